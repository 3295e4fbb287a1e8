/*
 * Loads the app-open interstitial anew on every showAdIfAvailable call and shows it over the given
 * activity as soon as it arrives, so no ad is kept between calls. Every outcome reaches the
 * callback: a failed load or a failed show calls onFailed, and a shown ad calls onShow and later
 * onDismiss. Loads use the stored Application context; the activity is used only to show the ad.
 */
package app;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.vava.InterstitialAdCallBack;
import app.vava.vpn.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the app-open ad (a full-screen ad) and shows it over the given activity, reporting shown, dismissed or failed.
 */
public class OpenAdManager {

    /**
     * The first Application passed to getInstance is kept for the life of the process; later
     * arguments are ignored.
     */
    private static OpenAdManager instance;
    private final android.app.Application application;

    private OpenAdManager(android.app.Application application) {
        this.application = application;
    }

    public static synchronized OpenAdManager getInstance(android.app.Application application) {
        if (instance == null) {
            instance = new OpenAdManager(application);
        }
        return instance;
    }

    public void showAdIfAvailable(Activity activity, InterstitialAdCallBack callBack) {
        InterstitialAd.load(application, application.getString(R.string.onOpenVavaAndroidInterstitialAd), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                callBack.onShow();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callBack.onDismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                callBack.onFailed();
                            }
                        });
                        // Shows right after loading, so the wait between the call and the ad is
                        // the full load time.
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A load failure reports through the same onFailed as a show failure, so
                        // callers need only one path for "no ad".
                        callBack.onFailed();
                    }
                });
    }
}
