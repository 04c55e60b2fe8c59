/*
 * Exposes one order item's title and image URL to data binding, building a freshly styled title
 * text component on each read.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.common.network.model.OrderItemMetadata
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

/**
 * Wraps one order row; the item is fixed for this binding's life.
 */
internal class DuplicateOrderItemBinding(private val orderItem: OrderItemMetadata) :
    BaseComponentBinding() {

    val orderItemTitle: FastTextComponentBinding
        /**
         * Depending on "theme" re-reads the title when the theme changes, so the LABEL2 styling
         * follows the current theme.
         */
        @Bindable("theme")
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = orderItem.title
            variant = TypographyStyle.LABEL2
        }

    /**
     * With no dependencies listed, this re-reads only when notified under its own property id.
     */
    @get:Bindable
    val orderItemImage: String
        get() = orderItem.imageURL
}
