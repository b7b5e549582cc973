package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the crash-report service's starter, which can't be had here:
 * it only records in logcat that reporting was started; nothing is sent.
 */
public class Fabric {

    public static void with(Context context, Crashlytics... kits) {
        Log.i("CrashReports", "crash reporting started for " + context.getPackageName()
                + " with " + kits.length + " kit(s); nothing is sent");
    }
}
