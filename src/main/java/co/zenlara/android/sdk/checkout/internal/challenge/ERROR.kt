/*
 * Challenge state that carries a ChallengeResult in its errorType field.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.service.ChallengeResult

internal data class ERROR(val errorType: ChallengeResult): ChallengeStatus()
