/*
 * Binds one saved email address to a profile list entry. The base class handles selection, the
 * border and the default badge, whose visibility follows the email's isDefault flag, while this
 * class adds the single line of text.
 */
package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ProfileItemEmailBinding(
	resources: Resources,
	private val emailDetails: EmailDetails,
	selected: Boolean,
	itemClicked: () -> Unit,
	editClicked: () -> Unit,
) : ProfileItemComponentBinding(
	resources,
	selected,
	emailDetails.isDefault,
	itemClicked,
	editClicked,
) {
	@get:Bindable
	val email: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			// The email is shown exactly as stored, without formatting or masking.
			text = emailDetails.email
			variant = TypographyStyle.LABEL2
			colorCategory = ColorCategory.ON_BACKGROUND
		}
}
