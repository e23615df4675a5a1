/*
 * Maps the Address model onto rows of the "AddressEntity" table. A managed instance is built only
 * while BaseRealm.objectContext holds a realm, row and column info, which
 * realm$injectObjectContext moves into proxyState. The realmGet$ and realmSet$ accessors then read
 * and write that row through the indices in AddressEntityColumnInfo. The static methods bring data
 * in from a JSONObject or a JsonReader, by copying an object with copyOrUpdate, or by writing
 * columns directly with insert and insertOrUpdate. createDetachedCopy goes the other way and
 * builds an unmanaged Address from a row. A cache map records what each source object became, so
 * the copy and bulk paths write an object met twice only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Address;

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
 * Realm proxy for Address, stored as "AddressEntity": a managed Address whose
 * AddressEntityProxyInterface accessors read and write the row. The class has no primary key, so
 * every copy or insert adds a new row.
 */
@SuppressWarnings("all")
public class AddressEntityProxy extends Address
    implements RealmObjectProxy, AddressEntityProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class AddressEntityColumnInfo extends ColumnInfo {
        /**
         * One column index per stored field. Each accessor passes the matching index to the row,
         * so a wrong index would read or write another column.
         */
        public long postalCodeIndex;
        public long countryIndex;
        public long provinceIndex;
        public long cityIndex;
        public long addressLineIndex;
        public long verifiedIndex;

        /**
         * Looks up the six columns by name in the open file's schema. addColumnDetails pairs the
         * Java field name with the stored column name (for example addressLine with address_line)
         * and returns that column's index. super(6) gives the base class room for exactly these
         * six.
         */
        public AddressEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressEntity");
            this.postalCodeIndex = addColumnDetails("postalCode", "postal_code", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.provinceIndex = addColumnDetails("province", "province", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.addressLineIndex = addColumnDetails("addressLine", "address_line", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class keeps the mutable flag, and copy(src, this) brings
         * over the six indices.
         */
        public AddressEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AddressEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddressEntityColumnInfo src = (AddressEntityColumnInfo) rawSrc;
            final AddressEntityColumnInfo dst = (AddressEntityColumnInfo) rawDst;
            dst.postalCodeIndex = src.postalCodeIndex;
            dst.countryIndex = src.countryIndex;
            dst.provinceIndex = src.provinceIndex;
            dst.cityIndex = src.cityIndex;
            dst.addressLineIndex = src.addressLineIndex;
            dst.verifiedIndex = src.verifiedIndex;
        }
    }

    /**
     * The schema this class expects to find in the file, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "AddressEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddressEntity", false, 6, 0);
        // The three flags after the type are primary key, indexed and required. The builder was
        // sized for six persisted and zero computed properties, matching the six calls.
        builder.addPersistedProperty("postalCode", "postal_code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("addressLine", "address_line", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both are set once by realm$injectObjectContext from the object context.
     */
    public AddressEntityColumnInfo columnInfo;
    public ProxyState<Address> proxyState;

    public AddressEntityProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first row.
     * Otherwise it takes the realm, row, column info, default flag and excluded fields from the
     * context. copyOrUpdate sets that context just before constructing a proxy and clears it just
     * after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold this class's column info, as copyOrUpdate supplies
        // with getColumnInfo(Address.class).
        this.columnInfo = (AddressEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Address>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$postalCode() {
        // checkIfValid throws if the realm is closed or used from a thread other than its own,
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Nothing is held in the proxy itself; each call reads the row.
        return proxyState.getRow$realm().getString(columnInfo.postalCodeIndex);
    }

    @Override
    public void realmSet$postalCode(String value) {
        // During construction a value is only stored if the realm asked for field defaults to be
        // applied, written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postalCode' to null.");
            }
            row.getTable().setString(columnInfo.postalCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write first checks the realm, then rejects null because the
        // column is required, then writes the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'postalCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.postalCodeIndex, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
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
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.provinceIndex);
    }

    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'province' to null.");
            }
            row.getTable().setString(columnInfo.provinceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'province' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.provinceIndex, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public String realmGet$addressLine() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLineIndex);
    }

    @Override
    public void realmSet$addressLine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addressLine' to null.");
            }
            row.getTable().setString(columnInfo.addressLineIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'addressLine' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.addressLineIndex, value);
    }

    @Override
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    @Override
    public void realmSet$verified(boolean value) {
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
    public static Address createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument is the default flag that the setters read while the object is under
        // construction. excludeFields is empty, so no field is held back.
        Address obj = realm.createObjectInternal(Address.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("postalCode")) {
            if (json.isNull("postalCode")) {
                ((AddressEntityProxyInterface) obj).realmSet$postalCode(null);
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$postalCode(json.getString("postalCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((AddressEntityProxyInterface) obj).realmSet$country(null);
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$country(json.getString("country"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((AddressEntityProxyInterface) obj).realmSet$province(null);
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$province(json.getString("province"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((AddressEntityProxyInterface) obj).realmSet$city(null);
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$city(json.getString("city"));
            }
        }
        if (json.has("addressLine")) {
            if (json.isNull("addressLine")) {
                ((AddressEntityProxyInterface) obj).realmSet$addressLine(null);
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$addressLine(json.getString("addressLine"));
            }
        }
        // verified has no null form, so null throws here directly instead of going through the
        // setter. For example, {"city":"X","verified":null} fails at this point after city has
        // already been written.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((AddressEntityProxyInterface) obj).realmSet$verified(json.getBoolean("verified"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Address createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final Address obj = new Address();
        // beginObject throws if the stream is not positioned at an object. Keys are handled in
        // input order, so a repeated key overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The names matched are the Java field names, not stored column names such as
            // postal_code.
            if (name.equals("postalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$postalCode(reader.nextString());
                } else {
                    // skipValue consumes the null token first, so the reader stays in step before
                    // null is passed to the model's setter.
                    reader.skipValue();
                    ((AddressEntityProxyInterface) obj).realmSet$postalCode(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$country(reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressEntityProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$province(reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressEntityProxyInterface) obj).realmSet$province(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$city(reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressEntityProxyInterface) obj).realmSet$city(null);
                }
            } else if (name.equals("addressLine")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$addressLine(reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressEntityProxyInterface) obj).realmSet$addressLine(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressEntityProxyInterface) obj).realmSet$verified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The token is consumed and reading stops with an exception. Nothing has been
                    // copied into the realm at this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    public static Address copyOrUpdate(Realm realm, AddressEntityColumnInfo columnInfo, Address object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // An object from a realm on another thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here, so it is
            // returned uncopied. A different path falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects already copied in this pass to their new proxies. A second
        // copy of the same object returns that proxy instead of adding another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Address) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(Address.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter reads from the source, which may be unmanaged or from another file. The
        // builder holds the values until createNewObject writes them into one new row.
        builder.addString(columnInfo.postalCodeIndex, ((AddressEntityProxyInterface) object).realmGet$postalCode());
        builder.addString(columnInfo.countryIndex, ((AddressEntityProxyInterface) object).realmGet$country());
        builder.addString(columnInfo.provinceIndex, ((AddressEntityProxyInterface) object).realmGet$province());
        builder.addString(columnInfo.cityIndex, ((AddressEntityProxyInterface) object).realmGet$city());
        builder.addString(columnInfo.addressLineIndex, ((AddressEntityProxyInterface) object).realmGet$addressLine());
        builder.addBoolean(columnInfo.verifiedIndex, ((AddressEntityProxyInterface) object).realmGet$verified());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The default flag is false here, so any setter call made while the new proxy is built
        // returns without writing. This keeps the values just stored from being overwritten.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Address.class), false, Collections.<String> emptyList());
        Address realmObject = new AddressEntityProxy();
        // Cleared at once, so a later construction does not pick up this row.
        objectContext.clear();
        // Recording the pair lets a later reference to the same source object in this pass reuse
        // this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the new row; null strings are left unset. An object already
     * managed by this realm is not written again.
     */
    public static long insert(Realm realm, Address object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already in a realm at the same path returns its existing key. Only the
            // path is compared here, not the thread.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class);
        // createRow adds an empty row and returns its key. The key is cached before the columns
        // are filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$postalCode = ((AddressEntityProxyInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            // The trailing false marks a normal write, unlike the true default flag the setters
            // use during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        }
        String realmGet$country = ((AddressEntityProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$province = ((AddressEntityProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        }
        String realmGet$city = ((AddressEntityProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$addressLine = ((AddressEntityProxyInterface) object).realmGet$addressLine();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
        }
        // verified is a primitive, so it is written for every object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class);
        Address object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // Address.
            object = (Address) objects.next();
            // Objects already in cache are skipped, so a batch [a, a] adds one row. A managed
            // object from this realm's path is recorded with its key and adds no row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same writes as the single insert: a null string leaves its column unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$postalCode = ((AddressEntityProxyInterface) object).realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                }
                String realmGet$country = ((AddressEntityProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$province = ((AddressEntityProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                }
                String realmGet$city = ((AddressEntityProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$addressLine = ((AddressEntityProxyInterface) object).realmGet$addressLine();
                if (realmGet$addressLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * With no primary key this also adds a new row; unlike insert, null strings are written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, Address object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$postalCode = ((AddressEntityProxyInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        } else {
            // Unlike insert, a null getter result is written to the column as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
        }
        String realmGet$country = ((AddressEntityProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$province = ((AddressEntityProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
        }
        String realmGet$city = ((AddressEntityProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$addressLine = ((AddressEntityProxyInterface) object).realmGet$addressLine();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLineIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressEntityProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It uses the same cache and path checks as the batch
     * insert, but writes null strings as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class);
        Address object = null;
        while (objects.hasNext()) {
            object = (Address) objects.next();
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
                String realmGet$postalCode = ((AddressEntityProxyInterface) object).realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
                }
                String realmGet$country = ((AddressEntityProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$province = ((AddressEntityProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
                }
                String realmGet$city = ((AddressEntityProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$addressLine = ((AddressEntityProxyInterface) object).realmGet$addressLine();
                if (realmGet$addressLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLineIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressEntityProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static Address createDetachedCopy(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the starting object. With maxDepth 0, currentDepth 0 gets a copy and
        // currentDepth 1 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Address unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Address();
            // The new copy is cached before its fields are filled, together with the depth it was
            // first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Address) cachedObject.object;
            }
            unmanagedObject = (Address) cachedObject.object;
            // For example, an object first seen at depth 2 and then at depth 1: since 1 < 2, the
            // same copy is refilled below and minDepth becomes 1. A later visit at depth 3 returns
            // it as is.
            cachedObject.minDepth = currentDepth;
        }
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$postalCode(((AddressEntityProxyInterface) realmObject).realmGet$postalCode());
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$country(((AddressEntityProxyInterface) realmObject).realmGet$country());
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$province(((AddressEntityProxyInterface) realmObject).realmGet$province());
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$city(((AddressEntityProxyInterface) realmObject).realmGet$city());
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$addressLine(((AddressEntityProxyInterface) realmObject).realmGet$addressLine());
        ((AddressEntityProxyInterface) unmanagedObject).realmSet$verified(((AddressEntityProxyInterface) realmObject).realmGet$verified());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives this fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like AddressEntity =
        // proxy[{postalCode:...},{country:...},...,{verified:false}].
        StringBuilder stringBuilder = new StringBuilder("AddressEntity = proxy[");
        stringBuilder.append("{postalCode:");
        stringBuilder.append(realmGet$postalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine:");
        stringBuilder.append(realmGet$addressLine());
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
        // Hashes the realm path, table name and object key, which equals also compares, so equal
        // proxies hash alike. The version and frozen state that equals checks are not part of the
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AddressEntityProxy can be equal. A plain Address never matches, even with
        // the same values.
        if (o == null || AddressEntityProxy.class != o.getClass()) return false;
        AddressEntityProxy aAddressEntity = (AddressEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAddressEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row read at different versions of the file are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddressEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is decided last by the object key, after file path, frozen state, version and
        // table all matched.
        if (proxyState.getRow$realm().getObjectKey() != aAddressEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
