package com.zalvara.blurbackground.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalvara.blurbackground.R;

/**
 * The app's own full-screen house ad for the collage app: a tap opens its store page, and
 * closeButton (wired by LandingActivity) hides it. Hidden until the code shows it.
 */
public class MyAdsFullScreen extends FrameLayout implements View.OnClickListener {

    public static Button closeButton;

    public MyAdsFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.my_ads_full_screen, this);
        closeButton = (Button) findViewById(R.id.closeAd);
        setVisibility(GONE);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MyAdsNative.openStorePage(getContext());
    }
}
