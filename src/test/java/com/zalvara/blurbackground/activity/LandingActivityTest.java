/*
 * Robolectric tests for the landing screen and the launcher in front of it: the full-screen house
 * ad, the ad chain online and offline, the storage permission each editor needs, the collage
 * button, intro, rate and share, and the appUrl extra.
 */
package com.zalvara.blurbackground.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.zalvara.blurbackground.MainActivity;
import com.zalvara.blurbackground.R;
import com.zalvara.blurbackground.Screens;
import com.zalvara.blurbackground.shapeblur.activity.ShapeBlurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    /**
     * The package that the house ads and the collage button point to.
     */
    private static final String COLLAGE = "com.zalvara.collagephoto";

    private static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static void assertViews(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void launcherOpensLandingWithAFullScreenAdThatCloses() {
        Context app = Screens.app();
        // The manifest's launcher intent must resolve to SplashActivity, which finishes and starts
        // the landing screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Screens.start(SplashActivity.class, launch);
        assertTrue(splash.isFinishing());
        LandingActivity landing = Screens.start(LandingActivity.class,
                shadowOf(splash).getNextStartedActivity());
        View fullScreen = landing.findViewById(R.id.fullScreen);
        // Shown because SplashActivity.isFullScreenAdEnabled starts as true.
        assertEquals(View.VISIBLE, fullScreen.getVisibility());
        landing.findViewById(R.id.closeAd).performClick();
        assertEquals(View.GONE, fullScreen.getVisibility());
        // performClick works on the hidden view as well, and the ad still opens the market page.
        fullScreen.performClick();
        assertViews(shadowOf(landing).getNextStartedActivity(),
                "market://details?id=" + COLLAGE);
    }

    @Test
    public void adChainEndsInTheHouseAdOnlineAndOffline() {
        LandingActivity online = Screens.landing();
        ShadowLooper.idleMainLooper();
        // Online, the chain ends with the ad view hidden and the native container holding the
        // house ad.
        assertEquals(View.GONE, online.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.VISIBLE,
                online.findViewById(R.id.native_ad_container_main).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.adsNative).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager)
                Screens.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next landing screen takes the offline path, where the house
        // ad and the ad view are visible without the looper being idled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LandingActivity offline = Screens.landing();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.adsNative).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ad_view).getVisibility());
        offline.findViewById(R.id.adsNative).performClick();
        assertViews(shadowOf(offline).getNextStartedActivity(),
                "market://details?id=" + COLLAGE);
    }

    @Test
    public void editorsOpenOnceStorageIsGranted() {
        LandingActivity landing = Screens.landing();
        landing.findViewById(R.id.start_blur).performClick();
        // Without grants, the click asks for both storage permissions with request code 123, which
        // Robolectric records as a started permission activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(landing).getNextStartedActivity().getAction());
        assertEquals(123, shadowOf(landing).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(landing).getLastRequestedPermission().requestedPermissions);

        // A denial starts nothing.
        landing.onRequestPermissionsResult(123, new String[0],
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(landing).getNextStartedActivity());
        // A grant in the result starts the blur editor, the one whose button asked.
        landing.onRequestPermissionsResult(123, new String[0],
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertStarted(MainActivity.class, shadowOf(landing).getNextStartedActivity());
        landing.findViewById(R.id.shape_blur).performClick();
        // Drains the permission request that the shape button started.
        shadowOf(landing).getNextStartedActivity();
        Screens.grantStorage();
        landing.onRequestPermissionsResult(123, new String[0],
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the shape button asked, the granted result opens the shape editor rather than the
        // blur one.
        assertStarted(ShapeBlurActivity.class, shadowOf(landing).getNextStartedActivity());

        // With storage already granted, each button opens its editor directly.
        assertStarted(MainActivity.class, Screens.clickOnLanding(R.id.start_blur));
        assertStarted(ShapeBlurActivity.class, Screens.clickOnLanding(R.id.shape_blur));
    }

    @Test
    public void collageLaunchesTheInstalledAppElseItsStorePage() {
        Screens.grantStorage();
        // checkActivities makes startActivity throw ActivityNotFoundException for intents that
        // nothing resolves, so the market link fails and the https store link, resolved to a fake
        // browser, is used.
        shadowOf(Screens.app()).checkActivities(true);
        Intent https = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + COLLAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(Screens.app().getPackageManager()).addResolveInfoForIntent(https, browser);
        assertViews(Screens.clickOnLanding(R.id.start_color_splash), https.getDataString());
        // The toast for a missing collage app.
        assertEquals("Not installed. Let's install it!", ShadowToast.getTextOfLatestToast());

        ComponentName collage = new ComponentName(COLLAGE, COLLAGE + ".Main");
        shadowOf(Screens.app().getPackageManager()).addActivityIfNotPresent(collage);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(Screens.app().getPackageManager()).addIntentFilterForActivity(collage, launcher);
        // Once the collage package has a launcher activity, the button starts that activity
        // instead.
        assertEquals(collage, Screens.clickOnLanding(R.id.start_color_splash).getComponent());
    }

    @Test
    public void introRateAndShare() {
        assertStarted(IntroActivity.class, Screens.clickOnLanding(R.id.app_intro));
        // Rate opens this app's own store page over http.
        assertViews(Screens.clickOnLanding(R.id.rateBtn),
                "http://play.google.com/store/apps/details?id=com.zalvara.blurbackground");

        Intent chooser = Screens.clickOnLanding(R.id.shareBtn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Share sends plain text through a chooser; the text contains the Click_the_link string
        // and ends with this app's store id.
        assertTrue(text, text.contains(Screens.app().getString(R.string.Click_the_link))
                && text.endsWith("details?id=com.zalvara.blurbackground"));
    }

    @Test
    public void appUrlExtraOpensTheUrlAndFinishes() {
        // An appUrl extra makes the landing screen open that URL and finish instead of staying
        // open.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class,
                new Intent().putExtra("appUrl", "https://example.com/app")).setup().get();
        assertViews(shadowOf(landing).getNextStartedActivity(), "https://example.com/app");
        assertTrue(landing.isFinishing());
    }
}
