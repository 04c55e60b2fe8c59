// Replacement (stubs/): the backend replacement's carts and orders over the product catalog of catalog.json: lines,
// stock, coupons, shipping by country, tax, totals, checkout, edits within the edit window, cancel and earlier orders
// (see BackendServer).
package co.zenlara.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Carts and orders live as CartRec records in the server's carts list, over a fixed catalog. Each
 * route finds its record, changes its lines, coupons, address, shipping or contacts, and most
 * routes answer with cartJson, which works out the subtotal, discount, shipping, tax, credits and
 * total again on every call. Stock is checked as lines are added, taken at checkout and given back
 * on cancel. An order can be edited only until its checkoutTime, which checkout sets to now plus
 * the edit window.
 */
internal class Catalog(
    val currency: String,
    val products: List<Product>,
    val platformCarts: Map<String, List<JsonObject>>,
    val coupons: List<Coupon>,
    val shipping: Map<String, List<ShippingRate>>,
    val taxPercent: Map<String, Double>,
)

internal class Product(
    val id: String, val name: String, val description: String, val url: String, val imageUrl: String,
    val options: List<ProductOption>, val variants: List<Variant>,
)

internal class ProductOption(val id: String, val name: String, val values: List<OptionValue>)

internal class OptionValue(val id: String, val name: String)

internal class Variant(val id: String, val sku: String, val price: Long, var stock: Int, val options: Map<String, String>)

internal class Coupon(val code: String, val percentOff: Long, val amountOff: Long, val expired: Boolean)

internal class ShippingRate(val id: String, val type: String, val description: String, val transitTime: String, val price: Long)

internal class Line(val itemId: String, val product: Product, val variant: Variant, var quantity: Int)

internal class CartRec(val cartId: String, val app: JsonObject) {
    var orderId: String? = null
    var shortOrderId: String? = null
    val lines = mutableListOf<Line>()
    val coupons = mutableListOf<Coupon>()
    var address: JsonObject? = null
    var shippingId: String? = null
    var userId: String? = null
    var emailId = ""
    var phoneId = ""
    var paymentId = ""
    var checkoutTime = 0L
    var cancelled = false
    var useCredits = false
}

