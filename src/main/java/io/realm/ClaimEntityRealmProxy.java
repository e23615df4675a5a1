/*
 * Binds the model class Claim to a stored table named "ClaimEntity" with four required string
 * columns, keyed by claimName. The static members describe the expected table shape, resolve
 * column indices from the opened schema, and move data into the table from JSON, from unmanaged
 * objects (copyOrUpdate, insert, insertOrUpdate) and back out again (createDetachedCopy).
 * Instances are proxies whose getters and setters read and write one bound row. The binding
 * reaches a new proxy through the per-thread BaseRealm.objectContext, which the static methods
 * fill just before constructing a proxy and clear afterwards; realm$injectObjectContext copies it
 * into the proxy's ProxyState. Every column access goes through the index fields of
 * ClaimEntityColumnInfo, so positions come from the schema actually opened rather than fixed
 * numbers.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.claim.model.Claim;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class ClaimEntityRealmProxy extends Claim
    implements RealmObjectProxy, ClaimEntityRealmProxyInterface {

    /**
     * Holds the resolved column index for each of the four persisted properties. The indices are
     * looked up by their stored names (claim_name and so on) in the "ClaimEntity" object schema,
     * while the Java-facing names (claimName and so on) are the keys the rest of the code uses.
     */
    public static final class ClaimEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is the value returned by addColumnDetails below. Every getter, setter and
         * builder call in this file reads these fields instead of hard-coding a position.
         */
        public long claimNameIndex;
        public long claimValueIndex;
        public long claimValueTypeIndex;
        public long scopeNameIndex;

        public ClaimEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 passed to the base matches the four addColumnDetails calls that follow.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClaimEntity");
            this.claimNameIndex = addColumnDetails("claimName", "claim_name", objectSchemaInfo);
            this.claimValueIndex = addColumnDetails("claimValue", "claim_value", objectSchemaInfo);
            this.claimValueTypeIndex = addColumnDetails("claimValueType", "claim_value_type", objectSchemaInfo);
            this.scopeNameIndex = addColumnDetails("scopeName", "scope_name", objectSchemaInfo);
        }

        /**
         * The base constructor handles the shared state and the mutability flag. copy(src, this)
         * then transfers the four class-specific indices, so the new instance resolves columns
         * exactly as src does.
         */
        public ClaimEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent instance with the same indices. The mutable flag is passed
            // on unchanged to the base class.
            return new ClaimEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both arguments to be ClaimEntityColumnInfo; any other ColumnInfo
            // subclass makes them throw ClassCastException.
            final ClaimEntityColumnInfo src = (ClaimEntityColumnInfo) rawSrc;
            final ClaimEntityColumnInfo dst = (ClaimEntityColumnInfo) rawDst;
            dst.claimNameIndex = src.claimNameIndex;
            dst.claimValueIndex = src.claimValueIndex;
            dst.claimValueTypeIndex = src.claimValueTypeIndex;
            dst.scopeNameIndex = src.scopeNameIndex;
        }
    }

    /**
     * Describes the table layout this proxy expects, built once when the class loads. Arguments to
     * the builder: class name "ClaimEntity", room for four persisted properties and none computed.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClaimEntity", false, 4, 0);
        // The three trailing flags mark claimName as the primary key, not separately indexed, and
        // required. The other three columns are required but are not keys, which is why every
        // setter below rejects null.
        builder.addPersistedProperty("claimName", "claim_name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("claimValue", "claim_value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("claimValueType", "claim_value_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("scopeName", "scope_name", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    public ClaimEntityColumnInfo columnInfo;
    public ProxyState<Claim> proxyState;

    public ClaimEntityRealmProxy() {
        // Needs proxyState to be injected already when this body runs. Marking construction
        // finished switches every setter from its under-construction branch to the normal checked
        // write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if it was already injected, so repeated calls keep the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate and createOrUpdateUsingJsonObject set just before
        // they call the constructor. The proxy takes its realm, row, default-value policy and
        // excluded fields from whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClaimEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Claim>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$claimName() {
        // Each getter checks the owning realm first and then reads from the bound row on every
        // call, so the proxy caches no values and always reflects the current row contents.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.claimNameIndex);
    }

    /**
     * Guards the primary key column "claimName".
     */
    @Override
    public void realmSet$claimName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // After construction, the realm check runs before the throw, so an invalid realm is
        // reported first. Otherwise any change to the key fails, even one that assigns the value
        // already stored.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'claimName' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$claimValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.claimValueIndex);
    }

    @Override
    public void realmSet$claimValue(String value) {
        // Under construction, an assignment can only come from the object's own initialisation. If
        // default values are not accepted, it is dropped so the bound row keeps its stored value.
        // If they are accepted, it is written through the table with the row's object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected on both paths because the column is marked required in the schema
            // above.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'claimValue' to null.");
            }
            row.getTable().setString(columnInfo.claimValueIndex, row.getObjectKey(), value, true);
            return;
        }
        // On the normal path the write goes straight to the bound row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'claimValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.claimValueIndex, value);
    }

    @Override
    public String realmGet$claimValueType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.claimValueTypeIndex);
    }

    @Override
    public void realmSet$claimValueType(String value) {
        // Follows the same two-path rule as realmSet$claimValue: default assignments during
        // construction are dropped or written depending on the accept-default flag, and null is
        // rejected on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'claimValueType' to null.");
            }
            row.getTable().setString(columnInfo.claimValueTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'claimValueType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.claimValueTypeIndex, value);
    }

    @Override
    public String realmGet$scopeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scopeNameIndex);
    }

    @Override
    public void realmSet$scopeName(String value) {
        // Follows the same rules as the other non-key setters, applied to the scope_name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scopeName' to null.");
            }
            row.getTable().setString(columnInfo.scopeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scopeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scopeNameIndex, value);
    }

    /**
     * Returns a managed Claim built from a JSONObject. When update is true and the key matches an
     * existing row, a proxy bound to that row is returned; otherwise a new row is created with the
     * key from the JSON. Only the keys present in the JSON are applied, so absent keys keep the
     * stored or default values. For example, with update true, {"claimName":"a","claimValue":"x"}
     * and an existing row "a", only claimValue changes. A JSON null for a present key reaches a
     * setter and throws IllegalArgumentException.
     */
    public static Claim createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Claim obj = null;
        if (update) {
            Table table = realm.getTable(Claim.class);
            ClaimEntityColumnInfo columnInfo = (ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class);
            long pkColumnIndex = columnInfo.claimNameIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key. In that case the lookup is
            // skipped, and the missing key is then rejected by the has check below.
            if (!json.isNull("claimName")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("claimName"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so later proxy
                // constructions on this thread cannot pick up this row.
                try {
                    // The false argument means the new proxy ignores default-value assignments
                    // during construction, so the existing row's values survive until the JSON
                    // overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Claim.class), false, Collections.<String> emptyList());
                    obj = new ClaimEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a row needs the primary key up front, so a JSON object without claimName
            // fails here before anything is written.
            if (!json.has("claimName")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'claimName'.");
            }
            if (json.isNull("claimName")) {
                obj = realm.createObjectInternal(Claim.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(Claim.class, json.getString("claimName"), true, excludeFields);
            }
        }
        // has() filters out absent keys. isNull() separates an explicit JSON null, which the
        // setter turns into IllegalArgumentException, from a real string.
        if (json.has("claimValue")) {
            if (json.isNull("claimValue")) {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValue(null);
            } else {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValue(json.getString("claimValue"));
            }
        }
        if (json.has("claimValueType")) {
            if (json.isNull("claimValueType")) {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValueType(null);
            } else {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValueType(json.getString("claimValueType"));
            }
        }
        if (json.has("scopeName")) {
            if (json.isNull("scopeName")) {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$scopeName(null);
            } else {
                ((ClaimEntityRealmProxyInterface) obj).realmSet$scopeName(json.getString("scopeName"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Claim field by field from a streaming reader and then copies it in with
     * copyToRealm, so the row is only written once the whole object has been read. obj is a plain
     * Claim rather than a proxy, so the setters called here are Claim's own.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Claim createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        Claim obj = new Claim();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("claimName")) {
                // The NULL token is checked first because JsonReader.nextString fails on a null
                // token. That case consumes the token with skipValue and sets null instead.
                if (reader.peek() != JsonToken.NULL) {
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimName(null);
                }
                // Records only that the key name appeared. A JSON null key still counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("claimValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValue(reader.nextString());
                } else {
                    reader.skipValue();
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValue(null);
                }
            } else if (name.equals("claimValueType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValueType(reader.nextString());
                } else {
                    reader.skipValue();
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$claimValueType(null);
                }
            } else if (name.equals("scopeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$scopeName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((ClaimEntityRealmProxyInterface) obj).realmSet$scopeName(null);
                }
            } else {
                // Names that are not recognised are skipped. skipValue consumes the entire value,
                // including nested objects or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has consumed the whole object even when it
        // is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'claimName'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Claim for object. An unfrozen proxy already in a realm with the same path
     * is returned unchanged. A result already in cache is reused. With update true and a matching
     * key, the existing row is overwritten with all four values from object. Otherwise a new row
     * is created. Each new mapping is recorded in cache, so the same source appearing twice in one
     * copy yields one row.
     */
    public static Claim copyOrUpdate(Realm realm, ClaimEntityColumnInfo columnInfo, Claim object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // The thread check comes before the path comparison, so an object from another thread
            // fails even when both realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A same-path managed object is already stored here, so no copy is made. Objects from
            // a different path fall through and are copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Claim) cachedRealmObject;
        }
        Claim realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Claim.class);
            long pkColumnIndex = columnInfo.claimNameIndex;
            // Looks up the existing row by the source object's key. NO_MATCH turns update off, and
            // the code falls through to creating a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimName());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ClaimEntityRealmProxy();
                    // The proxy is cached before its row is overwritten, so a repeated lookup of
                    // this source within the same call returns the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key.
            Table table = realm.getTable(Claim.class);
            // All four columns are written, including nulls read from object, so the existing row
            // ends up matching the source object rather than being merged with it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.claimNameIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimName());
            builder.addString(columnInfo.claimValueIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue());
            builder.addString(columnInfo.claimValueTypeIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType());
            builder.addString(columnInfo.scopeNameIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Claim) cachedCopy;
            } else {
                Table table = realm.getTable(Claim.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.claimNameIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimName());
                builder.addString(columnInfo.claimValueIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue());
                builder.addString(columnInfo.claimValueTypeIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType());
                builder.addString(columnInfo.scopeNameIndex, ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName());
                // createNewObject inserts the row with all four values in one builder step, and
                // the key is among them. The object context then binds that row so the new proxy's
                // injection picks it up, and the context is cleared before caching.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Claim.class), false, Collections.<String> emptyList());
                realmObject = new ClaimEntityRealmProxy();
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes one unmanaged Claim as a new row and returns the row's key. A same-path unfrozen
     * proxy just returns its existing key. A key that is already stored reaches
     * throwDuplicatePrimaryKeyException. A null key skips the lookup and goes straight to row
     * creation. Non-key fields that are null are not written, so the new row keeps its column
     * defaults for them.
     */
    public static long insert(Realm realm, Claim object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Claim.class);
        long tableNativePtr = table.getNativePtr();
        ClaimEntityColumnInfo columnInfo = (ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class);
        long pkColumnIndex = columnInfo.claimNameIndex;
        String primaryKeyValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached as soon as the row exists, so callers that saw this object can
        // resolve it to this row.
        cache.put(object, rowIndex);
        String realmGet$claimValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue();
        if (realmGet$claimValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimValueIndex, rowIndex, realmGet$claimValue, false);
        }
        String realmGet$claimValueType = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType();
        if (realmGet$claimValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, realmGet$claimValueType, false);
        }
        String realmGet$scopeName = ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName();
        if (realmGet$scopeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, realmGet$scopeName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in cache are skipped, so an object that appears twice is
     * written once. Same-path proxies are recorded with their existing key. A duplicate key throws
     * partway through, and this method does nothing to undo rows it has already created for
     * earlier objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Claim.class);
        long tableNativePtr = table.getNativePtr();
        ClaimEntityColumnInfo columnInfo = (ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class);
        long pkColumnIndex = columnInfo.claimNameIndex;
        Claim object = null;
        while (objects.hasNext()) {
            object = (Claim) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$claimValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue();
                if (realmGet$claimValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.claimValueIndex, rowIndex, realmGet$claimValue, false);
                }
                String realmGet$claimValueType = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType();
                if (realmGet$claimValueType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, realmGet$claimValueType, false);
                }
                String realmGet$scopeName = ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName();
                if (realmGet$scopeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, realmGet$scopeName, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected. Every
     * non-key column is then written, and null values are explicitly set to null, so the row
     * mirrors the object. For example, an existing row "a" with scopeName "s" and an object "a"
     * whose scopeName is null gets a null-setting call on scope_name.
     */
    public static long insertOrUpdate(Realm realm, Claim object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Claim.class);
        long tableNativePtr = table.getNativePtr();
        ClaimEntityColumnInfo columnInfo = (ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class);
        long pkColumnIndex = columnInfo.claimNameIndex;
        String primaryKeyValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$claimValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue();
        if (realmGet$claimValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimValueIndex, rowIndex, realmGet$claimValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.claimValueIndex, rowIndex, false);
        }
        String realmGet$claimValueType = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType();
        if (realmGet$claimValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, realmGet$claimValueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, false);
        }
        String realmGet$scopeName = ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName();
        if (realmGet$scopeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, realmGet$scopeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table lookups happen once, cached objects are skipped,
     * same-path proxies are recorded with their key, and every other object is upserted with the
     * same per-field null handling as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Claim.class);
        long tableNativePtr = table.getNativePtr();
        ClaimEntityColumnInfo columnInfo = (ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class);
        long pkColumnIndex = columnInfo.claimNameIndex;
        Claim object = null;
        while (objects.hasNext()) {
            object = (Claim) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$claimValue = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValue();
                if (realmGet$claimValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.claimValueIndex, rowIndex, realmGet$claimValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.claimValueIndex, rowIndex, false);
                }
                String realmGet$claimValueType = ((ClaimEntityRealmProxyInterface) object).realmGet$claimValueType();
                if (realmGet$claimValueType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, realmGet$claimValueType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.claimValueTypeIndex, rowIndex, false);
                }
                String realmGet$scopeName = ((ClaimEntityRealmProxyInterface) object).realmGet$scopeName();
                if (realmGet$scopeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, realmGet$scopeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Claim into a new unmanaged Claim, limited by depth. Past maxDepth it
     * returns null; for example, currentDepth 1 with maxDepth 0 gives null. cache maps each source
     * to its copy and the shallowest depth at which it was reached. A repeat at the same or a
     * deeper depth returns the cached copy as is. Reaching it at a shallower depth refills that
     * same copy and lowers minDepth.
     */
    public static Claim createDetachedCopy(Claim realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Claim unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Claim();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Claim) cachedObject.object;
            }
            unmanagedObject = (Claim) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ClaimEntityRealmProxyInterface) unmanagedObject).realmSet$claimName(((ClaimEntityRealmProxyInterface) realmObject).realmGet$claimName());
        ((ClaimEntityRealmProxyInterface) unmanagedObject).realmSet$claimValue(((ClaimEntityRealmProxyInterface) realmObject).realmGet$claimValue());
        ((ClaimEntityRealmProxyInterface) unmanagedObject).realmSet$claimValueType(((ClaimEntityRealmProxyInterface) realmObject).realmGet$claimValueType());
        ((ClaimEntityRealmProxyInterface) unmanagedObject).realmSet$scopeName(((ClaimEntityRealmProxyInterface) realmObject).realmGet$scopeName());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm yields the fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ClaimEntity =
        // proxy[{claimName:a},{claimValue:x},{claimValueType:t},{scopeName:s}], reading each value
        // live from the row.
        StringBuilder stringBuilder = new StringBuilder("ClaimEntity = proxy[");
        stringBuilder.append("{claimName:");
        stringBuilder.append(realmGet$claimName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claimValue:");
        stringBuilder.append(realmGet$claimValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claimValueType:");
        stringBuilder.append(realmGet$claimValueType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scopeName:");
        stringBuilder.append(realmGet$scopeName());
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
        // The hash comes from which row the proxy is bound to (realm path, table name, object
        // key), not from field values. Editing fields therefore leaves the hash unchanged, and two
        // proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; key 5, for example,
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged Claim is never equal to a proxy.
        if (o == null || ClaimEntityRealmProxy.class != o.getClass()) return false;
        ClaimEntityRealmProxy aClaimEntity = (ClaimEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aClaimEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and snapshot version must also match. Two proxies for the same row read at
        // different versions are therefore unequal. hashCode ignores the version, which is still
        // consistent because equal proxies share path, table and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClaimEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally compares the row identity within the table. Two proxies are equal exactly when
        // every preceding check and this one pass.
        if (proxyState.getRow$realm().getObjectKey() != aClaimEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
