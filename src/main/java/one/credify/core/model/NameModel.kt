/*
 * Immutable name record that merges with another of its kind, either taking only the other's
 * verified flag or all of its fields; a null argument returns the receiver itself.
 */
package one.credify.core.model

import one.credify.core.newmodel.Mergeable

data class NameModel(
    val firstName: String,
    val lastName: String,
    val middleName: String? = null,
    val verified: Boolean = false
) : Mergeable<NameModel> {
    /**
     * Keeps this name's parts and copies only the verified flag from the argument.
     */
    override fun mergeWithHash(model: NameModel?): NameModel {
        model?.let {
            return NameModel(firstName, lastName, middleName, it.verified)
        } ?: return this
    }

    override fun mergeWithRaw(model: NameModel?): NameModel {
        model?.let {
            return NameModel(it.firstName, it.lastName, it.middleName, it.verified)
        } ?: return this
    }

    fun clone(): NameModel {
        return NameModel(firstName, lastName, middleName, verified)
    }
}
