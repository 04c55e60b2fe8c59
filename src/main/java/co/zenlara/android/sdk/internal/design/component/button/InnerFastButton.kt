package co.zenlara.android.sdk.internal.design.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat

import co.zenlara.android.sdk.internal.design.model.button.ButtonSize
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariant

import com.google.android.material.R
import com.google.android.material.button.MaterialButton

/**
 * This class is a replacement of an existing standard material button to add Fast Design System styles.
 */
class InnerFastButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {
    /**
     * This is captured in init from the material style, so the ripple can be restored after a
     * loading state clears it.
     */
    private val initialRippleColor: ColorStateList?
    internal var fastButtonStateDelegate: FastButtonStateDelegate? = null

    /**
     * Load the [ButtonSize] and [ButtonVariant] configurations with placeholder or loading
     * style or not
     *
     * @param buttonSize a [ButtonSize] object
     * @param buttonVariant a [ButtonVariant] object
     * @param loading a [Boolean] object that determine loading state (true) or not (false)
     */
    @VisibleForTesting
    internal fun loadConfiguration(buttonSize: ButtonSize, buttonVariant: ButtonVariant, loading: Boolean = false) {
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        typeface = ResourcesCompat.getFont(context, buttonSize.fontVariant.fontFamily.androidFont)
        val textColorStateList = getFontColorStateList(buttonVariant, loading)
        setTextColor(textColorStateList)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize.fontVariant.fontSize.value.toFloat())
        val borderWidth = buttonVariant.borderWith
        if (borderWidth > 0) {
            // The stroke is only set for a positive border width.
            strokeWidth = borderWidth
            setStrokeColor(getBorderColorStateList(buttonVariant, loading))
        }
        setHeight(buttonSize.height.value.toInt())
        backgroundTintList = getBgColorStateList(buttonVariant, loading)
        cornerRadius = buttonSize.borderRadius.value
        // Clear ripple effect during placeholder/loading state
        rippleColor = if (loading) null else initialRippleColor
        iconSize = buttonSize.iconSize.value.toInt()
        // The icon reuses the text color list, so it follows the same state and loading colors as
        // the label.
        iconTint = textColorStateList
        iconTintMode = PorterDuff.Mode.SRC_IN
    }

    override fun performClick(): Boolean {
        // Clicks only go through when a delegate exists and is not loading
        if (fastButtonStateDelegate?.isLoading() == false) {
            return super.performClick()
        }
        // Returning false skips the click listener, including when no delegate is set.
        return false
    }

    @VisibleForTesting
    internal fun getBgColorStateList(variant: ButtonVariant, loading: Boolean): ColorStateList {
        return if (loading) ButtonColorStateList.createLoadingBgColorStateList(variant) else ButtonColorStateList.createBasicBgColorStateList(variant)
    }

    @VisibleForTesting
    internal fun getBorderColorStateList(variant: ButtonVariant, loading: Boolean): ColorStateList {
        return if (loading) ButtonColorStateList.createLoadingBorderColorStateList(variant) else ButtonColorStateList.createBasicBorderColorStateList(variant)
    }

    @VisibleForTesting
    internal fun getFontColorStateList(variant: ButtonVariant, loading: Boolean): ColorStateList {
        return if (loading) ButtonColorStateList.createLoadingFontColorStateList(variant) else ButtonColorStateList.createBasicFontColorStateList(variant)
    }

    init {
        // Custom style setup
        setSupportAllCaps(false)
        // A null outline provider draws no outline, so the button casts no elevation shadow.
        outlineProvider = null

        // Save initial ripple color
        initialRippleColor = rippleColor

        // Button styles setup
        setIconGravity(ICON_GRAVITY_TEXT_START)
        // Removing the default vertical insets makes the height set in loadConfiguration the
        // visible background height.
        insetBottom = 0
        insetTop = 0
    }
}
