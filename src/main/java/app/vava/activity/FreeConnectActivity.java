/*
 * Runs the main connect screen: a tap on the round button either asks the server for OpenConnect
 * credentials or for a ShadowSocks node, and each reply is handled by a LiveData observer. An
 * OpenConnect reply with a node IP goes through an interstitial step and then opens
 * ConnectedActivity; a ShadowSocks reply is saved as a V2Ray config and the V2Ray service is
 * started. The isConnected and isConnecting flags are the shared state behind the screen:
 * setupView draws from them, and the connect and stop paths, the ConnectViewModel observers and
 * the VPNConnector bound in onResume all write them. Interstitials are preloaded on resume and
 * shown after a two-second loading popup. Settings come from UserDefaults and from two MMKV
 * stores, and the drawer, update check and rating prompt are wired here too.
 */
package app.vava.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.AdsManager;
import app.CommonUtils;
import app.vava.InterstitialAdCallBack;
import app.openconnect.core.VPNConnector;
import app.utils.RandomString;
import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.ang.api.repository.AppRepository;
import app.vava.ang.dto.EConfigType;
import app.vava.ang.dto.ServerConfig;
import app.vava.ang.dto.V2rayConfig;
import app.vava.ang.service.V2RayServiceManager;
import app.vava.ang.util.AngConfigManager;
import app.vava.ang.util.MmkvManager;
import app.vava.ang.util.Utils;
import app.vava.ang.viewmodel.ConnectViewModel;
import app.vava.ang.viewmodel.ViewModelProviderFactory;
import app.vava.fragment.DrawerFragment;
import app.vava.model.CommonRequestModel;
import app.vava.model.Server;
import app.vava.requestHandler.ApiUtils;
import app.vava.service.OpenVpnService;
import app.vava.viewModels.GetSSNodeViewModel;
import app.vava.viewModels.StandardVpnUserPassViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityFreeConnectBinding;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Drawer rows arrive two ways: through the DrawerListener callback and through onNewIntent when
 * DrawerActivity hands back a row id. Both end in onDrawerListener, which closes the drawer and
 * routes the tap.
 */
