// Replacement (stubs/): stands in for the VGS Collect library, which is not served here. Only the members the SDK
// calls: Builder(context, vaultId), setEnvironment, create, setCustomData and submit. It sends the fields to the
// vault of the backend replacement (system property vgscollect.vault_url) and hands back the vault's answer.
package com.verygoodsecurity.vgscollect.core

import android.content.Context
import com.google.gson.Gson
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects the fields to tokenise and submits them to the vault [vaultId] in [environment]: the vault answers with
 * the same fields, each value replaced by its alias. Without the property the vault's address has the form the
 * library gives it (https://<vault id>.<environment>.verygoodproxy.com).
 */
class VGSCollect private constructor(private val vaultId: String, private val environment: String) {
    private val client = OkHttpClient()
    private var customData: Map<String, Any> = emptyMap()

    /** The fields the next [submit] sends, with those of the input views (this SDK binds none). */
    fun setCustomData(data: Map<String, Any>) {
        customData = data.toMap()
    }

    /**
     * Sends the fields as JSON to [path] of the vault and waits for the answer. A failed connection gives code -1 and
     * no body.
     */
    fun submit(path: String): VGSResponse {
        val base = System.getProperty("vgscollect.vault_url")?.let { "${it.trimEnd('/')}/$vaultId/$environment" }
            ?: "https://$vaultId.$environment.verygoodproxy.com"
        val request = Request.Builder()
            .url(base + "/" + path.trimStart('/'))
            .post(Gson().toJson(customData).toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { VGSResponse(it.code, it.body?.string()) }
        } catch (e: IOException) {
            VGSResponse(-1, null)
        }
    }

    class Builder(context: Context, private val id: String) {
        private var environment = "sandbox"

        fun setEnvironment(env: String): Builder {
            environment = env
            return this
        }

        fun create(): VGSCollect = VGSCollect(id, environment)
    }
}
