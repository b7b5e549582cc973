/*
 * Acts as the home screen: it launches the editing features and manages the ads. onCreate stores
 * this instance in a static field so that other screens can call showInterstitialAd. It also
 * requests an AdMob banner when a network is present, starts loading an interstitial and routes
 * six buttons to onClick. onClick records the tapped button in pendingButton before acting.
 * Feature launches go ahead only when PermissionUtils.checkPermissions returns true; a later
 * result with PermissionUtils.REQUEST_CODE reaches onRequestPermissionsResult, which reads
 * pendingButton to resume the right action. The ads fall back from the banner to a Facebook native
 * ad and then to the local adsNative view, which is also shown when offline.
 */
package com.zalvara.blurbackground.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalvara.blurbackground.MainActivity;
import com.zalvara.blurbackground.R;
import com.zalvara.blurbackground.shapeblur.activity.ShapeBlurActivity;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionUtils;

public class LandingActivity extends Activity implements View.OnClickListener {

    ImageView startBlurButton;
    ImageView shapeBlurButton;
    ImageView colorSplashButton;
    ImageView introButton;
    ImageView rateButton;
    ImageView shareButton;

    /**
     * Holds the most recently created LandingActivity so that the static showInterstitialAd can
     * reach its instance methods; onCreate also passes it to the InterstitialAd constructor.
     */
    private static Context appContext;

    private InterstitialAd interstitialAd;

    private AdView bannerAdView;

    private NativeAd nativeAd;
    LinearLayout nativeAdContainer;
    View nativeAdView;

    MyAdsFullScreen fullScreenAd;

    AppEventsLogger eventLogger;

    // The button whose job waits for the storage permission request.
    int pendingButton;

    /**
     * Static entry point for other screens; the cast and the call are wrapped, so a null
     * appContext or an interstitial not yet created is logged instead of crashing.
     */
    public static void showInterstitialAd() {

        try {
            ((LandingActivity) appContext).showOrReloadInterstitial();
        } catch (Exception e) {
            Log.wtf("Admob FullView AD", "" + e);
        }

    }

