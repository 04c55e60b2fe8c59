/*
 * Maps a ColorCategory to and from its colorName as a plain JSON string for Gson. The override
 * methods reject null or non-string input and delegate to the internal overloads.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ColorCategorySerializer : JsonSerializer<ColorCategory>,
    JsonDeserializer<ColorCategory> {

    override fun serialize(colorCategory: ColorCategory?, typeOfSrc: Type?,
                           context: JsonSerializationContext): JsonElement {

        // A null category throws JsonMappingException rather than producing JSON null.
        return colorCategory?.let {
            return serialize(it)
        } ?: throw JsonMappingException("Unable to serialize null value")

    }

    internal fun serialize(colorCategory: ColorCategory): JsonElement {
        // Writes colorName, the same text that is handed to colorValueOf when reading back.
        return JsonPrimitive(colorCategory.colorName)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): ColorCategory {

        // A number or object is rejected even if its text would match a color name.
        return if (json is JsonPrimitive && json.isString) {
            deserialize(json)
        } else {
            throw JsonMappingException("Unable to deserialize $json")
        }

    }

    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive): ColorCategory {

        val category = json.asString
        // Whatever colorValueOf does with an unknown name is returned as is; nothing here checks
        // it first.
        return ColorCategory.colorValueOf(category)
    }


}
