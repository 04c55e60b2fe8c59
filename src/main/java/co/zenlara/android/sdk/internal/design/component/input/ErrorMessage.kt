/*
 * Models an input error in three forms: raw text, an i18n code looked up as a string resource
 * name, or a string resource id. Each form is turned into display text from a Context or from
 * Resources. The raw text and resource id forms return null when invalid, while the i18n form
 * always returns text and falls back to genericErrorMessage.
 */
package co.zenlara.android.sdk.internal.design.component.input

import android.content.Context
import android.content.res.Resources

import androidx.annotation.StringRes

import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.ktx.convertTo18nResourceId

/**
 * Declaration of error message type
 *
 */
internal sealed class ErrorMessage {
    abstract fun isValid(): Boolean

    /**
     * Get error message text
     *
     * @param context
     */
    abstract fun getErrorText(context: Context): kotlin.String?

    /**
     * Get error message text
     *
     * @param resources
     */
    abstract fun getErrorText(resources: Resources): kotlin.String?

    /**
     * Error message with raw String value.
     *
     */
    internal class String(val value: kotlin.String) : ErrorMessage() {
        // An empty string counts as no error, so both getErrorText overloads return null for it.
        override fun isValid(): Boolean = value.isNotEmpty()
        override fun getErrorText(context: Context): kotlin.String? {
            return if (isValid()) {
                value
            } else {
                null
            }
        }

        override fun getErrorText(resources: Resources): kotlin.String? {
            return if (isValid()) {
                value
            } else {
                null
            }
        }
    }

    /**
     * Error message from an i18n code resolved to a string resource.
     *
     */
    internal class I18N(val code: kotlin.String) : ErrorMessage() {

        /**
         * The code is converted once at construction. Both getErrorText overloads look this name
         * up with getIdentifier, which returns 0 when no string resource matches.
         */
        val value = code.convertTo18nResourceId()

        override fun isValid(): Boolean = value.isNotEmpty()

        override fun getErrorText(context: Context): kotlin.String? {
            // This lookup searches the calling app's package, which can differ from the package
            // used by the Resources overload below.
            val errorId = context.resources.getIdentifier(value, DEF_TYPE_STRING, context.packageName)

            return if (errorId != 0) {
                context.getString(errorId)
            } else {
                context.getString(R.string.genericErrorMessage)
            }
        }

        fun getErrorTextId(context: Context): kotlin.Int {
            // A lookup result of 0 means the name was not found, so the genericErrorMessage id is
            // returned instead.
            return getErrorTextId(context, value).takeIf { it != 0 } ?: R.string.genericErrorMessage
        }

        override fun getErrorText(resources: Resources): kotlin.String? {

            // The name is resolved in the package that owns genericErrorMessage, because a bare
            // Resources object gives no app package name.
            val errorId = resources.getIdentifier(value, DEF_TYPE_STRING, resources.getResourcePackageName(R.string.genericErrorMessage))

            return if (errorId != 0) {
                resources.getString(errorId)
            } else {
                resources.getString(R.string.genericErrorMessage)
            }
        }

        companion object {

            const val DEF_TYPE_STRING = "string"
            fun getErrorTextId(context: Context, value: kotlin.String): kotlin.Int {
                return context.resources.getIdentifier(value, DEF_TYPE_STRING, context.packageName)
            }
        }
    }

    /**
     * Error message from String Resource ID
     *
     */
    internal class Int(@StringRes val value: kotlin.Int) : ErrorMessage() {
        /**
         * 0 is never a valid resource id, so it stands for no message.
         */
        override fun isValid(): Boolean = value != 0

        override fun getErrorText(context: Context): kotlin.String? {
            return if (isValid()) {
                context.getString(value)
            } else {
                null
            }
        }

        override fun getErrorText(resources: Resources): kotlin.String? {
            return if (isValid()) {
                resources.getString(value)
            } else {
                null
            }
        }
    }
}
