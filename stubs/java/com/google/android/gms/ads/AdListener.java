// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): events of a native ad load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
