/*
 * Declares the account contract: creating and updating the account, attaching and detaching
 * identities, caching the session token and account, local display flags, session checks, claims,
 * password login and creating an account from a provider. Network-facing calls return RxJava
 * streams (Observable, Single or Maybe), while caching, flags and identity-error bookkeeping are
 * plain synchronous calls. Detaching an identity is split across two calls, detachIdentity and
 * executeDetachIdentity, the second taking a tx string.
 */
package one.credify.core.data

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import one.credify.core.entity.AccessTokeResponse
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.CreateAccountFromProviderResponseData
import one.credify.core.entity.DetachIdentityResponse
import one.credify.core.entity.EntityResponse
import one.credify.core.entity.IdentityResponse
import one.credify.core.model.AccountModel
import one.credify.core.model.CreateAccountModel
import one.credify.core.model.IdentitySource
import one.credify.core.model.LoginWithPasswordModel
import one.credify.core.model.NewClaimModel
import one.credify.core.model.OauthIdentityModel
import one.credify.core.model.RegisterPasswordModel
import one.credify.core.model.UpdateAccountModel

interface AccountRepositoryProtocol {
    /**
     * Takes the signing public key separately from the model and emits the created entity as an
     * EntityResponse.
     */
    fun createAccount(
        data: CreateAccountModel,
        signingPublicKey: String
    ): Observable<EntityResponse>

    fun updateAccount(data: UpdateAccountModel): Observable<IdentityResponse>
    fun attachIdentity(input: OauthIdentityModel): Observable<IdentityResponse>

    fun detachIdentity(source: IdentitySource): Observable<DetachIdentityResponse>
    fun executeDetachIdentity(tx: String): Observable<CommonResponse>

    /**
     * The parameter is nullable, so a null token can be passed in.
     */
    fun cacheAccessToken(token: String?)
    fun cacheAccount(account: AccountModel)
    /**
     * Unlike cacheAccessToken, this is asynchronous and emits a full AccessTokeResponse rather
     * than a bare string.
     */
    fun retrieveAccessToken(): Observable<AccessTokeResponse>
    /**
     * Returns Unit, so callers cannot observe from this call whether or when the account was
     * loaded.
     */
    fun loadAccount()
    fun refreshAccount(): Observable<EntityResponse>
    fun savePictureProfile(bmString: String)
    /**
     * The picture is passed and returned as a String, and the getter's type is non-null.
     */
    fun getPictureProfile(): String

    // Save flags
    fun saveUsingAnotherName(isUsing: Boolean)
    fun getUsingAnotherName(): Boolean
    fun saveUsingEnglishName(isDisplay: Boolean)
    fun getUsingEnglishName(): Boolean

    // Identity error
    fun addIdentityError(identityName: String)
    fun clearIdentityError()
    /**
     * Emits a Boolean result for updating the identity with the given id and token.
     */
    fun updatePendingIdentity(identityId: String, identityToken: String): Observable<Boolean>

    // Check account flow
    val hasSession: Boolean
    /**
     * Declared as val, so callers can only read these session flags; how they are set is left to
     * the implementation.
     */
    val mustCreatePinCode: Boolean
    val hasOldWayToManagedPIISession: Boolean
    /**
     * Reports completion as a Boolean; the implementation has one reset and ignores isHard.
     */
    fun resetSession(isHard: Boolean): Observable<Boolean>
    fun updateEntityId(entityId: String)
    /**
     * Emits a Boolean rather than the entity itself.
     */
    fun loadEntityFromLocal(): Single<Boolean>

    /**
     * Maybe may complete without emitting a CommonResponse, so subscribers should handle empty
     * completion as well as success and error.
     */
    fun registerDeviceToken(token: String): Maybe<CommonResponse>

    fun deleteAccount(): Maybe<CommonResponse>
    fun fetchAllClaim(): Single<List<NewClaimModel>>
    fun registerPassword(body: RegisterPasswordModel): Single<CommonResponse>
    fun login(data: LoginWithPasswordModel): Single<AccessTokeResponse>
    fun getIndividualEncryptedIdentities(): Single<EntityResponse>

    //region - Create Entity from Provider
    fun createAccountFromProvider(
        localId: String,
        password: String
    ): Single<CreateAccountFromProviderResponseData>

    /**
     * Same as the two-argument overload but with the account-creation URL given explicitly.
     */
    fun createAccountFromProvider(
        createAccountUrl: String,
        localId: String,
        password: String
    ): Single<CreateAccountFromProviderResponseData>

    /**
     * This overload takes the encryption and signing key pairs directly; the overloads without
     * them send the keys as null.
     */
    fun createAccountFromProvider(
        localId: String,
        password: String,
        encryptionPublicKey: String,
        encryptionSecret: String,
        signingPublicKey: String,
        signingSecret: String
    ): Single<CreateAccountFromProviderResponseData>

    /**
     * Combines the explicit URL with explicit encryption and signing key pairs.
     */
    fun createAccountFromProvider(
        createAccountUrl: String,
        localId: String,
        password: String,
        encryptionPublicKey: String,
        encryptionSecret: String,
        signingPublicKey: String,
        signingSecret: String
    ): Single<CreateAccountFromProviderResponseData>
    //endregion
}
