/*
 * Runs a countdown in seconds and exposes it to data binding, along with a success-colored card
 * background and a summary label. startTimer creates an Android CountDownTimer that writes each
 * tick into timeRemainingSeconds. That setter notifies the time text binding, which formats the
 * value as minutes and seconds. clearTimer stops the ticking without resetting the count. Callers
 * set timeRemainingSeconds before calling startTimer, since the timer length is read from it.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class OrderCompleteCheckoutTimerComponentBinding(private val resources: Resources) :
    BaseComponentBinding() {

    /**
     * Held so that a later startTimer or clearTimer call can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null

    var timerFinished: (() -> Unit)? = null

    var timeRemainingSeconds: Int = 0
        set(value) {
            // Negative values and repeats are dropped, so the text binding is notified only when
            // the shown value actually changes.
            if (value >= 0 && field != value) {
                field = value
                notifyPropertyChanged(BR.timeRemainingBinding)
            }
        }

    @Bindable("theme")
    fun getCardBackground(): Drawable {
        return GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.design_system_radius)
            color = ColorStateList.valueOf(designSystem.currentTheme.colors.successPrimary.value)
        }
    }

    @Bindable("theme")
    fun getTimeRemainingBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            variant = TypographyStyle.LABEL1
            text = getMinutesAndSeconds(timeRemainingSeconds)
            colorCategory = ColorCategory.ON_SUCCESS_PRIMARY
        }
    }

    @Bindable("theme")
    fun getSummaryTextBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            variant = TypographyStyle.LABEL3
            textRes = R.string.checkout_timer_summary
            colorCategory = ColorCategory.ON_SUCCESS_PRIMARY
        }
    }

    fun startTimer() {
        // Reset timer
        timer?.cancel()

        if (timeRemainingSeconds < 1L) {
            // Avoid starting the timer with a zero or negative value.
            timeRemainingSeconds = 0
        } else {
            timer =
                object : CountDownTimer(timeRemainingSeconds.toLong() * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 64999 ms left shows as 64 seconds.
                        val secondsLeft = millisUntilFinished / 1000
                        timeRemainingSeconds = secondsLeft.toInt()
                    }

                    override fun onFinish() {}
                }

            timer?.start()
        }
    }

    fun clearTimer() {
        // The remaining seconds are kept, so calling startTimer again continues from the last
        // ticked value.
        timer?.cancel()
    }

    /**
     * Get the remaining time in minutes and seconds e.g. 4:20.
     * @param secondsLeft The amount of seconds left.
     * @return Minutes:Seconds String format.
     */
    private fun getMinutesAndSeconds(secondsLeft: Int): String {
        val minutes: Int = secondsLeft / 60
        // Seconds are zero-padded to two digits below, so 65 seconds gives 1 and 5 and formats as
        // "1:05".
        val seconds: Int = secondsLeft % 60
        return "$minutes:" + String.format("%02d", seconds)
    }
}
