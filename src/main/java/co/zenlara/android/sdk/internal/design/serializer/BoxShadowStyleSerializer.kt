/*
 * Converts a box shadow between its model and a five-part string of horizontal offset, vertical
 * offset, blur, spread and color for Gson. The four sizes go through the injected
 * PixelSizeSerializer and the color through ColorCodeSerializer, in both directions. Parsing takes
 * the parts in the same order that serialize writes them.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.elevation.BoxShadowStyle
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

@Deprecated("Removed from design-system, keeping data structure in case it's reverted")
class BoxShadowStyleSerializer(private val colorCodeSerializer: ColorCodeSerializer,
                               private val pixelSizeSerializer: PixelSizeSerializer) :
    JsonSerializer<BoxShadowStyle>, JsonDeserializer<BoxShadowStyle> {

    override fun serialize(boxShadowStyle: BoxShadowStyle?, typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement? {


        // Unlike the border serializers, a null shadow returns null here instead of throwing.
        return boxShadowStyle?.let {
            serialize(it)
        }


    }


    @VisibleForTesting
    internal fun serialize(boxShadow: BoxShadowStyle): JsonPrimitive {


        // Each size gets "px " appended after the output of fromPixelSize, and the color comes
        // last with no trailing space.
        val stringBuffer = StringBuffer()

        stringBuffer.append(pixelSizeSerializer.fromPixelSize(boxShadow.hShadow))
            .append("px ")

        stringBuffer.append(pixelSizeSerializer.fromPixelSize(boxShadow.vShadow))
            .append("px ")

        stringBuffer.append(pixelSizeSerializer.fromPixelSize(boxShadow.blur))
            .append("px ")


        stringBuffer.append(pixelSizeSerializer.fromPixelSize(boxShadow.spread))
            .append("px ")


        stringBuffer.append(colorCodeSerializer.extractRGBA(boxShadow.color.value))


        return JsonPrimitive(stringBuffer.toString())
    }


    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): BoxShadowStyle {


        // Only string primitives reach the parser; numbers and objects throw JsonMappingException.
        return if (json is JsonPrimitive && json.isString) {
            return deserialize(json)
        } else {
            throw JsonMappingException("Unable to deserialize invalid value $json")
        }

    }

    fun deserialize(json: JsonPrimitive): BoxShadowStyle {

        val boxShadowString = json.asString
        // The split only breaks on plain spaces, so trim strips other whitespace, such as tabs,
        // left at token edges.
        val splitValues = boxShadowString.split(" ").map {
            it.trim()
        }

        // Exactly five tokens are required. For example, "2px 4px 6px 0px #000" maps to hShadow,
        // vShadow, blur, spread and color in that order, and any other count throws
        // JsonMappingException.
        return if (splitValues.size == 5) {
            BoxShadowStyle(
                hShadow = pixelSizeSerializer.toPixelSize(
                    splitValues[0]),
                vShadow = pixelSizeSerializer.toPixelSize(
                    splitValues[1]),
                blur = pixelSizeSerializer.toPixelSize(
                    splitValues[2]),
                spread = pixelSizeSerializer.toPixelSize(
                    splitValues[3]),
                color = colorCodeSerializer.serializeColorCodeString(
                    splitValues[4]))
        } else {
            throw JsonMappingException("Unable to de")
        }

    }


}
