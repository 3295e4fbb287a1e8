/*
 * Keeps one connect interstitial preloaded and loads native ads into screen layouts, all through
 * one shared instance. Application.onCreate calls initialize once, after it has set the
 * interstitial ad unit id that loadInterstitial reads. That call starts the SDK and begins loading
 * the first interstitial and the home native ad. showInterstitial hands out the preloaded
 * interstitial at most once, and starts the next load when it is dismissed, fails to show, or was
 * not ready. The connect and disconnect screens request a fresh native ad on each call; when it
 * arrives, showNativeAd binds it into their container, and every loaded native ad also replaces
 * Application.nativeAd.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.vava.Application;
import app.vava.InterstitialAdCallBack;
import app.vava.vpn.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads and shows the app's ads: the connect interstitial (kept preloaded) and the native ads of
 * the home, connected and disconnected screens.
 */
public class AdsManager {

    /**
     * Created lazily by getInstance; the synchronized getter keeps two threads from building two
     * managers.
     */
    private static AdsManager instance;
    /**
     * At most one preloaded interstitial: null while a load is pending, after a failed load, or
     * once showInterstitial has taken it.
     */
    private InterstitialAd interstitialAd;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Starts the ads SDK and preloads the connect interstitial and the home screen's native ad. */
    public void initialize(Context context) {
        // The application context outlives any screen, so neither the SDK nor the pending loads
        // keep an activity alive.
        Context app = context.getApplicationContext();
        MobileAds.initialize(app);
        loadInterstitial(app);
        // With no listener and no layout, the home ad is only stored in Application.nativeAd, and
        // a failed load changes nothing on screen.
        loadNativeAd(app, app.getString(R.string.homeVavaAndroidBannerAd), null, null);
    }

    private void loadInterstitial(Context context) {
        // A failed load is not retried here; the next attempt comes only from showInterstitial.
        InterstitialAd.load(context, Application.getInstance().onConnectAndroidInterstitialAdID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /** Shows the preloaded interstitial (onFailed when none is ready), then preloads the next one. */
    public void showInterstitial(Activity activity, InterstitialAdCallBack callBack) {
        Context app = activity.getApplicationContext();
        // Taking the ad and clearing the field before showing means a second call made before the
        // next load finishes reports onFailed instead of showing the same ad again.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad == null) {
            callBack.onFailed();
            // Nothing was ready, so a load starts now, and a later call may find an ad.
            loadInterstitial(app);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callBack.onShow();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callBack.onDismiss();
                // The next ad is loaded only after this one has gone, so the field gets a fresh ad
                // for the next connect.
                loadInterstitial(app);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                callBack.onFailed();
                loadInterstitial(app);
            }
        });
        ad.show(activity);
    }

    /**
     * Fills the given layout (a NativeAdView root) with the ad and puts it in adContainer, then
     * makes adLayout visible.
     */
    public void showNativeAd(NativeAd nativeAd, FrameLayout adContainer, FrameLayout adLayout, LayoutInflater inflater, int layout) {
        // Inflated without attaching, so the view is fully bound before it replaces the
        // container's content.
        NativeAdView adView = (NativeAdView) inflater.inflate(layout, adContainer, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        // ad_with_media has a media view and its own call-to-action; ad_media has neither.
        MediaView media = adView.findViewById(R.id.ad_media);
        TextView callToAction = adView.findViewById(media != null ? R.id.ad_call_to_action_media : R.id.ad_call_to_action_no_media);

        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        body.setText(nativeAd.getBody());
        adView.setBodyView(body);
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        if (nativeAd.getIcon() == null) {
            // Ads without an icon collapse the icon slot instead of leaving an empty image.
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        adView.setIconView(icon);
        if (media != null) {
            media.setMediaContent(nativeAd.getMediaContent());
            adView.setMediaView(media);
        }
        // Set last, after every asset view is assigned, so the ad view registers those views with
        // this ad.
        adView.setNativeAd(nativeAd);

        // Clearing first makes a repeated call swap the ad rather than stack a second ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adLayout.setVisibility(View.VISIBLE);
    }

    public void showConnectNativeAd(FrameLayout adContainer, FrameLayout adLayout, LayoutInflater inflater, int layout) {
        Context context = inflater.getContext();
        // Passing adLayout lets a failed load hide the ad area; on success, showNativeAd makes it
        // visible.
        loadNativeAd(context, context.getString(R.string.connectVavaAndroidNativeAd), nativeAd ->
                showNativeAd(nativeAd, adContainer, adLayout, inflater, layout), adLayout);
    }

    public void showDisConnectNativeAd(FrameLayout adContainer, FrameLayout adLayout, LayoutInflater inflater, int layout) {
        Context context = inflater.getContext();
        loadNativeAd(context, context.getString(R.string.disconnectVavaAndroidNativeAd), nativeAd ->
                showNativeAd(nativeAd, adContainer, adLayout, inflater, layout), adLayout);
    }

    /** The loaded ad also becomes the Application's last native ad; a failed load hides adLayout (if given). */
    private void loadNativeAd(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, FrameLayout adLayout) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    // This runs for every native ad loaded (home, connect or disconnect alike), so
                    // Application.nativeAd holds whichever arrived last.
                    Application.getInstance().nativeAd = nativeAd;
                    if (onLoaded != null) {
                        onLoaded.onNativeAdLoaded(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        if (adLayout != null) {
                            adLayout.setVisibility(View.GONE);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
