/*
 * Koin definition that builds a MineViewModel, resolving its one constructor argument with get();
 * the parameters go unread.
 */
package com.bravilin.sittingwithhandheldsurveillance.di

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val MineViewModelDefinition: Scope.(DefinitionParameters) -> MineViewModel = {
    MineViewModel(get())
}
