package com.zalvara.blurbackground.shapeblur.activity;

import android.view.MotionEvent;

import com.zalvara.blurbackground.MainActivity;

/**
 * The shape-blur editor: as the blur editor, but a tap places one sharp circle (the shape) on the
 * blurred photo, and the next tap moves it.
 */
public class ShapeBlurActivity extends MainActivity {

    @Override
    protected void onImageTouched(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            int w = shownBitmap.getWidth();
            int h = shownBitmap.getHeight();
            shownBitmap.setPixels(blurPixels, 0, w, 0, 0, w, h);
            paintSharp(x, y, Math.min(w, h) / 4);
        }
    }
}
