package com.zalvara.blurbackground.activity;

import android.os.Bundle;

import unnamed.FirstIntroSlide;
import unnamed.SecondIntroSlide;
import unnamed.ThirdIntroSlide;
import unnamed.a;

public class IntroActivity extends a {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(new FirstIntroSlide());
        a(new SecondIntroSlide());
        a(new ThirdIntroSlide());

    }
}
