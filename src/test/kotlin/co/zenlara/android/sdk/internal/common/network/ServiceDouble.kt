package co.zenlara.android.sdk.internal.common.network

import java.lang.reflect.Proxy

/**
 * Test double of a service interface: records each called method's name and answers through
 * [answer] (suspend methods may answer at once). Unanswered calls fail the test.
 */
internal inline fun <reified T> serviceDouble(
    calls: MutableList<String>,
    noinline answer: (method: String, args: Array<Any?>) -> Any? = { method, _ -> error("unexpected $method") },
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
    calls += method.name
    answer(method.name, args ?: emptyArray())
} as T
