/*
 * Successful payment methods result listing the returned CreditCardInfo entries, which may be
 * empty.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo

internal data class PaymentMethodsSuccess(val paymentMethods: List<CreditCardInfo>) :
    NetworkResponse(), PaymentMethodsResponse, SuccessResponse
