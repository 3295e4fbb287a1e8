/*
 * Bundles one purchase as a package name, a SKU, a purchase token and a nested PurchaseStatusModel
 * with the state details, each reached through a plain getter and setter.
 */
package app.vava.model;

public class PurchaseObject {

    private String packageName;
    /**
     * Held by reference and null until set, so readers must check it before reading the state
     * strings.
     */
    private PurchaseStatusModel purchaseStatus;
    private String purchaseToken;
    private String sku;

    public String getPackageName() {
        return packageName;
    }

    public PurchaseStatusModel getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseStatus(PurchaseStatusModel purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
