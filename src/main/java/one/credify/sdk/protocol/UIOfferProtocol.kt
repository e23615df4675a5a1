package one.credify.sdk.protocol

import android.content.Context
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.core.protocol.OfferProtocol

/**
 * The offer calls of the SDK: fetching the offers, and showing one in the SDK's own screens.
 */
interface UIOfferProtocol : OfferProtocol {
    /**
     * A null credifyId is filled from the id that getOfferList cached. An empty createUrl fails
     * the flow with IllegalArgumentException.
     */
    fun showOffer(context: Context, offer: Offer, userProfile: UserProfile, createUrl: String, credifyId: String?)
}
