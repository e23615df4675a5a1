package one.credify.sdk

import android.app.Activity
import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import one.credify.sdk.core.CredifyAPI
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.requireStringNotEmpty
import one.credify.sdk.core.callback.AuthenticateWithPasswordCallback
import one.credify.sdk.core.callback.OfferListCallback
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Environment
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.model.Phone
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.core.protocol.AccountProtocol
import one.credify.sdk.core.protocol.KYCProtocol
import one.credify.sdk.core.protocol.OfferProtocol
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.sdk.protocol.UIEKYCProtocol
import one.credify.sdk.protocol.UIOfferProtocol
import one.credify.sdk.scenes.CredifyActivity
import one.credify.sdk.scenes.ekyc.model.DocumentType
import one.credify.sdk.scenes.ekyc.vnpt.VNPTKYCActivity

/**
 * <p>
 * Class [CredifySDK]
 * </p>
 */
class CredifySDK private constructor(): UIOfferProtocol, UIEKYCProtocol, AccountProtocol {

    /**
     * The single stored API object, seen through each protocol it implements.
     */
    private val offerApi: OfferProtocol
        get() = SharedObject.instance.api

    private val kycApi: KYCProtocol
        get() = SharedObject.instance.api

    private val accountApi: AccountProtocol
        get() = SharedObject.instance.api

    /**
     * Get a list of offers according to the passed in param
     * @param params for requesting offers
     */
    override fun getOfferList(params: GetOfferListParam): Observable<OfferList> {
        // The cache update happens per emission before downstream subscribers see the list, and
        // only on subscription.
        return offerApi
            .getOfferList(params)
            .doOnNext {
                /**
                 * Cache credifyId for the latest retrieved offer list
                 */
                SharedObject.instance.cacheCredifyId(it.credifyId)
            }
    }

    /**
     * Get a list of offers according to the passed in param
     * @param params for requesting offers
     * @param callback for callback method onSuccess and onError
     */
    override fun getOfferList(params: GetOfferListParam, callback: OfferListCallback) {
        // Wraps the caller's callback so the id is cached before onSuccess reaches it.
        offerApi.getOfferList(params, object : OfferListCallback {
            override fun onSuccess(model: OfferList) {
                /**
                 * Cache credifyId for the latest retrieved offer list
                 */
                SharedObject.instance.cacheCredifyId(model.credifyId)
                callback.onSuccess(model)
            }

            override fun onError(throwable: CredifyError) {
                callback.onError(throwable)
            }
        })
    }

    /**
     * Show ONE of the offer in the provided list
     * @param context to be used for showing UI
     * @param offer one of the offer in the provided list
     * @param userProfile profile of the current user
     * @param createUrl URL for creating an account
     * @param credifyId the ID of Credify, used only when no ID has been cached yet
     */
    override fun showOffer(context: Context, offer: Offer, userProfile: UserProfile, createUrl: String, credifyId: String?) {
        // A cached id takes priority over the argument; the argument is used and cached only when
        // nothing non-empty is cached yet.
        val id = if (SharedObject.instance.credifyId.isNullOrEmpty()) {
            SharedObject.instance.cacheCredifyId(credifyId)
            // May still be null or empty here, in which case nothing gets cached and the activity
            // receives it as given.
            credifyId
        }
        else {
            SharedObject.instance.credifyId
        }
        CredifyActivity.showOffer(context, offer, userProfile, createUrl, id)
    }

    /**
     * Clear cached stuffs within SDK
     */
    fun clearCache() {
        // Only the credifyId is cleared; the SDK and API instances stay registered.
        SharedObject.instance.clearCredifyId()
    }

    /**
     * Start KYC flow
     * @param activity: Activity
     * @param documentType: DocumentType
     * @param requestCode: request code for the result
     */
    override fun startKYCForResult(activity: Activity, documentType: DocumentType, requestCode: Int) {

        // start VNPT plugin
        val tokenId = activity.getString(R.string.credify_sdk_vnpt_token_id)
        // The VNPT credentials come from the host app's string resources, so they must be defined
        // there.
        val tokenKey = activity.getString(R.string.credify_sdk_vnpt_token_key)
        val accessToken = activity.getString(R.string.credify_sdk_vnpt_access_token)
        // The result comes back to the activity's onActivityResult with the given request code.
        VNPTKYCActivity.startActivityForResult(activity, tokenId, tokenKey, accessToken, documentType, requestCode)
    }


    /**
     * Authenticate with user's phone number and password
     * @param phone number with country code
     * @param password of user
     */
    override fun authenticateWithPassword(phone: Phone, password: String): Single<Authentication> = accountApi.authenticateWithPassword(phone, password)

    /**
     * Authenticate with user's phone number and password
     * @param phone number with country code
     * @param password of user
     * @param callback for callback method onSuccess and onError
     */
    override fun authenticateWithPassword(phone: Phone, password: String, callback: AuthenticateWithPasswordCallback) = accountApi.authenticateWithPassword(phone, password, callback)

    /**
     * Authenticate with user's credifyId and password
     * @param credifyId ID of CredifyID account
     * @param password of CredifyID account
     */
    override fun authenticateWithPassword(credifyId: String, password: String): Single<Authentication> = accountApi.authenticateWithPassword(credifyId, password)

    /**
     * Authenticate with user's credifyId and password
     * @param credifyId ID of CredifyID account
     * @param password of CredifyID account
     * @param callback for callback method onSuccess and onError
     */
    override fun authenticateWithPassword(credifyId: String, password: String, callback: AuthenticateWithPasswordCallback) = accountApi.authenticateWithPassword(credifyId, password, callback)

    /**
     * <p>
     * Class [CredifySDK.Builder]
     * </p>
     */
    class Builder {

        private var mContext: Context? = null
        private var mApiKey: String? = null
        // Defaults to DEVELOP when withEnvironment is never called.
        private var mEnvironment: Environment = Environment.DEVELOP

        /**
         * @param context for getting application context
         */
        fun withContext(context: Context): Builder {
            // Keeps the application context so an Activity passed in is not retained.
            mContext = context.applicationContext
            return this
        }

        /**
         * @param apiKey for authenticating the sdk
         */
        fun withApiKey(apiKey: String): Builder {
            mApiKey = apiKey
            return this
        }

        /**
         * @param environment production or develop
         */
        fun withEnvironment(environment: Environment): Builder {
            mEnvironment = environment
            return this
        }

        /**
         * @return an instance of [CredifySDK]
         */
        fun build(): CredifySDK {
            // Throws IllegalArgumentException if withContext was not called.
            val context = requireNotNull(mContext)
            // Fails on a null or empty key; the later !! relies on this check.
            mApiKey.requireStringNotEmpty { "Api key must not be null or empty" }

            val sdk = CredifySDK()
            val api = CredifyAPI
                .Builder()
                .withContext(context.applicationContext)
                .withApiKey(mApiKey!!)
                .withEnvironment(mEnvironment)
                .build()

            // Each build replaces the previously registered SDK and API, so getInstance returns
            // the latest one.
            SharedObject.instance.setSDK(sdk)
            // Set only after the API client built without throwing, so a failed build leaves
            // earlier state unchanged.
            SharedObject.instance.setAPI(api)
            return sdk
        }
    }

    companion object {
        fun getInstance(): CredifySDK {
            // Throws until build() has run at least once in this process.
            if (!SharedObject.instance.isSDKInitialized()) {
                throw IllegalAccessException("The SDK is not initialized yet. Using ${Builder::class.simpleName} for building the SDK")
            }
            return SharedObject.instance.sdk
        }
    }

}
