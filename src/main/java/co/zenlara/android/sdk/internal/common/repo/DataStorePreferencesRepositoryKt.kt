/*
 * Gives Context one shared Preferences DataStore, stored as settings, which the
 * preferencesDataStore delegate creates lazily on first access.
 */
package co.zenlara.android.sdk.internal.common.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.checkoutDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings"
)
