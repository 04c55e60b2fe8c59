package co.zenlara.android.sdk.internal.common.repo

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import kotlinx.coroutines.flow.Flow

/**
 * Implemented in [DataStorePreferencesRepository] using [DataStore] to store and retrieve user's email details.
 */
interface PreferencesRepository {

    /**
     * Get user's email details as flowable.
     */
    val emailDetailsProvider: Flow<EmailDetails>

    /**
     * Stores user's email details in preferences.
     * */
    suspend fun storeEmailDetails(emailDetails: EmailDetails)

    /**
     * Clears stored email details.
     * */
    suspend fun clearEmailDetails()
}
