/*
 * Supplies the second page of the intro pager: onCreateView inflates intro_second without
 * attaching it to the container, so the fragment manager can attach it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvara.blurbackground.R;

/**
 * The intro's second slide.
 */
public class SecondIntroSlide extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_second, container, false);
    }
}
