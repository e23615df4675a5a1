/*
 * Converts the app's model objects into the request entities sent out, with one toRequest
 * extension per model that copies fields under the request's own names. Composite models reuse the
 * smaller mappers: ProfileModel and LoginWithPasswordModel call the name, email, phone,
 * date-of-birth, location, nationality and ID mappers for their parts. The password registration
 * and commitment mappers pass identities through toEntity instead. The functions keep no state and
 * can be called in any order.
 */
package one.credify.core.extensions

import one.credify.core.entity.DOBRequest
import one.credify.core.entity.EmailRequest
import one.credify.core.entity.GIIDRequest
import one.credify.core.entity.GetMyOfferRequest
import one.credify.core.entity.LocationRequest
import one.credify.core.entity.LoginWithPasswordRequest
import one.credify.core.entity.NameRequest
import one.credify.core.entity.NationalityRequest
import one.credify.core.entity.PhoneNumberRequest
import one.credify.core.entity.ProfileRequest
import one.credify.core.entity.PushCommitmentsRequest
import one.credify.core.entity.RegisterPasswordRequest
import one.credify.core.model.GetMyOfferModel
import one.credify.core.model.LocationModel
import one.credify.core.model.LoginWithPasswordModel
import one.credify.core.model.NameModel
import one.credify.core.model.PhoneModel
import one.credify.core.model.PushCommitmentsModel
import one.credify.core.model.RegisterPasswordModel
import one.credify.core.newmodel.DOBModel
import one.credify.core.newmodel.EmailModel
import one.credify.core.newmodel.GIIDModel
import one.credify.core.newmodel.IdentityModel
import one.credify.core.newmodel.NationalityModel
import one.credify.core.newmodel.ProfileModel

/* request mapping */
fun PhoneModel.toRequest() = PhoneNumberRequest(
    phone = phoneNumber,
    phoneCountryCallingCode = countryCode
)

/**
 * Field names match one to one, so a null middleName stays null in the request.
 */
fun NameModel.toRequest() = NameRequest(
    firstName = firstName,
    lastName = lastName,
    middleName = middleName
)

fun EmailModel.toRequest() = EmailRequest(
    email = email
)

fun DOBModel.toRequest() = DOBRequest(
    date = date
)

fun LocationModel.toRequest() = LocationRequest(
    country = country,
    postalCode = postalCode,
    province = province,
    city = city,
    address = address
)

fun NationalityModel.toRequest() = NationalityRequest(
    country = country
)

/**
 * The ID type goes out as the string from giidType.name, not as the object itself.
 */
fun GIIDModel.toRequest() = GIIDRequest(
    value = value,
    country = country,
    issueDate = issueDate,
    expirationDate = expirationDate,
    type = giidType.name
)

fun RegisterPasswordModel.toRequest() : RegisterPasswordRequest {
    // Each identity is passed through toEntity in list order, and an empty list stays empty;
    // claims are passed on unchanged.
    return RegisterPasswordRequest(
        signingSecret = signingSecret,
        encryptionSecret = encryptionSecret,
        encryptionPublic = encryptionPublic,
        password = password,
        identities = identities.map { toEntity(it) },
        claims = claims
    )
}

/**
 * Only phone needs mapping; when it is null the request gets null rather than an empty phone
 * request.
 */
fun LoginWithPasswordModel.toRequest() = LoginWithPasswordRequest(
    entityId = entityId,
    email = email,
    phone = phone?.toRequest(),
    credifyId = credifyId,
    hashPassword = hashPassword
)

/**
 * Every section is optional: a null section or list stays null, and lists are mapped element by
 * element, so two phones give two phone requests.
 */
fun ProfileModel.toRequest() = ProfileRequest(
    name = name?.toRequest(),
    localName = localName?.toRequest(),
    emails = emails?.map { it.toRequest() },
    phones = phones?.map { it.toRequest() },
    dob = dob?.toRequest(),
    address = address?.toRequest(),
    nationality = nationality?.toRequest(),
    giid = giid?.toRequest(),
)

/**
 * toEntity runs only when identity is present; otherwise the request carries null.
 */
fun PushCommitmentsModel.toRequest() = PushCommitmentsRequest(
    identity = identity?.let { toEntity(it) },
    passiveClaims = passiveClaims,
    commitments = commitments
)

fun GetMyOfferModel.toRequest() = GetMyOfferRequest(
    customScopeNames = customScopeNames,
    standardClaimValues = standardClaimValues,
    passiveClaimValues = passiveClaimValues
)
