/*
 * Converts single size values between JSON and PixelSize. JSON sizes are numbers or strings ending
 * in px, and these are turned into PixelSize with the Context's dpToPx. On writing, the stored
 * value goes back through pxToDp. The Context is held only weakly, so once it has been collected
 * every conversion throws a JsonMappingException.
 */
package co.zenlara.android.sdk.internal.design.serializer

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.ktx.dpToPx
import co.zenlara.android.sdk.internal.design.ktx.pxToDp
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.ref.WeakReference
import java.lang.reflect.Type

class PixelSizeSerializer(context: Context) :
    JsonSerializer<PixelSize?>,
    JsonDeserializer<PixelSize> {
    @VisibleForTesting
    internal var weakContext: WeakReference<Context> = WeakReference(context)

    override fun serialize(
        pixelSize: PixelSize?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = pixelSize?.let { serialize(it) }
        ?: throw JsonMappingException("Unable to serialize null value")

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = (json as? JsonPrimitive)
        ?.let { deserialize(it) }
        ?: throw JsonMappingException("Unable to deserialize $json")

    /**
     * A JSON number is used directly as the size, while a string must end in px or be exactly "0".
     */
    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive) =
        if (json.isNumber) {
            toPixelSize(json.asInt)
        } else {
            toPixelSize(json.asString)
        }

    @VisibleForTesting
    internal fun serialize(pixelSize: PixelSize) =
        JsonPrimitive("${fromPixelSize(pixelSize)}$PX")

    @VisibleForTesting
    internal fun toPixelSize(content: Int) =
        PixelSize(pixelConversion(content))

    internal fun toPixelSize(content: String): PixelSize {
        // The suffix check ignores case, so "8PX" passes, and any failure, such as "8.5px" or a
        // bare "px", is rethrown as a mapping exception.
        return if (content.endsWith(PX, true)) {
            runCatching {
                PixelSize(pixelConversion(content))
            }.getOrElse {
                throw JsonMappingException("Unable to parse pixel size $content")
            }
        } else {
            // Only the literal "0" may omit the unit and yields a PixelSize built with its
            // defaults, while "10" or "0.0" throw.
            if (content == "0") {
                PixelSize()
            } else {
                throw JsonMappingException("Unable to map pixel size $content")
            }
        }
    }

    @VisibleForTesting
    internal fun fromPixelSize(input: PixelSize) =
        weakContext.get()?.pxToDp(input.value)
            ?: throw JsonMappingException("Unable to calculate pixel size without context")

    /**
     * Cuts off the last two characters, the unit, so "12px" becomes 12 before conversion.
     * toPixelSize checks the suffix before calling this.
     */
    @VisibleForTesting
    internal fun pixelConversion(content: String) = pixelConversion(
        content.substring(0, content.length - 2).toInt()
    )

    @VisibleForTesting
    internal fun pixelConversion(input: Int) =
        weakContext.get()?.dpToPx(input)
            ?: throw JsonMappingException("Unable to calculate pixel size without context")

    @VisibleForTesting
    internal fun pixelSizeConversion(content: PixelSize) =
        weakContext.get()?.pxToDp(content.value)
            ?: throw JsonMappingException("Unable to calculate pixel size without context")

    companion object {
        private const val PX = "px"
    }
}
