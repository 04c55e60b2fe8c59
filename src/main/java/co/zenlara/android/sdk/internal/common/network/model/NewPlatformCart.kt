/*
 * Request for a cart built from a platform cart id.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class NewPlatformCart(
    val cartPlatformId: String,
    val displayCurrency: String?,
    val beginCheckout: Boolean = false
) : Validatable {

    /**
     * Uses isNotEmpty, so an id of only spaces still passes.
     */
    override fun isValid() = cartPlatformId.isNotEmpty()

}
