/*
 * Holds optional profile sections under their JSON names and builds a decrypted copy. decrypt
 * passes the same key to each present section and to each list element, while null sections stay
 * null.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import one.credify.crypto.Encryption

@JsonClass(generateAdapter = true)
data class ProfileEntity(
  @Json(name = "name") val name: NameEntity? = null,
  @Json(name = "local_name") val localName: NameEntity? = null,
  @Json(name = "emails") val emails: List<EmailEntity>? = null,
  @Json(name = "phones") val phones: List<PhoneEntity>? = null,
  @Json(name = "dob") val dob: DOBEntity? = null,
  @Json(name = "address") val address: AddressEntity? = null,
  @Json(name = "nationality") val nationality: NationalityEntity? = null,
  @Json(name = "giid") val giid: GIIDEntity? = null
) {

  /**
   * Returns a new instance rather than changing this one, and it keeps the order of emails and
   * phones.
   */
  fun decrypt(privateKey: Encryption): ProfileEntity = ProfileEntity(
    name = name?.decrypt(privateKey),
    localName = localName?.decrypt(privateKey),
    emails = emails?.map { it.decrypt(privateKey) },
    phones = phones?.map { it.decrypt(privateKey) },
    dob = dob?.decrypt(privateKey),
    address = address?.decrypt(privateKey),
    nationality = nationality?.decrypt(privateKey),
    giid = giid?.decrypt(privateKey)
  )
}
