/*
 * Holds a full set of named color values, each a ColorCode, read from JSON by Gson and passed
 * around as a single immutable object. Semantic entries use explicit @SerializedName keys that
 * match their property names, while the numbered palette entries at the end carry no annotation,
 * so their JSON keys come from the property names under the Gson instance's field naming policy,
 * which are identical under Gson's default policy.
 */
package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import com.google.gson.annotations.SerializedName

/**
 * Every property is a constructor val, so the data class generates equals, hashCode, toString,
 * copy and componentN over all of them in declaration order; two instances compare equal only when
 * every ColorCode matches. Renaming an annotated property keeps its JSON key, but renaming an
 * unannotated palette property such as blue50 changes the key Gson looks for. Adding a parameter
 * shifts the positions of those after it, which changes componentN numbering and breaks positional
 * construction, so callers building or copying an instance should use named arguments, for example
 * copy(primary = other.primary).
 */
data class Colors(

    @SerializedName("accent")
    val accent: ColorCode,

    @SerializedName("accentHover")
    val accentHover: ColorCode,

    @SerializedName("accentActive")
    val accentActive: ColorCode,

    @SerializedName("accentDisabled")
    val accentDisabled: ColorCode,

    // error
    @SerializedName("errorPrimary")
    val errorPrimary: ColorCode,

    @SerializedName("errorPrimaryHover")
    val errorPrimaryHover: ColorCode,

    @SerializedName("errorPrimaryActive")
    val errorPrimaryActive: ColorCode,

    @SerializedName("errorPrimaryDisabled")
    val errorPrimaryDisabled: ColorCode,

    @SerializedName("onErrorPrimary")
    val onErrorPrimary: ColorCode,

    @SerializedName("onErrorDisabled")
    val onErrorDisabled: ColorCode,

    @SerializedName("errorSecondary")
    val errorSecondary: ColorCode,

    @SerializedName("errorSecondaryHover")
    val errorSecondaryHover: ColorCode,

    @SerializedName("errorSecondaryActive")
    val errorSecondaryActive: ColorCode,

    @SerializedName("errorSecondaryDisabled")
    val errorSecondaryDisabled: ColorCode,

    @SerializedName("onErrorSecondary")
    val onErrorSecondary: ColorCode,

    @SerializedName("successPrimary")
    val successPrimary: ColorCode,

    @SerializedName("onSuccessPrimary")
    val onSuccessPrimary: ColorCode,

    @SerializedName("warningPrimary")
    val warningPrimary: ColorCode,

    @SerializedName("onWarningPrimary")
    val onWarningPrimary: ColorCode,

    // badge
    @SerializedName("badgeGreen")
    val badgeGreen: ColorCode,

    @SerializedName("onBadgeGreen")
    val onBadgeGreen: ColorCode,

    @SerializedName("badgeBlue")
    val badgeBlue: ColorCode,

    @SerializedName("onBadgeBlue")
    val onBadgeBlue: ColorCode,

    @SerializedName("badgeYellow")
    val badgeYellow: ColorCode,

    @SerializedName("onBadgeYellow")
    val onBadgeYellow: ColorCode,

    @SerializedName("badgeRed")
    val badgeRed: ColorCode,

    @SerializedName("onBadgeRed")
    val onBadgeRed: ColorCode,

    @SerializedName("badgeGray")
    val badgeGray: ColorCode,

    @SerializedName("onBadgeGray")
    val onBadgeGray: ColorCode,

    // border
    @SerializedName("borderPrimary")
    val borderPrimary: ColorCode,

    @SerializedName("borderPrimaryHover")
    val borderPrimaryHover: ColorCode,

    @SerializedName("borderPrimaryActive")
    val borderPrimaryActive: ColorCode,

    @SerializedName("borderPrimaryDisabled")
    val borderPrimaryDisabled: ColorCode,

    @SerializedName("borderPrimaryFocused")
    val borderPrimaryFocused: ColorCode,

    @SerializedName("borderSecondary")
    val borderSecondary: ColorCode,

    @SerializedName("borderError")
    val borderError: ColorCode,

    @SerializedName("borderErrorHover")
    val borderErrorHover: ColorCode,

    @SerializedName("borderErrorActive")
    val borderErrorActive: ColorCode,

    @SerializedName("borderErrorDisabled")
    val borderErrorDisabled: ColorCode,

    @SerializedName("borderErrorFocused")
    val borderErrorFocused: ColorCode,

    @SerializedName("borderWarning")
    val borderWarning: ColorCode,

    @SerializedName("borderSuccess")
    val borderSuccess: ColorCode,

    @SerializedName("brandPink")
    val brandPink: ColorCode,

    @SerializedName("outlinePrimary")
    val outlinePrimary: ColorCode,

    @SerializedName("outlineSecondary")
    val outlineSecondary: ColorCode,

    @SerializedName("outlineTertiary")
    val outlineTertiary: ColorCode,

    @SerializedName("outlineQuaternary")
    val outlineQuaternary: ColorCode,

    @SerializedName("primary")
    val primary: ColorCode,

    @SerializedName("onPrimary")
    val onPrimary: ColorCode,

    @SerializedName("primaryHover")
    val primaryHover: ColorCode,

    @SerializedName("primaryActive")
    val primaryActive: ColorCode,

    @SerializedName("primaryDisabled")
    val primaryDisabled: ColorCode,

    @SerializedName("onPrimaryDisabled")
    val onPrimaryDisabled: ColorCode,

    @SerializedName("secondary")
    val secondary: ColorCode,

    @SerializedName("onSecondary")
    val onSecondary: ColorCode,

    @SerializedName("secondaryHover")
    val secondaryHover: ColorCode,

    @SerializedName("secondaryActive")
    val secondaryActive: ColorCode,

    @SerializedName("secondaryDisabled")
    val secondaryDisabled: ColorCode,

    @SerializedName("onSecondaryDisabled")
    val onSecondaryDisabled: ColorCode,

    @SerializedName("backgroundPrimary")
    val backgroundPrimary: ColorCode,

    @SerializedName("onBackgroundPrimaryDisabled")
    val onBackgroundPrimaryDisabled: ColorCode,

    @SerializedName("backgroundSecondary")
    val backgroundSecondary: ColorCode,

    @SerializedName("onBackgroundSecondaryDisabled")
    val onBackgroundSecondaryDisabled: ColorCode,

    @SerializedName("onBackground")
    val onBackground: ColorCode,

    @SerializedName("onBackgroundVariant1")
    val onBackgroundVariant1: ColorCode,

    @SerializedName("onBackgroundVariant2")
    val onBackgroundVariant2: ColorCode,

    @SerializedName("onBackgroundError")
    val onBackgroundError: ColorCode,

    @SerializedName("onBackgroundWarning")
    val onBackgroundWarning: ColorCode,

    @SerializedName("onBackgroundSuccess")
    val onBackgroundSuccess: ColorCode,

    @SerializedName("surface")
    val surface: ColorCode,

    @SerializedName("onSurface")
    val onSurface: ColorCode,

    @SerializedName("onSurfaceDisabled")
    val onSurfaceDisabled: ColorCode,

    @SerializedName("onSurfaceVariant1")
    val onSurfaceVariant1: ColorCode,

    @SerializedName("onSurfaceVariant2")
    val onSurfaceVariant2: ColorCode,

    @SerializedName("onSurfaceWarning")
    val onSurfaceWarning: ColorCode,

    @SerializedName("onSurfaceError")
    val onSurfaceError: ColorCode,

    @SerializedName("onSurfaceSuccess")
    val onSurfaceSuccess: ColorCode,

    @SerializedName("surfaceHover")
    val surfaceHover: ColorCode,

    @SerializedName("surfaceActive")
    val surfaceActive: ColorCode,

    @SerializedName("staticWhite")
    val staticWhite: ColorCode,

    @SerializedName("staticBlack")
    val staticBlack: ColorCode,

    val blue100: ColorCode,

    val blue200: ColorCode,

    val blue300: ColorCode,

    val blue400: ColorCode,

    val blue50: ColorCode,

    val blue500: ColorCode,

    val blue600: ColorCode,

    val blue700: ColorCode,

    val blue800: ColorCode,

    val gray0: ColorCode,

    val gray100: ColorCode,

    val gray1000: ColorCode,

    val gray150: ColorCode,

    val gray200: ColorCode,

    val gray300: ColorCode,

    val gray400: ColorCode,

    val gray50: ColorCode,

    val gray500: ColorCode,

    val gray600: ColorCode,

    val gray700: ColorCode,

    val gray800: ColorCode,

    val gray900: ColorCode,

    val green100: ColorCode,

    val green200: ColorCode,

    val green300: ColorCode,

    val green400: ColorCode,

    val green50: ColorCode,

    val green500: ColorCode,

    val green600: ColorCode,

    val green700: ColorCode,

    val green800: ColorCode,

    val pink100: ColorCode,

    val pink200: ColorCode,

    val pink300: ColorCode,

    val pink400: ColorCode,

    val pink50: ColorCode,

    val pink500: ColorCode,

    val pink600: ColorCode,

    val pink700: ColorCode,

    val pink800: ColorCode,

    val red100: ColorCode,

    val red200: ColorCode,

    val red300: ColorCode,

    val red400: ColorCode,

    val red50: ColorCode,

    val red500: ColorCode,

    val red600: ColorCode,

    val red700: ColorCode,

    val red800: ColorCode,

    val yellow100: ColorCode,

    val yellow200: ColorCode,

    val yellow300: ColorCode,

    val yellow400: ColorCode,

    val yellow50: ColorCode,

    val yellow500: ColorCode,

    val yellow600: ColorCode,

    val yellow700: ColorCode,

    val yellow800: ColorCode
)
