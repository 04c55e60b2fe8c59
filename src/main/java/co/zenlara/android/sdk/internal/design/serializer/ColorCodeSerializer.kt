/*
 * Converts between color JSON strings and ColorCode's packed ARGB Int for Gson. Deserializing
 * takes a string primitive and picks a parser by its form: a linear gradient (reduced to its last
 * color stop), the word transparent, a CSS hex code or an rgba() call. The hex and gradient paths
 * rearrange the digits into alpha-first order and parse them with parseColor, while the rgba path
 * packs its channels with argb. Serializing writes CSS-ordered #rrggbbaa, which the eight-digit
 * case of convertFromHex reads back to the same Int. Every failure surfaces as
 * JsonMappingException.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ColorCodeSerializer : JsonSerializer<ColorCode>, JsonDeserializer<ColorCode> {

    companion object {
        const val LINEAR_GRADIENT = "linear-gradient"
        const val TRANSPARENT = "transparent"
        const val HEX_CODE = "#"
        const val RGBA_CODE = "rgba("
    }

    /**
     * A null ColorCode has no JSON form, so it throws rather than emitting JSON null.
     */
    override fun serialize(
        colorCode: ColorCode?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = colorCode?.let { serialize(it) }
        ?: throw JsonMappingException("Unable to serialize null value")

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ColorCode {
        // Only primitives are accepted; objects, arrays and JsonNull fall through to the
        // exception.
        if (json is JsonPrimitive) {
            return deserialize(json)
        }

        throw JsonMappingException("Unable to deserialize $json")
    }

    @VisibleForTesting
    internal fun deserialize(json: JsonPrimitive): ColorCode =
        serializeColorCodeString(json.asString)

    fun serialize(colorCode: ColorCode): JsonElement =
        JsonPrimitive(extractRGBA(colorCode.value))

    /**
     * Builds #RRGGBBAA with each channel as two lowercase hex digits, zero-padded below 16; e.g.
     * 0x80FF0000 gives #ff000080.
     */
    internal fun extractRGBA(color: Int): String {
        val stringBuilder = StringBuilder().append('#')

        val red = red(color)
        stringBuilder
            .append(if (red < 16) "0" else "")
            .append(red.toString(16))

        val green = green(color)
        stringBuilder
            .append(if (green < 16) "0" else "")
            .append(green.toString(16))

        val blue = blue(color)
        stringBuilder
            .append(if (blue < 16) "0" else "")
            .append(blue.toString(16))

        val alpha = alpha(color)
        stringBuilder
            .append(if (alpha < 16) "0" else "")
            .append(alpha.toString(16))

        return stringBuilder.toString()
    }

    /**
     * Checked in order; the gradient and transparent matches ignore case, the hex and rgba
     * prefixes do not.
     */
    internal fun serializeColorCodeString(colorString: String): ColorCode = when {
        colorString.startsWith(LINEAR_GRADIENT, true) -> convertFromLinearGradient(colorString)
        // Fully transparent white
        colorString.equals(TRANSPARENT, true) -> ColorCode(0x00FFFFFF)
        colorString.startsWith(HEX_CODE) -> convertFromHex(colorString)
        colorString.startsWith(RGBA_CODE) -> convertFromRGBA(colorString)
        else -> throw JsonMappingException("Unable to map color code $colorString")
    }

    @VisibleForTesting
    internal fun convertFromHex(content: String): ColorCode {
        if (content.isEmpty()) {
            throw JsonMappingException("Unable to convert empty color code")
        }
        // Drops the first character (the #) so the length below counts only digits.
        val cssColor = content.substring(1)
        val stringBuilder = StringBuilder()

        // Android decodes colors as #AARRGGBB
        stringBuilder.append("#")
        when (cssColor.length) {
            // e.g. 0f8 becomes #FF00ff88: opaque, with each digit doubled.
            3 -> {
                // css hex #RGB to android argb
                stringBuilder.append("FF")
                for (ch in cssColor) {
                    stringBuilder.append(ch)
                    stringBuilder.append(ch)
                }
            }
            // e.g. 0f84 becomes #4400ff88: the trailing alpha digit is doubled and moved first.
            4 -> {
                // css hex #RGBA to android argb
                stringBuilder.append(cssColor.last())
                stringBuilder.append(cssColor.last())
                for (ch in cssColor.substring(0, cssColor.length - 1)) {
                    stringBuilder.append(ch)
                    stringBuilder.append(ch)
                }
            }
            6 -> {
                // css RRGGBB
                stringBuilder.append("FF")
                stringBuilder.append(cssColor)
            }
            // e.g. 11223344 becomes #44112233.
            8 -> {
                // css #RRGGBBAA to android ARGB
                // take the last 2 CS to get the alpha
                stringBuilder.append(cssColor.substring(cssColor.length - 2))

                // take the first 6 chars
                stringBuilder.append(cssColor.substring(0, cssColor.length - 2))
            }
            else -> throw JsonMappingException("Unable to convert color from hex value $content")
        }

        // Every accepted length yields nine characters, so parseColor takes its branch that keeps
        // the alpha as given.
        return ColorCode(parseColor(stringBuilder.toString()))
    }

    @VisibleForTesting
    internal fun convertFromRGBA(content: String): ColorCode = try {
        // Strips the rgba( prefix and the final character, expected to be the closing parenthesis.
        val stripped = content.subSequence(RGBA_CODE.length, content.length - 1)
        val values = stripped.split(',')

        if (values.size == 4) {
            val rgb = values.subList(0, 3)
                .map {
                    it.trim().toInt()
                }

            val (red, green, blue) = rgb

            // Alpha is a 0..1 fraction scaled to 0..255; e.g. 0.5 gives 127.5, truncated to 127,
            // and 1 gives 255.
            val alpha = ((255 * values[3].toFloat()) % 256).toInt()

            ColorCode(argb(alpha, red, green, blue))
        } else {
            throw JsonMappingException("Unable to map rgba color code $content")
        }
    } catch (err: Throwable) {
        // Number parse errors and the wrong-count exception above are all rethrown here, wrapped
        // with the full input.
        throw JsonMappingException("Unable to deserialize color $content", err)
    }

    /**
     * Keeps only the last color stop; e.g. linear-gradient(90deg, #000 0%, #fff 100%) yields #fff,
     * so the result is a single solid color.
     */
    @VisibleForTesting
    internal fun convertFromLinearGradient(content: String): ColorCode =
        convertFromHex(content.split(',').last().trim().removeSuffix(")").trim().substringBefore(' '))

    @VisibleForTesting
    @ColorInt
    internal fun parseColor(colorString: String): Int {
        try {
            // Only #-prefixed strings are handled; other input, an empty string, a bad hex digit
            // or a wrong length all end in the catch and become a JsonMappingException.
            if (colorString[0] == '#') {
                // Use a long to avoid rollovers on #ffXXXXXX
                var color = colorString.substring(1).toLong(16)
                when (colorString.length) {
                    // Seven characters means RRGGBB, so the alpha byte is forced to FF; nine
                    // characters already carry alpha.
                    7 -> color = color or -0x1000000
                    9 -> Unit
                    else -> throw IllegalArgumentException("Unknown color")
                }
                // toInt keeps the low 32 bits, so e.g. 0xFF000000 becomes a negative Int, the
                // usual signed ARGB form.
                return color.toInt()
            }
        } catch (e: Throwable) {
            // Do nothing
        }

        throw JsonMappingException("Unable to map color $colorString")
    }

    @VisibleForTesting
    @ColorInt
    internal fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int =
        (alpha and 0xff shl 24) or (red and 0xff shl 16) or (green and 0xff shl 8) or (blue and 0xff)

    @VisibleForTesting
    internal fun alpha(color: Int): Int = color ushr 24

    @VisibleForTesting
    internal fun red(color: Int): Int = (color shr 16) and 0xff

    @VisibleForTesting
    internal fun green(color: Int): Int = (color shr 8) and 0xff

    @VisibleForTesting
    internal fun blue(color: Int): Int = color and 0xff

}
