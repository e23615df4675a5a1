package one.credify.sdk.core.model

/**
 * The type of an offer condition; same constant names as core OfferConditionType.
 */
enum class ConditionType {
    UNKNOWN;

    companion object {
        /**
         * The constant named value, or default when no constant has that name.
         */
        fun valueOf(value: String, default: ConditionType): ConditionType {
            // Unknown names fall back to default instead of throwing like the generated
            // valueOf(String).
            return values().firstOrNull { it.name == value } ?: default
        }
    }
}
