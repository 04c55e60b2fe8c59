/*
 * Abstract ConstraintLayout base for design components that take typed binding state through
 * FastComponent.
 */
package co.zenlara.android.sdk.internal.design.component

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * JvmOverloads generates the shorter constructors that Android uses when inflating views from XML.
 */
abstract class BaseFastComponent<T : BaseComponentBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), FastComponent<T>
