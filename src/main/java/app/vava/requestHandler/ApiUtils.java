/*
 * Builds the request body shared by the app's server calls. commonRequest fills a
 * CommonRequestModel from three sources: the caller's action, the request key and status ID saved
 * in UserDefaults, and device and app fields read from Android. The version getters share
 * getPackageInfo. When the package manager cannot find this app's own package, getPackageInfo
 * gives null, and the getters then return an empty string instead of throwing.
 */
package app.vava.requestHandler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.model.CommonRequestModel;
import app.vava.vpn.R;

/**
 * Device and app fields sent with every request.
 */
public class ApiUtils {

    /** A request for this action with the key, brand, device and app fields filled. */
    public CommonRequestModel commonRequest(Context context, String action) {
        UserDefaults defaults = new UserDefaults(context);
        CommonRequestModel request = new CommonRequestModel();
        request.setAction(action);
        request.setRequestKey(defaults.getRequestKey());
        request.setDeviceID(getDeviceID(context));
        // Lower-casing makes the brand field match getBrandCode, which applies the same
        // toLowerCase to the same resource.
        request.setBrandName(context.getString(R.string.brandName).toLowerCase());
        request.setDeviceType(getDeviceType());
        request.setDevicePlatform(getDevicePlatform());
        request.setDeviceVersion(getDeviceVersion());
        request.setAppVersion(getVersionCode(context));
        request.setIntPkBrandsStatusID(defaults.getIntPkBrandsStatusID());
        request.setVersionCode(getAppVersion(context));
        request.setBrandCode(getBrandCode());
        return request;
    }

    public String getDeviceID(Context context) {
        // Reads the ANDROID_ID secure setting on every call; nothing is cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceType() {
        return "android";
    }

    public String getDevicePlatform() {
        // The platform field carries the device model string, while the OS name goes in the type
        // field and its release in the version field.
        return Build.MODEL;
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's version code, as a string. */
    public String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // With no package info the request still goes out, carrying an empty string in this field.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The app's version name. */
    public String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** The brand name in lower case (there is no separate brand code string). */
    public String getBrandCode() {
        // Reads the resource through the Application instance rather than a passed context, giving
        // the same lower-cased brand name as commonRequest's brand field.
        return Application.getInstance().getString(R.string.brandName).toLowerCase();
    }

    private PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 requests no optional sections of PackageInfo; the base fields read here, the
            // version code and name, are always filled.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
