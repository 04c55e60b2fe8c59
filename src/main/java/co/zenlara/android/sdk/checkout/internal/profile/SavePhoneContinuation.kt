/*
 * Holds the suspended state of CompleteProfileViewModel.savePhone and, when resumed, stores the
 * incoming result and hands control back to that function, passing itself as the continuation.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class SavePhoneContinuation(
    private val viewModel: CompleteProfileViewModel,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var savedArg0: Any? = null
    var savedArg1: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the top bit keeps the low bits intact: a label of 2 becomes 0x80000002, a
        // negative value, so the stored step number survives alongside the marker bit.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters savePhone with this continuation so it resumes its suspended state.
        val savePhone = viewModel::savePhone as (PhoneDetails?, Boolean, Boolean, Continuation<Any?>) -> Any?
        return savePhone(null, false, false, this)
    }
}
