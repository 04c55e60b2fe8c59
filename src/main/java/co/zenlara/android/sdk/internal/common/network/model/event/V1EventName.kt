/*
 * Names a fixed set of checkout-flow events, pairing each constant with the literal text it
 * carries in `event`. Constants are grouped by screen or flow: order received, cart, change card,
 * email, phone, shipping address, duplicate item, complete profile, product unavailable and error
 * screen. Validation and API failure entries sit next to the flow they belong to. The type holds
 * no state and has no behaviour beyond the stored string.
 */
package co.zenlara.android.sdk.internal.common.network.model.event

/**
 * `event` is independent of the constant name, because `valueOf` and `name` use the identifier.
 * Looking an entry up by its text, such as "Added Discount Code", needs a search over `values()`
 * comparing `event`. Ordinals follow declaration order, so inserting a constant mid-list renumbers
 * every later one.
 */
internal enum class V1EventName(val event: String) {
    /** front-end event for viewing order receipt **/
    EVENT_NAME_FE_ORDER_RECEIVED_SCREEN_VIEWED(event = "Viewed Order Received Screen"),

    /** front-end event for viewing order receipt end state **/
    EVENT_NAME_FE_ORDER_RECEIVED_END_STATE_SCREEN_VIEWED(
        event = "Viewed Order Received End State Screen"
    ),

    /** front-end event for editing payment method in order receipt **/
    EVENT_NAME_FE_ORDER_RECEIVED_PAYMENT_METHOD_EDITED(
        event = "Order Received - Payment Method Edited"
    ),

    /** front-end event for editing phone number in order receipt **/
    EVENT_NAME_FE_ORDER_RECEIVED_PHONE_NUMBER_EDITED(
        event = "Order Received - Phone Number Edited"
    ),

    /** front-end event for shipping address edits **/
    EVENT_NAME_FE_ORDER_RECEIVED_SHIPPING_ADDRESS_EDITED(
        event = "Order Received - Shipping Address Edited"
    ),

    /** front-end event for added discount codes **/
    EVENT_NAME_FE_DISCOUNT_CODE_ADDED(event = "Added Discount Code"),

    /** front-end event for shipping option changed **/
    EVENT_NAME_FE_SHIPPING_OPTION_CHANGED(event = "Shipping Option - Changed"),

    /** front-end event for viewing cart screen **/
    EVENT_NAME_FE_CART_SCREEN_VIEWED(event = "Viewed Cart Screen"),

    /** front-end event for adjusting quantity **/
    EVENT_NAME_FE_QUANTITY_CHANGED(event = "Changed Quantity"),

    /** front-end event for item removal **/
    EVENT_NAME_FE_ITEM_REMOVED(event = "Removed Item"),

    /** front-end event for order cancellation **/
    EVENT_NAME_FE_ORDER_CANCELLED(event = "Order Cancelled"),

    /** front-end event for order cancellation end state **/
    EVENT_NAME_FE_ORDER_CANCELED_END_STATE_SCREEN_VIEWED(
        event = "Viewed Order Canceled End State Screen"
    ),

    /** front-end change card events **/
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_VIEWED(event = "Viewed Change Card - Change Screen"),
    /**
     * Action entries here read "Change Card - <sub-screen> - <action>", where the sub-screen is
     * "Change" or "Edit Detail". The screen-view entries instead start with "Viewed" and end with
     * "Screen".
     */
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_ADDED(event = "Change Card - Change - Added New Card"),
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_CLOSED(event = "Change Card - Change - Closed"),
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_DONE(event = "Change Card - Change - Done"),
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_EDITED(event = "Change Card - Change - Edited"),
    EVENT_NAME_FE_CHANGE_CARD_CHANGE_SWITCHED(event = "Change Card - Change - Switched"),
    EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_CLOSED(event = "Change Card - Edit Detail - Closed"),
    EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_DELETED(event = "Change Card - Edit Detail - Deleted"),
    EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_SAVED(event = "Change Card - Edit Detail - Saved"),
    /**
     * The card, phone and shipping address groups each list the same ten actions in the same
     * order.
     */
    EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_VIEWED(event = "Viewed Change Card - Edit Detail Screen"),

    // API Errors
    EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDPAYMENT(event = "Checkout - Error API - AddPayment"),


