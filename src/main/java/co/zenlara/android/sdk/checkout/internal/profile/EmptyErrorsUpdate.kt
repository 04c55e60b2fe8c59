/*
 * Singleton state update that clears every field error while keeping all other profile state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

internal object EmptyErrorsUpdate : (CompleteProfileState) -> CompleteProfileState {

    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            errors = mapOf()
        )
}
