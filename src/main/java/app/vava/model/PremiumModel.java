/*
 * Carries one premium request as a mutable bean: device and brand details as strings, a nested
 * User, and a GoogleSubscriptionReceiptObj. Each field is private, with a getter and a setter that
 * store and return the value unchanged. No constructor is declared, so every field starts as null.
 * The nested objects are held by reference, so changes made to the User or the receipt object
 * after they are set show through this object.
 */
package app.vava.model;

public class PremiumModel {
    private String action;
    /**
     * Kept as a plain string like the other fields; nothing here clears it, so its getter returns
     * it for as long as the object is reachable.
     */
    private String appSecretStringForFunctionCalls;
    private String appVersion;
    private String brandCode;
    private String brandName;
    private String deviceID;
    private String devicePlatform;
    private String deviceType;
    private String deviceVersion;
    private String requestKey;
    /**
     * Null until setUserObj is called; User also has a no-argument constructor, so an empty User
     * can be set here, and all of its fields then read as null.
     */
    private User userObj;
    private String versionCode;
    private GoogleSubscriptionReceiptObj googleSubscriptionReceiptObj;

    public String getAction() {
        return action;
    }

    public String getAppSecretStringForFunctionCalls() {
        return appSecretStringForFunctionCalls;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public User getUserObj() {
        return userObj;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public GoogleSubscriptionReceiptObj getGoogleSubscriptionReceiptObj() {
        return googleSubscriptionReceiptObj;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppSecretStringForFunctionCalls(String appSecretStringForFunctionCalls) {
        this.appSecretStringForFunctionCalls = appSecretStringForFunctionCalls;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setUserObj(User userObj) {
        this.userObj = userObj;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setGoogleSubscriptionReceiptObj(GoogleSubscriptionReceiptObj googleSubscriptionReceiptObj) {
        this.googleSubscriptionReceiptObj = googleSubscriptionReceiptObj;
    }
}
