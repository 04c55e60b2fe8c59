/*
 * Maps a weight name to its FontWeight constant, ignoring case, and throws a JsonMappingException
 * for unknown names.
 */
package co.zenlara.android.sdk.internal.design.serializer

import co.zenlara.android.sdk.internal.design.exception.JsonMappingException

enum class FontWeight(val value: String) {
    REGULAR("regular"),
    MEDIUM("medium"),
    SEMI_BOLD("semiBold"),
    BOLD("bold");

    companion object {
        /**
         * At most one constant can match because the names differ, so "SEMIBOLD" yields SEMI_BOLD
         * and "light" throws.
         */
        fun getByName(name: String): FontWeight {
            return values().filter {
                it.value.equals(name, ignoreCase = true)
            }
                .ifEmpty { throw JsonMappingException("Invalid font weight value $name") }
                .first()
        }
    }
}
