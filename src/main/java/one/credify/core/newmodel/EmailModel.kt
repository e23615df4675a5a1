package one.credify.core.newmodel

/**
 * An email address of a profile and whether it is verified.
 */
data class EmailModel(
    val email: String,
    val verified: Boolean = false
) : Mergeable<EmailModel> {
    /**
     * Keeps this instance's values and takes only the verified flag from the other model; a null
     * model returns this instance unchanged.
     */
    override fun mergeWithHash(model: EmailModel?): EmailModel {
        model?.let {
            // The other model's address is ignored even when it differs; verified is taken even
            // when false.
            return EmailModel(email, it.verified)
        } ?: return this
    }

    /**
     * Takes every field from the other model; a null model returns this instance unchanged.
     */
    override fun mergeWithRaw(model: EmailModel?): EmailModel {
        model?.let {
            // Both fields are replaced, so verified can drop from true to false.
            return EmailModel(it.email, it.verified)
        } ?: return this
    }

    fun clone(): EmailModel {
        // Equal to this but a new instance, as copy() gives.
        return EmailModel(email, verified)
    }
}
