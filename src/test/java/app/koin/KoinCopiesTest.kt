/*
 * Exercises the app's InstanceRegistry copy and its qualifier classes against real Koin definition
 * and instance-factory types. Every definition built here has the same primary key (String, no
 * qualifier), so each register call collides with the previous one. The tests can then see when a
 * clash throws, when it replaces the old factory and when it keeps it. JUnit makes a new instance
 * for each test, so each test starts with an empty registry on a fresh application's root scope.
 */
package app.koin

import app.koin.qualifier.RootQualifier
import app.koin.qualifier.TypeQualifier
import app.koin.registry.InstanceRegistry
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication

/** The app's copies of Koin's instance registry and qualifiers, on real Koin 3.0.1 definitions. */
class KoinCopiesTest {
    private val koin = koinApplication().koin
    private val registry = InstanceRegistry(koin, koin.getScope("-Root-"))

    /**
     * Builds a String definition; only the kind, the definition's own override option and the
     * secondary types vary, so the index key never changes.
     */
    private fun definition(kind: Kind = Kind.Single, override: Boolean = false, secondary: List<KClass<*>> = emptyList()) =
        BeanDefinition<CharSequence>(named("-Root-"), String::class, null, { "x" }, kind, secondary, Options(override = override))

    /**
     * stringKey is where each definition lands; charSequenceKey is where a secondary CharSequence
     * binding lands.
     */
    private val stringKey = indexKey(String::class, null)
    private val charSequenceKey = indexKey(CharSequence::class, null)

    @Test
    fun primaryKeyClashThrowsUnlessTheRegistryOrTheDefinitionAllowsOverride() {
        registry.register(definition(), false)
        val first = registry.instances[stringKey]
        assertTrue(first is SingleInstanceFactory<*>)
        // Same key, and neither the registry flag nor the definition allows override: the call
        // throws and the first factory stays in place.
        assertThrows(IllegalStateException::class.java) { registry.register(definition(Kind.Factory), false) }
        assertSame(first, registry.instances[stringKey])

        // The definition's own override option is enough even with the registry flag false; the
        // factory kind shows the swap.
        registry.register(definition(Kind.Factory, override = true), false)
        assertTrue(registry.instances[stringKey] is FactoryInstanceFactory<*>)
        // The registry-level flag alone swaps it back.
        registry.register(definition(), true)
        assertTrue(registry.instances[stringKey] is SingleInstanceFactory<*>)
        // bindKey keeps the same rule: an occupied key without allowOverride throws.
        assertThrows(IllegalStateException::class.java) { registry.bindKey(stringKey, first!!, false) }
    }

    @Test
    fun boundSecondaryTypeIsKeptWithoutOverrideAndReplacedWithIt() {
        val kept = definition(Kind.Factory)
        // Writes the secondary key straight into the map, so it is occupied before any register
        // call.
        registry.instances[charSequenceKey] = FactoryInstanceFactory(koin, kept)
        val old = registry.instances[charSequenceKey]

        // A secondary-type clash without override does not throw; the existing factory is kept.
        registry.register(definition(secondary = listOf(CharSequence::class)), false)
        assertSame(old, registry.instances[charSequenceKey])

        // With override, the secondary key is rebound to the very factory now stored under the
        // primary key.
        registry.register(definition(secondary = listOf(CharSequence::class)), true)
        assertSame(registry.instances[stringKey], registry.instances[charSequenceKey])
    }

    @Test
    fun qualifiersAreEqualByRootOrByType() {
        // Separate RootQualifier objects are equal and hash alike, so any of them finds the same
        // entries in a hash map.
        assertEquals(RootQualifier(), RootQualifier())
        assertEquals(RootQualifier().hashCode(), RootQualifier().hashCode())
        assertNotEquals(RootQualifier(), named("-Root-"))
        // TypeQualifier equality follows the KClass: the same class gives equal values and hashes,
        // another class does not.
        assertEquals(TypeQualifier(String::class), TypeQualifier(String::class))
        assertEquals(TypeQualifier(String::class).hashCode(), TypeQualifier(String::class).hashCode())
        assertNotEquals(TypeQualifier(String::class), TypeQualifier(Int::class))
    }
}
