package com.umeng.message;

/** Stand-in for the Umeng push SDK (not served): the older enable/disable callback. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
