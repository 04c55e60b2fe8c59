package co.zenlara.android.sdk.internal.common.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/**
 * Drops initial [StateFlow] result.
 * @param count initial states count that should be ignored
 * @return wrapped [Flow] with dropped initial state(s)
 */
internal inline fun <S : ViewModelState> StateFlow<S>.dropInitialState(count: Int = 1): Flow<S> = drop(count)
