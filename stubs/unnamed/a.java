package unnamed;

import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

/**
 * The intro screen's base class (obfuscated name): hands on to the intro library's AppIntro.
 * a(Fragment) adds a slide; done and skip close the intro.
 */
public abstract class a extends AppIntro {

    public void a(Fragment slide) {
        addSlide(slide);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        finish();
    }
}
