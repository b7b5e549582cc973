/*
 * A Robolectric test that opens the intro from the landing screen, steps through its three slides
 * with Next, and closes it with Done.
 */
package com.zalvara.blurbackground.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zalvara.blurbackground.R;
import com.zalvara.blurbackground.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FirstIntroSlide;
import unnamed.SecondIntroSlide;
import unnamed.ThirdIntroSlide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static Fragment slide(IntroActivity intro, ViewPager pager) {
        // Assumes the fragment manager lists the slides in pager order, so the current item's
        // index picks the slide on screen.
        Fragment slide = intro.getSupportFragmentManager().getFragments()
                .get(pager.getCurrentItem());
        assertTrue(slide.isVisible());
        return slide;
    }

    @Test
    public void showsTheThreeSlidesAndClosesOnDone() {
        IntroActivity intro = Screens.start(IntroActivity.class,
                Screens.clickOnLanding(R.id.app_intro));
        ViewPager pager = intro.getPager();
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(slide(intro, pager) instanceof FirstIntroSlide);
        intro.findViewById(R.id.next).performClick();
        // Lets the page change finish before the shown slide is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(slide(intro, pager) instanceof SecondIntroSlide);
        intro.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(slide(intro, pager) instanceof ThirdIntroSlide);
        // Reaching the last slide does not close the intro; only Done does.
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.done).performClick();
        assertTrue(intro.isFinishing());
    }
}
