package co.zenlara.android.sdk.internal.utils

internal object Utils {

    /** Matches every character that isn't a digit: replacing its matches with "" leaves the digits only. */
    val REGEX_DIGITS_ONLY = Regex("[^0-9]")
}
