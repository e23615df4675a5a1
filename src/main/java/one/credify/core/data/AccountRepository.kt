/*
 * Builds server request objects from the SDK's account models and sends them through two lazily
 * created REST services. Calls return their Rx streams as they are, except updatePendingIdentity,
 * which keeps only the success flag, and fetchAllClaim, which maps its local result. Session state
 * lives in SharedPrefs: tokens, the account, flags, the entity id and the profile picture. The
 * account and entity are published to GlobalSubjects. The session checks combine SharedPrefs
 * values with the current value of the entity subject. Because of this, loadEntityFromLocal, which
 * reads the id saved by updateEntityId, decides what they report.
 */
package one.credify.core.data

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import one.credify.core.data.local.LocalRepository
import one.credify.core.entity.AccessTokeResponse
import one.credify.core.entity.AttachOauthIdentityRequest
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.CreateAccountFromProviderRequest
import one.credify.core.entity.CreateAccountFromProviderResponseData
import one.credify.core.entity.CreateAccountRequest
import one.credify.core.entity.DOBRequest
import one.credify.core.entity.DetachIdentityResponse
import one.credify.core.entity.DetachOauthIdentityRequest
import one.credify.core.entity.DeviceTokenRequest
import one.credify.core.entity.EntityResponse
import one.credify.core.entity.ExecuteDetachOauthIdentityRequest
import one.credify.core.entity.GIIDRequest
import one.credify.core.entity.IdentityResponse
import one.credify.core.entity.LocationRequest
import one.credify.core.entity.NameRequest
import one.credify.core.entity.NationalityRequest
import one.credify.core.entity.ProfileRequest
import one.credify.core.entity.SignatureIdentityRequest
import one.credify.core.entity.UpdateProfileRequest
import one.credify.core.extensions.CLASS_NAME
import one.credify.core.extensions.toRequest
import one.credify.core.model.AccountModel
import one.credify.core.model.ConfirmationStatus
import one.credify.core.model.CreateAccountModel
import one.credify.core.model.IdentitySource
import one.credify.core.model.LoginWithPasswordModel
import one.credify.core.model.NewClaimModel
import one.credify.core.model.OauthIdentityModel
import one.credify.core.model.RegisterPasswordModel
import one.credify.core.model.UpdateAccountModel
import one.credify.core.network.restapi.CredifyApiServices
import one.credify.core.network.restapi.ProviderRestApiServices
import one.credify.core.utilities.GlobalSubjects
import one.credify.core.utilities.Logger

internal class AccountRepository : AccountRepositoryProtocol {
    /**
     * The initializer runs on the first call that needs the service, so building the repository
     * creates no service. Kotlin's default lazy mode is synchronized, so concurrent first calls
     * share one instance.
     */
    private val credifyApiServices: CredifyApiServices by lazy { credifyApiServicesInitializer() }
    private val providerApiServices: ProviderRestApiServices by lazy { providerApiServicesInitializer() }

    override fun createAccount(data: CreateAccountModel, signingPublicKey: String): Observable<EntityResponse> {
        // Each optional profile part is converted only when present, so a missing part stays null
        // in the request. List parts are mapped element by element, and an empty list stays an
        // empty list.
        val profileRequest = ProfileRequest(
            name = data.name?.toRequest(),
            localName = data.localName?.toRequest(),
            dob = data.dob?.toRequest(),
            nationality = data.nationlity?.toRequest(),
            emails = data.emails?.map { it.toRequest() },
            phones = data.phones?.map { it.toRequest() },
            address = data.address?.toRequest(),
            giid = data.giid?.toRequest(),
        )
        // The signing public key is sent beside the profile, not inside it.
        val createAccountRequest = CreateAccountRequest(profileRequest, signingPublicKey)
        return credifyApiServices.createAccount(createAccountRequest)
    }

    override fun updateAccount(data: UpdateAccountModel): Observable<IdentityResponse> {
        // Uses the same mapping rule as createAccount: fields absent from the model stay null. The
        // request has no signing key, and the server returns an IdentityResponse instead of an
        // EntityResponse.
        val updateProfileRequest = UpdateProfileRequest(
            name = data.name?.toRequest(),
            localName = data.localName?.toRequest(),
            dob = data.dob?.toRequest(),
            address = data.address?.toRequest(),
            phones = data.phones?.map { it.toRequest() },
            emails = data.emails?.map { it.toRequest() },
            nationality = data.nationlity?.toRequest(),
            giid = data.giid?.toRequest()
        )
        return credifyApiServices.updateIdentity(updateProfileRequest)
    }

