package definition

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

object DefinitionKeys {
    fun indexKey(clazz: KClass<*>, qualifier: Qualifier?): String = org.koin.core.definition.indexKey(clazz, qualifier)
}
