package one.credify.sdk.core.protocol

import io.reactivex.Single
import one.credify.sdk.core.callback.AuthenticateWithPasswordCallback
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Phone

/**
 * Account calls of the API: authenticating by phone or by Credify id, as a Single or with a
 * callback.
 */
interface AccountProtocol {
    /**
     * Each Single form has a callback twin in CredifyAPI that delivers on the main thread.
     */
    fun authenticateWithPassword(phone: Phone, password: String): Single<Authentication>

    fun authenticateWithPassword(phone: Phone, password: String, callback: AuthenticateWithPasswordCallback)

    /**
     * Same result as the phone form, looked up by Credify id instead.
     */
    fun authenticateWithPassword(credifyId: String, password: String): Single<Authentication>

    fun authenticateWithPassword(credifyId: String, password: String, callback: AuthenticateWithPasswordCallback)
}
