package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

/**
 * The default flag comes from the phone; selection and click handling come from the caller.
 */
internal class ProfileItemPhoneBinding(
	resources: Resources,
	private val item: PhoneDetails,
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
	val phoneNumber: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			// The international form the backend gives back, shown as stored.
			text = item.internationalNumber
			variant = TypographyStyle.LABEL2
			colorCategory = ColorCategory.ON_BACKGROUND
		}
}
