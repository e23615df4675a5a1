package io.realm;

import app.model.Identity;
import io.realm.RealmList;

/**
 * Accessor contract of the Account proxy: id, invitationCode, recoveryCode and the identities
 * list of Identity entries.
 */
public interface EntityRealmProxyInterface {
    /**
     * Each field has a getter and a setter; the proxy that implements this interface serves them
     * from its stored row.
     */
    public String realmGet$id();

    public void realmSet$id(String id);

    public String realmGet$invitationCode();

    public void realmSet$recoveryCode(String recoveryCode);

    public String realmGet$recoveryCode();

    public void realmSet$invitationCode(String invitationCode);

    /**
     * The list type is Realm's own, so callers work with Realm collections rather than plain Java
     * lists.
     */
    public RealmList<Identity> realmGet$identities();

    /**
     * This replaces the whole list and takes the same RealmList type that the getter returns.
     */
    public void realmSet$identities(RealmList<Identity> identities);
}