    override fun attachIdentity(input: OauthIdentityModel): Observable<IdentityResponse> {
        // The model's authorizationCode is sent in the request's code field. All token fields are
        // copied even when null.
        val request = AttachOauthIdentityRequest(
            source = input.source,
            code = input.authorizationCode,
            refreshToken = input.refreshToken,
            accessToken = input.accessToken,
            idToken = input.idToken,
            nonce = input.nonce
        )
        return credifyApiServices.attachOauthIdentity(request)
    }

    override fun detachIdentity(source: IdentitySource): Observable<DetachIdentityResponse> {
        return credifyApiServices.detachOauthIdentity(DetachOauthIdentityRequest(source))
    }

    override fun executeDetachIdentity(tx: String): Observable<CommonResponse> {
        return credifyApiServices.executeDetachOauthIdentity(ExecuteDetachOauthIdentityRequest(tx))
    }

    override fun cacheAccessToken(token: String?) {
        // Null and empty tokens are ignored, so the previously cached token stays in place instead
        // of being overwritten.
        if (token.isNullOrEmpty().not()) {
            SharedPrefs.accessToken = token
        }
    }

    override fun cacheAccount(account: AccountModel) {
        // The account is stored for every status; only the KYC processing id depends on the status
        // check.
        SharedPrefs.account = account

        // Clear kycProcessingId after KYC was done
        if (account.kycStatus == ConfirmationStatus.COMPLETED || account.kycStatus == ConfirmationStatus.CONFIRMED) {
            SharedPrefs.kycProcessingId = null
        }
    }

    override fun retrieveAccessToken(): Observable<AccessTokeResponse> = credifyApiServices.getAccessToken()

    override fun loadAccount() {
        val account = SharedPrefs.account
        // hasOldWayToManagedPIISession already requires a stored account. The separate null check
        // on the local copy lets Kotlin smart-cast it to a non-null value for accept.
        if (hasOldWayToManagedPIISession && account != null) {
            GlobalSubjects.accountSubject.accept(account)
        }
    }

    override fun refreshAccount(): Observable<EntityResponse> {
        return credifyApiServices.getAccount()
    }

    override fun resetSession(isHard: Boolean): Observable<Boolean> {
        // Observable.create defers the work until subscription, and every subscriber starts a new
        // SessionTask, which receives the emitter.
        return Observable.create { Tasks.SessionTask().resetSession(it) }
    }

    override fun registerDeviceToken(deviceToken: String): Maybe<CommonResponse> {
        // The platform is sent as the fixed tag ANDROID next to the token.
        val body = DeviceTokenRequest("ANDROID", deviceToken)
        return credifyApiServices.registerDeviceToken(body)
    }

    override fun deleteAccount(): Maybe<CommonResponse> = credifyApiServices.deleteAccount()

    override fun savePictureProfile(bmString: String) { SharedPrefs.pictureProfile = bmString }

    /**
     * If no picture was saved, Kotlin's toString on a null value returns the four-letter text
     * null, not a null reference.
     */
    override fun getPictureProfile(): String = SharedPrefs.pictureProfile.toString()

    override fun saveUsingAnotherName(isUsing: Boolean) { SharedPrefs.usingAnotherName = isUsing }

    /**
     * Like the English-name flag, the !! throws a NullPointerException if saveUsingAnotherName has
     * never run.
     */
    override fun getUsingAnotherName(): Boolean = SharedPrefs.usingAnotherName!!

    override fun saveUsingEnglishName(isDisplay: Boolean) { SharedPrefs.usingEnglishName = isDisplay }

    /**
     * Throws if the flag was never saved, so saveUsingEnglishName must run before this is read.
     */
    override fun getUsingEnglishName(): Boolean = SharedPrefs.usingEnglishName!!

    override fun addIdentityError(identityName: String) {
        SharedPrefs.addIdentityError(identityName)
    }

    override fun clearIdentityError() {
        SharedPrefs.clearIdentityError()
    }

    override fun updatePendingIdentity(identityId: String, identityToken: String): Observable<Boolean> {
        val body = SignatureIdentityRequest(identityId, identityToken)

        // Only the response's success flag reaches callers; the rest of the response body is
        // dropped.
        return credifyApiServices.updatePendingIdentity(body)
            .map { it.success }
    }

    /**
     * This requires a PIN code, a signing key pair and a current entity. It never holds at the
     * same time as mustCreatePinCode, because the two differ only in whether a PIN code exists. If
     * the key pair or the entity is missing, both are false.
     */
    override val hasSession: Boolean get() {
        return SharedPrefs.pinCode != null && SharedPrefs.signingKeyPair != null && GlobalSubjects.entitySubject.value != null
    }

