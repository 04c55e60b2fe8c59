/*
 * Replaces the field errors of the profile state with the given map.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class ErrorsUpdate(
    private val errors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    /**
     * This overwrites rather than merges, so an empty map clears all errors.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            errors = errors
        )
}
