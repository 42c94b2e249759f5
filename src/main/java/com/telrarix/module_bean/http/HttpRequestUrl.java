/*
 * Immutable pair of a primary base address and a backup address, both set once in the constructor
 * and carried as a Serializable value.
 */
package com.telrarix.module_bean.http;

import java.io.Serializable;

/**
 * 智能笔模块的接口地址：主接口根地址与备用地址。
 */
public class HttpRequestUrl implements Serializable {
    private final String baseUrl;
    private final String backupUrl;

    public HttpRequestUrl(String baseUrl, String backupUrl) {
        this.baseUrl = baseUrl;
        this.backupUrl = backupUrl;
    }

}
