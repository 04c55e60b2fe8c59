package co.zenlara.android.sdk.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PorterDuff
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.Product
import co.zenlara.android.sdk.checkout.internal.components.data.AddressData
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.OptionItemValue
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import java.util.Date
import java.util.Locale

@Suppress("TooManyFunctions")
internal object Extensions {

    @JvmStatic
    fun Context.fetchActivity(): Activity {
        var context = this
        // Peels ContextWrapper layers until an Activity is found. A chain with no Activity in it
        // ends on a non-wrapper context, and the cast below throws ClassCastException.
        while ((context is ContextWrapper) && context !is Activity) {
            context = context.baseContext
        }
        return context as Activity
    }

    @JvmStatic
    fun Context.fetchAppContext(): Context {
        // Does not need an Activity in the wrapper chain, since any context has an application
        // context.
        return applicationContext
    }

    @JvmStatic
    fun Boolean.showOrGoneVisibility(): Int {
        return if (this) View.VISIBLE else View.GONE
    }

    // Most callers pass the flag as an argument rather than as the receiver.
    @JvmStatic
    @JvmName("showOrGoneVisibilityOf")
    fun showOrGoneVisibility(visible: Boolean): Int = visible.showOrGoneVisibility()

    @JvmStatic
    fun String.extractCardExpiration(): Pair<String, String> {
        val sections = this.split("/")

        // Accepts only "MM/YY" with two-character parts. For example "1/25", "01/2025" or "0125"
        // all give two empty strings.
        return if (sections.size == 2 && sections[0].length == 2 && sections[1].length == 2) {
            Pair(sections[0], sections[1])
        } else {
            Pair("", "")
        }
    }

    /**
     * Convert any string to Android r18n compatible id, which, for Android, is any string that
     * contains only lower case letters, numbers and underscore. Here is an example:
     *
     * `fast.payments.provider.googlepayapp_name.card_type` is converted to
     * `fast_payments_provider_googlepayapp_name_card_type`
     */
    @JvmStatic
    fun String.convertTo18nResourceId(): String {
        // we use ROOT (default) locale since "device locale" capitalization of strings could
        // potentially, on certain locales, yield a different string that then the backend has
        // returned as a resource ID (for example the letter 'i' yields different capitalization
        // on certain locales, such as the Turkish one).

        return this
            .lowercase(Locale.ROOT)
            .replace('.', '_')
    }

