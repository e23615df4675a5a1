/*
 * Converts an OfferEntity to and from a JSON object with snake_case keys through Moshi, handing
 * each field to a nested adapter taken from the Moshi instance at construction. fromJson gathers
 * the six fields into nullable locals while streaming keys. Only after the object closes does it
 * require all six and build the entity. toJson writes the same six keys in a fixed order, and
 * unknown keys in the input are skipped.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferEntity>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson: "code" is index 2, which leads to branch 2.
     */
    private val options = JsonReader.Options.of(
        "id",
        "campaign",
        "code",
        "evaluation_result",
        "conditions",
        "provider_id"
    )
    /**
     * One String adapter serves id, code and provider_id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val offerCampaignEntityAdapter =
        moshi.adapter<OfferCampaignEntity>(OfferCampaignEntity::class.java, emptySet(), "campaign")
    private val evaluationResultEntityAdapter = moshi.adapter<EvaluationResultEntity>(
        EvaluationResultEntity::class.java, emptySet(), "evaluationResult"
    )
    /**
     * The parameterized type carries the element type OfferConditionEntity, which List::class.java
     * alone would lose.
     */
    private val listOfOfferConditionEntityAdapter = moshi.adapter<List<OfferConditionEntity>>(
        Types.newParameterizedType(List::class.java, OfferConditionEntity::class.java),
        emptySet(),
        "conditionList"
    )

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("OfferEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OfferEntity {
        var id: String? = null
        var campaign: OfferCampaignEntity? = null
        var code: String? = null
        var evaluationResult: EvaluationResultEntity? = null
        var conditionList: List<OfferConditionEntity>? = null
        var providerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and that key's name and value are both
            // skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once, while a missing key is caught only
                // after the loop. A repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )

                1 -> campaign = offerCampaignEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaign", "campaign",
                    reader
                )

                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code",
                    reader
                )

                3 -> evaluationResult = evaluationResultEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("evaluationResult", "evaluation_result", reader)

                4 -> conditionList = listOfOfferConditionEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conditionList", "conditions", reader)

                5 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "providerId", "provider_id",
                    reader
                )
            }
        }
        reader.endObject()
        // These checks run in field order, so the first missing property reported is the earliest
        // one in the constructor.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (campaign == null) {
            throw Util.missingProperty("campaign", "campaign", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (evaluationResult == null) {
            throw Util.missingProperty("evaluationResult", "evaluation_result", reader)
        }
        if (conditionList == null) {
            throw Util.missingProperty("conditionList", "conditions", reader)
        }
        if (providerId == null) {
            throw Util.missingProperty("providerId", "provider_id", reader)
        }
        return OfferEntity(id, campaign, code, evaluationResult, conditionList, providerId)
    }

    override fun toJson(writer: JsonWriter, value: OfferEntity?) {
        // A null value is rejected here, so a nullable OfferEntity must be written through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("campaign")
        offerCampaignEntityAdapter.toJson(writer, value.campaign)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("evaluation_result")
        evaluationResultEntityAdapter.toJson(writer, value.evaluationResult)
        writer.name("conditions")
        listOfOfferConditionEntityAdapter.toJson(writer, value.conditionList)
        writer.name("provider_id")
        stringAdapter.toJson(writer, value.providerId)
        writer.endObject()
    }
}
