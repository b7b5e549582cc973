package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.function.Supplier;

/**
 * Stand-in for AdMob's ad views. No ad network is reachable here, so an ad never fills: loadAd
 * reports the failure, later on the main looper, to the listener that is set by then.
 */
public class BaseAdView extends FrameLayout {

    private AdListener adListener;

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static void reportNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void loadAd(AdRequest adRequest) {
        reportNoFill(() -> adListener);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