    @JvmStatic
    fun Activity.hideSoftKeyboard() {
        val imm =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        //Find the currently focused view, so we can grab the correct window token from it.
        val view = currentFocus ?: View(this)

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun Activity.showSoftKeyboard() {
        //Use the currently focused view, or a new one if nothing has focus.
        val view = currentFocus ?: View(this)

        val mgr =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mgr.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    fun Address.Companion.composeWith(
        addressData: AddressData,
        email: String,
        phoneNumber: String
    ): Address {
        // state prefers the abbreviation. The typed state name is used only when stateAbbrev is
        // empty, while stateAbbrev is passed through even if empty.
        return Address(
            addressLine1 = addressData.streetAddress.text,
            addressLine2 = addressData.optionalAddress.text,
            postalCode = addressData.zip.text,
            firstName = addressData.firstName.text,
            lastName = addressData.lastName.text,
            country = addressData.country,
            locality = addressData.city.text,
            region = addressData.stateAbbrev.ifEmpty { addressData.state.text },
            stateAbbrev = addressData.stateAbbrev,
            countryCode = addressData.countryCode,
            isDefault = addressData.isDefault,
            email = email,
            phoneNum = phoneNumber,
        )
    }

    fun Address.Companion.composeWith(
        detailedPlaceInfo: DetailedPlaceInfo
    ): Address {
        return Address(
            addressLine1 = detailedPlaceInfo.street,
            locality = detailedPlaceInfo.city,
            region = detailedPlaceInfo.stateAddressComponent.longName,
            stateAbbrev = detailedPlaceInfo.stateAddressComponent.shortName,
            postalCode = detailedPlaceInfo.postalCode,
            country = detailedPlaceInfo.countryAddressComponent.longName,
            countryCode = detailedPlaceInfo.countryAddressComponent.shortName,
        )
    }

    fun Toolbar.setupToolbar(
        @StringRes titleRes: Int,
        @StyleRes titleStyleRes: Int,
        @ColorRes titleTextColorRes: Int,
        @DrawableRes navigationIconRes: Int,
        @ColorRes navigationIconTintColorRes: Int,
        navigationIconClickListener: () -> Unit,
    ) {
        title = resources.getString(titleRes)
        setTitleTextAppearance(context, titleStyleRes)
        setTitleTextColor(titleTextColorRes)
        setNavigationIcon(navigationIconRes)
        navigationIcon?.apply {
            setTintMode(PorterDuff.Mode.SRC_ATOP)
            setTint(navigationIconTintColorRes)
        }
        setNavigationOnClickListener { navigationIconClickListener.invoke() }
    }

    /**
     * Always returns two characters. "" gives "00" and "7" gives "07". Longer values keep their
     * last two characters, so "012" gives "12". Lengths 0 and over 2 are logged.
     */
    fun String.getMonth(): String {
        return when (this.length) {
            0 -> {
                FastLogger.e("Month from backend is incorrect $this")
                "00"
            }
            2 -> {
                this
            }
            1 -> {
                "0$this"
            }
            else -> {
                FastLogger.e("Month from backend is incorrect $this")
                this.substring(this.lastIndex - 1, this.lastIndex + 1)
            }
        }
    }

    /**
     * Keeps the last two characters: "2025" gives "25", "5" gives "05" and "" gives "00". Lengths
     * 2 to 4 are not logged; 0, 1 and more than 4 are.
     */
    fun String.getYear(): String {
        return when (this.length) {
            0 -> {
                FastLogger.e("Year from backend is incorrect $this")
                "00"
            }
            1 -> {
                FastLogger.e("Year from backend is incorrect $this")
                "0$this"
            }
            2, 3, 4 -> {
                this.substring(this.lastIndex - 1, this.lastIndex + 1)
            }
            else -> {
                FastLogger.e("Year from backend is incorrect $this")
                this.substring(this.lastIndex - 1, this.lastIndex + 1)
            }
        }
    }

    /**
     * Same rule as extractCardExpiration: only "MM/YY" with two-character parts, otherwise a pair
     * of empty strings.
     */
    fun String.getExpirationMonthAndYear(): Pair<String, String> {
        val sections = this.split("/")

        return if (sections.size == 2 && sections[0].length == 2 && sections[1].length == 2) {
            Pair(sections[0], sections[1])
        } else {
            Pair("", "")
        }
    }

    fun OrderItem.Companion.fromProduct(product: Product): OrderItem {
        with(product) {
            return OrderItem(
                platformItemId = id,
                platformVariantId = variantId,
                quantity = quantity,
                optionValues = options.map {
                    // Only the option id and value come from the product. The display names
                    // are sent empty.
                    OptionItemValue(
                        optionId = it.id,
                        optionValue = it.value,
                        optionIdDisplayName = "",
                        optionValueDisplayName = ""
                    )
                }
            )
        }
    }

    /**
     * Missing values become "" rather than null. The currency is read from the first line item, so
     * an order with no items reports "". Only the first discount code is reported.
     */
    fun CartOrderDetails.toPurchaseInfo(): FastCheckoutEvent.PurchaseInfo =
        FastCheckoutEvent.PurchaseInfo(
            platformId = orderId ?: "",
            revenue = order.total?.total?.decimalAmount ?: "",
            tax = order.total?.tax?.decimalAmount ?: "",
            shipping = order.total?.shipping?.decimalAmount ?: "",
            currencyCode = order.items.firstOrNull()?.total?.total?.currencyCode ?: "",
            coupon = order.discountCodes
                .map { it.code }
                .firstOrNull() ?: "",
            checkoutTime = Date(checkoutTime * 1000),
            items = order.items.map { it.toPurchaseItem() }
        )

    /**
     * totalValue is the unit price, not multiplied by itemQuantity. Only the first discount code
     * of the item is kept.
     */
    private fun OrderItem.toPurchaseItem(): FastCheckoutEvent.PurchaseItem =
        FastCheckoutEvent.PurchaseItem(
            platformId = platformItemId ?: "",
            platformVariantId = platformVariantId,
            name = platformName ?: "",
            price = unitPrice?.decimalAmount ?: "",
            quantity = quantity,
            coupon = discountDetails
                .firstOrNull()?.code ?: ""
        )
}
