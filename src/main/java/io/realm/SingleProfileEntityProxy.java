/*
 * Maps the SingleProfile model onto the "SingleProfileEntity" table, with three required columns:
 * value, type and verified. SingleProfileEntityColumnInfo supplies the column indices. Each proxy
 * instance reads and writes its own row through a ProxyState, which it takes from the thread's
 * BaseRealm.objectContext when it is built. The static helpers bring data in: from JSON objects
 * and streams, through an OsObjectBuilder in copyOrUpdate, and by writing straight to the native
 * table in the insert and insertOrUpdate pairs. createDetachedCopy takes data back out into plain
 * SingleProfile objects. Callers pass a cache map, so copyOrUpdate and the bulk inserts handle an
 * object that repeats only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.SingleProfile;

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
 * Realm proxy for SingleProfile, stored as "SingleProfileEntity": a managed SingleProfile whose
 * SingleProfileEntityProxyInterface accessors read and write the row. The class has no primary
 * key, so every copy or insert adds a new row.
 */
@SuppressWarnings("all")
public class SingleProfileEntityProxy extends SingleProfile
    implements RealmObjectProxy, SingleProfileEntityProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class SingleProfileEntityColumnInfo extends ColumnInfo {
        /**
         * These are the column indices of the three persisted fields. The schema constructor looks
         * them up, or the copy constructor takes them from another instance; no accessor changes
         * them.
         */
        public long valueIndex;
        public long typeIndex;
        public long verifiedIndex;

        /**
         * Each column is found by its name in the "SingleProfileEntity" schema. super(3) sizes the
         * base info for exactly these three columns.
         */
        public SingleProfileEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SingleProfileEntity");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * Builds a second info holding the same three indices; mutable is passed on unchanged to
         * the base class.
         */
        public SingleProfileEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SingleProfileEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SingleProfileEntityColumnInfo src = (SingleProfileEntityColumnInfo) rawSrc;
            final SingleProfileEntityColumnInfo dst = (SingleProfileEntityColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.typeIndex = src.typeIndex;
            dst.verifiedIndex = src.verifiedIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "SingleProfileEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SingleProfileEntity", false, 3, 0);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor, hashCode
     * and equals dereferences them without a check.
     */
    public SingleProfileEntityColumnInfo columnInfo;
    public ProxyState<SingleProfile> proxyState;

    public SingleProfileEntityProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call keeps the first realm, row
        // and flags.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate sets just before it constructs a proxy.
        // That context supplies the column info, realm, row, default-value flag and excluded
        // fields copied below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SingleProfileEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SingleProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        // The realm is checked before the row is touched. The string is read fresh from the column
        // each time, and no copy is held on the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // During construction a value is only stored if the realm asked for field defaults to be
        // applied, written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            // The row is addressed through its table by object key. The final true marks this as a
            // default-value write while the proxy is still being built.
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        // The realm is checked before the null check, and the row is written only after both pass,
        // so a rejected value leaves the column unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the same three paths as realmSet$value. The write is skipped during construction
        // without defaults, done as a default write with them, and otherwise done as a checked
        // direct write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public boolean realmGet$verified() {
        // Reads the stored boolean of the current row after the same realm check the string
        // getters make.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    @Override
    public void realmSet$verified(boolean value) {
        // There is no null check here, because a primitive boolean cannot be null.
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
    public static SingleProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created before any key is read, and the fields are then filled in one at a
        // time by the proxy setters.
        SingleProfile obj = realm.createObjectInternal(SingleProfile.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("value")) {
            // A JSON null still goes through the setter, so the IllegalArgumentException it throws
            // names the field.
            if (json.isNull("value")) {
                ((SingleProfileEntityProxyInterface) obj).realmSet$value(null);
            } else {
                ((SingleProfileEntityProxyInterface) obj).realmSet$value(json.getString("value"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((SingleProfileEntityProxyInterface) obj).realmSet$type(null);
            } else {
                ((SingleProfileEntityProxyInterface) obj).realmSet$type(json.getString("type"));
            }
        }
        // verified is checked for null here rather than in its setter, because a JSON null cannot
        // be handed to a boolean parameter.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((SingleProfileEntityProxyInterface) obj).realmSet$verified(json.getBoolean("verified"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SingleProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final SingleProfile obj = new SingleProfile();
        // Keys may come in any order. Each one is matched by exact, case-sensitive name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SingleProfileEntityProxyInterface) obj).realmSet$value(reader.nextString());
                } else {
                    // The null token is consumed first, so the reader moves past it before the
                    // setter is called.
                    reader.skipValue();
                    ((SingleProfileEntityProxyInterface) obj).realmSet$value(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SingleProfileEntityProxyInterface) obj).realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    ((SingleProfileEntityProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SingleProfileEntityProxyInterface) obj).realmSet$verified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed, and then the import stops with an exception because
                    // the verified column cannot hold null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                // Any unknown key is skipped, together with its whole value, even a nested object
                // or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy that copyToRealm makes, not the unmanaged obj filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SingleProfile for object in realm and adds at most one row for each object
     * per cache. The same cache must be used for the whole copy operation, because it is what maps
     * a repeated object to one row.
     */
    public static SingleProfile copyOrUpdate(Realm realm, SingleProfileEntityColumnInfo columnInfo, SingleProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // The thread is checked before the path, so an object of the same file that lives on
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different realm file on this thread falls through and is
            // copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // If this object was already copied with this cache, the proxy made then is returned
        // instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SingleProfile) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(SingleProfile.class);
        // The builder collects the three values read from the source object, and createNewObject
        // then creates the row holding them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.valueIndex, ((SingleProfileEntityProxyInterface) object).realmGet$value());
        builder.addString(columnInfo.typeIndex, ((SingleProfileEntityProxyInterface) object).realmGet$type());
        builder.addBoolean(columnInfo.verifiedIndex, ((SingleProfileEntityProxyInterface) object).realmGet$verified());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor below runs, because construction reads
        // it. The false flag makes any setter called during construction return without writing,
        // so the row keeps the builder's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SingleProfile.class), false, Collections.<String> emptyList());
        SingleProfile realmObject = new SingleProfileEntityProxy();
        // The context is cleared right after construction, so a later proxy built on this thread
        // does not pick up this row.
        objectContext.clear();
        // The source object is cached against its new proxy so that a later encounter reuses it.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the new row; null strings are left unset. An object already
     * managed by this realm is not written again.
     */
    public static long insert(Realm realm, SingleProfile object, Map<RealmModel,Long> cache) {
        // A frozen proxy is not treated as already stored here, so it gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SingleProfile.class);
        long tableNativePtr = table.getNativePtr();
        SingleProfileEntityColumnInfo columnInfo = (SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class);
        // The key from createRow is cached and is also the return value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = ((SingleProfileEntityProxyInterface) object).realmGet$value();
        // A null string writes nothing, so the column keeps whatever value the new row was created
        // with.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        String realmGet$type = ((SingleProfileEntityProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        // verified is always written, since a boolean getter cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((SingleProfileEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * Writes every object from the iterator. The table, native pointer and column info are looked
     * up once and reused for all rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SingleProfile.class);
        long tableNativePtr = table.getNativePtr();
        SingleProfileEntityColumnInfo columnInfo = (SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class);
        SingleProfile object = null;
        while (objects.hasNext()) {
            object = (SingleProfile) objects.next();
            // Objects already in cache are skipped, so an object that repeats in the iterator, or
            // that an earlier call handled, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file only has its existing key recorded;
                        // nothing new is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the steps match the single-object insert: create the row, cache its
                // key, and write the strings only when they are not null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$value = ((SingleProfileEntityProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
                String realmGet$type = ((SingleProfileEntityProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((SingleProfileEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * With no primary key this also adds a new row; unlike insert, null strings are written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, SingleProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SingleProfile.class);
        long tableNativePtr = table.getNativePtr();
        SingleProfileEntityColumnInfo columnInfo = (SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class);
        // Each call creates a fresh row and caches its key, just as insert does. Only the
        // treatment of null strings below differs.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = ((SingleProfileEntityProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        String realmGet$type = ((SingleProfileEntityProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((SingleProfileEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * Works like the bulk insert, except that null strings are written as null. Objects already in
     * cache or already managed by this realm file still add no row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SingleProfile.class);
        long tableNativePtr = table.getNativePtr();
        SingleProfileEntityColumnInfo columnInfo = (SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class);
        SingleProfile object = null;
        while (objects.hasNext()) {
            object = (SingleProfile) objects.next();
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
                String realmGet$value = ((SingleProfileEntityProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                String realmGet$type = ((SingleProfileEntityProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((SingleProfileEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static SingleProfile createDetachedCopy(SingleProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first. For example, with maxDepth 0 a call at depth 0 returns a copy,
        // while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SingleProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SingleProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SingleProfile) cachedObject.object;
            }
            unmanagedObject = (SingleProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((SingleProfileEntityProxyInterface) unmanagedObject).realmSet$value(((SingleProfileEntityProxyInterface) realmObject).realmGet$value());
        ((SingleProfileEntityProxyInterface) unmanagedObject).realmSet$type(((SingleProfileEntityProxyInterface) realmObject).realmGet$type());
        ((SingleProfileEntityProxyInterface) unmanagedObject).realmSet$verified(((SingleProfileEntityProxyInterface) realmObject).realmGet$verified());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When the object is not valid, a fixed string is returned and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output takes the form SingleProfileEntity =
        // proxy[{value:a},{type:b},{verified:true}].
        StringBuilder stringBuilder = new StringBuilder("SingleProfileEntity = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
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
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm path, table name and object key, so two proxies for the same
        // row in the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into an int. For example, key 5 gives 5, while key 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so an unmanaged SingleProfile never equals a proxy.
        if (o == null || SingleProfileEntityProxy.class != o.getClass()) return false;
        SingleProfileEntityProxy aSingleProfileEntity = (SingleProfileEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSingleProfileEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies on the same file and row are still unequal if only one is frozen, or if they
        // see different realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSingleProfileEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After file, state, version and table all match, the objects are equal only when they
        // point at the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aSingleProfileEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
