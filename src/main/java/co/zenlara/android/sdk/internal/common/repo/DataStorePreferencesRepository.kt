/*
 * Persists a single email record (address, id and default flag) in the settings DataStore and
 * streams it back as a Flow of EmailDetails. Each edit writes all three keys in one atomic update,
 * so collectors see either the old record or the new one.
 */
package co.zenlara.android.sdk.internal.common.repo

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

internal class DataStorePreferencesRepository(context: Context) : PreferencesRepository {

    private val dataStore = context.checkoutDataStore

    /**
     * Missing keys map to an empty email and id and to isDefault true, so a store that was never
     * written reads as a blank default record.
     */
    override val emailDetailsProvider: Flow<EmailDetails> =
        dataStore.data.catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                EmailDetails()
            } else {
                throw exception
            }
        }.map { preferences ->
            EmailDetails(
                preferences[Keys.EMAIL] ?: "",
                preferences[Keys.EMAIL_ID] ?: "",
                preferences[Keys.EMAIL_DEFAULT] ?: true
            )
        }

    override suspend fun clearEmailDetails() {
        dataStore.edit { prefs ->
            prefs[Keys.EMAIL] = ""
            prefs[Keys.EMAIL_ID] = ""
            // Clearing writes false rather than removing the key, so after a clear isDefault reads
            // false, not the true seen before any write.
            prefs[Keys.EMAIL_DEFAULT] = false
        }
    }

    override suspend fun storeEmailDetails(emailDetails: EmailDetails) {
        dataStore.edit { prefs ->
            prefs[Keys.EMAIL] = emailDetails.email
            prefs[Keys.EMAIL_ID] = emailDetails.id
            prefs[Keys.EMAIL_DEFAULT] = emailDetails.isDefault
        }
    }

    companion object {
        /**
         * These strings are the on-disk key names, so renaming one leaves values already stored
         * under the old name unread.
         */
        const val KEY_EMAIL: String = "key_email"
        const val KEY_EMAIL_ID: String = "key_email_id"
        const val KEY_EMAIL_DEFAULT: String = "key_email_default"

        object Keys {
            val EMAIL = stringPreferencesKey(KEY_EMAIL)
            val EMAIL_ID = stringPreferencesKey(KEY_EMAIL_ID)
            val EMAIL_DEFAULT = booleanPreferencesKey(KEY_EMAIL_DEFAULT)
        }
    }
}
