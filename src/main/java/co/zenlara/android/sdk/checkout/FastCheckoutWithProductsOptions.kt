package co.zenlara.android.sdk.checkout

import android.os.Parcelable
import co.zenlara.android.sdk.FastTheme
import kotlinx.parcelize.Parcelize
import java.util.concurrent.CopyOnWriteArrayList

@Parcelize
class FastCheckoutWithProductsOptions : Parcelable {
    var couponCode: String? = null
    var currencyCode: String? = null
    /**
     * Adds may happen while another thread iterates this list; each add copies the backing array.
     */
    internal var products = CopyOnWriteArrayList<Product>()
    var theme: FastTheme = FastTheme.AUTO

    fun addProduct(product: Product) {
        products.add(product)
    }

    fun addProducts(products: List<Product>) {
        this.products.addAll(products)
    }

    /**
     * Validates the input and throws an IllegalArgumentException if invalid
     */
    internal fun validate() {
        // A null or blank code passes; only a non-blank code whose length is not 3 throws, so "us"
        // fails but "" passes.
        currencyCode?.let { code ->
            if (code.isNotBlank() && code.length != 3) {
                throw IllegalArgumentException("Currency code '$code' should be three characters, as defined in ISO 4217.")
            }
        }
    }

    /**
     * Perform any necessary operations on incoming values - such as upper-casing the currency code.
     */
    internal fun sanitizeInput() {
        // Only upper-cases, without trimming: "usd" becomes "USD", and " usd" keeps its space and
        // length 4.
        currencyCode = currencyCode?.uppercase()
    }
}
