/*
 * Profile success result carrying ProfileDetails, typed as NetworkResponse, ProfileResponse and
 * SuccessResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails

data class ProfileResponseSuccess(val profileDetails: ProfileDetails) : NetworkResponse(), ProfileResponse, SuccessResponse
