package com.hpplay.sdk.source.api;

/** Stand-in for the Lebo screen-projection SDK (not served): result of bindSdk. */
public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
