package com.anythink.splashad.api;

/**
 * Stand-in for the TopOn ad SDK's "splash eye" ad (a small ad left on screen after the splash).
 * The stand-in splash leaves none and passes null where one is due.
 */
public interface IATSplashEyeAd {
}
