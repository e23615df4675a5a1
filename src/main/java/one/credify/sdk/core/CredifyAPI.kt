/*
 * Gives the SDK's offer, password sign-in and KYC upload calls, each passed on to a use case or to
 * the API service. Offer lists and password sign-in come in two forms: one returns the Rx stream,
 * and the callback form subscribes to that same stream itself. Instances come only from
 * Builder.build(), which sets up SharedPrefs and NetworkClient before it creates the repositories
 * and use cases. Account and key-management use cases share one KeyManagementRepository instance.
 */
package one.credify.sdk.core

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import one.credify.core.data.AccountRepository
import one.credify.core.data.ClaimRepository
import one.credify.core.data.KeyManagementRepository
import one.credify.core.data.OfferRepository
import one.credify.core.data.SharedPrefs
import one.credify.core.data.credifyApiServicesInitializer
import one.credify.core.entity.KYCResultRequest
import one.credify.core.entity.UploadKYCRequest
import one.credify.core.network.restapi.NetworkClient
import one.credify.sdk.core.callback.AuthenticateWithPasswordCallback
import one.credify.sdk.core.callback.OfferListCallback
import one.credify.sdk.core.domain.AccountUseCase
import one.credify.sdk.core.domain.AccountUseCaseProtocol
import one.credify.sdk.core.domain.ClaimUseCase
import one.credify.sdk.core.domain.ClaimUseCaseProtocol
import one.credify.sdk.core.domain.KeyManagementUseCase
import one.credify.sdk.core.domain.KeyManagementUseCaseProtocol
import one.credify.sdk.core.domain.OfferUseCase
import one.credify.sdk.core.domain.OfferUseCaseProtocol
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Environment
import one.credify.sdk.core.model.KYCStatus
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.model.Phone
import one.credify.sdk.core.protocol.AccountProtocol
import one.credify.sdk.core.protocol.KYCProtocol
import one.credify.sdk.core.protocol.OfferProtocol
import one.credify.sdk.core.request.GetOfferListParam

/**
 * The SDK's API client: the use cases over the core repositories, and the offer and account calls
 * that CredifySDK forwards. Callbacks run on the main thread; errors reach them as
 * CredifyError.from(throwable).
 */
class CredifyAPI private constructor(
    val accountUseCase: AccountUseCaseProtocol,
    val keyManagementUseCase: KeyManagementUseCaseProtocol,
    val claimUseCase: ClaimUseCaseProtocol,
    val offerUseCase: OfferUseCaseProtocol
) : OfferProtocol, KYCProtocol, AccountProtocol {

    override fun getOfferList(params: GetOfferListParam): Observable<OfferList> {
        return offerUseCase.getOfferList(params)
    }

    override fun getOfferList(params: GetOfferListParam, callback: OfferListCallback) {
        // The subscription starts here and nothing is returned, so the caller gets the result only
        // through the callback. The stream's error is wrapped before it reaches onError.
        getOfferList(params).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { callback.onSuccess(it) },
            { callback.onError(CredifyError.from(it)) }
        )
    }

    /**
     * Two sign-in forms name the account by phone or by Credify id. Both go to the account use
     * case unchanged.
     */
    override fun authenticateWithPassword(phone: Phone, password: String): Single<Authentication> {
        return accountUseCase.authenticateWithPassword(phone, password)
    }

    override fun authenticateWithPassword(phone: Phone, password: String, callback: AuthenticateWithPasswordCallback) {
        // Same pattern as the offer callback: the Single is observed on the main thread and the
        // subscription is started here.
        authenticateWithPassword(phone, password).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { callback.onSuccess(it) },
            { callback.onError(CredifyError.from(it)) }
        )
    }

    override fun authenticateWithPassword(credifyId: String, password: String): Single<Authentication> {
        return accountUseCase.authenticateWithPassword(credifyId, password)
    }

    override fun authenticateWithPassword(credifyId: String, password: String, callback: AuthenticateWithPasswordCallback) {
        authenticateWithPassword(credifyId, password).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { callback.onSuccess(it) },
            { callback.onError(CredifyError.from(it)) }
        )
    }

    /**
     * An accepted upload leaves the check processing at the server.
     */
    override fun uploadKYCResult(provider: String, info: Map<String, String>, compare: Map<String, String>): Single<KYCStatus> {
        // The response body is not read. Any successful response maps to PROCESSING, and an HTTP
        // failure passes through as the Single's error.
        return credifyApiServicesInitializer()
            .uploadKYCResult(UploadKYCRequest(KYCResultRequest(info, compare), provider))
            .map { KYCStatus.PROCESSING }
    }

    /**
     * Builds the API for an environment: sets up the shared preferences and points NetworkClient at
     * the environment's URL (the Credify API, the provider and Onfido alike).
     */
    class Builder {
        private var mContext: Context? = null
        private var mApiKey: String? = null
        /**
         * This stays DEVELOP when withEnvironment is never called.
         */
        private var mEnvironment: Environment = Environment.DEVELOP

        fun withContext(context: Context): Builder {
            mContext = context
            return this
        }

        fun withApiKey(apiKey: String): Builder {
            mApiKey = apiKey
            return this
        }

        fun withEnvironment(environment: Environment): Builder {
            mEnvironment = environment
            return this
        }

        /**
         * Throws IllegalArgumentException without a context or with a null or empty key.
         */
        fun build(): CredifyAPI {
            // requireNotNull throws IllegalArgumentException when withContext was never called.
            val context = requireNotNull(mContext)
            // Once this check passes, mApiKey is non-null and non-empty, so the !! below cannot
            // throw.
            mApiKey.requireStringNotEmpty { "Api key must not be null or empty" }

            // Preferences and the network client are set up before any repository is constructed
            // below.
            SharedPrefs.init(context)
            // The chosen environment's URL is used for all three base URLs.
            NetworkClient.initForSDK(
                restUrl = mEnvironment.url,
                credifyApiKey = mApiKey!!,
                providerRestUrl = mEnvironment.url,
                onfidoRestUrl = mEnvironment.url,
                onfidoToken = ""
            )

            // A single instance is handed to both AccountUseCase and KeyManagementUseCase, so they
            // share whatever state it holds.
            val kmRepository = KeyManagementRepository()
            return CredifyAPI(
                AccountUseCase(AccountRepository(), kmRepository),
                KeyManagementUseCase(kmRepository),
                ClaimUseCase(ClaimRepository()),
                OfferUseCase(OfferRepository())
            )
        }
    }
}
