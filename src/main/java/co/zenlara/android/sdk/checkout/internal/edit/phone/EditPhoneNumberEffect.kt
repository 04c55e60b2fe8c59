/*
 * Sealed root of the edit-phone effects, so a `when` over them can be exhaustive.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class EditPhoneNumberEffect : ViewModelEffect
