/*
 * Hosts the PIN challenge layout and turns cell edits into a single challenge string. The view
 * inflates view_group_challenge into itself and receives its PinChallengeBinding through
 * setComponentBinding. Each onPinTextChanged call joins the six cells' text and publishes the
 * result on challengeEmitter, which stays empty until six characters are present. Error calls are
 * forwarded to the component binding, so they do nothing until a non-null binding has been set.
 */
package co.zenlara.android.sdk.checkout.internal.components.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.ViewGroupChallengeBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.component.pin.OnPinTextChangedListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PinChallengeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseFastComponent<PinChallengeBinding>(context, attrs, defStyleAttr, defStyleRes),
    OnPinTextChangedListener {

    /**
     * Starts empty; a StateFlow does not re-deliver a value equal to the current one, so repeated
     * partial edits that each yield "" produce no new emissions.
     */
    private val _challengeEmitter = MutableStateFlow("")
    val challengeEmitter: StateFlow<String> = _challengeEmitter

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view immediately.
     */
    private val binding: ViewGroupChallengeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_group_challenge,
            this,
            true,
        )

    override fun setComponentBinding(initialBinding: PinChallengeBinding?) {
        // A null argument is ignored and leaves any earlier binding in place.
        initialBinding?.let { freshBinding ->
            binding.setVariable(BR.componentBinding, freshBinding)
        }
    }

    override fun onPinTextChanged(view: View) {
        // tryEmit on a MutableStateFlow does not suspend, so it can be called directly from this
        // callback; the view argument is unused.
        _challengeEmitter.tryEmit(getChallengeString())
    }

    private fun getChallengeString(): String {
        val challenge =
            binding.pinCharacter1.text +
            binding.pinCharacter2.text +
            binding.pinCharacter3.text +
            binding.pinCharacter4.text +
            binding.pinCharacter5.text +
            binding.pinCharacter6.text

        // With cells holding "1", "2" and "3", the joined "123" has length 3, below 6, so "" is
        // returned; with "123456" the string itself is returned.
        return if (challenge.length < CHALLENGE_LENGTH) {
            ""
        } else {
            challenge
        }
    }

    fun setError(message: String) {
        binding.componentBinding?.setError(message)
    }

    fun clearError() {
        binding.componentBinding?.clearError()
    }

    /**
     * Clears only the text of each cell; the error flags and errorMessage are left unchanged, so
     * clearError has to be called separately.
     */
    fun clearFields() {
        binding.pinCharacter1.clearText()
        binding.pinCharacter2.clearText()
        binding.pinCharacter3.clearText()
        binding.pinCharacter4.clearText()
        binding.pinCharacter5.clearText()
        binding.pinCharacter6.clearText()
    }

    /**
     * Focuses the first cell, where the nextFocusId chain set up in PinChallengeBinding begins.
     */
    fun requestChildFocus() {
        binding.pinCharacter1.requestFocus()
    }

    companion object {
        /**
         * Matches the six cells in the layout and in PinChallengeBinding.
         */
        const val CHALLENGE_LENGTH = 6
    }
}
