/*
 * Bundles an address with a cart order id and an optional type; `isValid` passes only when
 * `address.isValid()` holds and `cartOrderId` is non-empty, and it ignores `addressType`.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import androidx.annotation.Keep
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.Validatable

@Keep
internal data class AddressRequestInfo(
    val address: Address,
    val cartOrderId: String,
    val addressType: AddressType?
) : Validatable {

    override fun isValid(): Boolean =
        this.address.isValid() &&
                this.cartOrderId.isNotEmpty()
}
