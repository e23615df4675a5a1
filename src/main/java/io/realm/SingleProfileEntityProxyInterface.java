package io.realm;

/**
 * Accessor contract of the SingleProfile proxy: value, type and verified.
 */
public interface SingleProfileEntityProxyInterface {
    /**
     * In the managed proxy, both String setters reject null with IllegalArgumentException.
     */
    public String realmGet$value();

    public void realmSet$value(String value);

    public String realmGet$type();

    public void realmSet$type(String type);

    public boolean realmGet$verified();

    public void realmSet$verified(boolean verified);
}
