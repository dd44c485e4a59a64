package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import api.UpdateService

/**
 * SavedStateHandle (from the parameters) and UpdateService must be resolvable, otherwise resolution fails
 * here.
 */
val HomeViewModelDefinition: Scope.(DefinitionParameters) -> HomeViewModel = {
    HomeViewModel(get(), it.get<SavedStateHandle>(), get<UpdateService>())
}
