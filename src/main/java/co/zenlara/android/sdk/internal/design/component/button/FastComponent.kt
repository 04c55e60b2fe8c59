package co.zenlara.android.sdk.internal.design.component.button

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

/**
 * Components get theme updates while their lifecycle owner is started. loadedTheme holds the last
 * mode applied, so a repeated value does not trigger another loadConfiguration.
 */
internal interface FastComponent : LifecycleEventObserver {
    var loadedTheme: ThemeCurrentMode?

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // The observer is registered again on every ON_START. LiveData then delivers its
            // latest value, so a theme change made while stopped is applied on return.
            DesignSystem.getInstance().liveTheme
                .observe(source, Observer { theme: ThemeCurrentMode ->
                    if (theme != loadedTheme) {
                        loadedTheme = theme
                        // The emitted mode is only used to detect a change. The styles come from
                        // currentTheme.
                        loadConfiguration(DesignSystem.getInstance().currentTheme)
                    }
                })
        } else if (event == Lifecycle.Event.ON_STOP) {
            // removeObservers(source) drops every liveTheme observer bound to this owner,
            // including those of other components on the same owner.
            DesignSystem.getInstance().liveTheme
                .removeObservers(source)
        }
    }


    /**
     * Function called every time a theme style is invoked, useful for implementing logic to change
     * the current theme
     *
     * @param currentTheme a [ThemeStyle] object
     */
    fun loadConfiguration(currentTheme: ThemeStyle)

    /**
     * Reload the component configuration with the current design system theme, useful for invoke in
     * a forced mode the component configuration
     */
    fun reload() {
        loadConfiguration(DesignSystem.getInstance().currentTheme)
    }

    /**
     * Add lifecycle observer for which the following one checks the onStart() and onStop() event of each component
     *
     * @param _ctx such as an activity or a fragment
     */
    fun addObserverToContext(_ctx: Context) {
        // Only one ContextWrapper level is unwrapped. If neither context is a LifecycleOwner,
        // nothing is registered and styles change only through reload().
        var ctx = _ctx
        if (ctx is LifecycleOwner) {
            ctx.lifecycle.addObserver(this)
        } else if (ctx is ContextWrapper) {
            ctx = ctx.baseContext
            if (ctx is LifecycleOwner) {
                ctx.lifecycle.addObserver(this)
            }
        }
    }

    /**
     * Remove lifecycle observer
     *
     * @param _ctx such as an activity or a fragment
     */
    fun removeObserverFromContext(_ctx: Context) {
        // This uses the same lookup as addObserverToContext, so it reaches the same owner.
        var ctx = _ctx
        if (ctx is LifecycleOwner) {
            ctx.lifecycle.removeObserver(this)
        } else if (ctx is ContextWrapper) {
            ctx = ctx.baseContext
            if (ctx is LifecycleOwner) {
                ctx.lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * Set the text color and apply the style to a textView
     *
     * @param textView view
     * @param typography typography
     * @param textColor color
     */
    fun setTextViewStyle(textView: TextView, typography: FontVariant, @ColorInt textColor: Int) {
        textView.setTextColor(textColor)
        applyVariantToTextView(textView, typography)
    }
    /**
     * Set the text color state list and apply the style to a textView
     *
     * @param textView view
     * @param typography typography
     * @param color colorStateList
     */
    fun setTextViewStyle(textView: TextView, typography: FontVariant, color: ColorStateList) {
        textView.setTextColor(color)
        applyVariantToTextView(textView, typography)
    }

    fun applyVariantToTextView(textView: TextView, typography: FontVariant) {
        textView.typeface = ResourcesCompat.getFont(textView.context, typography.fontFamily.androidFont)
        // fontSize is applied as raw pixels, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typography.fontSize.value.toFloat())
        textView.letterSpacing = typography.letterSpacing.value.toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.lineHeight = typography.lineHeight.value
        } else if ((typography.lineHeight.value - typography.fontSize.value) > 0) {
            // Emulate line height through extra spacing on older platforms
            textView.setLineSpacing((typography.lineHeight.value - typography.fontSize.value).toFloat(), 1f)
        }
    }
}
