/*
 * Wraps an InnerFastButton and a ProgressBar, inflated from a layout into this FrameLayout, so
 * that a theme-styled button can show a loading spinner. The constructor reads size, variant,
 * text, loading, enabled and icon from XML attributes, then moves them onto the inner button.
 * loadConfiguration resolves size and variant styles from a ThemeStyle, tints and shows or hides
 * the spinner, and passes the loading flag to the inner button. The inner button gets this view as
 * its state delegate, so it can ask whether loading is active. Enabled state, text and click
 * listeners all live on the inner button.
 */
package co.zenlara.android.sdk.internal.design.component.button

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.VisibleForTesting

import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.button.ButtonSizeType
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType

/**
 * A [FastButton] is a wrapper for [InnerFastButton] that adds an additional layout
 * component to manage different states.
 */
open class FastButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), FastComponent, FastButtonStateDelegate {
    override var loadedTheme: ThemeCurrentMode? = null
    val button: InnerFastButton
    private val loadingSpinner: ProgressBar
    /**
     * Read by loadConfiguration to choose spinner visibility, and reported through isLoading.
     */
    private var loadingState = false
    private var buttonEnabled = true
    /**
     * These defaults stay in place when the view is built without XML attributes.
     */
    protected var buttonSizeType: ButtonSizeType = ButtonSizeType.DEFAULT
    var buttonVariantType: ButtonVariantType = ButtonVariantType.PRIMARY

    init {
        loadedTheme = null
        var text: CharSequence = ""
        var drawableIcon = 0
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.FastButton,
                    defStyle,
                    R.style.Widget_MaterialComponents_Button
                )
            // Attribute index 0 is the fallback when the attribute is absent, so valueAt(0) gives
            // the default type.
            buttonSizeType = ButtonSizeType.valueAt(
                typedArray.getInt(
                    R.styleable.FastButton_buttonType,
                    0
                )
            )
            buttonVariantType = ButtonVariantType.valueAt(
                typedArray.getInt(
                    R.styleable.FastButton_buttonVariant,
                    0
                )
            )
            text = typedArray.getString(
                R.styleable.FastButton_android_text
            ) ?: ""
            loadingState = typedArray.getBoolean(
                R.styleable.FastButton_loading, false
            )
            buttonEnabled = typedArray.getBoolean(
                R.styleable.FastButton_android_enabled, true
            )
            drawableIcon = typedArray.getResourceId(
                R.styleable.FastButton_android_drawable, 0
            )
            // Recycled only after every attribute has been read, because the TypedArray must not
            // be used afterwards.
            typedArray.recycle()
        }

        // Passing this as the parent attaches the inflated layout to this FrameLayout; the
        // non-null assertions below throw if the layout lacks either id.
        val root = inflate(context, R.layout.fast_button, this)
        button = root.findViewById<InnerFastButton>(R.id.fast_button)!!
        loadingSpinner = root.findViewById<ProgressBar>(R.id.loading_spinner)!!

        button.text = text
        // Gives the inner button a way to query isLoading on this wrapper.
        button.fastButtonStateDelegate = this
        button.setIconResource(drawableIcon)
        button.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The enabled value from XML is kept on the inner button, which isEnabled and setEnabled
        // below read and write.
        button.isEnabled = buttonEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is added on attach and removed on detach, and removal happens before
        // super.onDetachedFromWindow.
        addObserverToContext(context)
    }

    override fun onDetachedFromWindow() {
        removeObserverFromContext(context)
        super.onDetachedFromWindow()
    }

    @VisibleForTesting
    override fun loadConfiguration(currentTheme: ThemeStyle) {
        val buttonSize = currentTheme.buttons.buttonSizes[buttonSizeType]
        val buttonVariant = currentTheme.buttons.variants[buttonVariantType]
        loadingSpinner.indeterminateTintList = ButtonColorStateList.createLoadingSpinnerColor(
            buttonVariant,
            currentTheme.colors
        )
        // SRC_IN replaces the spinner's own colors with the tint while keeping its shape.
        loadingSpinner.indeterminateTintMode = PorterDuff.Mode.SRC_IN
        loadingSpinner.visibility = if (loadingState) View.VISIBLE else View.GONE
        // The same loading flag goes to the inner button, so its styling stays in step with the
        // spinner's visibility.
        button.loadConfiguration(buttonSize, buttonVariant, loadingState)
        // Asks for a new layout pass because size styles and spinner visibility may have changed.
        this.requestLayout()
    }

    /**
     * The listener is attached to the inner button, not to this frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    fun setText(ref: Int) {
        // A resource id of 0 is ignored and leaves the current text unchanged.
        if (ref != 0)
            button.setText(ref)
    }

    fun setLoading(value: Boolean) {
            loadingState = value
            // Restyles from DesignSystem.instance.currentTheme rather than from loadedTheme.
            loadConfiguration(DesignSystem.instance.currentTheme)
    }

    override fun isLoading(): Boolean {
        return loadingState
    }

    var buttonText: CharSequence
        get() = button.text
        set(text) {
        button.text = text
    }

    override fun isEnabled(): Boolean {
        return button.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
