/*
 * IOException carrying failure detail, a numeric code and optional challenge id.
 */
package co.zenlara.android.sdk.internal.common.utils.exceptions

import java.io.IOException

internal class HttpFailureException(
    val detail: String,
    val code: Int,
    val challengeId: String? =null
) : IOException()
