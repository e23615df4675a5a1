package io.realm;

/**
 * Accessor contract of the Claim proxy: claimName, claimValue, claimValueType and scopeName.
 */
public interface ClaimEntityRealmProxyInterface {
    /**
     * Getters and setters come in pairs, one pair per stored field, and a proxy implements each
     * pair against its row.
     */
    public String realmGet$claimName();

    public void realmSet$claimName(String claimName);

    public String realmGet$claimValue();

    public void realmSet$claimValue(String claimValue);

    public String realmGet$claimValueType();

    public void realmSet$claimValueType(String claimValueType);

    public String realmGet$scopeName();

    public void realmSet$scopeName(String scopeName);
}
