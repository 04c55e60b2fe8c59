/*
 * Callbacks the challenge screen fires for its resend-email and close actions.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import android.view.View

interface ChallengeFragmentClickListener {
    fun onResendEmailClicked(view: View)
    fun onCloseClicked()
}
