package co.zenlara.android.sdk.checkout.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.ktx.dpToPx

/**
 * A styled Fast Checkout button drawn within a transparent View for React Native apps to render within the native button bounds
 */
internal class ReactNativeFastCheckoutButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val colorOnPrimary = ResourcesCompat.getColor(resources, R.color.on_primary, context.theme)
    private val colorPrimary = ResourcesCompat.getColor(resources, R.color.primary, context.theme)

    private val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius)

    /**
     * The !! throws during construction if the lock drawable fails to load.
     */
    private val iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ico_16_lock, null)!!
    private val iconPadding = 8.dpToPx()
    private val iconRect = Rect()
    private val iconSize = 24.dpToPx()

    private val text =  resources.getString(R.string.ctafastCheckout)
    private val textRect = Rect()
    /**
     * scaledDensity applies the user's font scale, making this 16sp in pixels.
     */
    private val textSizePx =  16f * resources.displayMetrics.scaledDensity
    private val typefaceInter500 = ResourcesCompat.getFont(context, R.font.inter_medium)!!

    private val canvasRect = Rect()

    private val buttonPaint = Paint().apply {
        color = colorPrimary
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        color = colorOnPrimary
        isAntiAlias = true
        typeface = typefaceInter500
        textSize = textSizePx
        textAlign = Paint.Align.LEFT
    }

    /**
     * Canvas is nullable in this override signature, so drawing is skipped when it is null.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // We are drawing a rounded rectangle button with a text label and a lock icon:
        //   Draw rounded rectangle
        //   Measure the text labels horizontal draw position
        //   Draw the text label
        //   Position the lock icon to the left of the text label
        //   Draw the lock icon

        // Draw rounded rectangle
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(), buttonPaint)

        // Measure the text label horizontal position to center from left to right:
        //  [canvasRect.left] (may move right with layout) ... [through all canvasRect] ... [through to canvasRect.right] (may move left with layout)
        //    Take half the full width of the canvas (canvasRect.width / 2f)
        //    From center we subtract the bounds width of our text (textRect.width / 2f)
        //    We also need to add back in the missing left-bounds offset for placement when drawing the text
        //    The width of the icon and padding between this and the text need to be included in the measurement (else the button is skewed)
        canvas.getClipBounds(canvasRect)
        textPaint.getTextBounds(text, 0, text.length, textRect)
        val centerX = canvasRect.width() / 2f
        val centerY = canvasRect.height() / 2f
        // Shifting by half of icon plus padding centres the icon and text together. For example,
        // with width 300, text width 100, left 2, icon 24 and padding 8: 150 - 50 - 2 + 12 + 4 =
        // 114.
        val textX = centerX - (textRect.width() / 2f) - textRect.left + iconSize/2 + iconPadding/2
        // Text bounds are measured from the baseline. Subtracting bottom puts the glyph box's
        // centre on centerY.
        val textY = centerY + (textRect.height() / 2f) - textRect.bottom

        // Draw the text on centre draw point
        canvas.drawText(text, textX, textY, textPaint)

        // Position and draw the lock icon to the left of the text label
        iconRect.left = (textX - iconSize - iconPadding).toInt()
        // The icon is centred vertically on its own, independent of the text height.
        iconRect.top = (centerY - (iconSize/2f)).toInt()

        iconRect.right = iconRect.left + iconSize.toInt()
        iconRect.bottom = iconRect.top + iconSize.toInt()
        iconDrawable.bounds = iconRect
        // The tint is reapplied on every draw, matching the text colour.
        iconDrawable.setTint(colorOnPrimary)
        iconDrawable.draw(canvas)
    }
    companion object {
        /**
         * The SDK theme wrapper supplies the theme used by the colour lookups.
         */
        fun create(context: Context): ReactNativeFastCheckoutButton = ReactNativeFastCheckoutButton(ContextThemeWrapper(context, R.style.Theme_FastSDK))
    }
}
