/*
 * Routes schema setup, object creation, copying, inserting and JSON import for a fixed set of app
 * model classes to the proxy class that handles each one, so Realm's core can work with models
 * without knowing their concrete types. Each entry point resolves a model class, either from its
 * argument or from an object's runtime class (stepping up to the superclass when the object is a
 * proxy), then walks an if-chain in one fixed class order and throws the base mediator's
 * missing-proxy exception when nothing matches. The class set, the schema map and every dispatch
 * chain must list the same classes, so adding or renaming a model means changing all of them
 * together. Object creation depends on a thread-local object context that is filled before a proxy
 * is constructed and cleared afterwards.
 */
package io.realm;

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
 * Realm's module annotation is placed on the mediator itself; the model classes it covers are the
 * ones listed in MODEL_CLASSES and in every chain below.
 */
@RealmModule
public class EntityModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and shared by every caller and thread; getModelClasses hands
     * out this same instance rather than a copy.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 7 matches the classes added below; being a HashSet, its
        // iteration order need not follow the order in which they are added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(7);
        modelClasses.add(Identity.class);
        modelClasses.add(PersonName.class);
        modelClasses.add(Address.class);
        modelClasses.add(Account.class);
        modelClasses.add(SingleProfile.class);
        modelClasses.add(Phone.class);
        modelClasses.add(GovernmentId.class);
        // The unmodifiable wrapper makes add or remove calls by callers throw
        // UnsupportedOperationException, so the public set cannot drift away from the dispatch
        // chains.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on each call, so a caller that mutates it does not affect later
        // calls; each value is the static schema description held by that class's proxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(7);
        map.put(Identity.class, IdentityEntityProxy.expectedObjectSchemaInfo);
        map.put(PersonName.class, NameEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(Address.class, AddressEntityProxy.expectedObjectSchemaInfo);
        map.put(Account.class, EntityRealmProxy.expectedObjectSchemaInfo);
        map.put(SingleProfile.class, SingleProfileEntityProxy.expectedObjectSchemaInfo);
        map.put(Phone.class, PhoneEntityProxy.expectedObjectSchemaInfo);
        map.put(GovernmentId.class, GiidEntityProxy.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's class check runs before any comparison; only a class that passes it
        // reaches the chain that picks a ColumnInfo type.
        checkClass(clazz);

        if (clazz.equals(Identity.class)) {
            // The ColumnInfo type chosen here must be the one that copyOrUpdate later casts the
            // schema's column info to for the same class; if the two disagree, that cast fails
            // with ClassCastException.
            return new IdentityEntityProxy.IdentityEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(PersonName.class)) {
            return new NameEntityRealmProxy.NameEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Address.class)) {
            return new AddressEntityProxy.AddressEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Account.class)) {
            return new EntityRealmProxy.EntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(SingleProfile.class)) {
            return new SingleProfileEntityProxy.SingleProfileEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Phone.class)) {
            return new PhoneEntityProxy.PhoneEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(GovernmentId.class)) {
            return new GiidEntityProxy.GiidEntityColumnInfo(schemaInfo);
        }
        // Reached only for a class absent from the chain; the method throws rather than returning
        // null, so callers never receive a missing column info.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These strings, not the Java class names, identify each model in the schema; for example
        // Account maps to "Entity" and GovernmentId to "GIIDEntity", so changing a string changes
        // which stored class the model binds to.
        if (clazz.equals(Identity.class)) {
            return "IdentityEntity";
        }
        if (clazz.equals(PersonName.class)) {
            return "NameEntity";
        }
        if (clazz.equals(Address.class)) {
            return "AddressEntity";
        }
        if (clazz.equals(Account.class)) {
            return "Entity";
        }
        if (clazz.equals(SingleProfile.class)) {
            return "SingleProfileEntity";
        }
        if (clazz.equals(Phone.class)) {
            return "PhoneEntity";
        }
        if (clazz.equals(GovernmentId.class)) {
            return "GIIDEntity";
        }
        // As in the other chains, an unlisted class throws instead of yielding a default name.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The proxy constructors below take no arguments, so the realm, row and column info can
        // only reach a new proxy through this thread-local context, which is why it is set before
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here; a value that is not a BaseRealm
            // fails with ClassCastException before any proxy exists, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is set, so a rejected class also goes through
            // the finally block that clears it.
            checkClass(clazz);

            if (clazz.equals(Identity.class)) {
                // clazz.cast returns the proxy typed as E; this works because each proxy is a
                // subclass of its model, the same relationship the superclass lookups in the other
                // methods depend on.
                return clazz.cast(new IdentityEntityProxy());
            }
            if (clazz.equals(PersonName.class)) {
                return clazz.cast(new NameEntityRealmProxy());
            }
            if (clazz.equals(Address.class)) {
                return clazz.cast(new AddressEntityProxy());
            }
            if (clazz.equals(Account.class)) {
                return clazz.cast(new EntityRealmProxy());
            }
            if (clazz.equals(SingleProfile.class)) {
                return clazz.cast(new SingleProfileEntityProxy());
            }
            if (clazz.equals(Phone.class)) {
                return clazz.cast(new PhoneEntityProxy());
            }
            if (clazz.equals(GovernmentId.class)) {
                return clazz.cast(new GiidEntityProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally keeps a row or realm from one call from leaking into the next
            // object created on this thread, even when construction or the class check throws.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, so callers see the same instance on every
        // call.
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to its proxy's copyOrUpdate together with the realm's column info for that class,
     * and returns whatever the proxy produces; update, the cache of already handled objects and
     * the import flags are forwarded unchanged, so nested objects share one cache.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj,
                                                 boolean update,
                                                 Map<RealmModel,RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class was resolved above without the base class check: an EntityRealmProxy instance
        // resolves to its superclass Account, and a plain Account resolves to itself, so both
        // reach the Account branch; any other class falls through to the final throw.
        if (clazz.equals(Identity.class)) {
            // The column info is taken from the realm's current schema on every call and cast to
            // this proxy's own ColumnInfo type, which must match what createColumnInfo builds for
            // Identity.
            return clazz.cast(IdentityEntityProxy.copyOrUpdate(realm, (IdentityEntityProxy.IdentityEntityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), (Identity) obj, update, cache, flags));
        }
        if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.copyOrUpdate(realm, (NameEntityRealmProxy.NameEntityColumnInfo) realm.getSchema().getColumnInfo(PersonName.class), (PersonName) obj, update, cache, flags));
        }
        if (clazz.equals(Address.class)) {
            return clazz.cast(AddressEntityProxy.copyOrUpdate(realm, (AddressEntityProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(Address.class), (Address) obj, update, cache, flags));
        }
        if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.copyOrUpdate(realm, (EntityRealmProxy.EntityColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        }
        if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.copyOrUpdate(realm, (SingleProfileEntityProxy.SingleProfileEntityColumnInfo) realm.getSchema().getColumnInfo(SingleProfile.class), (SingleProfile) obj, update, cache, flags));
        }
        if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.copyOrUpdate(realm, (PhoneEntityProxy.PhoneEntityColumnInfo) realm.getSchema().getColumnInfo(Phone.class), (Phone) obj, update, cache, flags));
        }
        if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.copyOrUpdate(realm, (GiidEntityProxy.GiidEntityColumnInfo) realm.getSchema().getColumnInfo(GovernmentId.class), (GovernmentId) obj, update, cache, flags));
        }
        // Reached for any object whose resolved class is not listed, including a proxy of an
        // unlisted model.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's insert and returns nothing; the cache, keyed by model
     * object with Long values, is passed straight through so the proxy can record and look up
     * objects it has already written.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Exactly one branch runs; each casts the object to the model type its proxy's insert
        // expects.
        if (clazz.equals(Identity.class)) {
            IdentityEntityProxy.insert(realm, (Identity) object, cache);
        } else if (clazz.equals(PersonName.class)) {
            NameEntityRealmProxy.insert(realm, (PersonName) object, cache);
        } else if (clazz.equals(Address.class)) {
            AddressEntityProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(Account.class)) {
            EntityRealmProxy.insert(realm, (Account) object, cache);
        } else if (clazz.equals(SingleProfile.class)) {
            SingleProfileEntityProxy.insert(realm, (SingleProfile) object, cache);
        } else if (clazz.equals(Phone.class)) {
            PhoneEntityProxy.insert(realm, (Phone) object, cache);
        } else if (clazz.equals(GovernmentId.class)) {
            GiidEntityProxy.insert(realm, (GovernmentId) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes an entire collection using the class of its first element only, so the proxy for that
     * class receives every element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first single insert and the later
        // batch insert, so the batch call sees whatever the first call recorded.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does nothing and throws nothing, since no class can be resolved
        // without a first element.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is written through the single-object insert before the rest are
            // handed over.
            if (clazz.equals(Identity.class)) {
                IdentityEntityProxy.insert(realm, (Identity) object, cache);
            } else if (clazz.equals(PersonName.class)) {
                NameEntityRealmProxy.insert(realm, (PersonName) object, cache);
            } else if (clazz.equals(Address.class)) {
                AddressEntityProxy.insert(realm, (Address) object, cache);
            } else if (clazz.equals(Account.class)) {
                EntityRealmProxy.insert(realm, (Account) object, cache);
            } else if (clazz.equals(SingleProfile.class)) {
                SingleProfileEntityProxy.insert(realm, (SingleProfile) object, cache);
            } else if (clazz.equals(Phone.class)) {
                PhoneEntityProxy.insert(realm, (Phone) object, cache);
            } else if (clazz.equals(GovernmentId.class)) {
                GiidEntityProxy.insert(realm, (GovernmentId) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the remaining elements go to the batch insert, as the already advanced
            // iterator: for a list [a, b, c] of Phone objects, a is written above and b and c by
            // PhoneEntityProxy's iterator insert.
            if (iterator.hasNext()) {
                if (clazz.equals(Identity.class)) {
                    IdentityEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PersonName.class)) {
                    NameEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    AddressEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    EntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SingleProfile.class)) {
                    SingleProfileEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Phone.class)) {
                    PhoneEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GovernmentId.class)) {
                    GiidEntityProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert, but calls each proxy's insertOrUpdate so the proxy can
     * update existing stored data instead of only adding new data.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Identity.class)) {
            IdentityEntityProxy.insertOrUpdate(realm, (Identity) object, cache);
        } else if (clazz.equals(PersonName.class)) {
            NameEntityRealmProxy.insertOrUpdate(realm, (PersonName) object, cache);
        } else if (clazz.equals(Address.class)) {
            AddressEntityProxy.insertOrUpdate(realm, (Address) object, cache);
        } else if (clazz.equals(Account.class)) {
            EntityRealmProxy.insertOrUpdate(realm, (Account) object, cache);
        } else if (clazz.equals(SingleProfile.class)) {
            SingleProfileEntityProxy.insertOrUpdate(realm, (SingleProfile) object, cache);
        } else if (clazz.equals(Phone.class)) {
            PhoneEntityProxy.insertOrUpdate(realm, (Phone) object, cache);
        } else if (clazz.equals(GovernmentId.class)) {
            GiidEntityProxy.insertOrUpdate(realm, (GovernmentId) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert, routing by the first element's class but calling each proxy's
     * insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The shared cache spans the first element's call and the batch call below, exactly as in
        // the collection insert.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection returns without calling any proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Identity.class)) {
                IdentityEntityProxy.insertOrUpdate(realm, (Identity) object, cache);
            } else if (clazz.equals(PersonName.class)) {
                NameEntityRealmProxy.insertOrUpdate(realm, (PersonName) object, cache);
            } else if (clazz.equals(Address.class)) {
                AddressEntityProxy.insertOrUpdate(realm, (Address) object, cache);
            } else if (clazz.equals(Account.class)) {
                EntityRealmProxy.insertOrUpdate(realm, (Account) object, cache);
            } else if (clazz.equals(SingleProfile.class)) {
                SingleProfileEntityProxy.insertOrUpdate(realm, (SingleProfile) object, cache);
            } else if (clazz.equals(Phone.class)) {
                PhoneEntityProxy.insertOrUpdate(realm, (Phone) object, cache);
            } else if (clazz.equals(GovernmentId.class)) {
                GiidEntityProxy.insertOrUpdate(realm, (GovernmentId) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is already exhausted, so no batch call is
            // made.
            if (iterator.hasNext()) {
                if (clazz.equals(Identity.class)) {
                    IdentityEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PersonName.class)) {
                    NameEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    AddressEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    EntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SingleProfile.class)) {
                    SingleProfileEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Phone.class)) {
                    PhoneEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GovernmentId.class)) {
                    GiidEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject; the class comes from
     * the caller rather than from an instance, so it is checked first, and JSONException from the
     * proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(Identity.class)) {
            // The update flag is passed through unchanged; whether an existing object is updated
            // is decided inside the proxy.
            return clazz.cast(IdentityEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Address.class)) {
            return clazz.cast(AddressEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object of the requested class from a JsonReader; unlike the JSONObject path there
     * is no update flag, and IOException from the reader propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(Identity.class)) {
            // The reader is handed to the proxy as-is, so the proxy reads from wherever the reader
            // currently stands.
            return clazz.cast(IdentityEntityProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Address.class)) {
            return clazz.cast(AddressEntityProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Requires realmObject to be a proxy, because the class is always taken from its superclass; a
     * plain model instance would resolve to its own parent class and end at the final throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Identity.class)) {
            // Copying starts at depth 0 for the root object; maxDepth and the shared cache are
            // forwarded so the proxy can bound how deep nested references are copied and reuse
            // copies already made.
            return clazz.cast(IdentityEntityProxy.createDetachedCopy((Identity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PersonName.class)) {
            return clazz.cast(NameEntityRealmProxy.createDetachedCopy((PersonName) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Address.class)) {
            return clazz.cast(AddressEntityProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Account.class)) {
            return clazz.cast(EntityRealmProxy.createDetachedCopy((Account) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SingleProfile.class)) {
            return clazz.cast(SingleProfileEntityProxy.createDetachedCopy((SingleProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Phone.class)) {
            return clazz.cast(PhoneEntityProxy.createDetachedCopy((Phone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GovernmentId.class)) {
            return clazz.cast(GiidEntityProxy.createDetachedCopy((GovernmentId) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * No class check runs here; each listed class reports false, and an unlisted class throws
     * instead of also reporting false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(Identity.class)) {
            return false;
        }
        if (clazz.equals(PersonName.class)) {
            return false;
        }
        if (clazz.equals(Address.class)) {
            return false;
        }
        if (clazz.equals(Account.class)) {
            return false;
        }
        if (clazz.equals(SingleProfile.class)) {
            return false;
        }
        if (clazz.equals(Phone.class)) {
            return false;
        }
        if (clazz.equals(GovernmentId.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Because isEmbedded reports false for every listed class, every listed branch here throws the
     * base class's not-embedded exception; the class is resolved from managedObject's superclass,
     * so managedObject must be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(Identity.class)) {
            // The name given to the exception is the fixed string in each branch, which differs
            // from the Java model class name, so the error text shows the schema-side class name.
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.IdentityEntity");
        }
        if (clazz.equals(PersonName.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.NameEntity");
        }
        if (clazz.equals(Address.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.AddressEntity");
        }
        if (clazz.equals(Account.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.Entity");
        }
        if (clazz.equals(SingleProfile.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.SingleProfileEntity");
        }
        if (clazz.equals(Phone.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.PhoneEntity");
        }
        if (clazz.equals(GovernmentId.class)) {
            throw getNotEmbeddedClassException("one.credify.storage.entity.model.GIIDEntity");
        }
        // An unlisted class gets the missing-proxy exception rather than the not-embedded one.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean transformerApplied() {
        // A fixed true, returned the same way on every call and independent of any model class.
        return true;
    }

}
