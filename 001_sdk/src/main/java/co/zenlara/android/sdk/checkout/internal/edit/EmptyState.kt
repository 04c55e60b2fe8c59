package co.zenlara.android.sdk.checkout.internal.edit

data class EmptyState(val emptyList: List<String> = emptyList()) : EditState() {
    override val size: Int
        get() = emptyList.size

    /**
     * Always 0, even when the list is empty, so check size before indexing.
     */
    override val selectedIndex: Int
        get() = 0
}
