/*
 * Declares the JSON shape of a profile request: eight nullable members, each bound to a JSON key,
 * with address carried under the key "location".
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi encodes and decodes this class through ProfileRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class ProfileRequest(
  @Json(name = "name")
  val name: NameRequest?,
  @Json(name = "local_name")
  val localName: NameRequest?,
  @Json(name = "emails")
  val emails: List<EmailRequest>?,
  @Json(name = "dob")
  val dob: DOBRequest?,
  @Json(name = "location")
  val address: LocationRequest?,
  @Json(name = "phones")
  val phones: List<PhoneNumberRequest>?,
  @Json(name = "nationality")
  val nationality: NationalityRequest?,
  @Json(name = "giid")
  val giid: GIIDRequest?
)
