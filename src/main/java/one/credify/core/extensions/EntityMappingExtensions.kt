package one.credify.core.extensions

import one.credify.core.entity.NewIdentityEntity
import one.credify.core.newmodel.IdentityModel

/**
 * The request form of an identity. IdentityModel holds no identity data, so there is nothing to
 * map from: this throws. Only the password-registration and commitment requests reach it.
 */
fun toEntity(identity: IdentityModel): NewIdentityEntity {
    throw UnsupportedOperationException("IdentityModel carries no identity data to map")
}
