package one.credify.core.utilities

/**
 * Gives the Signature header sent with the access-token request.
 */
object SignerUtils {
    /**
     * The current time in milliseconds, as text; it carries no secret.
     */
    fun getSignature(): String = System.currentTimeMillis().toString()
}
