package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

/**
 * Stand-in for the Facebook SDK's share dialog: no Facebook app answers here, so the callback
 * registered is never called.
 */
public class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<Sharer.Result> callback) {
    }
}
