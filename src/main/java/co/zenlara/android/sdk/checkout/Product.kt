package co.zenlara.android.sdk.checkout

import android.os.Parcelable
import androidx.annotation.NonNull
import kotlinx.parcelize.Parcelize

/**
 * Represents a Fast product with options.
 *
 * > Note: Use the builder to create a new instance of this object.
 *
 * Example usage:
 * ```
 * val product = Product.Builder()
 *    .id("123")
 *   .variantId("456")
 *  .withOption(productOption)
 * .build()
 * ```
 */
@Parcelize
data class Product(
    val id: String? = null,
    val variantId: String? = null,
    val options: List<ProductOption> = emptyList(),
    val quantity: Int = 1,
) : Parcelable {
    /**
     * A DSL-like builder for Product.
     */
    class Builder {
        /**
         * id and variantId stay null unless set.
         */
        private var id: String? = null
        private var variantId: String? = null
        private var options = mutableListOf<ProductOption>()
        /**
         * Any Int is accepted, including zero or negative values; build() does not range-check.
         */
        private var quantity: Int = 1

        fun id(@NonNull id: String): Builder {
            this.id = id
            return this
        }

        fun variantId(@NonNull variantId: String): Builder {
            this.variantId = variantId
            return this
        }

        fun withOption(@NonNull option: ProductOption): Builder {
            options.add(option)
            return this
        }

        fun quantity(quantity: Int): Builder {
            this.quantity = quantity
            return this
        }

        /**
         * A copy of the builder's options list is passed in, so later withOption calls do not
         * appear in Products already built.
         */
        fun build(): Product {
            return Product(id, variantId, options.toList(), quantity)
        }
    }
}
