/*
 * Answers the calls of the CredifyApiServices interface with canned, in-memory replies instead of
 * network requests. Most answering methods build a fixed response object, set its success flag,
 * and wrap it in an RxJava source of the return type the interface asks for (Observable, Single or
 * Maybe) that emits at once. The many plain acknowledgement calls share one private helper that
 * makes a successful CommonResponse, converted to an Observable or a Single where the signature
 * needs it. Request bodies and parameters are never read, and no state is kept between calls, so
 * calls may come in any order. Repeated calls give equal data except for fresh random UUIDs, and
 * redeemOffer answers only after a timed delay.
 */
package one.credify.core.network.restapi

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.TimeUnit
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
import one.credify.core.entity.ConnectPartnerResponseData
import one.credify.core.entity.CreateAccountRequest
import one.credify.core.entity.CreatePaymentTxRequest
import one.credify.core.entity.CreatePaymentTxResponse
import one.credify.core.entity.DetachIdentityResponse
import one.credify.core.entity.DetachOauthIdentityRequest
import one.credify.core.entity.DeviceTokenRequest
import one.credify.core.entity.EmailEntity
import one.credify.core.entity.EmailRequest
import one.credify.core.entity.EncryptedKeyResponse
import one.credify.core.entity.Entity
import one.credify.core.entity.EntityResponse
import one.credify.core.entity.EntityResponseData
import one.credify.core.entity.EvaluateOfferResponse
import one.credify.core.entity.EvaluateOfferResponseData
import one.credify.core.entity.EvaluateRequest
import one.credify.core.entity.EvaluationResultEntity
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
import one.credify.core.entity.KYCStartResponseData
import one.credify.core.entity.KYCStatusResponse
import one.credify.core.entity.LoginWithPasswordRequest
import one.credify.core.entity.NameEntity
import one.credify.core.entity.NewIdentityEntity
import one.credify.core.entity.OIDCListResponse
import one.credify.core.entity.OauthIdentityRecoveryEntity
import one.credify.core.entity.OfferCampaignEntity
import one.credify.core.entity.OfferConsumerEntity
import one.credify.core.entity.OfferEntity
import one.credify.core.entity.OfferListResponse
import one.credify.core.entity.OfferListResponseData
import one.credify.core.entity.OnfidoStatusResponse
import one.credify.core.entity.OnfidoStatusResponseData
import one.credify.core.entity.PendingTransferTxsResponse
import one.credify.core.entity.PhoneEntity
import one.credify.core.entity.PhoneNumberRequest
import one.credify.core.entity.ProfileEntity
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
import one.credify.core.entity.RegisterOnfidoResponseData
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
import one.credify.core.model.IdentityCategory
import one.credify.core.model.IdentitySource
import one.credify.core.model.KYCStatus
import one.credify.core.model.SecuringStatusType

/**
 * Has no fields, so one instance can serve every caller and thread at once; each reply object is
 * built anew per call, and a caller that mutates one changes nothing seen by later calls.
 */
class MockCredifyRestApiServices : CredifyApiServices {
    override fun getAccessToken(): Observable<AccessTokeResponse> {
        TODO("Not yet implemented")
    }

    override fun createAccount(body: CreateAccountRequest): Observable<EntityResponse> {
        // Builds an entity holding exactly one identity: a DID from the individual source with
        // PENDING securing status, an empty connection reference and a profile filled only in its
        // name, one email and one phone slot, the other five slots null. The request body plays no
        // part, so every signup yields the same account id and identity id.
        val response = EntityResponse(
            data = EntityResponseData(entity = Entity(
                id = "09876543",
                identities = listOf(
                    NewIdentityEntity(
                        id = "87567",
                        category = IdentityCategory.DID,
                        source = IdentitySource.CREDIFY_INDIVIDUAL,
                        connectionRef = "",
                        securingStatus = SecuringStatusType.PENDING,
                        profile = ProfileEntity(
                            NameEntity("Jane", "Doe", null, false),
                            null,
                            listOf(EmailEntity("jane.doe@mail.example", false)),
                            listOf(PhoneEntity("0900000000", "+84", false)),
                            null,
                            null,
                            null,
                            null
                        )
                    )
                )
            ))
        ).apply {
            // The success flag is not a constructor argument here, so it is set inside apply on
            // the finished object; callers that check success before reading data would otherwise
            // see whatever default the class holds.
            success = true
        }
        // Observable.just emits this one response and then completes, so a subscriber gets exactly
        // one onNext.
        return Observable.just(response)
    }

