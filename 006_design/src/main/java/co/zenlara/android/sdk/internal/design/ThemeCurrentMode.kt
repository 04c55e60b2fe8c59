package co.zenlara.android.sdk.internal.design

/**
 * The resolved mode, never AUTO.
 */
internal enum class ThemeCurrentMode {
    LIGHT, DARK
}
