/*
 * Shared limits and factors for the SDK: maximum input lengths for card, phone, user and email
 * fields, a debounce delay, shimmer alphas and time-unit multipliers.
 */
package co.zenlara.android.sdk.internal

@Suppress("MagicNumber")
object Constants {
    const val DEBOUNCE_TIME = 150L

    const val MIN_VALID_CREDIT_CARD_LEN = 14
    const val MAX_CARD_NUMBER_LEN = 19
    const val MAX_CARD_EXPIRY_LEN = 5
    const val MAX_CARD_CVV_LEN = 4
    const val MAX_CARD_ZIP_LEN = 21

    const val MAX_PHONE_NUMBER_LEN = 17
    const val MAX_USER_INFO_LEN = 100
    const val MAX_EMAIL_LEN = 256

    const val ID = "id"

    const val SHIMMER_BASE_ALPHA_ORDER_SUMMARY = 1f
    const val SHIMMER_HIGHLIGHT_ALPHA = 0.5f

    const val SECONDS_TO_MILLIS = 1_000
    const val MILLIS_TO_SECONDS = 1_000
    const val SECONDS_TO_MIN = 60
    const val MIN_TO_SECONDS = 60
    /**
     * The same 1000 as a Long, for APIs that take millisecond durations.
     */
    const val ONE_SECOND_IN_MILLIS = MILLIS_TO_SECONDS.toLong()
}
