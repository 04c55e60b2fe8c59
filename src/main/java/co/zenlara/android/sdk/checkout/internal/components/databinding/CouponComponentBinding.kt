/*
 * Drives a coupon entry widget through CouponState. IDLE shows the initial components, EDITING and
 * IN_PROGRESS show the input and apply button, and COMPLETE shows the applied-coupon banner. User
 * actions set the state first and then call CouponComponentCallbacks; the host reports failure
 * through applyError or sets a code through setCouponCode. couponText is shared state, mirrored
 * into both child text bindings. Each couponState assignment notifies every property derived from
 * the state.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.Extensions.showOrGoneVisibility
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.TextChangeListener
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class CouponComponentBinding(
    private val resources: Resources,
    private val callbacks: CouponComponentCallbacks,
    private var couponText: String = "",
    initialCouponState: CouponState
) : BaseComponentBinding() {

    /**
     * Any assignment, even of the current value, notifies all five dependent properties.
     * buttonEnabled is refreshed too, although it reads only couponText.
     */
    var couponState: CouponState = initialCouponState
        set(value) {
            field = value
            notifyPropertyChanged(BR.initialComponentsVisibility)
            notifyPropertyChanged(BR.inputAndButtonVisibility)
            notifyPropertyChanged(BR.buttonEnabled)
            notifyPropertyChanged(BR.buttonLoading)
            notifyPropertyChanged(BR.bannerVisibility)
        }

    private var _couponInputComponentBinding: SimplifiedFastInputComponentBinding? = null
    val couponInputComponentBinding: SimplifiedFastInputComponentBinding
        /**
         * init stores the real child, so reads after init return that one instance. The fallback
         * is a fresh binding that is never stored.
         */
        @Bindable get() = _couponInputComponentBinding ?: SimplifiedFastInputComponentBinding(resources)

    private var _appliedCouponTextComponentBinding: FastTextComponentBinding? = null
    val appliedCouponTextComponentBinding: FastTextComponentBinding
        @Bindable get() = _appliedCouponTextComponentBinding ?: FastTextComponentBinding()

    val accentColor
        @Bindable get() = designSystem.currentTheme.colors.accent.value

    val borderColor
        @Bindable get() = designSystem.currentTheme.colors.borderPrimary.value

    val inputAndButtonVisibility
        /**
         * Only EDITING and IN_PROGRESS pass true to showOrGoneVisibility. IDLE and COMPLETE pass
         * false.
         */
        @Bindable get() = showOrGoneVisibility(arrayOf(
            CouponState.EDITING, CouponState.IN_PROGRESS
        ).contains(couponState))

    val initialComponentsVisibility
        @Bindable get() = showOrGoneVisibility(couponState == CouponState.IDLE)

    val buttonEnabled
        /**
         * This reads text, not state, so any change to couponText must notify buttonEnabled
         * itself, as the text listener and setCouponCode do.
         */
        @Bindable get() = couponText.isNotEmpty()

    val buttonLoading
        @Bindable get() = couponState == CouponState.IN_PROGRESS

    val bannerVisibility
        @Bindable get() = showOrGoneVisibility(couponState == CouponState.COMPLETE)

    val couponBackground: Drawable?
        @Bindable
        get() {
            // A new drawable is loaded on each read and tinted badgeGray in SRC_ATOP mode, so the
            // shape keeps its own alpha but takes the theme color.
            return ResourcesCompat.getDrawable(resources, R.drawable.rounded_square_drawable, null)?.apply {
                setTint(designSystem.currentTheme.colors.badgeGray.value)
                setTintMode(PorterDuff.Mode.SRC_ATOP)
            }
        }

    val couponCloseDrawable: Drawable?
        @Bindable
        get() {
            return ResourcesCompat.getDrawable(resources, R.drawable.ico_close_16, null)?.apply {
                // Width is spacing_xxxs truncated to an int, and height is zero.
                bounds = Rect(0, 0, resources.getDimension(R.dimen.spacing_xxxs).toInt(), 0)
                setTint(designSystem.currentTheme.colors.borderPrimaryHover.value)
                setTintMode(PorterDuff.Mode.SRC_ATOP)
            }
        }

    /**
     * The children are created here so that their listener can reach this instance. On each edit,
     * the listener stores the code, mirrors it into the applied text, refreshes buttonEnabled and
     * clears any error that is showing.
     */
    init {
        _couponInputComponentBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            inputText = couponText
            imeOptions = EditorInfo.IME_ACTION_DONE
            paddingTop = 0
            paddingBottom = 0
            textChangedListener = TextChangeListener { couponCode ->
                couponText = couponCode
                appliedCouponTextComponentBinding.text = couponCode
                this@CouponComponentBinding.notifyPropertyChanged(BR.buttonEnabled)
                clearError()
            }
        }
        _appliedCouponTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
            text = couponText
            variant = TypographyStyle.LABEL2
        }
    }

    /**
     * The state changes before the callback runs, so a callback that sets couponState again has
     * the final say.
     */
    fun onAddCouponClicked() {
        couponState = CouponState.EDITING
        callbacks.applyCouponTextClicked()
    }

    /**
     * The code still in couponText is passed to the host, and editing resumes with that text.
     */
    fun onValidCouponCleared() {
        couponState = CouponState.EDITING
        callbacks.onCouponRemove(couponText)
    }

    /**
     * IN_PROGRESS turns on the button's loading flag while the host checks the code.
     */
    fun onApplyButtonClicked() {
        couponState = CouponState.IN_PROGRESS
        callbacks.applyCoupon(couponText)
    }

    /**
     * Returns to EDITING and puts the rejected code back into the input along with the message.
     * The explicit notify is needed because the child's fields changed, not this binding's
     * reference to it.
     */
    fun applyError(couponCode: String, errorMessage: String) {
        couponState = CouponState.EDITING
        couponInputComponentBinding.inputText = couponCode
        couponInputComponentBinding.errorEnabled = true
        couponInputComponentBinding.errorMessage = errorMessage
        notifyPropertyChanged(BR.couponInputComponentBinding)
    }

    /**
     * This runs on every text change but notifies only while an error is showing, so plain typing
     * triggers no rebind of the input.
     */
    private fun clearError() {
        if (couponInputComponentBinding.errorEnabled) {
            couponInputComponentBinding.errorEnabled = false
            couponInputComponentBinding.errorMessage = ""
            notifyPropertyChanged(BR.couponInputComponentBinding)
        }
    }

    /**
     * couponState is left unchanged; only the text and the two children that mirror it are
     * updated.
     */
    fun setCouponCode(coupon: String) {
        couponText = coupon
        couponInputComponentBinding.inputText = couponText
        appliedCouponTextComponentBinding.text = couponText
        notifyPropertyChanged(BR.buttonEnabled)
        notifyPropertyChanged(BR.couponInputComponentBinding)
    }
}
