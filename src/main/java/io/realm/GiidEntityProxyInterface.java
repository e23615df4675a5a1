/*
 * Declares a getter and setter pair for each of the six persisted fields, so code that holds only
 * this interface type can read and write them.
 */
package io.realm;

/**
 * Accessor contract of the GovernmentId proxy: value, country, issueDate, expirationDate, giidType
 * and verified.
 */
public interface GiidEntityProxyInterface {
    public String realmGet$value();

    public void realmSet$value(String value);

    public String realmGet$country();

    public void realmSet$country(String country);

    public String realmGet$issueDate();

    public void realmSet$issueDate(String issueDate);

    public String realmGet$expirationDate();

    public void realmSet$expirationDate(String expirationDate);

    public String realmGet$giidType();

    public void realmSet$giidType(String giidType);

    /**
     * verified is a primitive boolean, so unlike the String accessors above it has no null state.
     */
    public boolean realmGet$verified();

    public void realmSet$verified(boolean verified);
}