    /**
     * Example: no PIN saved, key pair saved and entity loaded gives true here and false for
     * hasSession. Saving a PIN flips both.
     */
    override val mustCreatePinCode: Boolean get() {
        return SharedPrefs.pinCode == null &&
                SharedPrefs.signingKeyPair != null &&
                GlobalSubjects.entitySubject.value != null
    }

    /**
     * Unlike the two checks above, this reads only SharedPrefs and ignores the entity subject. A
     * stored account is therefore enough here, together with the PIN, mnemonic and public keys.
     */
    override val hasOldWayToManagedPIISession: Boolean get() {
        return SharedPrefs.pinCode != null &&
                SharedPrefs.mnemonic != null &&
                SharedPrefs.account != null &&
                SharedPrefs.publicKeys != null
    }

    override fun updateEntityId(entityId: String) {
        SharedPrefs.entityId = entityId
    }

    override fun loadEntityFromLocal(): Single<Boolean> {
        // The body runs on subscription, so it reads the entity id saved at that moment.
        return Single.create { emitter ->
            val entityId = SharedPrefs.entityId
            Logger.d(CLASS_NAME, "Entity ID: $entityId")
            // Having no saved id counts as success (true), since there is nothing to load.
            if (entityId.isNullOrEmpty()) emitter.onSuccess(true)
            else {
                val entity = LocalRepository.findEntityById(entityId)
                // The entity is published before the result is emitted, so subscribers reacting to
                // true already see it in GlobalSubjects.
                entity?.let { GlobalSubjects.updateEntity(it) }
                // Emits false when an id is saved but no matching local entity is found.
                emitter.onSuccess(entity != null)
            }
        }
    }

    override fun registerPassword(body: RegisterPasswordModel): Single<CommonResponse> {
        return credifyApiServices.registerPassword(body.toRequest())
    }

    override fun fetchAllClaim(): Single<List<NewClaimModel>> {
        // The mapping runs on the stored claims after the local read succeeds; errors pass through
        // unmapped.
        return LocalRepository.fetchAllClaimAsSingle().map { it.fetchAllClaimMapper() }
    }

    override fun login(data: LoginWithPasswordModel): Single<AccessTokeResponse> {
        return credifyApiServices.login(data.toRequest())
    }

    override fun getIndividualEncryptedIdentities(): Single<EntityResponse> {
        return credifyApiServices.getIndividualEncryptedIdentities()
    }

    /**
     * There are four overloads: with or without an explicit create-account URL, and with or
     * without keys. This one has no URL and no keys, so it passes null for the four key fields.
     */
    override fun createAccountFromProvider(
        localId: String,
        password: String
    ): Single<CreateAccountFromProviderResponseData> {
        return providerApiServices.createAccountFromProvider(
            CreateAccountFromProviderRequest(localId, password, null, null, null, null)
        )
    }

    /**
     * This one posts to the given URL instead of the service's default endpoint, still with null
     * key fields.
     */
    override fun createAccountFromProvider(
        createAccountUrl: String,
        localId: String,
        password: String
    ): Single<CreateAccountFromProviderResponseData> {
        return providerApiServices.createAccountFromProvider(
            createAccountUrl, CreateAccountFromProviderRequest(
                localId,
                password,
                null,
                null,
                null,
                null
            )
        )
    }

    override fun createAccountFromProvider(
        localId: String,
        password: String,
        encryptionPublicKey: String,
        encryptionSecret: String,
        signingPublicKey: String,
        signingSecret: String
    ): Single<CreateAccountFromProviderResponseData> {
        // The key arguments go by position into the last four request fields: encryption public
        // key, encryption secret, signing public key, signing secret. The null-key overloads leave
        // those same four slots empty.
        return providerApiServices.createAccountFromProvider(
            CreateAccountFromProviderRequest(
                localId,
                password,
                encryptionPublicKey,
                encryptionSecret,
                signingPublicKey,
                signingSecret
            )
        )
    }

    override fun createAccountFromProvider(
        createAccountUrl: String,
        localId: String,
        password: String,
        encryptionPublicKey: String,
        encryptionSecret: String,
        signingPublicKey: String,
        signingSecret: String
    ): Single<CreateAccountFromProviderResponseData> {
        // This one combines the explicit URL with the full key set, in the same field order as the
        // overload above.
        return providerApiServices.createAccountFromProvider(
            createAccountUrl, CreateAccountFromProviderRequest(
                localId,
                password,
                encryptionPublicKey,
                encryptionSecret,
                signingPublicKey,
                signingSecret
            )
        )
    }

}
