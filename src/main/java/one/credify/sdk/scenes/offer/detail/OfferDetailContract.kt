/*
 * Declares both sides of the offer detail screen. The presenter loads claims from a password and
 * provider id, evaluates offers and redeems them. The view gets callbacks to list claims, open the
 * success page or open an extra-step URL.
 */
package one.credify.sdk.scenes.offer.detail

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import one.credify.sdk.core.model.Approval
import one.credify.sdk.core.model.Claim
import one.credify.sdk.core.model.OfferDetail
import one.credify.sdk.core.model.OfferScope
import one.credify.sdk.scenes.base.BaseContract

internal class OfferDetailContract {
    interface View: BaseContract.View {
        fun updateClaimList(claimList: List<Claim>)
        fun openRedeemOfferSuccessPage(offerDetail: OfferDetail, approval: Approval)
        fun goExtraStep(url: String)
    }

    interface Presenter: BaseContract.Presenter<View> {
        fun loadRequireData(password: String, providerId: String)
        /**
         * The returned Disposable lets the caller cancel a redemption that is still running.
         */
        fun redeemOffer(offerDetail: OfferDetail, scopeList: List<OfferScope>, persistedScopeList: List<OfferScope>): Disposable
        fun evaluateOffer(offerDetail: OfferDetail, scopeList: List<OfferScope>): Observable<String>
    }
}