internal fun BackendServer.orderRoutes() = listOf(
    BackendServer.Route("POST", "carts") { call ->
        newCart(call, call.obj.getAsJsonArray("items").map { it.asJsonObject }, call.obj.str("couponCode"))
    },
    BackendServer.Route("POST", "carts/platform") { call ->
        val lines = catalog.platformCarts[call.obj.str("cartPlatformId")]
            ?: throw ApiError(404, "not_found", "unknown platform cart", "order.unknown")
        newCart(call, lines.map { line ->
            JsonObject().apply {
                addProperty("platformItemId", line.str("productId"))
                addProperty("platformVariantId", line.str("variantId"))
                addProperty("quantity", line.get("quantity").asInt)
            }
        }, "")
    },
    BackendServer.Route("GET", "carts/{}") { call -> cartJson(carts.firstOrNull { it.cartId == call.params[0] } ?: notFound()) },
    BackendServer.Route("POST", "carts/{}/checkout") { call -> checkout(call, editable(call, "carts")) },
    BackendServer.Route("GET", "orders/{}") { call ->
        val user = requireUser(call).second
        cartJson(carts.firstOrNull { it.orderId == call.params[0] && it.userId == user.id } ?: notFound())
    },
    BackendServer.Route("DELETE", "orders/{}") { call ->
        val order = editable(call, "orders")
        order.cancelled = true
        order.lines.forEach { it.variant.stock += it.quantity }
        null
    },
    BackendServer.Route("PUT", "orders/{}/payment") { call -> chooseContact(call) { order, user, id ->
        order.paymentId = findEntity(user.cards, "paymentInfoId", id).str("paymentInfoId")
    } },
    BackendServer.Route("PUT", "orders/{}/phone") { call -> chooseContact(call) { order, user, id ->
        order.phoneId = findEntity(user.phones, "id", id).str("id")
    } },
    BackendServer.Route("PUT", "orders/{}/email") { call -> chooseContact(call) { order, user, id ->
        order.emailId = findEntity(user.emails, "id", id).str("id")
    } },
    BackendServer.Route("POST", "orders/{}/credits") { call ->
        editable(call, "orders").apply { useCredits = !useCredits }.let { cartJson(it) }
    },
    BackendServer.Route("POST", "users/{}/order-history") { call -> orderHistory(call) },
) + listOf("carts", "orders").flatMap { kind ->
    listOf(
        BackendServer.Route("PUT", "$kind/{}/items/{}") { call -> changeQuantity(call, editable(call, kind)) },
        BackendServer.Route("POST", "$kind/{}/coupons") { call ->
            editable(call, kind).also { applyCoupon(it, call.obj.str("couponCode")) }.let { cartJson(it) }
        },
        BackendServer.Route("DELETE", "$kind/{}/coupons/{}") { call ->
            val cart = editable(call, kind)
            if (!cart.coupons.removeIf { it.code.equals(call.params[1], ignoreCase = true) }) {
                throw ApiError(404, "coupon_not_found", "coupon not applied", "blender.couponnotfound")
            }
            cartJson(cart)
        },
        BackendServer.Route("PUT", "$kind/{}/shipping-option") { call ->
            val cart = editable(call, kind)
            val id = call.obj.getAsJsonObject("shippingOption").str("id")
            if (shippingFor(cart.address).none { it.id == id }) {
                throw ApiError(400, "no_shipping", "no shipping option $id here", "order.no_available_shipping_option")
            }
            cart.shippingId = id
            cartJson(cart)
        },
        BackendServer.Route("PUT", "$kind/{}/address") { call ->
            editable(call, kind).also { setAddress(call, it, call.obj.getAsJsonObject("address")) }.let { cartJson(it) }
        },
    )
}

private fun notFound(): Nothing = throw ApiError(404, "not_found", "unknown cart or order", "order.unknown")

/** A cart not yet ordered, or an order of the session's user that isn't cancelled and is still in its edit window. */
private fun BackendServer.editable(call: BackendServer.Call, kind: String): CartRec {
    val id = call.params[0]
    if (kind == "carts") {
        val cart = carts.firstOrNull { it.cartId == id } ?: notFound()
        if (cart.orderId != null) throw ApiError(400, "already_ordered", "the cart is an order", "order.unexpected_call")
        return cart
    }
    val user = requireUser(call).second
    val order = carts.firstOrNull { it.orderId == id && it.userId == user.id } ?: notFound()
    if (order.cancelled) throw ApiError(400, "order_cancelled", "the order is cancelled", "order.unexpected_call")
    if (Instant.now().epochSecond > order.checkoutTime) {
        throw ApiError(400, "edit_window_closed", "the order can't be changed any more", "order.unexpected_call")
    }
    return order
}

/**
 * A cart for the app of the X-App-Id header from the items sent, with the coupon if one is sent. A signed-in user's
 * default address is applied where it can be shipped to.
 */
private fun BackendServer.newCart(call: BackendServer.Call, items: List<JsonObject>, couponCode: String): JsonObject {
    val app = apps.firstOrNull { it.str("appId") == call.header("X-App-Id") }
        ?: throw ApiError(404, "not_found", "unknown app", "guardian.app_not_found")
    val cart = CartRec(newId("crt"), app)
    items.forEach { addLine(cart, it) }
    if (couponCode.isNotBlank()) applyCoupon(cart, couponCode)
    session(call)?.takeIf { it.live && (it.verified || it.bootstrapped) }?.user?.let { user ->
        cart.userId = user.id
        user.addresses.firstOrNull { it.bool("isDefault") }?.takeIf { shippingFor(it).isNotEmpty() }?.let { setAddress(call, cart, it) }
    }
    carts += cart
    return cartJson(cart)
}

