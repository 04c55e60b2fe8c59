/*
 * Maps each address kind to a `type` string formed as ADDRESS_TYPE_ plus the constant name.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

internal enum class AddressType(val type: String) {
    UNSPECIFIED("ADDRESS_TYPE_UNSPECIFIED"),
    BILLING("ADDRESS_TYPE_BILLING"),
    SHIPPING("ADDRESS_TYPE_SHIPPING"),
    RETURNING("ADDRESS_TYPE_RETURNING")
}
