package com.zalvara.blurbackground.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvara.blurbackground.R;

/**
 * The app's own house ad, shown where no network ad fills: it promotes the collage app and opens
 * its store page when tapped. Hidden until the code shows it.
 */
public class MyAdsNative extends FrameLayout implements View.OnClickListener {

    static final String PROMOTED_PACKAGE = "com.zalvara.collagephoto";

    public MyAdsNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.my_ads_native, this);
        setVisibility(GONE);
        setOnClickListener(this);
    }

    static void openStorePage(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PROMOTED_PACKAGE)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + PROMOTED_PACKAGE)));
        }
    }

    @Override
    public void onClick(View v) {
        openStorePage(getContext());
    }
}
