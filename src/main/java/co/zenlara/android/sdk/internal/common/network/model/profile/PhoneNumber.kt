/*
 * Holds a phone entry by id and full number; a default-built instance fails `isValid`, which needs
 * both strings non-empty. As a plain class, it compares by reference.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import androidx.annotation.Keep
import co.zenlara.android.sdk.internal.common.network.model.Validatable

@Keep
class PhoneNumber(
    val id: String = "",
    val completeNumber: String = ""
) : Validatable {

    override fun isValid(): Boolean = id.isNotEmpty() && completeNumber.isNotEmpty()
}
