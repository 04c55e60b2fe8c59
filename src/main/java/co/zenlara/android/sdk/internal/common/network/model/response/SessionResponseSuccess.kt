/*
 * Session success result whose requiresPin is recomputed on each read: true only when
 * session.challengeId is non-empty.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.auth.Session

data class SessionResponseSuccess(val session: Session) : NetworkResponse(), SessionResponse, SuccessResponse {
    val requiresPin: Boolean get() = session.challengeId.isNotEmpty()
}
