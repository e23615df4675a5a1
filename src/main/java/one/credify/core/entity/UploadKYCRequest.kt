/*
 * Holds a required KYC result and provider name, mapped to JSON keys of the same names.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UploadKYCRequest(
  @Json(name = "result")
  public val result: KYCResultRequest,
  @Json(name = "provider")
  public val provider: String,
)
