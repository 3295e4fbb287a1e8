/*
 * Records the state of a purchase as five strings with plain getters and setters; PurchaseObject
 * holds one of these as its nested status.
 */
package app.vava.model;

public class PurchaseStatusModel {
    private String acknowledgementState;
    private String consumptionState;
    private String orderId;
    private String purchaseState;
    /**
     * A time in milliseconds kept as a String, not a long, so callers must parse it before any
     * arithmetic and handle null or non-numeric text themselves.
     */
    private String purchaseTimeMillis;

    public String getAcknowledgementState() {
        return acknowledgementState;
    }

    public String getConsumptionState() {
        return consumptionState;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseTimeMillis() {
        return purchaseTimeMillis;
    }

    public void setAcknowledgementState(String acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    public void setConsumptionState(String consumptionState) {
        this.consumptionState = consumptionState;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTimeMillis(String purchaseTimeMillis) {
        this.purchaseTimeMillis = purchaseTimeMillis;
    }
}
