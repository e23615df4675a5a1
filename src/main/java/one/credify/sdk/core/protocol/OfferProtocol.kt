package one.credify.sdk.core.protocol

import io.reactivex.Observable
import one.credify.sdk.core.callback.OfferListCallback
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.request.GetOfferListParam

/**
 * Offer calls of the API, as an Observable or with a callback.
 */
interface OfferProtocol {
    /**
     * An Observable may emit more than once; the callback form forwards each emission.
     */
    fun getOfferList(params: GetOfferListParam): Observable<OfferList>

    fun getOfferList(params: GetOfferListParam, callback: OfferListCallback)
}
