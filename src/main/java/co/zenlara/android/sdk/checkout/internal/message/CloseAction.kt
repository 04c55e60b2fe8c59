/*
 * Maps a close-action name to its enum value, with CLOSE_SDK for any unknown name.
 */
package co.zenlara.android.sdk.checkout.internal.message

internal enum class CloseAction {
    CLOSE_SDK,
    CLOSE_WINDOW;

    companion object {
        fun quietValueOf(value: String) = try {
            valueOf(value)
        } catch (e: Exception) {
            CLOSE_SDK
        }
    }
}
