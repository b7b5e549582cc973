package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-report kit, which can't be had here: the kit that
 * {@link io.fabric.sdk.android.Fabric} starts. Nothing is collected or sent.
 */
public class Crashlytics {
}
