/*
 * Inflates a view binding chosen from the type arguments of the owner's generic superclass chain,
 * calling the binding's static inflate by reflection without attaching it to the container.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {
    /**
     * Inflates the binding named by a type argument of [owner]'s generic superclasses, through the
     * binding class's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        // Walks upward from the runtime class, and the first concrete ViewBinding type argument
        // found wins. For Foo : Base<FooBinding, Vm> it matches at once; a type variable such as
        // VB is not a Class, so it is passed over.
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        val inflate = arg.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        )
                        // Static method, so there is no receiver. The cast is unchecked, so a
                        // wrong VB only fails with ClassCastException where the caller uses the
                        // result.
                        return inflate.invoke(null, inflater, container, false) as VB
                    }
                }
            }
            cls = cls.superclass
        }
        // Reached when no superclass up to Object carries a binding argument. Interfaces are not
        // searched.
        throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
