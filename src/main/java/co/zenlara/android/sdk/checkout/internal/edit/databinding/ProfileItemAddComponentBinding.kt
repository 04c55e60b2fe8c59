/*
 * Supplies the bindable label for a profile list entry that invites adding a new payment method,
 * address, email or phone number, and reuses the shared profile-item base for its border, ripple
 * and click handling.
 */
package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

/**
 * Passes false for both selected and isDefault, so the entry always shows the empty circle and
 * hides the default badge.
 */
internal class ProfileItemAddComponentBinding(
	resources: Resources,
	private val type: ProfileItemType,
	itemClicked: () -> Unit,
	editClicked: () -> Unit,
) : ProfileItemComponentBinding(
	resources,
	false,
	false,
	itemClicked,
	editClicked,
) {
	@get:Bindable
	val addLabel: FastTextComponentBinding
		get() {
			// Adding a new case to ProfileItemType makes this when expression non-exhaustive,
			// which fails compilation until a label is chosen for it here.
			val labelResId = when (type) {
				ProfileItemType.PAYMENT -> R.string.add_payment_label
				ProfileItemType.ADDRESS -> R.string.add_address_label
				ProfileItemType.EMAIL -> R.string.add_email_label
				ProfileItemType.PHONE -> R.string.add_phone_label
			}
			return ComponentBindingFactory.fastTextComponentBinding {
				textRes = labelResId
				variant = TypographyStyle.LABEL2
				colorCategory = ColorCategory.ACCENT
			}
		}
}
