/*
 * Wraps a fragment as a no-argument function that returns the same instance on each call.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import androidx.fragment.app.Fragment

private class FragmentProvider(val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
