/*
 * Observable base for component state: it starts with the design system's current theme, and each
 * new theme assigned notifies bound views through the generated theme id.
 */
package co.zenlara.android.sdk.internal.design.component

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

open class BaseComponentBinding : BaseObservable() {
    val designSystem = DesignSystem.getInstance()

    @get:Bindable
    var theme: ThemeStyle = designSystem.currentTheme
        set(value) {
            field = value
            notifyPropertyChanged(BR.theme)
        }
}
