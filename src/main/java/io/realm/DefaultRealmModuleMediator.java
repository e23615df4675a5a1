/*
 * Routes Realm's generic per-model operations to the generated proxy class for each of eight model
 * classes: Address, PersonName, Identity, Phone, SingleProfile, GovernmentId, Account and Claim.
 * Each method first works out the model class, either from a class argument or from the object.
 * For a managed proxy object the class comes from its superclass. The method then walks an equals
 * chain that calls the matching proxy's static method, and throws the missing-proxy exception for
 * any other class. MODEL_CLASSES, the schema-info map and every chain list the same eight classes,
 * so a new model must be added to all of them together.
 */
package io.realm;

import app.claim.model.Claim;

import app.model.Account;
import app.model.Address;
import app.model.GovernmentId;
import app.model.Identity;
import app.model.PersonName;
import app.model.Phone;
import app.model.SingleProfile;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mediator extends RealmProxyMediator and uses its checkClass, getMissingProxyClassException
 * and getNotEmbeddedClassException. Every override tests the eight classes in the same order,
 * Address first and Claim last, so a branch added to one chain should be added to each chain at
 * the same place.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and returned as-is by getModelClasses, so every caller gets
     * the same read-only instance rather than a fresh copy.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set starts with a capacity of 8, the number of classes added below. Its contents
        // must stay in step with the keys put into getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(8);
        modelClasses.add(Address.class);
        modelClasses.add(PersonName.class);
        modelClasses.add(Identity.class);
        modelClasses.add(Phone.class);
        modelClasses.add(SingleProfile.class);
        modelClasses.add(GovernmentId.class);
        modelClasses.add(Account.class);
        modelClasses.add(Claim.class);
        // Wrapped with Collections.unmodifiableSet, so add or remove on MODEL_CLASSES throws
        // UnsupportedOperationException instead of changing which classes the mediator reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so a caller may change the returned map without
        // affecting later calls. Each model class maps to the static expectedObjectSchemaInfo of
        // its proxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        map.put(Address.class, AddressEntityProxy.expectedObjectSchemaInfo);
        map.put(PersonName.class, NameEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(Identity.class, IdentityEntityProxy.expectedObjectSchemaInfo);
        map.put(Phone.class, PhoneEntityProxy.expectedObjectSchemaInfo);
        map.put(SingleProfile.class, SingleProfileEntityProxy.expectedObjectSchemaInfo);
        map.put(GovernmentId.class, GiidEntityProxy.expectedObjectSchemaInfo);
        map.put(Account.class, EntityRealmProxy.expectedObjectSchemaInfo);
        map.put(Claim.class, ClaimEntityRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, as it does in the other methods that take a class
        // argument. The final else is reached only for a class none of the eight branches matches.
        checkClass(clazz);
        if (clazz.equals(Address.class)) {
            // Each branch builds the proxy's nested column-info type from the given schema info.
            // copyOrUpdate later casts the result of realm.getSchema().getColumnInfo to these same
            // types, so the type built here must match the cast there.
            return new AddressEntityProxy.AddressEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PersonName.class)) {
            return new NameEntityRealmProxy.NameEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Identity.class)) {
            return new IdentityEntityProxy.IdentityEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Phone.class)) {
            return new PhoneEntityProxy.PhoneEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(SingleProfile.class)) {
            return new SingleProfileEntityProxy.SingleProfileEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(GovernmentId.class)) {
            return new GiidEntityProxy.GiidEntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Account.class)) {
            return new EntityRealmProxy.EntityColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Claim.class)) {
            return new ClaimEntityRealmProxy.ClaimEntityColumnInfo(schemaInfo);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(Address.class)) {
            return "AddressEntity";
        }
        else if (clazz.equals(PersonName.class)) {
            return "NameEntity";
        }
        else if (clazz.equals(Identity.class)) {
            return "IdentityEntity";
        }
        else if (clazz.equals(Phone.class)) {
            return "PhoneEntity";
        }
        else if (clazz.equals(SingleProfile.class)) {
            return "SingleProfileEntity";
        }
        else if (clazz.equals(GovernmentId.class)) {
            return "GIIDEntity";
        }
        else if (clazz.equals(Account.class)) {
            return "Entity";
        }
        else if (clazz.equals(Claim.class)) {
            return "ClaimEntity";
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context taken from BaseRealm carries the realm, row, column info,
        // default-value flag and excluded fields for the object about to be created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy constructor runs. The
            // finally block below clears it on every path, including when checkClass or the
            // missing-proxy branch throws. These values therefore exist only while this call is
            // under way.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(Address.class)) {
                // clazz.cast returns the new proxy as E. The proxy is a subclass of the requested
                // model class, so the cast succeeds for every matched branch.
                return clazz.cast(new AddressEntityProxy());
            }
            else if (clazz.equals(PersonName.class)) {
                return clazz.cast(new NameEntityRealmProxy());
            }
            else if (clazz.equals(Identity.class)) {
                return clazz.cast(new IdentityEntityProxy());
            }
            else if (clazz.equals(Phone.class)) {
                return clazz.cast(new PhoneEntityProxy());
            }
            else if (clazz.equals(SingleProfile.class)) {
                return clazz.cast(new SingleProfileEntityProxy());
            }
            else if (clazz.equals(GovernmentId.class)) {
                return clazz.cast(new GiidEntityProxy());
            }
            else if (clazz.equals(Account.class)) {
                return clazz.cast(new EntityRealmProxy());
            }
            else if (clazz.equals(Claim.class)) {
                return clazz.cast(new ClaimEntityRealmProxy());
            }
            else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy instances whose superclass is the model class, while unmanaged
        // objects are plain model instances. The instanceof test therefore reduces both to the
        // model class. For example, a managed Claim is a ClaimEntityRealmProxy whose superclass is
        // Claim, so it takes the Claim branch, and an unmanaged Claim is matched by getClass
        // directly.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Address.class)) {
            // The column info is fetched from the realm's schema on every call and cast to the
            // proxy's own column-info type. The update flag, cache and import flags are passed
            // through unchanged, and the result is cast back to E.
            return (E) clazz.cast(AddressEntityProxy.copyOrUpdate(realm, (AddressEntityProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class), (Address) obj, update, cache, flags));
        }
        else if (clazz.equals(PersonName.class)) {
            return (E) clazz.cast(NameEntityRealmProxy.copyOrUpdate(realm, (NameEntityRealmProxy.NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class), (PersonName) obj, update, cache, flags));
        }
        else if (clazz.equals(Identity.class)) {
            return (E) clazz.cast(IdentityEntityProxy.copyOrUpdate(realm, (IdentityEntityProxy.IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), (Identity) obj, update, cache, flags));
        }
        else if (clazz.equals(Phone.class)) {
            return (E) clazz.cast(PhoneEntityProxy.copyOrUpdate(realm, (PhoneEntityProxy.PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class), (Phone) obj, update, cache, flags));
        }
        else if (clazz.equals(SingleProfile.class)) {
            return (E) clazz.cast(SingleProfileEntityProxy.copyOrUpdate(realm, (SingleProfileEntityProxy.SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class), (SingleProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(GovernmentId.class)) {
            return (E) clazz.cast(GiidEntityProxy.copyOrUpdate(realm, (GiidEntityProxy.GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class), (GovernmentId) obj, update, cache, flags));
        }
        else if (clazz.equals(Account.class)) {
            return (E) clazz.cast(EntityRealmProxy.copyOrUpdate(realm, (EntityRealmProxy.EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        }
        else if (clazz.equals(Claim.class)) {
            return (E) clazz.cast(ClaimEntityRealmProxy.copyOrUpdate(realm, (ClaimEntityRealmProxy.ClaimEntityColumnInfo) realm.getSchema().getColumnInfo(Claim.class), (Claim) obj, update, cache, flags));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The class is found the same way as in copyOrUpdate. The caller's cache, which maps model
        // objects to Long values, is handed to the proxy as is, so entries the proxy adds remain
        // visible to the caller.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Address.class)) {
            AddressEntityProxy.insert(realm, (Address) object, cache);
        }
        else if (clazz.equals(PersonName.class)) {
            NameEntityRealmProxy.insert(realm, (PersonName) object, cache);
        }
        else if (clazz.equals(Identity.class)) {
            IdentityEntityProxy.insert(realm, (Identity) object, cache);
        }
        else if (clazz.equals(Phone.class)) {
            PhoneEntityProxy.insert(realm, (Phone) object, cache);
        }
        else if (clazz.equals(SingleProfile.class)) {
            SingleProfileEntityProxy.insert(realm, (SingleProfile) object, cache);
        }
        else if (clazz.equals(GovernmentId.class)) {
            GiidEntityProxy.insert(realm, (GovernmentId) object, cache);
        }
        else if (clazz.equals(Account.class)) {
            EntityRealmProxy.insert(realm, (Account) object, cache);
        }
        else if (clazz.equals(Claim.class)) {
            ClaimEntityRealmProxy.insert(realm, (Claim) object, cache);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared between the first-element call and the
        // rest-of-collection call below. Splitting the work this way depends on both calls using
        // the same iterator.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache, sized to the collection, serves every element of this batch. It is local, so
        // nothing stored in it outlives the call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and
        // nothing is thrown.
        if (iterator.hasNext()) {
            object = iterator.next();
            // The class is resolved from the first element only. The remaining elements all go to
            // the same proxy, so the collection is expected to hold a single model class.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Address.class)) {
                // The first element always goes through the single-object insert. Only the
                // elements after it are handed over through the iterator.
                AddressEntityProxy.insert(realm, (Address) object, cache);
            }
            else if (clazz.equals(PersonName.class)) {
                NameEntityRealmProxy.insert(realm, (PersonName) object, cache);
            }
            else if (clazz.equals(Identity.class)) {
                IdentityEntityProxy.insert(realm, (Identity) object, cache);
            }
            else if (clazz.equals(Phone.class)) {
                PhoneEntityProxy.insert(realm, (Phone) object, cache);
            }
            else if (clazz.equals(SingleProfile.class)) {
                SingleProfileEntityProxy.insert(realm, (SingleProfile) object, cache);
            }
            else if (clazz.equals(GovernmentId.class)) {
                GiidEntityProxy.insert(realm, (GovernmentId) object, cache);
            }
            else if (clazz.equals(Account.class)) {
                EntityRealmProxy.insert(realm, (Account) object, cache);
            }
            else if (clazz.equals(Claim.class)) {
                ClaimEntityRealmProxy.insert(realm, (Claim) object, cache);
            }
            else {
                throw getMissingProxyClassException(clazz);
            }
            // Trace with [a, b, c], all Address: a is inserted at the top of the method, the
            // iterator now points at b, and AddressEntityProxy.insert(realm, iterator, cache)
            // receives b and c. For a one-element collection hasNext is false here, and the method
            // ends after the first insert.
            if (iterator.hasNext()) {
                if (clazz.equals(Address.class)) {
                    // This overload takes the iterator itself, already advanced past the first
                    // element, along with the shared cache.
                    AddressEntityProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PersonName.class)) {
                    NameEntityRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(Identity.class)) {
                    IdentityEntityProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(Phone.class)) {
                    PhoneEntityProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(SingleProfile.class)) {
                    SingleProfileEntityProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(GovernmentId.class)) {
                    GiidEntityProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(Account.class)) {
                    EntityRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(Claim.class)) {
                    ClaimEntityRealmProxy.insert(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Works like the single-object insert, except that each proxy's insertOrUpdate is called
        // with the caller's cache.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Address.class)) {
            AddressEntityProxy.insertOrUpdate(realm, (Address) obj, cache);
        }
        else if (clazz.equals(PersonName.class)) {
            NameEntityRealmProxy.insertOrUpdate(realm, (PersonName) obj, cache);
        }
        else if (clazz.equals(Identity.class)) {
            IdentityEntityProxy.insertOrUpdate(realm, (Identity) obj, cache);
        }
        else if (clazz.equals(Phone.class)) {
            PhoneEntityProxy.insertOrUpdate(realm, (Phone) obj, cache);
        }
        else if (clazz.equals(SingleProfile.class)) {
            SingleProfileEntityProxy.insertOrUpdate(realm, (SingleProfile) obj, cache);
        }
        else if (clazz.equals(GovernmentId.class)) {
            GiidEntityProxy.insertOrUpdate(realm, (GovernmentId) obj, cache);
        }
        else if (clazz.equals(Account.class)) {
            EntityRealmProxy.insertOrUpdate(realm, (Account) obj, cache);
        }
        else if (clazz.equals(Claim.class)) {
            ClaimEntityRealmProxy.insertOrUpdate(realm, (Claim) obj, cache);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Follows the same pattern as the bulk insert above: one iterator, one local cache sized
        // to the collection, and the class taken from the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing here as well.
        if (iterator.hasNext()) {
            object = iterator.next();
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Address.class)) {
                // The first element is handled alone, so that its class can choose which proxy
                // receives the rest of the iterator.
                AddressEntityProxy.insertOrUpdate(realm, (Address) object, cache);
            }
            else if (clazz.equals(PersonName.class)) {
                NameEntityRealmProxy.insertOrUpdate(realm, (PersonName) object, cache);
            }
            else if (clazz.equals(Identity.class)) {
                IdentityEntityProxy.insertOrUpdate(realm, (Identity) object, cache);
            }
            else if (clazz.equals(Phone.class)) {
                PhoneEntityProxy.insertOrUpdate(realm, (Phone) object, cache);
            }
            else if (clazz.equals(SingleProfile.class)) {
                SingleProfileEntityProxy.insertOrUpdate(realm, (SingleProfile) object, cache);
            }
            else if (clazz.equals(GovernmentId.class)) {
                GiidEntityProxy.insertOrUpdate(realm, (GovernmentId) object, cache);
            }
            else if (clazz.equals(Account.class)) {
                EntityRealmProxy.insertOrUpdate(realm, (Account) object, cache);
            }
            else if (clazz.equals(Claim.class)) {
                ClaimEntityRealmProxy.insertOrUpdate(realm, (Claim) object, cache);
            }
            else {
                throw getMissingProxyClassException(clazz);
            }
            // Only runs when elements remain. For example, with [p1, p2] of Phone, p1 goes through
            // the single call and PhoneEntityProxy.insertOrUpdate receives the iterator positioned
            // at p2.
            if (iterator.hasNext()) {
                if (clazz.equals(Address.class)) {
                    AddressEntityProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PersonName.class)) {
                    NameEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(Identity.class)) {
                    IdentityEntityProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(Phone.class)) {
                    PhoneEntityProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(SingleProfile.class)) {
                    SingleProfileEntityProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(GovernmentId.class)) {
                    GiidEntityProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(Account.class)) {
                    EntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(Claim.class)) {
                    ClaimEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from a JSON object. Only Identity, Account and Claim have a
     * primary key, so only they can update an existing object; the other classes always create a
     * new one, whatever the value of update.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The JSONObject and the update flag go straight to the proxy. A JSONException raised
        // while reading the object propagates out of this method unchanged.
        checkClass(clazz);
        if (clazz.equals(Address.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class before returning it as E.
            return clazz.cast(AddressEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Identity.class)) {
            return clazz.cast(IdentityEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Claim.class)) {
            return clazz.cast(ClaimEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the other class-argument methods, checkClass runs before the reader is passed on.
        // For an unmatched class the reader is never touched.
        checkClass(clazz);
        if (clazz.equals(Address.class)) {
            return clazz.cast(AddressEntityProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Identity.class)) {
            return clazz.cast(IdentityEntityProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Claim.class)) {
            return clazz.cast(ClaimEntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without an instanceof test, so the argument is expected to be a
        // managed proxy instance. For an unmanaged model object the superclass is not one of the
        // eight classes, and the missing-proxy exception is thrown.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (realmObject.getClass().getSuperclass());

        // Every branch starts the copy at depth 0 and passes the caller's maxDepth and cache
        // unchanged. The cache, keyed by model object, holds the copies already made.
        if (clazz.equals(Address.class)) {
            //noinspection unchecked
            return (E) clazz.cast(AddressEntityProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PersonName.class)) {
            //noinspection unchecked
            return (E) clazz.cast(NameEntityRealmProxy.createDetachedCopy((PersonName) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Identity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(IdentityEntityProxy.createDetachedCopy((Identity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Phone.class)) {
            //noinspection unchecked
            return (E) clazz.cast(PhoneEntityProxy.createDetachedCopy((Phone) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SingleProfile.class)) {
            //noinspection unchecked
            return (E) clazz.cast(SingleProfileEntityProxy.createDetachedCopy((SingleProfile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(GovernmentId.class)) {
            //noinspection unchecked
            return (E) clazz.cast(GiidEntityProxy.createDetachedCopy((GovernmentId) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Account.class)) {
            //noinspection unchecked
            return (E) clazz.cast(EntityRealmProxy.createDetachedCopy((Account) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Claim.class)) {
            //noinspection unchecked
            return (E) clazz.cast(ClaimEntityRealmProxy.createDetachedCopy((Claim) realmObject, 0, maxDepth, cache));
        }
        else {
            // Only reached when the argument's superclass matches none of the eight model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every listed class answers false, so none of the eight is embedded. An unlisted class
        // throws the missing-proxy exception instead of answering false.
        if (clazz.equals(Address.class)) {
            return false;
        }
        else if (clazz.equals(PersonName.class)) {
            return false;
        }
        else if (clazz.equals(Identity.class)) {
            return false;
        }
        else if (clazz.equals(Phone.class)) {
            return false;
        }
        else if (clazz.equals(SingleProfile.class)) {
            return false;
        }
        else if (clazz.equals(GovernmentId.class)) {
            return false;
        }
        else if (clazz.equals(Account.class)) {
            return false;
        }
        else if (clazz.equals(Claim.class)) {
            return false;
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from the managed target's superclass. Because isEmbedded reports false
        // for each listed class, every matched branch throws the not-embedded exception and no
        // embedded update is ever performed.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (managedTarget.getClass().getSuperclass());

        if (clazz.equals(Address.class)) {
            // Each branch passes its own qualified stored-class string for the exception. These
            // strings are separate from the short names returned by getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.example.storage.entity.model.AddressEntity");
        }
        else if (clazz.equals(PersonName.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.NameEntity");
        }
        else if (clazz.equals(Identity.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.IdentityEntity");
        }
        else if (clazz.equals(Phone.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.PhoneEntity");
        }
        else if (clazz.equals(SingleProfile.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.SingleProfileEntity");
        }
        else if (clazz.equals(GovernmentId.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.GIIDEntity");
        }
        else if (clazz.equals(Account.class)) {
            throw getNotEmbeddedClassException("com.example.storage.entity.model.Entity");
        }
        else if (clazz.equals(Claim.class)) {
            throw getNotEmbeddedClassException("com.example.storage.claim.model.ClaimEntity");
        }
        else {
            // A target whose superclass is outside the eight classes gets the missing-proxy
            // exception rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Always returns the constant true, whatever the realm or model classes.
        return true;
    }
}
