/*
 * Checks under Robolectric that the fast input component shows the title and backend error from
 * its binding, and drops the error once the user types. The design system is loaded in light mode
 * on an activity that is set up first. The component then gets a binding that carries a title, an
 * error message and errorEnabled. executePendingBindings pushes each change into the views before
 * the assertions read them.
 */
package co.zenlara.android.sdk.internal.design.component

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class FastInputComponentTest {

    @Test
    fun showsItsErrorMessageUntilTheTextChanges() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        DesignSystem.instance.load(activity).setMode(ThemeMode.LIGHT, activity)
        // Drains the main looper so that any work posted while the design system loads and its
        // mode is set runs before the component is built.
        shadowOf(Looper.getMainLooper()).idle()
        val input = FastInputComponent(ContextThemeWrapper(activity, MaterialR.style.Theme_MaterialComponents_DayNight_NoActionBar))
        activity.setContentView(input)
        val componentBinding = FastInputComponentBinding(FastInputComponentData(), activity.resources).apply {
            title = "Card number"
            backendErrorMessage = "Card declined"
            errorEnabled = true
        }

        input.setComponentBinding(componentBinding)
        input.binding.executePendingBindings()
        assertEquals("Card number", input.binding.title.text.toString())
        assertTrue(input.binding.outlineTextField.isErrorEnabled)
        assertEquals("Card declined", input.binding.outlineTextField.error.toString())

        // Typing clears the error state and also writes the text back into the binding's
        // inputText, so the binding works in both directions.
        input.binding.editText.setText("4111")
        input.binding.executePendingBindings()
        assertFalse(input.binding.outlineTextField.isErrorEnabled)
        assertEquals("4111", componentBinding.inputText)
    }
}
