/*
 * Empty final class with no fields or methods, so instances carry no data.
 */
package com.library.common.base.bean;

public final class AddDataShopCartResultBeanData {
}
