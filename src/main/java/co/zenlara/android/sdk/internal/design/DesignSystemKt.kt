/*
 * Reports whether a Configuration's night bits say yes; an undefined night mode counts as light.
 */
@file:JvmName("DesignSystemKt")

package co.zenlara.android.sdk.internal.design

import android.content.res.Configuration

internal fun Configuration.isDarkMode(): Boolean {
    return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
