/*
 * Fetches the stored encrypted key from the key management repository and decrypts it with the
 * given password into a signing and encryption key pair.
 */
package one.credify.sdk.core.domain

import io.reactivex.Single

import one.credify.core.data.KeyManagementRepositoryProtocol
import one.credify.crypto.Encryption
import one.credify.crypto.Signing
import one.credify.sdk.core.util.CryptoUtils

class KeyManagementUseCase(private val mKMRepository: KeyManagementRepositoryProtocol) : KeyManagementUseCaseProtocol {

    override fun getKey(password: String): Single<Pair<Signing, Encryption>> {
        return mKMRepository.getEncryptedKey()
                .map { it.data }
                .map { CryptoUtils.decryptKey(mKMRepository, password, it) }
    }
}
