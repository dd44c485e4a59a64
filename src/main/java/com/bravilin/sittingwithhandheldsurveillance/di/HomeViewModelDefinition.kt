package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments
import service.UpdateService

/**
 * SavedStateHandle and UpdateService must be resolvable in this scope, otherwise resolution fails
 * here.
 */
val HomeViewModelDefinition: Scope.(DefinitionArguments) -> HomeViewModel = {
    HomeViewModel(c(null, Application::class, null), c(null, SavedStateHandle::class, null),c(null, UpdateService::class, null))
}
