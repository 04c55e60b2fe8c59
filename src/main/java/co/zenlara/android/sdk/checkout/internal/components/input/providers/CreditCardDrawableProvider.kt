/*
 * Picks the start icon for a card number field by classifying the typed text with CreditCardType
 * and loading that type's icon. Numbers that match no brand get a generic card icon tinted with
 * the theme's primary color.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.providers

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.input.DrawableProvider
import co.zenlara.android.sdk.internal.utils.Utils

internal class CreditCardDrawableProvider : DrawableProvider {

    override fun provideStartDrawable(resources: Resources, text: String, theme: ThemeCurrentMode, enabled: Boolean): Drawable? {
        val cardNumber = Utils.REGEX_DIGITS_ONLY.replace(text, "")
        val cardType = CreditCardType.getByNumber(cardNumber)
        val iconResId = cardType.iconEnabled
        val result = ResourcesCompat.getDrawable(resources, iconResId, null)

        // Only OTHER is tinted: SRC_ATOP paints the primary color over the icon's opaque pixels,
        // while brand icons keep their own colors.
        if (cardType == CreditCardType.OTHER) {
            result?.setTintMode(PorterDuff.Mode.SRC_ATOP)
            result?.setTint(DesignSystem.instance.currentTheme.colors.primary.value)
        }

        return result
    }

}
