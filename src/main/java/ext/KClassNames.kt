package ext

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object KClassNames {
    fun fullName(type: KClass<*>): String = type.getFullName()
}
