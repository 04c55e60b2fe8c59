@file:JvmName("DesignExtensions")

package co.zenlara.android.sdk.internal.design.ktx

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

/**
 * Helper extension functions for the design modules.
 */
    /**
     * Returns the actual color value looked up via [colorCode].
     * @param colorCode The color resource id to query.
     */
    fun Context.getColorCode(
        @ColorRes colorCode: Int,
    ): Int = ContextCompat.getColor(
        this,
        colorCode,
    )

    /**
     * Converts dp input value to pixels for the current device configuration.
     * @param dp The dp value to convert.
     */
    fun Context.dpToPx(dp: Int): Int {
        // Scales by the display density and truncates, e.g. 10 dp at a density of 2 gives 20 px.
        val displayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    /**
     * Converts a dp value to pixels using the system display metrics.
     */
    fun Number.dpToPx(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )

    /**
     * Converts pixel input value to dp for the current device configuration.
     * @param px The pixel value to convert.
     */
    fun Context.pxToDp(px: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Inverse of the above, 1 / density, truncated: 20 px at a density of 2 gives 10 dp, and
        // small inputs can drop to 0.
        return (px / displayMetrics.density).toInt()
    }

    /**
     * Applies the given typography configuration [typography] to a [TextView].
     *
     * @param typography The [FontVariant] variant to apply to the receiving view.
     */
    fun TextView.applyVariant(typography: FontVariant) {
        val contentTypeface = ResourcesCompat.getFont(this.context, typography.fontFamily.androidFont)
        this.typeface = contentTypeface
        // The size is applied as raw pixels, so it is not rescaled for density or the user's font
        // scale.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, typography.fontSize.value.toFloat())
        this.letterSpacing = typography.letterSpacing.value.toFloat()
        // Android line height requires special formatting.
        // If the API level is supported, use it.
        // Otherwise, provide the additional spacing to be added at the end:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.lineHeight = typography.lineHeight.value
        } else {
            // Before API 28 the difference is added on top of the font's own spacing, e.g. line
            // height 24 with size 16 adds 8 px; zero or less leaves the default spacing.
            val spacingExtra = typography.lineHeight.value - typography.fontSize.value
            if (spacingExtra > 0) {
                this.setLineSpacing(spacingExtra.toFloat(), 1f)
            }
        }
    }

    /**
     * Loads the image in [imageUrl] into the receiving [ImageView]. If the URL is empty, shows a placeholder.
     *
     * @param imageUrl Actual endpoint location of the image to load.
     */
    fun ImageView.loadImage(imageUrl: String) {
        // An empty URL shows the placeholder and enqueues no request.
        if (imageUrl.isEmpty()) {
            // An earlier load still running on this view is cancelled, so it can't replace the
            // placeholder.
            this.dispose()
            this.setImageResource(R.drawable.store_image_placeholder)
            return
        }

        val radius = TypedValue()
        // Passing true resolves resource references before the value is read.
        this.resources.getValue(
            R.dimen.image_corner_radius,
            radius,
            true
        )

        /**
         * Show a placeholder while the image loads.
         * Apply rounded corners using the radius from the resources on all images.
         */
        Coil.imageLoader(this.context).enqueue(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .target(this)
                .crossfade(true)
                .placeholder(R.drawable.store_image_placeholder)
                .transformations(RoundedCornersTransformation(radius.float))
                .build()
        )
    }

    /**
     * Converts a string to an i18n resource id.
     *
     * e.g., PayWithFast.CA => paywithfast_ca.
     */
    fun String.convertTo18nResourceId(): String {
        // lowercase() does not depend on the device locale; only dots are replaced, other
        // characters are kept.
        return this.lowercase().replace('.', '_')
    }

    /**
     * Converts the dp value to pixels using the display density.
     */
    fun Int.coerceAsDpToPx(): Int =
        (this * DesignExtensionsHelpers.getDisplayDensity()).toInt()
