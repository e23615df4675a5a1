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
 * Realm proxy for Address, stored as "AddressEntity": a managed Address whose AddressRecord
 * accessors read and write the row. Label is postal_code, Description is country, Note is
 * province, Summary is city, Reference is address_line and Active is verified. The class has no
 * primary key, so every copy or insert adds a new row.
 */
@SuppressWarnings("all")
public class AddressEntityProxy extends Address
    implements RealmObjectProxy, AddressRecord {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class AddressEntityColumnInfo extends ColumnInfo {
        public long postalCodeIndex;
        public long countryIndex;
        public long provinceIndex;
        public long cityIndex;
        public long addressLineIndex;
        public long verifiedIndex;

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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "AddressEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddressEntity", false, 6, 0);
        builder.addPersistedProperty("postalCode", "postal_code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("addressLine", "address_line", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public AddressEntityColumnInfo columnInfo;
    public ProxyState<Address> proxyState;

    public AddressEntityProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Address>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postalCodeIndex);
    }

    @Override
    public void setLabel(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'postalCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.postalCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    @Override
    public void setDescription(String value) {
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
    @SuppressWarnings("cast")
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIndex);
    }

    @Override
    public void setNote(String value) {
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
    @SuppressWarnings("cast")
    public String getSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void setSummary(String value) {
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
    @SuppressWarnings("cast")
    public String getReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLineIndex);
    }

    @Override
    public void setReference(String value) {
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
    @SuppressWarnings("cast")
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    @Override
    public void setActive(boolean value) {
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
    @SuppressWarnings("cast")
    public static Address createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Address obj = realm.createObjectInternal(Address.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("postalCode")) {
            if (json.isNull("postalCode")) {
                ((AddressRecord) obj).setLabel(null);
            } else {
                ((AddressRecord) obj).setLabel((String) json.getString("postalCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((AddressRecord) obj).setDescription(null);
            } else {
                ((AddressRecord) obj).setDescription((String) json.getString("country"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((AddressRecord) obj).setNote(null);
            } else {
                ((AddressRecord) obj).setNote((String) json.getString("province"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((AddressRecord) obj).setSummary(null);
            } else {
                ((AddressRecord) obj).setSummary((String) json.getString("city"));
            }
        }
        if (json.has("addressLine")) {
            if (json.isNull("addressLine")) {
                ((AddressRecord) obj).setReference(null);
            } else {
                ((AddressRecord) obj).setReference((String) json.getString("addressLine"));
            }
        }
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((AddressRecord) obj).setActive((boolean) json.getBoolean("verified"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Address createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final Address obj = new Address();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("postalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRecord) obj).setLabel(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRecord) obj).setDescription(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRecord) obj).setNote(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setSummary((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRecord) obj).setSummary(null);
                }
            } else if (name.equals("addressLine")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setReference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRecord) obj).setReference(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRecord) obj).setActive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static Address copyOrUpdate(Realm realm, AddressEntityColumnInfo columnInfo, Address object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Address) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(Address.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.postalCodeIndex, ((AddressRecord) object).getLabel());
        builder.addString(columnInfo.countryIndex, ((AddressRecord) object).getDescription());
        builder.addString(columnInfo.provinceIndex, ((AddressRecord) object).getNote());
        builder.addString(columnInfo.cityIndex, ((AddressRecord) object).getSummary());
        builder.addString(columnInfo.addressLineIndex, ((AddressRecord) object).getReference());
        builder.addBoolean(columnInfo.verifiedIndex, ((AddressRecord) object).isActive());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Address.class), false, Collections.<String> emptyList());
        Address realmObject = new AddressEntityProxy();
        objectContext.clear();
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
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$postalCode = ((AddressRecord) object).getLabel();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        }
        String realmGet$country = ((AddressRecord) object).getDescription();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$province = ((AddressRecord) object).getNote();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        }
        String realmGet$city = ((AddressRecord) object).getSummary();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$addressLine = ((AddressRecord) object).getReference();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressRecord) object).isActive(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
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
                String realmGet$postalCode = ((AddressRecord) object).getLabel();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                }
                String realmGet$country = ((AddressRecord) object).getDescription();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$province = ((AddressRecord) object).getNote();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                }
                String realmGet$city = ((AddressRecord) object).getSummary();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$addressLine = ((AddressRecord) object).getReference();
                if (realmGet$addressLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressRecord) object).isActive(), false);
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
        String realmGet$postalCode = ((AddressRecord) object).getLabel();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
        }
        String realmGet$country = ((AddressRecord) object).getDescription();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$province = ((AddressRecord) object).getNote();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
        }
        String realmGet$city = ((AddressRecord) object).getSummary();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$addressLine = ((AddressRecord) object).getReference();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLineIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressRecord) object).isActive(), false);
        return rowIndex;
    }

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
                String realmGet$postalCode = ((AddressRecord) object).getLabel();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
                }
                String realmGet$country = ((AddressRecord) object).getDescription();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$province = ((AddressRecord) object).getNote();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
                }
                String realmGet$city = ((AddressRecord) object).getSummary();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$addressLine = ((AddressRecord) object).getReference();
                if (realmGet$addressLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLineIndex, rowIndex, realmGet$addressLine, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLineIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((AddressRecord) object).isActive(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static Address createDetachedCopy(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Address unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Address();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Address) cachedObject.object;
            }
            unmanagedObject = (Address) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((AddressRecord) unmanagedObject).setLabel(((AddressRecord) realmObject).getLabel());
        ((AddressRecord) unmanagedObject).setDescription(((AddressRecord) realmObject).getDescription());
        ((AddressRecord) unmanagedObject).setNote(((AddressRecord) realmObject).getNote());
        ((AddressRecord) unmanagedObject).setSummary(((AddressRecord) realmObject).getSummary());
        ((AddressRecord) unmanagedObject).setReference(((AddressRecord) realmObject).getReference());
        ((AddressRecord) unmanagedObject).setActive(((AddressRecord) realmObject).isActive());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressEntity = proxy[");
        stringBuilder.append("{postalCode:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(getNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(getSummary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine:");
        stringBuilder.append(getReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(isActive());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AddressEntityProxy.class != o.getClass()) return false;
        AddressEntityProxy aAddressEntity = (AddressEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAddressEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddressEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAddressEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
