package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's event logger: each event is written to logcat, nothing is sent.
 */
public class AppEventsLogger {

    private static final String TAG = "AppEvents";

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
        Log.i(TAG, "activateApp " + context.getClass().getSimpleName());
    }

    public static void deactivateApp(Context context) {
        Log.i(TAG, "deactivateApp " + context.getClass().getSimpleName());
    }

    public void logEvent(String eventName) {
        Log.i(TAG, eventName);
    }
}
