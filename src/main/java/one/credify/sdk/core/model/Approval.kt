package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The approval the server records when an offer is redeemed; appliedAt is its ISO-8601 time.
 */
class Approval(
    val id: String,
    val clientId: String,
    val entityId: String,
    val appliedAt: String,
    val offerLevel: Int,
    val offerId: String
) : Serializable
