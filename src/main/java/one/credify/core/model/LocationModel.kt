package one.credify.core.model

import one.credify.core.newmodel.Mergeable

/**
 * A postal address of a profile and whether it is verified.
 */
data class LocationModel(
    val country: String? = null,
    val postalCode: String? = null,
    val province: String? = null,
    val city: String? = null,
    val address: String? = null,
    val verified: Boolean = false
) : Mergeable<LocationModel> {
    /**
     * Keeps this instance's address and takes only the verified flag from the other model; a null
     * model returns this instance unchanged.
     */
    override fun mergeWithHash(model: LocationModel?): LocationModel {
        model?.let {
            // The other model's address fields are ignored even when they differ. verified is
            // taken even when false, so true can turn false.
            return LocationModel(country, postalCode, province, city, address, it.verified)
        } ?: return this
    }

    /**
     * Takes every field from the other model; a null model returns this instance unchanged.
     */
    override fun mergeWithRaw(model: LocationModel?): LocationModel {
        model?.let {
            // Null parts of the other model overwrite. Example: this city "A", model city null
            // gives city null.
            return LocationModel(it.country, it.postalCode, it.province, it.city, it.address, it.verified)
        } ?: return this
    }

    fun clone(): LocationModel {
        // Equal to this but a new instance, as copy() gives.
        return LocationModel(country, postalCode, province, city, address, verified)
    }
}
