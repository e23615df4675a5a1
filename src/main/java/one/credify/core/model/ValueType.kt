package one.credify.core.model

/**
 * The type of a claim's value (JSON "value_type" holds the constant name). The sdk ValueType has the
 * same constant names.
 */
enum class ValueType {
    /**
     * toStorableEntity stores the constant name, so renaming breaks stored claims.
     */
    STRING, INTEGER, FLOAT, BOOLEAN, OBJECT
}
