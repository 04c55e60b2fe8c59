/*
 * Hosts the incrementer layout inside a BaseFastComponent view and feeds it the
 * IncrementerComponentBinding model, whose bindable properties and click handlers drive the
 * layout.
 */
package co.zenlara.android.sdk.internal.design.component.incrementer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.databinding.IncrementerBinding

class IncrementerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseFastComponent<IncrementerComponentBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated with attachToRoot true, so it becomes this view's child during
     * construction, before any model is set.
     */
    private val binding: IncrementerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.incrementer, this, true
    )

    override fun setComponentBinding(initialBinding: IncrementerComponentBinding?) {
        initialBinding?.let {
            binding.componentBinding = it
        }
    }
}
