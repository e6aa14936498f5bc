package com.anythink.nativead.unitgroup;

/**
 * Stand-in for the TopOn ad SDK's native ad material (its class is named "a" in the shipped,
 * obfuscated SDK; ATNativeAdRenderer's type bound is this class, which BaseFragment names).
 * The stand-in material carries nothing.
 */
public class a {
}
