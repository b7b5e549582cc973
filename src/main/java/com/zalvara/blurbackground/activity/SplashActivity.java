package com.zalvara.blurbackground.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the landing screen and finishes.
 */
public class SplashActivity extends Activity {

    /** Read by LandingActivity: when set, the landing screen shows the full-screen house ad. */
    public static boolean isFullScreenAdEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }
}
