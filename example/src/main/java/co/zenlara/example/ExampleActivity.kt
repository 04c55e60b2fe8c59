package co.zenlara.example

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import co.zenlara.android.sdk.checkout.FastCheckout
import co.zenlara.android.sdk.checkout.FastCheckoutButton
import co.zenlara.android.sdk.checkout.FastCheckoutCallbacks
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.Product
import co.zenlara.android.sdk.checkout.ProductOption
import co.zenlara.android.sdk.internal.design.ThemeMode

/**
 * The example host app: the host's part and no more. The SDK starts itself from the manifest (FastInitializer reads
 * the meta-data co.zenlara.app_id); this activity shows the checkout button, and one made as a React Native host
 * would, launches checkout with two products of the store's catalog (or with the cart id it was given, extra
 * EXTRA_CART_ID) and prints each event the checkout hands back.
 */
class ExampleActivity : AppCompatActivity(), FastCheckoutCallbacks {

    private lateinit var fastCheckout: FastCheckout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the activity starts: it registers for the checkout's result.
        fastCheckout = FastCheckout(this, this)

        val checkoutButton = FastCheckoutButton(this).apply {
            setOnClickListener { checkout() }
        }
        val reactNativeButton = FastCheckoutButton.createForReactNative(this, ThemeMode.AUTO)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(checkoutButton, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(reactNativeButton, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply { topMargin = 48 })
        })
    }

    private fun checkout() {
        val cartId = intent.getStringExtra(EXTRA_CART_ID)
        if (cartId != null) {
            fastCheckout.checkoutWithCartId { options ->
                options.cartId = cartId
                options.currencyCode = "usd"
            }
        } else {
            fastCheckout.checkoutWithProducts { options ->
                options.currencyCode = "usd"
                options.addProduct(
                    Product.Builder().id("prod_tee").variantId("var_tee_m_black")
                        .withOption(ProductOption("size", "M"))
                        .withOption(ProductOption("color", "black"))
                        .build()
                )
                options.addProduct(Product.Builder().id("prod_mug").variantId("var_mug").quantity(2).build())
            }
        }
    }

    override fun onFastCheckoutEvent(event: FastCheckoutEvent) {
        Log.i(TAG, event.toString())
    }

    companion object {
        const val TAG = "ExampleHost"
        const val EXTRA_CART_ID = "EXTRA_CART_ID"
    }
}
