/*
 * Holds one email entry; every field has a default, so `EmailDetails()` builds an instance that
 * fails `isValid`, which needs both `email` and `id` non-empty.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import androidx.annotation.Keep
import co.zenlara.android.sdk.internal.common.network.model.Validatable

@Keep
data class EmailDetails(
    val email: String = "",
    val id: String = "",
    val isDefault: Boolean = false
) : Validatable {
    override fun isValid(): Boolean = email.isNotEmpty() && id.isNotEmpty()
}
