/*
 * SupportOrderManagement.addCoupon must route by the checkout state. With only a cart id the
 * coupon goes to the cart service; once an order id is set it goes to the order service, each time
 * carrying that id. Both services are proxy doubles sharing one answer that records the
 * CouponDetails argument and returns a success response.
 */
package co.zenlara.android.sdk.internal.common.network

import co.zenlara.android.sdk.internal.common.auth.AuthProvider
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportOrderManagementTest {

    @Test
    fun sendsToTheCartServiceBeforeAnOrderIdExistsAndToTheOrderServiceAfter() = runBlocking {
        val cartCalls = mutableListOf<String>()
        val orderCalls = mutableListOf<String>()
        val sent = mutableListOf<CouponDetails>()
        // Each service method is expected to take CouponDetails as its first argument; the answer
        // records it and replies with an empty successful order.
        val answer = { _: String, args: Array<Any?> -> sent += args[0] as CouponDetails; OrderResponseSuccess(CartOrderDetails()) }
        val state = CheckoutStateProvider(
            authProvider = object : AuthProvider() {},
            repository = serviceDouble<PreferencesRepository>(mutableListOf()),
        )
        val management = SupportOrderManagement(
            serviceDouble<OrderService>(orderCalls, answer),
            serviceDouble<CartService>(cartCalls, answer),
            state,
        )

        // With only cartId set, the first addCoupon must go to addCouponToCart.
        state.updateOrderDetails(CartOrderDetails(cartId = "cart-1"))
        management.addCoupon("SAVE")
        state.updateOrderDetails(CartOrderDetails(cartId = "cart-1", orderId = "order-1"))
        management.addCoupon("SAVE")

        assertEquals(listOf("addCouponToCart"), cartCalls)
        assertEquals(listOf("addCouponToOrder"), orderCalls)
        // The sent details carry cart-1 for the cart call and order-1 once the order id exists.
        assertEquals(listOf(CouponDetails("cart-1", "SAVE"), CouponDetails("order-1", "SAVE")), sent)
    }
}
