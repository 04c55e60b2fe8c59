/*
 * Supplies a progress tint and a background color from the current theme; both are recomputed on
 * every read and refreshed whenever "theme" is notified.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import android.content.res.ColorStateList

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding

class BaseLoaderComponentBinding : BaseComponentBinding() {

    @get:Bindable("theme")
    val progressTintList: ColorStateList
        get() = ColorStateList.valueOf(designSystem.currentTheme.colors.onSecondary.value)

    @get:Bindable("theme")
    val background: Int
        get() = designSystem.currentTheme.colors.backgroundPrimary.value
}
