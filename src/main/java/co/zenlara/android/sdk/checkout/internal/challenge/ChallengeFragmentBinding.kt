/*
 * Supplies the challenge screen's data-binding layout with themed colors, text components and
 * click handlers. Most getters are declared through @Bindable as dependent on the theme property,
 * so they are re-read when that property is reported changed. Text component bindings are built
 * anew on each read, while the PIN binding is one instance kept for this object's lifetime. Click
 * handlers only forward close and resend actions to the listener.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.pin.OnPinTextChangedListener
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ChallengeFragmentBinding(
    private val challengeFragmentClickListener: ChallengeFragmentClickListener,
    private val onPinTextChanged: OnPinTextChangedListener,
) : BaseComponentBinding() {

    /**
     * Created once so the PIN entry keeps the same listener and state across theme-driven rebinds;
     * updateTheme keeps its theme in step.
     */
    private val _pinBinding = PinChallengeBinding(onPinTextChanged)

    /**
     * Read by getTargetEmailBinding at call time; empty until set.
     */
    @get:Bindable
    var targetEmail: String = ""

    @Bindable("theme")
    fun getBackgroundColor(): Int = theme.colors.backgroundPrimary.value

    @Bindable("theme")
    fun getProgressTintList(): ColorStateList {
        // Reads the design system's current theme rather than the theme property the other getters
        // use.
        return ColorStateList.valueOf(designSystem.currentTheme.colors.onSecondary.value)
    }

    @Bindable("theme")
    fun getTitleBinding(): FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        textRes = R.string.confirm_pin
        variant = TypographyStyle.HEADING3
        colorCategory = ColorCategory.ON_BACKGROUND
    }

    @Bindable("theme")
    fun getPinBinding(): PinChallengeBinding = _pinBinding

    @Bindable("theme")
    fun getSummaryBinding(): FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        textRes = R.string.confirm_pin_description
        variant = TypographyStyle.BODY2
        colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
    }

    @Bindable("theme")
    fun getTargetEmailBinding(): FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        // Captures targetEmail as it stands when this getter runs.
        text = targetEmail
        variant = TypographyStyle.LABEL1
        colorCategory = ColorCategory.ON_BACKGROUND
    }

    @Bindable("theme")
    fun getAltMessageBinding(): FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        textRes = R.string.confirm_pin_alt
        variant = TypographyStyle.LABEL2
        colorCategory = ColorCategory.ON_BACKGROUND
    }

    @Bindable("theme")
    fun getEmailSentBinding(): FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        textRes = R.string.email_sent
        variant = TypographyStyle.LABEL1
        colorCategory = ColorCategory.SUCCESS_PRIMARY
    }

    @Bindable("theme")
    fun getCloseIconTint(): Int = theme.colors.onBackground.value

    @Bindable("theme")
    fun getCloseRippleBackground(): Int {
        // Any mode other than LIGHT gets the dark ripple drawable.
        val themeCurrentMode = designSystem.themeCurrentMode
        return if (themeCurrentMode == ThemeCurrentMode.LIGHT) {
            R.drawable.background_ripple_light
        } else {
            R.drawable.background_ripple_dark
        }
    }

    /**
     * Sets the base theme and the PIN binding's theme together; without the second line the PIN
     * entry would keep its old style.
     */
    fun updateTheme(theme: ThemeStyle) {
        this.theme = theme
        _pinBinding.theme = theme
    }

    fun closeScreen() {
        challengeFragmentClickListener.onCloseClicked()
    }

    /**
     * The clicked view is passed through unchanged.
     */
    fun resendEmail(view: View) {
        challengeFragmentClickListener.onResendEmailClicked(view)
    }
}
