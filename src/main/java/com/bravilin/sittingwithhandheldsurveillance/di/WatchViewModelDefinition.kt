/*
 * Koin definition that builds a WatchViewModel from a scope dependency, the SavedStateHandle
 * passed in as a parameter, and UpdateService. If any of them is missing, resolution fails.
 */
package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.home.WatchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import api.UpdateService

val WatchViewModelDefinition: Scope.(DefinitionParameters) -> WatchViewModel = {
    WatchViewModel(get(), it.get<SavedStateHandle>(), get<UpdateService>())
}
