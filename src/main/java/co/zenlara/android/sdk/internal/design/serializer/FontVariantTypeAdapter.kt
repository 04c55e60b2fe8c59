/*
 * Reads a FontVariant from a JSON object with Gson's streaming reader; writing is not supported.
 * read hands each object to a new adapter. Its readFont walks the properties and stores each one
 * in a lateinit field through processProperty, with size-like values converted by the shared
 * PixelSizeSerializer. It builds the result once the object closes. The font family is resolved
 * last, from the first listed family and a weight standardized to a FontWeight bucket, so the
 * order of properties in the JSON does not matter.
 */
package co.zenlara.android.sdk.internal.design.serializer

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FontVariantTypeAdapter(
    @VisibleForTesting internal val pixelSizeSerializer: PixelSizeSerializer
) : TypeAdapter<FontVariant>() {

    /**
     * read parses with a fresh adapter instance, so these fields hold only that read's values.
     * A property missing from the JSON throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var supportedFamilies: String
    private lateinit var fontWeight: String
    private lateinit var fontSize: PixelSize
    private lateinit var lineHeight: PixelSize
    private lateinit var letterSpacing: PixelSize
    private lateinit var tag: String

    companion object {
        const val NAME = "name"
        const val FONT_FAMILY = "fontFamily"
        const val FONT_WEIGHT = "fontWeight"
        const val FONT_SIZE = "fontSize"
        const val LINE_HEIGHT = "lineHeight"
        const val LETTER_SPACING = "letterSpacing"
        const val TAG = "tag"

        /**
         * Numeric weights map to buckets: e.g. 550 gives SEMI_BOLD, 700 gives BOLD, and values
         * above 1000 fall back to REGULAR; any other string is looked up by name.
         */
        fun standardizeFontWeight(fontWeight: String): FontWeight {
            if (TextUtils.isDigitsOnly(fontWeight)) {
                val weight = Integer.parseInt(fontWeight)
                return when (weight) {
                    in 0..400 -> FontWeight.REGULAR
                    in 401..500 -> FontWeight.MEDIUM
                    in 501..600 -> FontWeight.SEMI_BOLD
                    in 601..1000 -> FontWeight.BOLD
                    else -> FontWeight.REGULAR
                }
            }
            return FontWeight.getByName(fontWeight)
        }
    }

    override fun write(writer: JsonWriter?, value: FontVariant) {
        throw NotImplementedError()
    }

    /**
     * A null reader has nothing to parse and is reported as a mapping failure.
     */
    override fun read(reader: JsonReader?): FontVariant = reader?.let { FontVariantTypeAdapter(pixelSizeSerializer).readFont(it) }
        ?: throw JsonMappingException("Unable to map Font variant")

    @VisibleForTesting
    internal fun readFont(reader: JsonReader): FontVariant {
        // The object must start here; readFont consumes it whole, from BEGIN_OBJECT through
        // END_OBJECT.
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject()
            while (reader.hasNext()) {
                processProperty(reader)
            }
            // If the property loop stopped on anything but END_OBJECT, the input is rejected
            // instead of returning a partly filled variant.
            if (reader.peek() == JsonToken.END_OBJECT) {
                reader.endObject()

                return FontVariant(
                    name = name,
                    fontFamily = loadFamily(),
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    letterSpacing = letterSpacing,
                    tag = tag
                )
            }

            throw JsonMappingException("Unable to process input, expected end object, got ${reader.peek()}")
        }

        throw JsonMappingException("Unable to process input, expected begin object, got ${reader.peek()}")
    }

    private fun loadFamily(): SupportedFont {
        // e.g. a family list of "Primary, serif" picks Primary; later entries are ignored.
        val families = supportedFamilies.split(',').map { it.trim() }
        if (families.isNotEmpty()) {
            return SupportedFont.findFontBy(families.first(), standardizeFontWeight(fontWeight))
        }

        throw JsonMappingException("Unable to map font Family, none specified ($supportedFamilies)")
    }

    private fun processProperty(reader: JsonReader) {
        // Each value is read with nextString, which in Gson also accepts a JSON number, so a
        // fontWeight of 600 and "600" both work; a repeated key overwrites the earlier value, and
        // any unlisted key aborts the whole read.
        when (val propName = reader.nextName()) {
            NAME -> {
                name = reader.nextString()
            }
            FONT_FAMILY -> {
                supportedFamilies = reader.nextString()
            }
            FONT_WEIGHT -> {
                fontWeight = reader.nextString()
            }
            FONT_SIZE -> {
                fontSize = pixelSizeSerializer.toPixelSize(reader.nextString())
            }
            LINE_HEIGHT -> {
                lineHeight = pixelSizeSerializer.toPixelSize(reader.nextString())
            }
            LETTER_SPACING -> {
                letterSpacing = pixelSizeSerializer.toPixelSize(reader.nextString())
            }
            TAG -> {
                tag = reader.nextString()
            }
            else -> throw JsonMappingException("Unknown property found on FontVariant $propName")
        }
    }

}
