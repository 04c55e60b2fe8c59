/*
 * One chosen product option, as an id and value pair.
 */
package co.zenlara.android.sdk.internal.common.network.model.event

internal data class FastEventDetailOptionValue(
    val option_id: String,
    val option_value: String,
)
