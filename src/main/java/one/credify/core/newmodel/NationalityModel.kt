package one.credify.core.newmodel

/**
 * The nationality (a country) of a profile and whether it is verified.
 */
data class NationalityModel(
    val country: String,
    val verified: Boolean = false
) : Mergeable<NationalityModel> {
    /**
     * Keeps this instance's values and takes only the verified flag from the other model; a null
     * model returns this instance unchanged.
     */
    override fun mergeWithHash(model: NationalityModel?): NationalityModel {
        model?.let {
            // The other model's country is ignored even when it differs. verified is taken even
            // when false, so true can turn false.
            return NationalityModel(country, it.verified)
        } ?: return this
    }

    /**
     * Takes every field from the other model; a null model returns this instance unchanged.
     */
    override fun mergeWithRaw(model: NationalityModel?): NationalityModel {
        model?.let {
            // Both fields are replaced, so verified can drop from true to false.
            return NationalityModel(it.country, it.verified)
        } ?: return this
    }

    fun clone(): NationalityModel {
        // Equal to this but a new instance, as copy() gives.
        return NationalityModel(country, verified)
    }
}
