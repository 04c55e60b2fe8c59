/*
 * Public theme choice that FastCheckout maps onto the internal ThemeMode.
 */
package co.zenlara.android.sdk

enum class FastTheme {
    LIGHT,
    DARK,
    AUTO,
}
