/*
 * Binds the Account model to a stored "Entity" table through a proxy subclass whose accessors read
 * and write the columns of one row, found through the column indices held in EntityColumnInfo.
 * Each proxy built in this file is created while BaseRealm.objectContext holds a realm, row,
 * column info and flags, which realm$injectObjectContext copies into proxyState. Static helpers
 * move data in and out: createOrUpdateUsingJsonObject and createUsingJsonStream read JSON,
 * copyOrUpdate copies object graphs, insert and insertOrUpdate write through native table calls,
 * and createDetachedCopy builds unmanaged copies. The copy, insert and detach helpers share a
 * cache keyed by source object, so an object reached twice in one walk is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Account;
import app.model.Identity;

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
 * Realm proxy for Account, stored as "Entity": a managed Account whose EntityRealmProxyInterface
 * accessors read and write the row. id is the primary key and identities is a list of
 * IdentityEntity links.
 */
@SuppressWarnings("all")
public class EntityRealmProxy extends Account
    implements RealmObjectProxy, EntityRealmProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class EntityColumnInfo extends ColumnInfo {
        /**
         * Each index is the column key that addColumnDetails looks up by the second, stored name.
         * That name matches the names given to the schema builder in the static block, for example
         * invitation_code for invitationCode.
         */
        public long idIndex;
        public long invitationCodeIndex;
        public long recoveryCodeIndex;
        public long identitiesIndex;

        public EntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four addColumnDetails calls that follow. All four
            // columns are read from the "Entity" object schema of the open file.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Entity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.invitationCodeIndex = addColumnDetails("invitationCode", "invitation_code", objectSchemaInfo);
            this.recoveryCodeIndex = addColumnDetails("recoveryCode", "recovery_code", objectSchemaInfo);
            this.identitiesIndex = addColumnDetails("identities", "identities", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor handles what ColumnInfo holds itself, and
         * copy(src, this) then sets the four index fields declared in this class.
         */
        public EntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance, so the caller can hold a copy whose mutability differs
            // from this one.
            return new EntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subtype. Only EntityColumnInfo pairs can be copied here.
            final EntityColumnInfo src = (EntityColumnInfo) rawSrc;
            final EntityColumnInfo dst = (EntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.invitationCodeIndex = src.invitationCodeIndex;
            dst.recoveryCodeIndex = src.recoveryCodeIndex;
            dst.identitiesIndex = src.identitiesIndex;
        }
    }

    /**
     * The schema this class expects for "Entity", built once when the class loads. It uses the
     * same stored names that EntityColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // "id" is the required primary key; the two codes are nullable; "identities" links to
        // the stored class name of Identity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Entity", false, 4, 0);
        // The first argument is empty for id and identities, whose stored names equal the field
        // names. It is filled in only for the two codes, whose stored names differ.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("invitationCode", "invitation_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recoveryCode", "recovery_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "identities", RealmFieldType.LIST, "IdentityEntity");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Assigned once by realm$injectObjectContext. Every accessor indexes the row through it, so it
     * must match the schema of the row's table.
     */
    public EntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor body dereferences it, so
     * building a proxy without that call throws NullPointerException.
     */
    public ProxyState<Account> proxyState;
    /**
     * Built lazily by realmGet$identities and then returned on every later call. Repeat reads
     * therefore share one RealmList over the same native list.
     */
    public RealmList<Identity> identitiesRealmList;

    /**
     * Once construction is marked finished, the setters leave their default-value path and take
     * the validity-checked write path.
     */
    public EntityRealmProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from rebinding a proxy that already has its realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller stored with objectContext.set. The helpers below always set it
        // just before new EntityRealmProxy() and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Account>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags drive the construction-time branch of every setter: values are dropped
        // unless defaults are accepted, and any listed field is skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is read straight from the row each time and nothing is cached. It is read only
        // after checkIfValid has run on the realm.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // "id" is the primary key: fixed when the row is created, so a default-value call during
        // construction is dropped and any later call fails.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so an invalid realm reports through checkIfValid rather
        // than through this exception.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$invitationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.invitationCodeIndex);
    }

    @Override
    public void realmSet$invitationCode(String value) {
        // invitation_code is nullable, so null is written as a null column instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // During construction the value is written only if the context accepted defaults.
            // Otherwise the call is dropped and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // While under construction the write goes through the row's table by object key,
                // not through the row setter used after construction.
                row.getTable().setNull(columnInfo.invitationCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invitationCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write checks the realm first and then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invitationCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invitationCodeIndex, value);
    }

    @Override
    public String realmGet$recoveryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recoveryCodeIndex);
    }

    @Override
    public void realmSet$recoveryCode(String value) {
        // recovery_code is nullable, like invitation_code.
        if (proxyState.isUnderConstruction()) {
            // Same construction rules as realmSet$invitationCode: the value is dropped unless
            // defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recoveryCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recoveryCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recoveryCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recoveryCodeIndex, value);
    }

    @Override
    public RealmList<Identity> realmGet$identities() {
        // Validity is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (identitiesRealmList != null) {
            return identitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesIndex);
            // The RealmList is built over the row's OsList, so adding or removing through it
            // changes the stored links.
            identitiesRealmList = new RealmList<Identity>(Identity.class, osList, proxyState.getRealm$realm());
            return identitiesRealmList;
        }
    }

    @Override
    public void realmSet$identities(RealmList<Identity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists identities as excluded when its JSON carries
            // that key. This skips the construction-time write so the JSON list applied afterwards
            // is the one kept.
            if (proxyState.getExcludeFields$realm().contains("identities")) {
                return;
            }
            // Identity has a primary key, so unmanaged items are copied in or update the stored
            // identity with the same id.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Identity> original = value;
                value = new RealmList<Identity>();
                for (Identity item : original) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged items are copied into the realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the same write runs both during and after construction, using either the
        // original or the replaced list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesIndex);
        // A null value counts as size 0. For example, with 3 stored links and null the sizes
        // differ, so the list is cleared and the method returns with nothing added. With 0 stored
        // links and null, the same-size loop simply runs zero times.
        int objects = (value == null) ? 0 : value.size();
        // Same size: links are overwritten position by position; otherwise the list is rebuilt.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                Identity linkedObject = value.get(i);
                // The item's object key is taken from its proxy state, so each item must be a
                // RealmObjectProxy or the cast throws.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll comes before the null check so that setting null clears the stored links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Identity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Applies a JSONObject to a managed Account, writing only the keys present in the JSON. For
     * example, {"id":"a","recoveryCode":null} with update and an existing row "a" sets
     * recoveryCode to null and leaves invitationCode and identities as stored.
     */
    public static Account createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because identities is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        Account obj = null;
        // With update, an existing row with the same "id" is reused; otherwise a new one is made.
        if (update) {
            Table table = realm.getTable(Account.class);
            EntityColumnInfo columnInfo = (EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. An absent or null id leaves
            // NO_MATCH, so the lookup falls through to the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is being
                    // constructed are dropped and the existing row is not overwritten.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Account.class), false, Collections.<String> emptyList());
                    obj = new EntityRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from staying set if the constructor
                    // throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // See realmSet$identities: exclusion stops construction from writing a default list
            // over the one applied from the JSON below.
            if (json.has("identities")) {
                excludeFields.add("identities");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed on as a null primary key.
                    obj = (EntityRealmProxy) realm.createObjectInternal(Account.class, null, true, excludeFields);
                } else {
                    obj = (EntityRealmProxy) realm.createObjectInternal(Account.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an "id" key the method throws before any other field is read, including
                // when update found no row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("invitationCode")) {
            if (json.isNull("invitationCode")) {
                ((EntityRealmProxyInterface) obj).realmSet$invitationCode(null);
            } else {
                ((EntityRealmProxyInterface) obj).realmSet$invitationCode(json.getString("invitationCode"));
            }
        }
        if (json.has("recoveryCode")) {
            if (json.isNull("recoveryCode")) {
                ((EntityRealmProxyInterface) obj).realmSet$recoveryCode(null);
            } else {
                ((EntityRealmProxyInterface) obj).realmSet$recoveryCode(json.getString("recoveryCode"));
            }
        }
        // A present "identities" array replaces the whole list, element by element in order.
        if (json.has("identities")) {
            // A JSON null clears the stored links through realmSet$identities(null).
            if (json.isNull("identities")) {
                ((EntityRealmProxyInterface) obj).realmSet$identities(null);
            } else {
                ((EntityRealmProxyInterface) obj).realmGet$identities().clear();
                JSONArray array = json.getJSONArray("identities");
                // The list was cleared first, so the result holds exactly the array's elements in
                // array order, e.g. a two-element array yields two links.
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned into a managed Identity by IdentityEntityProxy, using
                    // the same update flag and realm.
                    Identity item = IdentityEntityProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((EntityRealmProxyInterface) obj).realmGet$identities().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Account createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set by the presence of the "id" key even when its value is null. Only a missing key
        // fails below.
        boolean jsonHasPrimaryKey = false;
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final Account obj = new Account();
        // Values are read into a plain Account, so these setters are the model's own and touch no
        // row until the copy at the end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a null token the value is skipped first so the reader moves past it, then
                // null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    ((EntityRealmProxyInterface) obj).realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    ((EntityRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("invitationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EntityRealmProxyInterface) obj).realmSet$invitationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((EntityRealmProxyInterface) obj).realmSet$invitationCode(null);
                }
            } else if (name.equals("recoveryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EntityRealmProxyInterface) obj).realmSet$recoveryCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((EntityRealmProxyInterface) obj).realmSet$recoveryCode(null);
                }
            } else if (name.equals("identities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EntityRealmProxyInterface) obj).realmSet$identities(null);
                } else {
                    ((EntityRealmProxyInterface) obj).realmSet$identities(new RealmList<Identity>());
                    // Each array element is read by IdentityEntityProxy.createUsingJsonStream from
                    // the same reader until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Identity item = IdentityEntityProxy.createUsingJsonStream(realm, reader);
                        ((EntityRealmProxyInterface) obj).realmGet$identities().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so reading
                // continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // The check runs only after endObject, so a missing id is reported once the object has
            // been fully consumed.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate overwrites an existing row with the same id instead of rejecting it,
        // and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns, in order of checks, the object itself if managed by this realm, a copy already
     * cached in this walk, the existing row overwritten when update is set and the id exists, or
     * else a new row.
     */
    public static Account copyOrUpdate(Realm realm, EntityColumnInfo columnInfo, Account object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // A managed object from another thread is rejected even when its path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file path falls through, and the object is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so shared and cyclic
        // references resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Account) cachedRealmObject;
        }
        Account realmObject = null;
        // canUpdate starts as update and is switched off when no row has the id. For example,
        // update true with an absent id "x" takes the create branch.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Account.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((EntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EntityRealmProxy();
                    // The proxy is cached before the fields are written, so nested copies that
                    // reach this object get this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the same id; a null list is written as an empty one.
            Table table = realm.getTable(Account.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, ((EntityRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.invitationCodeIndex, ((EntityRealmProxyInterface) object).realmGet$invitationCode());
            builder.addString(columnInfo.recoveryCodeIndex, ((EntityRealmProxyInterface) object).realmGet$recoveryCode());

            RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
            if (identitiesList != null) {
                RealmList<Identity> identitiesManagedCopy = new RealmList<Identity>();
                for (int i = 0; i < identitiesList.size(); i++) {
                    Identity identitiesItem = identitiesList.get(i);
                    Identity cacheitem = (Identity) cache.get(identitiesItem);
                    if (cacheitem != null) {
                        identitiesManagedCopy.add(cacheitem);
                    } else {
                        // Nested identities are copied here with update fixed to true, whatever
                        // update the caller passed.
                        identitiesManagedCopy.add(IdentityEntityProxy.copyOrUpdate(realm, (IdentityEntityProxy.IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), identitiesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.identitiesIndex, identitiesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.identitiesIndex, new RealmList<Identity>());
            }
            // All four columns added above replace the stored ones, with the list built from
            // managed copies in source order.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (Account) cachedNewObject;
            } else {
                // The plain columns go through the builder; the list is filled through the new
                // proxy once it is in the cache, so a cycle back to this object reuses its row.
                Table table = realm.getTable(Account.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, ((EntityRealmProxyInterface) object).realmGet$id());
                builder.addString(columnInfo.invitationCodeIndex, ((EntityRealmProxyInterface) object).realmGet$invitationCode());
                builder.addString(columnInfo.recoveryCodeIndex, ((EntityRealmProxyInterface) object).realmGet$recoveryCode());
                // The row is created with the id already supplied through the builder. This is how
                // the primary key gets its value, since realmSet$id refuses later changes.
                UncheckedRow row = builder.createNewObject();
                // acceptDefaultValue false again, so construction-time setter calls on the new
                // proxy write nothing.
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(Account.class), false, Collections.<String> emptyList());
                realmObject = new EntityRealmProxy();
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);

                RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
                if (identitiesList != null) {
                    RealmList<Identity> identitiesRealmList = ((EntityRealmProxyInterface) realmObject).realmGet$identities();
                    // Cleared before filling, so the new row's list holds exactly the source items
                    // in order.
                    identitiesRealmList.clear();
                    for (int i = 0; i < identitiesList.size(); i++) {
                        Identity identitiesItem = identitiesList.get(i);
                        Identity cacheitem = (Identity) cache.get(identitiesItem);
                        if (cacheitem != null) {
                            identitiesRealmList.add(cacheitem);
                        } else {
                            // Unlike the update branch, nested identities here use the caller's
                            // update flag.
                            identitiesRealmList.add(IdentityEntityProxy.copyOrUpdate(realm, (IdentityEntityProxy.IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), identitiesItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the object key of the row written; an existing id throws, as insert never updates.
     */
    public static long insert(Realm realm, Account object, Map<RealmModel,Long> cache) {
        // A non-frozen object already managed by a realm at the same path is not written again;
        // its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are walked, so a later reach of the same object in
        // this walk reuses it.
        cache.put(object, rowIndex);
        String realmGet$invitationCode = ((EntityRealmProxyInterface) object).realmGet$invitationCode();
        // Null codes are skipped, leaving the new row's columns as created.
        if (realmGet$invitationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, realmGet$invitationCode, false);
        }
        String realmGet$recoveryCode = ((EntityRealmProxyInterface) object).realmGet$recoveryCode();
        if (realmGet$recoveryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, realmGet$recoveryCode, false);
        }

        RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
        if (identitiesList != null) {
            // Links are only appended, in source order, to the new row's list.
            OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesIndex);
            for (Identity identitiesItem : identitiesList) {
                Long cacheItemIndexidentities = cache.get(identitiesItem);
                if (cacheItemIndexidentities == null) {
                    // Identities not yet in the cache are inserted through
                    // IdentityEntityProxy.insert, whose returned key is linked.
                    cacheItemIndexidentities = IdentityEntityProxy.insert(realm, identitiesItem, cache);
                }
                identitiesOsList.addRow(cacheItemIndexidentities);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert with the same per-object steps. The table and column info are read
     * once, and objects already in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnIndex = columnInfo.idIndex;
        Account object = null;
        while (objects.hasNext()) {
            object = (Account) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed at this path only has its key recorded, with
                        // no row written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((EntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, an existing id throws, which ends the whole batch at
                    // that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$invitationCode = ((EntityRealmProxyInterface) object).realmGet$invitationCode();
                if (realmGet$invitationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, realmGet$invitationCode, false);
                }
                String realmGet$recoveryCode = ((EntityRealmProxyInterface) object).realmGet$recoveryCode();
                if (realmGet$recoveryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, realmGet$recoveryCode, false);
                }

                RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
                if (identitiesList != null) {
                    OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesIndex);
                    for (Identity identitiesItem : identitiesList) {
                        Long cacheItemIndexidentities = cache.get(identitiesItem);
                        if (cacheItemIndexidentities == null) {
                            cacheItemIndexidentities = IdentityEntityProxy.insert(realm, identitiesItem, cache);
                        }
                        identitiesOsList.addRow(cacheItemIndexidentities);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused and overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, Account object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has the id a new one is created; otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$invitationCode = ((EntityRealmProxyInterface) object).realmGet$invitationCode();
        if (realmGet$invitationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, realmGet$invitationCode, false);
        } else {
            // Null codes are written as null, clearing any value the existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, false);
        }
        String realmGet$recoveryCode = ((EntityRealmProxyInterface) object).realmGet$recoveryCode();
        if (realmGet$recoveryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, realmGet$recoveryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, false);
        }

        OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesIndex);
        RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
        // Same size: links are replaced position by position; otherwise the list is cleared and
        // refilled. For example, 2 stored links and a source of 2 gives setRow at 0 and 1, while a
        // source of 3 or null gives removeAll and then 3 or 0 adds.
        if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
            int objectCount = identitiesList.size();
            for (int i = 0; i < objectCount; i++) {
                Identity identitiesItem = identitiesList.get(i);
                Long cacheItemIndexidentities = cache.get(identitiesItem);
                if (cacheItemIndexidentities == null) {
                    // Missing identities are written with IdentityEntityProxy.insertOrUpdate, so
                    // linked rows are updated too.
                    cacheItemIndexidentities = IdentityEntityProxy.insertOrUpdate(realm, identitiesItem, cache);
                }
                identitiesOsList.setRow(i, cacheItemIndexidentities);
            }
        } else {
            identitiesOsList.removeAll();
            if (identitiesList != null) {
                for (Identity identitiesItem : identitiesList) {
                    Long cacheItemIndexidentities = cache.get(identitiesItem);
                    if (cacheItemIndexidentities == null) {
                        cacheItemIndexidentities = IdentityEntityProxy.insertOrUpdate(realm, identitiesItem, cache);
                    }
                    identitiesOsList.addRow(cacheItemIndexidentities);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate(Realm, Account, Map), with the table and column info read once
     * for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        EntityColumnInfo columnInfo = (EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnIndex = columnInfo.idIndex;
        Account object = null;
        while (objects.hasNext()) {
            object = (Account) objects.next();
            // Objects already cached in this batch or an earlier walk are skipped, so each is
            // written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((EntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$invitationCode = ((EntityRealmProxyInterface) object).realmGet$invitationCode();
                if (realmGet$invitationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, realmGet$invitationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeIndex, rowIndex, false);
                }
                String realmGet$recoveryCode = ((EntityRealmProxyInterface) object).realmGet$recoveryCode();
                if (realmGet$recoveryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, realmGet$recoveryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recoveryCodeIndex, rowIndex, false);
                }

                OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesIndex);
                RealmList<Identity> identitiesList = ((EntityRealmProxyInterface) object).realmGet$identities();
                if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
                    int objectCount = identitiesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Identity identitiesItem = identitiesList.get(i);
                        Long cacheItemIndexidentities = cache.get(identitiesItem);
                        if (cacheItemIndexidentities == null) {
                            cacheItemIndexidentities = IdentityEntityProxy.insertOrUpdate(realm, identitiesItem, cache);
                        }
                        identitiesOsList.setRow(i, cacheItemIndexidentities);
                    }
                } else {
                    identitiesOsList.removeAll();
                    if (identitiesList != null) {
                        for (Identity identitiesItem : identitiesList) {
                            Long cacheItemIndexidentities = cache.get(identitiesItem);
                            if (cacheItemIndexidentities == null) {
                                cacheItemIndexidentities = IdentityEntityProxy.insertOrUpdate(realm, identitiesItem, cache);
                            }
                            identitiesOsList.addRow(cacheItemIndexidentities);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth; at maxDepth the identities list is set to null.
     */
    public static Account createDetachedCopy(Account realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, nothing is copied. For example, maxDepth 0 copies the top
        // object with identities set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Account unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Account();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Account) cachedObject.object;
            }
            unmanagedObject = (Account) cachedObject.object;
            // Lowering minDepth and refilling lets links go deeper when the object is reached by a
            // shorter path. For example, first met at depth 2 with maxDepth 2 its list was null;
            // met again at depth 1 it is refilled with identities at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        ((EntityRealmProxyInterface) unmanagedObject).realmSet$id(((EntityRealmProxyInterface) realmObject).realmGet$id());
        ((EntityRealmProxyInterface) unmanagedObject).realmSet$invitationCode(((EntityRealmProxyInterface) realmObject).realmGet$invitationCode());
        ((EntityRealmProxyInterface) unmanagedObject).realmSet$recoveryCode(((EntityRealmProxyInterface) realmObject).realmGet$recoveryCode());

        // Deep copy of identities
        if (currentDepth == maxDepth) {
            ((EntityRealmProxyInterface) unmanagedObject).realmSet$identities(null);
        } else {
            RealmList<Identity> managedidentitiesList = ((EntityRealmProxyInterface) realmObject).realmGet$identities();
            // The new list is attached before it is filled, so a cycle reaching this object
            // through the cache sees the same list.
            RealmList<Identity> unmanagedidentitiesList = new RealmList<Identity>();
            ((EntityRealmProxyInterface) unmanagedObject).realmSet$identities(unmanagedidentitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedidentitiesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied with the shared cache and one level deeper, and is added in
                // the managed list's order.
                Identity item = IdentityEntityProxy.createDetachedCopy(managedidentitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedidentitiesList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Entity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitationCode:");
        stringBuilder.append(realmGet$invitationCode() != null ? realmGet$invitationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recoveryCode:");
        stringBuilder.append(realmGet$recoveryCode() != null ? realmGet$recoveryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identities:");
        // Only the size of the list is shown, e.g. Entity =
        // proxy[{id:a},{invitationCode:null},{recoveryCode:x},{identities:RealmList<IdentityEntity>[2]}].
        stringBuilder.append("RealmList<IdentityEntity>[").append(realmGet$identities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same realm path, table name and object key that equals compares, so equal
        // proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. For example, key 5 gives 5 ^
        // 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged Account never equals a proxy.
        if (o == null || EntityRealmProxy.class != o.getClass()) return false;
        EntityRealmProxy aEntity = (EntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen from a frozen and a live realm, or at two different versions, is not
        // equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state and table agree, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
