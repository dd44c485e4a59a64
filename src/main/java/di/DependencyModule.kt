package di

typealias DependencyModule = org.koin.core.module.Module
