/*
 * Describes one entry in a server list: its position, an int code, a display label, a flag image
 * URL and a pool id. It can be built empty or with all five values. toJsonObject turns it into an
 * org.json JSONObject. The list is sorted by position through a shared static comparator, which
 * the static getter and setter let callers read or replace for the whole class.
 */
package app.vava.model;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class Server {
    private int listPlaceNumber;
    private int isFreeOrTrialOrPremium;
    private String displayString;
    private String flagImageUrl;
    private String intPkPoolID;

    public Server() {
    }

    public Server(int listPlaceNumber, int isFreeOrTrialOrPremium, String displayString, String flagImageUrl, String intPkPoolID) {
        this.listPlaceNumber = listPlaceNumber;
        this.isFreeOrTrialOrPremium = isFreeOrTrialOrPremium;
        this.displayString = displayString;
        this.flagImageUrl = flagImageUrl;
        this.intPkPoolID = intPkPoolID;
    }

    public static Comparator<Server> getServerNodeListComparator() {
        return serverNodeListComparator;
    }

    /**
     * The field is static, so this replaces the comparator for every caller, and later calls to
     * getServerNodeListComparator return the new one.
     */
    public static void setServerNodeListComparator(Comparator<Server> comparator) {
        serverNodeListComparator = comparator;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getFlagImageUrl() {
        return flagImageUrl;
    }

    public String getIntPkPoolID() {
        return intPkPoolID;
    }

    public int getIsFreeOrTrialOrPremium() {
        return isFreeOrTrialOrPremium;
    }

    public int getListPlaceNumber() {
        return listPlaceNumber;
    }


    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setFlagImageUrl(String flagImageUrl) {
        this.flagImageUrl = flagImageUrl;
    }

    public void setIntPkPoolID(String intPkPoolID) {
        this.intPkPoolID = intPkPoolID;
    }

    public void setIsFreeOrTrialOrPremium(int isFreeOrTrialOrPremium) {
        this.isFreeOrTrialOrPremium = isFreeOrTrialOrPremium;
    }

    public void setListPlaceNumber(int listPlaceNumber) {
        this.listPlaceNumber = listPlaceNumber;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("listPlaceNumber", this.listPlaceNumber);
            jsonObj.put("isFreeOrTrialOrPremium", this.isFreeOrTrialOrPremium);
            jsonObj.put("displayString", this.displayString);
            // The JSON key differs from the field name: flagImageUrl is written under
            // "poolImageURL", so readers of the JSON must use that key.
            jsonObj.put("poolImageURL", this.flagImageUrl);
            jsonObj.put("intPkPoolID", this.intPkPoolID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    // Sorts servers by ascending list place number
    public static Comparator<Server> serverNodeListComparator = new Comparator<Server>() {
        @Override
        public int compare(Server o1, Server o2) {
            // The sign of the difference sets the order: place 3 against place 5 gives -2, so
            // place 3 sorts first.
            return o1.getListPlaceNumber() - o2.getListPlaceNumber();
        }
    };

}
