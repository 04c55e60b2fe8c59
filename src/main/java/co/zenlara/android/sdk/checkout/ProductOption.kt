package co.zenlara.android.sdk.checkout

import android.os.Parcelable
import androidx.annotation.NonNull
import kotlinx.parcelize.Parcelize

/**
 * Represents a Fast product option.
 *
 * > Note: Use the builder to create a new instance of this object.
 *
 * Example usage:
 * ```
 * val option = ProductOption.Builder()
 *   .id("123")
 *   .value("456")
 *   .build()
 * ```
 *
 * See also [Product].
 */
@Parcelize
data class ProductOption(
    val id: String,
    val value: String
) : Parcelable {
    /**
     * A DSL-like builder for ProductOption.
     */
    class Builder {
        /**
         * Unset fields build as empty strings, so build() never throws.
         */
        private var id: String = ""
        private var value: String = ""

        fun id(@NonNull nameId: String): Builder {
            id = nameId
            return this
        }

        fun value(@NonNull valueId: String): Builder {
            value = valueId
            return this
        }

        fun build(): ProductOption {
            return ProductOption(id, value)
        }
    }
}
