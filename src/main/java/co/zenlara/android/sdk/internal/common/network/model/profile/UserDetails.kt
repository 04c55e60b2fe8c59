/*
 * Holds a user's id, name and an optional lock time; only the two name fields decide validity.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import co.zenlara.android.sdk.internal.common.network.model.Validatable
import java.util.Date

data class UserDetails(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val lockedTill: Date? = null
) : Validatable {
    /**
     * Names made only of whitespace fail, and userId and lockedTill are not checked.
     */
    override fun isValid(): Boolean {
        return firstName.isNotBlank() && lastName.isNotBlank()
    }

    companion object
}
