package one.credify.core.newmodel

/**
 * An identity of the account, as the app holds it.
 */
class IdentityModel