/** Adds the product of [item]: its variant by id, else the one its options pick, else its only one. */
private fun BackendServer.addLine(cart: CartRec, item: JsonObject) {
    val productId = item.str("platformItemId").ifEmpty { item.str("platformProductId") }
    fun unknown(): Nothing = throw ApiError(400, "product_not_found", "unknown product $productId", "blender.productnotfound")
    val product = catalog.products.firstOrNull { it.id == productId } ?: unknown()
    val wanted = item.getAsJsonArray("optionValues")?.map { it.asJsonObject }?.associate { it.str("optionId") to it.str("optionValue") }.orEmpty()
    val variantId = item.str("platformVariantId")
    val variant = when {
        variantId.isNotEmpty() -> product.variants.firstOrNull { it.id == variantId } ?: unknown()
        product.variants.size == 1 -> product.variants[0]
        else -> product.variants.singleOrNull { v -> wanted.isNotEmpty() && v.options.all { wanted[it.key] == it.value } }
            ?: throw ApiError(400, "variant_not_selected", "choose the options of $productId", "blender.variantnotselected")
    }
    val quantity = item.get("quantity")?.asInt ?: 1
    if (quantity < 1) throw ApiError(400, "invalid_quantity", "quantity $quantity", "order.unexpected_call")
    val line = cart.lines.firstOrNull { it.variant == variant } ?: Line(newId("itm"), product, variant, 0).also { cart.lines += it }
    checkStock(variant, line.quantity + quantity)
    line.quantity += quantity
}

private fun checkStock(variant: Variant, quantity: Int) {
    if (quantity > variant.stock) throw ApiError(400, "insufficient_stock", "only ${variant.stock} left", "blender.insufficientstock")
}

/** A new quantity for a line; 0 removes it. An order's stock was taken when it was placed and follows the change. */
private fun BackendServer.changeQuantity(call: BackendServer.Call, cart: CartRec): JsonObject {
    val line = cart.lines.firstOrNull { it.itemId == call.params[1] } ?: throw ApiError(404, "not_found", "unknown item", "order.unknown")
    val quantity = call.obj.get("quantity").asInt
    if (quantity < 0) throw ApiError(400, "invalid_quantity", "quantity $quantity", "order.unexpected_call")
    val taken = if (cart.orderId != null) line.quantity else 0
    checkStock(line.variant, quantity - taken)
    if (cart.orderId != null) line.variant.stock += taken - quantity
    if (quantity == 0) cart.lines.remove(line) else line.quantity = quantity
    return cartJson(cart)
}

private fun BackendServer.applyCoupon(cart: CartRec, code: String) {
    val coupon = catalog.coupons.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
        ?: throw ApiError(404, "coupon_not_found", "unknown coupon $code", "blender.couponnotfound")
    if (coupon.expired) throw ApiError(400, "coupon_expired", "coupon $code has expired", "blender.expiredcoupon")
    if (coupon !in cart.coupons) cart.coupons += coupon
}

private fun BackendServer.shippingFor(address: JsonObject?): List<ShippingRate> =
    address?.let { catalog.shipping[country(it)] }.orEmpty()

private fun country(address: JsonObject) = address.str("countryCode").ifBlank { address.str("country") }.uppercase()

/**
 * Ships the cart to [address]: one of the user's by its id, else the one sent. A country with no shipping options is
 * refused; the shipping option is kept where it still applies, else the first one is chosen.
 */
private fun BackendServer.setAddress(call: BackendServer.Call, cart: CartRec, address: JsonObject) {
    val addressId = address.str("addressId")
    val chosen = if (addressId.isEmpty()) address else {
        val user = session(call)?.user ?: users[cart.userId] ?: notFound()
        findEntity(user.addresses, "addressId", addressId)
    }
    val options = shippingFor(chosen)
    if (options.isEmpty()) {
        throw ApiError(400, "no_shipping", "no shipping to ${country(chosen)}", "order.no_available_shipping_option")
    }
    cart.address = keptAddress(chosen.deepCopy())
    if (options.none { it.id == cart.shippingId }) cart.shippingId = options.first().id
}

