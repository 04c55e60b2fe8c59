/*
 * Turns one OrderItem into data-bound display values for a row in the cancel list. The image URL
 * comes straight from the item's metadata, while the title, price and quantity getters each build
 * a new FastTextComponentBinding on every read, so a row always shows what the item holds at that
 * moment. The row's outline is a drawable styled from the current theme in designSystem, inherited
 * from BaseComponentBinding.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class CancelOrderItemBinding(
  private val resources: Resources,
  private val orderItem: OrderItem
) : BaseComponentBinding() {

  @get:Bindable
  val imageUrl: String
    get() = orderItem.metadata.imageURL

  @get:Bindable
  val title: FastTextComponentBinding
    get() = ComponentBindingFactory.fastTextComponentBinding {
      text = orderItem.metadata.title
      variant = TypographyStyle.LABEL3
      colorCategory = ColorCategory.ON_BACKGROUND
    }

  @get:Bindable
  val price: FastTextComponentBinding
    get() = ComponentBindingFactory.fastTextComponentBinding {
      // An item with no total shows an empty price instead of failing.
      text = orderItem.total.total?.formattedAmount ?: ""
      variant = TypographyStyle.LABEL3
      colorCategory = ColorCategory.ON_BACKGROUND
    }

  @get:Bindable
  val quantity: FastTextComponentBinding
    get() = ComponentBindingFactory.fastTextComponentBinding {
      // The quantity is passed as the format argument of qty_label.
      text = resources.getString(R.string.qty_label, orderItem.quantity)
      variant = TypographyStyle.LABEL3
      colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
    }

  /**
   * Built anew on each call. The stroke reuses the primary button's enabled border width and
   * color, so the row outline matches that button's outline.
   */
  fun getBorder(): Drawable =
    GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      cornerRadius = getCornerRadius()
      setStroke(getBorderWidth(), getBorderColor())
    }

  /**
   * The corner radius comes from the theme's rounded border setting.
   */
  private fun getCornerRadius() =
    designSystem.currentTheme.borderRadius.borderRounded.value

  private fun getBorderColor() =
    designSystem
      .currentTheme
      .buttons
      .variants
      .primary
      .defaultStyle
      .borderEnabled
      .colorCode

  private fun getBorderWidth() =
    designSystem
      .currentTheme
      .buttons
      .variants
      .primary
      .defaultStyle
      .borderEnabled
      .width
}
