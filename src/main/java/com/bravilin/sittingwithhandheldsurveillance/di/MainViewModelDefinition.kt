package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Resolves the Application from the Koin scope; the DefinitionParameters are not used.
 */
val MainViewModelDefinition: Scope.(DefinitionParameters) -> MainViewModel = {
    MainViewModel(get())
}
