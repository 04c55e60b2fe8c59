/*
 * Binds a saved card to a profile list entry, adding a brand icon and a masked number line to the
 * border, selection and default-badge state shared by the base class. The card's isDefault flag
 * decides whether the badge shows.
 */
package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardType
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ProfileItemPaymentBinding(
	private val resources: Resources,
	private val item: CreditCardInfo,
	selected: Boolean,
	itemClicked: () -> Unit,
	editClicked: () -> Unit,
) : ProfileItemComponentBinding(
	resources,
	selected,
	item.isDefault,
	itemClicked,
	editClicked,
) {
	@get:Bindable
	val cardIconDrawable: Drawable?
		get() = ResourcesCompat.getDrawable(
			resources,
			CreditCardType.getByBrandString(item.brand).iconEnabled,
			null,
		)

	@get:Bindable
	val last4ComponentBinding: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			// The last four digits follow a bullet mask string read from resources, with one space
			// between them.
			text = "${resources.getString(R.string.last_four_bullets)} ${item.last4Digits}"
			variant = TypographyStyle.LABEL2
			colorCategory = ColorCategory.ON_SURFACE
		}
}
