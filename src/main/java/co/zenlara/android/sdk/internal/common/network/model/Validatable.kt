/*
 * Single-method contract that lets models report whether their contents pass their own checks.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal interface Validatable{
    fun isValid(): Boolean
}
