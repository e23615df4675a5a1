/*
 * Stores Phone objects as rows of a "PhoneEntity" table with two string columns and one boolean,
 * and moves them between plain Java objects, JSON and the database. Column positions are resolved
 * once into PhoneEntityColumnInfo; each proxy pairs that with a ProxyState holding its realm and
 * row, which realm$injectObjectContext fills from a context that copyOrUpdate prepares before the
 * constructor runs. Setters work in two modes: while the proxy is still being built they write
 * only if defaults are accepted, and afterwards they check the realm and write to the row. The
 * static methods bring data in from JSON, from unmanaged objects or by direct native inserts, and
 * createDetachedCopy brings it back out. Identity in equals and hashCode is the realm path, table
 * name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Phone;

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
 * Realm proxy for Phone, stored as "PhoneEntity": a managed Phone whose PhoneEntityProxyInterface
 * accessors read and write the row. The class has no primary key, so every copy or insert adds a
 * new row.
 */
@SuppressWarnings("all")
public class PhoneEntityProxy extends Phone
    implements RealmObjectProxy, PhoneEntityProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class PhoneEntityColumnInfo extends ColumnInfo {
        /**
         * Column positions in the open file, read by every getter, setter and insert path; they
         * are only meaningful for the schema they were resolved from.
         */
        public long countryCodeIndex;
        public long phoneNumberIndex;
        public long verifiedIndex;

        /**
         * Resolves each column by pairing the model field name with the stored column name; the 3
         * passed to super is the column count and matches the three addColumnDetails calls.
         */
        public PhoneEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Looked up by the stored table name, not the Java class name, so the file's schema
            // must contain "PhoneEntity".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhoneEntity");
            this.countryCodeIndex = addColumnDetails("countryCode", "country_code", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phone_number", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: the base constructor copies the shared details, then copy(src,
         * this) transfers the three index fields this subclass adds.
         */
        public PhoneEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets callers take a copy of the index set that is mutable or not, as requested, so one
         * instance can be refreshed without touching another in use.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PhoneEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument was built for a different
            // model class.
            final PhoneEntityColumnInfo src = (PhoneEntityColumnInfo) rawSrc;
            final PhoneEntityColumnInfo dst = (PhoneEntityColumnInfo) rawDst;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.verifiedIndex = src.verifiedIndex;
        }
    }

    /**
     * The schema this proxy expects to find in the file; it is built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "PhoneEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PhoneEntity", false, 3, 0);
        // Flags after the type are read here as not primary key, not indexed and required,
        // matching the null checks in the setters.
        builder.addPersistedProperty("countryCode", "country_code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("phoneNumber", "phone_number", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by realm$injectObjectContext; accessors rely on it being non-null, so a proxy made
     * outside that path cannot read or write.
     */
    public PhoneEntityColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads from, plus the construction flags that decide how
     * setters behave.
     */
    public ProxyState<Phone> proxyState;

    public PhoneEntityProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the context is taken exactly once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context copyOrUpdate set just before calling the constructor; if nothing set
        // it, the fields below get whatever values the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PhoneEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Phone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$countryCode() {
        // checkIfValid throws before any row access if the realm can no longer be used from here,
        // so a stale proxy fails instead of reading a bad row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$countryCode(String value) {
        // During construction a value is only stored if the realm asked for field defaults to be
        // applied, written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, field initialisers run by the Phone constructor are ignored,
            // so they cannot overwrite values already written to the row by OsObjectBuilder.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            // Written through the table by object key because the row accessor is used only after
            // construction has finished.
            row.getTable().setString(columnInfo.countryCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        // The realm must be in a write transaction for this call to succeed; the null check above
        // runs first, so a null never reaches the row.
        proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        // Same two-mode logic as realmSet$countryCode: during construction only accepted defaults
        // are written, flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            // The trailing true marks the write as a default value, the same as in the other
            // construction branches.
            row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is validated first, then null is refused, then the row is
        // written; this order repeats in each setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
    }

    @Override
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    @Override
    public void realmSet$verified(boolean value) {
        // A boolean cannot be null, so unlike the string setters there is no null check in either
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Example: with defaults accepted and value false, the row's verified column is set to
            // false by object key and flagged as a default.
            row.getTable().setBoolean(columnInfo.verifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.verifiedIndex, value);
    }

    /**
     * Always creates a new object: with no primary key there is no stored row for update to match.
     */
    public static Phone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is held back from default handling.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The returned object is already managed, so every setter call below takes the
        // non-construction path and writes straight to the new row.
        Phone obj = realm.createObjectInternal(Phone.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("countryCode")) {
            // An explicit JSON null is passed on to the setter, which throws because the column is
            // required; a key that is absent is simply not written.
            if (json.isNull("countryCode")) {
                ((PhoneEntityProxyInterface) obj).realmSet$countryCode(null);
            } else {
                ((PhoneEntityProxyInterface) obj).realmSet$countryCode(json.getString("countryCode"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                ((PhoneEntityProxyInterface) obj).realmSet$phoneNumber(null);
            } else {
                ((PhoneEntityProxyInterface) obj).realmSet$phoneNumber(json.getString("phoneNumber"));
            }
        }
        // Here the null case is rejected directly, since null cannot be passed to the boolean
        // setter. Example: {"verified": null} throws, while {} leaves the column as the new row
        // has it.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((PhoneEntityProxyInterface) obj).realmSet$verified(json.getBoolean("verified"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Phone createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final Phone obj = new Phone();
        // The reader must be positioned at a JSON object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countryCode")) {
                // The null token is checked with peek before reading, because nextString on a null
                // would throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((PhoneEntityProxyInterface) obj).realmSet$countryCode(reader.nextString());
                } else {
                    // The null must be consumed before moving on, or the next nextName call would
                    // land on it.
                    reader.skipValue();
                    ((PhoneEntityProxyInterface) obj).realmSet$countryCode(null);
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PhoneEntityProxyInterface) obj).realmSet$phoneNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    ((PhoneEntityProxyInterface) obj).realmSet$phoneNumber(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PhoneEntityProxyInterface) obj).realmSet$verified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                // Unknown keys, nested objects included, are consumed whole so reading continues
                // at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing touches the database until the whole object has been read, so a malformed stream
        // leaves no half-filled row behind.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Phone for object: the same instance if it already lives in this realm, the
     * proxy cached from earlier in this pass, or a new row. The update flag and ImportFlags change
     * nothing about matching, only how the builder writes.
     */
    public static Phone copyOrUpdate(Realm realm, PhoneEntityColumnInfo columnInfo, Phone object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // Thread ids are compared first, so an object from another thread throws even if it
            // belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file on the same thread falls through and is
            // copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies made earlier in the same call chain, so an
        // object referenced twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Phone) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(Phone.class);
        // Collects the three values and writes them together when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.countryCodeIndex, ((PhoneEntityProxyInterface) object).realmGet$countryCode());
        builder.addString(columnInfo.phoneNumberIndex, ((PhoneEntityProxyInterface) object).realmGet$phoneNumber());
        builder.addBoolean(columnInfo.verifiedIndex, ((PhoneEntityProxyInterface) object).realmGet$verified());
        // Creates the row with all columns filled; it is then wrapped in a proxy below.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads it there; false refuses default values so Phone's field initialisers cannot
        // overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Phone.class), false, Collections.<String> emptyList());
        // Constructing the proxy triggers realm$injectObjectContext, which takes the realm and row
        // from the context set just above.
        Phone realmObject = new PhoneEntityProxy();
        // Clearing right away keeps this row from leaking into the next proxy built on this
        // thread.
        objectContext.clear();
        // Recorded after creation so later lookups in the same pass return this proxy instead of
        // adding another row.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the new row; null strings are left unset. An object already
     * managed by this realm is not written again.
     */
    public static long insert(Realm realm, Phone object, Map<RealmModel,Long> cache) {
        // Frozen objects skip this check and are always written as new rows, even when they come
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Phone.class);
        long tableNativePtr = table.getNativePtr();
        PhoneEntityColumnInfo columnInfo = (PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class);
        // The value returned is the new row's object key, which is cached and returned.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so callers sharing this map see the key for object
        // at once.
        cache.put(object, rowIndex);
        String realmGet$countryCode = ((PhoneEntityProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            // The final false marks these as ordinary writes, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        }
        String realmGet$phoneNumber = ((PhoneEntityProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        }
        // Always written, since a boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((PhoneEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert, resolving table, native pointer and column info once for the whole
     * iterator rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Phone.class);
        long tableNativePtr = table.getNativePtr();
        PhoneEntityColumnInfo columnInfo = (PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class);
        Phone object = null;
        while (objects.hasNext()) {
            object = (Phone) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects of this realm get their existing key recorded and no new
                    // row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the body matches single-object insert, including leaving null strings
                // unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$countryCode = ((PhoneEntityProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
                }
                String realmGet$phoneNumber = ((PhoneEntityProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((PhoneEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * With no primary key this also adds a new row; unlike insert, null strings are written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, Phone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Past this point the steps match insert except for how null strings are handled.
        Table table = realm.getTable(Phone.class);
        long tableNativePtr = table.getNativePtr();
        PhoneEntityColumnInfo columnInfo = (PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$countryCode = ((PhoneEntityProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        } else {
            // Example: a Phone with countryCode null gets an explicit null write here, while
            // insert would leave that column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        String realmGet$phoneNumber = ((PhoneEntityProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        // Written last; the order of these writes does not matter since all target the same new
        // row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((PhoneEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache rules as bulk insert: cached objects are
     * skipped and same-realm managed objects only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Phone.class);
        long tableNativePtr = table.getNativePtr();
        PhoneEntityColumnInfo columnInfo = (PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class);
        Phone object = null;
        while (objects.hasNext()) {
            object = (Phone) objects.next();
            // Skipping cached objects also keeps duplicates in one iterator from creating extra
            // rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$countryCode = ((PhoneEntityProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
                } else {
                    // Null strings become explicit null writes here too, unlike bulk insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
                }
                String realmGet$phoneNumber = ((PhoneEntityProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((PhoneEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static Phone createDetachedCopy(Phone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers need no separate check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Phone unmanagedObject;
        // The first visit records the depth at which this object was seen, used to decide on later
        // visits.
        if (cachedObject == null) {
            unmanagedObject = new Phone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached with minDepth 1 and now reached at depth 2, the existing copy is
                // returned unchanged; reached at depth 0 instead, it is refilled below and
                // minDepth becomes 0.
                return (Phone) cachedObject.object;
            }
            unmanagedObject = (Phone) cachedObject.object;
            // The cached instance is kept and refilled so anything already holding it sees the new
            // values.
            cachedObject.minDepth = currentDepth;
        }
        ((PhoneEntityProxyInterface) unmanagedObject).realmSet$countryCode(((PhoneEntityProxyInterface) realmObject).realmGet$countryCode());
        ((PhoneEntityProxyInterface) unmanagedObject).realmSet$phoneNumber(((PhoneEntityProxyInterface) realmObject).realmGet$phoneNumber());
        ((PhoneEntityProxyInterface) unmanagedObject).realmSet$verified(((PhoneEntityProxyInterface) realmObject).realmGet$verified());
        return unmanagedObject;
    }

    /**
     * Reads each field through the getters; example output is PhoneEntity =
     * proxy[{countryCode:1},{phoneNumber:555},{verified:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters would throw on a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhoneEntity = proxy[");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row so copy and insert paths can tell whether an object is already
     * managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and object key, the same parts equals compares apart from
     * frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17 and 31 combining scheme; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 +
        // 4, cast to int is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same file at the same frozen
     * state and version.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check, so a plain Phone is never equal to a proxy even with identical
        // field values.
        if (o == null || PhoneEntityProxy.class != o.getClass()) return false;
        PhoneEntityProxy aPhoneEntity = (PhoneEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPhoneEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the file differ even when they name the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhoneEntity.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison, applied to table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test: same table and same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPhoneEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
