package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of a profile update; a null part is left as it is. Same keys as ProfileRequest.
 */
data class UpdateProfileRequest(
    @Json(name = "name") val name: NameRequest?,
    @Json(name = "local_name") val localName: NameRequest?,
    @Json(name = "emails") val emails: List<EmailRequest>?,
    @Json(name = "dob") val dob: DOBRequest?,
    @Json(name = "location") val address: LocationRequest?,
    @Json(name = "phones") val phones: List<PhoneNumberRequest>?,
    @Json(name = "nationality") val nationality: NationalityRequest?,
    @Json(name = "giid") val giid: GIIDRequest?
)
