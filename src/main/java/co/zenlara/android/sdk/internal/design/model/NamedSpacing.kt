package co.zenlara.android.sdk.internal.design.model

/**
 * Represents named pixel values which are specified in the design configuration.
 */
enum class NamedSpacing {
    /**
     * Declaration order matters: ordinals index Spacing.genericRanges, so NONE reads entry 0.
     */
    NONE,
    XXXXS,
    XXXS,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
    XXL,
    XXXL,
    XXXXL,
    XXXXXL,
    HUGE,
    MASSIVE,
    EXCESSIVE,
    MAX,
}
