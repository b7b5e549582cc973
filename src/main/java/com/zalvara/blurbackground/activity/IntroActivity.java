/*
 * Runs the app intro as three slides in a fixed order, using the AppIntro library, and closes
 * itself whether the user finishes or skips.
 */
package com.zalvara.blurbackground.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

import unnamed.FirstIntroSlide;
import unnamed.SecondIntroSlide;
import unnamed.ThirdIntroSlide;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(new FirstIntroSlide());
        addSlide(new SecondIntroSlide());
        addSlide(new ThirdIntroSlide());

    }

    /**
     * Done and skip both simply finish, which returns to whichever screen started the intro.
     */
    @Override
    public void onDonePressed(Fragment currentFragment) {
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        finish();
    }
}
