package one.credify.sdk.core.domain

import io.reactivex.Single
import one.credify.sdk.core.model.Claim

/**
 * The user's claims: those stored encrypted (decrypted by the caller) and those a provider
 * attached.
 */
interface ClaimUseCaseProtocol {
    /**
     * Values are ciphertexts; decrypt them with CryptoUtils.decryptClaim and the encryption key.
     */
    fun getEncryptClaim(): Single<Map<String, String>>

    fun getAttachedCustomClaim(providerId: String): Single<List<Claim>>
}