    override fun updateAccount(body: UpdateAccountRequest): Maybe<AccountResponse> {
        TODO("Not yet implemented")
    }

    override fun updateIdentity(body: UpdateProfileRequest): Observable<IdentityResponse> {
        TODO("Not yet implemented")
    }

    override fun getAccount(): Observable<EntityResponse> {
        TODO("Not yet implemented")
    }

    override fun getIndividualEncryptedIdentities(): Single<EntityResponse> {
        TODO("Not yet implemented")
    }

    override fun login(body: LoginWithPasswordRequest): Single<AccessTokeResponse> {
        TODO("Not yet implemented")
    }

    override fun getEncryptedKey(): Single<EncryptedKeyResponse> {
        TODO("Not yet implemented")
    }

    override fun registerDeviceToken(body: DeviceTokenRequest): Maybe<CommonResponse> {
        // Like the other endpoints that return buildSuccessResponse, this ignores its body, so no
        // input, however empty or malformed, can make the call fail.
        return buildSuccessResponse()
    }

    override fun registerPhoneNumber(body: PhoneNumberRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun sendNewPhoneNumber(body: PhoneNumberRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun resendPhoneNumber(body: PhoneNumberRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun verifyPhoneNumber(body: VerifyPhoneNumberRequest): Single<IdentityResponse> {
        TODO("Not yet implemented")
    }

    override fun updateEmail(body: UpdateEmailRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun resendEmail(body: EmailRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun detachOauthIdentity(body: DetachOauthIdentityRequest): Observable<DetachIdentityResponse> {
        TODO("Not yet implemented")
    }

    override fun executeDetachOauthIdentity(body: ExecuteDetachOauthIdentityRequest): Observable<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun executeTx(body: ExecuteTxRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun startKYC(body: KYCStartRequest): Single<KYCStartResponse> {
        // A new random UUID string is made on every call, so two KYC starts never share an
        // applicant id in practice, and callers can't match against a fixed value. No success flag
        // is set on this response.
        return Single.just(KYCStartResponse(KYCStartResponseData(
            applicantId = UUID.randomUUID().toString()
        )))
    }

    override fun submitCheckKyc(body: SubmitCheckKycRequest): Maybe<SubmitCheckKycResponse> {
        TODO("Not yet implemented")
    }

    override fun setRecoveryCode(body: RecoveryCodeRequest): Observable<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun getOIDCList(page: Int, pageSize: Int): Observable<OIDCListResponse> {
        TODO("Not yet implemented")
    }

    override fun getOIDCInformation(code: String): Observable<GetOIDCInfoResponse> {
        TODO("Not yet implemented")
    }

    override fun authorizeApp(body: AuthorizeAppRequest): Observable<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun deauthorizeOIDC(id: String): Observable<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun approveAttachingClaim(body: ApproveAttachingClaimRequest): Observable<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun pushCommitments(body: PushCommitmentsRequest): Single<PushCommitmentsResponse> {
        TODO("Not yet implemented")
    }

    override fun getAttachedCustomClaim(providerId: String): Single<GetAttachedCustomClaimResponse> {
        TODO("Not yet implemented")
    }

    override fun getCurrencies(eth: Boolean, btc: Boolean, eos: Boolean, xrp: Boolean): Observable<GetWalletResponse> {
        TODO("Not yet implemented")
    }

    override fun createPaymentTx(body: CreatePaymentTxRequest): Observable<CreatePaymentTxResponse> {
        TODO("Not yet implemented")
    }

    override fun broadcastTx(body: BroadcastTxRequest): Observable<BroadcastPaymentTxRestResponse> {
        TODO("Not yet implemented")
    }

    override fun fetchPendingTransferTxs(address: String): Observable<PendingTransferTxsResponse> {
        TODO("Not yet implemented")
    }

    override fun getActivityHistory(
        type: String?,
        page: Int,
        pageSize: Int
    ): Maybe<ActivityHistoryResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The recovery steps for SMS, phone check, email and email check all accept any input and
     * report success, so a recovery flow can step through them in any order.
     */
    override fun sendSMSRecovery(body: PhoneNumberRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun verifyPhoneNumberRecovery(body: VerifyPhoneNumberRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun sendEmailRecovery(body: RecoveryEmailRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun verifyEmailRecovery(body: RecoveryVerifyEmailRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun registerOnfidoRecovery(body: RegisterOnfidoRecoveryRequest): Maybe<RegisterOnfidoResponse> {
        // Returns a fixed applicant identifier string whatever the request holds, built through
        // nested constructors.
        val response =
            RegisterOnfidoResponse(RegisterOnfidoResponseData("123"))
        // Set after construction, as in createAccount, because the flag is a property of the
        // response rather than a constructor argument.
        response.success = true
        return Maybe.just(response)
    }

    override fun createOnfidoRecovery(): Maybe<OnfidoStatusResponse> {
        // Reports the check as PROCESSING, so a caller polling this reply always sees the check
        // still running and never a finished or failed state.
        val response = OnfidoStatusResponse(OnfidoStatusResponseData(KYCStatus.PROCESSING))
        response.success = true
        return Maybe.just(response)
    }

    override fun verifyRecoveryCode(body: VerifyRecoveryCodeRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun submitCheckKycRecovery(body: SubmitCheckKycRecoveryRequest): Maybe<SubmitCheckKycResponse> {
        TODO("Not yet implemented")
    }

    override fun verifyOauthIdentity(body: OauthIdentityRecoveryEntity): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun submitRecovery(body: SubmitRecoveryRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    override fun deleteAccount(): Maybe<CommonResponse> {
        TODO("Not yet implemented")
    }

    override fun updatePendingIdentity(body: SignatureIdentityRequest): Observable<CommonResponse> {
        // The Maybe from buildSuccessResponse always holds a value, so the converted Observable
        // emits that one item and then completes, never ending empty.
        return buildSuccessResponse().toObservable()
    }

    override fun verifyEmail(body: VerifyEmailRequest): Single<IdentityResponse> {
        TODO("Not yet implemented")
    }

    override fun attachOauthIdentity(body: AttachOauthIdentityRequest): Observable<IdentityResponse> {
        TODO("Not yet implemented")
    }

    override fun refreshKYCStatus(body: RefreshKYCStatusRequest): Maybe<KYCStatusResponse> {
        TODO("Not yet implemented")
    }

    override fun uploadKYCResult(body: UploadKYCRequest): Single<KYCStatusResponse> {
        TODO("Not yet implemented")
    }

    override fun getIndividualEncryptedClaim(): Single<IndividualEncryptedClaimResponse> {
        TODO("Not yet implemented")
    }

    override fun refreshRecoveryKycStatus(body: RefreshRecoveryKYCStatusRequest): Maybe<KYCStatusResponse> {
        TODO("Not yet implemented")
    }

    override fun setProfileRecovery(body: SetProfileRecoveryRequest): Maybe<CommonResponse> {
        return buildSuccessResponse()
    }

    /**
     * Makes a fresh CommonResponse with success set to true on each call and wraps it in
     * Maybe.just; a just-Maybe always emits its value, so subscribers reach onSuccess and never
     * the empty onComplete path.
     */
    private fun buildSuccessResponse(): Maybe<CommonResponse> {
        val response = CommonResponse()
        response.success = true
        return Maybe.just(response)
    }

    /**
     * Unlike the just-based methods, Single.create runs its lambda again for every subscriber, so
     * each subscription gets its own AppInfoResponse made by the no-argument constructor with
     * default fields, and no success flag is set on it.
     */
    override fun getAppVersionInfo(): Single<AppInfoResponse> {
        // Emits a canned app version response
        return Single.create { emitter ->
            emitter.onSuccess(
                AppInfoResponse()
            )
        }
    }

    override fun connectPartner(body: ConnectPartnerRequest): Single<ConnectPartnerResponse> {
        // The reply data is a nested map: the outer map holds one key "claims" whose value is
        // another map with "band" = 5 and "score" = 5.
        val claims = hashMapOf<String, Any>()
        // The values go in as boxed Int under the Any type, so code that reads them has to cast to
        // Int or Number before use.
        claims["band"] = 5
        claims["score"] = 5
        val value = hashMapOf<String, Any>()
        value["claims"] = claims
        // The constructor takes a fixed provider key string and the nested map; the request body
        // has no influence on either.
        val response = ConnectPartnerResponse(ConnectPartnerResponseData("FINSCORE", value))
        response.success = true

        return Single.just(response)
    }

    override fun getMyOfferList(body: GetMyOfferRequest): Observable<OfferListResponse> {
        // Two offers that differ only in extraSteps, false for the first and true for the
        // second, so both redeem paths can be reached from this list.
        val listOfferEntity = arrayListOf(
            OfferEntity(
                id = "",
                campaign = OfferCampaignEntity(
                    id = "",
                    consumer = OfferConsumerEntity(
                        id = "",
                        name = "OCB",
                        description = "OCB",
                        logoUrl = "",
                        appUrl = "",
                        category = "",
                        scopeNameList = listOf()
                    ),
                    name = "offer name",
                    description = "offer description",
                    publishedAt = "",
                    extraSteps = false,
                    levels = arrayListOf("Level 1", "Level 2", "Level 3"),
                    thumbnailUrl = "https://daygiare.com/public/storage/thumb/2019/07/26/ma-giam-gia-grab-thang-my-khuyen-mai-grabbike-grabcar-grabtaxi.png"
                ),
                code = "code_123",
                evaluationResult = EvaluationResultEntity(
                    rank = 3,
                    usedScopes = arrayListOf("blockchain_id", "profile", "email"),
                    requestedScopes = arrayListOf("blockchain_id", "profile", "email")
                ),
                conditionList = emptyList(),
                providerId = ""
            ) , OfferEntity(
                id = "",
                campaign = OfferCampaignEntity(
                    id = "",
                    consumer = OfferConsumerEntity(
                        id = "",
                        name = "OCB",
                        description = "OCB",
                        logoUrl = "",
                        appUrl = "",
                        category = "",
                        scopeNameList = listOf()
                    ),
                    name = "offer name",
                    description = "offer description",
                    publishedAt = "",
                    extraSteps = true,
                    levels = arrayListOf("Level 1", "Level 2", "Level 3"),
                    thumbnailUrl = "https://daygiare.com/public/storage/thumb/2019/07/26/ma-giam-gia-grab-thang-my-khuyen-mai-grabbike-grabcar-grabtaxi.png"
                ),
                code = "code_123",
                evaluationResult = EvaluationResultEntity(
                    rank = 3,
                    usedScopes = arrayListOf("blockchain_id", "profile", "email"),
                    requestedScopes = arrayListOf("blockchain_id", "profile", "email")
                ),
                conditionList = emptyList(),
                providerId = ""
            )
        )

        // The offer list is rebuilt on every call, and the second field of the reply data gets a
        // new random UUID string each time. Both offers have empty ids and the same code
        // "code_123", rank 3 and matching used and requested scopes, so a lookup by id or by code
        // can't tell them apart; only list position and extraSteps do.
        return Observable.just(OfferListResponse(OfferListResponseData(listOfferEntity, UUID.randomUUID().toString())))
    }

    override fun getClaimProviderOfferList(localId: String, credifyId: String?, phoneNumber: String?, countryCode: String?): Observable<OfferListResponse> {
        TODO("Not yet implemented")
    }

    override fun evaluateOffer(body: EvaluateRequest): Observable<EvaluateOfferResponse> {
        // The reply is always made of the fixed number 1 and two empty lists, whatever the
        // evaluation request holds, and no success flag is set.
        return Observable.just(EvaluateOfferResponse(EvaluateOfferResponseData(1, emptyList(), emptyList())))
    }

    /**
     * Observable.timer emits one tick after three seconds, on RxJava's computation scheduler by
     * default, so the reply arrives on that thread unless the caller adds observeOn. Disposing
     * before the three seconds pass cancels the timer and nothing is emitted.
     */
    override fun redeemOffer(offerCode: String, body: RedeemOfferRequest): Observable<RedeemOfferResponse> {
        // Delays the canned response to simulate a slow request
        return Observable.timer(3, TimeUnit.SECONDS)
            .flatMap {
                // flatMap turns the single tick into a single default-built RedeemOfferResponse,
                // so the stream emits one item and completes; no success flag is set on it.
                Observable.just(
                    RedeemOfferResponse()
                )
            }
    }

    override fun getOffer(offerCode: String): Observable<GetOfferResponse> {
        TODO("Not yet implemented")
    }

    override fun registerPassword(body: RegisterPasswordRequest): Single<CommonResponse> {
        // toSingle fails with NoSuchElementException only on an empty Maybe; buildSuccessResponse
        // always emits, so this Single always succeeds with the shared success reply.
        return buildSuccessResponse().toSingle()
    }
}
