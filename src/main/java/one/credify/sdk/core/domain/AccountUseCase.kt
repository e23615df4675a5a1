/*
 * Handles login, account creation and password authentication by chaining calls on an account
 * repository and a key management repository into RxJava streams. Both login overloads feed one
 * private login, which sends a hashed password, caches the returned access token and emits it. The
 * creation methods ask the repository to create an account from a provider, optionally with a
 * newly generated key pair, and turn the response id into an AccountCreated. Authentication runs
 * login first, then decrypts the stored key with the password and uses its encryption half to
 * decrypt the user's identities.
 */
package one.credify.sdk.core.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import one.credify.core.data.AccountRepositoryProtocol
import one.credify.core.data.KeyManagementRepositoryProtocol
import one.credify.core.entity.Entity
import one.credify.core.model.LoginWithPasswordModel
import one.credify.crypto.Encryption
import one.credify.crypto.Signing
import one.credify.sdk.core.extension.toData
import one.credify.sdk.core.extension.toModel
import one.credify.sdk.core.model.AccountCreated
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Phone
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.core.util.CryptoUtils

class AccountUseCase(private val mAccountRepository: AccountRepositoryProtocol,
                             private val mKMRepository: KeyManagementRepositoryProtocol): AccountUseCaseProtocol {

    override fun login(credifyId: String, password: String): Single<String> {
        return login(credifyId = credifyId, phone = null, password = password)
    }

    override fun login(phone: Phone, password: String): Single<String> {
        return login(credifyId = null, phone = phone, password = password)
    }

    /**
     * Exactly one of credifyId or phone is non-null; the public overloads guarantee this. Only the
     * password's hash from the key repository is sent.
     */
    private fun login(credifyId: String?, phone: Phone?, password: String): Single<String> {
        // The token is cached in doOnSuccess before map emits it, so a subscriber already finds it
        // cached. A response with null data makes the Single fail with a NullPointerException
        // instead of emitting.
        return mAccountRepository.login(
                LoginWithPasswordModel(
                        phone = phone?.toModel(),
                        credifyId = credifyId,
                        hashPassword = mKMRepository.hashPassword(password)))
                .doOnSuccess { mAccountRepository.cacheAccessToken(it.data!!.accessToken) }
                .map { it.data!!.accessToken }
    }

    /**
     * Turns the repository's single response into an Observable that emits one AccountCreated
     * holding the response id; repository errors pass through unchanged.
     */
    override fun createAccount(profile: UserProfile, password: String): Observable<AccountCreated> {
        return mAccountRepository.createAccountFromProvider(localId = profile.id, password = password)
                .toObservable()
                .map { AccountCreated(entityId = it.id) }
    }

    /**
     * Same as the overload above, but also passes createAccountUrl to the repository.
     */
    override fun createAccount(createAccountUrl: String, profile: UserProfile, password: String): Observable<AccountCreated> {
        return mAccountRepository.createAccountFromProvider(createAccountUrl = createAccountUrl, localId = profile.id, password = password)
                .toObservable()
                .map { AccountCreated(entityId = it.id) }
    }

    /**
     * The account request starts only after generateKeys emits, so a key generation failure ends
     * the stream before any account is created. Each public key is sent in PKSC8 form, or as an
     * empty string when null, and each private key is exported with the account password.
     */
    override fun createAccountWithKeys(profile: UserProfile, password: String): Observable<AccountCreated> {
        return mKMRepository.generateKeys()
                .toObservable()
                .flatMap { (encrypting, signing) ->
                    mAccountRepository.createAccountFromProvider(localId = profile.id,
                            password = password,
                            encryptionPublicKey =  encrypting.publicKeyAsPKSC8 ?: "",
                            encryptionSecret = encrypting.exportPrivateKey(password = password),
                            signingPublicKey = signing.publicKeyAsPKSC8 ?: "",
                            signingSecret = signing.exportPrivateKey(password = password))
                            .toObservable()
                }.map { AccountCreated(entityId = it.id) }
    }

    /**
     * Same key flow as the overload above, with createAccountUrl also passed to the repository.
     */
    override fun createAccountWithKeys(createAccountUrl: String, profile: UserProfile, password: String): Observable<AccountCreated> {
        return mKMRepository.generateKeys()
                .toObservable()
                .flatMap { (encrypting, signing) ->
                    mAccountRepository.createAccountFromProvider(createAccountUrl = createAccountUrl,
                            localId = profile.id,
                            password = password,
                            encryptionPublicKey =  encrypting.publicKeyAsPKSC8 ?: "",
                            encryptionSecret = encrypting.exportPrivateKey(password = password),
                            signingPublicKey = signing.publicKeyAsPKSC8 ?: "",
                            signingSecret = signing.exportPrivateKey(password = password))
                            .toObservable()
                }
                .map { AccountCreated(entityId = it.id) }
    }

    /**
     * login caches the access token as a side effect, so the token stays cached even if the later
     * key or identity decryption fails.
     */
    override fun authenticateWithPassword(credifyId: String, password: String): Single<Authentication> {
        return login(credifyId = credifyId, password = password)
                .flatMap { accessToken -> getAuthentication(password, accessToken) }
    }

    override fun authenticateWithPassword(phone: Phone, password: String): Single<Authentication> {
        return login(phone = phone, password = password)
                .flatMap { accessToken -> getAuthentication(password, accessToken) }
    }

    private fun getAuthentication(password: String, accessToken: String): Single<Authentication> {
        // zip subscribes to both requests and emits only when both succeed. An error in either
        // request fails the whole Single, as does null data or a null entity, because RxJava 2
        // rejects nulls returned from map.
        return Single.zip(mKMRepository.getEncryptedKey()
                .map { it.data }
                .map { CryptoUtils.decryptKey(mKMRepository, password, it) },
                mAccountRepository.getIndividualEncryptedIdentities()
                        .map { it.data?.entity },
                BiFunction<Pair<Signing, Encryption>, Entity, Authentication> { (_, encryptingKey), encryptedEntity ->
                    val entity = encryptedEntity.decrypt(encryptingKey)
                    // Only the encryption key of the decrypted pair is used; the token is the one
                    // returned by login.
                    Authentication(id = entity.id,
                            identities = entity.identities.map { it.toData() },
                            accessToken = accessToken)
                })
    }
}
