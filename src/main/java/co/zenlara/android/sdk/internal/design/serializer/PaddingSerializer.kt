/*
 * Converts a Padding to and from a CSS-like string of sizes such as "8px 4px", passing each single
 * value through PixelSizeSerializer. Reading splits on spaces and expands the 1 to 4 value
 * shorthand. Writing always emits all four sides in top, right, bottom, left order.
 */
package co.zenlara.android.sdk.internal.design.serializer

import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.measures.Padding
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import androidx.annotation.VisibleForTesting
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class PaddingSerializer(
    private val pixelSizeSerializer: PixelSizeSerializer
) :
    JsonSerializer<Padding?>,
    JsonDeserializer<Padding> {

    /**
     * A null padding throws instead of being written as JSON null.
     */
    override fun serialize(
        padding: Padding?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) = padding?.let { serialize(it) }
        ?: throw JsonMappingException("Unable to serialize null value")

    /**
     * Only JSON primitives are accepted, so objects, arrays and JSON null throw.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = (json as? JsonPrimitive)
        ?.let { deserialize(it) }
        ?: throw JsonMappingException("Unable to deserialize $json")

    @VisibleForTesting
    internal fun serialize(padding: Padding): JsonElement = JsonPrimitive(
        "${pixelSizeSerializer.fromPixelSize(padding.top)}px " +
            "${pixelSizeSerializer.fromPixelSize(padding.right)}px " +
            "${pixelSizeSerializer.fromPixelSize(padding.bottom)}px " +
            "${pixelSizeSerializer.fromPixelSize(padding.left)}px"
    )

    // Accepts the 1 to 4 value shorthand (top, right, bottom, left)
    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive): Padding {
        // Blank pieces from repeated spaces are dropped, so "8px  4px" still counts as two values,
        // and any malformed piece throws inside toPixelSize.
        val splitValues = json.asString.split(" ")
            .filter { it.isNotBlank() }
            .map { pixelSizeSerializer.toPixelSize(it.trim()) }

        return when (splitValues.size) {
            1 -> Padding(splitValues[0], splitValues[0], splitValues[0], splitValues[0])
            // With two values, the first is vertical and the second horizontal, so "8px 4px" gives
            // top and bottom 8px, right and left 4px.
            2 -> Padding(splitValues[0], splitValues[1], splitValues[0], splitValues[1])
            // With three values, left copies right.
            3 -> Padding(splitValues[0], splitValues[1], splitValues[2], splitValues[1])
            4 -> Padding(splitValues[0], splitValues[1], splitValues[2], splitValues[3])
            else -> throw JsonMappingException("Unable to deserialize ${json.asString}")
        }
    }
}
