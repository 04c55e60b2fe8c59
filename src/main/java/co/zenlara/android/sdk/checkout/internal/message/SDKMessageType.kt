/*
 * Lists the closed set of message kinds as a sealed class, so a when over it can cover every case
 * without an else branch.
 */
package co.zenlara.android.sdk.checkout.internal.message

internal sealed class SDKMessageType {
    object OrderCancelled : SDKMessageType()
    /**
     * Kinds with a nullable var field allow the value to be absent or reassigned later, and data
     * classes compare equal when their fields match.
     */
    data class ProductUnavailable(var appName: String?) : SDKMessageType()
    data class ProductInfoMissing(var appName: String?) : SDKMessageType()
    data class CheckoutComplete(val appWebsite: String) : SDKMessageType()
    object BaseError : SDKMessageType()
    object BaseErrorExit : SDKMessageType()
    data class MissingInformation(val requestId: String) : SDKMessageType()
    data class RequestError(val requestId: String) : SDKMessageType()
    data class ErrorProcessingOrder(var requestId: String?) : SDKMessageType()
    object ReorderFailed : SDKMessageType()
    object ProfileNotFound : SDKMessageType()
    object AppIdNotFound : SDKMessageType()
    object MissingFieldsError : SDKMessageType()
    object UpgradeRequired : SDKMessageType()
    data class InvalidAddress(val websiteName: String) : SDKMessageType()
}
