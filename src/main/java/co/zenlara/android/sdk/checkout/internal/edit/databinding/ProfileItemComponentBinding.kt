/*
 * Holds the bindable state that every profile list entry shares: the rounded border, the ripple
 * background, the selection indicator, the edit icon tint, the default badge, and the two click
 * handlers. Each getter builds its drawable or text binding again from resources and the current
 * design theme whenever it is read, so the values follow the theme in effect when binding happens.
 * Subclasses pass in whether the entry is selected and whether it is the default, plus the
 * callbacks that clickListener and editClickListener forward to.
 */
package co.zenlara.android.sdk.checkout.internal.edit.databinding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal open class ProfileItemComponentBinding(
	private val resources: Resources,
	private val selected: Boolean,
	private val isDefault: Boolean,
	private val itemClicked: () -> Unit,
	private val editClicked: () -> Unit,
) : BaseComponentBinding() {
	@get:Bindable
	val border: Drawable
		get() {
			// mutate() gives this drawable its own state, so setStroke does not change other users
			// of the same resource. The cast throws if the resource is missing or is not a
			// GradientDrawable, because a null result also fails the as cast.
			return (
				ResourcesCompat
					.getDrawable(
						resources,
						R.drawable.rounded_square_border_drawable,
						null,
					)?.mutate() as GradientDrawable
				).apply {
				setStroke(
					borderWidth,
					borderColor,
				)
			}
		}

	@get:Bindable
	val rippleBackground: Drawable
		get() {
			// Only the LIGHT mode gets the light ripple; any other mode gets the dark one. A
			// missing drawable falls back to a transparent ColorDrawable.
			return if (designSystem.themeCurrentMode == ThemeCurrentMode.LIGHT) {
				ResourcesCompat.getDrawable(
					resources,
					R.drawable.background_ripple_light,
					null,
				)
			} else {
				ResourcesCompat.getDrawable(
					resources,
					R.drawable.background_ripple_dark,
					null,
				)
			} ?: ColorDrawable(Color.TRANSPARENT)
		}

	@get:Bindable
	val borderColor: Int get() = theme.colors.borderPrimary.value

	@get:Bindable
	val borderWidth: Int
		get() {
			// The border width comes from the enabled border of the secondary button's default
			// style, so entry outlines match that button's outline.
			return designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width
		}

	@get:Bindable
	val selectedDrawable: Drawable
		get() = if (selected) {
			getCheckmarkDrawable()
		} else {
			getCircularBorderDrawable()
		}

	@get:Bindable
	val editIconTint: Int
		get() {
			return designSystem.currentTheme.colors.blue500.value
		}

	@get:Bindable
	val defaultLabelVisibility: Int
		get() {
			// Turns isDefault into a view visibility value for the default badge.
			return Extensions.showOrGoneVisibility(isDefault)
		}

	@get:Bindable
	val defaultLabel: FastTextComponentBinding
		get() = ComponentBindingFactory.fastTextComponentBinding {
			textRes = R.string.default_label
			variant = TypographyStyle.LABEL3
			colorCategory = ColorCategory.ON_BACKGROUND_VARIANT2
		}

	fun clickListener() {
		itemClicked.invoke()
	}

	fun editClickListener() {
		editClicked.invoke()
	}

	private fun getCircularBorderDrawable(): Drawable {
		return ResourcesCompat.getDrawable(
			resources,
			R.drawable.circle_with_border,
			null,
		)?.apply {
			setTint(borderColor)
			// SRC_ATOP draws the tint only over the drawable's existing pixels, so the circle
			// keeps its shape and takes the new colour.
			setTintMode(PorterDuff.Mode.SRC_ATOP)
		} ?: ColorDrawable(Color.TRANSPARENT)
	}

	private fun getCheckmarkDrawable(): Drawable {
		return ResourcesCompat.getDrawable(
			resources,
			R.drawable.ico_checkmarkcircle_24,
			null,
		)?.apply {
			setTint(theme.colors.successPrimary.value)
			setTintMode(PorterDuff.Mode.SRC_ATOP)
		} ?: ColorDrawable(Color.TRANSPARENT)
	}
}
