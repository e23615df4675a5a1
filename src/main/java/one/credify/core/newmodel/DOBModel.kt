package one.credify.core.newmodel

/**
 * The date of birth of a profile and whether it is verified.
 */
data class DOBModel(
    val date: String,
    val verified: Boolean = false
) : Mergeable<DOBModel> {
    /**
     * Keeps this instance's values and takes only the verified flag from the other model; a null
     * model returns this instance unchanged.
     */
    override fun mergeWithHash(model: DOBModel?): DOBModel {
        model?.let {
            // The other model's date is ignored even when it differs; verified is taken even when
            // false.
            return DOBModel(date, it.verified)
        } ?: return this
    }

    /**
     * Takes every field from the other model; a null model returns this instance unchanged.
     */
    override fun mergeWithRaw(model: DOBModel?): DOBModel {
        model?.let {
            // Both fields are replaced, so verified can drop from true to false.
            return DOBModel(it.date, it.verified)
        } ?: return this
    }

    fun clone(): DOBModel {
        // Equal to this but a new instance, as copy() gives.
        return DOBModel(date, verified)
    }
}
