/*
 * Converts border radius models to and from one JSON string for Gson. A BorderCircle is written as
 * a percentage like "50%", a BorderRounded as pixels like "12px", and a bare "0" reads back as a
 * zero-pixel rounded corner. The Gson overrides only screen out null or non-string input. They
 * pass everything else to the internal typed overloads, which do the text work using the injected
 * PixelSizeSerializer.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.VisibleForTesting
import androidx.core.text.isDigitsOnly
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.border.BorderCircle
import co.zenlara.android.sdk.internal.design.model.border.BorderRadius
import co.zenlara.android.sdk.internal.design.model.border.BorderRounded
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BorderRadiusSerializer(private val pixelSerializer: PixelSizeSerializer):
    JsonSerializer<BorderRadius>, JsonDeserializer<BorderRadius> {


    override fun serialize(borderRadius: BorderRadius?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {

        // Null has no string form, so it throws JsonMappingException rather than writing JSON
        // null.
        return borderRadius?.let {
            serialize(it)
        } ?: kotlin.run {
            throw JsonMappingException("Unable to serialize null value")
        }
    }

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): BorderRadius {


        // A numeric 0 is rejected here, so zero must arrive as the string "0".
        if (json is JsonPrimitive && json.isString) {
            return deserialize(json)
        } else {
            throw JsonMappingException("Unable to deserialize $json")
        }


    }


    companion object {
        const val PX = "px"
        const val PERCENTAGE = "%"
    }



    @VisibleForTesting
    internal fun serialize(borderRadius: BorderRadius): JsonPrimitive {
        // The when needs no else branch, so these two are the only direct kinds of BorderRadius.
        // The rounded value is written raw, not through pixelSerializer.
        val serialized = when (borderRadius) {
            is BorderCircle -> "${borderRadius.percentage}$PERCENTAGE"
            is BorderRounded -> "${borderRadius.roundedCorner.value}$PX"
        }

        return JsonPrimitive(serialized)
    }



    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive): BorderRadius {

        val content = json.asString

        return when {
            // The px suffix is checked first, and the whole text, suffix included, goes to
            // toPixelSize.
            content.endsWith(PX) -> {
                BorderRounded(pixelSerializer.toPixelSize(content))
            }
            content.endsWith(PERCENTAGE) -> {

                val percentage = content.replace(PERCENTAGE, "")

                // The digit check rejects "%", "-5%" and "12.5%" before toInt is reached; "50%"
                // leaves "50" and gives BorderCircle(50).
                if (percentage.isDigitsOnly() && percentage.isNotEmpty()) {
                    return BorderCircle(content.replace(PERCENTAGE, "").toInt())
                } else {
                    throw JsonMappingException("Unable to deserialize $content")
                }

            }
            content == "0" -> {
                BorderRounded(PixelSize(0))
            }
            else -> throw JsonMappingException("Unrecognized borderRadius type $content")

        }
    }


}
