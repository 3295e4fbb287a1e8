// Stand-in for the Google Mobile Ads SDK (not served by Maven Central). The ad service is not
// rebuilt: loads answer with a plain blank ad on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /** There is no ad service to reach, so there is nothing to set up. */
    public static void initialize(@NonNull Context context) {
    }
}
