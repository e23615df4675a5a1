/*
 * Holds one shared instance keeping the SDK object, the API object and a cached ID, which the
 * SDK's builder and offer methods fill.
 */
package one.credify.sdk

import one.credify.sdk.core.CredifyAPI

internal class SharedObject {

    private lateinit var mSDK: CredifySDK
    private lateinit var mApi: CredifyAPI
    private var mCredifyId: String? = null

    val sdk: CredifySDK
        get() = mSDK

    fun setSDK(sdk: CredifySDK) {
        mSDK = sdk
    }

    val api: CredifyAPI
        get() = mApi

    fun setAPI(api: CredifyAPI) {
        mApi = api
    }

    fun isSDKInitialized(): Boolean = this::mSDK.isInitialized

    val credifyId: String?
        get() = mCredifyId

    /**
     * Null or empty input is ignored, keeping any earlier ID.
     */
    fun cacheCredifyId(credifyId: String?) {
        if (!credifyId.isNullOrEmpty()) {
            mCredifyId = credifyId
        }
    }

    fun clearCredifyId() {
        mCredifyId = null
    }

    companion object {
        /**
         * Created eagerly with the companion, so every caller shares this one holder.
         */
        private val mInstance = SharedObject()

        val instance: SharedObject
            get() = mInstance
    }
}
