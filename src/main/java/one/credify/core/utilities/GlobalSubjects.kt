package one.credify.core.utilities

import app.model.Account
import com.jakewharton.rxrelay2.BehaviorRelay
import one.credify.core.model.AccountModel

/**
 * App-wide state streams: the current account and the current locally stored entity. Each keeps
 * its latest value for new subscribers.
 */
object GlobalSubjects {
    val accountSubject: BehaviorRelay<AccountModel> = BehaviorRelay.create()
    /**
     * Relays never complete or error, so subscribers stay attached; before the first accept a new
     * subscriber receives nothing.
     */
    val entitySubject: BehaviorRelay<Account> = BehaviorRelay.create()

    fun updateEntity(entity: Account) {
        entitySubject.accept(entity)
    }
}
