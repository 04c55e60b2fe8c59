/*
 * Lists the general button sizes, with lenient string and ordinal lookups that return DEFAULT
 * instead of throwing on input that does not match.
 */
package co.zenlara.android.sdk.internal.design.model.button

enum class ButtonSizeType {
    DEFAULT,
    FAST,
    COMPACT;

    companion object {
        // Case-insensitive lookup by name; unknown or null values fall back to DEFAULT.
        fun quietValueOf(value: String?): ButtonSizeType {
            if (value != null)
                ButtonSizeType.values().forEach {
                    if (it.name.equals(value, ignoreCase = true)) return it
                }

            return DEFAULT
        }

        /**
         * Gives the constant with this ordinal, and DEFAULT for any position at or past the entry
         * count, for example 3.
         */
        fun valueAt(pos: Int): ButtonSizeType {
            return if (pos < ButtonSizeType.values().size) {
                ButtonSizeType.values()[pos]
            } else DEFAULT
        }
    }
}
