/*
 * Holds a user's city, country code, region and IP address as strings, built empty or from all
 * four values, with a getter and setter for each.
 */
package app.vava.model;

public class User {
    private String city;
    private String countryCode;
    private String region;
    private String userIP;

    /**
     * The parameter order is city, country code, IP, then region, which differs from the field
     * order; passing the region before the IP swaps the two values.
     */
    public User(String city, String countryCode, String userIP, String region) {
        this.city = city;
        this.countryCode = countryCode;
        this.userIP = userIP;
        this.region = region;
    }

    public User() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }
}
