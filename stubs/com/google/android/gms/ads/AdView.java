package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AdMob's banner view; it never fills (see BaseAdView).
 */
public class AdView extends BaseAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
