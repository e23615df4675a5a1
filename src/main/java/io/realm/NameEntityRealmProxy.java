/*
 * Maps PersonName onto the "NameEntity" table. NameEntityColumnInfo resolves each field's column
 * key from the schema once, and each proxy reads and writes its row through proxyState using those
 * keys. Construction relies on BaseRealm.objectContext: copyOrUpdate fills it with the realm, row
 * and column info, builds a proxy so realm$injectObjectContext can pick these up, then clears it.
 * The static helpers turn JSON objects, JSON streams and plain objects into new rows, through an
 * OsObjectBuilder or through native table setters, and createDetachedCopy builds unmanaged copies.
 * equals and hashCode judge identity by realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.PersonName;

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
 * Realm proxy for PersonName, stored as "NameEntity": a managed PersonName whose
 * NameEntityRealmProxyInterface accessors read and write the row. The class has no primary key, so
 * every copy or insert adds a new row.
 */
@SuppressWarnings("all")
public class NameEntityRealmProxy extends PersonName
    implements RealmObjectProxy, NameEntityRealmProxyInterface {

    /**
     * Maps each model field to its column index in the open file; filled once from the schema and
     * read by every accessor below.
     */
    public static final class NameEntityColumnInfo extends ColumnInfo {
        /**
         * These hold column keys looked up by name in the open file's schema. Accessors must use
         * these fields rather than fixed numbers.
         */
        public long firstNameIndex;
        public long middleNameIndex;
        public long lastNameIndex;
        public long typeIndex;
        public long verifiedIndex;

        /**
         * The 5 given to super matches the five addColumnDetails calls that follow.
         */
        public NameEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NameEntity");
            // Each call takes the Java field name, the stored column name and the schema, and
            // returns that column's key; firstName, for example, is stored as first_name.
            this.firstNameIndex = addColumnDetails("firstName", "first_name", objectSchemaInfo);
            this.middleNameIndex = addColumnDetails("middleName", "middle_name", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "last_name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * The base class copies its own details and mutability, and then copy(src, this) fills the
         * five index fields, which are declared only in this subclass.
         */
        public NameEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate NameEntityColumnInfo with the requested mutability, built by the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NameEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be NameEntityColumnInfo, because any other ColumnInfo fails the
         * casts with ClassCastException. A field added to this class must also be copied here, or
         * copies leave it unset.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NameEntityColumnInfo src = (NameEntityColumnInfo) rawSrc;
            final NameEntityColumnInfo dst = (NameEntityColumnInfo) rawDst;
            dst.firstNameIndex = src.firstNameIndex;
            dst.middleNameIndex = src.middleNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.typeIndex = src.typeIndex;
            dst.verifiedIndex = src.verifiedIndex;
        }
    }

    /**
     * Built once when the class loads, it describes the table shape this proxy expects to find in
     * the file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The expected shape of "NameEntity": no primary key, no links, and every column required,
        // which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NameEntity", false, 5, 0);
        // The stored names given here, such as first_name, are the same ones NameEntityColumnInfo
        // passes to addColumnDetails.
        builder.addPersistedProperty("firstName", "first_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("middleName", "middle_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastName", "last_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields are assigned only in realm$injectObjectContext, together, and nothing in this
     * class reassigns them later.
     */
    public NameEntityColumnInfo columnInfo;
    public ProxyState<PersonName> proxyState;

    /**
     * Until this call isUnderConstruction holds, so any setter called while the PersonName
     * superclass constructor runs takes the default-value branch of the setters.
     */
    public NameEntityRealmProxy() {
        // proxyState is set by realm$injectObjectContext, which runs before this body.
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once, so the context is read only the first time. The values come
     * from BaseRealm.objectContext, which copyOrUpdate fills just before constructing the proxy
     * and clears just after, so this must run inside that window.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NameEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonName>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or return without effect.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, so a read on a realm that is no longer
     * usable fails there, before the row is touched.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // During construction a value is only stored if the realm asked for field defaults to be
        // applied, written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the accept-defaults test, so during construction with
            // defaults off even a null is silently ignored rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            // The final true marks this write as a default value. The table-level setter needs the
            // row's object key, so it is taken from the row.
            row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is validated before the argument, so a closed realm is
        // reported ahead of a null value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
        }
        // Writes straight to the managed row.
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    /**
     * Reads the middleName column the same way realmGet$firstName reads its column.
     */
    @Override
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameIndex);
    }

    /**
     * Applies the realmSet$firstName rules to the middleName column. It is ignored during
     * construction unless defaults are accepted, and otherwise it rejects null with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'middleName' to null.");
            }
            row.getTable().setString(columnInfo.middleNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'middleName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.middleNameIndex, value);
    }

    /**
     * Reads the lastName column through the same validate-then-read steps.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    /**
     * Applies the realmSet$firstName rules to the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    /**
     * Reads the type column through the same validate-then-read steps.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Applies the realmSet$firstName rules to the type column, so null is rejected except during
     * construction with defaults off.
     */
    @Override
    public void realmSet$type(String value) {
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

    /**
     * getBoolean returns the primitive stored in the required verified column.
     */
    @Override
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.verifiedIndex);
    }

    /**
     * There is no null check because a primitive boolean cannot be null. A JSON null for this
     * field is rejected by the JSON readers before this setter is reached.
     */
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
    public static PersonName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created before any key is read, so the setters below write
        // straight into its row, and keys absent from the JSON keep whatever the creation put
        // there.
        PersonName obj = realm.createObjectInternal(PersonName.class, true, excludeFields);
        // Only keys present in the JSON are written; an explicit null throws, as every column is
        // required.
        if (json.has("firstName")) {
            // For {"firstName":"Ann","verified":true} only those two columns are written, and
            // middleName, lastName and type keep their creation values.
            if (json.isNull("firstName")) {
                ((NameEntityRealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((NameEntityRealmProxyInterface) obj).realmSet$firstName(json.getString("firstName"));
            }
        }
        if (json.has("middleName")) {
            if (json.isNull("middleName")) {
                ((NameEntityRealmProxyInterface) obj).realmSet$middleName(null);
            } else {
                ((NameEntityRealmProxyInterface) obj).realmSet$middleName(json.getString("middleName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((NameEntityRealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((NameEntityRealmProxyInterface) obj).realmSet$lastName(json.getString("lastName"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((NameEntityRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((NameEntityRealmProxyInterface) obj).realmSet$type(json.getString("type"));
            }
        }
        // verified is handled inline because its setter takes a primitive, so a JSON null has to
        // be rejected here and cannot be passed on.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                ((NameEntityRealmProxyInterface) obj).realmSet$verified(json.getBoolean("verified"));
            }
        }
        // Returns the managed object created above, not a copy of it.
        return obj;
    }

    /**
     * Android's JsonReader is available from Honeycomb on, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PersonName createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Read into an unmanaged object first; it is copied into the realm after the closing brace.
        final PersonName obj = new PersonName();
        // Keys may come in any order. Each name is matched against the five known fields, and any
        // other key, even one holding a nested object or array, is skipped whole by skipValue.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((NameEntityRealmProxyInterface) obj).realmSet$firstName(reader.nextString());
                } else {
                    // The null token must be consumed before the setter runs, or the next nextName
                    // call would find a value where it expects a name.
                    reader.skipValue();
                    ((NameEntityRealmProxyInterface) obj).realmSet$firstName(null);
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((NameEntityRealmProxyInterface) obj).realmSet$middleName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((NameEntityRealmProxyInterface) obj).realmSet$middleName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((NameEntityRealmProxyInterface) obj).realmSet$lastName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((NameEntityRealmProxyInterface) obj).realmSet$lastName(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((NameEntityRealmProxyInterface) obj).realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    ((NameEntityRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("verified")) {
                // nextBoolean accepts only a JSON boolean token, so a string such as "true" makes
                // it throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((NameEntityRealmProxyInterface) obj).realmSet$verified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed and then the whole read aborts, so nothing is copied
                    // into the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing was written before this call, so a failure anywhere in the stream leaves the
        // realm untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PersonName for object. cache maps source objects to proxies already made
     * in the current copy, so an object reached twice yields one row; flags are handed to the
     * OsObjectBuilder.
     */
    public static PersonName copyOrUpdate(Realm realm, NameEntityColumnInfo columnInfo, PersonName object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of the same realm is returned as is; one from another thread is
        // rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
            // The thread check comes before the path check, so an object owned by another thread
            // is rejected even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already in this realm. An object from
            // a different file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is consulted only after the managed-object shortcut, and it returns the proxy
        // made for this source earlier in the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonName) cachedRealmObject;
        }
        // No primary key, so update has nothing to match: a new row is always created.
        Table table = realm.getTable(PersonName.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's accessors, so a managed source from another file is
        // read from its own row.
        builder.addString(columnInfo.firstNameIndex, ((NameEntityRealmProxyInterface) object).realmGet$firstName());
        builder.addString(columnInfo.middleNameIndex, ((NameEntityRealmProxyInterface) object).realmGet$middleName());
        builder.addString(columnInfo.lastNameIndex, ((NameEntityRealmProxyInterface) object).realmGet$lastName());
        builder.addString(columnInfo.typeIndex, ((NameEntityRealmProxyInterface) object).realmGet$type());
        builder.addBoolean(columnInfo.verifiedIndex, ((NameEntityRealmProxyInterface) object).realmGet$verified());
        // createNewObject inserts the row with all five values in one step, and the proxy is
        // attached to that row afterwards.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with defaults off, so setter calls made while the proxy is
        // constructed return without writing and cannot overwrite the copied values. clear must
        // follow construction so this context does not carry over to the next proxy constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonName.class), false, Collections.<String> emptyList());
        PersonName realmObject = new NameEntityRealmProxy();
        objectContext.clear();
        // The proxy is cached under its source object, so later references to that object within
        // the same copy reuse it.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the new row; null strings are left unset. An object already
     * managed by this realm is not written again.
     */
    public static long insert(Realm realm, PersonName object, Map<RealmModel,Long> cache) {
        // Frozen objects skip this shortcut and are written as new rows. The single-object form
        // never reads cache, so calling it twice with the same unmanaged object adds two rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PersonName.class);
        long tableNativePtr = table.getNativePtr();
        NameEntityColumnInfo columnInfo = (NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class);
        // createRow returns the new row's object key, which serves as rowIndex below and as the
        // return value.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field is written.
        cache.put(object, rowIndex);
        String realmGet$firstName = ((NameEntityRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            // The trailing false makes these plain writes, not default-value writes.
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = ((NameEntityRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = ((NameEntityRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$type = ((NameEntityRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        // verified is always written, since a primitive has no null case to leave unset.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((NameEntityRealmProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * Table and column info are looked up once for the whole batch. An object already in cache is
     * skipped, and so is a repeat later in the iterator. A managed object of this realm is only
     * recorded with its existing key. Iterating a, b, a writes two rows and leaves cache mapping a
     * and b to their keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonName.class);
        long tableNativePtr = table.getNativePtr();
        NameEntityColumnInfo columnInfo = (NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class);
        PersonName object = null;
        while (objects.hasNext()) {
            object = (PersonName) objects.next();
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
                String realmGet$firstName = ((NameEntityRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                }
                String realmGet$middleName = ((NameEntityRealmProxyInterface) object).realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
                }
                String realmGet$lastName = ((NameEntityRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                }
                String realmGet$type = ((NameEntityRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((NameEntityRealmProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * With no primary key this also adds a new row; unlike insert, null strings are written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, PersonName object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PersonName.class);
        long tableNativePtr = table.getNativePtr();
        NameEntityColumnInfo columnInfo = (NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class);
        // As in insert, the new key is cached before the fields are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$firstName = ((NameEntityRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            // Writing null explicitly sets every string column of the new row, whereas insert
            // leaves a null field untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$middleName = ((NameEntityRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((NameEntityRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$type = ((NameEntityRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // verified is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((NameEntityRealmProxyInterface) object).realmGet$verified(), false);
        return rowIndex;
    }

    /**
     * This batch form of insertOrUpdate follows the batch insert's cache rules, so repeats and
     * managed objects of this realm are recorded and not written again. Each string is written as
     * its value or as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonName.class);
        long tableNativePtr = table.getNativePtr();
        NameEntityColumnInfo columnInfo = (NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class);
        PersonName object = null;
        while (objects.hasNext()) {
            object = (PersonName) objects.next();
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
                String realmGet$firstName = ((NameEntityRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$middleName = ((NameEntityRealmProxyInterface) object).realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
                }
                String realmGet$lastName = ((NameEntityRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$type = ((NameEntityRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, ((NameEntityRealmProxyInterface) object).realmGet$verified(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy; beyond maxDepth null is returned.
     */
    public static PersonName createDetachedCopy(PersonName realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the first call. For example, with maxDepth 0 a call at depth 0 still
        // copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonName unmanagedObject;
        // On a first visit the new object is registered, with the current depth as its minimum,
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new PersonName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonName) cachedObject.object;
            }
            unmanagedObject = (PersonName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((NameEntityRealmProxyInterface) unmanagedObject).realmSet$firstName(((NameEntityRealmProxyInterface) realmObject).realmGet$firstName());
        ((NameEntityRealmProxyInterface) unmanagedObject).realmSet$middleName(((NameEntityRealmProxyInterface) realmObject).realmGet$middleName());
        ((NameEntityRealmProxyInterface) unmanagedObject).realmSet$lastName(((NameEntityRealmProxyInterface) realmObject).realmGet$lastName());
        ((NameEntityRealmProxyInterface) unmanagedObject).realmSet$type(((NameEntityRealmProxyInterface) realmObject).realmGet$type());
        ((NameEntityRealmProxyInterface) unmanagedObject).realmSet$verified(((NameEntityRealmProxyInterface) realmObject).realmGet$verified());
        // All five values are read through the managed getters, so each read validates the realm.
        return unmanagedObject;
    }

    /**
     * The output looks like NameEntity =
     * proxy[{firstName:Ann},{middleName:B},{lastName:Lee},{type:X},{verified:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check comes first so that an object whose realm is closed or whose row was deleted
        // yields "Invalid object" instead of an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NameEntity = proxy[");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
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

    /**
     * The hash is built from the realm path, table name and object key, the same parts equals
     * compares, so proxies that are equal hash the same.
     */
    @Override
    public int hashCode() {
        // Unlike the getters, this reads proxyState without calling checkIfValid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its two halves. Key 5 contributes 5, and key 2^32
        // gives 2^32 ^ 1, whose low 32 bits are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NameEntityRealmProxy can match, so an unmanaged PersonName with the same
        // values never equals a proxy.
        if (o == null || NameEntityRealmProxy.class != o.getClass()) return false;
        NameEntityRealmProxy aNameEntity = (NameEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNameEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, and so are views at different
        // realm versions, even with the same path, table and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNameEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aNameEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
