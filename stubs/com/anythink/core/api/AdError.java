package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's load/play error. The stand-in ads never fail, so none is ever
 * made; the type exists for the listeners' failure callbacks.
 */
public class AdError {

    public String getFullErrorInfo() {
        return "";
    }
}
