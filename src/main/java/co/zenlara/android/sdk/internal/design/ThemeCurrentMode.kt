/*
 * Resolved mode actually shown: always light or dark, never auto.
 */
package co.zenlara.android.sdk.internal.design

enum class ThemeCurrentMode {
    LIGHT, DARK
}
