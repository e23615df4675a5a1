package one.credify.core.entity

/**
 * A claim provider listed with the claims it attached.
 */
class ProviderEntity
