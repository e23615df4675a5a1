/*
 * Reads and writes UpdateAccountRequest as a JSON object with the keys "profile" and
 * "connected_claim_provider", handing each nested value to an adapter taken from the Moshi
 * instance at construction. fromJson collects both fields into nullable locals in whatever key
 * order they arrive, then builds the object and requires both; toJson writes both keys in a fixed
 * order.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateAccountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAccountRequest>() {
  /**
   * selectName returns the position in this list, so 0 means profile and 1 means
   * connected_claim_provider; reordering it would swap the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile",
      "connected_claim_provider")

  private val updateProfileRequestAdapter: JsonAdapter<UpdateProfileRequest> =
      moshi.adapter(UpdateProfileRequest::class.java, emptySet(), "profile")

  private val connectedClaimProviderEntityAdapter:
      JsonAdapter<ConnectedClaimProviderEntity> = moshi.adapter(ConnectedClaimProviderEntity::class.java,
      emptySet(), "connectedClaimProvider")

  /**
   * Capacity 42 is the exact length of the result: 21 for the prefix, 20 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAccountRequest {
    var profile: UpdateProfileRequest? = null
    var connectedClaimProvider: ConnectedClaimProviderEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is reported later as a missing
        // property; a repeated key overwrites the earlier value.
        0 -> profile = updateProfileRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profile", "profile", reader)
        1 -> connectedClaimProvider =
            connectedClaimProviderEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connectedClaimProvider", "connected_claim_provider", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateAccountRequest(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        connectedClaimProvider = connectedClaimProvider ?: throw
            Util.missingProperty("connectedClaimProvider", "connected_claim_provider", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    updateProfileRequestAdapter.toJson(writer, value.profile)
    writer.name("connected_claim_provider")
    connectedClaimProviderEntityAdapter.toJson(writer, value.connectedClaimProvider)
    writer.endObject()
  }
}
