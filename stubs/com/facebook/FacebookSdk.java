package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK (a sign-in / social service that can't be had here).
 */
public final class FacebookSdk {

    public static void sdkInitialize(Context applicationContext) {
        Log.i("FacebookSdk", "initialized for " + applicationContext.getPackageName());
    }
}
