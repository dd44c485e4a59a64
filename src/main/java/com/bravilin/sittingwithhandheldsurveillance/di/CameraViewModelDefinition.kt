package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Needs Application from the scope and SavedStateHandle from the parameters.
 */
val CameraViewModelDefinition: Scope.(DefinitionParameters) -> CameraViewModel = {
    CameraViewModel(get(), it.get<SavedStateHandle>())
}
