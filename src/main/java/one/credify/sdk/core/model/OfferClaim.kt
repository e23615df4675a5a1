package one.credify.sdk.core.model

import java.io.Serializable

/**
 * A claim an offer condition refers to, within its scope; value holds the user's value when known.
 */
class OfferClaim(
    val id: String,
    val scopeId: String,
    val mainClaimId: String,
    val name: String,
    val displayName: String,
    val description: String?,
    val valueType: ValueType,
    val isActive: Boolean,
    val minValue: String?,
    val maxValue: String?,
    val nested: List<Any>?,
    var value: Any? = null,
    var scope: OfferScope? = null,
    /**
     * By default a claim with an empty displayName counts as hidden.
     */
    val isShowedOnUI: Boolean = displayName.isNotEmpty()
) : Serializable
