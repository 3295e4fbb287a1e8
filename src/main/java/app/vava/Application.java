package app.vava;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.AdsManager;
import app.openconnect.core.ProfileManager;
import app.utils.RandomString;
import app.utils.UserDefaults;
import app.vava.vpn.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application: process-wide state the screens share (session ids, VPN flags, ad setup).
 */
public class Application extends android.app.Application {

    private static Application instance;

    public UserDefaults defaults;
    public String sessionId;
    /** "0" while no VPN session is active. */
    public String vpnSessionId = "0";
    public boolean isConnected = false;
    public boolean isConnecting = false;
    public static boolean isOpenConnect = false;
    public AdRequest adRequest;
    public String onConnectAndroidInterstitialAdID;
    public String onDisconnectAndroidInterstitialAdID;
    public long volumeBytes = 0;
    /** The native ad AdsManager last loaded; null until one loads. */
    public NativeAd nativeAd;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        defaults = new UserDefaults(this);
        sessionId = RandomString.getAlphaNumericString(20);
        MMKV.initialize(this);
        ProfileManager.init(this);
        adRequest = new AdRequest.Builder().build();
        onConnectAndroidInterstitialAdID = getString(R.string.onConnectVavaAndroidInterstitialAd);
        onDisconnectAndroidInterstitialAdID = getString(R.string.onDisconnectAndroidInterstitialAd);
        AdsManager.getInstance().initialize(this);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * No screen shows a disconnected dialog through the Application, so there is nothing to hide.
     */
    public void hideDisconnectedDialog() {
    }
}
