package instance

typealias InstanceFactory<T> = org.koin.core.instance.InstanceFactory<T>
typealias SingleInstanceFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>
typealias FactoryInstanceFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