/**
 * Places the order: the address sent (or the cart's), the user's default payment, email and phone; takes the stock
 * and opens the edit window.
 */
private fun BackendServer.checkout(call: BackendServer.Call, cart: CartRec): JsonObject {
    val user = requireUser(call).second
    cart.userId = user.id
    call.obj.str("addressId").takeIf { it.isNotEmpty() }?.let { id -> setAddress(call, cart, JsonObject().apply { addProperty("addressId", id) }) }
    if (cart.address == null) throw ApiError(400, "missing_address", "no shipping address", "order.no_available_shipping_option")
    if (cart.lines.isEmpty()) throw ApiError(400, "empty_cart", "no items", "order.unexpected_call")
    cart.paymentId = cart.paymentId.ifEmpty { user.cards.firstOrNull { it.bool("isDefault") }?.str("paymentInfoId").orEmpty() }
    if (cart.paymentId.isEmpty()) throw ApiError(400, "missing_payment", "no payment method", "order.unexpected_call")
    cart.emailId = cart.emailId.ifEmpty { user.emails.firstOrNull { it.bool("isDefault") }?.str("id").orEmpty() }
    cart.phoneId = cart.phoneId.ifEmpty { user.phones.firstOrNull { it.bool("isDefault") }?.str("id").orEmpty() }
    cart.lines.forEach { checkStock(it.variant, it.quantity) }
    cart.lines.forEach { it.variant.stock -= it.quantity }
    cart.orderId = newId("ord")
    cart.shortOrderId = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
    cart.checkoutTime = Instant.now().epochSecond + editWindowSeconds
    return cartJson(cart)
}

private fun BackendServer.chooseContact(call: BackendServer.Call, choose: (CartRec, User, String) -> Unit): JsonObject {
    val order = editable(call, "orders")
    choose(order, requireUser(call).second, call.obj.str("id"))
    return cartJson(order)
}

/** The lines of the user's earlier orders (placed, not cancelled) with a product and variant among the items sent. */
private fun BackendServer.orderHistory(call: BackendServer.Call): JsonArray {
    val user = requireUser(call).second.takeIf { it.id == call.params[0] } ?: throw ApiError(403, "permission_denied", "another user")
    val wanted = call.body.asJsonArray.map { it.asJsonObject }
        .map { it.str("platformItemId").ifEmpty { it.str("platformProductId") } to it.str("platformVariantId") }
    return JsonArray().apply {
        carts.filter { it.userId == user.id && it.orderId != null && !it.cancelled }.forEach { order ->
            order.lines.filter { line -> wanted.any { it.first == line.product.id && it.second.ifEmpty { line.variant.id } == line.variant.id } }
                .forEach { add(itemJson(order, it)) }
        }
    }
}

