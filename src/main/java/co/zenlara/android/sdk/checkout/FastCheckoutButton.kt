/*
 * A FastButton preset for checkout. The init block fixes the size, variant, label and lock icon. A
 * factory builds a non-clickable instance for React Native with the SDK theme applied.
 */
package co.zenlara.android.sdk.checkout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.design.model.button.ButtonSizeType
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType

/**
 * Class [FastCheckoutButton] will just display the Fast Checkout pre-configured button.
 */
class FastCheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FastButton(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * This block runs after the FastButton constructor has finished, so these values replace
     * whatever that constructor set; later setter calls can still change them.
     */
    init {
        // Apply default FastCheckout values to the FastButton
        buttonSizeType = ButtonSizeType.FAST
        buttonVariantType = ButtonVariantType.PRIMARY
        buttonText = context.getString(R.string.ctafastCheckout)
        button.setIconResource(R.drawable.ico_16_lock)
    }

    companion object {
        /**
         * Wraps the context in Theme_FastSDK so the button resolves its resources against the SDK
         * theme. It then loads the design system in the given mode and returns the button out of
         * its loading state and not clickable.
         */
        fun createForReactNative(context: Context, themeMode: ThemeMode): FastCheckoutButton {
            val fastCheckout = FastCheckoutButton(ContextThemeWrapper(context, R.style.Theme_FastSDK))
            DesignSystem.instance.load(context, themeMode)
            fastCheckout.setLoading(false)
            fastCheckout.isClickable = false
            return fastCheckout
        }
    }
}
