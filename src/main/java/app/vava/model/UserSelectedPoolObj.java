/*
 * Plain mutable holder of five pool fields, each with a getter and a setter. No setter checks or
 * converts its value, so the ints read 0 and the strings read null until they are set.
 */
package app.vava.model;

/**
 * The pool a premium request is made for, as sent in SubscribePremiumRequestModel.
 */
public class UserSelectedPoolObj {
    private int intPkPoolID;
    private String displayString;
    private int listPlaceNumber;
    private String flagImageUrl;
    /**
     * A plain int with no range enforced; any value passed to the setter is stored as is.
     */
    private int freeOrTrialOrPremium;

    public int getIntPkPoolID() {
        return intPkPoolID;
    }

    public void setIntPkPoolID(int intPkPoolID) {
        this.intPkPoolID = intPkPoolID;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public int getListPlaceNumber() {
        return listPlaceNumber;
    }

    public void setListPlaceNumber(int listPlaceNumber) {
        this.listPlaceNumber = listPlaceNumber;
    }

    public String getFlagImageUrl() {
        return flagImageUrl;
    }

    public void setFlagImageUrl(String flagImageUrl) {
        this.flagImageUrl = flagImageUrl;
    }

    public int getFreeOrTrialOrPremium() {
        return freeOrTrialOrPremium;
    }

    public void setFreeOrTrialOrPremium(int freeOrTrialOrPremium) {
        this.freeOrTrialOrPremium = freeOrTrialOrPremium;
    }
}