/** The cart or order in the model's CartOrderDetails form, with its totals. */
internal fun BackendServer.cartJson(cart: CartRec): JsonObject {
    val user = users[cart.userId]
    val currency = catalog.currency
    val subtotal = cart.lines.sumOf { it.variant.price * it.quantity }
    val discounts = cart.coupons.map { it to min(subtotal, if (it.percentOff > 0) subtotal * it.percentOff / 100 else it.amountOff) }
    val discount = min(subtotal, discounts.sumOf { it.second })
    val options = shippingFor(cart.address)
    val shipping = options.firstOrNull { it.id == cart.shippingId }?.price ?: 0
    val tax = cart.address?.let { ((subtotal - discount) * (catalog.taxPercent[country(it)] ?: 0.0) / 100).roundToLong() } ?: 0
    val email = user?.emails?.firstOrNull { it.str("id") == cart.emailId }?.str("email")
    val credits = if (cart.useCredits) min(user?.credits ?: 0, subtotal - discount + shipping + tax) else 0
    val order = JsonObject().apply {
        addProperty("shortOrderId", cart.shortOrderId.orEmpty())
        add("items", JsonArray().apply { cart.lines.forEach { add(itemJson(cart, it)) } })
        add("address", cart.address?.deepCopy()?.apply { addProperty("email", email.orEmpty()) })
        add("discountCodes", JsonArray().apply {
            discounts.forEach { (coupon, cents) ->
                add(JsonObject().apply {
                    addProperty("displayOnly", false)
                    addProperty("code", coupon.code)
                    add("amount", amount(cents, currency))
                })
            }
        })
        add("paymentMethods", jsonArray(listOfNotNull(user?.cards?.firstOrNull { it.str("paymentInfoId") == cart.paymentId })))
        add("orderShipToIds", JsonObject().apply {
            addProperty("emailId", cart.emailId)
            addProperty("phoneId", cart.phoneId)
            addProperty("addressId", cart.address?.str("addressId").orEmpty())
        })
        add("total", JsonObject().apply {
            add("subtotal", amount(subtotal, currency))
            if (cart.address != null) add("shipping", amount(shipping, currency))
            if (discounts.isNotEmpty()) add("discount", amount(discount, currency))
            if (cart.useCredits) add("credits", amount(credits, currency))
            if (cart.address != null) add("tax", amount(tax, currency))
            add("total", amount(subtotal - discount + shipping + tax - credits, currency))
        })
        add("shippingOptions", JsonArray().apply {
            options.forEach { rate ->
                add(JsonObject().apply {
                    add("price", amount(rate.price, currency))
                    addProperty("type", rate.type)
                    addProperty("transitTime", rate.transitTime)
                    addProperty("description", rate.description)
                    addProperty("consignmentId", "")
                    addProperty("id", rate.id)
                    addProperty("platform", cart.app.str("platform"))
                    addProperty("isDefault", rate.id == cart.shippingId)
                })
            }
        })
        addProperty("desiredShippingOptionId", cart.shippingId)
        if (user != null) add("contactInfo", JsonObject().apply {
            addProperty("firstName", user.firstName)
            addProperty("lastName", user.lastName)
            add("address", cart.address)
            addProperty("email", email)
            addProperty("phoneNumber", user.phones.firstOrNull { it.str("id") == cart.phoneId }?.str("internationalNumber"))
        })
        addProperty("store", cart.app.str("websiteName"))
        addProperty("storeImageUrl", absolute(cart.app.str("logoUrl")))
    }
    return JsonObject().apply {
        addProperty("orderId", cart.orderId)
        addProperty("shortOrderId", cart.shortOrderId)
        addProperty("cartId", cart.cartId)
        add("order", order)
        addProperty("checkoutTime", cart.checkoutTime)
    }
}

private fun BackendServer.itemJson(cart: CartRec, line: Line): JsonObject {
    val currency = catalog.currency
    return JsonObject().apply {
        addProperty("itemId", line.itemId)
        addProperty("platformItemId", line.product.id)
        addProperty("platformName", line.product.name)
        addProperty("platformVariantId", line.variant.id)
        addProperty("platformSku", line.variant.sku)
        addProperty("platform", cart.app.str("platform"))
        addProperty("quantity", line.quantity)
        add("metadata", JsonObject().apply {
            addProperty("url", absolute(line.product.url))
            addProperty("imageURL", absolute(line.product.imageUrl))
            addProperty("title", line.product.name)
            addProperty("description", line.product.description)
        })
        add("total", JsonObject().apply {
            add("subtotal", amount(line.variant.price * line.quantity, currency))
            add("total", amount(line.variant.price * line.quantity, currency))
        })
        addProperty("platformProductId", line.product.id)
        add("optionValues", JsonArray().apply {
            line.product.options.forEach { option ->
                val value = line.variant.options[option.id] ?: return@forEach
                add(JsonObject().apply {
                    addProperty("optionId", option.id)
                    addProperty("optionValue", value)
                    addProperty("optionIdDisplayName", option.name)
                    addProperty("optionValueDisplayName", option.values.firstOrNull { it.id == value }?.name ?: value)
                })
            }
        })
        add("unitPrice", amount(line.variant.price, currency))
        add("discountDetails", JsonArray())
    }
}
