/*
 * Shows a shimmer loading placeholder whose base and highlight colors come from the design
 * system's current theme. The init block inflates the layout, finds the shimmer container,
 * configures one highlight builder and applies a Shimmer built from it. loadConfiguration reuses
 * that same builder, so the shape, alphas and auto-start set in init carry over and only the two
 * colors are read again from DesignSystem.instance.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.button.FastComponent
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

internal class CompleteProfileLoader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), FastComponent {

    /**
     * Assigned in init before anything else can read it, so loadConfiguration can rely on it.
     */
    private lateinit var shimmerContainer: ShimmerFrameLayout
    /**
     * Kept as a field so a theme refresh changes colors on the builder that already holds init's
     * other settings.
     */
    private val shimmerBuilder: Shimmer.ColorHighlightBuilder
    override var loadedTheme: ThemeCurrentMode? = null
    init {
        // The layout is attached to this view, so findViewById inside apply searches the inflated
        // children.
        inflate(context, R.layout.view_complete_profile_loader, this).apply {
            shimmerContainer = findViewById(R.id.shimmer_view_container)
            
            // Configure colors from design system
            shimmerBuilder = Shimmer.ColorHighlightBuilder()
                .setAutoStart(true)
                .setShape(Shimmer.Shape.LINEAR)
                .setBaseColor(DesignSystem.instance.currentTheme.colors.onSurfaceVariant2.value)
                .setHighlightColor(DesignSystem.instance.currentTheme.colors.onSurfaceVariant1.value)
                .setBaseAlpha(0.3f)
                .setHighlightAlpha(Constants.SHIMMER_HIGHLIGHT_ALPHA)
            
            // Apply the builder to shimmer container
            shimmerContainer.setShimmer(shimmerBuilder.build())
        }
    }

    // Handle theme changes
    override fun loadConfiguration(currentTheme: ThemeStyle) {
        // A built Shimmer is a snapshot of the builder, so changing colors here has no effect
        // until the rebuild below is applied.
        shimmerBuilder
            .setBaseColor(DesignSystem.instance.currentTheme.colors.onSurfaceVariant2.value)
            .setHighlightColor(DesignSystem.instance.currentTheme.colors.onSurfaceVariant1.value)
        shimmerContainer.setShimmer(shimmerBuilder.build())
    }
}
