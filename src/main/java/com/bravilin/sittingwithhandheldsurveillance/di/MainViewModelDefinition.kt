package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments

/**
 * Resolves the Application from the Koin scope; the DefinitionArguments are not used.
 */
val MainViewModelDefinition: Scope.(DefinitionArguments) -> MainViewModel = {
    MainViewModel(get())
}
