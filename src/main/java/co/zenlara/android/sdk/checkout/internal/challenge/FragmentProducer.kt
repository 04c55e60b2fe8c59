/*
 * Wraps one fixed fragment as a producer function that always returns that same instance.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
