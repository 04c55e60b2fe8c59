/*
 * Checks address, card and user-name models for required strings that are empty, and returns a map
 * from each missing field to its error message; an empty map means nothing is missing.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal fun Address.fetchEmptyErrors(): Map<FieldType, ErrorMessage> {
    val errors = hashMapOf<FieldType, ErrorMessage>()
    if (addressLine1.isEmpty()) {
        errors[FieldType.ADDRESS_LINE_1] = ErrorMessage.Int(R.string.alertaddressIsRequired)
    }
    if (postalCode.isEmpty()) {
        errors[FieldType.ADDRESS_ZIPCODE] = ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    if (locality.isEmpty()) {
        errors[FieldType.ADDRESS_LOCALITY] = ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    if (region.isEmpty()) {
        errors[FieldType.ADDRESS_REGION] = ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    return errors
}

internal fun CreditCardInfo.fetchEmptyErrors(): Map<FieldType, ErrorMessage> {
    val errors = hashMapOf<FieldType, ErrorMessage>()
    if (cardNumber.isEmpty()) {
        errors[FieldType.CREDIT_CARD_NUMBER] =
            ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    if (zipCode.isEmpty()) {
        errors[FieldType.CREDIT_CARD_ZIPCODE] =
            ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    // Month and year share one key: with expMonth filled but expYear empty, the result still holds
    // a single CREDIT_CARD_EXPIRATION entry.
    if (expYear.isEmpty() || expMonth.isEmpty()) {
        errors[FieldType.CREDIT_CARD_EXPIRATION] =
            ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    if (cvcValue.isEmpty()) {
        errors[FieldType.CREDIT_CARD_CVC] =
            ErrorMessage.Int(R.string.alertmissedRequiredField)
    }
    return errors
}

internal fun UserDetails.fetchEmptyErrors(): Map<FieldType, ErrorMessage> {
    // Each name gets its own message, so with both names empty the result holds two entries,
    // FIRST_NAME and LAST_NAME.
    val errors = hashMapOf<FieldType, ErrorMessage>()
    if (firstName.isEmpty()) {
        errors[FieldType.FIRST_NAME] = ErrorMessage.Int(R.string.alertfirstNameIsRequired)
    }
    if (lastName.isEmpty()) {
        errors[FieldType.LAST_NAME] = ErrorMessage.Int(R.string.alertlastNameIsRequired)
    }
    return errors
}
