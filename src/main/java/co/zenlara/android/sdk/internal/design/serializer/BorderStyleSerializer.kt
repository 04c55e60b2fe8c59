/*
 * Reads and writes a border shorthand such as "1px solid #222" as one JSON primitive mapped to a
 * BorderStyle. Reading splits on single spaces and fills width, style and color by position,
 * scaling the width with coerceAsDpToPx and parsing the color with the injected
 * ColorCodeSerializer. Writing joins width, style and that serializer's RGBA text.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.ktx.coerceAsDpToPx
import co.zenlara.android.sdk.internal.design.model.border.BorderStyle
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BorderStyleSerializer(@VisibleForTesting
                            internal val colorCodeSerializer: ColorCodeSerializer) :
    JsonSerializer<BorderStyle>, JsonDeserializer<BorderStyle> {

    override fun serialize(borderStyle: BorderStyle?, typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        return borderStyle?.let {
            serialize(it)
        } ?: kotlin.run {
            throw JsonMappingException("Unable to serialize null value")
        }
    }


    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): BorderStyle {

        // Numbers pass too, since asString turns 2 into "2", which reads as a one-token width.
        if (json !is JsonPrimitive) {
            throw JsonMappingException("Unable to deserialize $json")
        }

        return deserialize(json)
    }


    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive): BorderStyle {


        val borderStyleString = json.asString

        //deserialize such as 1px solid #222
        val splitValues = borderStyleString.split(" ")


        // The width keeps only digit characters, so "1.5px" reads as 15 and a minus sign is
        // dropped. A lone token with no digits, such as "solid", gives the default BorderStyle.
        // With two or more tokens, toInt throws NumberFormatException when the first has no
        // digits, and tokens past the third are ignored.
        return when (splitValues.size) {
            0 -> BorderStyle()

            1 -> splitValues[0].filter { it.isDigit() }.toIntOrNull()?.let { BorderStyle(it.coerceAsDpToPx()) } ?: BorderStyle()

            2 -> BorderStyle(splitValues[0].filter { it.isDigit() }.toInt().coerceAsDpToPx(),
                splitValues[1])

            else -> {

                BorderStyle(splitValues[0].filter { it.isDigit() }.toInt().coerceAsDpToPx(),
                    splitValues[1],
                    colorCodeSerializer.serializeColorCodeString(splitValues[2]).value)

            }
        }

    }

    @VisibleForTesting
    internal fun serialize(borderStyle: BorderStyle): JsonElement {


        val colorString = colorCodeSerializer.extractRGBA(borderStyle.color.value)

        // The width is written as stored, with no reverse of the dp-to-px scaling done when
        // reading.
        return JsonPrimitive("${borderStyle.width}px ${borderStyle.style} $colorString")

    }

}
