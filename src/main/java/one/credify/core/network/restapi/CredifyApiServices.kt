/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which Retrofit implements at
 * runtime. Each method's path is a prefix constant joined with a literal suffix at compile time.
 * Its @Body argument is serialized as the request body, and the reply is parsed into the named
 * entity type. Calls come back as RxJava Observable, Single or Maybe, so nothing is sent until the
 * caller subscribes. Every path starts with a slash, so Retrofit resolves it against the base
 * URL's host and drops any path the base URL carries. No method declares a header, so
 * authorization has to come from the HTTP client the interface is built on.
 */
package one.credify.core.network.restapi

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import one.credify.core.entity.AccessTokeResponse
import one.credify.core.entity.AccountResponse
import one.credify.core.entity.ActivityHistoryResponse
import one.credify.core.entity.AppInfoResponse
import one.credify.core.entity.ApproveAttachingClaimRequest
import one.credify.core.entity.AttachOauthIdentityRequest
import one.credify.core.entity.AuthorizeAppRequest
import one.credify.core.entity.BroadcastPaymentTxRestResponse
import one.credify.core.entity.BroadcastTxRequest
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.ConnectPartnerRequest
import one.credify.core.entity.ConnectPartnerResponse
import one.credify.core.entity.CreateAccountRequest
import one.credify.core.entity.CreatePaymentTxRequest
import one.credify.core.entity.CreatePaymentTxResponse
import one.credify.core.entity.DetachIdentityResponse
import one.credify.core.entity.DetachOauthIdentityRequest
import one.credify.core.entity.DeviceTokenRequest
import one.credify.core.entity.EmailRequest
import one.credify.core.entity.EncryptedKeyResponse
import one.credify.core.entity.EntityResponse
import one.credify.core.entity.EvaluateOfferResponse
import one.credify.core.entity.EvaluateRequest
import one.credify.core.entity.ExecuteDetachOauthIdentityRequest
import one.credify.core.entity.ExecuteTxRequest
import one.credify.core.entity.GetAttachedCustomClaimResponse
import one.credify.core.entity.GetMyOfferRequest
import one.credify.core.entity.GetOIDCInfoResponse
import one.credify.core.entity.GetOfferResponse
import one.credify.core.entity.GetWalletResponse
import one.credify.core.entity.IdentityResponse
import one.credify.core.entity.IndividualEncryptedClaimResponse
import one.credify.core.entity.KYCStartRequest
import one.credify.core.entity.KYCStartResponse
import one.credify.core.entity.KYCStatusResponse
import one.credify.core.entity.LoginWithPasswordRequest
import one.credify.core.entity.OIDCListResponse
import one.credify.core.entity.OauthIdentityRecoveryEntity
import one.credify.core.entity.OfferListResponse
import one.credify.core.entity.OnfidoStatusResponse
import one.credify.core.entity.PendingTransferTxsResponse
import one.credify.core.entity.PhoneNumberRequest
import one.credify.core.entity.PushCommitmentsRequest
import one.credify.core.entity.PushCommitmentsResponse
import one.credify.core.entity.RecoveryCodeRequest
import one.credify.core.entity.RecoveryEmailRequest
import one.credify.core.entity.RecoveryVerifyEmailRequest
import one.credify.core.entity.RedeemOfferRequest
import one.credify.core.entity.RedeemOfferResponse
import one.credify.core.entity.RefreshKYCStatusRequest
import one.credify.core.entity.RefreshRecoveryKYCStatusRequest
import one.credify.core.entity.RegisterOnfidoRecoveryRequest
import one.credify.core.entity.RegisterOnfidoResponse
import one.credify.core.entity.RegisterPasswordRequest
import one.credify.core.entity.SetProfileRecoveryRequest
import one.credify.core.entity.SignatureIdentityRequest
import one.credify.core.entity.SubmitCheckKycRecoveryRequest
import one.credify.core.entity.SubmitCheckKycRequest
import one.credify.core.entity.SubmitCheckKycResponse
import one.credify.core.entity.SubmitRecoveryRequest
import one.credify.core.entity.UpdateAccountRequest
import one.credify.core.entity.UpdateEmailRequest
import one.credify.core.entity.UpdateProfileRequest
import one.credify.core.entity.UploadKYCRequest
import one.credify.core.entity.VerifyEmailRequest
import one.credify.core.entity.VerifyPhoneNumberRequest
import one.credify.core.entity.VerifyRecoveryCodeRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CredifyApiServices {

    /**
     * getAccessToken and login share LOGIN_URL ("/v1/entity/access-token"). Only the verb
     * separates them: this is a GET with no body, login a POST with credentials, so editing the
     * constant moves both.
     */
    @GET(LOGIN_URL)
    fun getAccessToken(): Observable<AccessTokeResponse>

    /**
     * createAccount, updateAccount, getAccount and deleteAccount all use the bare
     * INDIVIDUAL_PREFIX path and are told apart only by verb: POST, PUT, GET and DELETE.
     */
    @POST(INDIVIDUAL_PREFIX)
    fun createAccount(@Body body: CreateAccountRequest): Observable<EntityResponse>

    @PUT(INDIVIDUAL_PREFIX)
    fun updateAccount(@Body body: UpdateAccountRequest): Maybe<AccountResponse>

    /**
     * Resolves to PUT "/v1/entity/individual/identity"; unlike updateAccount on the bare prefix,
     * it sends a profile body and answers with an IdentityResponse.
     */
    @PUT(INDIVIDUAL_PREFIX + "/identity")
    fun updateIdentity(@Body body: UpdateProfileRequest): Observable<IdentityResponse>

    @GET(INDIVIDUAL_PREFIX)
    fun getAccount(): Observable<EntityResponse>

    @GET(INDIVIDUAL_PREFIX + "/encrypted/identities")
    fun getIndividualEncryptedIdentities(): Single<EntityResponse>

    @POST(LOGIN_URL)
    fun login(@Body body: LoginWithPasswordRequest): Single<AccessTokeResponse>

    @GET(GET_ENCRYPTED_KEY)
    fun getEncryptedKey(): Single<EncryptedKeyResponse>

    @DELETE(INDIVIDUAL_PREFIX)
    fun deleteAccount(): Maybe<CommonResponse>

    /**
     * Built on ENTITY_PREFIX rather than INDIVIDUAL_PREFIX, so the path is "/v1/entity/signature"
     * even though it sits among the individual endpoints.
     */
    @POST(ENTITY_PREFIX + "/signature")
    fun updatePendingIdentity(@Body body: SignatureIdentityRequest): Observable<CommonResponse>

    @POST(INDIVIDUAL_PREFIX + "/device-token")
    fun registerDeviceToken(@Body body: DeviceTokenRequest): Maybe<CommonResponse>

    /**
     * registerPhoneNumber and sendNewPhoneNumber share "/v1/entity/individual/phone-number" and
     * differ only by POST versus PUT; resend and verify append "/resend" and "/verify".
     */
    @POST(INDIVIDUAL_PREFIX + "/phone-number")
    fun registerPhoneNumber(@Body phone: PhoneNumberRequest): Maybe<CommonResponse>

    @PUT(INDIVIDUAL_PREFIX + "/phone-number")
    fun sendNewPhoneNumber(@Body phone: PhoneNumberRequest): Maybe<CommonResponse>

    @POST(INDIVIDUAL_PREFIX + "/phone-number/resend")
    fun resendPhoneNumber(@Body body: PhoneNumberRequest): Maybe<CommonResponse>

    /**
     * The phone and email verify calls return a Single of IdentityResponse, while their send and
     * resend calls return a Maybe of CommonResponse.
     */
    @POST(INDIVIDUAL_PREFIX + "/phone-number/verify")
    fun verifyPhoneNumber(@Body body: VerifyPhoneNumberRequest): Single<IdentityResponse>

    @PUT(INDIVIDUAL_PREFIX + "/email")
    fun updateEmail(@Body body: UpdateEmailRequest): Maybe<CommonResponse>

    @POST(INDIVIDUAL_PREFIX + "/email/resend")
    fun resendEmail(@Body body: EmailRequest): Maybe<CommonResponse>

    @POST(INDIVIDUAL_PREFIX + "/email/verify")
    fun verifyEmail(@Body body: VerifyEmailRequest): Single<IdentityResponse>

    @POST(INDIVIDUAL_PREFIX + "/oauth-attach")
    fun attachOauthIdentity(@Body request: AttachOauthIdentityRequest): Observable<IdentityResponse>

    /**
     * detachOauthIdentity posts to "/v1/entity/transactions/detach" and gets a
     * DetachIdentityResponse; executeDetachOauthIdentity posts to
     * "/v1/entity/transactions/execute/detach", which differs only by the "/execute" segment.
     */
    @POST(ENTITY_PREFIX + "/transactions/detach")
    fun detachOauthIdentity(@Body request: DetachOauthIdentityRequest): Observable<DetachIdentityResponse>

    @POST(ENTITY_PREFIX + "/transactions/execute/detach")
    fun executeDetachOauthIdentity(@Body request: ExecuteDetachOauthIdentityRequest): Observable<CommonResponse>

    @POST(ENTITY_PREFIX + "/transactions/execute")
    fun executeTx(@Body request: ExecuteTxRequest): Maybe<CommonResponse>

    /**
     * The KYC calls are all POSTs under the individual prefix, each with its own request type;
     * even status reading at "/kyc-status" is a POST, not a GET.
     */
    @POST(INDIVIDUAL_PREFIX + "/kyc")
    fun startKYC(@Body request: KYCStartRequest): Single<KYCStartResponse>

    @POST(INDIVIDUAL_PREFIX + "/kyc-submit-check")
    fun submitCheckKyc(@Body request: SubmitCheckKycRequest): Maybe<SubmitCheckKycResponse>

    @POST(INDIVIDUAL_PREFIX + "/kyc-status")
    fun refreshKYCStatus(@Body request: RefreshKYCStatusRequest): Maybe<KYCStatusResponse>

    @POST(INDIVIDUAL_PREFIX + "/kyc-upload")
    fun uploadKYCResult(@Body request: UploadKYCRequest): Single<KYCStatusResponse>

    @GET(INDIVIDUAL_PREFIX + "/encrypted/claims")
    fun getIndividualEncryptedClaim(): Single<IndividualEncryptedClaimResponse>

    @POST(INDIVIDUAL_PREFIX + "/recovery-code")
    fun setRecoveryCode(@Body body: RecoveryCodeRequest): Observable<CommonResponse>

    /**
     * Kotlin callers who omit the paging arguments get 1 and 20. Retrofit always receives both
     * values, so every request carries "?page=1&page_size=20" or the caller's numbers.
     */
    @GET(OIDC_PREFIX + "/applications")
    fun getOIDCList(@Query("page")page: Int = 1, @Query("page_size")pageSize: Int = 20): Observable<OIDCListResponse>

    /**
     * Retrofit URL-encodes code before putting it into "/v1/oidc/applications/{code}", so a slash
     * inside it becomes %2F instead of adding a path segment.
     */
    @GET(OIDC_PREFIX + "/applications/{code}")
    fun getOIDCInformation(@Path("code") code: String): Observable<GetOIDCInfoResponse>

    @POST(OIDC_PREFIX + "/applications/authorize")
    fun authorizeApp(@Body request: AuthorizeAppRequest): Observable<CommonResponse>

    /**
     * Uses the same "/v1/oidc/applications/{id}" template that getOIDCInformation reads with GET,
     * but with DELETE.
     */
    @DELETE(OIDC_PREFIX + "/applications/{id}")
    fun deauthorizeOIDC(@Path("id") id: String): Observable<CommonResponse>

    @POST(CLAIM_PROVIDER_PREFIX + "/approve")
    fun approveAttachingClaim(@Body request: ApproveAttachingClaimRequest): Observable<CommonResponse>

    @POST(CLAIM_PROVIDER_PREFIX + "/commitments")
    fun pushCommitments(@Body request: PushCommitmentsRequest): Single<PushCommitmentsResponse>

    /**
     * providerId is sent as the provider_id query parameter on GET
     * "/v1/claim-providers/attached-claims".
     */
    @GET(CLAIM_PROVIDER_PREFIX + "/attached-claims")
    fun getAttachedCustomClaim(@Query("provider_id") providerId: String): Single<GetAttachedCustomClaimResponse>

    /* Payment api start*/
    @GET(WALLET_PREFIX + "/currencies")
    fun getCurrencies(@Query("eth")isEth: Boolean = false, @Query("btc")isBtc: Boolean = false, @Query("eos")isEos: Boolean = false, @Query("xrp")isXrp: Boolean = false): Observable<GetWalletResponse>

    /**
     * createPaymentTx posts to "/v1/wallet/transactions" and broadcastTx to
     * "/v1/wallet/transactions/broadcast"; both stream their result as an Observable.
     */
    @POST(WALLET_PREFIX + "/transactions")
    fun createPaymentTx(@Body request: CreatePaymentTxRequest): Observable<CreatePaymentTxResponse>

    @POST(WALLET_PREFIX + "/transactions/broadcast")
    fun broadcastTx(@Body request: BroadcastTxRequest): Observable<BroadcastPaymentTxRestResponse>

    /**
     * address is URL-encoded into the last segment of "/v1/wallet/transactions/{address}" and read
     * with GET, so it does not share a verb with the two POSTs above.
     */
    @GET(WALLET_PREFIX + "/transactions/{address}")
    fun fetchPendingTransferTxs(@Path("address") address: String): Observable<PendingTransferTxsResponse>
    /* Payment api end*/

    /* Activity history API */
    @GET(HISTORY_PREFIX)
    fun getActivityHistory(@Query("type") type: String?, @Query("page")page: Int = 1, @Query("page_size")pageSize: Int = 20): Maybe<ActivityHistoryResponse>
    /* Activity history API end*/

    /* Credify recovery API */
    @POST(RECOVERY_PREFIX + "/phone-number")
    fun sendSMSRecovery(@Body request: PhoneNumberRequest): Maybe<CommonResponse>

    /**
     * The recovery endpoints sit under "/v1/recovery" and all return Maybe. This one reuses
     * VerifyPhoneNumberRequest but answers with a CommonResponse, not the IdentityResponse that
     * verifyPhoneNumber returns.
     */
    @POST(RECOVERY_PREFIX + "/phone-number/verify")
    fun verifyPhoneNumberRecovery(@Body request: VerifyPhoneNumberRequest): Maybe<CommonResponse>

    @POST(RECOVERY_PREFIX + "/email")
    fun sendEmailRecovery(@Body request: RecoveryEmailRequest): Maybe<CommonResponse>

    /**
     * Recovery confirms email at "/email/confirm", whereas the individual flow verifies at
     * "/email/verify".
     */
    @POST(RECOVERY_PREFIX + "/email/confirm")
    fun verifyEmailRecovery(@Body request: RecoveryVerifyEmailRequest): Maybe<CommonResponse>

    @POST(RECOVERY_PREFIX + "/email/profile")
    fun setProfileRecovery(@Body request: SetProfileRecoveryRequest): Maybe<CommonResponse>

    @POST(RECOVERY_PREFIX + "/onfido")
    fun registerOnfidoRecovery(@Body request: RegisterOnfidoRecoveryRequest): Maybe<RegisterOnfidoResponse>

    /**
     * createOnfidoRecovery is a GET with no body to "/v1/recovery/onfido-status" and yields an
     * OnfidoStatusResponse.
     */
    @GET(RECOVERY_PREFIX + "/onfido-status")
    fun createOnfidoRecovery(): Maybe<OnfidoStatusResponse>

    @POST(RECOVERY_PREFIX + "/code/verify")
    fun verifyRecoveryCode(@Body request: VerifyRecoveryCodeRequest): Maybe<CommonResponse>

    @POST(RECOVERY_PREFIX + "/kyc-submit-check")
    fun submitCheckKycRecovery(@Body request: SubmitCheckKycRecoveryRequest): Maybe<SubmitCheckKycResponse>

    /**
     * The recovery path is "/refresh-kyc-status", not the "/kyc-status" used by refreshKYCStatus,
     * and the two take different request types.
     */
    @POST(RECOVERY_PREFIX + "/refresh-kyc-status")
    fun refreshRecoveryKycStatus(@Body request: RefreshRecoveryKYCStatusRequest): Maybe<KYCStatusResponse>

    @POST(RECOVERY_PREFIX + "/oauth/verify")
    fun verifyOauthIdentity(@Body request: OauthIdentityRecoveryEntity): Maybe<CommonResponse>

    @POST(RECOVERY_PREFIX + "/submit")
    fun submitRecovery(@Body request: SubmitRecoveryRequest): Maybe<CommonResponse>
    /* Credify recovery API end */

    /* App info API */
    @GET(APP_INFO)
    fun getAppVersionInfo(): Single<AppInfoResponse>
    /* App info API end*/

    /* Partner API start */
    @POST(CREDIT_SCORE)
    fun connectPartner(@Body request: ConnectPartnerRequest): Single<ConnectPartnerResponse>
    /* Partner API end */

    /* Offer API start */
    @POST(OFFER_PREFIX + "/me")
    fun getMyOfferList(@Body body: GetMyOfferRequest): Observable<OfferListResponse>

    /**
     * anonymousLocalId is non-null, so local_id is sent every time. Retrofit leaves out
     * credify_id, phone_number and country_code when their argument is null, so a call with only a
     * local id yields "/v1/claim-providers/offers?local_id=...".
     */
    @GET(CLAIM_PROVIDER_PREFIX + "/offers")
    fun getClaimProviderOfferList(@Query("local_id") anonymousLocalId: String, @Query("credify_id") credifyId: String?, @Query("phone_number") phoneNumber: String?, @Query("country_code") countryCode: String?): Observable<OfferListResponse>

    @POST(OFFER_PREFIX + "/evaluate")
    fun evaluateOffer(@Body body: EvaluateRequest): Observable<EvaluateOfferResponse>

    /**
     * offerCode fills the path segment and the body is sent separately, giving POST
     * "/v1/offers/{offer_code}/redeem".
     */
    @POST(OFFER_PREFIX + "/{offer_code}/redeem")
    fun redeemOffer(@Path("offer_code") offerCode: String, @Body body: RedeemOfferRequest): Observable<RedeemOfferResponse>

    /**
     * GET on "/v1/offers/{offer_code}". An offer code of "me" or "evaluate" yields the same paths
     * that getMyOfferList and evaluateOffer use, separated from them only by verb.
     */
    @GET(OFFER_PREFIX + "/{offer_code}")
    fun getOffer(@Path("offer_code") offerCode: String): Observable<GetOfferResponse>
    /* Offer API end */

    @POST(ENTITY_PREFIX + "/password")
    fun registerPassword(@Body request: RegisterPasswordRequest): Single<CommonResponse>

}
