/*
 * Binds the GovernmentId model to rows of the "GIIDEntity" table, and converts between that table,
 * JSON input, unmanaged objects and bulk inserts. Column indices are resolved once into
 * GiidEntityColumnInfo from the open file's schema, and every accessor reads or writes the row
 * through them. A proxy instance works only after realm$injectObjectContext has taken its realm,
 * row and column info from the thread-local object context. copyOrUpdate sets that context just
 * before it builds a proxy and clears it just after. The static helpers create rows, fill them
 * through the accessors or native setters, and record source-to-row mappings in caches the caller
 * supplies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.GovernmentId;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for GovernmentId, stored as "GIIDEntity": a managed GovernmentId whose
 * GiidEntityProxyInterface accessors read and write the row. The class has no primary key, so
 * every copy or insert adds a new row.
 */
@SuppressWarnings("all")
public class GiidEntityProxy extends GovernmentId
    implements RealmObjectProxy, GiidEntityProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class GiidEntityColumnInfo extends ColumnInfo {
        /**
         * Column index of "value". The six index fields here must stay in step with the six
         * addColumnDetails calls in the constructor and with copy. A field left out of either
         * keeps Java's default of 0 and so points at the wrong column.
         */
        public long valueIndex;
        public long countryIndex;
        public long issueDateIndex;
        public long expirationDateIndex;
        public long giidTypeIndex;
        public long verifiedIndex;

        public GiidEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super is the column count and matches the six addColumnDetails calls
            // that follow, so adding a model field means changing both.
            super(6);
            // Looks up the table's schema by its stored name "GIIDEntity", the same name the
            // static block builds and toString prints.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GIIDEntity");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            // The first argument is the Java field name and the second is the column name in the
            // file, so issueDate lives in column issue_date. expirationDate and giidType follow
            // the same pattern.
            this.issueDateIndex = addColumnDetails("issueDate", "issue_date", objectSchemaInfo);
            this.expirationDateIndex = addColumnDetails("expirationDate", "expiration_date", objectSchemaInfo);
            this.giidTypeIndex = addColumnDetails("giidType", "giid_type", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * The base class takes the mutable flag, then copy(src, this) duplicates the six indices,
         * so the new instance addresses the same columns as src.
         */
        public GiidEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GiidEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the ColumnInfo of another model
            // throws ClassCastException before any index is copied.
            final GiidEntityColumnInfo src = (GiidEntityColumnInfo) rawSrc;
            final GiidEntityColumnInfo dst = (GiidEntityColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.countryIndex = src.countryIndex;
            dst.issueDateIndex = src.issueDateIndex;
            dst.expirationDateIndex = src.expirationDateIndex;
            dst.giidTypeIndex = src.giidTypeIndex;
            dst.verifiedIndex = src.verifiedIndex;
        }
    }

    /**
     * Built once in the static block and shared by every caller, since it is public, static and
     * final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "GIIDEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GIIDEntity", false, 6, 0);
        // After the type, the three flags are primary key, indexed and required. They read false,
        // false, true for all six columns, which is why no setter accepts null.
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, true);
        // The stored names issue_date, expiration_date and giid_type must match the second
        // argument of the matching addColumnDetails calls, or the index lookups in
        // GiidEntityColumnInfo would target other columns.
        builder.addPersistedProperty("issueDate", "issue_date", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("expirationDate", "expiration_date", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("giidType", "giid_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor, hashCode and equals dereference these
     * fields, so they must be set before any of those run.
     */
    public GiidEntityColumnInfo columnInfo;
    public ProxyState<GovernmentId> proxyState;

    public GiidEntityProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes the call idempotent: a second call keeps the first realm and row
        // instead of reading whatever context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must have filled it on this same thread.
        // copyOrUpdate does so immediately before new GiidEntityProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. copyOrUpdate supplies it
        // from realm.getSchema().getColumnInfo(GovernmentId.class).
        this.columnInfo = (GiidEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GovernmentId>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything;
        // the setters below check it first.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        // The realm is validated before the row is touched, so reads go through the same check as
        // the setters' normal path.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // During construction a value is only stored if the realm asked for field defaults to be
        // applied, written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // Example: a proxy built by copyOrUpdate has acceptDefaultValue false. If
            // GovernmentId's constructor assigns value through this setter, the call returns here
            // and the row keeps what OsObjectBuilder wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the row is fetched but before the write, so a null
            // default throws and leaves the column untouched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the order is: validate the realm, reject null, then write. An
        // invalid realm is therefore reported before a null argument is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        // Same pattern as realmSet$value: a construction path gated by acceptDefaultValue, then
        // the validity check, null rejection and row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            row.getTable().setString(columnInfo.countryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
    }

    @Override
    public String realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.issueDateIndex);
    }

    @Override
    public void realmSet$issueDate(String value) {
        // The column is stored as issue_date, but the error messages name the Java field
        // issueDate, matching the first argument of addColumnDetails.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            row.getTable().setString(columnInfo.issueDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.issueDateIndex, value);
    }

    @Override
    public String realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationDateIndex);
    }

    @Override
    public void realmSet$expirationDate(String value) {
        // Stored in column expiration_date through expirationDateIndex. The construction-time
        // write passes the object key to the table rather than using the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            }
            row.getTable().setString(columnInfo.expirationDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.expirationDateIndex, value);
    }

    @Override
    public String realmGet$giidType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.giidTypeIndex);
    }

    @Override
    public void realmSet$giidType(String value) {
        // Only null is rejected. An empty string passes every check here and is written as the
        // value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'giidType' to null.");
            }
            row.getTable().setString(columnInfo.giidTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'giidType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.giidTypeIndex, value);
    }

    @Override
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    @Override
    public void realmSet$verified(boolean value) {
        // verified is a primitive, so unlike the string setters there is no null check. The
        // construction path still drops the value when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.verifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.verifiedIndex, value);
    }

    /**
     * Always creates a new object: with no primary key there is no stored row for update to match.
     */
    public static GovernmentId createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created here, before any JSON key is read, so an exception for a null
        // field below is thrown after the row already exists.
        GovernmentId obj = realm.createObjectInternal(GovernmentId.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("value")) {
            // isNull is checked apart from has. {"value": null} therefore reaches
            // realmSet$value(null), which throws, while an absent "value" key leaves the column as
            // created.
            if (json.isNull("value")) {
                ((GiidEntityProxyInterface) obj).realmSet$value(null);
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$value(json.getString("value"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((GiidEntityProxyInterface) obj).realmSet$country(null);
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$country(json.getString("country"));
            }
        }
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                ((GiidEntityProxyInterface) obj).realmSet$issueDate(null);
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$issueDate(json.getString("issueDate"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                ((GiidEntityProxyInterface) obj).realmSet$expirationDate(null);
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$expirationDate(json.getString("expirationDate"));
            }
        }
        if (json.has("giidType")) {
            if (json.isNull("giidType")) {
                ((GiidEntityProxyInterface) obj).realmSet$giidType(null);
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$giidType(json.getString("giidType"));
            }
        }
        // The null case throws right here rather than in a setter, because realmSet$verified takes
        // a primitive and cannot receive null. Otherwise org.json's getBoolean accepts a boolean
        // or the strings "true" and "false".
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((GiidEntityProxyInterface) obj).realmSet$verified(json.getBoolean("verified"));
            }
        }
        // Returns the managed object, holding every listed key that was present in the JSON.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GovernmentId createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final GovernmentId obj = new GovernmentId();
        // beginObject requires the stream to be at the start of an object; any other token makes
        // JsonReader throw before anything is stored.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                // peek chooses the branch without consuming the token, so exactly one of
                // nextString or skipValue consumes it.
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$value(reader.nextString());
                } else {
                    // The null token must be consumed here, or the next nextName call would find a
                    // value where it expects a name.
                    reader.skipValue();
                    ((GiidEntityProxyInterface) obj).realmSet$value(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$country(reader.nextString());
                } else {
                    reader.skipValue();
                    ((GiidEntityProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("issueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$issueDate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((GiidEntityProxyInterface) obj).realmSet$issueDate(null);
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$expirationDate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((GiidEntityProxyInterface) obj).realmSet$expirationDate(null);
                }
            } else if (name.equals("giidType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$giidType(reader.nextString());
                } else {
                    reader.skipValue();
                    ((GiidEntityProxyInterface) obj).realmSet$giidType(null);
                }
            } else if (name.equals("verified")) {
                // Unlike the string fields, a null "verified" aborts the parse after skipValue
                // rather than being handed to a setter.
                if (reader.peek() != JsonToken.NULL) {
                    ((GiidEntityProxyInterface) obj).realmSet$verified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                // An unknown key's whole value is skipped, including nested objects or arrays, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. Only after that does the realm see the object, so
        // an error while parsing leaves the realm untouched.
        reader.endObject();
        // The method returns the managed copy made from obj, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static GovernmentId copyOrUpdate(Realm realm, GiidEntityColumnInfo columnInfo, GovernmentId object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            // Reached only for a non-frozen proxy that belongs to some realm.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // The thread check runs before the path check, so an object of this same file still
            // fails here when its realm instance lives on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps a source object to the proxy already made for it during this copy, so a
        // source met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GovernmentId) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(GovernmentId.class);
        // flags go to OsObjectBuilder unchanged. The six values below are collected in the builder
        // and the row is created from them in one createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.valueIndex, ((GiidEntityProxyInterface) object).realmGet$value());
        builder.addString(columnInfo.countryIndex, ((GiidEntityProxyInterface) object).realmGet$country());
        builder.addString(columnInfo.issueDateIndex, ((GiidEntityProxyInterface) object).realmGet$issueDate());
        builder.addString(columnInfo.expirationDateIndex, ((GiidEntityProxyInterface) object).realmGet$expirationDate());
        builder.addString(columnInfo.giidTypeIndex, ((GiidEntityProxyInterface) object).realmGet$giidType());
        builder.addBoolean(columnInfo.verifiedIndex, ((GiidEntityProxyInterface) object).realmGet$verified());
        // The new row is wrapped by the proxy constructed below.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context that realm$injectObjectContext reads. false turns default
        // values off, so setters called while the proxy is built write nothing over the builder's
        // values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GovernmentId.class), false, Collections.<String> emptyList());
        GovernmentId realmObject = new GiidEntityProxy();
        // Cleared right after construction, so no later proxy on this thread can pick up this row.
        objectContext.clear();
        // Keyed by the source object, so the cache check above finds this proxy on later visits in
        // the same copy.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the new row; null strings are left unset. An object already
     * managed by this realm is not written again.
     */
    public static long insert(Realm realm, GovernmentId object, Map<RealmModel,Long> cache) {
        // Frozen proxies skip this shortcut and are written as a new row, like an unmanaged
        // object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object of a realm with the same path counts as already stored: its existing
            // object key is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GovernmentId.class);
        // The native pointer feeds the static Table setters below, which write by table pointer,
        // column index and object key.
        long tableNativePtr = table.getNativePtr();
        GiidEntityColumnInfo columnInfo = (GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class);
        // createRow returns the new object's key. That key is what rowIndex holds and what the
        // caller receives.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written. This single-object variant does not
        // look the object up in the cache before creating the row.
        cache.put(object, rowIndex);
        String realmGet$value = ((GiidEntityProxyInterface) object).realmGet$value();
        // A null string is skipped, so that column keeps what createRow gave it; insertOrUpdate
        // writes null in this case instead.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        String realmGet$country = ((GiidEntityProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$issueDate = ((GiidEntityProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate, false);
        }
        String realmGet$expirationDate = ((GiidEntityProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
        }
        String realmGet$giidType = ((GiidEntityProxyInterface) object).realmGet$giidType();
        if (realmGet$giidType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, realmGet$giidType, false);
        }
        // The boolean is always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((GiidEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once for the whole batch, not
        // once per object.
        Table table = realm.getTable(GovernmentId.class);
        long tableNativePtr = table.getNativePtr();
        GiidEntityColumnInfo columnInfo = (GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class);
        // Each element is cast to GovernmentId, so an iterator that yields another model throws
        // ClassCastException at that element.
        GovernmentId object = null;
        while (objects.hasNext()) {
            object = (GovernmentId) objects.next();
            // Objects already in the cache are skipped, whether from an earlier call or a repeat
            // in this iterator. Example: an iterator yielding A, B, A writes two rows, and A's key
            // is cached once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm has its existing key cached and gets no
                        // new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$value = ((GiidEntityProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
                String realmGet$country = ((GiidEntityProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$issueDate = ((GiidEntityProxyInterface) object).realmGet$issueDate();
                if (realmGet$issueDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate, false);
                }
                String realmGet$expirationDate = ((GiidEntityProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
                }
                String realmGet$giidType = ((GiidEntityProxyInterface) object).realmGet$giidType();
                if (realmGet$giidType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, realmGet$giidType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((GiidEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * With no primary key this also adds a new row; unlike insert, null strings are written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, GovernmentId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GovernmentId.class);
        long tableNativePtr = table.getNativePtr();
        GiidEntityColumnInfo columnInfo = (GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = ((GiidEntityProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        String realmGet$country = ((GiidEntityProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$issueDate = ((GiidEntityProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
        }
        String realmGet$expirationDate = ((GiidEntityProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
        }
        String realmGet$giidType = ((GiidEntityProxyInterface) object).realmGet$giidType();
        if (realmGet$giidType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, realmGet$giidType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((GiidEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The batch form of insertOrUpdate. It shares insert's cache and managed-object skips and
        // applies the single-object null handling to each new row.
        Table table = realm.getTable(GovernmentId.class);
        long tableNativePtr = table.getNativePtr();
        GiidEntityColumnInfo columnInfo = (GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class);
        GovernmentId object = null;
        while (objects.hasNext()) {
            object = (GovernmentId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each object that is neither cached nor managed by this realm gets a fresh row,
                // because there is no key to match an existing one.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$value = ((GiidEntityProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                String realmGet$country = ((GiidEntityProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$issueDate = ((GiidEntityProxyInterface) object).realmGet$issueDate();
                if (realmGet$issueDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
                }
                String realmGet$expirationDate = ((GiidEntityProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
                }
                String realmGet$giidType = ((GiidEntityProxyInterface) object).realmGet$giidType();
                if (realmGet$giidType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, realmGet$giidType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giidTypeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((GiidEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static GovernmentId createDetachedCopy(GovernmentId realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth, or a null object, both yield null. With maxDepth 0, only the
        // top-level call at depth 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GovernmentId unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GovernmentId();
            // The new copy is cached before its fields are filled, keyed by the managed object and
            // tagged with the depth it was first seen at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 2 and met again at depth 3, the object is returned as
                // is. Met at depth 1, the code below refills it and lowers minDepth to 1.
                return (GovernmentId) cachedObject.object;
            }
            unmanagedObject = (GovernmentId) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$value(((GiidEntityProxyInterface) realmObject).realmGet$value());
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$country(((GiidEntityProxyInterface) realmObject).realmGet$country());
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$issueDate(((GiidEntityProxyInterface) realmObject).realmGet$issueDate());
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$expirationDate(((GiidEntityProxyInterface) realmObject).realmGet$expirationDate());
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$giidType(((GiidEntityProxyInterface) realmObject).realmGet$giidType());
        ((GiidEntityProxyInterface) unmanagedObject).realmSet$verified(((GiidEntityProxyInterface) realmObject).realmGet$verified());
        // Fields were copied through the getters, so each read ran the realm validity check on the
        // source.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed string instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GIIDEntity =
        // proxy[{value:X},{country:Y},{issueDate:D1},{expirationDate:D2},{giidType:T},{verified:true}],
        // with each value read live from the row.
        StringBuilder stringBuilder = new StringBuilder("GIIDEntity = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(realmGet$issueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giidType:");
        stringBuilder.append(realmGet$giidType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext. copyOrUpdate and insert read it to
        // find an object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key only. Version and
        // frozen state are left out, which keeps it consistent with equals for objects that equals
        // accepts.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves. Example: for key
        // 2^32+1 the shifted value is 1, the XOR gives 2^32, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged GovernmentId never equals a proxy, even with
        // the same field values.
        if (o == null || GiidEntityProxy.class != o.getClass()) return false;
        GiidEntityProxy aGIIDEntity = (GiidEntityProxy)o;

        // Both objects must have proxyState set. The path comparison below also treats two null
        // paths as equal.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGIIDEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object on the same row compare unequal, and so do two objects read
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGIIDEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match. Field values are never compared, so two rows with
        // identical contents are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aGIIDEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
