/*
 * Builds ColorStateLists for an input's border, background, content text, label and hint colors
 * from an InputVariant. Every builder pairs the same five state specs with five colors by
 * position. The disabled style supplies the first color and the default style supplies the rest.
 */
package co.zenlara.android.sdk.internal.design.component.input

import android.content.res.ColorStateList

import co.zenlara.android.sdk.internal.design.model.input.InputVariant

class InputColorStateList {

    companion object {

        /**
         * ColorStateList picks the first spec that matches the view's state, so the order matters.
         * The disabled entry must come first and the empty spec, which matches any state, must
         * stay last as the fallback. Every call builds fresh arrays.
         */
        private fun textInputStates() = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_hovered, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                intArrayOf()
        )

        /**
         * Focused and pressed both map to borderActive. Borders read colorCode, while the other
         * lists read value.
         */
        fun createBasicBorderColorStateList(variant: InputVariant) =
                ColorStateList(textInputStates(), intArrayOf(
                        variant.disabledStyle.border.colorCode,
                        variant.defaultStyle.borderHover.colorCode,
                        variant.defaultStyle.borderActive.colorCode,
                        variant.defaultStyle.borderActive.colorCode,
                        variant.defaultStyle.border.colorCode)
                )

        /**
         * Enabled and fallback states use backgroundEnabled; the disabled entry uses the disabled
         * style's backgroundEnabled.
         */
        fun createBasicBgColorStateList(variant: InputVariant) =
                ColorStateList(textInputStates(), intArrayOf(
                        variant.disabledStyle.backgroundEnabled.value,
                        variant.defaultStyle.backgroundHover.value,
                        variant.defaultStyle.backgroundActive.value,
                        variant.defaultStyle.backgroundActive.value,
                        variant.defaultStyle.backgroundEnabled.value)
                )

        /**
         * Hover and active states switch the content font color; disabled uses the disabled
         * style's default font color.
         */
        fun createContentTextColorStateList(variant: InputVariant) =
                ColorStateList(textInputStates(), intArrayOf(
                        variant.disabledStyle.contentFontColorDefault.value,
                        variant.defaultStyle.contentFontColorHover.value,
                        variant.defaultStyle.contentFontColorActive.value,
                        variant.defaultStyle.contentFontColorActive.value,
                        variant.defaultStyle.contentFontColorDefault.value)
                )

        /**
         * Label colors follow the same disabled, hover, active and default mapping as the content
         * text.
         */
        fun createLabelTextColorStateList(variant: InputVariant) =
                ColorStateList(textInputStates(), intArrayOf(
                        variant.disabledStyle.labelFontColorDefault.value,
                        variant.defaultStyle.labelFontColorHover.value,
                        variant.defaultStyle.labelFontColorActive.value,
                        variant.defaultStyle.labelFontColorActive.value,
                        variant.defaultStyle.labelFontColorDefault.value)
                )

        /**
         * Placeholder colors apply to the hint text with the same five-state mapping.
         */
        fun createHintColorStateList(variant: InputVariant) =
                ColorStateList(textInputStates(), intArrayOf(
                        variant.disabledStyle.placeholderFontColorDefault.value,
                        variant.defaultStyle.placeholderFontColorHover.value,
                        variant.defaultStyle.placeholderFontColorActive.value,
                        variant.defaultStyle.placeholderFontColorActive.value,
                        variant.defaultStyle.placeholderFontColorDefault.value)
                )

        /**
         * Differs from the basic border only in the disabled entry, which uses the disabled
         * style's borderActive instead of its border.
         */
        fun createPinBorderColorStateList(variant: InputVariant) =
            ColorStateList(textInputStates(), intArrayOf(
                variant.disabledStyle.borderActive.colorCode,
                variant.defaultStyle.borderHover.colorCode,
                variant.defaultStyle.borderActive.colorCode,
                variant.defaultStyle.borderActive.colorCode,
                variant.defaultStyle.border.colorCode)
            )
    }
}
