package com.library.common.base.presentation.fragment;

/**
 *  @desc Fragment基类
 */
public abstract class BaseFragment extends InjectionFragment  {
}
