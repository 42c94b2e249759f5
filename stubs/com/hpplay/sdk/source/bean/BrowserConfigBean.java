package com.hpplay.sdk.source.bean;

/** Stand-in for the Lebo screen-projection SDK (not served): which discovery methods a browse uses. */
public class BrowserConfigBean {
    public boolean useLelink;
    public boolean useDlna;
    public boolean useBLE;
    public boolean useSonic;
}