    /** front-end change email events **/
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_VIEWED(event = "Viewed Change Email - Change Screen"),
    /**
     * The email group follows the card group's text pattern with "Change Email" as the prefix, but
     * it has nine entries because it has no Edit Detail - Deleted action.
     */
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_ADDED(event = "Change Email - Change - Added New Email"),
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_CLOSED(event = "Change Email - Change - Closed"),
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_DONE(event = "Change Email - Change - Done"),
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_EDITED(event = "Change Email - Change - Edited"),
    EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_SWITCHED(event = "Change Email - Change - Switched"),
    EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_CLOSED(event = "Change Email - Edit Detail - Closed"),
    EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_SAVED(event = "Change Email - Edit Detail - Saved"),
    EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_VIEWED(event = "Viewed Change Email - Edit Detail Screen"),

    // Errors
    EVENT_NAME_FE_CHECKOUT_ERROR_EMAIL_INVALID(event = "Checkout - Error - Email Invalid"),


    /** front-end Change phone number events **/
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_VIEWED(event = "Viewed Change Phone Number - Change Screen"),
    /**
     * The text spells out "Change Phone Number" while the constant names shorten it to PHONE, so
     * the string cannot be rebuilt from the constant name.
     */
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_ADDED(event = "Change Phone Number - Change - Added New Phone Number"),
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_CLOSED(event = "Change Phone Number - Change - Closed"),
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_DONE(event = "Change Phone Number - Change - Done"),
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_EDITED(event = "Change Phone Number - Change - Edited"),
    EVENT_NAME_FE_CHANGE_PHONE_CHANGE_SWITCHED(event = "Change Phone Number - Change - Switched"),
    EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_CLOSED(event = "Change Phone Number - Edit Detail - Closed"),
    EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_DELETED(event = "Change Phone Number - Edit Detail - Deleted"),
    EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_SAVED(event = "Change Phone Number - Edit Detail - Saved"),
    EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_VIEWED(event = "Viewed Change Phone Number - Edit Detail Screen"),

    // API Errors
    EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDPHONE(event = "Checkout - Error API - AddPhone"),


