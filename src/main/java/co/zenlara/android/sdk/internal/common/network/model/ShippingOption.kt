/*
 * Describes one shipping choice where only id is required; the formatted price falls back to an
 * empty string when price is null.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class ShippingOption(
    val price: Amount? = null,
    val type: String? = null,
    val transitTime: String? = null,
    val description: String? = null,
    val consignmentId: String = "",
    val id: String,
    val platform: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isDefault = false

    fun getFormattedPrice(): String = price?.formattedAmount ?: ""

    companion object
}
