package io.realm;

/**
 * Accessor contract of the PersonName proxy: firstName, middleName, lastName, type and verified.
 */
public interface NameEntityRealmProxyInterface {
    public String realmGet$firstName();

    public void realmSet$firstName(String firstName);

    public String realmGet$middleName();

    public void realmSet$middleName(String middleName);

    public String realmGet$lastName();

    public void realmSet$lastName(String lastName);

    public String realmGet$type();

    public void realmSet$type(String type);

    /**
     * verified is a primitive boolean, so unlike the String accessors it has no null state to get
     * or set.
     */
    public boolean realmGet$verified();

    public void realmSet$verified(boolean verified);
}
