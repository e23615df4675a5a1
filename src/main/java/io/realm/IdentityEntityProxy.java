/*
 * Maps the Identity model onto the "IdentityEntity" table of a Realm database and moves its values
 * between Java objects, JSON and stored rows. A static schema description and a column-key holder
 * tell every accessor which column to touch, and each proxy instance reads and writes exactly one
 * row through its ProxyState. realm$injectObjectContext fills that ProxyState from a thread-local
 * context, which callers set just before `new IdentityEntityProxy()` and clear right after. The
 * import paths (JSONObject, JSON stream, copyOrUpdate, insert, insertOrUpdate) each resolve the
 * row by the id primary key and then recurse into the proxies of the linked name, phone, profile,
 * address and government-id objects, sharing an identity-keyed cache so each source object is
 * handled once per call. createDetachedCopy works the other way, building plain objects from
 * managed ones down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Address;
import app.model.GovernmentId;
import app.model.Identity;
import app.model.PersonName;
import app.model.Phone;
import app.model.SingleProfile;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed proxy can be used wherever an Identity is expected; the
 * overridden realmGet$/realmSet$ accessors route every field access through the bound row instead
 * of through plain Java fields.
 */
@SuppressWarnings("all")
public class IdentityEntityProxy extends Identity implements RealmObjectProxy, IdentityEntityProxyInterface {

    /**
     * The table layout this proxy expects, built once when the class loads and shared by every
     * instance; its property names, types and link targets must stay in step with
     * IdentityEntityColumnInfo and with the accessors below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is sized for 11 persisted properties and no computed ones, and exactly 11
        // add calls follow; a property added or removed here needs the count changed with it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityEntity", false, 11, 0);
        // id is the only property flagged as primary key, and it and every other plain property
        // carry the required flag, matching the null checks in the string setters and the JSON
        // importers.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "source", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, false, false, true);
        // Where the first argument is non-empty it is the Java-side name and the second the stored
        // column name, so securingStatus lives in a column called securing_status; the same pairs
        // are repeated in IdentityEntityColumnInfo and the JSON importers use the Java-side names
        // as keys.
        builder.addPersistedProperty("securingStatus", "securing_status", RealmFieldType.STRING, false, false, true);
        // Link properties name their target table rather than a Java class: the three LIST links
        // hold ordered references to NameEntity, PhoneEntity and SingleProfileEntity rows, while
        // the two OBJECT links each hold at most one reference, to an AddressEntity or GIIDEntity
        // row.
        builder.addPersistedLinkProperty("", "names", RealmFieldType.LIST, "NameEntity");
        builder.addPersistedLinkProperty("", "phones", RealmFieldType.LIST, "PhoneEntity");
        builder.addPersistedLinkProperty("singleProfileList", "single_profile_list", RealmFieldType.LIST, "SingleProfileEntity");
        builder.addPersistedLinkProperty("", "address", RealmFieldType.OBJECT, "AddressEntity");
        builder.addPersistedLinkProperty("", "giid", RealmFieldType.OBJECT, "GIIDEntity");
        // A required BOOLEAN; the model-side accessors for it are realmGet$obsoleted and
        // realmSet$obsoleted, while JSON input and toString use the name isObsoleted.
        builder.addPersistedProperty("isObsoleted", "is_obsoleted", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column key of each property, resolved once per schema, so accessors address
     * columns by number instead of looking names up on every read and write.
     */
    public static final class IdentityEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long categoryIndex;
        public long sourceIndex;
        public long hashIndex;
        public long securingStatusIndex;
        public long namesIndex;
        public long phonesIndex;
        public long singleProfileListIndex;
        public long addressIndex;
        public long giidIndex;
        public long isObsoletedIndex;

        /**
         * Resolves each column in the live schema by Java name and column name; super(11) sizes
         * the parent for the 11 entries added here, and each field must receive the key of its own
         * column or reads would silently go to the wrong one.
         */
        public IdentityEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.hashIndex = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.securingStatusIndex = addColumnDetails("securingStatus", "securing_status", objectSchemaInfo);
            this.namesIndex = addColumnDetails("names", "names", objectSchemaInfo);
            this.phonesIndex = addColumnDetails("phones", "phones", objectSchemaInfo);
            this.singleProfileListIndex = addColumnDetails("singleProfileList", "single_profile_list", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.giidIndex = addColumnDetails("giid", "giid", objectSchemaInfo);
            this.isObsoletedIndex = addColumnDetails("isObsoleted", "is_obsoleted", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the parent constructor copies its own state with the requested
         * mutability, and copy(src, this) then transfers the 11 column keys.
         */
        public IdentityEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new holder rather than this one, so a mutable copy can be changed without
            // affecting the original.
            return new IdentityEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field; a column added to the class must also be copied here, or a
         * copied holder would leave it at the long default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another table's
            // proxy.
            final IdentityEntityColumnInfo src = (IdentityEntityColumnInfo) rawSrc;
            final IdentityEntityColumnInfo dst = (IdentityEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.hashIndex = src.hashIndex;
            dst.securingStatusIndex = src.securingStatusIndex;
            dst.namesIndex = src.namesIndex;
            dst.phonesIndex = src.phonesIndex;
            dst.singleProfileListIndex = src.singleProfileListIndex;
            dst.addressIndex = src.addressIndex;
            dst.giidIndex = src.giidIndex;
            dst.isObsoletedIndex = src.isObsoletedIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them without a null check.
     */
    public IdentityEntityColumnInfo columnInfo;
    public ProxyState<Identity> proxyState;
    /**
     * Lazily created wrappers over the stored link lists: each is built by its getter on first
     * read and reused afterwards, so all callers share one RealmList instance per proxy and
     * column.
     */
    public RealmList<PersonName> namesRealmList;
    public RealmList<Phone> phonesRealmList;
    public RealmList<SingleProfile> singleProfileListRealmList;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have populated it
     * when this body runs, or this line throws NullPointerException; ending construction here
     * switches the setters from their default-value handling to ordinary row writes.
     */
    public IdentityEntityProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a repeated call keeps the first row rather than
        // rebinding to whatever context is current on the thread.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; createOrUpdateUsingJsonObject and copyOrUpdate set it with a
        // realm, a row, column info, an accept-default flag and excluded field names just before
        // constructing a proxy, and the lines below copy each of these into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Identity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each accessor reads or writes the model field it is named after; id is the primary key and
     * obsoleted is stored in the is_obsoleted column.
     */
    @Override
    public String realmGet$id() {
        // The validity check comes before the read, so a closed realm or a call from the wrong
        // thread raises an exception instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Values are read from the row on every call; nothing is cached in Java fields, so a
        // change committed elsewhere is seen on the next read.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is being built the id already sits in the row, since
        // createObjectInternal and the copy paths create the row with its primary key, so any
        // assignment made during construction is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the key cannot change: every call throws once the realm check passes,
        // even one that passes the current value.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // During construction a value is written only when the context accepts defaults;
        // copyOrUpdate and the update branch of createOrUpdateUsingJsonObject set that flag to
        // false, so setter calls on their new proxies leave the row untouched.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // or this set call is not subject to acceptDefaultValue
                return;
            }
            // The null check also covers the construction path, so a null default for category
            // throws instead of being stored in a required column.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            // The write goes through the table with the row's object key and passes true as the
            // default-value flag, unlike the ordinary write at the end of this method.
            row.getTable().setString(columnInfo.categoryIndex, row.getObjectKey(), value, true);
            return;
        }
        // Ordinary path: the realm is checked first, then null is rejected, then the row is
        // written directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    @Override
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    @Override
    public void realmSet$source(String value) {
        // Same construction and null rules as the category setter, applied to the source column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // or this set call is not subject to acceptDefaultValue
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
            }
            // Default write for source, flagged as a default through the trailing true.
            row.getTable().setString(columnInfo.sourceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
        }
        // Direct row write once construction has finished; null was rejected just above.
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    @Override
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashIndex);
    }

