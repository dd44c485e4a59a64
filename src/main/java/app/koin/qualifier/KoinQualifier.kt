package app.koin.qualifier

typealias KoinQualifier = org.koin.core.qualifier.Qualifier
