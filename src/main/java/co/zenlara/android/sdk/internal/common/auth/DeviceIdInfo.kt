package co.zenlara.android.sdk.internal.common.auth

/**
 * The app and device facts sent with every request.
 */
data class DeviceIdInfo(
    val packageName: String,
    val appVersion: String?,
    val sdkVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String,
)
