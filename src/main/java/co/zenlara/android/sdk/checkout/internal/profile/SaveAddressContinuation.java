/*
 * Holds the suspended state of CompleteProfileViewModel.saveAddress and re-enters that method when
 * the awaited work finishes.
 */
package co.zenlara.android.sdk.checkout.internal.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes the suspended saveAddress call; its arguments are ignored on resumption.
final class SaveAddressContinuation extends ContinuationImpl {
    Object arg0;
    Object arg1;
    Object result;
    int label;
    private final CompleteProfileViewModel viewModel;

    SaveAddressContinuation(CompleteProfileViewModel viewModel, Continuation<Object> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value or failure for saveAddress to read.
        result = value;
        // Setting the sign bit marks this object as a resumption, so saveAddress reuses it and
        // continues from the state held in label.
        label |= Integer.MIN_VALUE;
        return viewModel.saveAddress(null, false, false, (Continuation) this);
    }
}
