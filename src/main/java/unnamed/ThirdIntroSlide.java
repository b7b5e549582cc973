/*
 * Supplies the third page of the intro pager: onCreateView inflates intro_third without attaching
 * it to the container, so the fragment manager can attach it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvara.blurbackground.R;

/**
 * The intro's third slide.
 */
public class ThirdIntroSlide extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_third, container, false);
    }
}
