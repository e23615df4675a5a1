package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The host app's (provider's) user an offer is shown to: its id at the provider and its name.
 */
class UserProfile(
    val id: String,
    val name: Name
) : Serializable
