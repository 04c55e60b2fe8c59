/*
 * Lists the button-link sizes and turns strings or ordinals into them, falling back to DEFAULT
 * instead of throwing when the input does not match.
 */
package co.zenlara.android.sdk.internal.design.model.button

enum class ButtonLinkSizeType {
    DEFAULT,
    COMPACT,
    TINY;

    companion object {
        // Case-insensitive lookup by name; unknown or null values fall back to DEFAULT.
        fun quietValueOf(value: String?): ButtonLinkSizeType {
            if (value != null)
                ButtonLinkSizeType.values().forEach {
                    if (it.name.equals(value, ignoreCase = true)) return it
                }

            return DEFAULT
        }

        /**
         * Returns the constant with this ordinal; any position at or past the entry count, such as
         * 3, yields DEFAULT.
         */
        fun valueAt(pos: Int): ButtonLinkSizeType {
            return if (pos < ButtonLinkSizeType.values().size) {
                ButtonLinkSizeType.values()[pos]
            } else DEFAULT
        }
    }
}
