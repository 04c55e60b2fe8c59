/*
 * Builds component binding objects: each method constructs one binding type from its required
 * inputs, runs the caller's init block with that binding as receiver, and returns it. Callers
 * therefore set properties inside init, and the binding comes back already configured.
 */
package co.zenlara.android.sdk.internal.design.component

import android.content.res.Resources

import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.pin.OnPinTextChangedListener
import co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding

internal object ComponentBindingFactory {
    fun fastInputComponentBinding(
        data: FastInputComponentData,
        resources: Resources,
        init: FastInputComponentBinding.() -> Unit
    ): FastInputComponentBinding {
        // Data and resources are fixed at construction; init can only adjust what the constructor
        // produced.
        return FastInputComponentBinding(data, resources).apply(init)
    }

    fun simplifiedFastInputComponentBinding(
        resources: Resources,
        init: SimplifiedFastInputComponentBinding.() -> Unit
    ): SimplifiedFastInputComponentBinding {
        return SimplifiedFastInputComponentBinding(resources).apply(init)
    }

    fun fastPinComponentBinding(
        onPinTextChanged: OnPinTextChangedListener,
        init: PinComponentBinding.() -> Unit,
    ): PinComponentBinding {
        // The pin text listener is passed to the constructor, so it is in place before init runs.
        return PinComponentBinding(onPinTextChanged).apply(init)
    }

    fun fastTextComponentBinding(
        init: FastTextComponentBinding.() -> Unit,
    ): FastTextComponentBinding {
        return FastTextComponentBinding().apply(init)
    }
}
