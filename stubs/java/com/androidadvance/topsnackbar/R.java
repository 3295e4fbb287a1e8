// Stand-in for the TSnackbar library's R class (com.androidadvance:topsnackbar, not served by
// Maven Central): its message view id is the app's snackbar_text id.
package com.androidadvance.topsnackbar;

public final class R {
    public static final class id {
        public static final int snackbar_text = app.vava.vpn.R.id.snackbar_text;
    }
}
