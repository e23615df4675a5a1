/*
 * Converts ProfileRequest to and from a JSON object with eight keys, handing each member to a
 * nested adapter taken from Moshi. Decoding collects the values it reads and calls the constructor
 * directly, so any missing key stays null. Encoding writes all eight keys in table order. The
 * property address is read from and written to the JSON key "location".
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileRequest>() {
  /**
   * Each key's position is the index selectName returns and the when branch that handles it, so
   * reordering this list means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "local_name", "emails",
      "dob", "location", "phones", "nationality", "giid")

  /**
   * Both "name" and "local_name" use this adapter.
   */
  private val nullableNameRequestAdapter: JsonAdapter<NameRequest?> =
      moshi.adapter(NameRequest::class.java, emptySet(), "name")

  private val nullableListOfEmailRequestAdapter: JsonAdapter<List<EmailRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmailRequest::class.java),
      emptySet(), "emails")

  private val nullableDOBRequestAdapter: JsonAdapter<DOBRequest?> =
      moshi.adapter(DOBRequest::class.java, emptySet(), "dob")

  /**
   * The third argument is the property name "address", while the JSON key for this member is
   * "location".
   */
  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter(LocationRequest::class.java, emptySet(), "address")

  private val nullableListOfPhoneNumberRequestAdapter: JsonAdapter<List<PhoneNumberRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhoneNumberRequest::class.java),
      emptySet(), "phones")

  private val nullableNationalityRequestAdapter: JsonAdapter<NationalityRequest?> =
      moshi.adapter(NationalityRequest::class.java, emptySet(), "nationality")

  private val nullableGIIDRequestAdapter: JsonAdapter<GIIDRequest?> =
      moshi.adapter(GIIDRequest::class.java, emptySet(), "giid")

  /**
   * The capacity of 36 matches the result's length: 21 characters for the prefix, 14 for
   * ProfileRequest and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ProfileRequest").append(')') }

  /**
   * There is no presence mask here, so a missing key and an explicit null both leave the member
   * null.
   */
  override fun fromJson(reader: JsonReader): ProfileRequest {
    var name: NameRequest? = null
    var localName: NameRequest? = null
    var emails: List<EmailRequest>? = null
    var dob: DOBRequest? = null
    var address: LocationRequest? = null
    var phones: List<PhoneNumberRequest>? = null
    var nationality: NationalityRequest? = null
    var giid: GIIDRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped without error.
          reader.skipName()
          reader.skipValue()
        }
        // A key that appears twice keeps its last value.
        0 -> name = nullableNameRequestAdapter.fromJson(reader)
        1 -> localName = nullableNameRequestAdapter.fromJson(reader)
        2 -> emails = nullableListOfEmailRequestAdapter.fromJson(reader)
        3 -> dob = nullableDOBRequestAdapter.fromJson(reader)
        4 -> address = nullableLocationRequestAdapter.fromJson(reader)
        5 -> phones = nullableListOfPhoneNumberRequestAdapter.fromJson(reader)
        6 -> nationality = nullableNationalityRequestAdapter.fromJson(reader)
        7 -> giid = nullableGIIDRequestAdapter.fromJson(reader)
        else -> {  }
      }
    }
    reader.endObject()
    return ProfileRequest(
        name = name,
        localName = localName,
        emails = emails,
        dob = dob,
        address = address,
        phones = phones,
        nationality = nationality,
        giid = giid
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileRequest?) {
    // A null value is rejected instead of written; wrap the adapter with nullSafe() for nullable
    // output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableNameRequestAdapter.toJson(writer, value.name)
    writer.name("local_name")
    nullableNameRequestAdapter.toJson(writer, value.localName)
    writer.name("emails")
    nullableListOfEmailRequestAdapter.toJson(writer, value.emails)
    writer.name("dob")
    nullableDOBRequestAdapter.toJson(writer, value.dob)
    // The address property goes out under "location", the same key fromJson reads it from.
    writer.name("location")
    nullableLocationRequestAdapter.toJson(writer, value.address)
    writer.name("phones")
    nullableListOfPhoneNumberRequestAdapter.toJson(writer, value.phones)
    writer.name("nationality")
    nullableNationalityRequestAdapter.toJson(writer, value.nationality)
    writer.name("giid")
    nullableGIIDRequestAdapter.toJson(writer, value.giid)
    writer.endObject()
  }
}
