/*
 * Declares a getter and setter pair for each of six Address fields, five of them strings and
 * verified a boolean. An implementing class decides how each value is actually read and stored.
 */
package io.realm;

/**
 * Accessor contract of the Address proxy: postalCode, country, province, city, addressLine and
 * verified.
 */
public interface AddressEntityProxyInterface {
    public String realmGet$postalCode();

    public void realmSet$city(String city);

    public String realmGet$country();

    public void realmSet$country(String country);

    public String realmGet$province();

    public void realmSet$addressLine(String addressLine);

    public String realmGet$city();

    public void realmSet$province(String province);

    public String realmGet$addressLine();

    public void realmSet$postalCode(String postalCode);

    /**
     * verified is a primitive boolean, so unlike the five string accessors it can never carry a
     * null value.
     */
    public boolean realmGet$verified();

    public void realmSet$verified(boolean verified);
}
