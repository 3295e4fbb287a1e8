/*
 * Launch screen that decides where the app goes next and collects its startup settings first.
 * onStart signs in anonymously if no Firebase user exists and then splits on the stored plan
 * value. Value 1 goes through getBaseURL, which uses the stored base URL or fills one from the
 * Firestore URL list. setConnector then checks whether a VPN is already up: if so
 * gotoConnectedPage opens the connection screen, otherwise getDetailFromInitAPI calls the init
 * API. The observer in getInitObserveViewModel writes the reply into UserDefaults and then either
 * navigates or shows the open-app ad first. Any other plan value reads the premium config from
 * Firestore and waits on a 1500 ms timer before gotoNextPage. Failed init calls clear the URL and
 * go back to getBaseURL, and retryCount counts these attempts until the Retry button appears.
 */
package app.vava.activity;

import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.vava.InterstitialAdCallBack;
import app.OpenAdManager;
import app.openconnect.core.VPNConnector;
import app.utils.RandomString;
import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.ang.api.repository.AppRepository;
import app.vava.ang.viewmodel.SplashViewModel;
import app.vava.ang.viewmodel.ViewModelProviderFactory;
import app.vava.model.CommonRequestModel;
import app.vava.model.Server;
import app.vava.requestHandler.ApiUtils;
import app.vava.service.OpenVpnService;
import app.vava.viewModels.GetInitViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivitySplashBinding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    GetInitViewModel initViewModel;
    private VPNConnector mConn;
    private String link;
    int attempts = 0;
    /**
     * Set in onCreate; emptyBaseURL subtracts it from the current time to report how long the
     * splash has run before giving up.
     */
    long startTimeMillis = 0;
    /**
     * Set just before getInit is sent; each init_response branch subtracts it from
     * initResponseTimeMillis to get the request's duration.
     */
    long initRequestTimeMillis = 0;
    long initResponseTimeMillis = 0;

    /**
     * Post delay used by gotoNextPage. getBaseURL writes 8000, 5000 or 3000 by retry tier, and
     * gotoNextPage sets it to 0 before posting.
     */
    int delayMillis = 8000;

    /**
     * Counts init attempts within one Retry round. It goes up by 1 when getDetailFromInitAPI sends
     * a request and by 1 more in clearValues after a failure. Starting from 0 with a valid URL,
     * one failure leaves 2 for getBaseURL's 5000 ms tier and a second leaves 4, which ends in
     * emptyBaseURL and the Retry button. The Retry click puts it back to 0.
     */
    int retryCount = 0;
    private ActivitySplashBinding binding;
    private FirebaseAuth mAuth;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Dialog dialogError;

    UserDefaults userDefaults;
    private View view;


    FirebaseFirestore firestore;
    /**
     * Base URL candidates loaded once from Firestore by getFirebaseUrlArray; while it holds
     * entries, getBaseURL picks from it without asking Firestore again.
     */
    List urlList = new ArrayList<>();
    SplashViewModel splashViewModel;

    /**
     * Together with isFirebaseDone, gates gotoNextPage on the premium path: the timer sets this
     * one, the Firestore read sets the other, and checkIfBothDone navigates only when both are
     * true.
     */
    private boolean isHandlerDone = false;
    private boolean isFirebaseDone = false;

    /**
     * Starts true and turns false once the open-app ad reports onShow. A failure before that
     * triggers the second ad attempt; a failure after it does nothing.
     */
    boolean waitingForAd = true;

    private boolean routingStarted = false;



    /**
     * Opens the screen after the splash by plan value, as a new task stack built from one intent,
     * and finishes the splash.
     */
    void gotoNextPage() {
        Intent intent = null;
        // Value 3 sends the user to PremiumConnectActivity; every other value goes to
        // AfterSplashActivity.
        if (userDefaults.getIsFreeOrTrialOrPremium() == 3) {
            intent = new Intent(SplashActivity.this, PremiumConnectActivity.class);
            delayMillis = 0;
        } else {
            intent = new Intent(SplashActivity.this, AfterSplashActivity.class);
            delayMillis = 0;
        }

        // Create a TaskStackBuilder with the intent
        final TaskStackBuilder builder = TaskStackBuilder.create(getApplicationContext());
        builder.addNextIntent(intent);

        Log.wtf("-this", "Splash gotoNormalPage called : " + delayMillis);
        // With delayMillis at 0 the runnable still runs as a later message, after the current
        // callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the activity with the back stack
                builder.startActivities();
                // Finishing removes the splash, so going back from the next screen does not return
                // to it.
                finish();
            }
        }, delayMillis);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);
        // Start of the splash's own timing, used later for the empty_base_url event.
        startTimeMillis = System.currentTimeMillis();


        Window window = this.getWindow();
        binding.animationView.setVisibility(View.VISIBLE);
        // Activity-wide settings store. Several methods also make their own UserDefaults from the
        // application context instead of using this field.
        userDefaults = new UserDefaults(getApplicationContext());
        mAuth = FirebaseAuth.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firestore = FirebaseFirestore.getInstance();

        // The init response observer is attached here, before onStart can start any request, so
        // the first getInit result has a listener.
        setupViewModels();

        try {
            // The installed versionCode is compared with the stored one. After an update, the
            // stored base URL and proxy list are cleared, so the new build starts URL selection
            // afresh.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            binding.tvVersion.setText(pInfo.versionName);
            int versionCode = pInfo.versionCode;
            if (versionCode!= userDefaults.getVersionCode()){
                userDefaults.setBase_url("");
                userDefaults.setProxyArray("");
                userDefaults.setVersionCode(versionCode);
                userDefaults.save();
            }
            Log.wtf("-this", "121 Version code  : " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.wtf("-this", "121 Version code Exception  : " + e.getMessage());
        }

        // The proxy used is picked by the current hour of the day
        int proxyIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // Only a proxy list longer than the hour index is used. At 14:00 the index is 14, so a
        // 24-entry list gives entry 14 as base URL, while a 10-entry list leaves the stored base
        // URL unchanged.
        if(userDefaults.getProxyArrayList().size()> 0 &&  userDefaults.getProxyArrayList().size() > proxyIndex) {
            userDefaults.setBase_url(userDefaults.getProxyArrayList().get(proxyIndex));
            userDefaults.save();
        }

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // A launch extra under "extra_key" is copied into link and the extras bundle is
                // then cleared.
                link = getIntent().getExtras().getString("extra_key");
                getIntent().getExtras().clear();
            }
        }

        // The translucent status bar flag is cleared and system bar drawing is enabled so that
        // setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        // Retry signs in again when no user is signed in. Otherwise it starts the URL selection over
        // from retryCount 0, and with it the 8000 ms tier.
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.error.setText("");
                binding.error.setVisibility(View.VISIBLE);
                binding.animationView.setVisibility(View.VISIBLE);
                binding.tvRetry.setVisibility(View.GONE);
                // Resetting here lets getBaseURL run its tiers again. Without it, a counter
                // already past 3 would send the click straight back to emptyBaseURL.
                retryCount = 0;
                if (mAuth.getCurrentUser() == null) {
                    signInAnonymously();
                } else if (userDefaults.getIsFreeOrTrialOrPremium() == 1) {
                    getBaseURL();
                } else {
                    getPremiumProxiesFromFirebase();
                }
            }
        });

        // isFirstTime is still true here on a first launch, because onStart and setConnector clear
        // it only later.
        if (userDefaults.isFirstTime()) {
            long unixTime = System.currentTimeMillis();
            long unixTimeSeconds = unixTime / 1000L;
            Random rand = new Random();
            // Device id is the digits of a random prefix, the install time and a random suffix
            String firebaseDeviceId = "" + rand.nextInt(31) + unixTime + (rand.nextInt(31) + 40);
            // The concatenated digits are parsed as one long. With prefix 7, time 1234567890123
            // and suffix 45 the id is 7123456789012345. The largest form, 30 plus 13 time digits
            // plus 70, has 17 digits and still fits in a long.
            userDefaults.setFirebaseDeviceID(Long.valueOf(firebaseDeviceId));
            userDefaults.setInstallUnixTime(unixTimeSeconds);
            userDefaults.save();
        }
        // Token retrieval is asynchronous and runs alongside the routing started from onStart.
        getFirebaseToken();
    }



    @Override
    protected void onPause() {
        // mConn exists only when setConnector took the isOpenConnect branch. Pausing closes its
        // dialog and unbinds, so an update will not route from a hidden splash.
        if(  mConn != null){
            mConn.stopActiveDialog();
            mConn.unbind();
        }
        super.onPause();
    }


    /**
     * onStart runs every time the activity becomes visible, but the routing starts only once, so
     * returning to the splash (after the open-app ad, say) does not start it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (routingStarted) {
            return;
        }
        routingStarted = true;
        // Check if user is signed in (non-null) and update UI accordingly.

        FirebaseUser currentUser = mAuth.getCurrentUser();
        if(currentUser == null)
        {
            Log.wtf("-this", "Null User");
            signInAnonymously();
        }else{
            // Same split as the Retry click and signInAnonymously: value 1 takes the init API
            // path, and every other value takes the Firestore premium path.
            if (userDefaults.getIsFreeOrTrialOrPremium() == 1) {
                getBaseURL();
            } else {
                getPremiumProxiesFromFirebase();
            }
            UserDefaults defaults = new UserDefaults(getApplicationContext());
            // The user id is stored only when non-empty. The first-time flag is cleared here for
            // users who were already signed in; setConnector clears it on the other paths.
            if (!StringChecker.isEmpty(currentUser.getUid())) {
                defaults.setFirebaseAuthUId(currentUser.getUid());
                defaults.save();
                if (defaults.isFirstTime()) {
                    defaults.setFirstTime(false);
                    defaults.save();
                }
            }

        }

        // On failure the token request is logged under "-fcm"; on success the token stays in a
        // local variable.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.wtf("-fcm", "FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                    }
                });
    }

    /**
     * Fetches the FCM token and writes it to UserDefaults only if none is stored, so the first
     * token received is the one kept. A failed task leaves the stored value unchanged.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        String token = task.getResult();
                        UserDefaults defaults = new UserDefaults(getApplicationContext());
                        if (StringChecker.isEmpty(defaults.getFirebaseToken())) {
                            defaults.setFirebaseToken(token);
                        }
                    }
                });
    }

    /**
     * Creates both view models for this activity. Attaching the init observer here ties it to the
     * activity lifecycle.
     */
    public void setupViewModels() {

        initViewModel = new ViewModelProvider(this).get(GetInitViewModel.class);
        getInitObserveViewModel(initViewModel);


        AppRepository appRepository = new AppRepository();
        ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(getApplication(), appRepository);
        // SplashViewModel needs the factory because it takes the application and an AppRepository.
        // startListenBroadcast begins the updates that isRunning reports to setConnector.
        splashViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(SplashViewModel.class);
        splashViewModel.startListenBroadcast();
    }

    /**
     * Builds the init request from stored settings and device details and sends it only when the
     * stored base URL is present and valid. The reply reaches the observer in
     * getInitObserveViewModel, not this method.
     */
    private void getDetailFromInitAPI() {
        Log.wtf("-this", "260 Splash getDetailFromInitAPI called");
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        ApiUtils apiUtils = new ApiUtils();

        CommonRequestModel commonRequestModel = new CommonRequestModel();
        commonRequestModel.setAction("init");
        // The request key comes from UserDefaults, where getBaseURL sets it before choosing a URL.
        commonRequestModel.setRequestKey(defaults.getRequestKey());
        commonRequestModel.setDeviceID(apiUtils.getDeviceID(getApplicationContext()));
        // The brand name resource is sent in lower case.
        commonRequestModel.setBrandName(getString(R.string.brandName).toLowerCase());
        commonRequestModel.setDeviceType(apiUtils.getDeviceType());
        commonRequestModel.setDevicePlatform(apiUtils.getDevicePlatform());
        commonRequestModel.setDeviceVersion(apiUtils.getDeviceVersion());
        commonRequestModel.setAppVersion(apiUtils.getVersionCode(getApplicationContext()));
        commonRequestModel.setIntPkBrandsStatusID(defaults.getIntPkBrandsStatusID());
        commonRequestModel.setVersionCode(apiUtils.getAppVersion(getApplicationContext()));
        commonRequestModel.setBrandCode(apiUtils.getBrandCode());
        binding.animationView.setVisibility(View.VISIBLE);

        // The base URL must be non-empty and pass URLUtil.isValidUrl; anything else takes the else
        // branch, which clears it and picks again.
        if (!StringChecker.isEmpty(defaults.getBase_url()) && URLUtil.isValidUrl(defaults.getBase_url())) {

            // The analytics property keeps at most 20 characters: a 35-character URL is reported
            // as its first 20, and a 15-character one as it is.
            if (defaults.getBase_url().length() > 20) {
                mFirebaseAnalytics.setUserProperty("Init_URL", "" + defaults.getBase_url().substring(0, 20));
            } else {
                mFirebaseAnalytics.setUserProperty("Init_URL", "" + defaults.getBase_url());
            }


            initRequestTimeMillis = System.currentTimeMillis();
            long elapsedMillis = startTimeMillis - initRequestTimeMillis;
            Bundle bundle = new Bundle() ;
            bundle.putLong("currentTimeMillis", elapsedMillis);
            bundle.putString("sessionId" , Application.getInstance().sessionId);
            bundle.putString("userId" , defaults.getFirebaseAuthUId());
            // This increment counts the attempt before the reply, so a failing request moves
            // retryCount even when clearValues adds its own 1.
            retryCount++;
            // The result comes back through the LiveData observed in getInitObserveViewModel.
            initViewModel.getInit(commonRequestModel);
        } else {
            Log.wtf("-this", "299 Splash init URL not valid : ");
            // An empty or invalid URL costs one step of retryCount through clearValues without any
            // request being sent.
            clearValues();
            getBaseURL();
        }
    }

    /**
     * Removes the base URL and proxy list so that getBaseURL sees an empty URL and picks a new
     * one. The increment advances the retry tier.
     */
    private void clearValues() {
        userDefaults.setBase_url("");
        userDefaults.setProxyArray("");
        userDefaults.save();
        retryCount++;
    }

    /**
     * Handles every init result. Only a 200 reply that parses completely leads to navigation.
     * Parse errors, other HTTP codes, ERROR status and a null result each log an init_response
     * failure event, then clear the URL and restart getBaseURL.
     */
    private void getInitObserveViewModel(GetInitViewModel initViewModel) {
        initViewModel.getResponse().observe(SplashActivity.this, response -> {
            if (response != null) {

                switch (response.status) {
                    case SUCCESS:
                        Log.wtf("-this", "Get Init Response : " + response.data);
                        // For SUCCESS, data holds the Retrofit response with the raw body, so the
                        // JSON is parsed by hand below.
                        Response<ResponseBody> resBody = (Response<ResponseBody>) response.data;
                        if (resBody.code() == 200) {
                            try {
                                    if (resBody.body() != null) {
                                        // OkHttp's body can be read only once, so the text is kept
                                        // in responseString and everything below parses from it.
                                        String responseString = resBody.body().string();
                                        // The full body is logged only in the development flavour.
                                        if(getString(R.string.flavour).equalsIgnoreCase("development")) {
                                            Log.wtf("-this", "Get init response body: " + responseString);
                                        }
                                        JSONObject responseObject = new JSONObject(responseString);
                                        UserDefaults defaults = new UserDefaults(getApplicationContext());
                                        defaults.setIsFullScreenFirstTimeShouldShow(false);

                                        // Each optional key is copied only when present. An absent
                                        // key leaves the value stored on an earlier launch in
                                        // place.
                                        if (responseObject.has("intPkBrandsStatusID"))
                                            defaults.setIntPkBrandsStatusID(responseObject.getInt("intPkBrandsStatusID"));
                                        // The previous server list is compared with the new
                                        // initPoolsArray text. A different list drops the selected
                                        // removal position and turns removal off, and an identical
                                        // list turns it on; with no previous list, neither flag is
                                        // touched.
                                        if (!defaults.getServerListForCheck().isEmpty() && !defaults.getServerListForCheck().equalsIgnoreCase(responseObject.getJSONArray("initPoolsArray").toString())){
                                            defaults.setSelectedServerPositionForRemove(null);
                                            defaults.setRemovalOfServer(false);
                                        }
                                        if (!defaults.getServerListForCheck().isEmpty() && defaults.getServerListForCheck().equalsIgnoreCase(responseObject.getJSONArray("initPoolsArray").toString())){
                                            defaults.setRemovalOfServer(true);
                                        }
                                        // initPoolsArray is required. getJSONArray throws
                                        // JSONException when it is missing, and that moves the
                                        // whole reply into the catch branch and a retry.
                                        defaults.setServerList(responseObject.getJSONArray("initPoolsArray").toString());

                                        if (responseObject.has("userObj"))
                                            defaults.setUserObj(responseObject.getString("userObj"));
                                        if (responseObject.has("expiryDate"))
                                            defaults.setExpiryDate(responseObject.getString("expiryDate"));
                                        if (responseObject.has("isEligibleForTrial"))
                                            defaults.setEligibleForTrial(responseObject.getBoolean("isEligibleForTrial"));
                                        if (responseObject.has("displayMainScreenBannerAdd"))
                                            defaults.setDisplayMainScreenBannerAdd(responseObject.getBoolean("displayMainScreenBannerAdd"));
                                        if (responseObject.has("displayFullScreenAddOnStartup"))
                                            defaults.setDisplayFullScreenAddOnStartup(responseObject.getBoolean("displayFullScreenAddOnStartup"));
                                        if (responseObject.has("displayFullScreenAddOnDisconnect"))
                                            defaults.setDisplayFullScreenAddOnDisconnect(responseObject.getBoolean("displayFullScreenAddOnDisconnect"));
                                        if(responseObject.has("startupFullScreenAdType"))
                                            defaults.setStartupFullScreenAdType(responseObject.getInt("startupFullScreenAdType"));
                                        if(responseObject.has("disconnectFullScreenAdType"))
                                            defaults.setDisconnectFullScreenAdType(responseObject.getInt("disconnectFullScreenAdType"));


                                        if (responseObject.has("isFreeOrTrialOrPremium")) {
                                            int isFreeOrTrialOrPremium = responseObject.getInt("isFreeOrTrialOrPremium");

                                            // The plan value stored here decides gotoNextPage,
                                            // gotoConnectedPage and the final routing below.
                                            defaults.setIsFreeOrTrialOrPremium(isFreeOrTrialOrPremium);

                                            String premiumSKU = "";
                                            // A SKU is kept only for value 3 with a purchaseObj
                                            // containing productID. Any other case, including a
                                            // missing plan key, stores an empty SKU.
                                            if (isFreeOrTrialOrPremium == 3 && responseObject.has("purchaseObj")) {
                                                JSONObject subscriptionObject = (JSONObject) responseObject.get("purchaseObj");
                                                if (subscriptionObject.has("productID")) {
                                                    premiumSKU = subscriptionObject.getString("productID");
                                                }
                                            }
                                            defaults.setSku(premiumSKU);
                                        } else {
                                            defaults.setSku("");
                                        }

                                        if (responseObject.has("displayMenuScreenBannerAd"))
                                            defaults.setDisplayMenuScreenBannerAd(responseObject.getBoolean("displayMenuScreenBannerAd"));
                                        if (responseObject.has("displayOnTapMyAccountInterstitialAd"))
                                            defaults.setDisplayOnTapMyAccountInterstitialAd(responseObject.getBoolean("displayOnTapMyAccountInterstitialAd"));
                                        if (responseObject.has("displayOnTapFaqsInterstitialAd"))
                                            defaults.setDisplayOnTapFaqsInterstitialAd(responseObject.getBoolean("displayOnTapFaqsInterstitialAd"));
                                        if (responseObject.has("displayOnTapSpeedtestInterstitialAd"))
                                            defaults.setDisplayOnTapSpeedtestInterstitialAd(responseObject.getBoolean("displayOnTapSpeedtestInterstitialAd"));
                                        if (responseObject.has("displayOnTapShareWithFriendsInterstitialAd"))
                                            defaults.setDisplayOnTapShareWithFriendsInterstitialAd(responseObject.getBoolean("displayOnTapShareWithFriendsInterstitialAd"));
                                        if (responseObject.has("displayOnTapSplitTunnelInterstitialAd"))
                                            defaults.setDisplayOnTapSplitTunnelInterstitialAd(responseObject.getBoolean("displayOnTapSplitTunnelInterstitialAd"));
                                        if (responseObject.has("displayInfoScreenBannerAdd"))
                                            defaults.setDisplayInfoScreenBannerAdd(responseObject.getBoolean("displayInfoScreenBannerAdd"));
                                        if (responseObject.has("displayBuyPremiumScreenBannerAdd"))
                                            defaults.setDisplayBuyPremiumScreenBannerAdd(responseObject.getBoolean("displayBuyPremiumScreenBannerAdd"));

                                        if (responseObject.has("displayFullScreenAdd"))
                                            defaults.setDisplayFullScreenAdd(responseObject.getBoolean("displayFullScreenAdd"));
                                        if (responseObject.has("disconnectVpnSessionOnIncompleteAdd"))
                                            defaults.setDisconnectVpnSessionOnIncompleteAdd(responseObject.getBoolean("disconnectVpnSessionOnIncompleteAdd"));
                                        // The numeric device id is stored as a string.
                                        if (responseObject.has("intPkDeviceID"))
                                            defaults.setIntPkDeviceID(responseObject.getInt("intPkDeviceID") + "");
                                        if (responseObject.has("displayPinScreen"))
                                            defaults.setDisplayPinScreen(responseObject.getBoolean("displayPinScreen"));
                                        if (responseObject.has("displayShareScreen"))
                                            defaults.setDisplayShareScreen(responseObject.getBoolean("displayShareScreen"));
                                        if (responseObject.has("displaySpeedtestScreen"))
                                            defaults.setDisplaySpeedtestScreen(responseObject.getBoolean("displaySpeedtestScreen"));
                                        if (responseObject.has("displayPinScreenBannerAd"))
                                            defaults.setDisplayPinScreenBannerAd(responseObject.getBoolean("displayPinScreenBannerAd"));
                                        if (responseObject.has("displayShareScreenBannerAd"))
                                            defaults.setDisplayShareScreenBannerAd(responseObject.getBoolean("displayShareScreenBannerAd"));
                                        if (responseObject.has("displaySpeedtestScreenBannerAd"))
                                            defaults.setDisplaySpeedtestScreenBannerAd(responseObject.getBoolean("displaySpeedtestScreenBannerAd"));
                                        if (responseObject.has("tapDelayOfPinScreenButtonMillis"))
                                            defaults.setTapDelayOfPinScreenButtonMillis(responseObject.getInt("tapDelayOfPinScreenButtonMillis"));
                                        if (responseObject.has("tapDelayOfShareScreenButtonMillis"))
                                            defaults.setTapDelayOfShareScreenButtonMillis(responseObject.getInt("tapDelayOfShareScreenButtonMillis"));
                                        if (responseObject.has("tapDelayOfSpeedtestScreenButtonMillis"))
                                            defaults.setTapDelayOfSpeedtestScreenButtonMillis(responseObject.getInt("tapDelayOfSpeedtestScreenButtonMillis"));
                                        if (responseObject.has("speedTestScreenBrowserUrl"))
                                            defaults.setSpeedTestScreenBrowserUrl(responseObject.getString("speedTestScreenBrowserUrl"));
                                        if (responseObject.has("displayRewardAdScreen"))
                                            defaults.setDisplayRewardAdScreen(responseObject.getBoolean("displayRewardAdScreen"));
                                        if (responseObject.has("enforceToCompleteRewardAd"))
                                            defaults.setEnforceToCompleteRewardAd(responseObject.getBoolean("enforceToCompleteRewardAd"));
                                        if (responseObject.has("displayFullScreenAdOnCountrySelect"))
                                            defaults.setDisplayFullScreenAdOnCountrySelect(responseObject.getBoolean("displayFullScreenAdOnCountrySelect"));
                                        if (responseObject.has("displayFullScreenAdOnConnect"))
                                            defaults.setDisplayFullScreenAdOnConnect(responseObject.getBoolean("displayFullScreenAdOnConnect"));
                                        if (responseObject.has("displayOnReOpenInterstitialAd"))
                                            defaults.setDisplayOnReOpenInterstitialAd(responseObject.getBoolean("displayOnReOpenInterstitialAd"));
                                        if (responseObject.has("connectFullScreenAdType"))
                                            defaults.setConnectFullScreenAdType(responseObject.getInt("connectFullScreenAdType"));

                                        if (responseObject.has("displaySplitTunnelButton"))
                                            defaults.setDisplaySplitTunnelButton(responseObject.getBoolean("displaySplitTunnelButton"));

                                        if (responseObject.has("displayFaqsScreenBannerAd"))
                                            defaults.setDisplayFaqsScreenBannerAd(responseObject.getBoolean("displayFaqsScreenBannerAd"));


                                        // Split tunnel settings sit in a nested object. Its
                                        // displaySplitTunnelButton is written after the top-level
                                        // one, so when both are present the nested value is the
                                        // one kept.
                                        if (responseObject.has("splitTunnelPolicy")) {
                                            JSONObject splitTunnelPolicyObject = (JSONObject) responseObject.get("splitTunnelPolicy");

                                            if (splitTunnelPolicyObject.has("allowToChangeSplitTunnelSettings"))
                                                defaults.setAllowToChangeSplitTunnelSettings(splitTunnelPolicyObject.getBoolean("allowToChangeSplitTunnelSettings"));
                                            if (splitTunnelPolicyObject.has("enforceSplitTunnelPolicy"))
                                                defaults.setEnforceSplitTunnelPolicy(splitTunnelPolicyObject.getBoolean("enforceSplitTunnelPolicy"));
                                            if (splitTunnelPolicyObject.has("allowAllAppsInSplitTunnelExcept"))
                                                defaults.setAllowAllAppsInSplitTunnelExcept(splitTunnelPolicyObject.getJSONArray("allowAllAppsInSplitTunnelExcept").toString());
                                            if (splitTunnelPolicyObject.has("disallowAllAppsInSplitTunnelExcept"))
                                                defaults.setDisallowAllAppsInSplitTunnelExcept(splitTunnelPolicyObject.getJSONArray("disallowAllAppsInSplitTunnelExcept").toString());
                                            if (splitTunnelPolicyObject.has("blackListedApps"))
                                                defaults.setBlackListedApps(splitTunnelPolicyObject.getJSONArray("blackListedApps").toString());
                                            if (splitTunnelPolicyObject.has("displaySplitTunnelButton"))
                                                defaults.setDisplaySplitTunnelButton(splitTunnelPolicyObject.getBoolean("displaySplitTunnelButton"));

                                            // A keepAliveApiCallDelayMS set here is overwritten
                                            // further down by the top-level key, or by 4500 when
                                            // that key is absent.
                                            if (splitTunnelPolicyObject.has("keepAliveApiCallDelayMS"))
                                                defaults.setKeepAliveApiCallDelayMS(splitTunnelPolicyObject.getInt("keepAliveApiCallDelayMS"));

                                        }

                                        // The new proxy list is stored, and the hour index selects
                                        // the base URL from the list held by Application's
                                        // defaults instance.
                                        if (responseObject.has("proxyArray")) {
                                            defaults.setProxyArray(responseObject.getJSONArray("proxyArray").toString());

                                            int proxyIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                                            if(Application.getInstance().defaults.getProxyArrayList().size()> 0 &&  Application.getInstance().defaults.getProxyArrayList().size() > proxyIndex) {

                                                defaults.setBase_url(Application.getInstance().defaults.getProxyArrayList().get(proxyIndex));
                                            }
                                        }

                                        // Without a top-level value the keep-alive delay becomes
                                        // 4500 ms, whatever the split tunnel object gave.
                                        if (responseObject.has("keepAliveApiCallDelayMS"))
                                            defaults.setKeepAliveApiCallDelayMS(responseObject.getInt("keepAliveApiCallDelayMS"));
                                        else
                                            defaults.setKeepAliveApiCallDelayMS(4500);
                                        if (responseObject.has("userRequestSourceIPv4"))
                                            defaults.setUserRequestSourceIPv4(responseObject.getString("userRequestSourceIPv4"));
                                        if (responseObject.has("useSsOnly"))
                                            defaults.setUseSsOnly(responseObject.getBoolean("useSsOnly"));

                                        if (responseObject.has("showUpdatePopupIfNewBuildAvailableAtPlayStore"))
                                            defaults.setShowUpdatePopupIfNewBuildAvailableAtPlayStore(responseObject.getBoolean("showUpdatePopupIfNewBuildAvailableAtPlayStore"));

                                        if (responseObject.has("enforceUserToUpdateLatestBuild"))
                                            defaults.setEnforceUserToUpdateLatestBuild(responseObject.getBoolean("enforceUserToUpdateLatestBuild"));

                                        if(responseObject.has("ispDomain"))
                                            defaults.setIspDomain(responseObject.getString("ispDomain"));
                                        if(responseObject.has("ASN"))
                                            defaults.setASN(responseObject.getString("ASN"));
                                        if(responseObject.has("countryName"))
                                            defaults.setCountryName(responseObject.getString("countryName"));

                                        // All parsed values are written in one save before the
                                        // base URL is picked again below.
                                        defaults.save();
                                        // After saving, the hour pick is repeated on defaults. At
                                        // 09:00 with 12 proxies the base URL becomes entry 9; with
                                        // 5 proxies the base URL set earlier stays.
                                        int proxyIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                                        if(defaults.getProxyArrayList().size()> 0 &&  defaults.getProxyArrayList().size() > proxyIndex) {
                                            defaults.setBase_url(defaults.getProxyArrayList().get(proxyIndex));
                                            defaults.save();
                                        }
                                        initResponseTimeMillis = System.currentTimeMillis();
                                        // Duration of the init call, from the timestamp taken when
                                        // getInit was sent.
                                        long elapsedMillis = initResponseTimeMillis - initRequestTimeMillis;

                                        Bundle bundle = new Bundle() ;
                                        bundle.putLong("currentTimeMillis", elapsedMillis);
                                        bundle.putString("init_url", StringChecker.checkParamValueLength(defaults.getBase_url()));
                                        bundle.putBoolean("success", true);
                                        bundle.putString("error", "");
                                        bundle.putFloat("proxy_list_size", defaults.getProxyArrayList().size() );
                                        bundle.putString("sessionId" , Application.getInstance().sessionId);
                                        bundle.putString("userId" ,defaults.getFirebaseAuthUId());
                                        bundle.putString("intPkDeviceID", defaults.getIntPkDeviceID());
                                        bundle.putInt("isFreeOrTrialOrPremium", defaults.getIsFreeOrTrialOrPremium());
                                        bundle.putInt("intPkBrandsStatusID",  defaults.getIntPkBrandsStatusID());
                                        bundle.putString("userRequestSourceIPv4" , defaults.getUserRequestSourceIPv4());
                                        bundle.putInt( "proxyArray" ,     defaults.getProxyArrayList().size());
                                        bundle.putInt( "initPoolsArray" , defaults.getProxyArrayList().size());
                                        bundle.putBoolean("globalBannerAdControl", defaults.getDisplayMainScreenBannerAdd());
                                        bundle.putBoolean("displayFullScreenAdd", defaults.getDisplayFullScreenAdd());
                                        bundle.putBoolean("displayMainScreenBannerAdd", defaults.getDisplayMainScreenBannerAdd());
                                        bundle.putBoolean("displayFullScreenAddOnStartup", defaults.getDisplayFullScreenAddOnStartup());
                                        bundle.putBoolean("displayFullScreenAddOnDisconnect",defaults.getDisplayFullScreenAddOnDisconnect());
                                        bundle.putBoolean("displayFullScreenAdOnConnect", defaults.getDisplayFullScreenAdOnConnect());
                                        bundle.putBoolean("useSsOnly", defaults.isUseSsOnly() );
                                        bundle.putString("ispDomain", defaults.getIspDomain());
                                        bundle.putString("ASN", defaults.getASN());
                                        bundle.putString("countryName", defaults.getCountryName());

                                        // Value 3 goes straight to gotoNextPage. Every other value
                                        // first passes through loadOpenAppAd, whose callbacks end
                                        // in gotoNextPage.
                                        if (defaults.getIsFreeOrTrialOrPremium() == 3) {
                                            gotoNextPage();
                                        }else{
                                            loadOpenAppAd();
                                        }

                                    }
                                }
                            catch (IOException | JSONException e) {
                                e.printStackTrace();
                                Log.wtf("-this", "650 Exception " + e.getMessage());
                                initResponseTimeMillis = System.currentTimeMillis();
                                long elapsedMillis = initResponseTimeMillis - initRequestTimeMillis;

                                Bundle bundle = new Bundle() ;
                                bundle.putLong("currentTimeMillis", elapsedMillis);
                                bundle.putString("init_url", StringChecker.checkParamValueLength(userDefaults.getBase_url()));
                                bundle.putBoolean("success", false);
                                bundle.putString("error", e.getMessage());
                                bundle.putFloat("proxy_list_size",  0 );
                                bundle.putString("sessionId" , Application.getInstance().sessionId);
                                bundle.putString("userId" ,userDefaults.getFirebaseAuthUId());
                                bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                                bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                                bundle.putInt("intPkBrandsStatusID",  userDefaults.getIntPkBrandsStatusID());
                                bundle.putString("userRequestSourceIPv4" , userDefaults.getUserRequestSourceIPv4());
                                bundle.putInt( "proxyArray" ,     userDefaults.getProxyArrayList().size());
                                bundle.putInt( "initPoolsArray" , userDefaults.getProxyArrayList().size());
                                bundle.putBoolean("globalBannerAdControl", userDefaults.getDisplayMainScreenBannerAdd());
                                bundle.putBoolean("displayFullScreenAdd", userDefaults.getDisplayFullScreenAdd());
                                bundle.putBoolean("displayMainScreenBannerAdd", userDefaults.getDisplayMainScreenBannerAdd());
                                bundle.putBoolean("displayFullScreenAddOnStartup", userDefaults.getDisplayFullScreenAddOnStartup());
                                bundle.putBoolean("displayFullScreenAddOnDisconnect",userDefaults.getDisplayFullScreenAddOnDisconnect());
                                bundle.putBoolean("displayFullScreenAdOnConnect", userDefaults.getDisplayFullScreenAdOnConnect());
                                bundle.putBoolean("useSsOnly", userDefaults.isUseSsOnly() );
                                bundle.putBoolean("showUpdate", userDefaults.getShowUpdatePopupIfNewBuildAvailableAtPlayStore());
                                bundle.putBoolean("enforceUpdate", userDefaults.getEnforceUserToUpdateLatestBuild());
                                bundle.putString("ispDomain", userDefaults.getIspDomain());
                                bundle.putString("ASN", userDefaults.getASN());
                                bundle.putString("countryName", userDefaults.getCountryName());
                                mFirebaseAnalytics.logEvent("init_response", bundle);

                                // Posting defers the retry until this observer callback has
                                // returned. clearValues then empties the URL so getBaseURL picks
                                // again.
                                Handler handler = new Handler(Looper.getMainLooper()); // Attach to the main thread's message queue
                                Runnable myRunnable = new Runnable() {
                                    public void run() {
                                        clearValues();
                                        getBaseURL();
                                    }
                                };
                                handler.post(myRunnable);



                            }

                        } else {
                            // A non-200 code logs the same failure event with a fixed error text
                            // and retries the same way.
                            initResponseTimeMillis = System.currentTimeMillis();
                            long elapsedMillis = initResponseTimeMillis - initRequestTimeMillis;

                            Bundle bundle = new Bundle() ;
                            bundle.putLong("currentTimeMillis", elapsedMillis);
                            bundle.putString("init_url", StringChecker.checkParamValueLength(userDefaults.getBase_url()));
                            bundle.putBoolean("success", false);
                            bundle.putString("error", "Json parsing error");
                            bundle.putFloat("proxy_list_size",  0 );
                            bundle.putString("sessionId" , Application.getInstance().sessionId);
                            bundle.putString("userId" ,userDefaults.getFirebaseAuthUId());
                            bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                            bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                            bundle.putInt("intPkBrandsStatusID",  userDefaults.getIntPkBrandsStatusID());
                            bundle.putString("userRequestSourceIPv4" , userDefaults.getUserRequestSourceIPv4());
                            bundle.putInt( "proxyArray" ,     userDefaults.getProxyArrayList().size());
                            bundle.putInt( "initPoolsArray" , userDefaults.getProxyArrayList().size());
                            bundle.putBoolean("globalBannerAdControl", userDefaults.getDisplayMainScreenBannerAdd());
                            bundle.putBoolean("displayFullScreenAdd", userDefaults.getDisplayFullScreenAdd());
                            bundle.putBoolean("displayMainScreenBannerAdd", userDefaults.getDisplayMainScreenBannerAdd());
                            bundle.putBoolean("displayFullScreenAddOnStartup", userDefaults.getDisplayFullScreenAddOnStartup());
                            bundle.putBoolean("displayFullScreenAddOnDisconnect",userDefaults.getDisplayFullScreenAddOnDisconnect());
                            bundle.putBoolean("displayFullScreenAdOnConnect", userDefaults.getDisplayFullScreenAdOnConnect());
                            bundle.putBoolean("useSsOnly", userDefaults.isUseSsOnly() );
                            bundle.putString("ispDomain", userDefaults.getIspDomain());
                            bundle.putString("ASN", userDefaults.getASN());
                            bundle.putString("countryName", userDefaults.getCountryName());
                            mFirebaseAnalytics.logEvent("init_response", bundle);

                            Handler handler = new Handler(Looper.getMainLooper()); // Attach to the main thread's message queue
                            Runnable myRunnable = new Runnable() {
                                public void run() {
                                    clearValues();
                                    getBaseURL();
                                }
                            };
                            handler.post(myRunnable);
                        }
                        break;
                    case ERROR:
                        // ERROR status carries an exception whose message goes into the event and
                        // the log. The user also sees a toast before the retry.
                        initResponseTimeMillis = System.currentTimeMillis();
                        long elapsedMillis = initResponseTimeMillis - initRequestTimeMillis;

                        Bundle bundle = new Bundle() ;
                        bundle.putLong("currentTimeMillis", elapsedMillis);
                        bundle.putString("init_url", StringChecker.checkParamValueLength(userDefaults.getBase_url()));
                        bundle.putBoolean("success", false);
                        bundle.putString("error", response.error.getMessage());
                        bundle.putFloat("proxy_list_size",  0 );
                        bundle.putString("sessionId" , Application.getInstance().sessionId);
                        bundle.putString("userId" ,userDefaults.getFirebaseAuthUId());
                        bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                        bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                        bundle.putInt("intPkBrandsStatusID",  userDefaults.getIntPkBrandsStatusID());
                        bundle.putString("userRequestSourceIPv4" , userDefaults.getUserRequestSourceIPv4());
                        bundle.putInt( "proxyArray" ,     userDefaults.getProxyArrayList().size());
                        bundle.putInt( "initPoolsArray" , userDefaults.getProxyArrayList().size());
                        bundle.putBoolean("globalBannerAdControl", userDefaults.getDisplayMainScreenBannerAdd());
                        bundle.putBoolean("displayFullScreenAdd", userDefaults.getDisplayFullScreenAdd());
                        bundle.putBoolean("displayMainScreenBannerAdd", userDefaults.getDisplayMainScreenBannerAdd());
                        bundle.putBoolean("displayFullScreenAddOnStartup", userDefaults.getDisplayFullScreenAddOnStartup());
                        bundle.putBoolean("displayFullScreenAddOnDisconnect",userDefaults.getDisplayFullScreenAddOnDisconnect());
                        bundle.putBoolean("displayFullScreenAdOnConnect", userDefaults.getDisplayFullScreenAdOnConnect());
                        bundle.putBoolean("useSsOnly", userDefaults.isUseSsOnly() );

                        bundle.putBoolean("showUpdate", userDefaults.getShowUpdatePopupIfNewBuildAvailableAtPlayStore());
                        bundle.putBoolean("enforceUpdate", userDefaults.getEnforceUserToUpdateLatestBuild());
                        bundle.putString("ispDomain", userDefaults.getIspDomain());
                        bundle.putString("ASN", userDefaults.getASN());
                        bundle.putString("countryName", userDefaults.getCountryName());
                        mFirebaseAnalytics.logEvent("init_response", bundle);


                        Log.wtf("-this", "663 Get Init Response : " + response.error.getMessage());
                        Application.getInstance().showToast("Server Error, Please Choose other server and try again!");

                        Handler handler = new Handler(Looper.getMainLooper()); // Attach to the main thread's message queue
                        Runnable myRunnable = new Runnable() {
                            public void run() {
                                Log.wtf("-this"," 673 Splash UI threadI am the UI thread");

                                // clearValues increments retryCount, so repeated errors walk
                                // getBaseURL through its tiers until Retry appears.
                                clearValues();
                                getBaseURL();
                            }
                        };
                        handler.post(myRunnable);
                        break;
                }
            } else {

                // A null result is also treated as a failed request and retried.
                Log.wtf("-this", "675 Exception ");
                initResponseTimeMillis = System.currentTimeMillis();
                long elapsedMillis = initResponseTimeMillis - initRequestTimeMillis;


                Bundle bundle = new Bundle() ;
                bundle.putLong("currentTimeMillis", elapsedMillis);
                bundle.putString("init_url", StringChecker.checkParamValueLength(userDefaults.getBase_url()));
                bundle.putBoolean("success", false);
                bundle.putString("error", "Backend Error Null Response");
                bundle.putFloat("proxy_list_size",  0 );
                bundle.putString("sessionId" , Application.getInstance().sessionId);
                bundle.putString("userId" ,userDefaults.getFirebaseAuthUId());
                bundle.putString("intPkDeviceID", userDefaults.getIntPkDeviceID());
                bundle.putInt("isFreeOrTrialOrPremium", userDefaults.getIsFreeOrTrialOrPremium());
                bundle.putInt("intPkBrandsStatusID",  userDefaults.getIntPkBrandsStatusID());
                bundle.putString("userRequestSourceIPv4" , userDefaults.getUserRequestSourceIPv4());
                bundle.putInt( "proxyArray" ,     userDefaults.getProxyArrayList().size());
                bundle.putInt( "initPoolsArray" , userDefaults.getProxyArrayList().size());
                bundle.putBoolean("globalBannerAdControl", userDefaults.getDisplayMainScreenBannerAdd());
                bundle.putBoolean("displayFullScreenAdd", userDefaults.getDisplayFullScreenAdd());
                bundle.putBoolean("displayMainScreenBannerAdd", userDefaults.getDisplayMainScreenBannerAdd());
                bundle.putBoolean("displayFullScreenAddOnStartup", userDefaults.getDisplayFullScreenAddOnStartup());
                bundle.putBoolean("displayFullScreenAddOnDisconnect",userDefaults.getDisplayFullScreenAddOnDisconnect());
                bundle.putBoolean("displayFullScreenAdOnConnect", userDefaults.getDisplayFullScreenAdOnConnect());
                bundle.putBoolean("useSsOnly", userDefaults.isUseSsOnly() );
                bundle.putBoolean("showUpdate", userDefaults.getShowUpdatePopupIfNewBuildAvailableAtPlayStore());
                bundle.putBoolean("enforceUpdate", userDefaults.getEnforceUserToUpdateLatestBuild());
                bundle.putString("ispDomain", userDefaults.getIspDomain());
                bundle.putString("ASN", userDefaults.getASN());
                bundle.putString("countryName", userDefaults.getCountryName());
                mFirebaseAnalytics.logEvent("init_response", bundle);


                Handler handler = new Handler(Looper.getMainLooper()); // Attach to the main thread's message queue
                Runnable myRunnable = new Runnable() {
                    public void run() {
                        Log.wtf("-this"," 685 Splash UI threadI am the UI thread");
                        clearValues();
                        getBaseURL();
                    }
                };
                handler.post(myRunnable);

                }
        });
    }

    /**
     * Minimum splash time on the premium path: after 1500 ms the timer marks itself done and
     * checks whether the Firestore read has finished too.
     */
    private void startPremiumTimer() {
        Handler handler = new Handler(Looper.getMainLooper()); // Attach to the main thread's message queue
        handler.postDelayed(() -> {
            isHandlerDone = true;
            checkIfBothDone();
        }, 1500);
    }

    /**
     * Called by both the timer and the Firestore listeners. Navigation waits for the later of the
     * two: with Firestore done at 400 ms it happens at 1500 ms, and with Firestore done at 2300 ms
     * it happens then.
     */
    private void checkIfBothDone() {
        if (isHandlerDone && isFirebaseDone) {
            // Both the timer and the Firebase operation are done
            gotoNextPage();
        }
    }


    /**
     * On success, the new user id is stored first and then the same value-1 split as onStart
     * decides the next step. A failed sign-in shows Retry.
     */
    private void signInAnonymously() {
        mAuth.signInAnonymously().addOnCompleteListener(SplashActivity.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, store the signed-in user's id
                    FirebaseUser user = mAuth.getCurrentUser();
                    UserDefaults defaults = new UserDefaults(getApplicationContext());
                    // The uid is stored through a fresh UserDefaults, and the plan value for the
                    // next step is read from that same instance.
                    if (!StringChecker.isEmpty(user.getUid())) {
                        defaults.setFirebaseAuthUId(user.getUid());
                        defaults.save();
                    }

                    if (defaults.getIsFreeOrTrialOrPremium() == 1) {
                        getBaseURL();
                    } else {
                        getPremiumProxiesFromFirebase();
                    }

                } else {
                    // A failed sign-in stops the animation and shows Retry, and the Retry click
                    // tries signing in again.
                    binding.animationView.setVisibility(View.GONE);
                    binding.tvRetry.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Makes sure a base URL is stored before setConnector. A stored URL is used as it is. An empty
     * one is filled by tier: retryCount 0 uses 8000, 1 or 2 uses 5000, 3 uses 3000, and anything
     * above 3 ends in emptyBaseURL. Each tier sets the request key and picks a random URL from
     * urlList, or loads the list from Firestore first.
     */
    private void getBaseURL() {
        Log.wtf("-thisRand", "getBaseURL called: " + retryCount);


        if (StringChecker.isEmpty(userDefaults.getBase_url())) {

            if (retryCount == 0) {
                delayMillis = 8000;
                userDefaults.setRequestKey("REQUEST_KEY_PLACEHOLDER");
                userDefaults.save();
                // With no cached list the Firestore read is started and this call returns;
                // getFirebaseUrlArray continues to setConnector itself once the list arrives.
                if (urlList.size() <= 0) {
                    getFirebaseUrlArray();
                    return;
                } else {
                    userDefaults.setBase_url(pickRandomURL());
                    userDefaults.save();
                }
            } else if (retryCount < 3) {
                delayMillis = 5000;
                userDefaults.setRequestKey("REQUEST_KEY_PLACEHOLDER");
                userDefaults.save();
                if (urlList.size() <= 0) {
                    getFirebaseUrlArray();
                    return;
                } else {
                    userDefaults.setBase_url(pickRandomURL());
                    userDefaults.save();
                }
            } else if (retryCount == 3) {
                delayMillis = 3000;
                userDefaults.setRequestKey("REQUEST_KEY_PLACEHOLDER");
                userDefaults.save();
                if (urlList.size() <= 0) {
                    getFirebaseUrlArray();
                    return;
                } else {
                    userDefaults.setBase_url(pickRandomURL());
                    userDefaults.save();
                }
            } else {
                // Past the third tier no URL is picked; emptyBaseURL shows Retry, and only a Retry
                // click resets the count.
                emptyBaseURL();
                return;
            }


        }
        // Reached with a non-empty stored URL or a URL just picked from the cached list.
        setConnector();

    }


    /**
     * Ends automatic retries. It logs an empty_base_url event with the elapsed time since
     * onCreate, clears the stored URL and proxy list, and shows the Retry button.
     */
    private void emptyBaseURL() {
        Log.wtf("-thisURL", "emptyBaseURL called: " + retryCount);

        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        Bundle bundle = new Bundle();
        bundle.putLong("currentTimeMillis", elapsedMillis);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        mFirebaseAnalytics.logEvent("empty_base_url", bundle);

        // A fresh UserDefaults is used for the clearing; the userDefaults field is not written
        // here.
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        defaults.setBase_url("");
        defaults.setProxyArray("");
        defaults.save();
        binding.animationView.setVisibility(View.GONE);

        binding.tvRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Checks whether a VPN session is already up before calling the init API. If it is, the splash
     * goes to the connection screen; if not, a new session id is made and init is requested. Which
     * source is asked depends on Application.isOpenConnect.
     */
    private void setConnector() {
        // The first-time flag is cleared on the first run through here, so the device id block in
        // onCreate runs only on that launch.
        if (userDefaults.isFirstTime()) {
            Bundle bundle = new Bundle();
            userDefaults.setFirstTime(false);
            userDefaults.save();
            bundle.putBoolean("first_install", true);
            bundle.putString("sessionId", Application.getInstance().sessionId);
            bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        }
        // Without the OpenConnect flag, the running state comes from SplashViewModel's isRunning
        // LiveData.
        if (!Application.isOpenConnect) {
            // An earlier call's observer is replaced, so each update sends one init at most.
            splashViewModel.isRunning().removeObservers(this);
            // LiveData hands a new observer its latest value, so observing again after a retry
            // re-runs this check with the current running state.
            splashViewModel.isRunning().observe(this, isRunning -> {
                // A running tunnel stops the broadcast listening and skips init entirely.
                if (isRunning) {
                    Application.isOpenConnect = false;
                    Application.getInstance().isConnected = true;
                    splashViewModel.stopListenBroadcast();
                    gotoConnectedPage();
                } else {
                    Application.getInstance().isConnected = false;
                    // Each new init attempt gets a fresh 20-character session id, which the
                    // analytics events send as sessionId.
                    Application.getInstance().sessionId = RandomString.getAlphaNumericString(20);
                    getDetailFromInitAPI();
                }
            });
        } else {
            // With the OpenConnect flag, the state is read from OpenVpnService through
            // VPNConnector, kept in mConn so onPause can unbind it.
            mConn = new VPNConnector(this, true) {
                @Override
                public void onUpdate(final OpenVpnService service) {

                    final Handler handler = new Handler();

                    final Runnable r = new Runnable() {
                        public void run() {
                            if (service.getConnectionState() == OpenVpnService.STATE_CONNECTED) {
                                Application.isOpenConnect = true;
                                Application.getInstance().isConnected = true;
                                gotoConnectedPage();

                            } else {
                                Application.getInstance().isConnected = false;
                                Application.getInstance().sessionId = RandomString.getAlphaNumericString(20);
                                getDetailFromInitAPI();
                            }
                        }
                    };
                    // The state is read 500 ms after each update. STATE_CONNECTED opens the
                    // connection screen, and any other state requests init.
                    handler.postDelayed(r, 500);
                }
            };

        }

    }


    /**
     * Shows the open-app ad after 4000 ms. Dismissal leads to gotoNextPage. A failure before any
     * ad has shown starts waitForAnotherLoader, and onShow blocks that second try.
     */
    private void loadOpenAppAd() {
        Handler handler = new Handler();
        Runnable myRunnable = new Runnable() {
            public void run() {

                OpenAdManager.getInstance(Application.getInstance()).showAdIfAvailable(SplashActivity.this, new InterstitialAdCallBack() {

                    @Override
                    public void onDismiss() {
                        gotoNextPage();
                    }

                    @Override
                    public void onShow() {
                        waitingForAd = false;
                    }

                    @Override
                    public void onFailed() {
                        // After onShow has set waitingForAd to false, a failure leaves navigation
                        // to onDismiss.
                        if (waitingForAd) {
                            waitForAnotherLoader();
                        }
                    }
                });

            }
        };
        handler.postDelayed(myRunnable, 4000);
    }

    /**
     * Second and last ad attempt, 4000 ms after the first failure. Here dismissal and failure both
     * lead to gotoNextPage, so a user reaches the next screen about 8 seconds after init when no
     * ad loads.
     */
    private void waitForAnotherLoader() {
        Handler handler = new Handler();
        Runnable myRunnable = new Runnable() {
            public void run() {
                OpenAdManager.getInstance(Application.getInstance()).showAdIfAvailable(SplashActivity.this, new InterstitialAdCallBack() {

                    @Override
                    public void onDismiss() {
                        gotoNextPage();
                    }

                    @Override
                    public void onFailed() {
                        gotoNextPage();
                    }

                    @Override
                    public void onShow() {

                    }
                });
            }

        };
        handler.postDelayed(myRunnable, 4000);
    }

    /**
     * Uniform random pick from urlList: a list of 4 gives an index from 0 to 3. An empty or null
     * list gives null; getBaseURL calls it only when the list has entries.
     */
    private String pickRandomURL() {
        if (urlList == null || urlList.size() == 0) {
            return null;
        }

        Random rand = new Random();
        int randomIndex = rand.nextInt(urlList.size());

        return (String) urlList.get(randomIndex);
    }


    /**
     * Loads the URL list from the urlsArray field of Firestore document hardcodedUrls/urlsDoc. On
     * success it caches the list, stores a random entry as base URL and continues to setConnector.
     * A missing document or failed read ends in emptyBaseURL. The returned string is empty in
     * every case, and the outcome arrives through the listeners.
     */
    private String getFirebaseUrlArray() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        DocumentReference docRef = db.collection("hardcodedUrls").document("urlsDoc");
        docRef.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists()) {
                            // Document exists. Extract the "urlsArray" array.
                            urlList = (List) documentSnapshot.get("urlsArray");
                            Log.wtf("-thisURL", "urlsArray: " + urlList.toString());
                            userDefaults.setBase_url(pickRandomURL());
                            userDefaults.save();
                            // Continues the chain that getBaseURL left off when it returned to
                            // wait for this read.
                            setConnector();

                        } else {
                            Log.wtf("-thisURL", "Document does not exist");
                            emptyBaseURL();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.wtf("-thisURL", "Error: " + e.getMessage());
                        emptyBaseURL();
                    }
                });
        return "";
    }

    /**
     * Premium path setup: starts the 1500 ms timer and reads premiumConfig/Configuration from
     * Firestore. It stores the premium proxy URLs, blocked app list, minimum version and a fixed
     * server list. Success, a missing document and failure all mark the Firestore side done, so
     * navigation follows once the timer has also fired.
     */
    private void getPremiumProxiesFromFirebase() {
        startPremiumTimer();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            String userId = user.getUid();
            String myTag = "User ID: " + userId;
        } else {
            // With no signed-in user the read is skipped and only the timer is left to finish.
            isFirebaseDone = true;
            checkIfBothDone();
            // Handle the scenario where the user is not logged in.
            return;
        }
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        DocumentReference docRef = db.collection("premiumConfig").document("Configuration");
        docRef.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists()) {
                            // Document exists. Extract the "proxiesUrls" array.
                            List proxiesUrls = (List) documentSnapshot.get("proxiesUrls");
                            Log.wtf("-thisURL", "urlsArray: " + proxiesUrls.toString());
                            List appList = (List) documentSnapshot.get("appList");

                            // The Firestore app list is stored as a JSON array string, the same
                            // form the init path writes for blacklisted apps.
                            JSONArray blockedAppsJsonArray = new JSONArray(appList);
                            String minimumVersion = documentSnapshot.getString("minimum_version");
                            userDefaults.setPremiumMinimumVersion(minimumVersion);
                            userDefaults.setBlackListedApps(blockedAppsJsonArray.toString());

                            ArrayList<Server> serverArrayList = new ArrayList<>();
                            // The premium server list is fixed in code: Auto plus four countries.
                            // Each entry has 3 as its second value and "-1" as its last, and icon
                            // URLs for the countries.
                            serverArrayList.add(new Server(1, 3, "Auto", "https:", "-1"));

                            serverArrayList.add(new Server(2, 3, "UK", "https://cdn-icons-png.flaticon.com/128/197/197374.png", "-1"));
                            serverArrayList.add(new Server(3, 3, "USA", "https://cdn-icons-png.flaticon.com/128/197/197484.png", "-1"));
                            serverArrayList.add(new Server(4, 3, "Germany", "https://upload.wikimedia.org/wikipedia/commons/thumb/2/21/Flag_of_Germany_%283-2%29.svg/220px-Flag_of_Germany_%283-2%29.svg.png", "-1"));
                            serverArrayList.add(new Server(5, 3, "France", "https://cdn.britannica.com/82/682-004-F0B47FCB/Flag-France.jpg", "-1"));
                            JSONArray serverListJsonArray = new JSONArray();
                            for (Server server : serverArrayList) {
                                serverListJsonArray.put(server.toJsonObject());
                            }

                            // The list is stored as a JSON array of each Server's toJsonObject, in
                            // the same setting the init path fills from initPoolsArray.
                            userDefaults.setServerList(serverListJsonArray.toString());
                            userDefaults.savePremiumUrlsArray(proxiesUrls);
                            userDefaults.save();


                            Log.wtf("-thisURL", "BLOCKED APP LIST: " + userDefaults.getBlackListedAppsList());

                        } else {
                            Log.wtf("-thisURL", "Document does not exist");

                        }

                        // Set after the document has been handled, whether or not it exists, so a
                        // missing config still lets the splash move on.
                        isFirebaseDone = true;
                        checkIfBothDone();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.wtf("-thisURL", "Error: " + e.getMessage());
                        // A failed read also counts as done, so the timer alone decides when
                        // navigation happens.
                        isFirebaseDone = true;
                        checkIfBothDone();
                    }
                });
    }

    /**
     * Used when a VPN session is already running. It skips init and the ad, opens the connection
     * screen for the plan value as a new task stack, and finishes the splash.
     */
    private void gotoConnectedPage() {

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "SplashActivity");
        bundle.putBoolean("is_connected", true);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", userDefaults.getFirebaseAuthUId());
        binding.animationView.setVisibility(View.INVISIBLE);
        Intent intent = null;
        // Value 3 opens PremiumConnectActivity, and every other value opens FreeConnectActivity.
        if (userDefaults.getIsFreeOrTrialOrPremium() == 3) {
            intent = new Intent(SplashActivity.this, PremiumConnectActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, FreeConnectActivity.class);
        }

        // Create a TaskStackBuilder with the intent
        TaskStackBuilder builder = TaskStackBuilder.create(getApplicationContext());
        builder.addNextIntent(intent);

        // Start the activity with the back stack
        builder.startActivities();
        // Finishing here keeps back navigation from returning to the splash.
        finish();

    }
}
