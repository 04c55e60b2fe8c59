/*
 * A MaterialButton styled as a link from the current theme's buttonLinks settings. The constructor
 * reads the link size type, gravity and a no-padding flag from XML, turns off all caps, clears the
 * outline, and then applies loadConfiguration right away with DesignSystem's current theme.
 * loadConfiguration sets the font, text size, text and icon colors, an optional border, padding,
 * background tint and corner radius. It always uses the default link variant together with the
 * size chosen at construction.
 */
package co.zenlara.android.sdk.internal.design.component.button

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.core.content.res.ResourcesCompat

import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.button.ButtonLinkSizeType

import com.google.android.material.button.MaterialButton

class FastButtonLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr), FastComponent {

    override var loadedTheme: ThemeCurrentMode? = null
    /**
     * Set only in the constructor, so the size type cannot change after creation.
     */
    private val buttonSizeType: ButtonLinkSizeType

    private var attrGravity = Gravity.CENTER
    private var noPadding = false

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.FastButtonLink,
                    defStyleAttr,
                    R.style.Widget_MaterialComponents_Button
                )
            buttonSizeType = ButtonLinkSizeType.valueAt(
                typedArray.getInt(
                    R.styleable.FastButtonLink_buttonLinkType,
                    0
                )
            )
            attrGravity = typedArray.getInt(
                R.styleable.FastButtonLink_android_gravity,
                Gravity.CENTER
            )
            noPadding = typedArray.getBoolean(
                R.styleable.FastButtonLink_noPadding, false
            )
            typedArray.recycle()
        } else {
            // Without attributes, gravity stays CENTER and padding is applied.
            buttonSizeType = ButtonLinkSizeType.DEFAULT
        }

        // disable all caps
        setSupportAllCaps(false)
        // A null outline provider leaves the view without an outline, so elevation casts no
        // shadow.
        outlineProvider = null
        val theme = DesignSystem.instance.currentTheme
        // Records which live theme was in effect when the styling was applied.
        loadedTheme = DesignSystem.instance.liveTheme.value
        gravity = attrGravity
        // Text alignment follows the gravity read from attributes.
        textAlignment = TEXT_ALIGNMENT_GRAVITY
        loadConfiguration(theme)
    }

    override fun loadConfiguration(currentTheme: ThemeStyle) {
        val buttonSize = currentTheme.buttonLinks.buttonSizes[buttonSizeType]
        // Every link uses the same default variant; only the size changes.
        val buttonVariant = currentTheme.buttonLinks.defaultVariant
        // Restyle text
        val font = ResourcesCompat.getFont(context, buttonSize.fontVariant.fontFamily.androidFont)
        typeface = font
        val colorList = ButtonColorStateList.createBasicFontColorStateList(buttonVariant)
        setTextColor(colorList)
        // The theme's font size is applied as raw pixels, not scaled units.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize.fontVariant.fontSize.value.toFloat())
        // Restyle border
        val borderWidthAsPixels = buttonVariant.borderWith
        // A zero or negative width leaves the existing stroke width and stroke color as they were.
        if (borderWidthAsPixels > 0) {
            strokeWidth = borderWidthAsPixels
            strokeColor = ButtonColorStateList.createBasicBorderColorStateList(buttonVariant)
        }
        // Spacing Padding
        if (!noPadding) {
            // Relative padding maps the theme's left and right to start and end, so they swap in
            // right-to-left layouts.
            setPaddingRelative(
                buttonSize.padding.left.value,
                buttonSize.padding.top.value,
                buttonSize.padding.right.value,
                buttonSize.padding.bottom.value,
            )
        }
        // Background
        backgroundTintList = ButtonColorStateList.createBasicBgColorStateList(buttonVariant)
        // Border radius
        cornerRadius = buttonSize.borderRadius.value
        // Drawable icon
        iconSize = buttonSize.iconSize.value
        // The icon shares the text color list, so it follows the same disabled and pressed colors.
        iconTint = colorList
        iconTintMode = PorterDuff.Mode.SRC_IN
    }
}
