/*
 * Maps index keys, built from a type and a qualifier, to instance factories. register builds one
 * factory from the definition's kind and binds it under the primary key and then under each
 * secondary key, so every type of one definition shares that factory. The instances map is the
 * state shared by register and bindKey.
 */
package app.koin.registry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Registry to hold instance factories
 */
class InstanceRegistry(
    val koin: Koin, val scope: Scope
) {

    val instances: HashMap<String, InstanceFactory<*>> = hashMapOf()

    /**
     * save definition
     */
    fun register(definition: BeanDefinition<*>, allowOverride: Boolean) {
        // An override flag set on the definition wins; otherwise the caller's flag decides.
        val override = if (definition.options.override) true else allowOverride
        // Ordinal 0 gives a single factory and ordinal 1 a per-call factory; any other kind
        // throws.
        val instanceFactory = when (definition.kind.ordinal) {
            0 -> SingleInstanceFactory(koin, definition)
            1 -> FactoryInstanceFactory(koin, definition)
            else -> throw NoWhenBranchMatchedException()
        }
        // Rebinding an existing primary key without override fails the check in bindKey with
        // IllegalStateException.
        bindKey(indexKey(definition.primaryType, definition.qualifier), instanceFactory, override)
        definition.secondaryTypes.forEach {
            val indexKey = indexKey(it, definition.qualifier)
            if (override) {
                bindKey(indexKey, instanceFactory, override)
            } else {
                // Without override, a secondary key that is already taken keeps its existing
                // factory silently instead of throwing as the primary key does.
                if (indexKey !in instances) {
                    instances[indexKey] = instanceFactory
                }
            }
        }
    }

    fun bindKey(key: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        check(!(key in instances && !allowOverride)) { "InstanceRegistry already contains index '$key'" }
        instances[key] = factory
    }

}