    /**
     * Treats NameNotFoundException as "not installed"; launchCollagePhotoApp uses this to choose
     * between launching the app and opening its store page.
     */
    private boolean isAppInstalled(String packageName) {

        PackageManager pm = getPackageManager();
        boolean is_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            is_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            is_installed = false;
        }
        return is_installed;
    }

    /**
     * Follows the same flow as the finish screen's version, but it uses the larger layout with a
     * MediaView cover image. It also toggles the local adsNative view: visible while loading or on
     * error, hidden once the ad loads.
     */
    private void loadNativeAd() {

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container_main);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, "YOUR_NATIVE_AD_PLACEMENT_ID");

        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error, the local adsNative view remains as the ad shown to the user.
                findViewById(R.id.adsNative).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {

                    // Each call to loadNativeAd replaces nativeAd, so callbacks for any earlier ad
                    // object are dropped.
                    if (ad != nativeAd) {
                        return;
                    }
                    // The house ad only stands in until the native ad has loaded.
                    findViewById(R.id.adsNative).setVisibility(View.GONE);

                    LayoutInflater inflater = LayoutInflater
                            .from(getApplicationContext());
                    nativeAdView = inflater.inflate(
                            R.layout.native_facebook_300, nativeAdContainer,
                            false);

                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);

                    // Create native UI using the ad metadata.
                    ImageView nativeAdIcon = (ImageView) nativeAdView
                            .findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) nativeAdView
                            .findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) nativeAdView
                            .findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) nativeAdView
                            .findViewById(R.id.native_ad_social_context);

                    TextView nativeAdBody = (TextView) nativeAdView
                            .findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = (Button) nativeAdView
                            .findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdSocialContext.setText(nativeAd
                            .getAdSocialContext());
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction
                            .setText(nativeAd.getAdCallToAction());

                    // Download and display the ad icon.
                    NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(),
                            nativeAdIcon);

                    // Download and display the cover image.
                    nativeAdMedia.setNativeAd(nativeAd);

                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(
                            getApplicationContext(), nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the icon and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<View>();
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the icon and the call-to-action button are registered as clickable; the
                    // cover media and the text are not.
                    nativeAd.registerViewForInteraction(nativeAdContainer,
                            clickableViews);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });

        // Shows the local adsNative view while the request is pending; onAdLoaded hides it again
        // if the ad arrives.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            findViewById(R.id.adsNative).setVisibility(View.VISIBLE);
        }

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * True only when there is an active network that reports itself connected; a null NetworkInfo
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager ConnectMgmr = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectMgmr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * The close button is reached through a static field on MyAdsFullScreen, and it only hides the
     * view again.
     */
    private void showFullScreenAd() {
        fullScreenAd = (MyAdsFullScreen) findViewById(R.id.fullScreen);
        fullScreenAd.setVisibility(View.VISIBLE);
        MyAdsFullScreen.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every load builds a fresh request that registers one fixed test device.
     */
    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(
                "7A2FB86F7C3CA65D1BADBA0DFCF06F63").build());
    }

    /**
     * If an ad is ready, it is shown and the listener loads the next one when the ad is closed. If
     * not, a load starts so that a later call can show it. For example, the first call from the
     * finish screen shows the ad, and closing it starts the following load.
     */
    public void showOrReloadInterstitial() {

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    LandingActivity.this.loadInterstitialAd();
                }
            });
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.activity_landing);

        FacebookSdk.sdkInitialize(getApplicationContext());

        eventLogger = AppEventsLogger.newLogger(this);

        // Assigned before any ad setup, because showInterstitialAd and the InterstitialAd
        // constructor below both read it.
        appContext = LandingActivity.this;

        // Offline, no banner is requested and the local adsNative view is shown straight away.
        if (isNetworkAvailable()) {
            bannerAdView = (AdView) findViewById(R.id.ad_view);
            bannerAdView.loadAd(new AdRequest.Builder().addTestDevice("7A2FB86F7C3CA65D1BADBA0DFCF06F63").build());
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    bannerAdView.setVisibility(View.GONE);
                    loadNativeAd();

                }
            });
        } else {
            findViewById(R.id.adsNative).setVisibility(View.VISIBLE);
        }

        // An appUrl extra turns this launch into a redirect: the URL opens through ACTION_VIEW and
        // finish() schedules this screen to close, while the rest of onCreate still runs.
        if (getIntent().getExtras() != null)
            if (getIntent().getExtras().containsKey("appUrl")) {
                String appUrl = getIntent().getExtras().getString("appUrl");
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse(appUrl));
                startActivity(in);
                finish();
            }

        // Until this line runs, interstitialAd is null, and any showInterstitialAd call ends in
        // that method's catch.
        interstitialAd = new InterstitialAd(appContext);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Load ads into Interstitial Ads
        loadInterstitialAd();

        startBlurButton = (ImageView) findViewById(R.id.start_blur);
        shapeBlurButton = (ImageView) findViewById(R.id.shape_blur);
        colorSplashButton = (ImageView) findViewById(R.id.start_color_splash);
        introButton = (ImageView) findViewById(R.id.app_intro);
        shareButton = (ImageView) findViewById(R.id.shareBtn);
        rateButton = (ImageView) findViewById(R.id.rateBtn);

        startBlurButton.setOnClickListener(this);
        shapeBlurButton.setOnClickListener(this);
        colorSplashButton.setOnClickListener(this);
        introButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // The full-screen view appears only when SplashActivity's static flag is set.
        if (SplashActivity.isFullScreenAdEnabled) {
            showFullScreenAd();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the first grant result is checked. The shape and collage buttons resume their
            // own actions, and every other recorded id, start_blur included, opens MainActivity.
            case PermissionUtils.REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingButton == R.id.shape_blur) {
                        startShapeBlur();
                    } else if (pendingButton == R.id.start_color_splash) {
                        launchCollagePhotoApp();
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens the editor only when PermissionUtils.checkPermissions returns true; otherwise nothing
     * launches until a grant arrives in onRequestPermissionsResult.
     */
    void startBlur() {
        if (PermissionUtils.checkPermissions(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same permission gate as startBlur; after a grant, onRequestPermissionsResult calls this
     * method again through pendingButton.
     */
    void startShapeBlur() {
        if (PermissionUtils.checkPermissions(this)) {
            Intent intent = new Intent(this, ShapeBlurActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens another app by package name: its launch intent if it is installed, otherwise its store
     * page, first through the market scheme and, if no activity handles that, through the web
     * address.
     */
    void launchCollagePhotoApp() {
        String packagename = "com.zalvara.collagephoto";

        if (PermissionUtils.checkPermissions(this)) {

            if (isAppInstalled(packagename)) {
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage(packagename);
                // An installed package may expose no launcher activity, in which case the launch
                // intent is null.
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(LandingActivity.this, "Not Found :(",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LandingActivity.this,
                        "Not installed. Let's install it!", Toast.LENGTH_SHORT)
                        .show();
                try {
                    Intent marketIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packagename));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + packagename)));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Recorded before the switch, so that a permission result arriving later knows which
        // action to resume.
        pendingButton = v.getId();
        switch (v.getId()) {
            case R.id.start_blur:
                eventLogger.logEvent("LandingScreen_ButtonBlur_clicked");
                startBlur();
                break;
            case R.id.shape_blur:
                eventLogger.logEvent("LandingScreen_ButtonShapeBlur_clicked");
                startShapeBlur();
                break;
            case R.id.start_color_splash:
                eventLogger.logEvent("LandingScreen_ButtonCollageSplash_clicked");
                launchCollagePhotoApp();
                break;
            case R.id.app_intro:
                eventLogger.logEvent("LandingScreen_ButtonIntro_clicked");
                startActivity(new Intent(this, IntroActivity.class));
                break;
            case R.id.rateBtn:
                eventLogger.logEvent("LandingScreen_ButtonRate_clicked");
                // Opens this app's own store page, built from getPackageName().
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName())));

                break;
            case R.id.shareBtn:
                eventLogger.logEvent("LandingScreen_ButtonShare_clicked");
                // Shares a plain-text invitation made of fixed text, the Click_the_link string
                // resource and a store link for this package.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareBody = "Try this awesome Nice Blur photo app \n "
                        + getResources().getString(R.string.Click_the_link)
                        + "\n http://play.google.com/store/apps/details?id="
                        + getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                String sharerTitle = "Share using";
                startActivity(Intent.createChooser(sharingIntent, sharerTitle));
                break;
        }
    }
}