    /** front-end Change Shipping address events **/
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_VIEWED(event = "Viewed Change Shipping Address - Change Screen"),
    /**
     * The added-entry text here ends in "Added New Address" rather than repeating "Shipping
     * Address".
     */
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_ADDED(event = "Change Shipping Address - Change - Added New Address"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_CLOSED(event = "Change Shipping Address - Change - Closed"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_DONE(event = "Change Shipping Address - Change - Done"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_EDITED(event = "Change Shipping Address - Change - Edited"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_SWITCHED(event = "Change Shipping Address - Change - Switched"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_CLOSED(event = "Change Shipping Address - Edit Detail - Closed"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_DELETED(event = "Change Shipping Address - Edit Detail - Deleted"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_SAVED(event = "Change Shipping Address - Edit Detail - Saved"),
    EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_VIEWED(event = "Viewed Change Shipping Address - Edit Detail Screen"),

    // API Errors
    EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDADDRESS(event = "Checkout - Error API - AddAddress"),

    /** front-end duplicate item screen events **/
    EVENT_NAME_FE_DUPLICATE_ITEM_CANCELLED(event = "Duplicate Item Cancelled"),
    /**
     * These strings carry no section prefix; only the screen view puts "Checkout" before its
     * screen name.
     */
    EVENT_NAME_FE_BUY_IT_AGAIN_CLICKED(event = "Buy It Again Clicked"),
    EVENT_NAME_FE_ADD_DUPLICATE_ITEM_SCREEN_VIEWED(event = "Viewed Checkout - Add Duplicate Item Screen"),

    /** front-end complete profile screen events **/
    EVENT_NAME_FE_COMPLETE_PROFILE_SCREEN_VIEWED(event = "Viewed Complete Profile Screen"),
    EVENT_NAME_FE_PIN_MODAL_SCREEN_VIEWED(event = "Viewed Pin Modal Screen"),
    /**
     * Field-entry events use the "Enter <field>" form, except the phone one, which reads "Complete
     * Profile - Phone - Entered".
     */
    EVENT_NAME_FE_FIRST_NAME_ENTERED(event = "Enter First Name"),
    EVENT_NAME_FE_COMPLETE_PROFILE_PHONE_ENTERED(event = "Complete Profile - Phone - Entered"),
    EVENT_NAME_FE_LAST_NAME_ENTERED(event = "Enter Last Name"),
    EVENT_NAME_FE_EMAIL_ENTERED(event = "Enter Email"),
    EVENT_NAME_FE_ADDRESS_ENTERED(event = "Enter Address"),
    EVENT_NAME_FE_PIN_ENTERED(event = "Enter PIN"),
    EVENT_NAME_FE_PAYMENT_ENTERED(event = "Enter Payment"),
    /**
     * This success event shares the "Checkout - " prefix that the error entries use, so that
     * prefix alone does not mark an entry as an error.
     */
    EVENT_NAME_FE_NEW_USER_PURCHASE_COMPLETED(event = "Checkout - New user purchase completed"),
    // Errors
    EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE(event = "Checkout - Error API - UpdateProfile"),
    /**
     * These failures use the short "<Thing> Error" form, as in "Profile Error" and "Create Cart
     * Error", instead of the "Checkout - Error API - <Call>" form on the line above.
     */
    EVENT_NAME_FE_GET_PROFILE_FAILED(event = "Profile Error"),
    EVENT_NAME_FE_SESSION_NO_CHALLENGE_RETRIEVED(event = "Session retrieved with no challenge"),

    /**
     * Validation errors read "Checkout - Error - <Field> <Required|Invalid>" and differ from API
     * errors only by the missing "API" after "Error".
     */
    EVENT_NAME_FE_CHECKOUT_ERROR_ADDRESS_REQUIRED(event = "Checkout - Error - Address Required"),
    EVENT_NAME_FE_CHECKOUT_ERROR_PAYMENT_REQUIRED(event = "Checkout - Error - Payment Required"),
    EVENT_NAME_FE_CHECKOUT_ERROR_EMAIL_REQUIRED(event = "Checkout - Error - Email Required"),

    EVENT_NAME_FE_CHECKOUT_ERROR_PHONE_INVALID(event = "Checkout - Error - Phone Invalid"),

    /**
     * The constant names shorten FIRST and LAST, while the text spells out "First Name" and "Last
     * Name".
     */
    EVENT_NAME_FE_CHECKOUT_ERROR_FIRST_REQUIRED(event = "Checkout - Error - First Name Required"),
    EVENT_NAME_FE_CHECKOUT_ERROR_LAST_REQUIRED(event = "Checkout - Error - Last Name Required"),
    EVENT_NAME_FE_CHECKOUT_ERROR_PHONE_REQUIRED(event = "Checkout - Error - Phone Required"),

    EVENT_NAME_FE_CHECKOUT_SCREEN_VIEWED(event = "Viewed Checkout Screen"),

    /**
     * API error text names the call as one joined word, like AddPayment, AddPhone, AddAddress and
     * UpdateProfile above.
     */
    EVENT_NAME_FE_CHECKOUT_ERROR_API_INITIATECHECKOUT(event = "Checkout - Error API - InitiateCheckout"),
    EVENT_NAME_FE_CREATE_CART_FAILED(event = "Create Cart Error"),


    EVENT_NAME_FE_APPLICATION_ID_FAILED(event = "Application Error"),

    EVENT_NAME_FE_GET_SHIPPING_FAILED(event = "Get Shipping Error"),
    EVENT_NAME_FE_CREATE_ORDER_FAILED(event = "Create Order Error"),
    EVENT_NAME_FE_GET_ORDER_FAILED(event = "Get Order Error"),

    /** front-end product unavailable events **/
    EVENT_NAME_FE_PRODUCT_UNAVAILABLE_SCREEN_VIEWED(event = "Viewed Product Unavailable Screen"),

    /**
     * The two coupon failures share one prefix and differ only in the final reason word, Unknown
     * or Expired.
     */
    EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN(event = "Checkout - Error API - Coupon Error Unknown"),

    EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_EXPIRED(event = "Checkout - Error API - Coupon Error Expired"),

    /** front-end error screen events **/
    EVENT_NAME_FE_ERROR_SCREEN_VIEWED(event = "Viewed Error Screen");
}
