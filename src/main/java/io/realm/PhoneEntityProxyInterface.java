package io.realm;

/**
 * Accessor contract of the Phone proxy: countryCode, phoneNumber and verified.
 */
public interface PhoneEntityProxyInterface {
    public String realmGet$countryCode();

    public void realmSet$countryCode(String countryCode);

    public String realmGet$phoneNumber();

    public void realmSet$phoneNumber(String phoneNumber);

    /**
     * A primitive boolean, so this value has no null state, unlike the String fields.
     */
    public boolean realmGet$verified();

    public void realmSet$verified(boolean verified);
}