public class FreeConnectActivity extends AppCompatActivity implements DrawerFragment.DrawerListener {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Used as a log tag and as a prefix for other tags; for example TAG + "Connect" logs under
     * "-thisConnect".
     */
    public static final String TAG = "-this";
    private ActivityFreeConnectBinding binding;
    UserDefaults userDefaults;
    StandardVpnUserPassViewModel standardVpnUserPassViewModel;
    GetSSNodeViewModel getSSNodeViewModel;
    ConnectViewModel connectViewModel;
    private ProgressDialog mProgressDialog;
    private View view;
    /**
     * Records the isStandardUserPass argument of the latest getServerInfo call.
     */
    private boolean standardUserPass = false;
    /**
     * isConnected and isConnecting are the two flags setupView draws from: isConnected wins,
     * isConnecting comes next, and both false shows Ready. The connect and stop paths, the view
     * model observers and updateOpenConnectUI all write them, mostly followed by setupView or by a
     * delayed call to it.
     */
    private boolean isConnected = false;
    private boolean isConnecting = false;
    boolean enabled = true;
    /**
     * Epoch-millisecond marks taken when a credentials or node request is sent and when
     * credentials arrive. The credentials handler stores their difference through setRequestDelay;
     * sent at 1,000 and answered at 1,450 gives 450.
     */
    private long initResponseDelay = 0, finResponseDelay = 0;
    /**
     * Set on every resume and cleared by updateOpenConnectUI the first time it takes the
     * disconnect-ad preload branch for a tunnel that is already connected, so that branch runs at
     * most once per resume.
     */
    private boolean onResumed = false;
    /**
     * Counts calls to showFullscreenAdsOnConnectVPN to space out the connect interstitial. With
     * ads enabled, 0 shows the ad and sets 1; 1, 2 and 3 skip it and count up to 2, 3 and 4; 4
     * shows it again and resets to 1. So the first, fifth, ninth call and so on get the ad.
     */
    private int onConnectTapCount = 0;
    /**
     * Set when a disconnect tap follows a session of at least 150000 ms and the disconnect ad
     * popup is requested; cleared once that ad is on screen. While set, a STATE_DISCONNECTED
     * update defers setupView by 3 seconds when disconnect ads are enabled.
     */
    private boolean showDisConnectAd = false;
    /**
     * Starts as a new Server and is replaced by getServerInfo or startShadowSocks with the entry
     * at the stored position. Analytics events read its pool id and display string, so events sent
     * before any connect attempt carry the values of a new Server.
     */
    Server selectedServer = new Server();
    /**
     * Taken in onCreate; onPause subtracts it from the current time to get how long this screen
     * has existed.
     */
    long createTime = 0;
    /**
     * Exists only on the OpenConnect path: onResume builds it when Application.isOpenConnect is
     * set and onPause unbinds it. Every use checks it and its service for null first.
     */
    private VPNConnector mConn;
    /**
     * Start times of the disconnect and connect interstitial loads; the load callbacks subtract
     * them from the current time to get load latency.
     */
    long disconnectAdRequestTime = 0;
    long connectAdRequestTime = 0;
    /**
     * The preloaded interstitials. connectInterstitialAd is filled by loadFullScreenAdsForConnect,
     * which loads only while it is null; disconnectInterstitialAd is filled by both disconnect
     * loaders and cleared by the full-screen callbacks once the ad is shown, dismissed or fails.
     */
    InterstitialAd connectInterstitialAd;
    InterstitialAd disconnectInterstitialAd;
    /**
     * Guards for the disconnect preload: loading is true while loadFullScreenAdsForDisconnect has
     * a request in flight, and loaded is true while an unshown ad is held. That method starts no
     * request while either is true.
     */
    boolean disconnectAdLoading = false;
    boolean disconnectAdLoaded = false;
    /**
     * Read once when the activity object is built; setupAdView shows it only if Application had a
     * native ad cached at that moment.
     */
    NativeAd nativeAd = Application.getInstance().getNativeAd();
    /**
     * Receives the POST_NOTIFICATIONS answer from askNotificationPermission. A grant shows a
     * toast; a denial shows a snackbar whose action opens this app's notification settings page,
     * and that action does nothing below API 33.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Toast.makeText(this, "Notifications permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(binding.getRoot(), "Notification permission denied, Please allow it", Snackbar.LENGTH_LONG).setAction(getString(R.string.open_setting), v -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            startActivity(intent);
                        }
                    }).show();
                }
            });
    /**
     * Fixed key under which saveServer hands the ShadowSocks config to MmkvManager.
     */
    public final String editGuid = "SHADOWSOCKS";
    /**
     * Multi-process mode lets other processes of the app open the same MAIN and SETTING stores.
     * startv2Ray reads SELECTED_SERVER from MAIN, and startV2RayVPN reads pref_mode from SETTING.
     */
    private final MMKV mainStorage = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE);
    private final MMKV settingsStorage = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);

    /**
     * Receives the result of the system VPN consent screen launched by startV2RayVPN; only
     * RESULT_OK goes on to startv2Ray, any other result is logged only.
     */
    private ActivityResultLauncher<Intent> requestPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Log.wtf(TAG, "Permission Result : " + result);
                if (result.getResultCode() == RESULT_OK) {
                    Log.wtf(TAG, "Permission Granted");
                    startv2Ray();
                }
            }
    );
    boolean statusFlag = false;
    /**
     * The isRunning observer that onResume adds, kept so onPause can remove it. Without that
     * removal each resume would stack one more observer on the same LiveData, each one redrawing
     * and preloading ads.
     */
    private Observer<Boolean> resumeObserver;

    //V2ray Methods - Start
    //V2ray - initV2Ray - calls from onCreate
    public void initV2Ray() {
        // Turns the speed preference on in the SETTING store before the legacy migration starts.
        settingsStorage.encode("pref_speed_enabled", true);
        migrateLegacy();
    }

    /**
     * Runs the legacy config migration on a background thread. A null result stops there, false
     * does nothing, and true reloads the server list through connectViewModel on a second thread.
     * connectViewModel must already exist, which onCreate ensures by calling setupViewModels
     * before initV2Ray.
     */
    private void migrateLegacy() {
        new Thread(() -> {
            Boolean changed = AngConfigManager.INSTANCE.migrateLegacyConfig(this);
            if (changed != null) {
                new Thread(() -> {
                    if (changed) {
                        connectViewModel.reloadServerList();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Starts the V2Ray service only when MAIN holds a non-empty SELECTED_SERVER; a null or empty
     * value is only logged and leaves isConnecting and the screen as they are.
     */
    private void startv2Ray() {
        if (mainStorage.decodeString("SELECTED_SERVER") == null || mainStorage.decodeString("SELECTED_SERVER").equals("")) {
            Log.wtf(TAG, "startv2Ray Else");
        } else {
            Log.wtf(TAG, "startv2Ray IF");
            V2RayServiceManager.INSTANCE.startV2Ray(this);
        }
    }

    public void startV2RayVPN() {
        // Ask for the VPN permission first unless a proxy-only mode is configured
        if (settingsStorage != null && settingsStorage.decodeString("pref_mode") == null) {
            // prepare returns null once the user has given VPN consent, and the service starts at
            // once; a non-null intent is the system consent screen, and startv2Ray then runs from
            // the requestPermission callback.
            Intent intent = VpnService.prepare(this);
            Log.wtf(TAG, "" + intent);
            if (intent != null) {
                requestPermission.launch(intent);
                return;
            }
        }
        startv2Ray();
    }

    /**
     * Stops the V2Ray service and returns this screen to Ready by clearing both flags and
     * Application.isOpenConnect before redrawing.
     */
    public void stopShadowSocks() {
        Log.wtf(TAG, "onFabClick : IF executed");
        Utils.INSTANCE.stopVService(this);
        isConnected = false;
        isConnecting = false;
        Application.isOpenConnect = false;
        setupView();
    }

    /**
     * Turns a ShadowSocks node reply into a SHADOWSOCKS ServerConfig and stores it under editGuid.
     * The address is trimmed, and security is used as the user id and, lowercased, as the cipher
     * method, so "AES-256-GCM" becomes "aes-256-gcm". The only value returned is true; a config
     * without settings or servers throws instead, and the node observer's catch turns that into
     * the "(SS TC)" snackbar.
     */
    public boolean saveServer(String remarks, String address, int port, String password, String security) {
        ServerConfig config = ServerConfig.Companion.create(EConfigType.SHADOWSOCKS);
        config.setRemarks(remarks);
        V2rayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean user = new V2rayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean();
        user.setId(security.trim());
        List<V2rayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean> users = new ArrayList<>();
        users.add(user);
        V2rayConfig.OutboundBean.OutSettingsBean.VnextBean vnext = new V2rayConfig.OutboundBean.OutSettingsBean.VnextBean(address, port, users);
        if (config.getOutboundBean() != null && config.getOutboundBean().getSettings() != null
                && config.getOutboundBean().getSettings().getVnext() != null) {
            config.getOutboundBean().getSettings().getVnext().get(0);
        } else {
            vnext.setAddress(address.trim());
            vnext.setPort(port);
            vnext.getUsers().get(0).setId(security.trim());
        }
        V2rayConfig.OutboundBean.OutSettingsBean settings = config.getOutboundBean().getSettings();
        Objects.requireNonNull(settings);
        List<V2rayConfig.OutboundBean.OutSettingsBean.ServersBean> servers = settings.getServers();
        Objects.requireNonNull(servers);
        // Only the first servers entry is written, so the SHADOWSOCKS config must hold at least
        // one or get(0) throws.
        V2rayConfig.OutboundBean.OutSettingsBean.ServersBean server = servers.get(0);
        server.setAddress(address.trim());
        server.setPort(port);
        server.setPassword(password);
        server.setMethod(security.toLowerCase(Locale.US));
        V2rayConfig.OutboundBean.StreamSettingsBean streamSettings = config.getOutboundBean().getStreamSettings();
        // The string populateTransportSettings returns for plain tcp is passed on as the last TLS
        // argument; without stream settings both steps are skipped and sni stays empty.
        String sni = streamSettings != null
                ? streamSettings.populateTransportSettings("tcp", "", "", "", "", "", "", "", "") : "";
        if (streamSettings != null) {
            streamSettings.populateTlsSettings("", false, sni);
        }
        MmkvManager.INSTANCE.encodeShadowSocksServerConfig(editGuid, config);
        return true;
    }

    /**
     * Asks only on API 33 and up, and only while the permission is not granted; the answer goes to
     * requestPermissionLauncher.
     */
    private void askNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Does nothing unless the connector exists and has a bound service, so a stop issued while no
     * connector is bound is dropped.
     */
    void stopOpenConnectVpn() {
        if (mConn != null && mConn.service != null) {
            mConn.service.stopVPN();
        }
    }

    /**
     * Chooses the transport from the stored isUseSsOnly flag: ShadowSocks through V2Ray, or
     * OpenConnect. Both are called with true, which startShadowSocks sends as a reward flag of
     * false and getServerInfo stores in standardUserPass.
     */
    public void connectVPN() {
        UserDefaults defaults = new UserDefaults(this);
        if (defaults.isUseSsOnly()) {
            shadowSocksVPN(true);
        } else {
            OpenConnectVPN(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any step below reads a binding
        // field.
        binding = ActivityFreeConnectBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);
        binding.tvAppName.setText(getResources().getString(R.string.app));

        userDefaults = new UserDefaults(getApplicationContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Picks the proxy URL for the current hour before any request can read the base URL.
        setBaseUrl();
        binding.shimmerViewContainer.startShimmer();
        //Check update
        Log.wtf("-thisUpdate", "checkUpdate called");
        checkUpdate();

        //Set View Models - Connect - Standard VPN Pass
        setupViewModels();

        //Calculate creation and destruction time
        createTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        bundle.putLong("currentTimeMillis", createTime);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());

        //Show rating at google play
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The in-app rating dialog is launched only when the request task succeeds; a failed
        // request is dropped, and the completion listener only logs.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(FreeConnectActivity.this, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.wtf("-thiss", " Review API completion");
                    }
                });
            }
        });

        //Navigation Drawer - Start
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close);
        // The toggle is registered and synced with the drawer layout, while the menu icon opens
        // DrawerActivity instead, passing this screen's name as RootPage.
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        binding.ivMenu.setOnClickListener(view -> {
            startActivity(new Intent(FreeConnectActivity.this, DrawerActivity.class).putExtra("RootPage", "FreeConnectActivity"));
        });

        //Load banner ad - Start
        setupAdView();

        //V2Ray Trigger OnCreate
        initV2Ray();

        //Request Notifications permission from user
        askNotificationPermission();
    }


    //Google Ad - Setup Native Ad View
    private void setupAdView() {
        // Shows the cached native ad in flNativeAd only when an ad request exists, the main-screen
        // banner flag is on and a native ad was cached. Any other case, or an exception while
        // showing, stops the shimmer and removes it so the placeholder stops animating.
        try {
            UserDefaults defaults = new UserDefaults(getApplicationContext());
            if (Application.getInstance().adRequest != null && defaults.getDisplayMainScreenBannerAdd() && nativeAd != null) {
                AdsManager.getInstance().showNativeAd(nativeAd, binding.flNativeAd, binding.flNativeAd, getLayoutInflater(), R.layout.ad_with_media);
            } else {
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setShimmer(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Without an ad to show, the shimmer is stopped.
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setShimmer(null);
        }
    }

    //Google Ad - Full Screen Ad - Show at connect button tap after popup
    private void showFullscreenAdsOnConnectVPN() {
        // Every path here ends by opening ConnectedActivity. With connect ads enabled,
        // onConnectTapCount decides whether the interstitial comes first; the call that moves the
        // count from 3 to 4 also re-initializes AdsManager. With ads off the count only grows, and
        // AdsManager is initialized on each call once the count is past 2.
        Log.wtf("-this onConnect ad", "onConnectTapCount : " + onConnectTapCount);
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        if (Application.getInstance().onConnectAndroidInterstitialAdID != null && Application.getInstance().adRequest != null
                && defaults.getDisplayFullScreenAdd() && defaults.getDisplayFullScreenAdOnConnect()) {
            if (onConnectTapCount == 0 || onConnectTapCount > 3) {
                onConnectTapCount = 1;
                AdsManager.getInstance().showInterstitial(this, new InterstitialAdCallBack() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // The loading dialog is dismissed and shown again as "Please Wait" so a
                        // dialog covers the one-second wait before ConnectedActivity opens;
                        // isFinishing guards against showing a dialog for a finishing activity.
                        hideLoading();
                        if (!isFinishing()) {
                            showLoading("Please Wait");
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Intent intent = new Intent(FreeConnectActivity.this, ConnectedActivity.class);
                            startActivity(intent);
                        }, 1000);

                    }

                    @Override
                    public void onFailed() {
                        // On a failed ad the whole step, dialog swap included, waits one second
                        // before ConnectedActivity opens.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideLoading();
                            if (!isFinishing()) {
                                showLoading("Please Wait");
                            }
                            Intent intent = new Intent(FreeConnectActivity.this, ConnectedActivity.class);
                            startActivity(intent);
                        }, 1000);
                    }
                });

                return;
            }
        }
        if (onConnectTapCount > 2) {
            AdsManager.getInstance().initialize(this);
        }
        onConnectTapCount++;
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
        bundle.putBoolean("status", false);
        bundle.putString("error", "OuterElse/TapCounts : " + onConnectTapCount);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", defaults.getFirebaseAuthUId());
        // Without the ad the dialog swap and ConnectedActivity happen at once.
        hideLoading();
        if (!isFinishing()) {
            showLoading("Please Wait");
        }
        Intent intent = new Intent(this, ConnectedActivity.class);
        startActivity(intent);
    }

    //Google Ad - Full Screen Ad - Preload for disconnect
    private void loadFullScreenAdsForDisconnect() {
        // Preloads one disconnect interstitial. All guards must hold: an ad request and ad id
        // exist, no ad is held, the full-screen and on-disconnect flags are on, and no load is
        // running or finished. Setting disconnectAdLoading before the asynchronous load keeps a
        // second call during the load from starting another request.
        Log.wtf("-thisOnDisconnect", "loadFullScreenAdsForDisconnect");
        if (Application.getInstance().adRequest != null && Application.getInstance().onDisconnectAndroidInterstitialAdID != null
                && disconnectInterstitialAd == null && userDefaults.getDisplayFullScreenAddOnDisconnect()
                && userDefaults.getDisplayFullScreenAdd() && !disconnectAdLoading && !disconnectAdLoaded) {
            Log.wtf("-thisOnDisconnect", "loadFullScreenAdsForDisconnect loading");
            disconnectAdLoading = true;
            disconnectAdRequestTime = System.currentTimeMillis();

            InterstitialAd.load(this, Application.getInstance().onDisconnectAndroidInterstitialAdID, Application.getInstance().adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Success keeps the ad and marks it loaded; latency is measured from
                            // disconnectAdRequestTime.
                            disconnectInterstitialAd = interstitialAd;
                            disconnectAdLoaded = true;
                            disconnectAdLoading = false;
                            Log.wtf("-thisOnDisconnect", "onAdLoaded");
                            long timeTaken = System.currentTimeMillis() - disconnectAdRequestTime;
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putLong("currentTimeMillis", timeTaken);
                            bundle.putBoolean("status", true);
                            bundle.putString("error", "");
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.wtf("-thisOnDisconnect", loadAdError.getMessage());
                            // Clearing the reference and both flags on failure is what lets a
                            // later call, for example on the next resume, try the load again.
                            disconnectInterstitialAd = null;
                            disconnectAdLoaded = false;
                            disconnectAdLoading = false;
                            long timeTaken = System.currentTimeMillis() - disconnectAdRequestTime;
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putLong("currentTimeMillis", timeTaken);
                            bundle.putBoolean("status", false);
                            bundle.putString("error", "Error :" + loadAdError.getMessage());
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                        }
                    });
        }
    }

    /**
     * Shows a disconnect interstitial once showAdPopup's two seconds are up. Without a preloaded
     * ad it loads one now and shows it as soon as it arrives; with one, it attaches callbacks and
     * shows it at once. The paths call hideLoading, directly or from a full-screen callback, to
     * take down the "Ad Loading..." dialog, and the outer else and the caught exception reach the
     * hideLoading at the end.
     */
    private void showFullscreenAdsOnDisconnect() {
        Log.wtf("-thisOnDisconnect", "1006 showFullscreenAdsOnDisconnect called ");
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        if (Application.getInstance().onDisconnectAndroidInterstitialAdID != null && Application.getInstance().adRequest != null
                && defaults.getDisplayFullScreenAdd() && defaults.getDisplayFullScreenAddOnDisconnect()) {
            Log.wtf("-thisOnDisconnect", "1013 showFullscreenAdsOnDisconnect called ");
            // disconnectAdLoaded, not the ad reference, picks the branch, so an ad held while the
            // flag is false is loaded again.
            if (!disconnectAdLoaded) {
                Log.wtf("-thisOnDisconnect", "1057 showFullscreenAdsOnDisconnect called ");

                InterstitialAd.load(this, Application.getInstance().onDisconnectAndroidInterstitialAdID, Application.getInstance().adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Unlike the preloader, this path leaves disconnectAdLoading
                                // untouched.
                                disconnectInterstitialAd = interstitialAd;
                                disconnectAdLoaded = true;
                                Log.wtf("-thisOnDisconnect", "onAdLoaded");
                                try {
                                    // Callbacks are set before show so that dismissal, failure to
                                    // show and display each clear the reference and flag and take
                                    // down the loading dialog.
                                    disconnectInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Set the ad reference to null so you don't show the ad a second time.
                                            Log.wtf("-thisOnDisconnect", "Closed");
                                            disconnectInterstitialAd = null;
                                            disconnectAdLoaded = false;
                                            hideLoading();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.wtf("-thisOnDisconnect", "Failed : " + adError);
                                            disconnectInterstitialAd = null;
                                            disconnectAdLoaded = false;
                                            hideLoading();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Display also clears showDisConnectAd, which ends the
                                            // 3-second redraw deferral in updateOpenConnectUI's
                                            // disconnected case.
                                            showDisConnectAd = false;
                                            disconnectInterstitialAd = null;
                                            disconnectAdLoaded = false;
                                            Log.wtf("-thisOnDisconnect", "Opened");
                                            hideLoading();
                                        }
                                    });
                                    if (disconnectInterstitialAd != null) {
                                        disconnectInterstitialAd.show(FreeConnectActivity.this);
                                    } else {
                                        Log.wtf("-thisOnDisconnect", "The interstitial ad wasn't ready yet.");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.wtf("-thisOnDisconnect", "The interstitial exception : " + e.getMessage());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("screen_name", "FreeConnectActivity");
                                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                                    bundle.putBoolean("status", false);
                                    bundle.putString("error", "loading Exception : " + e.getMessage());
                                    bundle.putString("sessionId", Application.getInstance().sessionId);
                                    bundle.putString("userId", defaults.getFirebaseAuthUId());
                                    //reset values
                                    disconnectAdLoaded = false;
                                    hideLoading();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.wtf("-this onDisconnect ad", loadAdError.getMessage());
                                disconnectInterstitialAd = null;
                                disconnectAdLoaded = false;
                                Bundle bundle = new Bundle();
                                bundle.putString("screen_name", "FreeConnectActivity");
                                bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                                bundle.putBoolean("status", false);
                                bundle.putString("error", "Failed to load");
                                bundle.putString("sessionId", Application.getInstance().sessionId);
                                bundle.putString("userId", defaults.getFirebaseAuthUId());
                                hideLoading();
                            }
                        });
                return;
            } else {
                Log.wtf("-thisOnDisconnect", "1019 showFullscreenAdsOnDisconnect called ");
                try {
                    // With an ad already preloaded, callbacks are attached and the ad is shown
                    // right away, with no load wait.
                    disconnectInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.wtf("-thisOnDisconnect", "Closed");
                            disconnectInterstitialAd = null;
                            disconnectAdLoaded = false;
                            hideLoading();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.wtf("-thisOnDisconnect", "Failed : " + adError);
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putBoolean("status", false);
                            bundle.putString("error", "Failed to show");
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", defaults.getFirebaseAuthUId());
                            disconnectInterstitialAd = null;
                            disconnectAdLoaded = false;
                            hideLoading();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            disconnectInterstitialAd = null;
                            disconnectAdLoaded = false;
                            showDisConnectAd = false;
                            Log.wtf("-thisOnDisconnect", "Opened");
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putBoolean("status", true);
                            bundle.putString("error", "");
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", defaults.getFirebaseAuthUId());
                            hideLoading();
                        }
                    });
                    if (disconnectInterstitialAd != null) {
                        disconnectInterstitialAd.show(FreeConnectActivity.this);
                        return;
                    }
                    Log.wtf("-thisOnDisconnect", "The interstitial ad wasn't ready yet.");
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "FreeConnectActivity");
                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                    bundle.putBoolean("status", false);
                    bundle.putString("error", "Ad not ready");
                    bundle.putString("sessionId", Application.getInstance().sessionId);
                    bundle.putString("userId", defaults.getFirebaseAuthUId());
                    hideLoading();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "FreeConnectActivity");
                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                    bundle.putBoolean("status", false);
                    bundle.putString("error", "Exception : " + e.getMessage());
                    bundle.putString("sessionId", Application.getInstance().sessionId);
                    bundle.putString("userId", defaults.getFirebaseAuthUId());
                    disconnectAdLoaded = false;
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "FreeConnectActivity");
            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
            bundle.putBoolean("status", false);
            bundle.putString("error", "OuterElse");
            bundle.putString("sessionId", Application.getInstance().sessionId);
            bundle.putString("userId", defaults.getFirebaseAuthUId());
        }
        hideLoading();
    }

    //Show popup before showing ads
    public void showAdPopup(int adType) {
        // Puts up "Ad Loading..." and after two seconds runs the connect ad path for 1 or the
        // disconnect ad path for 2; any other value runs neither. The Handler uses the calling
        // thread's looper, so callers must be on a thread with a looper, such as the main thread.
        if (!isFinishing()) {
            showLoading("Ad Loading...");
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adType == 1) {
                    showFullscreenAdsOnConnectVPN();
                } else if (adType == 2) {
                    showFullscreenAdsOnDisconnect();
                }
            }
        }, 2000);
    }

    //OnCreate -> ViewModel - getStandardVpn
    public void setupViewModels() {
        // The two plain view models come from the default provider and get their observers at
        // once; ConnectViewModel needs a factory carrying the Application and a new AppRepository.
        // Observers are attached with this activity as owner, so replies after onDestroy are not
        // delivered here.
        standardVpnUserPassViewModel = new ViewModelProvider(this).get(StandardVpnUserPassViewModel.class);
        getStandardVPNObserveViewModel(standardVpnUserPassViewModel);
        getSSNodeViewModel = new ViewModelProvider(this).get(GetSSNodeViewModel.class);
        getSSNodeObserveViewModel(getSSNodeViewModel);
        AppRepository mainRepository = new AppRepository();
        ViewModelProviderFactory factory = new ViewModelProviderFactory(this.getApplication(), mainRepository);
        connectViewModel = new ViewModelProvider(this, factory).get(ConnectViewModel.class);
        setupViewModelObserver(connectViewModel);
        connectViewModel.startListenBroadcast();
    }

    //ViewModel - get StandardVPN
    private void getStandardVPNObserveViewModel(StandardVpnUserPassViewModel standardVpnUserPassViewModel) {
        // Handles the OpenConnect credentials reply. On SUCCESS the body is parsed as JSON and
        // checked in order: a session-reset instruction, then username and password with node
        // details, then the maintenance flag and the node IP. Only a full reply with a node IP
        // reaches showAdPopup(1); the other outcomes clear isConnecting and redraw. Most outcomes
        // send one connect_api_response event.
        standardVpnUserPassViewModel.getResponse().observe(this, response -> {
            Bundle bundle = new Bundle();
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        Log.wtf(TAG, "Get StandardVPNPas Response : " + response.data);
                        Response<ResponseBody> responseBody = (Response<ResponseBody>) response.data;
                        try {
                            if (responseBody.body() != null) {
                                String respString = responseBody.body().string();
                                Log.wtf(TAG, "Get StandardVPNPas openConnect response received");
                                JSONObject jsonObject = new JSONObject(respString);
                                UserDefaults defaults = new UserDefaults(getApplicationContext());
                                //From router
                                if (jsonObject.has("resetSessionAndStartOver")) {
                                    // The reset key wins over everything else, and
                                    // resetSessionMessage must be present too or getString throws
                                    // into the catch. False with an empty message shows no dialog
                                    // and just returns to Ready; true with an empty message shows
                                    // the default renewal text, and OK then opens SplashActivity
                                    // and finishes this screen.
                                    boolean resetSessionAndStartOver = jsonObject.getBoolean("resetSessionAndStartOver");
                                    String resetSessionMessage = jsonObject.getString("resetSessionMessage");
                                    if (resetSessionAndStartOver || !resetSessionMessage.isEmpty()) {
                                        Dialog dialog = new Dialog(FreeConnectActivity.this);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setContentView(R.layout.incomplete_dialog_layout);
                                        TextView textView = dialog.findViewById(R.id.tv_message_dialog);
                                        if (resetSessionMessage.isEmpty()) {
                                            resetSessionMessage = resetSessionMessage + "session ended, tapping ok will renew your session.";
                                        }
                                        textView.setText(resetSessionMessage);
                                        AppCompatButton okBtn = dialog.findViewById(R.id.ok_btn);
                                        okBtn.setOnClickListener(v -> {
                                            dialog.dismiss();
                                            // The session is renewed by starting over from the splash, which inits again.
                                            if (resetSessionAndStartOver) {
                                                startActivity(new Intent(this, SplashActivity.class));
                                                finish();
                                            }
                                        });
                                        dialog.show();
                                    }
                                    isConnecting = false;
                                    setupView();
                                    return;
                                }

                                // The stored delay is the round trip of this request; sent at
                                // 1,000 ms and received at 1,450 ms gives 450.
                                // maxSessionTimeMilliSeconds, nodeIP and nodePort are read with
                                // throwing getters, so a reply missing any of them ends in the
                                // catch with the "(TC)" snackbar.
                                if (jsonObject.has("username") && jsonObject.has("password")) {
                                    finResponseDelay = System.currentTimeMillis();
                                    Log.wtf("-time", "654 initResponseDelay :  " + initResponseDelay);
                                    Log.wtf("-time", "655 finResponseDelay :  " + finResponseDelay);
                                    long delay = finResponseDelay - initResponseDelay;
                                    Log.wtf("-time", "598 finResponseDelay : " + delay);
                                    defaults.setRequestDelay(delay);
                                    defaults.setUserName(jsonObject.getString("username"));
                                    defaults.setPassword(jsonObject.getString("password"));
                                    defaults.setMaxSessionTime("" + jsonObject.getInt("maxSessionTimeMilliSeconds"));
                                    defaults.setNodeIP(jsonObject.getString("nodeIP"));
                                    defaults.setNodePort(jsonObject.getInt("nodePort"));

                                    bundle.putString("screen_name", "FreeConnectActivity");
                                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                                    bundle.putString("action", "getStandardUserpass");
                                    bundle.putString("url", StringChecker.checkParamValueLength(defaults.getBase_url()));
                                    bundle.putBoolean("success", true);
                                    bundle.putString("username", jsonObject.getString("username"));
                                    bundle.putFloat("api_delay", delay);
                                    bundle.putString("error", "");
                                    bundle.putString("sessionId", Application.getInstance().sessionId);
                                    bundle.putString("userId", defaults.getFirebaseAuthUId());
                                    bundle.putString("intPkDeviceID", defaults.getIntPkDeviceID());
                                    bundle.putInt("isFreeOrTrialOrPremium", defaults.getIsFreeOrTrialOrPremium());
                                    bundle.putInt("intPkBrandsStatusID", defaults.getIntPkBrandsStatusID());
                                    bundle.putString("userRequestSourceIPv4", defaults.getUserRequestSourceIPv4());
                                    bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                                    bundle.putString("displayString", selectedServer.getDisplayString());
                                    bundle.putString("ispDomain", defaults.getIspDomain());
                                    bundle.putString("ASN", defaults.getASN());
                                    bundle.putString("countryName", defaults.getCountryName());
                                    mFirebaseAnalytics.logEvent("connect_api_response", bundle);
                                    // intPkAppLegSessionID is optional; save comes after it so it
                                    // covers every field written above.
                                    if (jsonObject.has("intPkAppLegSessionID")) {
                                        defaults.setIntPkAppLegSessionID(jsonObject.getInt("intPkAppLegSessionID"));
                                    }
                                    defaults.save();
                                    // A true forceSelectFirstRoute stops this attempt with a
                                    // blocking dialog. OK records the current server for future
                                    // removal, switches to the first server and refreshes the
                                    // flag, and the user then taps connect again. When the key is
                                    // false or absent, an empty node IP stops the attempt instead.
                                    if (jsonObject.has("forceSelectFirstRoute")) {
                                        if (jsonObject.getBoolean("forceSelectFirstRoute")) {
                                            Dialog dialog = new Dialog(this);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.setContentView(R.layout.incomplete_dialog_layout);
                                            TextView textView = dialog.findViewById(R.id.tv_message_dialog);
                                            textView.setText("Your selected server is under maintenance, routing you to a default server, or plz choose some other server");
                                            AppCompatButton okBtn = dialog.findViewById(R.id.ok_btn);
                                            okBtn.setOnClickListener(v -> {
                                                dialog.dismiss();
                                                setRemovalOfThisServerInFuture(this);
                                                selectDefaultServer(this);
                                                setLocation();
                                            });
                                            dialog.show();
                                            isConnecting = false;
                                            setupView();
                                            return;
                                        } else if (defaults.getNodeIP().isEmpty()) {
                                            showSnackbar(true, "(Node IP Err)Server Error, Please Choose other server and try again!");
                                            isConnecting = false;
                                            setupView();
                                            return;
                                        }
                                    } else if (defaults.getNodeIP().isEmpty()) {
                                        showSnackbar(true, "(Node IP Err)Server Error, Please Choose other server and try again!");
                                        isConnecting = false;
                                        setupView();
                                        return;
                                    }
                                    // Only this path moves on: the connect ad step runs and ends
                                    // by opening ConnectedActivity.
                                    showAdPopup(1);
                                } else {
                                    // A reply without both username and password stops the attempt
                                    // and logs the event with empty credentials and success false.
                                    showSnackbar(true, "(Creadientials Err)Server Error, Please Choose other server and try again!");
                                    isConnecting = false;
                                    setupView();
                                    bundle.putString("screen_name", "FreeConnectActivity");
                                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                                    bundle.putString("url", defaults.getBase_url());
                                    bundle.putBoolean("success", false);
                                    bundle.putString("username", "");
                                    bundle.putString("password", "");
                                    bundle.putString("displayString", selectedServer.getDisplayString());
                                    bundle.putFloat("api_delay", 0);
                                    bundle.putString("error", "No username and password");
                                    bundle.putString("sessionId", Application.getInstance().sessionId);
                                    bundle.putString("userId", defaults.getFirebaseAuthUId());
                                    bundle.putString("intPkDeviceID", defaults.getIntPkDeviceID());
                                    bundle.putInt("isFreeOrTrialOrPremium", defaults.getIsFreeOrTrialOrPremium());
                                    bundle.putInt("intPkBrandsStatusID", defaults.getIntPkBrandsStatusID());
                                    bundle.putString("userRequestSourceIPv4", defaults.getUserRequestSourceIPv4());
                                    bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                                    bundle.putString("ispDomain", defaults.getIspDomain());
                                    bundle.putString("ASN", defaults.getASN());
                                    bundle.putString("countryName", defaults.getCountryName());
                                    mFirebaseAnalytics.logEvent("connect_api_response", bundle);
                                }
                            }
                            // A parsed reply returns here, so the shared logEvent after the switch
                            // runs only for the catch, ERROR and null-response cases.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackbar(true, "(TC)Server Error, Please Choose other server and try again!");
                            isConnecting = false;
                            setupView();
                            // A fresh bundle drops whatever the success path had already put in
                            // before the exception.
                            bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putString("url", userDefaults.getBase_url());
                            bundle.putBoolean("success", false);
                            bundle.putString("username", "");
                            bundle.putString("password", "");
                            bundle.putString("displayString", selectedServer.getDisplayString());
                            bundle.putFloat("api_delay", 0);
                            bundle.putString("error", "otherIssues");
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                            bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                            bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                            bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
                            bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
                            bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                            bundle.putString("ispDomain", userDefaults.getIspDomain());
                            bundle.putString("ASN", userDefaults.getASN());
                            bundle.putString("countryName", userDefaults.getCountryName());
                        }
                        break;
                    case ERROR:
                        Log.wtf(TAG, "Get StandardVPNPas Response : " + response.error.getMessage());
                        showSnackbar(true, "(BE)Server Error, Please Choose other server and try again!");
                        isConnecting = false;
                        setupView();
                        bundle.putString("screen_name", "FreeConnectActivity");
                        bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                        bundle.putString("url", userDefaults.getBase_url());
                        bundle.putBoolean("success", false);
                        bundle.putString("username", "");
                        bundle.putString("password", "");
                        bundle.putString("displayString", selectedServer.getDisplayString());
                        bundle.putFloat("api_delay", 0);
                        bundle.putString("error", "BE Server Error");
                        bundle.putString("sessionId", Application.getInstance().sessionId);
                        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                        bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                        bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                        bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
                        bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
                        bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                        bundle.putString("ispDomain", userDefaults.getIspDomain());
                        bundle.putString("ASN", userDefaults.getASN());
                        bundle.putString("countryName", userDefaults.getCountryName());
                        break;
                    // Any other status returns without touching the screen or sending an event.
                    default:
                        return;
                }

            } else {
                bundle.putString("screen_name", "FreeConnectActivity");
                bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                bundle.putString("url", userDefaults.getBase_url());
                bundle.putBoolean("success", false);
                bundle.putString("username", "");
                bundle.putString("password", "");
                bundle.putString("displayString", selectedServer.getDisplayString());
                bundle.putFloat("api_delay", 0);
                bundle.putString("error", "BE Api Response is null");
                bundle.putString("sessionId", Application.getInstance().sessionId);
                bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
                bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
                bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                bundle.putString("ispDomain", userDefaults.getIspDomain());
                bundle.putString("ASN", userDefaults.getASN());
                bundle.putString("countryName", userDefaults.getCountryName());
            }
            mFirebaseAnalytics.logEvent("connect_api_response", bundle);
        });
    }

    //ViewModel Shadow Sock
    private void getSSNodeObserveViewModel(GetSSNodeViewModel getSSNodeViewModel) {
        // Handles the ShadowSocks node reply. Missing keys keep their defaults, so a reply holding
        // only nodeIP and nodePort stores an empty password, an empty security and a max session
        // time of "0". The values go to UserDefaults with the fixed user name "v2Ray" and leg
        // session id 1000, then into saveServer. saveServer either returns true or throws into the
        // catch, so a parsed reply goes on to startV2RayVPN.
        getSSNodeViewModel.getResponse().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        Response<ResponseBody> responseBody = (Response<ResponseBody>) response.data;
                        try {
                            if (responseBody.body() != null) {
                                String respString = responseBody.body().string();
                                Log.wtf(TAG, "Get StandardVPNPas SSNode response received");
                                JSONObject jsonObject = new JSONObject(respString);
                                String nodeIP = "";
                                int nodePort = 0;
                                String password = "";
                                String security = "";
                                long maxSessionTime = 0;
                                if (jsonObject.has("nodeIP")) {
                                    nodeIP = jsonObject.getString("nodeIP");
                                }
                                if (jsonObject.has("nodePort")) {
                                    nodePort = jsonObject.getInt("nodePort");
                                }
                                if (jsonObject.has("password")) {
                                    password = jsonObject.getString("password");
                                }
                                if (jsonObject.has("security")) {
                                    security = jsonObject.getString("security");
                                }
                                if (jsonObject.has("maxSessionTimeMilliSeconds")) {
                                    maxSessionTime = jsonObject.getLong("maxSessionTimeMilliSeconds");
                                }
                                UserDefaults defaults = new UserDefaults(FreeConnectActivity.this);
                                defaults.setNodeIP(nodeIP);
                                defaults.setNodePort(nodePort);
                                defaults.setPassword(password);
                                defaults.setMaxSessionTime("" + maxSessionTime);
                                defaults.setUserName("v2Ray");
                                defaults.setIntPkAppLegSessionID(1000);
                                defaults.save();
                                if (saveServer("shadow_socks", nodeIP, nodePort, password, security)) {
                                    startV2RayVPN();
                                }
                            } else {
                                showSnackbar(true, "(SS TC) Server Error, Please Choose other server and try again!");
                                isConnecting = false;
                                setupView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackbar(true, "(SS TC) Server Error, Please Choose other server and try again!");
                            isConnecting = false;
                            setupView();
                        }
                        break;
                    // A null body, ERROR and a thrown exception reset the screen. Other statuses are
                    // ignored.
                    case ERROR:
                        showSnackbar(true, "(SS BE) Server Error, Please Choose other server and try again!");
                        isConnecting = false;
                        setupView();
                        break;
                }

            } else {
                // A null response clears the connecting state and redraws without a snackbar.
                isConnecting = false;
                setupView();
            }
        });
    }

    //Show snackbar
    public void showSnackbar(boolean isError, String message) {
        // Posts to the main looper so callers on any thread can use it. The bar comes from the top
        // with a 100 px top margin, red for errors and green otherwise, with yellow text; it needs
        // view from onCreate, and the cast expects FrameLayout layout params on the bar's view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TSnackbar snackbar = TSnackbar.make(view, message, TSnackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.setMargins(0, 100, 0, 0);
                snackbarView.setLayoutParams(params);
                int color;
                if (isError) {
                    color = Color.parseColor("#F44336");
                } else {
                    color = Color.parseColor("#4CAF50");
                }
                snackbarView.setBackgroundColor(color);
                TextView textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            }
        });

    }

    //Request credentials for the selected server
    private void getServerInfo(String userSelectedPoolIP, String userSelectedPoolPortNo, Boolean isStandardUserPass) {
        // Builds the credentials request for the stored server and sends it through
        // standardVpnUserPassViewModel; the reply lands in the observer set up by
        // getStandardVPNObserveViewModel. A stored index past the list end, such as 7 with 5
        // servers, resets the stored selection to the first server and uses index 0. The server
        // list must not be empty, since get(0) then throws.
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        ApiUtils utils = new ApiUtils();
        ArrayList<Server> list = defaults.getServerList();
        if (defaults.getSelectedServerPosition() < list.size()) {
            selectedServer = list.get(defaults.getSelectedServerPosition());
        } else {
            selectDefaultServer(this);
            selectedServer = list.get(0);
        }
        // What is stored is the server's list place number, not its index. setLocation and
        // setRemovalOfThisServerInFuture read that number back.
        defaults.setServerListPosition(selectedServer.getListPlaceNumber());

        CommonRequestModel requestModel = new CommonRequestModel();
        requestModel.setRequestKey(defaults.getRequestKey());
        requestModel.setDeviceID(utils.getDeviceID(getApplicationContext()));
        requestModel.setBrandName(getString(R.string.brandName).toLowerCase());
        requestModel.setDeviceType(utils.getDeviceType());
        requestModel.setDevicePlatform(utils.getDevicePlatform());
        requestModel.setDeviceVersion(utils.getDeviceVersion());
        requestModel.setAppVersion(utils.getVersionCode(getApplicationContext()));
        requestModel.setIntPkBrandsStatusID(defaults.getIntPkBrandsStatusID());
        requestModel.setVersionCode(utils.getAppVersion(getApplicationContext()));
        requestModel.setBrandCode(utils.getBrandCode());
        requestModel.setUserSelectedPoolObj(selectedServer);

        Log.wtf("-this", "762 get Server Info called ");
        // The send time is taken just before the request and finResponseDelay reset to 0; the
        // credentials handler fills it when a reply with credentials arrives.
        initResponseDelay = System.currentTimeMillis();
        Log.wtf("-time", "608 initResponseDelay : " + initResponseDelay);
        finResponseDelay = 0;
        standardUserPass = isStandardUserPass;

        // The base URL must be non-empty and valid to URLUtil; otherwise the attempt drops back to
        // Ready and setBaseUrl runs again so a later tap may find a URL. The analytics property
        // keeps at most the first 20 characters, so a 35-character URL is cut to 20.
        if (!(StringChecker.isEmpty(defaults.getBase_url()))) {
            if (URLUtil.isValidUrl(defaults.getBase_url())) {
                if (defaults.getBase_url().length() > 20) {
                    mFirebaseAnalytics.setUserProperty("OnConnect_URL", defaults.getBase_url().substring(0, 20));
                } else {
                    mFirebaseAnalytics.setUserProperty("OnConnect_URL", defaults.getBase_url());
                }
                requestModel.setAction("getStandardUserpass");
                standardVpnUserPassViewModel.getStandardVPNUserPass(requestModel);
            } else {
                showSnackbar(true, "(Proxy URL is empty) Internet Issue Restart App or contact support.");
                isConnecting = false;
                isConnected = false;
                setupView();
                mFirebaseAnalytics.setUserProperty("OnConnect_URL", "empty");
                setBaseUrl();
            }
        } else {
            showSnackbar(true, "(Proxy URL is empty) Internet Issue Restart App or contact support.");
            isConnecting = false;
            isConnected = false;
            setupView();
            mFirebaseAnalytics.setUserProperty("OnConnect_URL", "empty");
            setBaseUrl();
        }
    }

    //Pick the proxy URL for the current hour of the day
    void setBaseUrl() {
        // Uses the hour of day, 0 to 23, as an index into the proxy list. With 24 proxies at 14:30
        // index 14 becomes the base URL; with 10 proxies at 14:30 the size is not above 14, so the
        // previous base URL stays.
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if ((Application.getInstance().defaults.getProxyArrayList().size() > 0) && (Application.getInstance().defaults.getProxyArrayList().size() > hour)) {
            defaults.setBase_url(Application.getInstance().defaults.getProxyArrayList().get(hour));
            defaults.save();
        }
    }

    //ViewModel - Connect
    private void setupViewModelObserver(ConnectViewModel viewModel) {
        // Maps the service running state straight onto isConnected and ends any connecting state.
        // This observer lasts as long as the activity, unlike the one onResume adds and onPause
        // removes.
        viewModel.isRunning().observe(FreeConnectActivity.this, running -> {
            Log.wtf(TAG, "2393 Connected : " + running);
            if (running) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            isConnecting = false;
            setupView();
        });
        // The connected time is only logged.
        viewModel.getConnectedTimeInSec().observe(FreeConnectActivity.this, timeSec -> {
            Log.wtf(TAG, "callstatsSpeed :" + timeSec);
        });

        viewModel.getConnectedStatsData().observe(FreeConnectActivity.this, stats -> {
            Log.wtf(TAG, "callstatsSpeed :" + stats);
            // The stats string must contain " - ". A value without it leaves parts with one element,
            // and parts[1] throws. For example, "A - B" gives up "A" and down "B".
            String[] parts = stats.split(" - ");
            String upbytes = parts[0];
            String downloadbytes = parts[1];
            binding.tvUpVol.setText(upbytes);
            binding.tvDownVol.setText(downloadbytes);
        });
        viewModel.startListenBroadcast();
    }

    // Method - SetupView
    private void setupView() {
        // Draws one of three states from the flags and passes the same status text to
        // setVPNStatus. Connected and Ready show the button and make it clickable again after
        // connectVPN(View) disabled it; Connecting hides it and shows the connect animation.
        Log.wtf("-anit", "495 setupView isConnecting : " + isConnecting);
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        if (isConnected) {
            Log.wtf("-anit", "492 isConnected");
            binding.textViewVPNStatus.setText("Connected");
            defaults.setVPNStatus("Connected");
            binding.ImageViewConnect.setVisibility(View.VISIBLE);
            binding.ImageViewConnect.setClickable(true);
            binding.ImageViewConnect.setEnabled(true);
            binding.animationViewConnect.setVisibility(View.GONE);
            binding.animationViewWait.setVisibility(View.GONE);
            binding.ImageViewConnect.setImageResource(R.mipmap.icon_connected);
        } else if (isConnecting) {
            binding.textViewVPNStatus.setText("Connecting");
            defaults.setVPNStatus("Connecting");
            Log.wtf("-anit", "497 IF isConnecting");
            binding.ImageViewConnect.setVisibility(View.GONE);
            binding.animationViewConnect.setVisibility(View.VISIBLE);
            binding.animationViewWait.setVisibility(View.GONE);
        } else {
            Log.wtf("-anit", "501 ELSE disconnected");
            binding.textViewVPNStatus.setText("Ready");
            defaults.setVPNStatus("Ready");
            binding.ImageViewConnect.setVisibility(View.VISIBLE);
            binding.ImageViewConnect.setClickable(true);
            binding.ImageViewConnect.setEnabled(true);
            binding.animationViewConnect.setVisibility(View.GONE);
            binding.animationViewWait.setVisibility(View.GONE);
            binding.ImageViewConnect.setImageResource(R.mipmap.icon_disconnected);
        }
    }

    //OnConnect Click
    public void connectVPN(View view) {
        // Handles the main button. The button is disabled first so further taps are ignored while
        // the work runs; when connected it runs the disconnect path, otherwise a new connect
        // attempt.
        Log.wtf(TAG + "Connect", "Clicked : " + System.currentTimeMillis());
        binding.ImageViewConnect.setClickable(false);
        binding.ImageViewConnect.setEnabled(false);
        if (isConnected) {
            // Records only whether a disconnect ad object is held, for the event below.
            boolean disconnectAdHeld = false;
            if (disconnectInterstitialAd != null) {
                disconnectAdHeld = true;
            }
            binding.animationViewConnect.setVisibility(View.VISIBLE);
            binding.ImageViewConnect.setVisibility(View.GONE);

            long currentTimeMillis = System.currentTimeMillis();
            Log.wtf(TAG + "OnDisconnect", "Clicked : " + currentTimeMillis + "  AdLoaded : " + disconnectAdHeld);
            // Session time is the gap from the stored connection time; connected at T and tapped
            // at T + 200000 ms gives 200000.
            long vpnSessionTime = currentTimeMillis - Application.getInstance().defaults.getConnectionUnixTime();
            Log.wtf(TAG + "OnDisconnect", "vpnSessionTime : " + vpnSessionTime);
            Bundle bundle = new Bundle();
            bundle.putString("screenName", "FreeConnectActivity");
            bundle.putBoolean("disconnectAdLoaded", disconnectAdHeld);
            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
            bundle.putLong("vpnSessionTime", vpnSessionTime);
            bundle.putLong("vpnVolumeBytes", Application.getInstance().volumeBytes);
            bundle.putString("sessionId", Application.getInstance().sessionId);
            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
            bundle.putString("nodeIp", userDefaults.getNodeIP());
            bundle.putInt("nodePort", userDefaults.getNodePort());
            bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
            bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
            bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
            bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
            bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
            bundle.putString("displayString", selectedServer.getDisplayString());
            bundle.putString("ispDomain", userDefaults.getIspDomain());
            bundle.putString("ASN", userDefaults.getASN());
            bundle.putString("countryName", userDefaults.getCountryName());
            mFirebaseAnalytics.logEvent("disconnect_button_tapped", bundle);
            binding.textViewVPNStatus.setText("Disconnecting");
            userDefaults.setVPNStatus("Disconnecting");
            // At 150000 ms or more the disconnect ad starts: "Ad Loading..." now and the ad at 2
            // s, while the stop below runs at 1 s. A 200000 ms session gets the ad; a 149999 ms
            // session does not.
            if (vpnSessionTime >= 150000) {
                showDisConnectAd = true;
                showAdPopup(2);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Application.isOpenConnect picks the stop path. Only the V2Ray path clears
                    // the flags here; on OpenConnect they are cleared when updateOpenConnectUI
                    // sees STATE_DISCONNECTED.
                    if (Application.isOpenConnect) {
                        stopOpenConnectVpn();
                    } else {
                        stopV2RayVPN();
                        isConnected = false;
                        isConnecting = false;
                    }
                    Intent intent = new Intent(FreeConnectActivity.this, DisConnectedActivity.class);
                    intent.putExtra("STATUS", "Disconnected");
                    startActivity(intent);
                    // The session id goes back to "0" once the stop is issued; the next connect
                    // tap makes a new one.
                    Application.getInstance().vpnSessionId = "0";
                }
            }, 1000);
        } else {
            boolean connectAdLoaded = false;
            if (connectInterstitialAd != null) {
                connectAdLoaded = true;
            }
            // Each connect attempt gets a new 20-character alphanumeric vpnSessionId, which the
            // later events of that session carry.
            Application.getInstance().vpnSessionId = RandomString.getAlphaNumericString(20);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "FreeConnectActivity");
            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
            bundle.putBoolean("connect_ad_loaded", connectAdLoaded);
            bundle.putString("sessionId", Application.getInstance().sessionId);
            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
            bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
            bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
            bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
            bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
            bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
            bundle.putString("displayString", selectedServer.getDisplayString() + "");
            bundle.putString("ispDomain", userDefaults.getIspDomain());
            bundle.putString("ASN", userDefaults.getASN());
            bundle.putString("countryName", userDefaults.getCountryName());
            mFirebaseAnalytics.logEvent("connect_button_tapped", bundle);
            // Connecting is drawn before connectVPN sends the request.
            isConnecting = true;
            setupView();
            connectVPN();
        }

    }

    //OnConnectVPN - OpenConnect
    public void OpenConnectVPN(boolean isStandardUserPass) {
        // Application.isOpenConnect set here is what onResume and the disconnect tap read to
        // choose OpenConnect handling.
        isConnecting = true;
        setupView();
        Application.isOpenConnect = true;
        connectVPNServer(isStandardUserPass);
    }

    //OnConnectVPN - ShadowSocks
    public void shadowSocksVPN(boolean isStandardUserPass) {
        // Marks the session as not OpenConnect; startShadowSocks sets the same flags again before
        // sending.
        isConnecting = true;
        setupView();
        Application.isOpenConnect = false;
        startShadowSocks(isStandardUserPass);
    }

    //Request a ShadowSocks node for the selected server
    public void startShadowSocks(boolean isStandardUserPass) {
        // Sends a getSSNode request for the stored server; the reply goes to the observer set up
        // by getSSNodeObserveViewModel, which stores the node and starts V2Ray. Server choice
        // matches getServerInfo: an index past the list end falls back to the first server, and an
        // empty list throws.
        Application.isOpenConnect = false;
        isConnected = false;
        isConnecting = true;
        setupView();
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        ApiUtils utils = new ApiUtils();
        ArrayList<Server> listSS = defaults.getServerList();
        if (defaults.getSelectedServerPosition() < listSS.size()) {
            selectedServer = listSS.get(defaults.getSelectedServerPosition());
        } else {
            selectDefaultServer(this);
            selectedServer = listSS.get(0);
        }

        defaults.setServerListPosition(selectedServer.getListPlaceNumber());
        CommonRequestModel requestModel = new CommonRequestModel();
        requestModel.setAction("getSSNode");
        requestModel.setRequestKey(defaults.getRequestKey());
        requestModel.setDeviceID(utils.getDeviceID(getApplicationContext()));
        requestModel.setBrandName(getString(R.string.brandName).toLowerCase());
        requestModel.setDeviceType(utils.getDeviceType());
        requestModel.setDevicePlatform(utils.getDevicePlatform());
        requestModel.setDeviceVersion(utils.getDeviceVersion());
        requestModel.setAppVersion(utils.getVersionCode(getApplicationContext()));
        requestModel.setIntPkBrandsStatusID(defaults.getIntPkBrandsStatusID());
        requestModel.setVersionCode(utils.getAppVersion(getApplicationContext()));
        requestModel.setBrandCode(utils.getBrandCode());
        requestModel.setUserSelectedPoolObj(selectedServer);

        // The reward flag is the inverse of isStandardUserPass, so true sends false.
        if (isStandardUserPass) {
            requestModel.setRewardButtonClicked(false);
        } else {
            requestModel.setRewardButtonClicked(true);
        }

        initResponseDelay = System.currentTimeMillis();
        Log.wtf("-time", "2304 initResponseDelay : " + initResponseDelay);
        finResponseDelay = 0;

        // Node fields are cleared and the fixed V2Ray user values written before the request, so a
        // failed request leaves no node from an earlier session stored.
        defaults.setNodeIP("");
        defaults.setNodePort(0);
        defaults.setPassword("");
        defaults.setMaxSessionTime("");
        defaults.setUserName("v2Ray");
        defaults.setIntPkAppLegSessionID(1000);
        defaults.save();
        // Same base-URL gate as getServerInfo, with its own snackbar text.
        if (!(StringChecker.isEmpty(defaults.getBase_url()))) {
            if (URLUtil.isValidUrl(defaults.getBase_url())) {
                if (defaults.getBase_url().length() > 20) {
                    mFirebaseAnalytics.setUserProperty("OnConnect_URL", defaults.getBase_url().substring(0, 20));
                } else {
                    mFirebaseAnalytics.setUserProperty("OnConnect_URL", defaults.getBase_url());
                }
                getSSNodeViewModel.getSSNode(requestModel);
            } else {
                showSnackbar(true, "(SS URL is empty) Restart App or contact support.");
                isConnecting = false;
                isConnected = false;
                setupView();
                mFirebaseAnalytics.setUserProperty("OnConnect_URL", "empty");
                setBaseUrl();
            }
        } else {
            showSnackbar(true, "(SS URL is empty) Restart App or contact support.");
            isConnecting = false;
            isConnected = false;
            setupView();
            mFirebaseAnalytics.setUserProperty("OnConnect_URL", "empty");
            setBaseUrl();
        }
    }

    /**
     * Shows the connect animation and, when the route prefix is "Auto" in any letter case,
     * switches to the first server, which replaces the stored prefix with that server's display
     * string. The prefix is passed as both string arguments of getServerInfo.
     */
    public void connectVPNServer(Boolean isStandardUserPass) {
        binding.animationViewConnect.setVisibility(View.VISIBLE);
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        if (defaults.getRoutePrefix().equalsIgnoreCase("Auto")) {
            selectDefaultServer(this);
        }
        getServerInfo(defaults.getRoutePrefix(), defaults.getRoutePrefix(), isStandardUserPass);
    }

    //Stop V2Ray
    public void stopV2RayVPN() {
        // Stops the V2Ray service without touching the flags; the caller clears them.
        Utils.INSTANCE.stopVService(this);
    }

    //V2Ray Methods - End
    @Override
    protected void onDestroy() {
        // Hides the disconnected dialog held by Application as this screen goes away.
        super.onDestroy();
        Application.getInstance().hideDisconnectedDialog();
    }

    // DrawerActivity comes back here with the tapped row's view id.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default 0 is not reached, as hasExtra is checked first.
        if (intent.hasExtra(DrawerActivity.EXTRA_ROW)) onDrawerListener(intent.getIntExtra(DrawerActivity.EXTRA_ROW, 0));
    }

    @Override
    public void onDrawerListener(int rowId) {
        // Closes the drawer, then routes the row id; an id not listed does nothing. Most rows open
        // another screen and finish this one; the like and share rows keep it open, and split
        // tunneling opens only when checkConnectionState is false.
        binding.drawerLayout.closeDrawers();
        switch (rowId) {
            case R.id.rl_my_account:
                goToMyAccount();
                break;
            case R.id.rl_faq:
                goToFAQ();
                break;
            case R.id.rl_report_issue:
                goToReportIssue();
                break;
            case R.id.rl_password:
                gotoPasswordGenerator();
                break;
            case R.id.rl_share:
                shareApp();
                break;
            case R.id.rl_about:
                goToAboutPage();
                break;
            case R.id.rl_like_us:
                goToLikePage();
                break;
            case R.id.rl_privacy_policy:
                goToPrivacyPolicy();
                break;
            case R.id.rl_split_tunneling:
                goToSplitTunneling();
                break;
        }
    }

    //Drawer Menu Methods

    private void goToSplitTunneling() {
        // Opens split tunneling and finishes this screen only when checkConnectionState is false;
        // otherwise shows a dialog asking the user to disconnect. The check reads only the
        // OpenConnect service state.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        if (!checkConnectionState()) {
            startActivity(new Intent(FreeConnectActivity.this, SplitTunnelingActivity.class));
            finish();
        } else {
            showSplitConnectDialog();
        }
    }

    private void goToAboutPage() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, AboutActivity.class));
        finish();
    }

    private void goToLikePage() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        try {
            // Opens the store page string with whatever app handles ACTION_VIEW; a failure such as
            // no handler is only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, PrivacyPolicyActivity.class));
        finish();
    }

    private void shareApp() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        final String appName = "Vava VPN";
        final String downloadLink = "https://play.google.com/store/apps/details?id=app.vava.vpn";
        try {
            // Shares the fixed app name as subject and a short message with the store link as text
            // through a chooser; any exception is swallowed.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + downloadLink;
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    private void gotoPasswordGenerator() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, PasswordGeneratorActivity.class));
        finish();
    }

    private void goToFAQ() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, FAQActivity.class));
        finish();
    }

    private void goToMyAccount() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, AccountActivity.class));
        finish();
    }

    private void goToReportIssue() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        startActivity(new Intent(FreeConnectActivity.this, ReportIssueActivity.class));
        finish();
    }

    //Drawer Menu Methods End

    public void goToPremiumPage(View view) {
        // Opens the subscription screen with this screen as RootPage and finishes this one.
        Intent intent = new Intent(this, SubscriptionPackagesActivity.class);
        intent.putExtra("RootPage", "FreeConnectActivity");
        startActivity(intent);
        finish();
    }

    private void showLoading(String message) {
        // Creates a new dialog unless one is showing right now: with the && binding first, the
        // test reads as null, or present and not showing. A dialog already on screen is kept with
        // its old message.
        if (mProgressDialog != null && !mProgressDialog.isShowing() || mProgressDialog == null) {
            mProgressDialog = CommonUtils.showLoadingDialog(message, this, false);
        }
    }

    private void hideLoading() {
        // Dismisses only a dialog that is showing; the reference stays, and showLoading replaces
        // it next time.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void closeUpdatePopup() {
        // Hides the update overlay; reached through the No thanks button, which showUpdatePopup
        // hides when the update is enforced.
        binding.layoutUpdate.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeconnectActivity");
        bundle.putBoolean("update_available", true);
        bundle.putBoolean("show_update_popup", true);
        bundle.putBoolean("enforce_popup", userDefaults.getEnforceUserToUpdateLatestBuild());
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
    }

    public void DummyClick(View view) {
    }

    public void NoThanskClicked(View view) {
        closeUpdatePopup();
    }

    public void UpdateClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "FreeConnectActivity");
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());

        try {
            // Sends the user to the store page rather than starting an in-app update; a failure is
            // only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUpdatePopup() {
        // Shows the overlay only when the stored setting allows it; when the update is enforced
        // the No thanks button is hidden, leaving no button on the overlay that closes it.
        if (userDefaults.getShowUpdatePopupIfNewBuildAvailableAtPlayStore()) {
            binding.layoutUpdate.setVisibility(View.VISIBLE);
            if (userDefaults.getEnforceUserToUpdateLatestBuild()) {
                binding.buttonNoThanks.setVisibility(View.GONE);
            } else {
                binding.buttonNoThanks.setVisibility(View.VISIBLE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "FreeconnectActivity");
            bundle.putBoolean("update_available", true);
            bundle.putBoolean("show_update_popup", true);
            bundle.putBoolean("enforce_popup", userDefaults.getEnforceUserToUpdateLatestBuild());
            bundle.putString("sessionId", Application.getInstance().sessionId);
            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        }
    }

    //Check update
    public void checkUpdate() {
        Log.wtf("-thisUpdate", "checkUpdate called");
        // Shows the update popup only when an update is available and the immediate type is
        // allowed; other results and a failed task are only logged.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
            @Override
            public void onComplete(@NonNull Task<AppUpdateInfo> task) {
                if (task.isSuccessful()) {
                    AppUpdateInfo appUpdateInfo = task.getResult();
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        Log.wtf("-thisUpdate", "Update Available");
                        showUpdatePopup();
                    } else {
                        Log.wtf("-thisUpdate", "Update Not Available");
                    }
                } else {
                    Log.wtf("-thisUpdate", "task failed");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // onResumed is set for updateOpenConnectUI's once-per-resume ad branch. The V2Ray path
        // observes isRunning, and LiveData hands an observer the current value, if one is set, as
        // soon as it starts observing; the OpenConnect path binds a new VPNConnector. Both are
        // released in onPause.
        Log.wtf(TAG, "resumed");
        onResumed = true;
        super.onResume();
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        if (!Application.isOpenConnect) {
            // The observer is stored in resumeObserver during the call so onPause can remove this
            // exact instance.
            connectViewModel.isRunning().observe(FreeConnectActivity.this, resumeObserver = running -> {
                Log.wtf(TAG, "resume Connected : " + running);
                this.isConnected = running;
                // Each emission shows the wait animation first. A running tunnel keeps it for 3
                // seconds while the disconnect ad preloads; a stopped one preloads the connect ad
                // and redraws at once.
                binding.ImageViewConnect.setVisibility(View.GONE);
                binding.ImageViewConnect.setClickable(false);
                binding.ImageViewConnect.setEnabled(false);
                binding.animationViewConnect.setVisibility(View.GONE);
                binding.animationViewWait.setVisibility(View.VISIBLE);
                if (isConnected) {
                    binding.textViewVPNStatus.setText("Checking VPN status...");
                    defaults.setVPNStatus("Checking VPN status...");
                    Log.wtf("-thisOnDisconnect", "Called LDA from 234");
                    loadFullScreenAdsForDisconnect();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupView();
                        }
                    }, 3000);
                } else {
                    loadFullScreenAdsForConnect();
                    setupView();
                }
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "FreeConnectActivity");
                bundle.putBoolean("connected_status", isConnected);
                bundle.putString("sessionId", Application.getInstance().sessionId);
                bundle.putString("userId", defaults.getFirebaseAuthUId());
            });
        } else {
            // The connector's onUpdate callbacks are redrawn on the UI thread through
            // runOnUiThread.
            mConn = new VPNConnector(this, true) {
                @Override
                public void onUpdate(OpenVpnService service) {
                    runOnUiThread(() -> updateOpenConnectUI());
                }
            };
        }
        // The location flag is refreshed on every resume.
        setLocation();
    }

    public void selectLocation(View view) {
        // The location row is disabled before leaving so a second tap does not open
        // LocationActivity twice; this screen then finishes.
        binding.llLocation.setClickable(false);
        goToLocationPage();
    }

    private void goToLocationPage() {
        startActivity(new Intent(FreeConnectActivity.this, LocationActivity.class));
        finish();
    }

    private void loadFullScreenAdsForConnect() {
        Log.wtf("-this onConnect ad", "loadFullScreenAdsForConnect");
        // Preloads one connect interstitial when an ad request and id exist, none is held and the
        // on-connect flag is on; failure clears the reference so a later resume can retry. Both
        // callbacks measure latency from connectAdRequestTime.
        if (Application.getInstance().adRequest != null && Application.getInstance().onConnectAndroidInterstitialAdID != null
                && connectInterstitialAd == null && userDefaults.getDisplayFullScreenAdOnConnect()) {
            connectAdRequestTime = System.currentTimeMillis();
            InterstitialAd.load(this, Application.getInstance().onConnectAndroidInterstitialAdID, Application.getInstance().adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    connectInterstitialAd = interstitialAd;
                    long timeTaken = System.currentTimeMillis() - connectAdRequestTime;
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "FreeConnectActivity");
                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                    bundle.putLong("currentTimeMillis", timeTaken);
                    bundle.putBoolean("status", true);
                    bundle.putString("error", "");
                    bundle.putString("sessionId", Application.getInstance().sessionId);
                    bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    connectInterstitialAd = null;
                    long timeTaken = System.currentTimeMillis() - connectAdRequestTime;
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "FreeConnectActivity");
                    bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                    bundle.putLong("currentTimeMillis", timeTaken);
                    bundle.putBoolean("status", false);
                    bundle.putString("error", "Error :" + loadAdError.getMessage());
                    bundle.putString("sessionId", Application.getInstance().sessionId);
                    bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                }
            });
        }
    }

    public void MainSplitClicked(View view) {
        goToSplitTunneling();
    }

    private void showSplitConnectDialog() {
        Log.wtf(TAG + "s", "1897 showSplitConnectDialog ");
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        // A dialog the user can only close with OK; back and outside taps are ignored.
        Dialog dialog = new Dialog(FreeConnectActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_authenticate_layout);
        TextView text = dialog.findViewById(R.id.tvMain);
        text.setText("Please disconnect the VPN to change the setting.");
        AppCompatButton okBtn = dialog.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    //OpenConnect
    @Override
    protected void onPause() {
        // The shimmer stops and the time since onCreate is measured when the screen leaves the
        // foreground.
        binding.shimmerViewContainer.stopShimmer();
        long time = System.currentTimeMillis() - createTime;
        //Log appActivity duration
        Bundle bundle = new Bundle();
        bundle.putLong("currentTimeMillis", time);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        // This releases the observer and the connector created in onResume. The next resume makes new ones.
        if (resumeObserver != null) {
            connectViewModel.isRunning().removeObserver(resumeObserver);
        }
        if (mConn != null) {
            // The connector's active dialog is closed before the connector is unbound.
            mConn.stopActiveDialog();
            mConn.unbind();
        }
        super.onPause();
    }

    private void updateOpenConnectUI() {
        // Redraws from the bound OpenConnect service state, keeping the local flags and
        // Application's isConnecting and isConnected in step. CONNECTED and DISCONNECTED return
        // from inside the switch; the setup states fall through to a connecting redraw after it.
        if (mConn != null && mConn.service != null) {
            switch (mConn.service.getConnectionState()) {
                // Authenticating, auth failed, authenticated and connecting break out to that
                // redraw; only connecting also sets Application's flags.
                case OpenVpnService.STATE_AUTHENTICATING:
                    Log.wtf("-VPN Status : ", "Authenticating");
                    break;
                case OpenVpnService.STATE_AUTH_FAILED:
                    Log.wtf("-VPN Status : ", "Authentication Failed");
                    break;
                case OpenVpnService.STATE_AUTHENTICATED:
                    Log.wtf("-VPN Status : ", "Authenticated");
                    break;
                case OpenVpnService.STATE_CONNECTING:
                    Log.wtf("-VPN Status : ", "Connecting");
                    Application.getInstance().isConnecting = true;
                    Application.getInstance().isConnected = false;
                    break;
                case OpenVpnService.STATE_CONNECTED:
                    Log.wtf("-VPN Status : ", "Connected");
                    // First CONNECTED update while isConnected is false. If this screen was not
                    // connecting, the tunnel came up without an attempt from this instance: the
                    // wait animation shows and, with disconnect ads on, the ad preloads for 8
                    // seconds before redraw. If it was connecting, this attempt has succeeded: the
                    // connection event with the stored delay is sent, the foreground notification
                    // shown and Connected drawn.
                    if (!isConnected) {
                        this.isConnected = true;
                        Application.getInstance().isConnecting = false;
                        Application.getInstance().isConnected = true;
                        if (!isConnecting) {
                            binding.ImageViewConnect.setVisibility(View.GONE);
                            binding.animationViewConnect.setVisibility(View.GONE);
                            binding.animationViewWait.setVisibility(View.VISIBLE);
                            if (isConnected) {
                                if (!userDefaults.getDisplayFullScreenAddOnDisconnect() || !userDefaults.getDisplayFullScreenAdd()) {
                                    setupView();
                                } else {
                                    binding.textViewVPNStatus.setText("Checking VPN status...");
                                    userDefaults.setVPNStatus("Checking VPN status...");
                                    Log.wtf("-thisOnDisconnect", "Called LDA from 397");
                                    loadFullScreenAdsForDisconnect();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.wtf("-thisOnDisconnect", "8 sec timer up");
                                            setupView();
                                        }
                                    }, 8000);
                                }
                            } else {
                                loadFullScreenAdsForConnect();
                                setupView();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putBoolean("connected_status", isConnected);
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                        } else {
                            long vpnConnectionResponseDelay = userDefaults.getConnectionDelay();
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "FreeConnectActivity");
                            bundle.putString("username", userDefaults.getUserName());
                            bundle.putString("nodeIp", userDefaults.getNodeIP());
                            bundle.putInt("nodePort", userDefaults.getNodePort());
                            bundle.putLong("pdd", vpnConnectionResponseDelay);
                            bundle.putBoolean("success", true);
                            bundle.putString("sessionId", Application.getInstance().sessionId);
                            bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                            bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                            bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                            bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
                            bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
                            bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                            bundle.putString("displayString", selectedServer.getDisplayString());
                            bundle.putString("ispDomain", userDefaults.getIspDomain());
                            bundle.putString("ASN", userDefaults.getASN());
                            bundle.putString("countryName", userDefaults.getCountryName());
                            mFirebaseAnalytics.logEvent("vpn_connection_response", bundle);
                            isConnecting = false;
                            mConn.service.displayForegroundNotification();
                            setupView();
                        }
                    } else {
                        // Later CONNECTED updates normally just redraw. Once per resume, with
                        // disconnect ads on and none loaded, the wait animation shows and the
                        // disconnect ad preloads with a 5-second redraw delay.
                        if (userDefaults.getDisplayFullScreenAddOnDisconnect() && userDefaults.getDisplayFullScreenAdd() && !disconnectAdLoaded && onResumed) {
                            onResumed = false;
                            binding.ImageViewConnect.setVisibility(View.GONE);
                            binding.animationViewConnect.setVisibility(View.GONE);
                            binding.animationViewWait.setVisibility(View.VISIBLE);
                            binding.textViewVPNStatus.setText("Checking VPN status...");
                            userDefaults.setVPNStatus("Checking VPN status...");
                            Log.wtf("-thisOnDisconnect", "Called LDA from 434");
                            loadFullScreenAdsForDisconnect();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setupView();
                                }
                            }, 5000);
                        } else {
                            setupView();
                        }
                    }
                    // Upload text comes from the tx bytes and download from the rx bytes of
                    // deltaStats, in SI units; any exception leaves the previous text.
                    try {
                        //From OpenVpnClient
                        String upLoad = OpenVpnService.humanReadableByteCountSI(mConn.deltaStats.txBytes);
                        OpenVpnService.humanReadableByteCount(mConn.newStats.txBytes, false);

                        //Get Download Speed
                        String downLoad = OpenVpnService.humanReadableByteCountSI(mConn.deltaStats.rxBytes);
                        OpenVpnService.humanReadableByteCount(mConn.newStats.rxBytes, false);

                        binding.tvUpVol.setText(upLoad);
                        binding.tvDownVol.setText(downLoad);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning here skips the connecting redraw after the switch.
                    return;

                case OpenVpnService.STATE_DISCONNECTED:
                    Log.wtf("-VPN Status : ", "Disconnected");
                    // A disconnect while this screen and Application are both connecting ends that
                    // attempt. A disconnect after Connected clears the flags, deferring the redraw
                    // 3 seconds when a disconnect ad is pending.
                    if (isConnecting && Application.getInstance().isConnecting) {
                        this.isConnected = false;
                        isConnecting = false;
                        setupView();
                    } else {
                        if (isConnected) {
                            this.isConnected = false;
                            isConnecting = false;
                            if (showDisConnectAd && userDefaults.getDisplayFullScreenAddOnDisconnect() && userDefaults.getDisplayFullScreenAdd()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setupView();
                                    }
                                }, 3000);
                            } else {
                                setupView();
                            }
                        }
                    }
                    // Ready is drawn directly whatever happened above, so the screen shows Ready
                    // even while a deferred setupView is pending.
                    binding.textViewVPNStatus.setText("Ready");
                    userDefaults.setVPNStatus("Ready");
                    binding.ImageViewConnect.setVisibility(View.VISIBLE);
                    binding.ImageViewConnect.setClickable(true);
                    binding.ImageViewConnect.setEnabled(true);
                    binding.animationViewConnect.setVisibility(View.GONE);
                    binding.animationViewWait.setVisibility(View.GONE);
                    binding.ImageViewConnect.setImageResource(R.mipmap.icon_disconnected);
                    isConnected = false;
                    Application.getInstance().isConnected = false;

                    try {
                        binding.tvUpVol.setText(getResources().getString(R.string.demo_up_data_text));
                        binding.tvDownVol.setText(getResources().getString(R.string.demo_down_data_text));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Disconnected while still connecting: the connection attempt failed
                    if (Application.getInstance().isConnecting) {
                        Log.wtf("-VPN Status : ", "Disconnected : isConnecting");
                        Bundle bundle = new Bundle();
                        bundle.putString("screen_name", "FreeConnectActivity");
                        bundle.putString("username", userDefaults.getUserName());
                        bundle.putString("nodeIp", userDefaults.getNodeIP());
                        bundle.putInt("nodePort", userDefaults.getNodePort());
                        bundle.putLong("pdd", 0);
                        bundle.putBoolean("success", false);
                        bundle.putString("sessionId", Application.getInstance().sessionId);
                        bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
                        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
                        bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                        bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                        bundle.putInt("intPkBrandsStatusID", userDefaults.getIntPkBrandsStatusID());
                        bundle.putString("userRequestSourceIPv4", userDefaults.getUserRequestSourceIPv4());
                        bundle.putString("intPkPoolID", selectedServer.getIntPkPoolID() + "");
                        bundle.putString("displayString", selectedServer.getDisplayString());
                        bundle.putString("ispDomain", userDefaults.getIspDomain());
                        bundle.putString("ASN", userDefaults.getASN());
                        bundle.putString("countryName", userDefaults.getCountryName());
                        mFirebaseAnalytics.logEvent("vpn_connection_response", bundle);
                        // Application's flags are cleared so a later disconnected update does not
                        // log this failure again; the branch above clears only the local
                        // isConnecting, which is why a dropped attempt reaches this block.
                        Application.getInstance().isConnecting = false;
                        Application.getInstance().isConnected = false;
                        isConnecting = false;
                        binding.animationViewConnect.setVisibility(View.GONE);
                        setupView();
                        showSnackbar(true, "(VPN Server Auth) VPN Server Connection Failed, please try again later.");
                    }
                    return;
                // Any other state changes nothing.
                default:
                    return;
            }
            // States 1-4: the connection is still being set up
            this.isConnected = false;
            this.isConnecting = true;
            setupView();
        }
    }

    private boolean checkConnectionState() {
        // True only when a connector with a bound service reports STATE_CONNECTED.
        return mConn != null && mConn.service != null && mConn.service.getConnectionState() == OpenVpnService.STATE_CONNECTED;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the loading dialog once the screen is no longer visible, so a dialog shown
        // before leaving does not stay up.
        hideLoading();
    }

    public void ratingRateClicked(View view) {
        // Opens the store page with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url))));
    }

    public void connectVPNStandard(View view) {
        // The credentials handler runs the ad step and opens ConnectedActivity once the request
        // succeeds.
        connectVPN();
    }

    static void setRemovalOfThisServerInFuture(Context context) {
        // Appends the stored place number, not a list index, to the saved removal list, starting a
        // new list when none is saved; a repeat call adds the same number again.
        UserDefaults defaults = new UserDefaults(context);
        int placeNumber = defaults.getServerListPosition();
        ArrayList<Integer> removalItems = new ArrayList<>();
        if (defaults.getSelectedServerPositionForRemove() != null) {
            removalItems = defaults.getSelectedServerPositionForRemove();
        }
        removalItems.add(placeNumber);
        defaults.setSelectedServerPositionForRemove(removalItems);
        defaults.save();
    }

    static void selectDefaultServer(Context context) {
        // Makes the first server the selection: its place number, its display string as route
        // prefix, and index 0. The stored server list must not be empty, or get(0) throws.
        Log.wtf("-this", "568 selectDefaultServer");
        UserDefaults defaults = new UserDefaults(context);
        ArrayList<Server> list = defaults.getServerList();
        Server server = list.get(0);
        defaults.setServerListPosition(server.getListPlaceNumber());
        defaults.setRoutePrefix(server.getDisplayString());
        defaults.setSelectedServerPosition(0);
        defaults.save();
    }

    private void setLocation() {
        setLocation(this, binding.ivLocation);
    }

    // Also the premium screen's location view.
    static void setLocation(Activity activity, ImageView ivLocation) {
        // Starts from the entry at the stored index, then scans for the entry whose place number
        // matches the stored one; the last match wins. With index 2 stored and place number 7 held
        // by the entry at index 4, the flag of index 4 is shown. An index out of range throws
        // before the scan, and any exception shows the worldwide icon.
        UserDefaults defaults = new UserDefaults(activity);
        try {
            ArrayList<Server> list = defaults.getServerList();
            Server selected = list.get(defaults.getSelectedServerPosition());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getListPlaceNumber() == defaults.getServerListPosition()) {
                    selected = list.get(i);
                }
            }
            LocationActivity.showFlag(activity, selected, ivLocation);
        } catch (Exception e) {
            e.printStackTrace();
            ivLocation.setImageResource(R.mipmap.worldwide);
        }
    }

}
