/*
 * Holds the settings a FastTextComponent reads when it is bound. Typography and color are looked
 * up again on each read from designSystem's current theme, so changing variant or colorCategory
 * changes what is applied next.
 */
package co.zenlara.android.sdk.internal.design.component.text

import android.view.View

import androidx.annotation.StringRes

import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

class FastTextComponentBinding : BaseComponentBinding() {
    var variant: TypographyStyle = TypographyStyle.BODY1

    val typography : FontVariant?
        get() = designSystem.currentTheme.typography.get(variant.style()
        )

    var text: CharSequence = ""
    /**
     * Zero means no resource, and the component then uses text.
     */
    @StringRes
    var textRes: Int = 0

    var colorCategory = ColorCategory.ON_BACKGROUND
    val color
        get() =  colorCategory.getColorValue(designSystem.currentTheme.colors)

    var onClickListener: View.OnClickListener? = null
}
