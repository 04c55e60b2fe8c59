/*
 * Sends each checkout edit to one of two backends, chosen by whether an order has been created:
 * CartService before, OrderService after. The class keeps no state of its own. Every call reads
 * the current id and the cart or order flags from CheckoutStateProvider at the moment it runs, so
 * results depend on how up to date that provider is. The cart-creation methods skip the network
 * and wrap the cached order details unless forced, and beginCheckout yields null once an order
 * exists. Payment, phone and email updates bypass the branch and always go to OrderService, keyed
 * by orderDetails.orderId.
 */
package co.zenlara.android.sdk.internal.common.network

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressType
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider

internal class SupportOrderManagement(
    private val orderService: OrderService,
    private val cartService: CartService,
    private val checkoutStateProvider: CheckoutStateProvider
) {
    /**
     * Both branches build the same UpdateShippingOption from the cart order id. Only the receiving
     * service differs, selected by orderCreated().
     */
    suspend fun updateShippingOption(shippingOption: ShippingOption): ShippingOptionsResponse {
        return if (checkoutStateProvider.orderCreated()) {
            orderService.updateShippingOption(
                UpdateShippingOption(
                    checkoutStateProvider.getCartOrderId(),
                    shippingOption,
                )
            )
        } else {
            cartService.updateShippingOption(
                UpdateShippingOption(
                    checkoutStateProvider.getCartOrderId(),
                    shippingOption,
                )
            )
        }
    }

    suspend fun changeOrderItemQuantity(orderItemId: String, quantity: Int): OrderResponse {
        // The id is read once before the branch, so both payloads carry the same value even though
        // the branch is chosen afterwards.
        val orderId = checkoutStateProvider.getCartOrderId()
        return if (checkoutStateProvider.orderCreated()) {
            orderService.changeItemQuantity(
                ItemQuantityUpdate(
                    orderId,
                    orderItemId,
                    quantity
                )
            )
        } else {
            cartService.changeItemQuantity(
                ItemQuantityUpdate(
                    orderId,
                    orderItemId,
                    quantity
                )
            )
        }
    }

    /**
     * Follows the same cart-or-order routing as the other edits, and both services receive an
     * identical CouponDetails payload.
     */
    suspend fun addCoupon(couponCode: String): OrderResponse {
        val orderId = checkoutStateProvider.getCartOrderId()
        return if (checkoutStateProvider.orderCreated()) {
            orderService.addCouponToOrder(CouponDetails(orderId, couponCode))
        } else {
            cartService.addCouponToCart(CouponDetails(orderId, couponCode))
        }
    }

    suspend fun removeCoupon(couponCode: String): OrderResponse {
        val orderId = checkoutStateProvider.getCartOrderId()
        return if (checkoutStateProvider.orderCreated()) {
            orderService.removeCouponFromOrder(CouponDetails(orderId, couponCode))
        } else {
            cartService.removeCouponFromCart(CouponDetails(orderId, couponCode))
        }
    }

    // Converts the cart to an order; returns null once an order already exists.
    suspend fun beginCheckout(displayCurrency: String?): OrderResponse? {
        val cartOrderId = checkoutStateProvider.getCartOrderId()
        // Uses the profile's default address id when it is non-empty. Otherwise it falls back to
        // the address on the current order details, and orEmpty() covers the case where neither
        // exists. Example: with a null default and an order address id present, the order's id is
        // sent.
        val addressId = if (checkoutStateProvider.profileState.defaultAddress?.addressId.isNullOrEmpty()) {
            checkoutStateProvider.orderDetails.order.address?.addressId.orEmpty()
        } else {
            checkoutStateProvider.profileState.defaultAddress?.addressId.orEmpty()
        }
        // The id lookups above run even when this returns null, so callers must read null as
        // meaning that an order already exists.
        return if (checkoutStateProvider.orderCreated()) {
            null
        } else {
            cartService.beginCheckout(NewCheckout(cartOrderId, addressId, displayCurrency))
        }
    }

    // Creates a cart from a platform cart id, unless a cart already exists and force is not set.
    suspend fun createCartFromPlatformId(
        platformCartId: String,
        displayCurrency: String?,
        force: Boolean = false
    ): OrderResponse {
        // With force false and a cart present, no request is made and the existing orderDetails
        // are returned as a success. With force true the service is always called, even if a cart
        // exists.
        return if (!force && checkoutStateProvider.cartCreated()) {
            OrderResponseSuccess(checkoutStateProvider.orderDetails)
        } else {
            cartService.createFromPlatformId(
                NewPlatformCart(
                    platformCartId,
                    displayCurrency,
                )
            )
        }
    }

    // Creates a cart from a list of order items, unless a cart already exists and force is not set.
    suspend fun createCartFromOrderItems(
        platformOrderItems: List<OrderItem>,
        displayCurrency: String?,
        couponCode: String?,
        force: Boolean = false
    ): OrderResponse {
        // Same short-circuit as createCartFromPlatformId. The coupon code is only sent when a new
        // cart is actually created.
        return if (!force && checkoutStateProvider.cartCreated()) {
            OrderResponseSuccess(checkoutStateProvider.orderDetails)
        } else {
            cartService.createAndAddToCart(
                NewCart(
                    platformOrderItems,
                    displayCurrency,
                    couponCode
                )
            )
        }
    }

    suspend fun checkOrderHistory(): OrderHistoryResponse {
        // This branch is inverted. The duplicate-history lookup runs only before an order exists,
        // using the current items and the fast user id (empty when null). Afterwards an empty
        // success list is returned without a request.
        return if (!checkoutStateProvider.orderCreated()) {
            orderService.getDuplicateOrderHistory(
                checkoutStateProvider.orderDetails.order.items,
                checkoutStateProvider.getFastUserId().orEmpty()
            )
        } else {
            OrderHistorySuccess(emptyList())
        }
    }

    //region orderManagement
    suspend fun cancelOrder(itemId: String): BaseResponse {
        return if (!checkoutStateProvider.orderCreated()) {
            // Before an order exists, cancelling means setting this item's quantity to 0 in the
            // cart.
            val orderUpdate = ItemQuantityUpdate(checkoutStateProvider.getCartOrderId() ,itemId,0)
            when (val response = cartService.changeItemQuantity(orderUpdate)) {
                is OrderResponseSuccess -> {
                    // A success collapses to BaseResponseSuccess, so the updated order details
                    // from the cart call are dropped.
                    BaseResponseSuccess
                }
                else -> {
                    // Non-success responses pass through unchanged, and the cast throws
                    // ClassCastException if the value is not a BaseResponse.
                    response as BaseResponse
                }
            }
        } else {
            // Once an order exists, itemId is not used and the whole order named by the cart order
            // id is deleted.
            orderService.deleteOrder(
                SingleId(checkoutStateProvider.getCartOrderId())
                )
        }
    }

    suspend fun updateCartOrderAddress(address: Address): OrderResponse {
        // The address is always tagged as SHIPPING, and the same request object goes to whichever
        // service the branch picks.
        val addressRequestInfo = AddressRequestInfo(
            address = address,
            cartOrderId = checkoutStateProvider.getCartOrderId(),
            addressType = AddressType.SHIPPING
        )
        return if (checkoutStateProvider.orderCreated()) {
            orderService.updateAddress(addressRequestInfo)
        } else {
            cartService.updateAddress(addressRequestInfo)
        }
    }

    suspend fun updatePayment(paymentId: String): OrderResponse {
        // There is no orderCreated() branch here. The id comes from orderDetails.orderId instead
        // of getCartOrderId(), and an empty string is passed when it is null.
        return orderService.updatePayment(paymentId,checkoutStateProvider.orderDetails.orderId.orEmpty())
    }

    suspend fun updatePhone(phoneId: String): OrderResponse{
        // Same routing as updatePayment: OrderService only, keyed by orderDetails.orderId or
        // empty.
        return orderService.updatePhone(phoneId,checkoutStateProvider.orderDetails.orderId.orEmpty())
    }

    suspend fun updateEmail(emailId: String): OrderResponse{
        // Same routing as updatePayment: OrderService only, keyed by orderDetails.orderId or
        // empty.
        return orderService.updateEmail(emailId,checkoutStateProvider.orderDetails.orderId.orEmpty())
    }

}
//endregion
