package co.zenlara.android.sdk

/**
 * Options to initialize Fast in your application.
 *
 * Required to initialize the [Fast] class.
 */
class FastOptions {

    /**
     * Your application id.
     */
    var appId = ""
}
