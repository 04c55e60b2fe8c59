/*
 * Builds the Android ColorStateList objects that tint a button's background, border, text and
 * loading spinner from theme or button-variant styles. The three-state lists rely on
 * ColorStateList returning the color of the first state set that matches, so the disabled entry
 * must come before the pressed entry, and the empty catch-all set must come last. The loading
 * lists hold a single color for every state. The spinner color is found by matching a configured
 * name against the properties of the theme's Colors.
 */
package co.zenlara.android.sdk.internal.design.component.button

import android.content.res.ColorStateList
import android.graphics.Color
import co.zenlara.android.sdk.internal.design.model.Colors
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariant
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import kotlin.reflect.KProperty

/**
 * It's expected that the color state list is the following order: 'disabled', 'pressed', 'default'
 * The order is important as mapping will fail for invalid order.
 */
internal class ButtonColorStateList {

    companion object {
        /**
         * For a view that is enabled but not pressed, the first two sets fail and the empty set
         * matches, giving primary; if the view is pressed while disabled, the disabled set matches
         * first.
         */
        fun createRoundedButtonColorStateList(theme: ThemeStyle): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                    intArrayOf()
                ), intArrayOf(
                    theme.colors.primaryDisabled.value,
                    theme.colors.primaryActive.value,
                    theme.colors.primary.value
                )
            )
        }

        /**
         * The disabled color comes from disabledStyle, while the pressed and default colors come
         * from defaultStyle's active and enabled values.
         */
        fun createBasicBgColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    variant.disabledStyle.backgroundEnabled.value,
                    variant.defaultStyle.backgroundActive.value,
                    variant.defaultStyle.backgroundEnabled.value
                )
            )
        }

        /**
         * Border colors are read through colorCode instead of value.
         */
        fun createBasicBorderColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    variant.disabledStyle.borderEnabled.colorCode,
                    variant.defaultStyle.borderActive.colorCode,
                    variant.defaultStyle.borderEnabled.colorCode
                )
            )
        }

        fun createBasicFontColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    variant.disabledStyle.fontColorEnabled.value,
                    variant.defaultStyle.fontColorActive.value,
                    variant.defaultStyle.fontColorEnabled.value
                )
            )
        }

        /**
         * valueOf gives the same color in every state, so the loading look ignores pressed and
         * disabled.
         */
        fun createLoadingBgColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList.valueOf(variant.loadingStyle.backgroundEnabled.value)
        }

        fun createLoadingBorderColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList.valueOf(variant.loadingStyle.borderEnabled.colorCode)
        }

        fun createLoadingFontColorStateList(variant: ButtonVariant): ColorStateList {
            return ColorStateList.valueOf(variant.loadingStyle.fontColorEnabled.value)
        }

        /**
         * The configured name is expected to match a property of Colors whose value is a
         * ColorCode; white is used when that property's value is null.
         */
        fun createLoadingSpinnerColor(
            variant: ButtonVariant,
            colors: Colors,
        ): ColorStateList {
            // Resolves the spinner color by looking up the property of [colors] with the configured name
            val color = (Colors::class.members.firstOrNull { p ->
                p.name == (variant.loadingStyle.spinnerColorEnabled.colorName)
            } as KProperty<*>).call(
                colors
            ) ?: ColorCode(
                Color.WHITE
            )
            return ColorStateList.valueOf((color as ColorCode).value)
        }
    }
}
