package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.button.ButtonLinkStyles
import co.zenlara.android.sdk.internal.design.model.button.ButtonStyles
import co.zenlara.android.sdk.internal.design.model.input.Inputs
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import com.google.gson.annotations.SerializedName

/**
 * ThemeStyle represents the look and feel of the UI components
 *
 * @property buttons FastButton styling
 * @property buttonLinks ButtonLink/FastLink styling
 * @property colors Theme colors
 * @property inputs Input/Text Box styling
 * @property pin Pin styling
 * @property typography Typography variations
 * @property breakpoints Responsive design breakpoints
 * @property spacing Workspace spacing utilities
 * @property borderRadius Border radiuses of containers
 * @property zIndexElevations Z-index values to add components on top of one another
 * @property outline Outline styling and sizes
 */
data class ThemeStyle(
    @SerializedName("buttons") val buttons: ButtonStyles,
    @SerializedName("buttonLinks") val buttonLinks: ButtonLinkStyles,
    @SerializedName("colors") val colors: Colors,
    @SerializedName("inputs") val inputs: Inputs,
    @SerializedName("pin") val pin: Inputs,
    @SerializedName("typography") val typography: Map<String, FontVariant>,
    @SerializedName("breakpoints") val breakpoints: Breakpoints,
    @SerializedName("spacing") val spacing: Spacing,
    @SerializedName("borderRadius") val borderRadius: BorderRadiusType,
    @SerializedName("zIndexElevations") val zIndexElevations: ZIndexElevations,
    @SerializedName("outline") val outline: DesignOutline
)
