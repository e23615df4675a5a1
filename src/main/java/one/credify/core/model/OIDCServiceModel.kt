package one.credify.core.model

/**
 * A connected application (OIDC service), by its id.
 */
data class OIDCServiceModel(
    val id: String
)
