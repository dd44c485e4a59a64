package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Needs Application from the scope and SavedStateHandle from the parameters.
 */
val VipViewModelDefinition: Scope.(DefinitionParameters) -> VipViewModel = {
    VipViewModel(get(), it.get<SavedStateHandle>())
}
