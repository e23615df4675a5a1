package one.credify.core.data

import app.claim.model.Claim
import one.credify.core.model.NewClaimModel
import one.credify.core.model.ValueType

/**
 * The stored claims as models; the value type is read back from its constant name.
 */
fun List<Claim>.fetchAllClaimMapper(): List<NewClaimModel> {
    // valueOf throws for a stored type name that isn't a ValueType constant. That fails the whole
    // list.
    return map { NewClaimModel(it.claimName, it.claimValue, ValueType.valueOf(it.claimValueType), it.scopeName) }
}
