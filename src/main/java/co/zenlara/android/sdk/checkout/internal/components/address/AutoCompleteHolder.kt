/*
 * Defines the base view holder for autocomplete list rows, with a bind contract that subclasses
 * fill in and a shared helper that emphasises the leading part of a suggestion's text.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.design.DesignSystem

internal sealed class AutoCompleteHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindHolder(
        designSystem: DesignSystem,
        autocompleteItem: AutocompleteItem,
        onAutoCompleteSelected: (AutocompleteItem) -> Unit
    )

    /**
     * Applies colour, bold and 1.1x size to characters 0 until boldLength and leaves the rest
     * plain; for example, "12 Main St, Springfield" with boldLength 10 emphasises "12 Main St". A
     * boldLength beyond text.length makes setSpan throw.
     */
    fun buildString(text: String, @ColorInt color: Int, boldLength: Int): CharSequence {
        val spannableString = SpannableStringBuilder(text)
        val foregroundColorSpan = ForegroundColorSpan(color)

        spannableString.setSpan(foregroundColorSpan, 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.1f), 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }
}
