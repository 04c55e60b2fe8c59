/*
 * Binds one saved address to a profile list entry by splitting it into a name line, a street line
 * and a region line, each rebuilt as a text binding on every read. Selection, border and the
 * default badge come from the base class, and the address's own isDefault flag decides whether the
 * badge shows.
 */
package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ProfileItemAddressBinding(
	resources: Resources,
	private val address: Address,
	selected: Boolean,
	itemClicked: () -> Unit,
	editClicked: () -> Unit,
) : ProfileItemComponentBinding(
	resources,
	selected,
	address.isDefault,
	itemClicked,
	editClicked,
) {
	@get:Bindable
	val name: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			text = "${address.firstName} ${address.lastName}"
			variant = TypographyStyle.LABEL3
			colorCategory = ColorCategory.ON_BACKGROUND_VARIANT2
		}

	@get:Bindable
	val addressLineOne: FastTextComponentBinding
		get() {
			// Empty parts are skipped, but each later part carries its own leading separator; for
			// example, "1 Main St", an empty second line and "Springfield" give "1 Main St,
			// Springfield,", and the trailing comma runs on into the region line.
			var lineOne = ""
			if (address.addressLine1.isNotEmpty()) {
				lineOne += address.addressLine1
			}
			if (address.addressLine2.isNotEmpty()) {
				lineOne += ", ${address.addressLine2}"
			}
			if (address.locality.isNotEmpty()) {
				lineOne += ", ${address.locality},"
			}
			return ComponentBindingFactory.fastTextComponentBinding {
				text = lineOne
				variant = TypographyStyle.LABEL2
				colorCategory = ColorCategory.ON_BACKGROUND
			}
		}

	@get:Bindable
	val addressLineTwo: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			// Unlike line one, region and postal code are joined with a single space and are not
			// checked for emptiness.
			text = "${address.region} ${address.postalCode}"
			variant = TypographyStyle.LABEL2
			colorCategory = ColorCategory.ON_BACKGROUND
		}
}
