package one.credify.core.data.local

import app.claim.model.Claim
import app.model.Account
import io.reactivex.Single
import io.realm.Realm
import one.credify.core.data.fetchAllClaimMapper
import one.credify.core.model.NewClaimModel

/**
 * The on-device store (Realm, default configuration) of the account entity and the user's
 * claims. Objects are returned as unmanaged copies, so they stay usable after the Realm is closed.
 */
object LocalRepository {
    fun findEntityById(id: String): Account? {
        // use closes the Realm after the lookup. A managed object would be invalid after that, so
        // a copy is returned.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(Account::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    fun fetchAllClaimAsSingle(): Single<List<Claim>> {
        return Single.fromCallable {
            // The Realm is opened and closed on the subscribing thread, inside one call, because a
            // Realm instance is bound to its thread.
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(Claim::class.java).findAll())
            }
        }
    }

    /**
     * Claims are keyed by name, so a stored claim of the same name is replaced.
     */
    fun createOrUpdateClaimEntityAsSingle(list: List<Claim>): Single<List<NewClaimModel>> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(list) }
            }
            // This maps the given list, not what is now stored. An unknown value type throws here
            // after the write has committed.
            list.fetchAllClaimMapper()
        }
    }
}
