package one.credify.sdk.core.callback

import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.model.OfferList

/**
 * Receives the result of an offer list request.
 */
interface OfferListCallback {
    /**
     * onSuccess may run once per emitted list; onError at most once.
     */
    fun onSuccess(model: OfferList)
    fun onError(throwable: CredifyError)
}
