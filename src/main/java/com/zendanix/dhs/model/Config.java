/*
 * Two boolean flags with getters and setters. Both are false until set, so a freshly constructed
 * Config has every feature turned off.
 */
package com.zendanix.dhs.model;

/**
 * The server's app switches: showAd turns the ads on, jiangEnabled the lottery features (draw tab,
 * winners, luck records).
 */
public class Config {
    private boolean showAd;
    private boolean jiangEnabled;

    public Config() {
    }

    public boolean isShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public boolean isJiangEnabled() {
        return jiangEnabled;
    }

    public void setJiangEnabled(boolean jiangEnabled) {
        this.jiangEnabled = jiangEnabled;
    }
}
