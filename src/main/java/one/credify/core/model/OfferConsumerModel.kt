package one.credify.core.model

import java.io.Serializable

/**
 * The consumer behind an offer's campaign, with the scopes it requires. Serializable so an offer
 * can be passed whole.
 */
class OfferConsumerModel(
    val id: String,
    val name: String,
    val description: String?,
    val logoUrl: String?,
    val appUrl: String,
    val category: String?,
    val scopeNameList: List<String>
) : Serializable
