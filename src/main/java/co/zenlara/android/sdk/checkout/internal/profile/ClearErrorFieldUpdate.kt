/*
 * Removes the error shown for one field from the profile state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

internal class ClearErrorFieldUpdate(
    private val action: CompleteProfileAction.ClearErrorField
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * Only the entry keyed by action.fieldType goes; with no such entry, errors come back
     * unchanged.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            errors = currentState.errors.filterKeys { it != action.fieldType }
        )
}
