package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The consumer (the partner service) behind an offer's campaign, with the scopes it always needs.
 */
class OfferConsumer(
    val id: String,
    val name: String,
    val description: String?,
    val logoUrl: String?,
    val appUrl: String,
    val category: String?,
    val scopeNameList: List<String>
) : Serializable
