/*
 * Koin definition that builds a BuyViewModel, resolving its one constructor argument with get();
 * the parameters go unread.
 */
package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val BuyViewModelDefinition: Scope.(DefinitionParameters) -> BuyViewModel = {
    BuyViewModel(get())
}
