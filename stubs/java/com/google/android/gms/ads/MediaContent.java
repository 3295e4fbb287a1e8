// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a native ad's main media.
package com.google.android.gms.ads;

public interface MediaContent {
}
