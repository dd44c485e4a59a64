package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments

/**
 * Needs only the Application from the scope; the arguments are ignored.
 */
val MineViewModelDefinition: Scope.(DefinitionArguments) -> MineViewModel = {
    MineViewModel(get())
}
