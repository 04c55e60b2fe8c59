/*
 * Renders the top-order section as a LinearLayout: it inflates the view_top_order layout into
 * itself once, at construction, and passes whatever component binding it is given into that
 * layout's componentBinding data-binding variable.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.ViewTopOrderBinding
import co.zenlara.android.sdk.internal.design.component.FastComponent

internal class TopOrderComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    FastComponent<TopOrderComponentBinding> {

    // Inflated with attachToRoot set to true, so the layout's root becomes a child of this view
    // during construction.
    private val binding = DataBindingUtil.inflate<ViewTopOrderBinding>(
        LayoutInflater.from(context),
        R.layout.view_top_order,
        this,
        true,
    )

    override fun setComponentBinding(componentBinding: TopOrderComponentBinding?) {
        // A null binding is ignored, which leaves any previously set variable in place.
        if (componentBinding != null) {
            binding.setVariable(BR.componentBinding, componentBinding)
        }
    }
}