    @Override
    public void realmSet$hash(String value) {
        // Same construction and null rules as the category setter, applied to the hash column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // or this set call is not subject to acceptDefaultValue
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
            }
            // Default write for hash through the table, as for category.
            row.getTable().setString(columnInfo.hashIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
        }
        // Direct row write for hash after the validity and null checks.
        proxyState.getRow$realm().setString(columnInfo.hashIndex, value);
    }

    @Override
    public String realmGet$securingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.securingStatusIndex);
    }

    @Override
    public void realmSet$securingStatus(String value) {
        // Same construction and null rules as the category setter; the column is securing_status
        // even though the messages use the Java-side name.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // or this set call is not subject to acceptDefaultValue
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securingStatus' to null.");
            }
            // Default write for securingStatus through the table with the default flag set.
            row.getTable().setString(columnInfo.securingStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securingStatus' to null.");
        }
        // Direct row write for securingStatus after the validity and null checks.
        proxyState.getRow$realm().setString(columnInfo.securingStatusIndex, value);
    }

    @Override
    public RealmList<PersonName> realmGet$names() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (namesRealmList != null) {
            return namesRealmList;
        } else {
            // The OsList is bound to this row's names column; wrapping it in a RealmList typed by
            // PersonName lets callers read and change the stored links as model objects, and the
            // wrapper is stored in the field so later calls reuse it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.namesIndex);
            namesRealmList = new RealmList<PersonName>(PersonName.class, osList, proxyState.getRealm$realm());
            return namesRealmList;
        }
    }

    @Override
    public void realmSet$names(RealmList<PersonName> value) {
        // During construction the value is dropped when defaults are not accepted or when names is
        // in the exclude list, which createOrUpdateUsingJsonObject fills for every relation key
        // present in the JSON, since that value is applied right after creation.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("names")) {
                return;
            }
            // A list of unmanaged objects cannot be linked directly, so it is rebuilt: each
            // unmanaged item is copied into the realm with copyToRealm, while nulls and already
            // managed items are carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonName> original = value;
                value = new RealmList<PersonName>();
                for (PersonName item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both paths share one write that reconciles the stored list with value position
        // by position.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.namesIndex);
        // A null value counts as an empty list, so null and an empty list have the same effect on
        // the stored links.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes let every slot be overwritten in place: e.g. 3 stored links and a new list
        // of 3 give three setRow calls and no removals; a null value over an empty stored list
        // also lands here as 0 == 0 and changes nothing.
        if (objects == osList.size()) {
            // Completely the same order/size, no need to re-create the entire list
            for (int i = 0; i < objects; i++) {
                PersonName linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm before its object key
                // is read through the RealmObjectProxy cast; otherwise checkValidObject throws and
                // the links already set stay as they are.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, e.g. 3 stored and 2 new: every stored link is dropped and the new ones
            // are appended in order; a null value over a non-empty stored list just empties it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PersonName linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Phone> realmGet$phones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phonesRealmList != null) {
            return phonesRealmList;
        } else {
            // Built once and cached in phonesRealmList, exactly as the names getter does for its
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phonesIndex);
            phonesRealmList = new RealmList<Phone>(Phone.class, osList, proxyState.getRealm$realm());
            return phonesRealmList;
        }
    }

    @Override
    public void realmSet$phones(RealmList<Phone> value) {
        // Same construction rules as the names setter, checked against the exclude key phones.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phones")) {
                return;
            }
            // Unmanaged phones are copied into the realm item by item; nulls and managed items are
            // kept as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Phone> original = value;
                value = new RealmList<Phone>();
                for (Phone item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phonesIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite slots in place; otherwise the stored list is cleared and refilled,
        // and a null value leaves it empty.
        if (objects == osList.size()) {
            // Completely the same order/size, no need to re-create the entire list
            for (int i = 0; i < objects; i++) {
                Phone linkedObject = value.get(i);
                // Each phone must be a valid managed object of this realm before its key is
                // linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Phone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<SingleProfile> realmGet$singleProfileList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (singleProfileListRealmList != null) {
            return singleProfileListRealmList;
        } else {
            // Built once and cached in singleProfileListRealmList; the column is stored as
            // single_profile_list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.singleProfileListIndex);
            singleProfileListRealmList = new RealmList<SingleProfile>(SingleProfile.class, osList, proxyState.getRealm$realm());
            return singleProfileListRealmList;
        }
    }

    @Override
    public void realmSet$singleProfileList(RealmList<SingleProfile> value) {
        // Same construction rules as the names setter, checked against the exclude key
        // singleProfileList.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("singleProfileList")) {
                return;
            }
            // Unmanaged profiles are copied into the realm item by item; nulls and managed items
            // are kept as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SingleProfile> original = value;
                value = new RealmList<SingleProfile>();
                for (SingleProfile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.singleProfileListIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same position-by-position reconciliation as the names setter: in-place setRow for equal
        // sizes, otherwise clear and append.
        if (objects == osList.size()) {
            // Completely the same order/size, no need to re-create the entire list
            for (int i = 0; i < objects; i++) {
                SingleProfile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SingleProfile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Address realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null rather than an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressIndex)) {
            return null;
        }
        // Each call asks the realm for a proxy of the linked AddressEntity row by its object key;
        // unlike the lists, the result is not kept in a field.
        return (Address) proxyState.getRealm$realm().get(Address.class, proxyState.getRow$realm().getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$address(Address value) {
        // The realm is fetched before the construction check because only the construction path
        // copies an unmanaged value into the realm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the default is dropped when defaults are not accepted or address is
        // excluded; an unmanaged default is copied into the realm first so there is a row to point
        // at.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link instead of failing, since OBJECT links may be
                // empty.
                row.nullifyLink(columnInfo.addressIndex);
            } else {
                proxyState.checkValidObject(value);
                // Linked through the table with the row's object key and the default-value flag
                // set, like the scalar defaults.
                row.getTable().setLink(columnInfo.addressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link; any other value must already be a valid
        // managed object of this realm, because only its object key is stored and no copy is made
        // here.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addressIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public GovernmentId realmGet$giid() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null, as for address.
        if (proxyState.getRow$realm().isNullLink(columnInfo.giidIndex)) {
            return null;
        }
        // Looked up through the realm on each call by the stored key, for the GIIDEntity table.
        return (GovernmentId) proxyState.getRealm$realm().get(GovernmentId.class, proxyState.getRow$realm().getLink(columnInfo.giidIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$giid(GovernmentId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction steps as the address setter, checked against the exclude key giid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("giid")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.giidIndex);
            } else {
                proxyState.checkValidObject(value);
                // Default link write through the table with the default-value flag set.
                row.getTable().setLink(columnInfo.giidIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link and other values must be managed objects of
        // this realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.giidIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.giidIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$obsoleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isObsoletedIndex);
    }

    @Override
    public void realmSet$obsoleted(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters there is no null check
        // on either path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // or this set call is not subject to acceptDefaultValue
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write through the table with the default flag, as for the strings.
            row.getTable().setBoolean(columnInfo.isObsoletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isObsoletedIndex, value);
    }

    /**
     * Applies one JSON object to the realm: with update it first looks for a row whose id equals
     * the JSON id, otherwise it creates a row with that id, and then sets every property present
     * in the JSON, recursing into nested objects with the same update flag. Absent keys leave the
     * stored value alone, while a key with JSON null calls the setter with null, which for the
     * required strings throws IllegalArgumentException.
     */
    public static Identity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only on the creation path, with the relation keys the JSON supplies itself.
        final List<String> excludeFields = new ArrayList<String>(5);
        IdentityEntityProxy obj = null;
        if (update) {
            Table table = realm.getTable(Identity.class);
            IdentityEntityColumnInfo columnInfo = (IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull reports true for both a missing key and a JSON null, so neither is
            // searched; rowIndex stays NO_MATCH and the creation path below runs.
            if (!json.isNull("id")) {
                // getString throws JSONException if the value cannot be read as a string.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row to the new proxy with defaults not accepted, so setter
                    // calls made while it is under construction leave the stored values untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Identity.class), false, Collections.<String> emptyList());
                    obj = new IdentityEntityProxy();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later construction on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Each relation key the JSON supplies is excluded from default handling during
            // creation, since the JSON value is applied below; e.g. {"id":"a","phones":[]}
            // excludes only phones.
            if (json.has("names")) {
                excludeFields.add("names");
            }
            if (json.has("phones")) {
                excludeFields.add("phones");
            }
            if (json.has("singleProfileList")) {
                excludeFields.add("singleProfileList");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("giid")) {
                excludeFields.add("giid");
            }
            // The id becomes the new row's primary key: a key present with JSON null creates the
            // row with a null id, and no key at all throws. With update false no existing row is
            // looked up first.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (IdentityEntityProxy) realm.createObjectInternal(Identity.class, null, true, excludeFields);
                } else {
                    obj = (IdentityEntityProxy) realm.createObjectInternal(Identity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is either the existing proxy or the new one, construction has finished,
        // and every present key goes through the ordinary setter path with its null checks.
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((IdentityEntityProxyInterface) obj).realmSet$category(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmSet$category(json.getString("category"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((IdentityEntityProxyInterface) obj).realmSet$source(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmSet$source(json.getString("source"));
            }
        }
        if (json.has("hash")) {
            if (json.isNull("hash")) {
                ((IdentityEntityProxyInterface) obj).realmSet$hash(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmSet$hash(json.getString("hash"));
            }
        }
        if (json.has("securingStatus")) {
            if (json.isNull("securingStatus")) {
                ((IdentityEntityProxyInterface) obj).realmSet$securingStatus(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmSet$securingStatus(json.getString("securingStatus"));
            }
        }
        // A JSON null unlinks all names; an array replaces the list, which is cleared before the
        // elements are added.
        if (json.has("names")) {
            if (json.isNull("names")) {
                ((IdentityEntityProxyInterface) obj).realmSet$names(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmGet$names().clear();
                // getJSONArray throws JSONException if the value is not an array; the clear above
                // has already happened by then.
                JSONArray array = json.getJSONArray("names");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the name proxy with the same update
                    // flag and appended in array order, so an empty array leaves the list empty.
                    PersonName item = NameEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((IdentityEntityProxyInterface) obj).realmGet$names().add(item);
                }
            }
        }
        if (json.has("phones")) {
            if (json.isNull("phones")) {
                ((IdentityEntityProxyInterface) obj).realmSet$phones(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmGet$phones().clear();
                // Same replacement rule as names: cleared first, then refilled in array order.
                JSONArray array = json.getJSONArray("phones");
                for (int i = 0; i < array.length(); i++) {
                    // Each phone object is created or updated by the phone proxy and appended.
                    Phone item = PhoneEntityProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((IdentityEntityProxyInterface) obj).realmGet$phones().add(item);
                }
            }
        }
        if (json.has("singleProfileList")) {
            if (json.isNull("singleProfileList")) {
                ((IdentityEntityProxyInterface) obj).realmSet$singleProfileList(null);
            } else {
                ((IdentityEntityProxyInterface) obj).realmGet$singleProfileList().clear();
                // Same replacement rule as names, for the profile list.
                JSONArray array = json.getJSONArray("singleProfileList");
                for (int i = 0; i < array.length(); i++) {
                    // Each profile object is created or updated by the profile proxy and appended.
                    SingleProfile item = SingleProfileEntityProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((IdentityEntityProxyInterface) obj).realmGet$singleProfileList().add(item);
                }
            }
        }
        // A JSON null clears the address link; an object is imported first and then linked.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((IdentityEntityProxyInterface) obj).realmSet$address(null);
            } else {
                // The setter outside construction requires a managed object of this realm, so the
                // nested JSON goes through the address proxy before linking.
                Address addressObj = AddressEntityProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                ((IdentityEntityProxyInterface) obj).realmSet$address(addressObj);
            }
        }
        // Same handling as address, for the giid link.
        if (json.has("giid")) {
            if (json.isNull("giid")) {
                ((IdentityEntityProxyInterface) obj).realmSet$giid(null);
            } else {
                // The nested giid object is imported by its proxy before being linked.
                GovernmentId giidObj = GiidEntityProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("giid"), update);
                ((IdentityEntityProxyInterface) obj).realmSet$giid(giidObj);
            }
        }
        // Null is rejected here because the boolean setter cannot accept it; the key name is
        // isObsoleted, not obsoleted.
        if (json.has("isObsoleted")) {
            if (json.isNull("isObsoleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isObsoleted' to null.");
            } else {
                ((IdentityEntityProxyInterface) obj).realmSet$obsoleted(json.getBoolean("isObsoleted"));
            }
        }
        // Always a managed proxy: either the existing row's proxy or the newly created one.
        return obj;
    }

    @TargetApi(11)
    public static Identity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so the setter calls below do not touch the
        // realm until the final copy.
        final Identity obj = new Identity();
        // Records that the id key appeared at all, even with a JSON null value.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first avoids calling nextString on a NULL token; a null is consumed with
                // skipValue so the reader moves past it before the setter runs.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$id(null);
                }
                // Set for both branches, so {"id":null} counts as having the key and reaches
                // copyToRealm with a null id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("category")) {
                // Same peek-then-read pattern as id; a null is consumed and passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$category(null);
                }
            } else if (name.equals("source")) {
                // Same pattern, for source.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$source(reader.nextString());
                } else {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$source(null);
                }
            } else if (name.equals("hash")) {
                // Same pattern, for hash.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$hash(reader.nextString());
                } else {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$hash(null);
                }
            } else if (name.equals("securingStatus")) {
                // Same pattern, for securingStatus.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$securingStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$securingStatus(null);
                }
            } else if (name.equals("names")) {
                // A JSON null sets the list to null; otherwise a fresh list is installed and each
                // element of the array is parsed and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$names(null);
                } else {
                    ((IdentityEntityProxyInterface) obj).realmSet$names(new RealmList<PersonName>());
                    // beginArray and endArray bracket the loop, so the reader ends just after the
                    // closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested call consumes exactly one object from the array per iteration
                        // and returns the model object that is appended.
                        PersonName item = NameEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((IdentityEntityProxyInterface) obj).realmGet$names().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("phones")) {
                // Same null or array handling as names, for phones.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$phones(null);
                } else {
                    ((IdentityEntityProxyInterface) obj).realmSet$phones(new RealmList<Phone>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // One phone object is consumed from the array on each iteration.
                        Phone item = PhoneEntityProxy.createUsingJsonStream(realm, reader);
                        ((IdentityEntityProxyInterface) obj).realmGet$phones().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("singleProfileList")) {
                // Same null or array handling as names, for singleProfileList.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$singleProfileList(null);
                } else {
                    ((IdentityEntityProxyInterface) obj).realmSet$singleProfileList(new RealmList<SingleProfile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // One profile object is consumed from the array on each iteration.
                        SingleProfile item = SingleProfileEntityProxy.createUsingJsonStream(realm, reader);
                        ((IdentityEntityProxyInterface) obj).realmGet$singleProfileList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("address")) {
                // A JSON null is consumed and the link set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$address(null);
                } else {
                    // The nested object is read by the address proxy from the same reader and set
                    // on the plain object.
                    Address addressObj = AddressEntityProxy.createUsingJsonStream(realm, reader);
                    ((IdentityEntityProxyInterface) obj).realmSet$address(addressObj);
                }
            } else if (name.equals("giid")) {
                // Same handling as address, for giid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentityEntityProxyInterface) obj).realmSet$giid(null);
                } else {
                    // The nested giid object is read from the same reader.
                    GovernmentId giidObj = GiidEntityProxy.createUsingJsonStream(realm, reader);
                    ((IdentityEntityProxyInterface) obj).realmSet$giid(giidObj);
                }
            } else if (name.equals("isObsoleted")) {
                // A boolean token is read with nextBoolean; a null is consumed and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((IdentityEntityProxyInterface) obj).realmSet$obsoleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isObsoleted' to null.");
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object even when this
        // throws.
        if (jsonHasPrimaryKey) {
            // copyToRealm copies obj together with the objects reachable from it and returns the
            // managed result.
            return realm.copyToRealm(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
    }

    /**
     * Makes object managed in this realm: an object already in the same file is returned
     * unchanged; otherwise, with update, the row having the same id is overwritten, and without a
     * match or without update a new row is created. The cache maps source objects to their managed
     * results across the whole recursive call, so shared and cyclic references end at one managed
     * object.
     */
    public static Identity copyOrUpdate(Realm realm, IdentityEntityColumnInfo columnInfo, Identity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Live objects of a realm on another thread are refused; frozen objects skip both this
        // check and the next and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A live proxy from a realm with the same file path is already managed here and is
        // returned as is, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The source object was already handled earlier in this operation, e.g. reached a second
        // time through a list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Identity) cachedRealmObject;
        }

        Identity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Identity.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The source's id is searched in the primary key column; no match falls back to
            // creation even though update was requested.
            long rowIndex = table.findFirstString(pkColumnIndex, ((IdentityEntityProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted and nothing is excluded, so setter calls made
                    // during construction leave the existing row as it is.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new IdentityEntityProxy();
                    // Cached before any linked object is processed, so a linked object that refers
                    // back to this one resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = realm.getTable(Identity.class);
            // The builder receives every column, the id included, together with the caller's
            // import flags, and updateExistingTopLevelObject applies them to the existing row at
            // the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, ((IdentityEntityProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.categoryIndex, ((IdentityEntityProxyInterface) object).realmGet$category());
            builder.addString(columnInfo.sourceIndex, ((IdentityEntityProxyInterface) object).realmGet$source());
            builder.addString(columnInfo.hashIndex, ((IdentityEntityProxyInterface) object).realmGet$hash());
            builder.addString(columnInfo.securingStatusIndex, ((IdentityEntityProxyInterface) object).realmGet$securingStatus());

            // The list is rebuilt from managed objects: each item is taken from the cache or
            // copied with update true, so nested rows with matching keys are overwritten too.
            RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
            if (namesList != null) {
                RealmList<PersonName> namesManagedCopy = new RealmList<PersonName>();
                for (int i = 0; i < namesList.size(); i++) {
                    PersonName namesItem = namesList.get(i);
                    PersonName cacheitem = (PersonName) cache.get(namesItem);
                    if (cacheitem != null) {
                        namesManagedCopy.add(cacheitem);
                    } else {
                        namesManagedCopy.add(NameEntityRealmProxy.copyOrUpdate(realm, (NameEntityRealmProxy.NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class), namesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.namesIndex, namesManagedCopy);
            } else {
                // A null list is written as an empty one, which removes every stored names link.
                builder.addObjectList(columnInfo.namesIndex, new RealmList<PersonName>());
            }

            // Same rebuild as names, for phones; a null list again becomes empty.
            RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
            if (phonesList != null) {
                RealmList<Phone> phonesManagedCopy = new RealmList<Phone>();
                for (int i = 0; i < phonesList.size(); i++) {
                    Phone phonesItem = phonesList.get(i);
                    Phone cacheitem = (Phone) cache.get(phonesItem);
                    if (cacheitem != null) {
                        phonesManagedCopy.add(cacheitem);
                    } else {
                        phonesManagedCopy.add(PhoneEntityProxy.copyOrUpdate(realm, (PhoneEntityProxy.PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class), phonesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.phonesIndex, phonesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.phonesIndex, new RealmList<Phone>());
            }

            // Same rebuild as names, for the profile list.
            RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
            if (singleProfileListList != null) {
                RealmList<SingleProfile> singleProfileListManagedCopy = new RealmList<SingleProfile>();
                for (int i = 0; i < singleProfileListList.size(); i++) {
                    SingleProfile singleProfileListItem = singleProfileListList.get(i);
                    SingleProfile cacheitem = (SingleProfile) cache.get(singleProfileListItem);
                    if (cacheitem != null) {
                        singleProfileListManagedCopy.add(cacheitem);
                    } else {
                        singleProfileListManagedCopy.add(SingleProfileEntityProxy.copyOrUpdate(realm, (SingleProfileEntityProxy.SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class), singleProfileListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.singleProfileListIndex, singleProfileListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.singleProfileListIndex, new RealmList<SingleProfile>());
            }

            // A null link is written as null, clearing any stored address.
            Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
            if (addressObj == null) {
                builder.addNull(columnInfo.addressIndex);
            } else {
                // A cached managed address is reused; otherwise the address is copied or updated
                // with update true.
                Address cacheaddress = (Address) cache.get(addressObj);
                if (cacheaddress != null) {
                    builder.addObject(columnInfo.addressIndex, cacheaddress);
                } else {
                    builder.addObject(columnInfo.addressIndex, AddressEntityProxy.copyOrUpdate(realm, (AddressEntityProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, true, cache, flags));
                }
            }

            // Same handling as address, for giid.
            GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
            if (giidObj == null) {
                builder.addNull(columnInfo.giidIndex);
            } else {
                GovernmentId cachegiid = (GovernmentId) cache.get(giidObj);
                if (cachegiid != null) {
                    builder.addObject(columnInfo.giidIndex, cachegiid);
                } else {
                    builder.addObject(columnInfo.giidIndex, GiidEntityProxy.copyOrUpdate(realm, (GiidEntityProxy.GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class), giidObj, true, cache, flags));
                }
            }
            // The boolean is always written, since it has no null state.
            builder.addBoolean(columnInfo.isObsoletedIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted());
            builder.updateExistingTopLevelObject();
        } else {
            // Creation path: the cache is consulted once more before a new row is made.
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (Identity) cachedNewObject;
            } else {
                // Create a new row with the plain values, then link the related objects
                Table table = realm.getTable(Identity.class);
                // Only the scalar columns go into the builder; createNewObject makes the row with
                // these values and the id as its primary key.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, ((IdentityEntityProxyInterface) object).realmGet$id());
                builder.addString(columnInfo.categoryIndex, ((IdentityEntityProxyInterface) object).realmGet$category());
                builder.addString(columnInfo.sourceIndex, ((IdentityEntityProxyInterface) object).realmGet$source());
                builder.addString(columnInfo.hashIndex, ((IdentityEntityProxyInterface) object).realmGet$hash());
                builder.addString(columnInfo.securingStatusIndex, ((IdentityEntityProxyInterface) object).realmGet$securingStatus());
                builder.addBoolean(columnInfo.isObsoletedIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted());
                UncheckedRow row = builder.createNewObject();
                // The context binds the new row to the proxy constructed on the next line with
                // defaults not accepted; it is cleared right after construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(Identity.class), false, Collections.<String>emptyList());
                realmObject = new IdentityEntityProxy();
                objectContext.clear();
                // Cached before the lists and links are filled, for the same back-reference reason
                // as in the update path.
                cache.put(object, (RealmObjectProxy) realmObject);

                // Links are added after the row exists, through the managed list of the new proxy;
                // it is cleared first and filled in source order.
                RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
                if (namesList != null) {
                    // This local shadows the instance field of the same name; it is the list
                    // returned by the new proxy's getter.
                    RealmList<PersonName> namesRealmList = ((IdentityEntityProxyInterface) realmObject).realmGet$names();
                    namesRealmList.clear();
                    for (int i = 0; i < namesList.size(); i++) {
                        PersonName namesItem = namesList.get(i);
                        PersonName cacheitem = (PersonName) cache.get(namesItem);
                        if (cacheitem != null) {
                            namesRealmList.add(cacheitem);
                        } else {
                            // Nested items use the caller's update flag, unlike the update path,
                            // which always passes true.
                            namesRealmList.add(NameEntityRealmProxy.copyOrUpdate(realm, (NameEntityRealmProxy.NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class), namesItem, update, cache, flags));
                        }
                    }
                }

                // Same filling as names, for phones.
                RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
                if (phonesList != null) {
                    RealmList<Phone> phonesRealmList = ((IdentityEntityProxyInterface) realmObject).realmGet$phones();
                    phonesRealmList.clear();
                    for (int i = 0; i < phonesList.size(); i++) {
                        Phone phonesItem = phonesList.get(i);
                        Phone cacheitem = (Phone) cache.get(phonesItem);
                        if (cacheitem != null) {
                            phonesRealmList.add(cacheitem);
                        } else {
                            phonesRealmList.add(PhoneEntityProxy.copyOrUpdate(realm, (PhoneEntityProxy.PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class), phonesItem, update, cache, flags));
                        }
                    }
                }

                // Same filling as names, for the profile list.
                RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
                if (singleProfileListList != null) {
                    RealmList<SingleProfile> singleProfileListRealmList = ((IdentityEntityProxyInterface) realmObject).realmGet$singleProfileList();
                    singleProfileListRealmList.clear();
                    for (int i = 0; i < singleProfileListList.size(); i++) {
                        SingleProfile singleProfileListItem = singleProfileListList.get(i);
                        SingleProfile cacheitem = (SingleProfile) cache.get(singleProfileListItem);
                        if (cacheitem != null) {
                            singleProfileListRealmList.add(cacheitem);
                        } else {
                            singleProfileListRealmList.add(SingleProfileEntityProxy.copyOrUpdate(realm, (SingleProfileEntityProxy.SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class), singleProfileListItem, update, cache, flags));
                        }
                    }
                }

                // The link goes through the proxy's setter, which after construction requires a
                // managed value, so the address is taken from the cache or copied first.
                Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
                if (addressObj == null) {
                    ((IdentityEntityProxyInterface) realmObject).realmSet$address(null);
                } else {
                    Address cacheaddress = (Address) cache.get(addressObj);
                    if (cacheaddress != null) {
                        ((IdentityEntityProxyInterface) realmObject).realmSet$address(cacheaddress);
                    } else {
                        ((IdentityEntityProxyInterface) realmObject).realmSet$address(AddressEntityProxy.copyOrUpdate(realm, (AddressEntityProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, update, cache, flags));
                    }
                }

                // Same handling as address, for giid.
                GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
                if (giidObj == null) {
                    ((IdentityEntityProxyInterface) realmObject).realmSet$giid(null);
                } else {
                    GovernmentId cachegiid = (GovernmentId) cache.get(giidObj);
                    if (cachegiid != null) {
                        ((IdentityEntityProxyInterface) realmObject).realmSet$giid(cachegiid);
                    } else {
                        ((IdentityEntityProxyInterface) realmObject).realmSet$giid(GiidEntityProxy.copyOrUpdate(realm, (GiidEntityProxy.GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class), giidObj, update, cache, flags));
                    }
                }
            }
        }
        // A managed proxy in both paths: the one bound to the found row, or the one bound to the
        // new row.
        return realmObject;
    }

    /**
     * Writes an object's values straight to the table with native calls, without building proxies,
     * and returns its object key. An id already stored in the table aborts with a duplicate
     * primary key error; the cache maps source objects to object keys across the recursive call.
     */
    public static long insert(Realm realm, Identity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live object already in this file is not written again; its own key is returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Identity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityEntityColumnInfo columnInfo = (IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((IdentityEntityProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is not searched, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An id already in the table is treated as a duplicate and reported through
            // throwDuplicatePrimaryKeyException instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after row creation and before nested objects, so a nested object that links
        // back to this one reuses this key.
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the column as the row was created; insertOrUpdate
        // writes an explicit null instead.
        String realmGet$category = ((IdentityEntityProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$source = ((IdentityEntityProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        }
        String realmGet$hash = ((IdentityEntityProxyInterface) object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        }
        String realmGet$securingStatus = ((IdentityEntityProxyInterface) object).realmGet$securingStatus();
        if (realmGet$securingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, realmGet$securingStatus, false);
        }

        RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
        if (namesList != null) {
            // The row is new, so its list starts empty and items are only appended; each item's
            // key comes from the cache or from inserting it recursively.
            OsList namesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.namesIndex);
            for (PersonName namesItem : namesList) {
                Long cacheItemIndexnames = cache.get(namesItem);
                if (cacheItemIndexnames == null) {
                    cacheItemIndexnames = NameEntityRealmProxy.insert(realm, namesItem, cache);
                }
                namesOsList.addRow(cacheItemIndexnames);
            }
        }

        // Same appending as names, for phones.
        RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
        if (phonesList != null) {
            OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesIndex);
            for (Phone phonesItem : phonesList) {
                Long cacheItemIndexphones = cache.get(phonesItem);
                if (cacheItemIndexphones == null) {
                    cacheItemIndexphones = PhoneEntityProxy.insert(realm, phonesItem, cache);
                }
                phonesOsList.addRow(cacheItemIndexphones);
            }
        }

        // Same appending as names, for the profile list.
        RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
        if (singleProfileListList != null) {
            OsList singleProfileListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleProfileListIndex);
            for (SingleProfile singleProfileListItem : singleProfileListList) {
                Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                if (cacheItemIndexsingleProfileList == null) {
                    cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insert(realm, singleProfileListItem, cache);
                }
                singleProfileListOsList.addRow(cacheItemIndexsingleProfileList);
            }
        }

        // A null link is skipped; otherwise the address key comes from the cache or a recursive
        // insert.
        Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = AddressEntityProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        }

        // Same handling as address, for giid.
        GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
        if (giidObj != null) {
            Long cachegiid = cache.get(giidObj);
            if (cachegiid == null) {
                cachegiid = GiidEntityProxy.insert(realm, giidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.giidIndex, rowIndex, cachegiid, false);
        }
        // The boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObsoletedIndex, rowIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object. Objects already in the cache are skipped, so the same instance
     * appearing twice is written once, while two distinct instances with the same id still raise
     * the duplicate error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Identity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityEntityColumnInfo columnInfo = (IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Identity object = null;
        while (objects.hasNext()) {
            object = (Identity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this file is recorded under its own key without being
                    // written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((IdentityEntityProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No match, or a null id, creates the row; a match goes to the duplicate
                    // error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before nested objects, as in the single-object insert.
                cache.put(object, rowIndex);
                // Null strings are skipped, as in the single-object insert.
                String realmGet$category = ((IdentityEntityProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                String realmGet$source = ((IdentityEntityProxyInterface) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
                }
                String realmGet$hash = ((IdentityEntityProxyInterface) object).realmGet$hash();
                if (realmGet$hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
                }
                String realmGet$securingStatus = ((IdentityEntityProxyInterface) object).realmGet$securingStatus();
                if (realmGet$securingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, realmGet$securingStatus, false);
                }

                RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
                if (namesList != null) {
                    // Appends to the new row's list, taking keys from the cache or recursive
                    // inserts.
                    OsList namesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.namesIndex);
                    for (PersonName namesItem : namesList) {
                        Long cacheItemIndexnames = cache.get(namesItem);
                        if (cacheItemIndexnames == null) {
                            cacheItemIndexnames = NameEntityRealmProxy.insert(realm, namesItem, cache);
                        }
                        namesOsList.addRow(cacheItemIndexnames);
                    }
                }

                RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
                if (phonesList != null) {
                    // Same appending as names, for phones.
                    OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesIndex);
                    for (Phone phonesItem : phonesList) {
                        Long cacheItemIndexphones = cache.get(phonesItem);
                        if (cacheItemIndexphones == null) {
                            cacheItemIndexphones = PhoneEntityProxy.insert(realm, phonesItem, cache);
                        }
                        phonesOsList.addRow(cacheItemIndexphones);
                    }
                }

                RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
                if (singleProfileListList != null) {
                    // Same appending as names, for the profile list.
                    OsList singleProfileListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleProfileListIndex);
                    for (SingleProfile singleProfileListItem : singleProfileListList) {
                        Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                        if (cacheItemIndexsingleProfileList == null) {
                            cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insert(realm, singleProfileListItem, cache);
                        }
                        singleProfileListOsList.addRow(cacheItemIndexsingleProfileList);
                    }
                }

                // Link set only when the address is non-null.
                Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = AddressEntityProxy.insert(realm, addressObj, cache);
                    }
                    table.setLink(columnInfo.addressIndex, rowIndex, cacheaddress, false);
                }

                // Link set only when giid is non-null.
                GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
                if (giidObj != null) {
                    Long cachegiid = cache.get(giidObj);
                    if (cachegiid == null) {
                        cachegiid = GiidEntityProxy.insert(realm, giidObj, cache);
                    }
                    table.setLink(columnInfo.giidIndex, rowIndex, cachegiid, false);
                }
                // The boolean is always written.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isObsoletedIndex, rowIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising an
     * error, and null values clear columns and links instead of being skipped; nested objects go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Identity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live object already in this file is returned by key without any write.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Identity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityEntityColumnInfo columnInfo = (IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((IdentityEntityProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; an existing one is kept and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before nested objects so back references resolve to this key.
        cache.put(object, rowIndex);
        String realmGet$category = ((IdentityEntityProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            // A null value is written as null so the stored row matches the object, unlike insert,
            // which leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$source = ((IdentityEntityProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        String realmGet$hash = ((IdentityEntityProxyInterface) object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
        }
        String realmGet$securingStatus = ((IdentityEntityProxyInterface) object).realmGet$securingStatus();
        if (realmGet$securingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, realmGet$securingStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, false);
        }
        // The stored list is reconciled with the object's list by position: equal sizes overwrite
        // each slot with setRow, e.g. 2 stored and 2 given; otherwise the stored list is cleared
        // and refilled.
        OsList namesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.namesIndex);
        RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
        if (namesList != null && namesList.size() == namesOsList.size()) {
            int objectCount = namesList.size();
            for (int i = 0; i < objectCount; i++) {
                PersonName namesItem = namesList.get(i);
                Long cacheItemIndexnames = cache.get(namesItem);
                if (cacheItemIndexnames == null) {
                    cacheItemIndexnames = NameEntityRealmProxy.insertOrUpdate(realm, namesItem, cache);
                }
                namesOsList.setRow(i, cacheItemIndexnames);
            }
        } else {
            // Reached for a size change or a null list; a null list just leaves the stored list
            // empty.
            namesOsList.removeAll();
            if (namesList != null) {
                for (PersonName namesItem : namesList) {
                    Long cacheItemIndexnames = cache.get(namesItem);
                    if (cacheItemIndexnames == null) {
                        cacheItemIndexnames = NameEntityRealmProxy.insertOrUpdate(realm, namesItem, cache);
                    }
                    namesOsList.addRow(cacheItemIndexnames);
                }
            }
        }

        // Same reconciliation as names, for phones.
        OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesIndex);
        RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
        if (phonesList != null && phonesList.size() == phonesOsList.size()) {
            int objectCount = phonesList.size();
            for (int i = 0; i < objectCount; i++) {
                Phone phonesItem = phonesList.get(i);
                Long cacheItemIndexphones = cache.get(phonesItem);
                if (cacheItemIndexphones == null) {
                    cacheItemIndexphones = PhoneEntityProxy.insertOrUpdate(realm, phonesItem, cache);
                }
                phonesOsList.setRow(i, cacheItemIndexphones);
            }
        } else {
            phonesOsList.removeAll();
            if (phonesList != null) {
                for (Phone phonesItem : phonesList) {
                    Long cacheItemIndexphones = cache.get(phonesItem);
                    if (cacheItemIndexphones == null) {
                        cacheItemIndexphones = PhoneEntityProxy.insertOrUpdate(realm, phonesItem, cache);
                    }
                    phonesOsList.addRow(cacheItemIndexphones);
                }
            }
        }

        // Same reconciliation as names, for the profile list.
        OsList singleProfileListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleProfileListIndex);
        RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
        if (singleProfileListList != null && singleProfileListList.size() == singleProfileListOsList.size()) {
            int objectCount = singleProfileListList.size();
            for (int i = 0; i < objectCount; i++) {
                SingleProfile singleProfileListItem = singleProfileListList.get(i);
                Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                if (cacheItemIndexsingleProfileList == null) {
                    cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insertOrUpdate(realm, singleProfileListItem, cache);
                }
                singleProfileListOsList.setRow(i, cacheItemIndexsingleProfileList);
            }
        } else {
            singleProfileListOsList.removeAll();
            if (singleProfileListList != null) {
                for (SingleProfile singleProfileListItem : singleProfileListList) {
                    Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                    if (cacheItemIndexsingleProfileList == null) {
                        cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insertOrUpdate(realm, singleProfileListItem, cache);
                    }
                    singleProfileListOsList.addRow(cacheItemIndexsingleProfileList);
                }
            }
        }

        // A non-null address is linked by its key; a null one clears the stored link.
        Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = AddressEntityProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }

        // Same handling as address, for giid.
        GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
        if (giidObj != null) {
            Long cachegiid = cache.get(giidObj);
            if (cachegiid == null) {
                cachegiid = GiidEntityProxy.insertOrUpdate(realm, giidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.giidIndex, rowIndex, cachegiid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.giidIndex, rowIndex);
        }
        // The boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObsoletedIndex, rowIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table, pointer and column info fetched once and
     * objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Identity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityEntityColumnInfo columnInfo = (IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Identity object = null;
        while (objects.hasNext()) {
            object = (Identity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this file is recorded under its own key without being
                    // written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((IdentityEntityProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing row with the same id is reused; only a missing one is created.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before nested objects, as in the single-object form.
                cache.put(object, rowIndex);
                // Null strings are written as explicit nulls, as in the single-object form.
                String realmGet$category = ((IdentityEntityProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$source = ((IdentityEntityProxyInterface) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
                }
                String realmGet$hash = ((IdentityEntityProxyInterface) object).realmGet$hash();
                if (realmGet$hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
                }
                String realmGet$securingStatus = ((IdentityEntityProxyInterface) object).realmGet$securingStatus();
                if (realmGet$securingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, realmGet$securingStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securingStatusIndex, rowIndex, false);
                }
                // In-place overwrite for equal sizes, otherwise clear and refill; a null list
                // leaves it empty.
                OsList namesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.namesIndex);
                RealmList<PersonName> namesList = ((IdentityEntityProxyInterface) object).realmGet$names();
                if (namesList != null && namesList.size() == namesOsList.size()) {
                    int objectCount = namesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PersonName namesItem = namesList.get(i);
                        Long cacheItemIndexnames = cache.get(namesItem);
                        if (cacheItemIndexnames == null) {
                            cacheItemIndexnames = NameEntityRealmProxy.insertOrUpdate(realm, namesItem, cache);
                        }
                        namesOsList.setRow(i, cacheItemIndexnames);
                    }
                } else {
                    namesOsList.removeAll();
                    if (namesList != null) {
                        for (PersonName namesItem : namesList) {
                            Long cacheItemIndexnames = cache.get(namesItem);
                            if (cacheItemIndexnames == null) {
                                cacheItemIndexnames = NameEntityRealmProxy.insertOrUpdate(realm, namesItem, cache);
                            }
                            namesOsList.addRow(cacheItemIndexnames);
                        }
                    }
                }

                // Same reconciliation as names, for phones.
                OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesIndex);
                RealmList<Phone> phonesList = ((IdentityEntityProxyInterface) object).realmGet$phones();
                if (phonesList != null && phonesList.size() == phonesOsList.size()) {
                    int objectCount = phonesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Phone phonesItem = phonesList.get(i);
                        Long cacheItemIndexphones = cache.get(phonesItem);
                        if (cacheItemIndexphones == null) {
                            cacheItemIndexphones = PhoneEntityProxy.insertOrUpdate(realm, phonesItem, cache);
                        }
                        phonesOsList.setRow(i, cacheItemIndexphones);
                    }
                } else {
                    phonesOsList.removeAll();
                    if (phonesList != null) {
                        for (Phone phonesItem : phonesList) {
                            Long cacheItemIndexphones = cache.get(phonesItem);
                            if (cacheItemIndexphones == null) {
                                cacheItemIndexphones = PhoneEntityProxy.insertOrUpdate(realm, phonesItem, cache);
                            }
                            phonesOsList.addRow(cacheItemIndexphones);
                        }
                    }
                }

                // Same reconciliation as names, for the profile list.
                OsList singleProfileListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleProfileListIndex);
                RealmList<SingleProfile> singleProfileListList = ((IdentityEntityProxyInterface) object).realmGet$singleProfileList();
                if (singleProfileListList != null && singleProfileListList.size() == singleProfileListOsList.size()) {
                    int objectCount = singleProfileListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SingleProfile singleProfileListItem = singleProfileListList.get(i);
                        Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                        if (cacheItemIndexsingleProfileList == null) {
                            cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insertOrUpdate(realm, singleProfileListItem, cache);
                        }
                        singleProfileListOsList.setRow(i, cacheItemIndexsingleProfileList);
                    }
                } else {
                    singleProfileListOsList.removeAll();
                    if (singleProfileListList != null) {
                        for (SingleProfile singleProfileListItem : singleProfileListList) {
                            Long cacheItemIndexsingleProfileList = cache.get(singleProfileListItem);
                            if (cacheItemIndexsingleProfileList == null) {
                                cacheItemIndexsingleProfileList = SingleProfileEntityProxy.insertOrUpdate(realm, singleProfileListItem, cache);
                            }
                            singleProfileListOsList.addRow(cacheItemIndexsingleProfileList);
                        }
                    }
                }

                // Linked when present, cleared when null.
                Address addressObj = ((IdentityEntityProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = AddressEntityProxy.insertOrUpdate(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }

                // Linked when present, cleared when null.
                GovernmentId giidObj = ((IdentityEntityProxyInterface) object).realmGet$giid();
                if (giidObj != null) {
                    Long cachegiid = cache.get(giidObj);
                    if (cachegiid == null) {
                        cachegiid = GiidEntityProxy.insertOrUpdate(realm, giidObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.giidIndex, rowIndex, cachegiid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.giidIndex, rowIndex);
                }
                // The boolean is always written.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isObsoletedIndex, rowIndex, ((IdentityEntityProxyInterface) object).realmGet$obsoleted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Identity and of its linked objects down to maxDepth.
     * The cache maps each managed object to its copy and the depth at which it was copied, so an
     * object reached twice is copied once and cycles end.
     */
    public static Identity createDetachedCopy(Identity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or for null input nothing is copied; e.g. currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Identity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Identity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as it is. One copied
            // deeper, e.g. at depth 3, and now reached at depth 1 is filled again from depth 1 so
            // more of its graph fits under the limit, and its recorded minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Identity) cachedObject.object;
            }
            unmanagedObject = (Identity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Identity unmanagedCopy = unmanagedObject;
        // The scalar values are copied through the getters and setters, so the copy holds the
        // stored values at the moment of the call.
        final Identity realmSource = realmObject;
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$id(((IdentityEntityProxyInterface) realmSource).realmGet$id());
        
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$category(((IdentityEntityProxyInterface) realmSource).realmGet$category());
        
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$source(((IdentityEntityProxyInterface) realmSource).realmGet$source());
        
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$hash(((IdentityEntityProxyInterface) realmSource).realmGet$hash());
        
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$securingStatus(((IdentityEntityProxyInterface) realmSource).realmGet$securingStatus());

        // Deep copy of names
        if (currentDepth == maxDepth) {
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$names(null);
        } else {
            // Below the limit the list is replaced by a new unmanaged list, attached before it is
            // filled, and each element is copied at currentDepth + 1; at the limit the list is set
            // to null, not to an empty list.
            RealmList<PersonName> managednamesList = ((IdentityEntityProxyInterface) realmSource).realmGet$names();
            RealmList<PersonName> unmanagednamesList = new RealmList<PersonName>();
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$names(unmanagednamesList);
            int nextDepth = currentDepth + 1;
            int size = managednamesList.size();
            for (int i = 0; i < size; i++) {
                // Elements go through the name proxy with the shared cache, so a name shared with
                // another part of the graph becomes the same unmanaged instance.
                PersonName item = NameEntityRealmProxy.createDetachedCopy(managednamesList.get(i), nextDepth, maxDepth, cache);
                unmanagednamesList.add(item);
            }
        }

        // Deep copy of phones
        if (currentDepth == maxDepth) {
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$phones(null);
        } else {
            // Same depth rule as names, for phones.
            RealmList<Phone> managedphonesList = ((IdentityEntityProxyInterface) realmSource).realmGet$phones();
            RealmList<Phone> unmanagedphonesList = new RealmList<Phone>();
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$phones(unmanagedphonesList);
            int nextDepth = currentDepth + 1;
            int size = managedphonesList.size();
            for (int i = 0; i < size; i++) {
                Phone item = PhoneEntityProxy.createDetachedCopy(managedphonesList.get(i), nextDepth, maxDepth, cache);
                unmanagedphonesList.add(item);
            }
        }

        // Deep copy of singleProfileList
        if (currentDepth == maxDepth) {
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$singleProfileList(null);
        } else {
            // Same depth rule as names, for the profile list.
            RealmList<SingleProfile> managedsingleProfileListList = ((IdentityEntityProxyInterface) realmSource).realmGet$singleProfileList();
            RealmList<SingleProfile> unmanagedsingleProfileListList = new RealmList<SingleProfile>();
            ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$singleProfileList(unmanagedsingleProfileListList);
            int nextDepth = currentDepth + 1;
            int size = managedsingleProfileListList.size();
            for (int i = 0; i < size; i++) {
                SingleProfile item = SingleProfileEntityProxy.createDetachedCopy(managedsingleProfileListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsingleProfileListList.add(item);
            }
        }

        // Deep copy of address
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$address(AddressEntityProxy.createDetachedCopy(((IdentityEntityProxyInterface) realmSource).realmGet$address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of giid
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$giid(GiidEntityProxy.createDetachedCopy(((IdentityEntityProxyInterface) realmSource).realmGet$giid(), currentDepth + 1, maxDepth, cache));
        
        ((IdentityEntityProxyInterface) unmanagedCopy).realmSet$obsoleted(((IdentityEntityProxyInterface) realmSource).realmGet$obsoleted());

        // The copy is detached from the realm: later changes to either side do not affect the
        // other.
        return unmanagedCopy;
    }

    @Override
    public String toString() {
        // isValid is false for a deleted object or a closed realm, so a fixed string is returned
        // before any getter could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix uses the table name IdentityEntity, not the Java class name.
        StringBuilder stringBuilder = new StringBuilder("IdentityEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securingStatus:");
        stringBuilder.append(realmGet$securingStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{names:");
        // Lists print only their size and links only their target table name or null, so the
        // nested graph is not walked and a cycle cannot loop; e.g. two names print as
        // {names:RealmList<NameEntity>[2]}.
        stringBuilder.append("RealmList<NameEntity>[").append(realmGet$names().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phones:");
        stringBuilder.append("RealmList<PhoneEntity>[").append(realmGet$phones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singleProfileList:");
        stringBuilder.append("RealmList<SingleProfileEntity>[").append(realmGet$singleProfileList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "AddressEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giid:");
        stringBuilder.append(realmGet$giid() != null ? "GIIDEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isObsoleted:");
        stringBuilder.append(realmGet$obsoleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and other proxies access to the realm and row this proxy is
        // bound to.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm file path, the table name and the object key, never the field
        // values, so changes to the stored values do not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part is folded in after multiplying the running result
        // by 31, with 0 for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves: key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 0 because both halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same file path, frozen state, realm
        // version, table name and object key; hashCode omits frozen state and version, which stays
        // consistent because equal proxies still share the three parts it does use.
        if (this == o) return true;
        if (o == null) return false;
        // The class must match exactly, so a plain Identity never equals a proxy.
        if (IdentityEntityProxy.class != o.getClass()) return false;

        IdentityEntityProxy aIdentity = (IdentityEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIdentity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from realms at different versions are not equal, even when
        // their values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object key must match; for example, two different rows holding identical
        // values are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aIdentity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
