/*
 * Request body for evaluating an offer: a required offer code plus optional scope names and nested
 * per-key claim value maps.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EvaluateRequest(
        @Json(name = "offer_code") val offerCode: String,
        @Json(name = "custom_scope_names") val customScopeNames: List<String>?,
        @Json(name = "passive_claim_values") val passiveClaimValues: Map<String, Map<String, Any>>?,
)
