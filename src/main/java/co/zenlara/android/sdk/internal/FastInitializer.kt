/*
 * Runs as an androidx.startup initializer that reads the app's manifest metadata, requires an app
 * id entry in it, and passes that id to Fast.init, throwing IllegalArgumentException when the
 * metadata or the id is absent.
 */
package co.zenlara.android.sdk.internal

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.Initializer
import co.zenlara.android.sdk.Fast

internal class FastInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val metadata = applicationInfo.metaData
            ?: throw IllegalArgumentException(
                """Please provide your Fast config in AndroidManifest.xml, 
                 | or follow the Android manual init instructions at https://sdk-docs.example/docs/.
                 | """.trimLinebreaks()
            )

        // The value is used only as a presence check; the same key is read again inside the init
        // lambda, and since this line already threw on null, orEmpty there does not change the id.
        metadata.getString("co.zenlara.app_id")
            ?: throw IllegalArgumentException(
                """Please provide your Fast app id in AndroidManifest.xml, 
                 | or follow the Android manual init instructions at https://sdk-docs.example/docs/.
                 | """.trimLinebreaks()
            )

        Fast.init(context) { options ->
            options.appId = metadata.getString("co.zenlara.app_id").orEmpty()
        }
    }

    /**
     * An empty list declares no other initializers that must run first.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    /**
     * Strips newline characters so the raw-string message becomes a single line.
     */
    private fun String.trimLinebreaks() = this.replace("\\n".toRegex(), "")
}
