/*
 * Wraps Gson's own adapter for Kotlin classes so that, after an object is read, each non-nullable
 * Kotlin property is checked and a null one makes the parse fail. Writing passes straight through
 * to the wrapped adapter. For types without Kotlin metadata the factory returns null, so Gson uses
 * its next adapter unchanged.
 */
package co.zenlara.android.sdk.internal.design.serializer

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.jvm.internal.Reflection.createKotlinClass
import kotlin.reflect.KProperty

internal class NotNullableAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The delegate is the adapter Gson would choose if this factory were absent, so the actual
        // field mapping stays Gson's normal one.
        val delegate = gson.getDelegateAdapter(this, type)
        if (type.isUnsupportedClass()) return null

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(input: JsonReader): T? {
                val value = delegate.read(input)
                // A null result, such as JSON null, is returned without any check.
                if (value != null) checkPropertiesCompletion(type, value, input)
                return value
            }
        }
    }

    // Only Kotlin classes (annotated with kotlin.Metadata) are handled
    private fun <T : Any?> TypeToken<T>.isUnsupportedClass(): Boolean {
        return this.rawType.declaredAnnotations.none {
            it.annotationClass.qualifiedName == "kotlin.Metadata"
        }
    }

    private fun <T> checkPropertiesCompletion(type: TypeToken<T>, value: T, input: JsonReader) {
        val kotlinClass = createKotlinClass(type.rawType)
        // Calls the getter of every property the Kotlin class exposes, and throws if a property
        // whose type isn't marked nullable reads null. For example, a missing JSON field left null
        // in a non-null String property fails here.
        kotlinClass.members.filterIsInstance<KProperty<*>>().forEach { kProperty ->
            if (!kProperty.returnType.isMarkedNullable && kProperty.getter.call(value) == null)
                throw JsonParseException("$input -> ${kotlinClass.simpleName}.${kProperty.name} cannot be null\n[${value}]")
        }
    }
}
