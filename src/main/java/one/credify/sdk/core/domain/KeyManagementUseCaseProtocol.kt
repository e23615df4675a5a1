/*
 * Declares key retrieval that unlocks a signing and encryption pair with a password.
 */
package one.credify.sdk.core.domain

import io.reactivex.Single

import one.credify.crypto.Encryption
import one.credify.crypto.Signing

interface KeyManagementUseCaseProtocol {
    fun getKey(password: String): Single<Pair<Signing, Encryption>>
}
