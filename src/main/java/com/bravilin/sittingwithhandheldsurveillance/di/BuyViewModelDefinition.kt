package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel
import org.koin.core.scope.Scope
import parameter.DefinitionArguments

/**
 * Needs only the Application from the scope.
 */
val BuyViewModelDefinition: Scope.(DefinitionArguments) -> BuyViewModel = {
    BuyViewModel(get())
}
