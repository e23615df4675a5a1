/*
 * Declares the offer use cases. Each one takes a single request object and answers with an RxJava
 * Observable that the caller subscribes to.
 */
package one.credify.sdk.core.domain

import io.reactivex.Observable
import one.credify.sdk.core.model.EvaluationResult
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.model.RedeemOffer
import one.credify.sdk.core.request.EvaluateOfferParam
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.sdk.core.request.RedeemOfferParam

/**
 * Offer operations: listing, evaluating with a set of scopes, and redeeming.
 */
interface OfferUseCaseProtocol {
    fun getOfferList(param: GetOfferListParam): Observable<OfferList>

    /**
     * The result's rank is the offer level that the given scopes reach.
     */
    fun evaluateOffer(param: EvaluateOfferParam): Observable<EvaluationResult>

    fun redeemOffer(param: RedeemOfferParam): Observable<RedeemOffer>
}
