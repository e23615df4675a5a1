package app.model

/**
 * Kind of a stored person name; PersonName keeps the constant's name as text.
 */
enum class NameType {
    /**
     * Renaming this constant changes the text that PersonName stores for it.
     */
    NAME
}
