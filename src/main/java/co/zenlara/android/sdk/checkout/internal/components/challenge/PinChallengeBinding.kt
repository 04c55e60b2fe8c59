/*
 * Holds the observable state for a six-cell PIN entry: one PinComponentBinding per cell plus an
 * error caption built from errorMessage. Every cell binding gets the listener passed to the
 * constructor. Each cell names the next cell's id as nextFocusId, and only the first starts with
 * pinEnabled true. setError and clearError switch errorEnabled on all six cells together and
 * update errorMessage. They then notify each cell property and the caption property so bound views
 * re-read them, which is why the message must be stored before the notifications go out.
 */
package co.zenlara.android.sdk.checkout.internal.components.challenge

import androidx.databinding.Bindable
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.pin.OnPinTextChangedListener
import co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class PinChallengeBinding(
    onPinTextChangedListener: OnPinTextChangedListener,
    ) : BaseComponentBinding() {
    /**
     * Read only by errorFieldComponentBinding; assigning it directly changes nothing on screen
     * until BR.errorFieldComponentBinding is notified, as setError and clearError do.
     */
    var errorMessage = ""

    /**
     * Puts every cell into error and stores the message before notifying, so the rebuilt caption
     * shows the new text; calling it again with another message replaces the text and re-notifies
     * all seven properties.
     */
    fun setError(message: String) {
        _pinCharacter1.errorEnabled = true
        _pinCharacter2.errorEnabled = true
        _pinCharacter3.errorEnabled = true
        _pinCharacter4.errorEnabled = true
        _pinCharacter5.errorEnabled = true
        _pinCharacter6.errorEnabled = true
        errorMessage = message

        notifyPropertyChanged(BR.pinCharacter1)
        notifyPropertyChanged(BR.pinCharacter2)
        notifyPropertyChanged(BR.pinCharacter3)
        notifyPropertyChanged(BR.pinCharacter4)
        notifyPropertyChanged(BR.pinCharacter5)
        notifyPropertyChanged(BR.pinCharacter6)
        notifyPropertyChanged(BR.errorFieldComponentBinding)
    }

    fun clearError() {
        // Checking only the first cell works because both methods always switch all six flags
        // together; when no error is showing, the call does nothing and sends no notifications.
        if (_pinCharacter1.errorEnabled) {
            _pinCharacter1.errorEnabled = false
            _pinCharacter2.errorEnabled = false
            _pinCharacter3.errorEnabled = false
            _pinCharacter4.errorEnabled = false
            _pinCharacter5.errorEnabled = false
            _pinCharacter6.errorEnabled = false
            errorMessage = ""

            notifyPropertyChanged(BR.pinCharacter1)
            notifyPropertyChanged(BR.pinCharacter2)
            notifyPropertyChanged(BR.pinCharacter3)
            notifyPropertyChanged(BR.pinCharacter4)
            notifyPropertyChanged(BR.pinCharacter5)
            notifyPropertyChanged(BR.pinCharacter6)
            notifyPropertyChanged(BR.errorFieldComponentBinding)
        }
    }

    @get:Bindable
    val errorFieldComponentBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = errorMessage
            variant = TypographyStyle.CAPTION1
            colorCategory = ColorCategory.ERROR_PRIMARY_ACTIVE
        }

    /**
     * The backing field is declared below this getter, which is allowed because the getter body
     * runs only when the property is read.
     */
    @get:Bindable
    val pinCharacter1: PinComponentBinding
        get() {
            return _pinCharacter1
        }

    /**
     * First cell: passes focus on to pin_character2 and is the only cell created with pinEnabled
     * true.
     */
    private val _pinCharacter1 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        nextFocusId = R.id.pin_character2
        pinEnabled = true
    }

    @get:Bindable
    val pinCharacter2: PinComponentBinding
        get() {
            return _pinCharacter2
        }

    /**
     * Cells two to five follow one pattern: each names the next cell's id as nextFocusId and
     * starts with pinEnabled false.
     */
    private val _pinCharacter2 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        nextFocusId = R.id.pin_character3
        pinEnabled = false
    }

    @get:Bindable
    val pinCharacter3: PinComponentBinding
        get() {
            return _pinCharacter3
        }

    private val _pinCharacter3 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        nextFocusId = R.id.pin_character4
        pinEnabled = false
    }

    @get:Bindable
    val pinCharacter4: PinComponentBinding
        get() {
            return _pinCharacter4
        }

    private val _pinCharacter4 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        nextFocusId = R.id.pin_character5
        pinEnabled = false
    }

    @get:Bindable
    val pinCharacter5: PinComponentBinding
        get() {
            return _pinCharacter5
        }

    private val _pinCharacter5 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        nextFocusId = R.id.pin_character6
        pinEnabled = false
    }


    @get:Bindable
    val pinCharacter6: PinComponentBinding
        get() {
            return _pinCharacter6
        }

    /**
     * The last cell sets no nextFocusId because no cell follows it.
     */
    private val _pinCharacter6 = ComponentBindingFactory.fastPinComponentBinding(
        onPinTextChangedListener
    ) {
        pinEnabled = false
    }
}
