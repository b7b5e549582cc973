/*
 * Robolectric tests for FinishedWork, opened on a JPEG that the blur editor really saved. They
 * cover each app's share button with the app missing and installed, sharing through the chooser,
 * the Facebook share button's content, home, back, preview and save, a start without a photo, and
 * the ad views once the ad chain finishes.
 */
package com.zalvara.blurbackground.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareButton;
import com.zalvara.blurbackground.MainActivity;
import com.zalvara.blurbackground.R;
import com.zalvara.blurbackground.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishedWorkTest {

    private FinishedWork finished;

    /** Opens FinishedWork as the blur editor does: on the JPEG that its Save wrote. */
    @Before
    public void setUp() throws Exception {
        // Goes through landing, a 60 x 40 photo pick and Save, so FinishedWork gets the same
        // intent it gets in use.
        Screens.grantStorage();
        MainActivity editor = Screens.start(MainActivity.class,
                Screens.clickOnLanding(R.id.start_blur));
        Screens.pick(editor, Screens.writePhoto(60, 40));
        editor.findViewById(R.id.saveImage).performClick();
        finished = Screens.start(FinishedWork.class, shadowOf(editor).getNextStartedActivity());
        // Drops the intents started during setup, so that click sees only what FinishedWork itself
        // starts.
        shadowOf(Screens.app()).clearNextStartedActivities();
    }

    private Intent click(int id) {
        finished.findViewById(id).performClick();
        // Null when the click started no activity.
        return shadowOf(finished).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        // Checks that the share is a chooser wrapping an image/jpeg SEND whose stream is a
        // decodable file in FinishedWork.storagePath, and returns that SEND.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File jpeg = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(FinishedWork.storagePath), jpeg.getParentFile());
        assertNotNull(BitmapFactory.decodeFile(jpeg.getPath()));
        return send;
    }

    @Test
    public void eachAppButtonSharesTheJpegWhenThatAppIsInstalled() {
        int[] buttons = {R.id.fb_share_btn, R.id.twitter_share_btn, R.id.instagram_share_btn};
        String[] apps = {"com.facebook.katana", "com.twitter.android", "com.instagram.android"};
        String[] names = {"Facebook", "Twitter", "Instagram"};
        for (int i = 0; i < apps.length; i++) {
            // With the app not installed, the click starts nothing and shows a toast naming the
            // app.
            assertNull(click(buttons[i]));
            assertEquals(names[i] + " App is not installed", ShadowToast.getTextOfLatestToast());
            PackageInfo installed = new PackageInfo();
            installed.packageName = apps[i];
            installed.applicationInfo = new ApplicationInfo();
            installed.applicationInfo.packageName = apps[i];
            // Registering the package with the shadow package manager is what lets the second
            // click share.
            shadowOf(finished.getPackageManager()).installPackage(installed);
            Intent send = chosen(click(buttons[i]));
            assertEquals(apps[i], send.getPackage());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // Only the Twitter text (i == 1) starts with the checked prefix, but all three carry a
            // store link.
            assertEquals(i == 1, text.startsWith("Using Nice 𝗖𝗮𝗺𝗲𝗿𝗮"));
            assertTrue(text.contains("https://play.google.com/store/apps/details?id="));
        }
    }

    @Test
    public void allSharesThroughTheChooserToAnyApp() {
        // No package is set on the SEND, so the chooser offers every app that takes an image.
        assertNull(chosen(click(R.id.all_share_btn)).getPackage());
    }

    @Test
    public void facebookShareButtonBuildsThePhotoContent() {
        // The Facebook share button starts no activity; its content holds FinishedWork's own
        // bitmap with the caption, and a progress dialog is left showing.
        assertNull(click(R.id.share_btn_fb));
        SharePhoto photo = ((ShareButton) finished.findViewById(R.id.share_btn_fb))
                .getShareContent().getPhotos().get(0);
        assertSame(finished.bitmap, photo.getBitmap());
        assertEquals("Nice Blur", photo.getCaption());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertSame(finished.progressDialog, ShadowProgressDialog.getLatestDialog());
    }

    @Test
    public void backHomeAndPreview() {
        assertNull(click(R.id.previewThumb));
        // Tapping the thumbnail runs the zoom-in animation on it rather than opening a screen.
        assertSame(finished.zoomInAnimation, finished.previewThumb.getAnimation());

        Intent home = click(R.id.homeBtn);
        assertEquals(LandingActivity.class.getName(), home.getComponent().getClassName());
        // Home returns to the landing screen with CLEAR_TOP as its only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());

        click(R.id.backBtn);
        assertTrue(finished.isFinishing());
    }

    @Test
    public void saveTellsWhereThePhotoIsSaved() {
        click(R.id.saveBtn);
        assertTrue(new File(finished.imageSaveLocation).isFile());
        assertEquals("Saved to " + finished.imageSaveLocation, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingPhotoIsReportedOnOpenSaveAndShare() {
        // An intent without the imageSaveLocation extra: opening, saving and sharing each report
        // the failure with a toast, and sharing starts nothing.
        finished = Robolectric.buildActivity(FinishedWork.class, new Intent()).setup().get();
        assertEquals("Could not open the photo", ShadowToast.getTextOfLatestToast());
        click(R.id.saveBtn);
        // Two toasts in all: one from opening and one from the save.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Could not open the photo", ShadowToast.getTextOfLatestToast());
        assertNull(click(R.id.all_share_btn));
        assertEquals("Could not share the photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adChainEndsInTheEmptyNativeContainer() {
        // Runs the posted ad callbacks; the chain ends with the ad view hidden and the native
        // container shown.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, finished.findViewById(R.id.nativAdView).getVisibility());
        View container = finished.findViewById(R.id.native_ad_container_main);
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
