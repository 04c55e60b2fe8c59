package co.zenlara.android.sdk.internal.design.exception

/**
 * Indicates an error in the design configuration.
 */
internal class DesignConfigurationException(
    message: String,
    err: Throwable? = null
) : Throwable(message, err)
