/*
 * Declares the offer operations OfferRepository implements, each returning an Observable. They
 * list the user's or a claim provider's offers, fetch one offer by code, and evaluate or redeem an
 * offer for a set of scopes.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.EvaluateOfferResponse
import one.credify.core.entity.GetOfferResponse
import one.credify.core.entity.OfferListResponse
import one.credify.core.entity.RedeemOfferResponse
import one.credify.core.model.GetMyOfferModel
import one.credify.core.model.OfferModel
import one.credify.core.model.ScopeModel

interface OfferRepositoryProtocol {
    fun getMyOfferList(params: GetMyOfferModel): Observable<OfferListResponse>
    /**
     * credifyId, phoneNumber and countryCode may be null, but localId may not.
     */
    fun getClaimProviderOfferList(localId: String, credifyId: String?, phoneNumber: String?, countryCode: String?): Observable<OfferListResponse>
    fun evaluateOffer(offerModel: OfferModel, scopeList: List<ScopeModel>): Observable<EvaluateOfferResponse>
    fun redeemOffer(offerModel: OfferModel, scopeList: List<ScopeModel>, persistedScopeList: List<ScopeModel>, approvalToken: String): Observable<RedeemOfferResponse>
    fun getOffer(offerCode: String): Observable<GetOfferResponse>
}
