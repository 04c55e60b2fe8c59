/*
 * Supplies the wrapped fragment itself on every call, as a producer function.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
