/*
 * Holds one claim's definition, value type and limits, plus a value and scope that stay mutable
 * after creation; it is Serializable.
 */
package one.credify.core.model

import java.io.Serializable

data class ClaimModel(
    val id: String,
    val scopeId: String,
    val mainClaimId: String,
    val name: String,
    val displayName: String,
    val description: String?,
    val valueType: ValueType,
    val isActive: Boolean,
    val minValue: String?,
    val maxValue: String?,
    val nested: List<Any>?,
    var value: Any? = null,
    var scope: ScopeModel?,
) : Serializable {

    /**
     * A claim counts as shown only when displayName is not empty.
     */
    fun isShowedOnUI(): Boolean {
        return displayName.isNotEmpty()
    }
}
