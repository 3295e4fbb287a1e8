// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): loads native ads. The ad
// service is not rebuilt: a load answers on the main looper with a plain blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                            "Invalid ad unit ID.", MobileAds.ERROR_DOMAIN));
                }
            } else {
                nativeAdListener.onNativeAdLoaded(new BlankNativeAd());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** A plain ad: words only, no icon, no video. */
    private static class BlankNativeAd extends NativeAd {
        @Nullable
        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Nullable
        @Override
        public String getBody() {
            return "Advertisement";
        }

        @Nullable
        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Nullable
        @Override
        public Image getIcon() {
            return null;
        }

        @Nullable
        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
            };
        }
    }
}
