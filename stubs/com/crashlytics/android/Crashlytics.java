package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-report kit, which can't be had here: the kit that
 * {@link unnamed.cjb} starts. Nothing is collected or sent.
 */
public class Crashlytics {
}
