/*
 * Reads and writes UploadKYCRequest as a JSON object with keys "result" and "provider", using a
 * KYCResultRequest adapter and a String adapter from the Moshi instance. fromJson accepts keys in
 * any order, skips unknown ones, then requires both; toJson writes both keys in a fixed order.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadKYCRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadKYCRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "provider")

  private val kycResultRequestAdapter: JsonAdapter<KYCResultRequest> =
      moshi.adapter(KYCResultRequest::class.java, emptySet(), "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  /**
   * Capacity 38 matches the result: 21 for the prefix, 16 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UploadKYCRequest").append(')') }

  override fun fromJson(reader: JsonReader): UploadKYCRequest {
    var result: KYCResultRequest? = null
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = kycResultRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        1 -> provider = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("provider", "provider", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"result":{...}} with no provider key fails here with a missing-property error
    // for provider.
    return UploadKYCRequest(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadKYCRequest?) {
    // Null is rejected here rather than written as JSON null; a nullSafe() wrapper deals with
    // nulls before this adapter is called.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    kycResultRequestAdapter.toJson(writer, value.result)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }
}
