package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments

/**
 * Needs Application and SavedStateHandle from the scope.
 */
val CameraViewModelDefinition: Scope.(DefinitionArguments) -> CameraViewModel = {
    CameraViewModel(c(null, Application::class, null), c(null, SavedStateHandle::class, null))
}
