/*
 * Koin qualifier with the fixed value -Root-; any two instances are equal and hash alike through
 * that value.
 */
package app.koin.qualifier

import org.koin.core.qualifier.Qualifier

class RootQualifier : Qualifier {

    override val value: String = "-Root-"

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is RootQualifier && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
