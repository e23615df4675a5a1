package one.credify.core.newmodel

/**
 * A profile part that can be merged with the same part from another source.
 */
interface Mergeable<T> {
    /**
     * Merges with the model read from hashed (server) data, which adds what it knows about this one.
     */
    fun mergeWithHash(model: T?): T

    /**
     * Merges with the model read from raw (local) data, which fills in what this one lacks.
     */
    fun mergeWithRaw(model: T?): T
}
