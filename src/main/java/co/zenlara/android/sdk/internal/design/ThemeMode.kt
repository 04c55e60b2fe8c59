/*
 * Mode a caller requests; AUTO follows the system night setting.
 */
package co.zenlara.android.sdk.internal.design

enum class ThemeMode {
    LIGHT, DARK, AUTO
}
