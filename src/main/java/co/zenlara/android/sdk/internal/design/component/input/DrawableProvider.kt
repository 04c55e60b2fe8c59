package co.zenlara.android.sdk.internal.design.component.input

import android.content.res.Resources
import android.graphics.drawable.Drawable

import co.zenlara.android.sdk.internal.design.ThemeCurrentMode

/**
 * The result is nullable, so callers must handle a missing drawable. Call sites that omit enabled
 * get true.
 */
interface DrawableProvider {

    /**
     * Provide drawable to display at the start of the input
     * @param resources - Resources which provide Android resources
     * @param text - actually input raw text value
     * @param theme - Theme current state
     *
     * @return Drawable to place at the start of the input
     */
    fun provideStartDrawable(resources: Resources, text: String, theme: ThemeCurrentMode, enabled: Boolean = true): Drawable?
}
