package one.credify.core.model

/**
 * The type of an offer condition. The sdk ConditionType has the same constant names; a kind that
 * names no constant there maps to UNKNOWN.
 */
enum class OfferConditionType {
    /**
     * The fallback for an unmatched kind, so it must stay.
     */
    UNKNOWN
}
