package one.credify.core.extensions

import app.claim.model.Claim
import one.credify.core.model.NewClaimModel
import one.credify.core.model.ValueType

/**
 * The claim value type of a value: Int, Long, Short and Byte are INTEGER, other numbers (Moshi
 * parses every JSON number as a Double) FLOAT, and anything that is not a boolean, number or
 * string is OBJECT.
 */
fun Any.getValueType(): ValueType {
    // The integer branch must stay above Number, which matches them too. Example: 3 gives INTEGER;
    // 3.0, or a parsed 3, gives FLOAT.
    return when (this) {
        is Boolean -> ValueType.BOOLEAN
        is Int, is Long, is Short, is Byte -> ValueType.INTEGER
        is Number -> ValueType.FLOAT
        is String -> ValueType.STRING
        else -> ValueType.OBJECT
    }
}

/**
 * The Realm object that stores this claim; the value type is kept by its constant name.
 */
fun NewClaimModel.toStorableEntity(): Claim = Claim(claimName, value, valueType.name, scopeName)
