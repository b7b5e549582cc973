/*
 * Follows the chain of activities from the launch intent until one starts nothing, and treats the
 * last as the screen. Each activity is set up and the main looper is drained, so that any activity
 * it starts is recorded. printControls then walks the decor view depth first, and the same view is
 * drawn at its laid-out size into a PNG.
 */
package com.zalvara.blurbackground;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a launcher would (README: "Start"): the launcher activity
 * from the manifest, then each activity it opens, and prints and draws the screen a user then
 * sees. Not a test; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Ends when nothing was started (null) or the started intent names no component, as an
        // implicit action would.
        while (intent != null && intent.getComponent() != null) {
            System.out.println("Starting " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            // Runs posted work, such as the ad stubs' failure callbacks, before the next started
            // activity is read.
            ShadowLooper.idleMainLooper();
            // This consumes the recorded intent and gives null when none was started.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // If the package has no launch intent, activity is still null here and this throws
        // NullPointerException.
        System.out.println("Screen: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        printControls(screen);
        // Size comes from the layout done by setup(); a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printControls(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Views without an id (View.NO_ID is -1) are left out. A Button is a TextView, so it
        // prints its text, while other clickable views print their content description.
        if (view.getId() > 0 && (view.isClickable() || view instanceof TextView)) {
            CharSequence label = view instanceof TextView ? ((TextView) view).getText()
                    : view.getContentDescription();
            // getResourceEntryName throws Resources.NotFoundException for an id that is not a
            // resource, such as one from View.generateViewId.
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")"
                    + (label == null ? "" : ": " + label));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
