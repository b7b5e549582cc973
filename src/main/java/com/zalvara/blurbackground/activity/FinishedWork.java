/*
 * Shows the finished photo whose file path an earlier screen passed in, and offers ways to send it
 * on. onCreate reads the path from the "imageSaveLocation" extra and decodes it into the shared
 * bitmap field. It then shows that bitmap in the preview and routes the eight buttons to onClick.
 * The app-specific share buttons and the "all" button go through shareToApp, which writes a fresh
 * JPEG copy into storagePath and hands it to a chooser. The Facebook ShareButton instead gets the
 * bitmap as SharePhotoContent, and its result comes back through callbackManager in
 * onActivityResult. An AdMob native express banner is requested first; loadNativeAd fills a
 * Facebook native ad into its container only after that banner fails.
 */
package com.zalvara.blurbackground.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zalvara.blurbackground.R;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnimationListener only so the zoom animation can take this activity as its listener;
 * all three callbacks are empty.
 */
public class FinishedWork extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	ImageView previewThumb;
	ShareDialog shareDialog;
	/**
	 * Decoded once in onCreate and reused by the preview, prepareFacebookShare and shareToApp; it
	 * stays null if decoding failed, a case the save branch of onClick checks.
	 */
	Bitmap bitmap;
	/**
	 * Absolute file path taken from the launching intent; it stays null when the intent carried no
	 * extras.
	 */
	String imageSaveLocation;

	private CallbackManager callbackManager;
	ProgressDialog progressDialog;
	ShareButton facebookShareButton;
	Button facebookButton;
	Button twitterShareButton;
	Button instagramShareButton;
	Button allShareButton;
	ImageButton saveButton;
	ImageButton backButton;
	ImageButton homeButton;
	Animation zoomInAnimation;
	Context context;

	/**
	 * Folder that shareToApp writes each shared copy into; it is computed once, when the class is
	 * first loaded.
	 */
	public static final String storagePath = Environment.getExternalStorageDirectory().getPath()
			+ "/Nice Blur";

	AppEventsLogger eventLogger;

	NativeExpressAdView bannerAdView;

	private NativeAd nativeAd;
	LinearLayout nativeAdContainer;
	View adItemView;

	/**
	 * Makes the container visible and requests a Facebook native ad; the ad layout is built only
	 * in onAdLoaded, and onError does nothing, so on failure the container keeps whatever it held
	 * before.
	 */
	private void loadNativeAd() {

		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container_main);
		nativeAdContainer.setVisibility(View.VISIBLE);
		// Instantiate a NativeAd object.
		nativeAd = new NativeAd(this, "YOUR_NATIVE_AD_PLACEMENT_ID");

		nativeAd.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
			}

			@Override
			public void onAdLoaded(Ad ad) {

				try {
					// Each call to loadNativeAd replaces nativeAd, so callbacks for any earlier ad
					// object are ignored here.
					if (ad != nativeAd) {
						return;
					}

					LayoutInflater inflater = LayoutInflater
							.from(getApplicationContext());
					adItemView = inflater.inflate(R.layout.native_facebook_120,
							nativeAdContainer, false);

					// Clearing first means a repeated load leaves exactly one ad view in the
					// container instead of stacking them.
					nativeAdContainer.removeAllViews();
					nativeAdContainer.addView(adItemView);

					// Create native UI using the ad metadata.
					ImageView nativeAdIcon = (ImageView) adItemView
							.findViewById(R.id.native_ad_icon);
					TextView nativeAdTitle = (TextView) adItemView
							.findViewById(R.id.native_ad_title);
					TextView nativeAdSocialContext = (TextView) adItemView
							.findViewById(R.id.native_ad_social_context);

					TextView nativeAdBody = (TextView) adItemView
							.findViewById(R.id.native_ad_body);
					Button nativeAdCallToAction = (Button) adItemView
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

					// Add the AdChoices icon
					LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
					AdChoicesView adChoicesView = new AdChoicesView(
							getApplicationContext(), nativeAd, true);
					adChoicesContainer.addView(adChoicesView);

					// Register the icon and CTA button to listen for clicks.
					List<View> clickableViews = new ArrayList<View>();
					// Only the icon and the call-to-action button are registered as clickable, so
					// taps on the title or body text do not open the ad.
					clickableViews.add(nativeAdIcon);
					clickableViews.add(nativeAdCallToAction);
					nativeAd.registerViewForInteraction(nativeAdContainer,
							clickableViews);

				} catch (Exception e) {
					// A failure while building the ad view is only printed, and the container
					// keeps whatever was added before the failure.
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

		// Request an ad
		nativeAd.loadAd();
	}

	/**
	 * Receives the outcome of ShareDialog posts once onActivityResult forwards the result to
	 * callbackManager; every outcome is only logged.
	 */
	private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
		@Override
		public void onCancel() {
			Log.v("fb Share", "Sharing cancelled");
		}

		@Override
		public void onError(FacebookException error) {
			Log.v("fb Share", error.getMessage());
		}

		@Override
		public void onSuccess(Sharer.Result result) {
			Log.v("fb Share", "Successfully posted");
		}
	};

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Treats NameNotFoundException as "not installed"; any package PackageManager can describe
	 * counts as installed.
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
	 * Sets the ShareButton's content from the current bitmap; onClick calls this on each tap, so
	 * the content always reflects the bitmap field at tap time.
	 */
	public void prepareFacebookShare() {
		SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap)
				.setCaption("Nice Blur").build();
		SharePhotoContent content = new SharePhotoContent.Builder()
				.addPhoto(photo).build();
		facebookShareButton.setShareContent(content);
	}

	void shareToApp(String appName) {

		// The name comes from the current time in milliseconds, for example 1500000000000.jpg, so
		// each share writes a new file rather than overwriting the last one.
		File pictureFile = new File(storagePath, System.currentTimeMillis()
				+ ".jpg");

		try {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("image/jpeg");

			// "all" leaves the package unset, so the chooser lists every app that accepts
			// image/jpeg; any other value restricts the intent to that one package.
			if (!appName.equals("all")) {
				intent.setPackage(appName);
			}

			// Only this package gets the first caption text; every other target, including "all",
			// gets the second one.
			if (appName.equals("com.twitter.android")) {
				intent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"Using Nice 𝗖𝗮𝗺𝗲𝗿𝗮 𝗕𝗹𝘂𝗿 𝗕𝗮𝗰𝗸𝗴𝗿𝗼𝘂𝗻𝗱 App.\n Android App Link: https://play.google.com/store/apps/details?id=com.example.photoblur \n #BlurEffect #Nice Blur #blurBackground");
			} else {
				intent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"Using Nice Blur photo edit App.\n Android App Link: https://play.google.com/store/apps/details?id=com.example.photoblur \n #BlurEffect #Nice Blur #blurBackground");
			}

			FileOutputStream fos = new FileOutputStream(pictureFile);
			// The JPEG, at quality 90, is fully written, flushed and closed before the URI is
			// attached, so the receiving app reads a complete file.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();
			intent.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(pictureFile));

			startActivity(Intent.createChooser(intent, "Share Image"));
		} catch (Exception e) {
			// Any failure here, such as a missing folder, a write error or a null bitmap throwing
			// in compress, ends with this toast instead of a crash.
			e.printStackTrace();
			Toast.makeText(context, "Could not share the photo",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The progress dialog shown by the ShareButton tap is hidden on every returning result,
		// and the result is then forwarded so that shareCallback can fire.
		progressDialog.hide();
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fabric.with(this, new Crashlytics());

		setContentView(R.layout.activity_finished_work);

		context = FinishedWork.this;

		// The Facebook SDK is initialized before the event logger and the share widgets below are
		// created from it.
		FacebookSdk.sdkInitialize(getApplicationContext());

		eventLogger = AppEventsLogger.newLogger(this);


		// Asks the landing screen to show its interstitial if one has loaded, or otherwise to
		// start loading one; this relies on LandingActivity having already run onCreate.
		LandingActivity.showInterstitialAd();

		bannerAdView = (NativeExpressAdView) findViewById(R.id.nativAdView);
		// The listener is attached right after the request starts; on failure the banner is
		// removed from the layout and the Facebook native ad is tried in its place.
		bannerAdView.loadAd(new AdRequest.Builder().build());
		bannerAdView.bringToFront();
		bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				bannerAdView.setVisibility(View.GONE);

				loadNativeAd();

			}
		});

		Bundle bundle = getIntent().getExtras();
		// Without extras, imageSaveLocation stays null, new File(null) throws
		// NullPointerException, and the catch below shows a toast while bitmap stays null.
		if (bundle != null) {
			imageSaveLocation = bundle.getString("imageSaveLocation");
		}

		try {
			Uri imageUri = Uri.fromFile(new File(imageSaveLocation));
			// Decodes the full-size image from a file URI through the content resolver.
			bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
					imageUri);
		} catch (Exception e) {
			Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT)
					.show();
		}

		previewThumb = (ImageView) findViewById(R.id.previewThumb);
		facebookButton = (Button) findViewById(R.id.fb_share_btn);
		facebookShareButton = (ShareButton) findViewById(R.id.share_btn_fb);
		twitterShareButton = (Button) findViewById(R.id.twitter_share_btn);
		instagramShareButton = (Button) findViewById(R.id.instagram_share_btn);
		allShareButton = (Button) findViewById(R.id.all_share_btn);
		backButton = (ImageButton) findViewById(R.id.backBtn);
		homeButton = (ImageButton) findViewById(R.id.homeBtn);
		saveButton = (ImageButton) findViewById(R.id.saveBtn);
		zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in);
		zoomInAnimation.setAnimationListener(this);

		// One indeterminate dialog is shared between the ShareButton tap, which shows it, and
		// onActivityResult, which hides it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("Loading...");

		// For shareCallback to run at all, onActivityResult must forward results to this manager.
		callbackManager = CallbackManager.Factory.create();
		shareDialog = new ShareDialog(this);
		shareDialog.registerCallback(callbackManager, shareCallback);

		// A null bitmap just leaves the preview empty.
		previewThumb.setImageBitmap(bitmap);
		previewThumb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				previewThumb.startAnimation(zoomInAnimation);
			}
		});
		facebookButton.setOnClickListener(this);
		facebookShareButton.setOnClickListener(this);
		twitterShareButton.setOnClickListener(this);
		instagramShareButton.setOnClickListener(this);
		allShareButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with activateApp in onResume, so the app-events session covers only the time this
		// screen is in front.
		AppEventsLogger.deactivateApp(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this);
	}

	@Override
	public void onClick(View v) {
		// Routes each button registered in onCreate by its view id; the preview has its own
		// listener and never reaches this switch.
		switch (v.getId()) {
		case R.id.fb_share_btn:
			// Checking first means the chooser is never opened restricted to an absent package;
			// the next two app-specific cases follow the same pattern.
			if (isAppInstalled("com.facebook.katana")) {
				eventLogger.logEvent("FinishScreen_ButtonShareFacebook_Clicked");
				shareToApp("com.facebook.katana");
			} else {
				Toast.makeText(context, "Facebook App is not installed",
						Toast.LENGTH_SHORT).show();
			}
			break;
		// No intent is started in this case; it only sets the content and shows the dialog, which
		// onActivityResult hides again.
		case R.id.share_btn_fb:
			eventLogger.logEvent("FinishScreen_ButtonShareFacebook_Clicked");
			prepareFacebookShare();
			progressDialog.show();
			break;
		case R.id.twitter_share_btn:
			if (isAppInstalled("com.twitter.android")) {
				eventLogger.logEvent("FinishScreen_ButtonShareTwitter_Clicked");
				shareToApp("com.twitter.android");
			} else {
				Toast.makeText(context, "Twitter App is not installed",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.instagram_share_btn:
			if (isAppInstalled("com.instagram.android")) {
				eventLogger.logEvent("FinishScreen_ButtonShareInstagram_Clicked");
				shareToApp("com.instagram.android");
			} else {
				Toast.makeText(context, "Instagram App is not installed",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.all_share_btn:
			eventLogger.logEvent("FinishScreen_ButtonShareAll_Clicked");
			shareToApp("all");
			break;
		case R.id.saveBtn:
			// The editor saved the photo to imageSaveLocation before opening this screen.
			eventLogger.logEvent("FinishScreen_ButtonSave_Clicked");
			// Writes nothing; it reports the existing path when the bitmap loaded and the
			// open-failure message otherwise.
			Toast.makeText(context, bitmap != null ? "Saved to " + imageSaveLocation
					: "Could not open the photo", Toast.LENGTH_SHORT).show();
			break;
		case R.id.backBtn:
			finish();
			break;
		case R.id.homeBtn:
			eventLogger.logEvent("FinishScreen_ButtonHone_Clicked");
			Intent i = new Intent(FinishedWork.this, LandingActivity.class);
			// CLEAR_TOP finishes every activity above an existing LandingActivity in the task,
			// including this one.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
		}

	}

}
