/*
 * Keeps the app's settings in one private SharedPreferences file and exposes them as typed getters
 * and setters. The settings cover account and purchase details, connection and server choices, ad
 * and screen switches, split-tunnel app lists and timing values. Most getters read their key with
 * the matching field as the fallback, copy the result into that field and return it, so a field
 * mirrors storage only after its getter has run. Setters stage values on one Editor held by the
 * instance, and nothing reaches storage until save() commits it or savePremiumUrlsArray applies
 * its own write, which also writes whatever else was staged. Several getters turn stored JSON text
 * into lists, and getServerList joins the stored server JSON with the stored removal positions and
 * removal switch to build the list it returns.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.vava.model.Server;
import app.vava.model.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance opens its own Editor, so values staged through one instance are written only by
 * that instance's save(). A getter on any instance sees them only after that write, because
 * SharedPreferences reads never reflect changes still pending in an Editor.
 */
public class UserDefaults {

    /**
     * The key for the comma-joined URL list, written by savePremiumUrlsArray and read by
     * getPremiumUrlsArray.
     */
    private static final String PREMIUM_URLS_ARRAY_KEY = "PremiumUrlsArray";
    
    /**
     * The file name and mode are fixed, so every instance reads and writes the same store whatever
     * Context it is given; the Context is used only to open that store.
     */
    public UserDefaults(Context ctx) {
        _prefs = ctx.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE);
        // One Editor is taken here and reused by every setter and by savePremiumUrlsArray, so
        // staged edits pile up in it until a commit or apply writes them all together.
        _editor = _prefs.edit();
    }

    /**
     * Writes every change staged through this instance's setters in one synchronous commit on the
     * calling thread. Nothing set since the last commit or apply is stored until this runs.
     */
    public void save() {

        if (_editor == null)
            return;

        // commit blocks until the write finishes and returns a boolean that is ignored here,
        // unlike the apply in savePremiumUrlsArray, which returns at once and writes in the
        // background.
        _editor.commit();

    }


    /**
     * The fields from here on are fallbacks and caches, not the source of truth: a getter passes
     * its field as the default for a missing key and then stores what it read back into the field.
     * Setters leave these fields alone, apart from setUseSsOnly, so after a setter the field keeps
     * the last value read until its getter runs again.
     */
    private boolean firstTime = true;
    private boolean permissionGranted = false;
    private long versionCode = 0;
    private long installUnixTime = 0;

    /**
     * Read with getLong and written with putLong, falling back to 0 until the key is stored.
     */
    private long firebaseDeviceID = 0;

    /**
     * Fallback of 7 returned by getAdsAfterDays while nothing is stored under the adsAfterDays
     * key.
     */
    private long adsAfterDays = 7;

    /**
     * Fallbacks of 3 and 7 used by getInAppRatePopup and getPopupPeriod until their keys are
     * written.
     */
    private long inAppRatePopup = 3;
    private long popupPeriod =  7;
    private boolean popupOpened = false;

    private String secretString = "";
    private String requestKey = "";
    private String base_url = "";
    private String base_sock = "";

    /**
     * Holds JSON text for a User; the empty default is why getUserObj returns null before any
     * setUserObj call has been saved.
     */
    private String userObj = "";
    private String premiumMinimumVersion = "";
    private String email = "";
    private String productId = "";
    private String server = "";
    private String anyConnectServer = "";
    private int selectedServerPosition = 0;
    private int serverListPosition = 0;
    /**
     * Kept as JSON text of an integer list. The empty default parses to null in
     * getSelectedServerPositionForRemove, which getServerList treats as no positions to remove.
     */
    private String selectedServerPositionForRemove = "";
    private boolean removalOfServer = false;

    /**
     * Kept as text; getMaxSessionTimeLong converts it and falls back to 3600 when it is empty or
     * fails StringChecker's numeric test.
     */
    private String maxSessionTime="";
    private String serverList ="";
    /**
     * Fallback of "1" for getUserType while the key is missing; getUserType returns an empty
     * string instead when no preferences object exists.
     */
    private String userType = "1";

    private String userName = "";
    private String password = "";
    private String expiryDate = "";
    private String expiryDateObject = "";
    private String serverCurrentDate = "";
    private boolean isExpired = false;
    private boolean isEligibleForTrial = false;
    private boolean isEligibleForLinkPurchase = false;
    private String emailID = "";
    private String intPkDeviceID = "";
    private String userCountry = "";
    private boolean showAd = false;
    private String adType = "1";
    private String firebaseToken = "";
    private String firebaseAuthUId = "";

    private String purchaseToken = "";
    private String purchaseTimeMillis = "";
    private String purchaseState = "";
    private String consumptionState = "";
    private String orderId = "";
    private String acknowledgementState = "";
    private String packageName = "";
    private String sku = "";

    private String nodeIP = "";
    /**
     * Default of 443, which getNodePort also returns directly when no preferences object exists.
     */
    private int nodePort = 443;

    private String infoScreenMessage="";
    private String udid = "";

    /**
     * Fallback of 1, the same value getIsFreeOrTrialOrPremium returns when no preferences object
     * exists.
     */
    private int isFreeOrTrialOrPremium=1;




    /**
     * These flags are boxed Booleans because their getters return Boolean. Their setters hand them
     * to putBoolean, which takes a primitive, so callers must pass a non-null value or the
     * unboxing throws NullPointerException.
     */
    private Boolean isFullScreenAdShouldShow = false;
    private Boolean displayFullScreenAdd = false;
    private int  startupFullScreenAdType = 1;
    private int disconnectFullScreenAdType = 1;
    private Boolean disconnectVpnSessionOnIncompleteAdd = false;
    private Boolean displayFullScreenAddOnDisconnect = false;
    private Boolean displayFullScreenAddOnStartup = false;
    private Boolean displayedOnReOpen =false;
    private Boolean showAdOnReOpen = false;

    private Boolean displayBuyPremiumScreenBannerAdd = false;
    private Boolean displayInfoScreenBannerAdd = false;
    private Boolean displayMainScreenBannerAdd = false;

    /**
     * Defaults to true, and getStartedFirstLunch also returns true when no preferences object
     * exists, so a store that has never held this key reads as true.
     */
    private Boolean startedFirstLunch = true;

    /**
     * These screen and banner switches default to true while their key is missing, yet each of
     * their getters returns false when no preferences object exists, so the fallback a caller sees
     * depends on which of those two cases applies.
     */
    private Boolean displayPinScreen =true;
    private Boolean displayShareScreen =true;
    private Boolean displaySpeedtestScreen =true;
    private Boolean displayPinScreenBannerAd = true;
    private Boolean displayShareScreenBannerAd =true;
    private Boolean displaySpeedtestScreenBannerAd = true;
    private Boolean displaySplitTunnelButton= true;
    private Boolean allowToChangeSplitTunnelSettings = true;

    private Boolean enforceSplitTunnelPolicy =false;

    private int tapDelayOfPinScreenButtonMillis =0;
    private int tapDelayOfShareScreenButtonMillis = 0;
    private int tapDelayOfSpeedtestScreenButtonMillis =0;
    private long initConnectionInMillis=0;
    private long EndConnectionInMillis=0;
    private long requestDelay=0;

    private long connectionDelay=0;

    private long connectionUnixTime=0;

    /**
     * Fallback of 4000 for getKeepAliveApiCallDelayMS, which also returns 4000 directly when no
     * preferences object exists.
     */
    private int keepAliveApiCallDelayMS = 4000;

    private long lastPopupShown =0;

    private String speedTestScreenBrowserUrl = "";

    private Boolean showUpdatePopupIfNewBuildAvailableAtPlayStore = false;
    private Boolean enforceUserToUpdateLatestBuild = false;

    private String ispDomain = "";

    private String ASN="";
    private String countryName ="";

    private String vpnStatus ="";

    /**
     * No initializer, so both start as null and getProxyArray and getSocksArray return null while
     * their key has never been stored. The List variants read with an empty-string fallback
     * instead and return an empty list in that case.
     */
    private String proxyArray;
    private String sockArray;

    private int addType = 0;

    /**
     * Fallback of "Auto" while the routePrefix key is missing; getRoutePrefix returns "default"
     * instead when no preferences object exists.
     */
    private String routePrefix = "Auto";
    private boolean useSsOnly = false;
    private boolean isAgreedOnTerms = false;
    private Boolean displayMenuScreenBannerAd =false;
    private Boolean displayOnTapMyAccountInterstitialAd =false;

    private Boolean displayFaqsScreenBannerAd =false;
    private Boolean displayOnTapFaqsInterstitialAd=false;
    private Boolean displayOnTapSpeedtestInterstitialAd=false;
    private Boolean displayOnTapShareWithFriendsInterstitialAd=false;
    private Boolean displayOnTapSplitTunnelInterstitialAd=false;

    private Boolean displayRewardAdScreen=false;

    private Boolean enforceToCompleteRewardAd=false;

    private Boolean displayFullScreenAdOnCountrySelect=false;
    private Boolean displayFullScreenAdOnConnect=false;
    private int connectFullScreenAdType=0;
    private Boolean displayOnReOpenInterstitialAd=false;
    private Boolean isFullScreenFirstTimeAd=false;

    /**
     * The split-tunnel and blacklist strings also start as null, so their plain getters return
     * null for a missing key. Their List variants never read these fields and fall back to empty
     * lists.
     */
    private String allowAllAppsInSplitTunnelExcept;
    private String disallowAllAppsInSplitTunnelExcept;

    private String blackListedApps;
    private String userRequestSourceIPv4;
    /**
     * These session numbers start at 0, which is also what their getters return when no
     * preferences object exists.
     */
    private long intPkAppLegSessionID;
    private int intPkBrandsStatusID;
    private int intLastSessionDownVolume;
    private int intLastSessionUpVolume;
    private int intLastSessionTime;

    /**
     * Read with getLong under intPkAppLegSessionID. A key must always be written with the same
     * type it is read with, because SharedPreferences throws ClassCastException on a mismatch, so
     * this key must only be written through setIntPkAppLegSessionID.
     */
    public long getIntPkAppLegSessionID() {

        if (_prefs==null) return 0;

        intPkAppLegSessionID = _prefs.getLong("intPkAppLegSessionID", intPkAppLegSessionID);
        return intPkAppLegSessionID;
    }

    /**
     * Stages the id with putLong, matching the getLong in the getter; the getter returns the old
     * value until save() commits this.
     */
    public void setIntPkAppLegSessionID(long intPkAppLegSessionID) {
        if (_editor==null) return;

        _editor.putLong("intPkAppLegSessionID", intPkAppLegSessionID);
    }

    /**
     * Reads an int under intPkBrandsStatusID, falling back to the last value read, which starts at
     * 0.
     */
    public int getIntPkBrandsStatusID() {
        if (_prefs==null) return 0;

        intPkBrandsStatusID = _prefs.getInt("intPkBrandsStatusID", intPkBrandsStatusID);
        return intPkBrandsStatusID;
    }

    public void setIntPkBrandsStatusID(int intPkBrandsStatusID) {
        if (_editor==null) return;

        _editor.putInt("intPkBrandsStatusID", intPkBrandsStatusID);
    }

    
    /**
     * The three last-session values are separate int keys read and written independently. Because
     * they are ints they cannot hold more than 2147483647, so a caller with a long total must
     * narrow it before calling the setter.
     */
    public int getIntLastSessionDownVolume() {
        if (_prefs==null) return 0;

        intLastSessionDownVolume = _prefs.getInt("intLastSessionDownVolume", intLastSessionDownVolume);
        return intLastSessionDownVolume;
    }

    /**
     * Stages the down volume as an int; the getter keeps returning the previously committed value
     * until save() runs.
     */
    public void setIntLastSessionDownVolume(int intLastSessionDownVolume) {
        if (_editor==null) return;

        _editor.putInt("intLastSessionDownVolume", intLastSessionDownVolume);
    }

    public int getIntLastSessionUpVolume() {
        if (_prefs==null) return 0;

        intLastSessionUpVolume = _prefs.getInt("intLastSessionUpVolume", intLastSessionUpVolume);
        return intLastSessionUpVolume;
    }

    /**
     * Stages the up volume under its own key, independent of the down volume and session time.
     */
    public void setIntLastSessionUpVolume(int intLastSessionUpVolume) {
        if (_editor==null) return;

        _editor.putInt("intLastSessionUpVolume", intLastSessionUpVolume);
    }

    /**
     * Falls back to the last value read, starting at 0, while the key is missing.
     */
    public int getIntLastSessionTime() {
        if (_prefs==null) return 0;

        intLastSessionTime = _prefs.getInt("intLastSessionTime", intLastSessionTime);
        return intLastSessionTime;
    }

    public void setIntLastSessionTime(int intLastSessionTime) {
        if (_editor==null) return;

        _editor.putInt("intLastSessionTime", intLastSessionTime);
    }

    /**
     * Returns null while the key has never been stored, because the field has no initializer, and
     * an empty string when no preferences object exists.
     */
    public String getUserRequestSourceIPv4() {
        if (_prefs==null) return "";

        userRequestSourceIPv4 = _prefs.getString("userRequestSourceIPv4", userRequestSourceIPv4);
        return userRequestSourceIPv4;
    }

    public void setUserRequestSourceIPv4(String userRequestSourceIPv4) {
        if (_editor==null) return;

        _editor.putString("userRequestSourceIPv4", userRequestSourceIPv4);
    }

    /**
     * Returns the raw JSON text of the allow list, the same text that
     * getAllowAllAppsInSplitTunnelExceptList parses into a list.
     */
    public String getAllowAllAppsInSplitTunnelExcept() {
        if (_prefs == null)
            return "";

        allowAllAppsInSplitTunnelExcept = _prefs.getString("allowAllAppsInSplitTunnelExcept", allowAllAppsInSplitTunnelExcept);
        return allowAllAppsInSplitTunnelExcept;
    }

    /**
     * Expects JSON array text such as ["a","b"] so that the List getter can parse it. Any other
     * text is stored unchanged, and the List getter then catches the parse error and returns an
     * empty list.
     */
    public void setAllowAllAppsInSplitTunnelExcept(String allowAllAppsInSplitTunnelExcept) {
        if (_editor == null)
            return;

        _editor.putString("allowAllAppsInSplitTunnelExcept", allowAllAppsInSplitTunnelExcept);
    }
    /**
     * Parses the JSON array stored under allowAllAppsInSplitTunnelExcept into a list of strings,
     * so ["a","b"] gives [a, b]. A missing or empty value yields an empty list. A parse failure is
     * caught and printed, and the list keeps only the elements added before the failure.
     */
    public ArrayList<String> getAllowAllAppsInSplitTunnelExceptList() {

        ArrayList<String> data = new ArrayList<>();

        if (_prefs == null)
            return data;

        try {
            String allowed_apps;
            // Reads with an empty-string fallback rather than the cached field, so a missing key
            // leads to an empty list instead of a parse of null.
            allowed_apps = _prefs.getString("allowAllAppsInSplitTunnelExcept", "");
            // Text that StringChecker.isEmpty accepts skips parsing, leaving the list empty.
            if (!StringChecker.isEmpty(allowed_apps)) {

                Log.wtf("-this", "983 Allowed Apps String : " + allowed_apps);

                data.clear();
                JSONArray array = new JSONArray(allowed_apps);
                Log.wtf("-this", "1265 Json List Size : " + array.length());

                // Copies the elements in array order, so the list keeps the stored order and any
                // duplicate names.
                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getString(i));
                }

            }

            Log.wtf("-this", "992 Allowed Apps List Size : " + data.size());

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return data;
    }

    /**
     * Returns the raw JSON text of the disallow list, read with the cached field as the fallback.
     */
    public String getDisallowAllAppsInSplitTunnelExcept() {
        if (_prefs == null)
            return "";

        disallowAllAppsInSplitTunnelExcept = _prefs.getString("disallowAllAppsInSplitTunnelExcept", disallowAllAppsInSplitTunnelExcept);
        return disallowAllAppsInSplitTunnelExcept;
    }

    /**
     * Stores the disallow list as JSON array text under its own key, separate from the allow list,
     * so both can hold values at once.
     */
    public void setDisallowAllAppsInSplitTunnelExcept(String disallowAllAppsInSplitTunnelExcept) {
        if (_editor == null)
            return;

        _editor.putString("disallowAllAppsInSplitTunnelExcept", disallowAllAppsInSplitTunnelExcept);

    }
    /**
     * Builds the disallow list the same way as the allow list: JSON text such as ["x"] becomes
     * [x], and empty or unparseable text yields an empty or partly filled list, since the error is
     * only printed.
     */
    public ArrayList<String> getDisallowAllAppsInSplitTunnelExceptList() {

        ArrayList<String> data = new ArrayList<>();

        if (_prefs == null)
            return data;

        try {

            String notAllowed_apps;
            notAllowed_apps = _prefs.getString("disallowAllAppsInSplitTunnelExcept", "");
            if (!StringChecker.isEmpty(notAllowed_apps)) {
                Log.wtf("-this", "883 DisAllowed Apps String : " + notAllowed_apps);

                data.clear();
                // The JSONArray constructor throws on text that is not a JSON array, before any
                // element is added, so such text gives an empty list.
                JSONArray array = new JSONArray(notAllowed_apps);
                Log.wtf("-this", "887 Json List Size : " + array.length());
                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getString(i));
                }

                Log.wtf("-this", "892 DisAllowed Apps List Size : " + data.size());
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return data;
    }

    /**
     * Returns the raw JSON text stored under blackListedApps, or an empty string when no
     * preferences object exists.
     */
    public String getBlackListedApps() {
        if (_prefs == null)
            return "";

        blackListedApps = _prefs.getString("blackListedApps", blackListedApps);
        return blackListedApps;
    }

    /**
     * Stages the blacklist as text; getBlackListedAppsList expects it to be a JSON array of
     * strings.
     */
    public void setBlackListedApps(String blackListedApps) {
        if (_editor == null)
            return;

        _editor.putString("blackListedApps", blackListedApps);
    }

    /**
     * Parses the blacklist JSON array into strings in stored order, so ["p","q"] gives [p, q].
     * Missing or empty text gives an empty list, and a parse error is caught and printed.
     */
    public ArrayList<String> getBlackListedAppsList() {
        ArrayList<String> data = new ArrayList<>();
        if (_prefs == null)
            return data;

        try {
            String blackList_apps = _prefs.getString("blackListedApps", "");

            if(!StringChecker.isEmpty(blackList_apps))
            {

                data.clear();
                JSONArray array = new JSONArray(blackList_apps);
                Log.wtf("-this", "977 Json List Size : " + array.length());

                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getString(i));
                }

                Log.wtf("-this", "982 blackListedApps List Size : " + data.size());
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return data;
    }


    /**
     * Splits the comma-joined text written by savePremiumUrlsArray back into a list. For example,
     * "a,b" gives [a, b], and "a,,b" keeps an empty middle entry. Because String.split drops
     * trailing empty pieces, "a,b," gives [a, b]. A URL that itself contains a comma comes back as
     * two entries.
     */
    public List<String> getPremiumUrlsArray() {
        String urlsString = _prefs.getString(PREMIUM_URLS_ARRAY_KEY, "");

        List<String> urls = new ArrayList<>();
        // This check is needed because splitting an empty string returns one empty element, which
        // would give [""] instead of an empty list.
        if (!urlsString.isEmpty()) {
            String[] urlsArray = urlsString.split(",");
            for (String url : urlsArray) {
                urls.add(url);
            }
        }
        return urls;
    }



    /**
     * Stores JSON array text under proxyArray, which getProxyArrayList parses and getProxyArray
     * returns as is.
     */
    public void setProxyArray(String proxyArray){
        if (_editor == null)
            return;

        _editor.putString("proxyArray", proxyArray);
    }
    /**
     * Returns the raw proxy text, or null while the key has never been stored, since the field
     * starts as null.
     */
    public String getProxyArray(){
        if (_prefs == null)
            return "";

        proxyArray = _prefs.getString("proxyArray", proxyArray);
        return proxyArray;

    }

    /**
     * Parses the JSON array under proxyArray into strings, so ["h1","h2"] gives [h1, h2]. An empty
     * or missing value gives an empty list, and a parse error is caught and printed, leaving
     * whatever elements were added before it.
     */
    public ArrayList<String> getProxyArrayList(){
        ArrayList<String> data = new ArrayList<>();
        if (_prefs == null)
            return data;

        try {
            String proxy = _prefs.getString("proxyArray", "");

            data.clear();

            if(!StringChecker.isEmpty(proxy)) {
                JSONArray array = new JSONArray(proxy);
                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getString(i));
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return data;
    }

    /**
     * Stores JSON array text under sockArray, the key read by both getSockArrayList and
     * getSocksArray.
     */
    public void setSockArray(String sockArray){
        if (_editor == null)
            return;

        _editor.putString("sockArray", sockArray);
    }

    /**
     * Parses the JSON array under sockArray into strings with the same rules as getProxyArrayList:
     * empty text gives an empty list, and a parse error is printed rather than thrown.
     */
    public ArrayList<String> getSockArrayList(){
        ArrayList<String> data = new ArrayList<>();
        if (_prefs == null)
            return data;

        try {
            String sock = _prefs.getString("sockArray", "");
            Log.wtf("-this", "946 sockArray String : " + sock);

            data.clear();
            if(!StringChecker.isEmpty(sock)) {

                JSONArray array = new JSONArray(sock);
                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getString(i));
                }
            }
            Log.wtf("-this", "954 sockArray List Size : " + data.size());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return data;
    }

    /**
     * Returns the raw text under sockArray, or null while it has never been stored, because the
     * field starts as null.
     */
    public String getSocksArray(){
        if (_prefs == null)
            return "";

        sockArray = _prefs.getString("sockArray", sockArray);
        return sockArray;

    }

    /**
     * Reads an int under the addType key, which is separate from the String stored under adType by
     * setAdType.
     */
    public int getAddType() {
        if (_prefs == null)
            return 0;

        addType = _prefs.getInt("addType", addType);
        return addType;
    }

    /**
     * Stages an int; this key must not be confused with adType, whose value is a String.
     */
    public void setAddType(int addType) {
        if (_editor == null)
            return;

        _editor.putInt("addType", addType);
    }

    /**
     * From here on several getters return the cached field, rather than a literal, when no
     * preferences object exists.
     */
    public String getIspDomain() {
        if (_prefs == null)
            return ispDomain;

        ispDomain = _prefs.getString("ispDomain", ispDomain);
        return ispDomain;
    }

    public void setIspDomain(String ispDomain) {
        if (_editor == null)
            return;

        _editor.putString("ispDomain", ispDomain);
    }

    /**
     * Reads the text stored under ASN, falling back to the field, which starts as an empty string.
     */
    public String getASN() {
        if (_prefs == null)
            return ASN;

        ASN = _prefs.getString("ASN", ASN);
        return ASN;
    }

    public void setASN(String ASN) {
        if (_editor == null)
            return;
        _editor.putString("ASN", ASN);
    }

    /**
     * Reads the text stored under countryName; this key is separate from userCountry.
     */
    public String getCountryName() {
        if (_prefs == null)
            return countryName;

        countryName = _prefs.getString("countryName", countryName);
        return countryName;
    }

    public void setCountryName(String countryName) {
        if (_editor == null)
            return;
        _editor.putString("countryName", countryName);
    }


    /**
     * Stored under the key VPN_STATUS, which differs in spelling from the method and field names,
     * so any code that reads the raw key must use VPN_STATUS.
     */
    public String getVPNStatus() {
        if (_prefs == null)
            return vpnStatus;

        vpnStatus = _prefs.getString("VPN_STATUS", vpnStatus);
        return vpnStatus;
    }

    /**
     * Stages the status text under VPN_STATUS; getVPNStatus returns the earlier committed value
     * until save() runs.
     */
    public void setVPNStatus(String vpnStatus) {
        if (_editor == null)
            return;
        _editor.putString("VPN_STATUS", vpnStatus);
    }


    /**
     * Long-valued key read with getLong, falling back to the cached field, which starts at 0.
     */
    public long getVersionCode() {
        if (_prefs == null)
            return versionCode;

        versionCode = _prefs.getLong("versionCode", versionCode);
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        if (_editor == null)
            return;
        _editor.putLong("versionCode", versionCode);
    }

    /**
     * Falls back to the cached field, which starts at 0, while nothing is stored.
     */
    public long getFirebaseDeviceID() {
        if (_prefs == null)
            return firebaseDeviceID;

        firebaseDeviceID = _prefs.getLong("firebaseDeviceID", firebaseDeviceID);

        return firebaseDeviceID;
    }

    public void setFirebaseDeviceID(long firebaseDeviceID) {
        if (_editor == null)
            return;
        _editor.putLong("firebaseDeviceID", firebaseDeviceID);
    }



    /**
     * Read as a long, falling back to the cached field, which starts at 0 until setInstallUnixTime
     * is saved.
     */
    public long getInstallUnixTime() {
        if (_prefs == null)
            return installUnixTime;

        installUnixTime = _prefs.getLong("installUnixTime", installUnixTime);
        return installUnixTime;
    }

    public void setInstallUnixTime(long installUnixTime) {
        if (_editor == null)
            return;

        _editor.putLong("installUnixTime", installUnixTime);
    }

    /**
     * Returns the stored long or, while the key is missing, the field's last value, which starts
     * at 7.
     */
    public long getAdsAfterDays() {
        if (_prefs == null)
            return adsAfterDays;

        adsAfterDays = _prefs.getLong("adsAfterDays", adsAfterDays);

        return adsAfterDays;
    }

    public void setAdsAfterDays(long adsAfterDays) {
        if (_editor == null)
            return;
        _editor.putLong("adsAfterDays", adsAfterDays);
    }

    /**
     * Falls back to false while the key is missing, and to the cached field when no preferences
     * object exists.
     */
    public boolean isPopupOpened() {
        if (_prefs == null)
            return popupOpened;

        popupOpened = _prefs.getBoolean("popupOpened", popupOpened);
        return popupOpened;
    }

    public void setPopupOpened(boolean popupOpened) {
        if (_editor == null)
            return;

        _editor.putBoolean("popupOpened", popupOpened);
    }

    /**
     * Returns true while the key is missing, because the field starts as true, but returns false
     * when no preferences object exists.
     */
    public boolean isFirstTime() {
        if (_prefs == null)
            return false;

        firstTime = _prefs.getBoolean("firstTime", firstTime);
        return firstTime;
    }

    /**
     * Stages the flag; passing false and calling save() is what makes later isFirstTime calls
     * return false.
     */
    public void setFirstTime(boolean firstTime) {
        if (_editor == null)
            return;
        _editor.putBoolean("firstTime", firstTime);
    }

    /**
     * Returns false both while the key is missing and when no preferences object exists.
     */
    public boolean isPermissionGranted() {
        if (_prefs == null)
            return false;

        permissionGranted = _prefs.getBoolean("permissionGranted", permissionGranted);
        return permissionGranted;
    }
    public void setPermissionGranted(boolean permissionGranted) {
        if (_editor == null)
            return;
        _editor.putBoolean("permissionGranted", permissionGranted);
    }

    /**
     * Returns the stored long or, while the key is missing, the field's last value, which starts
     * at 3.
     */
    public long getInAppRatePopup() {
        if (_prefs == null)
            return inAppRatePopup;

        inAppRatePopup = _prefs.getLong("inAppRatePopup", inAppRatePopup);

        return inAppRatePopup;
    }

    public void setInAppRatePopup(long inAppRatePopup) {
        if (_editor == null)
            return;
        _editor.putLong("inAppRatePopup", inAppRatePopup);
    }

    /**
     * Falls back to 7 while nothing has been stored under popupPeriod.
     */
    public long getPopupPeriod() {
        if (_prefs == null)
            return popupPeriod;

        popupPeriod = _prefs.getLong("popupPeriod", popupPeriod);
        return popupPeriod;
    }

    public void setPopupPeriod(long popupPeriod) {
        if (_editor == null)
            return;
        _editor.putLong("popupPeriod", popupPeriod);
    }

    /**
     * Returns the text under secretString, an empty string while the key is missing.
     */
    public String getSecretString() {
        if (_prefs == null)
            return secretString;

        secretString = _prefs.getString("secretString", secretString);
        return secretString;
    }

    public void setSecretString(String secretString) {
        if (_editor == null)
            return;

        _editor.putString("secretString", secretString);
    }

    /**
     * Reads requestKey with the cached field, initially empty, as the fallback.
     */
    public String getRequestKey() {
        if (_prefs == null)
            return requestKey;

        requestKey = _prefs.getString("requestKey", requestKey);
        return requestKey;
    }
    public void setRequestKey(String requestKey) {
        if (_editor == null)
            return;
        _editor.putString("requestKey", requestKey);
    }

    /**
     * Returns the text under base_url, an empty string while it has never been stored.
     */
    public String getBase_url() {
        if (_prefs == null)
            return base_url;

        base_url = _prefs.getString("base_url", base_url);
        return base_url;
    }

    public void setBase_url(String base_url) {
        if (_editor == null)
            return;
        _editor.putString("base_url", base_url);
    }

    public String getBase_sock() {
        if (_prefs == null)
            return base_url;

        base_sock = _prefs.getString("base_sock", base_sock);
        return base_sock;
    }

    /**
     * Reads routePrefix, falling back to "Auto" on a store that lacks the key.
     */
    public String getRoutePrefix() {
        if (_prefs == null)
            return "default";

        routePrefix = _prefs.getString("routePrefix", routePrefix);
        return routePrefix;
    }

    public void setRoutePrefix(String routePrefix) {
        if (_editor == null)
            return;

        _editor.putString("routePrefix", routePrefix);
    }

    /**
     * Stages the text under base_sock, the key getBase_sock reads.
     */
    public void setBase_sock(String base_sock) {
        if (_editor == null)
            return;
        _editor.putString("base_sock", base_sock);
    }

    /**
     * Rebuilds a new User from the stored JSON with Gson on every call, so changes made to the
     * returned object are not stored unless the caller serializes it, passes it to setUserObj and
     * saves.
     */
    public User getUserObj() {

        Log.wtf("-user", "1521 getUserObj called "  );

        if (_prefs==null) return null;

        // The local variable shadows the field, so this getter reads with the field as the
        // fallback but never updates the field.
        String userObj = _prefs.getString("userObj", this.userObj);
        Log.wtf("-user", "1521 getUserObj called " + userObj );

        // An empty or missing value returns null without calling Gson, so callers must handle null
        // as no saved user.
        if (StringChecker.isEmpty(userObj)){
            return null;
        }

        return new Gson().fromJson(userObj, User.class);
    }

    /**
     * Takes the JSON text, not a User object, so the caller serializes first; the text must be
     * JSON that Gson can map onto User for getUserObj to rebuild it.
     */
    public void setUserObj(String userObj) {
        Log.wtf("-user", "1512 set userObj called "  + userObj);
        if (_editor==null) return;

        _editor.putString("userObj", userObj);
    }

    /**
     * Returns the text under premiumMinimumVersion, or an empty string when no preferences object
     * exists.
     */
    public String getPremiumMinimumVersion() {
        if (_prefs==null) return "";

        premiumMinimumVersion = _prefs.getString("premiumMinimumVersion", premiumMinimumVersion);
        return premiumMinimumVersion;
    }

    public void setPremiumMinimumVersion(String premiumMinimumVersion) {
        if (_editor==null) return;

        _editor.putString("premiumMinimumVersion", premiumMinimumVersion);
    }

    /**
     * Reads the key email, which is separate from the emailID key read by getEmailID.
     */
    public String getEmail() {
        if (_prefs==null) return "";

        email = _prefs.getString("email", email);
        return email;
    }

    public void setEmail(String email) {
        if (_editor==null) return;

        _editor.putString("email", email);
    }

    /**
     * Returns the text under productId, falling back to the field, which starts empty.
     */
    public String getProductId() {
        if (_prefs==null) return "";

        productId = _prefs.getString("productId", productId);
        return productId;
    }

    public void setProductId(String productId) {
        if (_editor==null) return;

        _editor.putString("productId", productId);
    }

    /**
     * Returns the text under server, which is separate from the anyConnectServer key.
     */
    public String getServer() {
        if (_prefs==null) return "";

        server = _prefs.getString("server", server);

        return server;
    }

    public void setServer(String server) {
        if (_editor==null) return;

        _editor.putString("server", server);
    }

    /**
     * Reads anyConnectServer with the cached field, initially empty, as the fallback.
     */
    public String getAnyConnectServer() {
        if (_prefs==null) return "";

        anyConnectServer = _prefs.getString("anyConnectServer", anyConnectServer);
        return anyConnectServer;
    }

    public void setAnyConnectServer(String anyConnectServer) {
        if (_editor==null) return;

        _editor.putString("anyConnectServer", anyConnectServer);
    }

    /**
     * Returns the int under selectedServerPosition, falling back to the field, which starts at 0.
     */
    public int getSelectedServerPosition() {

        if (_prefs==null) return 0;

        selectedServerPosition = _prefs.getInt("selectedServerPosition", selectedServerPosition);
        return selectedServerPosition;
    }

    public void setSelectedServerPosition(int selectedServerPosition) {
        if (_editor==null) return;

        _editor.putInt("selectedServerPosition", selectedServerPosition);
    }




    /**
     * Returns null in three cases: no preferences object, a stored value that Gson reads as null
     * (the empty string is one such value), or text Gson cannot parse, since that exception is
     * swallowed. Callers such as getServerList must treat null as no positions.
     */
    public ArrayList<Integer> getSelectedServerPositionForRemove() {

        if (_prefs==null) return null;


        ArrayList<Integer> data;
        data =null;

        try {

            // The TypeToken subclass keeps the generic type so that Gson builds Integer elements;
            // for example, stored text "[2,5]" gives [2, 5].
            data = new Gson().fromJson(_prefs.getString("selectedServerPositionForRemove", selectedServerPositionForRemove),
                    new TypeToken<ArrayList<Integer>>(){}.getType());

        }catch (Exception ex){

        }
        return data;
    }
    /**
     * Serializes the positions as a JSON array, so [2, 5] is stored as "[2,5]". The logging runs
     * before the editor check and is skipped for a null argument.
     */
    public void setSelectedServerPositionForRemove(ArrayList<Integer> selectedServerPositionForRemove) {

        if(selectedServerPositionForRemove != null) {
            Log.wtf("-this", "1203 selectedServerPositionForRemove : " + selectedServerPositionForRemove.size());
        }

        if (_editor==null) return;

        try {

            Gson gson = new Gson();

            // Convert ArrayList to List before serializing
            List<Integer> list = new ArrayList<>();
            // With a null argument, addAll throws NullPointerException, which the catch below
            // turns into storing an empty string.
            list.addAll(selectedServerPositionForRemove);

            String json = gson.toJson(list);

            _editor.putString("selectedServerPositionForRemove", json);

        }catch (Exception ex){
            // An empty string reads back as null in getSelectedServerPositionForRemove, so a
            // failed conversion ends up meaning no removals.
            _editor.putString("selectedServerPositionForRemove", "");
        }
    }


    /**
     * Returns the int under serverListPosition, which is a separate key from
     * selectedServerPosition.
     */
    public int getServerListPosition() {

        if (_prefs==null) return 0;

        serverListPosition = _prefs.getInt("serverListPosition", serverListPosition);
        return serverListPosition;
    }

    public void setServerListPosition(int serverListPosition) {
        if (_editor==null) return;

        _editor.putInt("serverListPosition", serverListPosition);
    }

    /**
     * Returns the stored text as it is, without the conversion and 3600 fallback that
     * getMaxSessionTimeLong applies.
     */
    public String getMaxSessionTime() {

        if (_prefs==null) return "";

        maxSessionTime = _prefs.getString("maxSessionTime", maxSessionTime);
        return maxSessionTime;
    }

    /**
     * Stores the value as text, so getMaxSessionTimeLong can parse it only if it consists of
     * digits that StringChecker accepts.
     */
    public void setMaxSessionTime(String maxSessionTime) {
        if (_editor==null) return;

        _editor.putString("maxSessionTime", maxSessionTime);
    }

    /**
     * Expects a JSON array of objects, each with listPlaceNumber, isFreeOrTrialOrPremium,
     * displayString, poolImageURL and intPkPoolID, because getServerList reads every one of those
     * keys.
     */
    public void setServerList(String serverList) {
        if (_editor==null) return;

        _editor.putString("serverList", serverList);
    }

    /**
     * Converts the stored text to a long and divides it by 1000. It returns 3600 when no
     * preferences object exists, when the text is empty, or when StringChecker rejects it as
     * non-numeric.
     */
    public long getMaxSessionTimeLong() {

        if (_prefs==null) return 3600;

        maxSessionTime = _prefs.getString("maxSessionTime", maxSessionTime);

        if(StringChecker.isEmpty(maxSessionTime) || !StringChecker.checkNumeric(maxSessionTime)){

            return 3600;

        }

        // Integer division drops the remainder, so "7200000" gives 7200 and "999" gives 0.
        return Long.parseLong(maxSessionTime)/1000;

    }

    /**
     * Returns the raw server JSON without parsing or filtering, and the field used as its fallback
     * holds the last text getServerList read.
     */
    public String getServerListForCheck() {

        if (_prefs==null) return "";

        try {
            return _prefs.getString("serverList", serverList);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }


    /**
     * Returns the stored removal switch; getServerList applies the stored positions only while
     * this returns true.
     */
    public boolean getRemovalOfServer() {

        if (_prefs==null) return false;

        removalOfServer = _prefs.getBoolean("removalOfServer", removalOfServer);
        return removalOfServer;
    }

    /**
     * Staging false keeps the stored positions but makes getServerList ignore them.
     */
    public void setRemovalOfServer(boolean removalOfServer) {
        if (_editor==null) return;

        _editor.putBoolean("removalOfServer", removalOfServer);
    }
    /**
     * Builds Server objects from the JSON under serverList, sorts them with
     * Server.serverNodeListComparator, and then, when the removal switch is on, drops every server
     * whose listPlaceNumber appears among the stored positions. Missing or empty text gives an
     * empty list.
     */
    public ArrayList<Server> getServerList() {
        Log.wtf("-this", "1251 Get Serverlist userdefaults called");
        ArrayList<Server> serverArrayList = new ArrayList<>();
        if (_prefs==null) return serverArrayList;
        try {
            // Reads with an empty-string fallback and caches the raw text in the field, which
            // getServerListForCheck then uses as its own fallback.
            serverList = _prefs.getString("serverList", "");
            if(!StringChecker.isEmpty(serverList)) {

                // The positions are read before parsing, and a null result, for an empty or
                // unreadable value, skips the filtering below.
                ArrayList<Integer> removalPositions = getSelectedServerPositionForRemove();
                JSONArray array = new JSONArray(serverList);
                Log.wtf("-this", "1265 Json List Size : " + array.length());
                for(int i=0;i<array.length();i++){
                    // The cast throws ClassCastException for an element that is not a JSON object,
                    // and getInt or getString throws JSONException for a missing key; either
                    // failure is caught by the outer catch, which empties the list.
                    JSONObject object = (JSONObject) array.get(i);
                    serverArrayList.add(new Server(object.getInt("listPlaceNumber"), object.getInt("isFreeOrTrialOrPremium"), object.getString("displayString"), object.getString("poolImageURL"), object.getString("intPkPoolID")));
                }
                // Sorting happens before filtering; since the removal matches on listPlaceNumber
                // rather than on index, the sort does not change which servers are removed.
                Collections.sort(serverArrayList, Server.serverNodeListComparator);

                Log.wtf("-this", "1277 collection List Size : " + serverArrayList.size());

                try {

                    Log.wtf("-this", " 1279 default removalPositions : " + removalPositions);
                    Log.wtf("-this", " 1280 default getRemovalOfServer : " + getRemovalOfServer());

                    // Both conditions must hold, so a stored position list has no effect while the
                    // removal switch is false.
                    if (removalPositions != null && getRemovalOfServer()) {

                        for(int i=0;i<serverArrayList.size();i++) {
                            for (int j = 0; j < removalPositions.size(); j++) {
                                // Example: servers with place numbers 1, 2, 3 and stored positions
                                // [2] leave servers 1 and 3.
                                if (serverArrayList.get(i).getListPlaceNumber() == removalPositions.get(j).intValue()) {
                                    // Removing shifts later elements down by one, which is why the
                                    // index steps back so that the element now at this index is
                                    // compared too.
                                    serverArrayList.remove(i);
                                    // recheck the element that moved into this index
                                    i--;
                                    // Stops comparing the removed server against further
                                    // positions, so duplicate positions cannot remove it twice.
                                    break;
                                }
                            }
                        }
                    }
                }
                catch (Exception ex){
                    // An error during filtering is only printed, so the sorted list is returned
                    // with only the removals made before the error.
                    ex.printStackTrace();
                }
            }
        }catch (Exception ex){
            // Any parsing error discards the whole list, so callers get either every stored server
            // or none.
            ex.printStackTrace();
            // a list that failed to parse is not returned partially
            serverArrayList = new ArrayList<>();
        }
        return serverArrayList;
    }

    /**
     * Returns the text under userType, falling back to "1" while the key is missing.
     */
    public String getUserType() {
        if (_prefs==null) return "";

        userType = _prefs.getString("userType", userType);
        return userType;
    }

    public void setUserType(String userType) {
        if (_editor==null) return;

        _editor.putString("userType", userType);
    }

    /**
     * Returns the text under userName, or an empty string when the key is missing or no
     * preferences object exists.
     */
    public String getUserName() {
        if (_prefs==null) return "";

        userName = _prefs.getString("userName", userName);
        return userName;
    }

    public void setUserName(String userName) {
        if (_editor==null) return;

        _editor.putString("userName", userName);
    }

    /**
     * Reads the key password with the cached field as the fallback, initially empty.
     */
    public String getPassword() {
        if (_prefs==null) return "";

        password = _prefs.getString("password", password);
        return password;
    }

    public void setPassword(String password) {
        if (_editor==null) return;

        _editor.putString("password", password);
    }

    /**
     * Returns the text under expiryDate; the separate expiryDateObject key has its own getter.
     */
    public String getExpiryDate() {
        if (_prefs==null) return "";

        expiryDate = _prefs.getString("expiryDate", expiryDate);
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        if (_editor==null) return;

        _editor.putString("expiryDate", expiryDate);
    }

    /**
     * Reads the text under expiryDateObject, which is stored and returned independently of
     * expiryDate.
     */
    public String getExpiryDateObject() {
        if (_prefs==null) return "";

        expiryDateObject = _prefs.getString("expiryDateObject", expiryDateObject);
        return expiryDateObject;
    }

    public void setExpiryDateObject(String expiryDateObject) {
        if (_editor==null) return;

        _editor.putString("expiryDateObject", expiryDateObject);
    }


    /**
     * Returns the text under serverCurrentDate, an empty string while it is missing.
     */
    public String getServerCurrentDate() {
        if (_prefs==null) return "";

        serverCurrentDate = _prefs.getString("serverCurrentDate", serverCurrentDate);
        return serverCurrentDate;
    }

    public void setServerCurrentDate(String serverCurrentDate) {
        if (_editor==null) return;

        _editor.putString("serverCurrentDate", serverCurrentDate);
    }



    /**
     * Reads the emailID key, which is distinct from the email key used by getEmail.
     */
    public String getEmailID() {
        if (_prefs==null) return "";

        emailID = _prefs.getString("emailID", emailID);
        return emailID;
    }

    public void setEmailID(String emailID) {
        if (_editor==null) return;

        _editor.putString("emailID", emailID);
    }

    /**
     * Reads the key isExpired, which setExpired writes even though the setter name leaves out the
     * "is".
     */
    public boolean isExpired() {
        if (_prefs==null) return false;

        isExpired = _prefs.getBoolean("isExpired", isExpired);
        return isExpired;
    }

    public void setExpired(boolean expired) {
        if (_editor==null) return;

        _editor.putBoolean("isExpired", expired);
    }

    /**
     * Reads isEligibleForTrial, falling back to false.
     */
    public boolean isEligibleForTrial() {
        if (_prefs==null) return false;

        isEligibleForTrial = _prefs.getBoolean("isEligibleForTrial", isEligibleForTrial);
        return isEligibleForTrial;
    }

    public void setEligibleForTrial(boolean eligibleForTrial) {
        if (_editor==null) return;

        _editor.putBoolean("isEligibleForTrial", eligibleForTrial);
    }

    /**
     * Reads isEligibleForLinkPurchase, falling back to false when the key is missing or no
     * preferences object exists.
     */
    public boolean isEligibleForLinkPurchase() {
        if (_prefs==null) return false;

        isEligibleForLinkPurchase = _prefs.getBoolean("isEligibleForLinkPurchase", isEligibleForLinkPurchase);
        return isEligibleForLinkPurchase;
    }

    public void setEligibleForLinkPurchase(boolean eligibleForLinkPurchase) {
        if (_editor==null) return;

        _editor.putBoolean("isEligibleForLinkPurchase", eligibleForLinkPurchase);
    }

    /**
     * Kept as text, not a number, under intPkDeviceID.
     */
    public String getIntPkDeviceID() {
        if (_prefs==null) return "";

        intPkDeviceID = _prefs.getString("intPkDeviceID", intPkDeviceID);
        return intPkDeviceID;
    }

    public void setIntPkDeviceID(String intPkDeviceID) {
        if (_editor==null) return;

        _editor.putString("intPkDeviceID", intPkDeviceID);
    }

    /**
     * Reads the key userCountry, which is separate from countryName.
     */
    public String getUserCountry() {
        if (_prefs==null) return "";

        userCountry = _prefs.getString("userCountry", userCountry);
        return userCountry;
    }

    public void setUserCountry(String userCountry) {
        if (_editor==null) return;

        _editor.putString("userCountry", userCountry);
    }

    /**
     * Returns false while the key is missing and when no preferences object exists.
     */
    public boolean isShowAd() {
        if (_prefs==null) return false;

        showAd = _prefs.getBoolean("showAd", showAd);

        return showAd;
    }

    public void setShowAd(boolean showAd) {
        if (_editor==null) return;

        _editor.putBoolean("showAd", showAd);
    }

    /**
     * Returns the String under adType, falling back to "1" while the key is missing, but to an
     * empty string when no preferences object exists.
     */
    public String getAdType() {
        if (_prefs==null) return "";

        adType = _prefs.getString("adType", adType);
        return adType;
    }

    public void setAdType(String adType) {
        if (_editor==null) return;

        _editor.putString("adType", adType);
    }

    /**
     * Reads firebaseToken with the cached field as the fallback.
     */
    public String getFirebaseToken() {
        if (_prefs==null) return "";

        firebaseToken = _prefs.getString("firebaseToken", firebaseToken);
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        if (_editor==null) return;

        _editor.putString("firebaseToken", firebaseToken);
    }

    /**
     * Returns the text under firebaseAuthUId, an empty string until it is stored.
     */
    public String getFirebaseAuthUId() {
        if (_prefs==null) return "";

        firebaseAuthUId = _prefs.getString("firebaseAuthUId", firebaseAuthUId);
        return firebaseAuthUId;
    }

    public void setFirebaseAuthUId(String firebaseAuthUId) {
        if (_editor==null) return;

        _editor.putString("firebaseAuthUId", firebaseAuthUId);
    }

    /**
     * The purchase fields from here to getSku are each kept as text under their own key and are
     * read and written independently, so storing one does not update the others.
     */
    public String getPurchaseToken() {
        if (_prefs==null) return "";

        purchaseToken = _prefs.getString("purchaseToken", purchaseToken);
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        if (_editor==null) return;

        _editor.putString("purchaseToken", purchaseToken);
    }

    /**
     * Kept as text rather than a long, so callers convert it themselves.
     */
    public String getPurchaseTimeMillis() {
        if (_prefs==null) return "";

        purchaseTimeMillis = _prefs.getString("purchaseTimeMillis", purchaseTimeMillis);
        return purchaseTimeMillis;
    }

    public void setPurchaseTimeMillis(String purchaseTimeMillis) {
        if (_editor==null) return;

        _editor.putString("purchaseTimeMillis", purchaseTimeMillis);
    }

    public String getPurchaseState() {
        if (_prefs==null) return "";

        purchaseState = _prefs.getString("purchaseState", purchaseState);
        return purchaseState;
    }

    public void setPurchaseState(String purchaseState) {
        if (_editor==null) return;

        _editor.putString("purchaseState", purchaseState);
    }

    public String getConsumptionState() {
        if (_prefs==null) return "";

        consumptionState = _prefs.getString("consumptionState", consumptionState);
        return consumptionState;
    }

    public void setConsumptionState(String consumptionState) {
        if (_editor==null) return;

        _editor.putString("consumptionState", consumptionState);
    }

    public String getOrderId() {
        if (_prefs==null) return "";

        orderId = _prefs.getString("orderId", orderId);
        return orderId;
    }

    public void setOrderId(String orderId) {
        if (_editor==null) return;

        _editor.putString("orderId", orderId);
    }

    public String getAcknowledgementState() {
        if (_prefs==null) return "";

        acknowledgementState = _prefs.getString("acknowledgementState", acknowledgementState);
        return acknowledgementState;
    }

    public void setAcknowledgementState(String acknowledgementState) {
        if (_editor==null) return;

        _editor.putString("acknowledgementState", acknowledgementState);
    }

    public String getPackageName() {
        if (_prefs==null) return "";

        packageName = _prefs.getString("packageName", packageName);
        return packageName;
    }

    public void setPackageName(String packageName) {
        if (_editor==null) return;

        _editor.putString("packageName", packageName);
    }

    public String getSku() {
        if (_prefs==null) return "";

        sku = _prefs.getString("sku", sku);
        return sku;
    }

    public void setSku(String sku) {
        if (_editor==null) return;

        _editor.putString("sku", sku);
    }

    /**
     * Returns the text under nodeIP, which is paired with the int stored under nodePort.
     */
    public String getNodeIP() {
        if (_prefs==null) return "";

        nodeIP = _prefs.getString("nodeIP", nodeIP);
        return nodeIP;
    }

    public void setNodeIP(String nodeIP) {
        if (_editor==null) return;

        _editor.putString("nodeIP", nodeIP);
    }

    /**
     * Returns the stored port or, while the key is missing, the field's last value, which starts
     * at 443.
     */
    public int getNodePort() {
        if (_prefs==null) return 443;

        nodePort = _prefs.getInt("nodePort", nodePort);
        return nodePort;
    }

    public void setNodePort(int nodePort) {
        if (_editor==null) return;

        _editor.putInt("nodePort", nodePort);
    }

    public String getInfoScreenMessage() {
        if (_prefs==null) return "";

        infoScreenMessage = _prefs.getString("infoScreenMessage", infoScreenMessage);
        return infoScreenMessage;
    }

    public void setInfoScreenMessage(String infoScreenMessage) {
        if (_editor==null) return;

        _editor.putString("infoScreenMessage", infoScreenMessage);
    }

    public String getUdid() {
        if (_prefs==null) return "";

        udid = _prefs.getString("udid", udid);
        return udid;
    }

    public void setUdid(String udid) {
        if (_editor==null) return;

        _editor.putString("udid", udid);
    }

    /**
     * Falls back to 1 while the key is missing and when no preferences object exists.
     */
    public int getIsFreeOrTrialOrPremium() {
        if (_prefs==null) return 1;

        isFreeOrTrialOrPremium = _prefs.getInt("isFreeOrTrialOrPremium", isFreeOrTrialOrPremium);
        return isFreeOrTrialOrPremium;
    }

    /**
     * Logs the value before the editor check, so the log line appears even when nothing is staged.
     */
    public void setIsFreeOrTrialOrPremium(int isFreeOrTrialOrPremium) {
        Log.wtf("-this", " 1004 isFreeorTrail : " + isFreeOrTrialOrPremium);


        if (_editor==null) return;

        _editor.putInt("isFreeOrTrialOrPremium", isFreeOrTrialOrPremium);
    }

    /**
     * Reads the key isFullScreenAdShouldShow, which differs from the method name, so the key and
     * this getter must stay paired with the setter below.
     */
    public Boolean getIsFullScreenFirstTimeShouldShow() {
        if (_prefs==null) return false;

        isFullScreenAdShouldShow = _prefs.getBoolean("isFullScreenAdShouldShow", isFullScreenAdShouldShow);
        return isFullScreenAdShouldShow;
    }

    /**
     * Writes the same isFullScreenAdShouldShow key that the getter above reads.
     */
    public void setIsFullScreenFirstTimeShouldShow(Boolean isFullScreenAdShouldShow) {
        if (_editor==null) return;

        _editor.putBoolean("isFullScreenAdShouldShow", isFullScreenAdShouldShow);
    }

    public Boolean getDisplayFullScreenAdd() {
        if (_prefs==null) return false;

        displayFullScreenAdd = _prefs.getBoolean("displayFullScreenAdd", displayFullScreenAdd);
        return displayFullScreenAdd;
    }

    public void setDisplayFullScreenAdd(Boolean displayFullScreenAdd) {
        if (_editor==null) return;

        _editor.putBoolean("displayFullScreenAdd", displayFullScreenAdd);
    }


    /**
     * Falls back to the field, which starts at 1, while the key is missing, but returns 0 when no
     * preferences object exists.
     */
    public int getStartupFullScreenAdType() {
        if (_prefs==null) return 0;

        startupFullScreenAdType = _prefs.getInt("startupFullScreenAdType", startupFullScreenAdType);
        return startupFullScreenAdType;
    }

    public void setStartupFullScreenAdType(int startupFullScreenAdType) {
        if (_editor==null) return;

        _editor.putInt("startupFullScreenAdType", startupFullScreenAdType);
    }

    /**
     * Same fallbacks as the startup type: 1 for a missing key and 0 when no preferences object
     * exists.
     */
    public int getDisconnectFullScreenAdType() {
        if (_prefs==null) return 0;

        disconnectFullScreenAdType = _prefs.getInt("disconnectFullScreenAdType", disconnectFullScreenAdType);
        return disconnectFullScreenAdType;
    }

    public void setDisconnectFullScreenAdType(int disconnectFullScreenAdType) {
        if (_editor==null) return;

        _editor.putInt("disconnectFullScreenAdType", disconnectFullScreenAdType);
    }

    /**
     * Reads disconnectVpnSessionOnIncompleteAdd, falling back to false.
     */
    public Boolean getDisconnectVpnSessionOnIncompleteAdd() {
        if (_prefs==null) return false;

        disconnectVpnSessionOnIncompleteAdd = _prefs.getBoolean("disconnectVpnSessionOnIncompleteAdd", disconnectVpnSessionOnIncompleteAdd);
        return disconnectVpnSessionOnIncompleteAdd;
    }

    public void setDisconnectVpnSessionOnIncompleteAdd(Boolean disconnectVpnSessionOnIncompleteAdd) {
        if (_editor==null) return;

        _editor.putBoolean("disconnectVpnSessionOnIncompleteAdd", disconnectVpnSessionOnIncompleteAdd);
    }

    public Boolean getDisplayFullScreenAddOnDisconnect() {
        if (_prefs==null) return false;

        displayFullScreenAddOnDisconnect = _prefs.getBoolean("displayFullScreenAddOnDisconnect", displayFullScreenAddOnDisconnect);
        return displayFullScreenAddOnDisconnect;
    }

    public void setDisplayFullScreenAddOnDisconnect(Boolean displayFullScreenAddOnDisconnect) {
        if (_editor==null) return;

        _editor.putBoolean("displayFullScreenAddOnDisconnect", displayFullScreenAddOnDisconnect);
    }

    public Boolean getDisplayFullScreenAddOnStartup() {
        if (_prefs==null) return false;

        displayFullScreenAddOnStartup = _prefs.getBoolean("displayFullScreenAddOnStartup", displayFullScreenAddOnStartup);
        return displayFullScreenAddOnStartup;
    }

    public void setDisplayFullScreenAddOnStartup(Boolean displayFullScreenAddOnStartup) {
        if (_editor==null) return;

        _editor.putBoolean("displayFullScreenAddOnStartup", displayFullScreenAddOnStartup);
    }

    /**
     * Returns the stored displayedOnReOpen flag, false until it is written.
     */
    public Boolean getDisplayedOnReOpen() {
        if (_prefs==null) return false;

        displayedOnReOpen = _prefs.getBoolean("displayedOnReOpen", displayedOnReOpen);
        return displayedOnReOpen;
    }

    public void setDisplayedOnReOpen(Boolean displayedOnReOpen) {
        if (_editor==null) return;

        _editor.putBoolean("displayedOnReOpen", displayedOnReOpen);
    }

    public Boolean getShowAdOnReOpen() {
        if (_prefs==null) return false;

        showAdOnReOpen = _prefs.getBoolean("showAdOnReOpen", showAdOnReOpen);
        return showAdOnReOpen;
    }

    public void setShowAdOnReOpen(Boolean showAdOnReOpen) {
        if (_editor==null) return;

        _editor.putBoolean("showAdOnReOpen", showAdOnReOpen);
    }

    public Boolean getDisplayBuyPremiumScreenBannerAdd() {
        if (_prefs==null) return false;

        displayBuyPremiumScreenBannerAdd = _prefs.getBoolean("displayBuyPremiumScreenBannerAdd", displayBuyPremiumScreenBannerAdd);
        return displayBuyPremiumScreenBannerAdd;
    }

    public void setDisplayBuyPremiumScreenBannerAdd(Boolean displayBuyPremiumScreenBannerAdd) {
        if (_editor==null) return;

        _editor.putBoolean("displayBuyPremiumScreenBannerAdd", displayBuyPremiumScreenBannerAdd);
    }

    public Boolean getDisplayInfoScreenBannerAdd() {
        if (_prefs==null) return false;

        displayInfoScreenBannerAdd = _prefs.getBoolean("displayInfoScreenBannerAdd", displayInfoScreenBannerAdd);
        return displayInfoScreenBannerAdd;
    }

    public void setDisplayInfoScreenBannerAdd(Boolean displayInfoScreenBannerAdd) {
        if (_editor==null) return;

        _editor.putBoolean("displayInfoScreenBannerAdd", displayInfoScreenBannerAdd);
    }

    public Boolean getDisplayMainScreenBannerAdd() {
        if (_prefs==null) return false;

        displayMainScreenBannerAdd = _prefs.getBoolean("displayMainScreenBannerAdd", displayMainScreenBannerAdd);
        return displayMainScreenBannerAdd;
    }

    public void setDisplayMainScreenBannerAdd(Boolean displayMainScreenBannerAdd) {
        if (_editor==null) return;

        _editor.putBoolean("displayMainScreenBannerAdd", displayMainScreenBannerAdd);
    }

    /**
     * Reads startedFirstLunch, falling back to the field, which starts as true.
     */
    public Boolean getStartedFirstLunch() {
        if (_prefs==null) return true;

        startedFirstLunch = _prefs.getBoolean("startedFirstLunch", startedFirstLunch);
        return startedFirstLunch;
    }

    public void setStartedFirstLunch(Boolean startedFirstLunch) {
        if (_editor==null) return;

        _editor.putBoolean("startedFirstLunch", startedFirstLunch);
    }

    /**
     * Returns true for a missing key because of the field's default, but false when no preferences
     * object exists.
     */
    public Boolean getDisplayPinScreen() {
        if (_prefs==null) return false;

        displayPinScreen = _prefs.getBoolean("displayPinScreen", displayPinScreen);
        return displayPinScreen;
    }

    public void setDisplayPinScreen(Boolean displayPinScreen) {
        if (_editor==null) return;

        _editor.putBoolean("displayPinScreen", displayPinScreen);
    }

    public Boolean getDisplayShareScreen() {
        if (_prefs==null) return false;

        displayShareScreen = _prefs.getBoolean("displayShareScreen", displayShareScreen);
        return displayShareScreen;
    }

    public void setDisplayShareScreen(Boolean displayShareScreen) {
        if (_editor==null) return;

        _editor.putBoolean("displayShareScreen", displayShareScreen);
    }

    public Boolean getDisplaySpeedtestScreen() {
        if (_prefs==null) return false;

        displaySpeedtestScreen = _prefs.getBoolean("displaySpeedtestScreen", displaySpeedtestScreen);
        return displaySpeedtestScreen;
    }

    public void setDisplaySpeedtestScreen(Boolean displaySpeedtestScreen) {
        if (_editor==null) return;

        _editor.putBoolean("displaySpeedtestScreen", displaySpeedtestScreen);
    }

    public Boolean getDisplayPinScreenBannerAd() {
        if (_prefs==null) return false;

        displayPinScreenBannerAd = _prefs.getBoolean("displayPinScreenBannerAd", displayPinScreenBannerAd);
        return displayPinScreenBannerAd;
    }

    public void setDisplayPinScreenBannerAd(Boolean displayPinScreenBannerAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayPinScreenBannerAd", displayPinScreenBannerAd);
    }

    public Boolean getDisplayShareScreenBannerAd() {
        if (_prefs==null) return false;

        displayShareScreenBannerAd = _prefs.getBoolean("displayShareScreenBannerAd", displayShareScreenBannerAd);
        return displayShareScreenBannerAd;
    }

    public void setDisplayShareScreenBannerAd(Boolean displayShareScreenBannerAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayShareScreenBannerAd", displayShareScreenBannerAd);
    }

    public Boolean getDisplaySpeedtestScreenBannerAd() {
        if (_prefs==null) return false;

        displaySpeedtestScreenBannerAd = _prefs.getBoolean("displaySpeedtestScreenBannerAd", displaySpeedtestScreenBannerAd);
        return displaySpeedtestScreenBannerAd;
    }

    public void setDisplaySpeedtestScreenBannerAd(Boolean displaySpeedtestScreenBannerAd) {
        if (_editor==null) return;

        _editor.putBoolean("displaySpeedtestScreenBannerAd", displaySpeedtestScreenBannerAd);
    }

    /**
     * Defaults to true while the key is missing, like the other screen switches.
     */
    public Boolean getDisplaySplitTunnelButton() {
        if (_prefs==null) return false;

        displaySplitTunnelButton = _prefs.getBoolean("displaySplitTunnelButton", displaySplitTunnelButton);
        return displaySplitTunnelButton;
    }

    public void setDisplaySplitTunnelButton(Boolean displaySplitTunnelButton){
        if (_editor==null) return;

        _editor.putBoolean("displaySplitTunnelButton", displaySplitTunnelButton);
    }

    /**
     * Unlike the split-tunnel button switch, this one defaults to false.
     */
    public Boolean getEnforceSplitTunnelPolicy() {
        if (_prefs==null) return false;

        enforceSplitTunnelPolicy = _prefs.getBoolean("enforceSplitTunnelPolicy", enforceSplitTunnelPolicy);
        return enforceSplitTunnelPolicy;
    }

    public void setEnforceSplitTunnelPolicy(Boolean enforceSplitTunnelPolicy){
        if (_editor==null) return;

        _editor.putBoolean("enforceSplitTunnelPolicy", enforceSplitTunnelPolicy);
    }

    public Boolean getAllowToChangeSplitTunnelSettings() {
        if (_prefs==null) return false;

        allowToChangeSplitTunnelSettings = _prefs.getBoolean("allowToChangeSplitTunnelSettings", allowToChangeSplitTunnelSettings);
        return allowToChangeSplitTunnelSettings;
    }

    public void setAllowToChangeSplitTunnelSettings(Boolean allowToChangeSplitTunnelSettings){
        if (_editor==null) return;

        _editor.putBoolean("allowToChangeSplitTunnelSettings", allowToChangeSplitTunnelSettings);
    }

    /**
     * The three tap delays are separate int keys, each falling back to 0.
     */
    public int getTapDelayOfPinScreenButtonMillis() {
        if (_prefs==null) return 0;

        tapDelayOfPinScreenButtonMillis = _prefs.getInt("tapDelayOfPinScreenButtonMillis", tapDelayOfPinScreenButtonMillis);
        return tapDelayOfPinScreenButtonMillis;
    }

    public void setTapDelayOfPinScreenButtonMillis(int tapDelayOfPinScreenButtonMillis) {
        if (_editor==null) return;

        _editor.putInt("tapDelayOfPinScreenButtonMillis", tapDelayOfPinScreenButtonMillis);
    }

    public int getTapDelayOfShareScreenButtonMillis() {
        if (_prefs==null) return 0;

        tapDelayOfShareScreenButtonMillis = _prefs.getInt("tapDelayOfShareScreenButtonMillis", tapDelayOfShareScreenButtonMillis);
        return tapDelayOfShareScreenButtonMillis;
    }

    public void setTapDelayOfShareScreenButtonMillis(int tapDelayOfShareScreenButtonMillis) {
        if (_editor==null) return;

        _editor.putInt("tapDelayOfShareScreenButtonMillis", tapDelayOfShareScreenButtonMillis);
    }

    public int getTapDelayOfSpeedtestScreenButtonMillis() {
        if (_prefs==null) return 0;

        tapDelayOfSpeedtestScreenButtonMillis = _prefs.getInt("tapDelayOfSpeedtestScreenButtonMillis", tapDelayOfSpeedtestScreenButtonMillis);
        return tapDelayOfSpeedtestScreenButtonMillis;
    }

    public void setTapDelayOfSpeedtestScreenButtonMillis(int tapDelayOfSpeedtestScreenButtonMillis) {
        if (_editor==null) return;

        _editor.putInt("tapDelayOfSpeedtestScreenButtonMillis", tapDelayOfSpeedtestScreenButtonMillis);
    }

    /**
     * Read as a long under initConnectionInMillis, falling back to 0.
     */
    public long getInitConnectionInMillis() {
        if (_prefs==null) return 0;

        initConnectionInMillis = _prefs.getLong("initConnectionInMillis", initConnectionInMillis);
        return initConnectionInMillis;
    }

    public void setInitConnectionInMillis(long initConnectionInMillis) {
        if (_editor==null) return;

        _editor.putLong("initConnectionInMillis", initConnectionInMillis);
    }

    /**
     * The key EndConnectionInMillis begins with a capital E, unlike initConnectionInMillis, so the
     * spelling must match exactly in both getter and setter.
     */
    public long getEndConnectionInMillis() {
        if (_prefs==null) return 0;

        EndConnectionInMillis = _prefs.getLong("EndConnectionInMillis", EndConnectionInMillis);
        return EndConnectionInMillis;
    }

    public void setEndConnectionInMillis(long EndConnectionInMillis) {
        if (_editor==null) return;
        _editor.putLong("EndConnectionInMillis", EndConnectionInMillis);
    }

    /**
     * Reads connectionDelay as a long, falling back to the cached field, which starts at 0.
     */
    public long getConnectionDelay() {
        if (_prefs==null) return 0;

        connectionDelay = _prefs.getLong("connectionDelay", connectionDelay);
        return connectionDelay;
    }

    public void setConnectionDelay(long connectionDelay) {
        if (_editor==null) return;

        _editor.putLong("connectionDelay", connectionDelay);
    }

    /**
     * Reads requestDelay as a long; it is separate from connectionDelay.
     */
    public long getRequestDelay() {
        if (_prefs==null) return 0;

        requestDelay = _prefs.getLong("requestDelay", requestDelay);
        return requestDelay;
    }

    public void setRequestDelay(long requestDelay) {
        if (_editor==null) return;

        _editor.putLong("requestDelay", requestDelay);
    }

    /**
     * Reads connectionUnixTime as a long, falling back to 0.
     */
    public long getConnectionUnixTime() {
        if (_prefs==null) return 0;

        connectionUnixTime = _prefs.getLong("connectionUnixTime", connectionUnixTime);
        return connectionUnixTime;
    }

    public void setConnectionUnixTime(long connectionUnixTime) {
        if (_editor==null) return;

        _editor.putLong("connectionUnixTime", connectionUnixTime);
    }

    /**
     * Returns the stored int or, while the key is missing, the field's last value, which starts at
     * 4000.
     */
    public int getKeepAliveApiCallDelayMS() {
        if (_prefs==null) return 4000;

        keepAliveApiCallDelayMS = _prefs.getInt("keepAliveApiCallDelayMS", keepAliveApiCallDelayMS);
        return keepAliveApiCallDelayMS;
    }

    public void setKeepAliveApiCallDelayMS(int keepAliveApiCallDelayMS) {
        if (_editor==null) return;

        _editor.putInt("keepAliveApiCallDelayMS", keepAliveApiCallDelayMS);
    }

    /**
     * Read as a long under lastPopupShown, falling back to 0.
     */
    public long getLastPopupShown() {
        if (_prefs==null) return 0;

        lastPopupShown = _prefs.getLong("lastPopupShown", lastPopupShown);
        return lastPopupShown;
    }

    public void setLastPopupShown(long lastPopupShown) {
        if (_editor==null) return;

        _editor.putLong("lastPopupShown", lastPopupShown);
    }

    /**
     * Returns "default" when no preferences object exists but an empty string while only the key
     * is missing.
     */
    public String getSpeedTestScreenBrowserUrl() {
        if (_prefs==null) return "default";

        speedTestScreenBrowserUrl = _prefs.getString("speedTestScreenBrowserUrl", speedTestScreenBrowserUrl);
        return speedTestScreenBrowserUrl;
    }

    public void setSpeedTestScreenBrowserUrl(String speedTestScreenBrowserUrl) {
        if (_editor==null) return;

        _editor.putString("speedTestScreenBrowserUrl", speedTestScreenBrowserUrl);
    }

    /**
     * Falls back to the cached field, initially false, in both the missing-key and no-preferences
     * cases.
     */
    public Boolean getShowUpdatePopupIfNewBuildAvailableAtPlayStore() {
        if (_prefs==null) return showUpdatePopupIfNewBuildAvailableAtPlayStore;

        showUpdatePopupIfNewBuildAvailableAtPlayStore = _prefs.getBoolean("showUpdatePopupIfNewBuildAvailableAtPlayStore", showUpdatePopupIfNewBuildAvailableAtPlayStore);
        return showUpdatePopupIfNewBuildAvailableAtPlayStore;
    }

    public void setShowUpdatePopupIfNewBuildAvailableAtPlayStore(Boolean showUpdatePopupIfNewBuildAvailableAtPlayStore) {
        if (_editor==null) return;

        _editor.putBoolean("showUpdatePopupIfNewBuildAvailableAtPlayStore", showUpdatePopupIfNewBuildAvailableAtPlayStore);
    }

    /**
     * Same double fallback to the cached field, initially false.
     */
    public Boolean getEnforceUserToUpdateLatestBuild() {
        if (_prefs==null) return enforceUserToUpdateLatestBuild;

        enforceUserToUpdateLatestBuild= _prefs.getBoolean("enforceUserToUpdateLatestBuild", enforceUserToUpdateLatestBuild);
        return enforceUserToUpdateLatestBuild;
    }

    public void setEnforceUserToUpdateLatestBuild(Boolean enforceUserToUpdateLatestBuild) {
        if (_editor==null) return;

        _editor.putBoolean("enforceUserToUpdateLatestBuild", enforceUserToUpdateLatestBuild);
    }

    public Boolean getDisplayFaqsScreenBannerAd() {
        if (_prefs==null) return false;

        displayFaqsScreenBannerAd= _prefs.getBoolean("displayFaqsScreenBannerAd", displayFaqsScreenBannerAd);
        return displayFaqsScreenBannerAd;
    }

    public void setDisplayFaqsScreenBannerAd(Boolean displayFaqsScreenBannerAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayFaqsScreenBannerAd", displayFaqsScreenBannerAd);
    }

    /**
     * Returns the cached field when no preferences object exists, which setUseSsOnly keeps
     * current.
     */
    public boolean isUseSsOnly() {
        if (_prefs==null) return useSsOnly;
        useSsOnly = _prefs.getBoolean("useSsOnly", useSsOnly);

        return useSsOnly;
    }

    public void setUseSsOnly(boolean useSsOnly) {
        // Unlike the other setters, this one also updates the field. Because the getter uses the
        // field as its fallback, it returns the new value even before save() while the key is
        // still missing from storage.
        this.useSsOnly = useSsOnly;
        if (_editor==null) return;
        _editor.putBoolean("useSsOnly", useSsOnly);
    }

    /**
     * Falls back to the cached field, initially false, when the key is missing or no preferences
     * object exists.
     */
    public boolean isAgreedOnTerms() {
        if (_prefs==null) return isAgreedOnTerms;
        isAgreedOnTerms = _prefs.getBoolean("isAgreedOnTerms", isAgreedOnTerms);

        return isAgreedOnTerms;
    }

    /**
     * Stages isAgreedOnTerms; the field is left as it was, so isAgreedOnTerms() keeps returning
     * the committed value until save() runs.
     */
    public void setAgreedOnTerms(boolean isAgreedOnTerms) {
        if (_editor==null) return;
        _editor.putBoolean("isAgreedOnTerms", isAgreedOnTerms);
    }


    /**
     * The interstitial and banner switches from here down default to false while their keys are
     * missing.
     */
    public Boolean getDisplayMenuScreenBannerAd() {
        if (_prefs==null) return false;

        displayMenuScreenBannerAd= _prefs.getBoolean("displayMenuScreenBannerAd", displayMenuScreenBannerAd);
        return displayMenuScreenBannerAd;
    }

    public void setDisplayMenuScreenBannerAd(Boolean displayMenuScreenBannerAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayMenuScreenBannerAd", displayMenuScreenBannerAd);
    }


    public Boolean getDisplayOnTapMyAccountInterstitialAd() {
        if (_prefs==null) return false;

        displayOnTapMyAccountInterstitialAd= _prefs.getBoolean("displayOnTapMyAccountInterstitialAd", displayOnTapMyAccountInterstitialAd);
        return displayOnTapMyAccountInterstitialAd;
    }

    public void setDisplayOnTapMyAccountInterstitialAd(Boolean displayOnTapMyAccountInterstitialAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayOnTapMyAccountInterstitialAd", displayOnTapMyAccountInterstitialAd);
    }

    public Boolean getDisplayOnTapFaqsInterstitialAd() {
        if (_prefs==null) return false;

        displayOnTapFaqsInterstitialAd= _prefs.getBoolean("displayOnTapFaqsInterstitialAd", displayOnTapFaqsInterstitialAd);
        return displayOnTapFaqsInterstitialAd;
    }

    public void setDisplayOnTapFaqsInterstitialAd(Boolean displayOnTapFaqsInterstitialAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayOnTapFaqsInterstitialAd", displayOnTapFaqsInterstitialAd);
    }


    public Boolean getDisplayOnTapSpeedtestInterstitialAd() {
        if (_prefs==null) return false;

        displayOnTapSpeedtestInterstitialAd= _prefs.getBoolean("displayOnTapSpeedtestInterstitialAd", displayOnTapSpeedtestInterstitialAd);
        return displayOnTapSpeedtestInterstitialAd;
    }

    public void setDisplayOnTapSpeedtestInterstitialAd(Boolean displayOnTapSpeedtestInterstitialAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayOnTapSpeedtestInterstitialAd", displayOnTapSpeedtestInterstitialAd);
    }

    public Boolean getDisplayOnTapShareWithFriendsInterstitialAd() {
        if (_prefs==null) return false;

        displayOnTapShareWithFriendsInterstitialAd= _prefs.getBoolean("displayOnTapShareWithFriendsInterstitialAd", displayOnTapShareWithFriendsInterstitialAd);
        return displayOnTapShareWithFriendsInterstitialAd;
    }

    public void setDisplayOnTapShareWithFriendsInterstitialAd(Boolean displayOnTapShareWithFriendsInterstitialAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayOnTapShareWithFriendsInterstitialAd", displayOnTapShareWithFriendsInterstitialAd);
    }

    public Boolean getDisplayOnTapSplitTunnelInterstitialAd() {

        if (_prefs==null) return false;

        displayOnTapSplitTunnelInterstitialAd= _prefs.getBoolean("displayOnTapSplitTunnelInterstitialAd", displayOnTapSplitTunnelInterstitialAd);
        return displayOnTapSplitTunnelInterstitialAd;
    }

    public void setDisplayOnTapSplitTunnelInterstitialAd(Boolean displayOnTapSplitTunnelInterstitialAd) {
        if (_editor==null) return;

        _editor.putBoolean("displayOnTapSplitTunnelInterstitialAd", displayOnTapSplitTunnelInterstitialAd);
    }

    /**
     * Reads displayRewardAdScreen, falling back to false.
     */
    public Boolean getDisplayRewardAdScreen() {
        if (_prefs==null) return false;

        displayRewardAdScreen= _prefs.getBoolean("displayRewardAdScreen", displayRewardAdScreen);
        return displayRewardAdScreen;
    }

    public void setDisplayRewardAdScreen(Boolean displayRewardAdScreen){
        if (_editor==null) return;

        _editor.putBoolean("displayRewardAdScreen", displayRewardAdScreen);
    }

    public Boolean getEnforceToCompleteRewardAd() {
        if (_prefs==null) return false;

        enforceToCompleteRewardAd= _prefs.getBoolean("enforceToCompleteRewardAd", enforceToCompleteRewardAd);
        return enforceToCompleteRewardAd;
    }

    public void setEnforceToCompleteRewardAd(Boolean enforceToCompleteRewardAd){
        if (_editor==null) return;

        _editor.putBoolean("enforceToCompleteRewardAd", enforceToCompleteRewardAd);
    }

    public Boolean getDisplayFullScreenAdOnCountrySelect() {
        if (_prefs==null) return false;

        displayFullScreenAdOnCountrySelect= _prefs.getBoolean("displayFullScreenAdOnCountrySelect", displayFullScreenAdOnCountrySelect);
        return displayFullScreenAdOnCountrySelect;
    }

    public void setDisplayFullScreenAdOnCountrySelect(Boolean displayFullScreenAdOnCountrySelect){
        if (_editor==null) return;

        _editor.putBoolean("displayFullScreenAdOnCountrySelect", displayFullScreenAdOnCountrySelect);
    }

    public Boolean getDisplayFullScreenAdOnConnect() {
        if (_prefs==null) return false;

        displayFullScreenAdOnConnect= _prefs.getBoolean("displayFullScreenAdOnConnect", displayFullScreenAdOnConnect);
        return displayFullScreenAdOnConnect;
    }

    public void setDisplayFullScreenAdOnConnect(Boolean displayFullScreenAdOnConnect){
        if (_editor==null) return;

        _editor.putBoolean("displayFullScreenAdOnConnect", displayFullScreenAdOnConnect);
    }

    /**
     * Falls back to the field, which starts at 0 here, unlike the startup and disconnect types,
     * which start at 1.
     */
    public int getConnectFullScreenAdType() {
        if (_prefs==null) return 0;

        connectFullScreenAdType = _prefs.getInt("connectFullScreenAdType", connectFullScreenAdType);
        return connectFullScreenAdType;
    }

    public void setConnectFullScreenAdType(int connectFullScreenAdType) {
        if (_editor==null) return;

        _editor.putInt("connectFullScreenAdType", connectFullScreenAdType);
    }

    public Boolean getDisplayOnReOpenInterstitialAd() {
        if (_prefs==null) return false;

        displayOnReOpenInterstitialAd= _prefs.getBoolean("displayOnReOpenInterstitialAd", displayOnReOpenInterstitialAd);
        return displayOnReOpenInterstitialAd;
    }

    public void setDisplayOnReOpenInterstitialAd(Boolean displayOnReOpenInterstitialAd){
        if (_editor==null) return;

        _editor.putBoolean("displayOnReOpenInterstitialAd", displayOnReOpenInterstitialAd);
    }

    /**
     * Reads isFullScreenFirstTimeAd, a separate key from the isFullScreenAdShouldShow key read by
     * getIsFullScreenFirstTimeShouldShow.
     */
    public Boolean getIsFullScreenFirstTimeAd() {
        if (_prefs==null) return false;

        isFullScreenFirstTimeAd= _prefs.getBoolean("isFullScreenFirstTimeAd", isFullScreenFirstTimeAd);
        return isFullScreenFirstTimeAd;
    }

    public void setIsFullScreenFirstTimeAd(Boolean isFullScreenFirstTimeAd){
        if (_editor==null) return;

        _editor.putBoolean("isFullScreenFirstTimeAd", isFullScreenFirstTimeAd);
    }

    /**
     * Both are set once in the constructor and shared by every accessor; the Editor holds staged
     * edits until a commit or apply.
     */
    private SharedPreferences _prefs;
    private SharedPreferences.Editor _editor;

    /**
     * Joins the URLs with commas under PREMIUM_URLS_ARRAY_KEY for getPremiumUrlsArray to split
     * again. For example, [a, b] is stored as "a,b" and an empty list as an empty string.
     */
    public void savePremiumUrlsArray(List<String> urls) {

        StringBuilder urlsString = new StringBuilder();
        for (String url : urls) {
            urlsString.append(url).append(",");
        }
        if (urlsString.length() > 0) {
            // Removes the separator appended after the last URL, so "a,b," becomes "a,b"; the
            // length check keeps an empty list from producing a negative length.
            urlsString.setLength(urlsString.length() - 1);
        }
        _editor.putString(PREMIUM_URLS_ARRAY_KEY, urlsString.toString());
        // apply writes in the background and, because it shares the Editor, also writes every
        // other value staged through this instance, just as save() would.
        _editor.apply();
    }

}
