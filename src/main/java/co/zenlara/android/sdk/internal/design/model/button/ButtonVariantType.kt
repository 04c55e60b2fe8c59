package co.zenlara.android.sdk.internal.design.model.button

/**
 * Enum for the possible button variants.
 */
enum class ButtonVariantType {
    /**
     * Declaration order is the ordinal used by valueAt, so reordering or inserting constants
     * changes which variant each position returns.
     */
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE_PRIMARY,
    DESTRUCTIVE_SECONDARY,
    ;

    companion object {

        /**
         * Case-insensitive lookup by name, falling back to [PRIMARY] when nothing matches.
         */
        fun quietValueOf(value: String?): ButtonVariantType =
            value?.let { variant ->
                values().firstOrNull {
                    // Underscores are compared literally, so "destructive_primary" matches but
                    // "destructivePrimary" falls back to PRIMARY.
                    it.name.equals(variant, ignoreCase = true)
                }
            } ?: PRIMARY

        /**
         * Lookup by ordinal, falling back to [PRIMARY] when [pos] is past the last variant.
         */
        fun valueAt(pos: Int): ButtonVariantType =
            if (pos < values().size) {
                values()[pos]
            } else {
                PRIMARY
            }
    }
}
