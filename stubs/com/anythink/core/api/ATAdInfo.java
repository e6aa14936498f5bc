package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's description of a shown ad, handed to the listeners' callbacks.
 * The app reads nothing from it.
 */
public class ATAdInfo {
}
