package parameter

typealias DefinitionArguments = org.koin.core.parameter.DefinitionParameters
