/*
 * Koin qualifier keyed by a class. Its value is the class's full name, but equality and hashing
 * use the KClass itself, so two qualifiers match only for the same class.
 */
package app.koin.qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Qualifier for Type
 * @param type
 */
class TypeQualifier(val type: KClass<*>) : Qualifier {
    override val value: String = type.getFullName()

    /**
     * Compare qualifiers
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is TypeQualifier && type == other.type
    }

    /**
     * Qualifier string
     */
    override fun toString(): String = "q:'$value'"

    /**
     * Hashing the type keeps hashCode consistent with equals, which compares type.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }
}
