package one.credify.core.model

/**
 * A password login: one way to name the account (entity id, email, phone or Credify id) and the
 * hash of the password.
 */
data class LoginWithPasswordModel(
    val entityId: String? = null,
    val email: String? = null,
    val phone: PhoneModel? = null,
    val credifyId: String? = null,
    val hashPassword: String
)
