package one.credify.sdk.core.domain

import android.util.Base64
import io.reactivex.Observable
import one.credify.core.data.OfferRepositoryProtocol
import one.credify.sdk.core.extension.toData
import one.credify.sdk.core.extension.toModel
import one.credify.sdk.core.model.EvaluationResult
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.model.RedeemOffer
import one.credify.sdk.core.request.EvaluateOfferParam
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.sdk.core.request.RedeemOfferParam
import org.json.JSONArray
import org.json.JSONObject

/**
 * Offer flows built on the offer repository; redeeming signs an approval token with the user's
 * signing key.
 */
class OfferUseCase(private val mOfferRepository: OfferRepositoryProtocol) : OfferUseCaseProtocol {

    override fun getOfferList(param: GetOfferListParam): Observable<OfferList> {
        // Null data gives an empty offer list and a null credifyId, not an error.
        return mOfferRepository.getClaimProviderOfferList(param.localId, param.credifyId, param.phoneNumber, param.countryCode)
                .map { OfferList(offers = it.data?.offers?.map { offer -> offer.toData() } ?: listOf(), credifyId = it.data?.credifyId) }
    }

    override fun evaluateOffer(param: EvaluateOfferParam): Observable<EvaluationResult> {
        return mOfferRepository.evaluateOffer(param.offer.toModel(), param.scopeList.map { it.toModel() })
                .map { it.toData() }
    }

    /**
     * The token is made on subscription, so a signing failure arrives as an error of the stream.
     */
    override fun redeemOffer(param: RedeemOfferParam): Observable<RedeemOffer> {
        // The token is built per subscription, so a resubscribe or retry signs a fresh token with
        // a new iat.
        return Observable.fromCallable { makeApprovalToken(param) }
                .flatMap { approvalToken ->
                    mOfferRepository.redeemOffer(param.offer.toModel(),
                            param.scopeList.map { it.toModel() },
                            param.persistedScopeList.map { it.toModel() },
                            approvalToken)
                }
                .map { it.toData() }
    }

    /**
     * A compact JWS-like token `base64url(header).base64url(payload).base64url(signature)`, each
     * part base64url without padding. Header: `{"alg":"ES256","typ":"JWT"}`. Payload:
     * `{"entity_id": entityId, "offer_code": offer code, "scopes": [names of scopeList], "iat":
     * issued-at in epoch seconds}` ("openid", which the repository adds to the request, is not in
     * it). Signature: the bytes of `Signing.sign(header + "." + payload)` (ECDSA SHA-256, DER),
     * i.e. the verifier recomputes the Base64 of these bytes and calls `Signing.verify`.
     */
    private fun makeApprovalToken(param: RedeemOfferParam): String {
        val header = JSONObject()
                .put("alg", "ES256")
                .put("typ", "JWT")
        // The iat below is whole epoch seconds: the millisecond clock is divided by 1000, e.g.
        // 1234567 ms gives 1234.
        val payload = JSONObject()
                .put("entity_id", param.entityId)
                .put("offer_code", param.offer.offerCode)
                .put("scopes", JSONArray(param.scopeList.map { it.name }))
                .put("iat", System.currentTimeMillis() / 1000)
        // The signature covers exactly these encoded bytes, so header and payload must not be
        // serialized again after this point.
        val signingInput = "${base64Url(header.toString().toByteArray(Charsets.UTF_8))}." +
                base64Url(payload.toString().toByteArray(Charsets.UTF_8))
        // Signing.sign returns Base64 text; decoding it and re-encoding as base64url gives the
        // token's third part.
        val signature = Base64.decode(param.signing.sign(signingInput), Base64.DEFAULT)
        return "$signingInput.${base64Url(signature)}"
    }

    private fun base64Url(bytes: ByteArray): String {
        // NO_WRAP keeps each part on one line; URL_SAFE writes - and _ in place of + and /.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
