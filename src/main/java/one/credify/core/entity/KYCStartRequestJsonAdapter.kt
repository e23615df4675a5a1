/*
 * Converts KYCStartRequest to and from JSON, where the property profile appears under the key
 * "identity" and provider appears under "provider". Each value goes to the Moshi adapter for its
 * type. Both keys are required, a JSON null for either raises an unexpected-null error, and
 * unknown keys are skipped. toJson writes identity before provider.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import one.credify.core.model.IdentityProvider

class KYCStartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KYCStartRequest>() {
    /**
     * The JSON names, not the Kotlin names, are listed here: index 0 is "identity" and index 1 is
     * "provider".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity", "provider")

    private val profileEntityAdapter: JsonAdapter<ProfileEntity> =
        moshi.adapter(ProfileEntity::class.java, emptySet(), "profile")

    private val identityProviderAdapter: JsonAdapter<IdentityProvider> =
        moshi.adapter(IdentityProvider::class.java, emptySet(), "provider")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KYCStartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): KYCStartRequest {
        var profile: ProfileEntity? = null
        var provider: IdentityProvider? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    profile = profileEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "identity", reader)
                1 ->
                    provider = identityProviderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "provider", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KYCStartRequest(
            profile = profile ?: throw Util.missingProperty("profile", "identity", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KYCStartRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("identity")
        profileEntityAdapter.toJson(writer, value.profile)
        writer.name("provider")
        identityProviderAdapter.toJson(writer, value.provider)
        writer.endObject()
    }
}
