/*
 * Wraps one id that counts as valid only when it is not blank.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class SingleId(val id: String) : Validatable {
    /**
     * Whitespace-only ids fail.
     */
    override fun isValid(): Boolean {
        return id.isNotBlank()
    }
}
