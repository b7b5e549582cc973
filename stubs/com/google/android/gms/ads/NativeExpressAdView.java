package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AdMob's native express view; it never fills (see BaseAdView).
 */
public class NativeExpressAdView extends BaseAdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
