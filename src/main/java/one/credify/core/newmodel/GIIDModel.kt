package one.credify.core.newmodel

import one.credify.core.model.GIIDModelType

/**
 * A government-issued id of a profile and whether it is verified.
 */
data class GIIDModel(
    val value: String?,
    val country: String?,
    val issueDate: String?,
    val expirationDate: String?,
    val giidType: GIIDModelType,
    val verified: Boolean = false
) : Mergeable<GIIDModel> {
    /**
     * Keeps this instance's values and takes only the verified flag from the other model; a null
     * model returns this instance unchanged.
     */
    override fun mergeWithHash(model: GIIDModel?): GIIDModel {
        model?.let {
            // giidType and the dates also stay this instance's. Only verified crosses over, even
            // when false, so true can turn false.
            return GIIDModel(value, country, issueDate, expirationDate, giidType, it.verified)
        } ?: return this
    }

    /**
     * Takes every field from the other model; a null model returns this instance unchanged.
     */
    override fun mergeWithRaw(model: GIIDModel?): GIIDModel {
        model?.let {
            // Null parts of the other model overwrite. Example: its null issueDate clears this
            // one's.
            return GIIDModel(it.value, it.country, it.issueDate, it.expirationDate, it.giidType, it.verified)
        } ?: return this
    }

    fun clone(): GIIDModel {
        // Equal to this but a new instance, as copy() gives.
        return GIIDModel(value, country, issueDate, expirationDate, giidType, verified)
    }
}
