/*
 * Holds the fields of one request as a mutable bean: each private field has a plain getter and
 * setter that store and return the value with no checks or conversion. The class declares no
 * constructor, so Java supplies a no-argument one and every field starts at its default: null for
 * the strings and the Server, 0 for the int and long fields, and false for the boolean. Callers
 * fill in the fields they need through the setters before reading them back. Nothing enforces that
 * any field is set, so readers must expect null strings and zero values.
 */
package app.vava.model;

public class CommonRequestModel {
    private String action;
    private String appVersion;
    private String brandCode;
    private String brandName;
    private String deviceID;
    private String devicePlatform;
    private String deviceType;
    private String deviceVersion;
    /**
     * A long, so the id keeps the full 64-bit range; it reads as 0 until its setter is called.
     */
    private long intPkAppLegSessionID;
    private String nodeIP;
    private String reportIssueString;
    private int intPkBrandsStatusID;
    private String requestKey;
    /**
     * Both totals are plain longs that read 0 until set, and neither setter rejects a negative
     * value.
     */
    private long totalConnectedTimeInSeconds;
    private long totalDataTransferInBytes;
    /**
     * Kept as a string; nothing here checks that it holds a valid IPv4 address.
     */
    private String userRequestSourceIPv4;
    /**
     * Holds a reference to a Server, not a copy, so changes made to that Server after
     * setUserSelectedPoolObj also show through this object.
     */
    private Server userSelectedPoolObj;
    /**
     * A primitive boolean, so unlike the strings it cannot be null and reads false until
     * setRewardButtonClicked(true) is called.
     */
    private boolean rewardButtonClicked;
    private String username;
    private String versionCode;

    public String getAction() {
        return action;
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

    public long getIntPkAppLegSessionID() {
        return intPkAppLegSessionID;
    }

    public int getIntPkBrandsStatusID() {
        return intPkBrandsStatusID;
    }

    public String getNodeIP() {
        return nodeIP;
    }

    public String getReportIssueString() {
        return reportIssueString;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public long getTotalConnectedTimeInSeconds() {
        return totalConnectedTimeInSeconds;
    }

    public long getTotalDataTransferInBytes() {
        return totalDataTransferInBytes;
    }

    public String getUserRequestSourceIPv4() {
        return userRequestSourceIPv4;
    }

    public Server getUserSelectedPoolObj() {
        return userSelectedPoolObj;
    }

    public boolean isRewardButtonClicked() {
        return rewardButtonClicked;
    }

    public String getUsername() {
        return username;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAction(String action) {
        this.action = action;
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

    public void setIntPkAppLegSessionID(long intPkAppLegSessionID) {
        this.intPkAppLegSessionID = intPkAppLegSessionID;
    }

    public void setIntPkBrandsStatusID(int intPkBrandsStatusID) {
        this.intPkBrandsStatusID = intPkBrandsStatusID;
    }

    public void setNodeIP(String nodeIP) {
        this.nodeIP = nodeIP;
    }

    public void setReportIssueString(String reportIssueString) {
        this.reportIssueString = reportIssueString;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setRewardButtonClicked(boolean rewardButtonClicked) {
        this.rewardButtonClicked = rewardButtonClicked;
    }

    public void setTotalConnectedTimeInSeconds(long totalConnectedTimeInSeconds) {
        this.totalConnectedTimeInSeconds = totalConnectedTimeInSeconds;
    }

    public void setTotalDataTransferInBytes(long totalDataTransferInBytes) {
        this.totalDataTransferInBytes = totalDataTransferInBytes;
    }

    public void setUserRequestSourceIPv4(String userRequestSourceIPv4) {
        this.userRequestSourceIPv4 = userRequestSourceIPv4;
    }

    /**
     * Stores the given reference as it is; passing null clears the selection.
     */
    public void setUserSelectedPoolObj(Server userSelectedPoolObj) {
        this.userSelectedPoolObj = userSelectedPoolObj;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
