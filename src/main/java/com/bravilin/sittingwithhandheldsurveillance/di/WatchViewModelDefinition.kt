package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.home.WatchViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments
import service.UpdateService

/**
 * Same three dependencies as HomeViewModelDefinition, resolved in the same order.
 */
val WatchViewModelDefinition: Scope.(DefinitionArguments) -> WatchViewModel = {
    WatchViewModel(get(), it.get<SavedStateHandle>(), get<UpdateService>())
}
