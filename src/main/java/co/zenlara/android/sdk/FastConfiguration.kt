package co.zenlara.android.sdk

/**
 * Callback used to fill in an options object before it is used.
 */
fun interface FastConfiguration<T> {

    /**
     * Configures the given options.
     *
     * @param options the options to configure
     */
    fun configure(options: T)
}
