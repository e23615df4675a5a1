/*
 * Declares a realmGet$ and realmSet$ pair for every persisted field of an identity record, so code
 * that holds only this interface type can reach all of them.
 */
package io.realm;

import app.model.Address;
import app.model.GovernmentId;
import app.model.PersonName;
import app.model.Phone;
import app.model.SingleProfile;
import io.realm.RealmList;

/**
 * Accessor contract of the Identity proxy: id, category, source, hash and securingStatus, the
 * names, phones and singleProfileList Realm lists, the address and giid links and obsoleted.
 */
public interface IdentityEntityProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String id);

    public String realmGet$category();

    public void realmSet$category(String category);

    public String realmGet$source();

    public void realmSet$source(String source);

    public String realmGet$hash();

    public void realmSet$hash(String hash);

    public String realmGet$securingStatus();

    public void realmSet$securingStatus(String securingStatus);

    /**
     * The three collection accessors take and return RealmList, Realm's own list type, and not
     * plain java.util lists.
     */
    public RealmList<PersonName> realmGet$names();

    public void realmSet$names(RealmList<PersonName> names);

    public RealmList<Phone> realmGet$phones();

    public void realmSet$phones(RealmList<Phone> phones);

    public RealmList<SingleProfile> realmGet$singleProfileList();

    public void realmSet$singleProfileList(RealmList<SingleProfile> singleProfileList);

    /**
     * address and giid each hold one linked object, unlike the lists above.
     */
    public Address realmGet$address();

    public void realmSet$address(Address address);

    public GovernmentId realmGet$giid();

    public void realmSet$giid(GovernmentId giid);

    /**
     * obsoleted is a primitive, so unlike the String fields it cannot be null.
     */
    public boolean realmGet$obsoleted();

    public void realmSet$obsoleted(boolean obsoleted);
}
