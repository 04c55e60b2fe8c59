/*
 * Holds the two click callbacks that the duplicate-order screen's buttons invoke.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

internal data class DuplicateOrderActions(
    val buyAgainClick: () -> Unit,
    val cancelOrderClick: () -> Unit
)
