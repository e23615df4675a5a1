/*
 * Converts ProfileEntity to and from a JSON object with eight keys, handing each member to a
 * nested adapter taken from the Moshi instance passed in. Decoding records in a bit mask which
 * keys were present, then builds the result through a reflectively found constructor that is
 * cached after the first decode. Encoding writes all eight keys in the same order as the key
 * table.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileEntity>() {
  /**
   * Each key's position here is the number selectName returns for it, so the branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "local_name",
      "emails", "phones", "dob", "address", "nationality", "giid")

  /**
   * Both "name" and "local_name" use this adapter, since both hold a NameEntity.
   */
  private val nullableNameEntityAdapter: JsonAdapter<NameEntity?> =
      moshi.adapter(NameEntity::class.java, emptySet(), "name")

  private val nullableListOfEmailEntityAdapter: JsonAdapter<List<EmailEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmailEntity::class.java),
      emptySet(), "emails")

  private val nullableListOfPhoneEntityAdapter: JsonAdapter<List<PhoneEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhoneEntity::class.java),
      emptySet(), "phones")

  private val nullableDOBEntityAdapter: JsonAdapter<DOBEntity?> =
      moshi.adapter(DOBEntity::class.java, emptySet(), "dob")

  private val nullableAddressEntityAdapter: JsonAdapter<AddressEntity?> =
      moshi.adapter(AddressEntity::class.java, emptySet(), "address")

  private val nullableNationalityEntityAdapter: JsonAdapter<NationalityEntity?> =
      moshi.adapter(NationalityEntity::class.java, emptySet(), "nationality")

  private val nullableGIIDEntityAdapter: JsonAdapter<GIIDEntity?> =
      moshi.adapter(GIIDEntity::class.java, emptySet(), "giid")

  /**
   * The constructor is looked up on the first decode and reused afterwards. Two threads decoding
   * at once may both look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileEntity>? = null

  /**
   * The capacity of 35 is the exact length of the result: 21 characters for the prefix, 13 for
   * ProfileEntity and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProfileEntity").append(')') }

  override fun fromJson(reader: JsonReader): ProfileEntity {
    var name: NameEntity? = null
    var localName: NameEntity? = null
    var emails: List<EmailEntity>? = null
    var phones: List<PhoneEntity>? = null
    var dob: DOBEntity? = null
    var address: AddressEntity? = null
    var nationality: NationalityEntity? = null
    var giid: GIIDEntity? = null
    // The mask starts with all bits set, and each key read clears its own bit, from name at bit 0
    // to giid at bit 7. A bit left set tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the table are skipped together with their values, so unknown members are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableNameEntityAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept
          // rather than replaced by a default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localName = nullableNameEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          emails = nullableListOfEmailEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phones = nullableListOfPhoneEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dob = nullableDOBEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          address = nullableAddressEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          nationality = nullableNationalityEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          giid = nullableGIIDEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {  }
      }
    }
    reader.endObject()
    // Kotlin's default-argument constructor takes the eight members, the mask and a trailing
    // marker parameter. For example, a body with only "name" and "dob" gives mask 0xFFFFFFEE
    // (-18), so the other six parameters take their defaults.
    val localConstructor: Constructor<ProfileEntity> = constructorRef ?: ProfileEntity::class.java.getDeclaredConstructor(NameEntity::class.java, NameEntity::class.java,
        List::class.java, List::class.java, DOBEntity::class.java, AddressEntity::class.java,
        NationalityEntity::class.java, GIIDEntity::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(name, localName, emails, phones, dob, address,
        nationality, giid, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ProfileEntity?) {
    // A null value is rejected instead of written, so callers needing null output must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null.
    writer.beginObject()
    writer.name("name")
    nullableNameEntityAdapter.toJson(writer, value.name)
    writer.name("local_name")
    nullableNameEntityAdapter.toJson(writer, value.localName)
    writer.name("emails")
    nullableListOfEmailEntityAdapter.toJson(writer, value.emails)
    writer.name("phones")
    nullableListOfPhoneEntityAdapter.toJson(writer, value.phones)
    writer.name("dob")
    nullableDOBEntityAdapter.toJson(writer, value.dob)
    writer.name("address")
    nullableAddressEntityAdapter.toJson(writer, value.address)
    writer.name("nationality")
    nullableNationalityEntityAdapter.toJson(writer, value.nationality)
    writer.name("giid")
    nullableGIIDEntityAdapter.toJson(writer, value.giid)
    writer.endObject()
  }
}
