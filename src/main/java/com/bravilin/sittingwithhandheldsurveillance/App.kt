/*
 * Starts Koin when the process starts and declares what it provides: seven view models and one
 * Retrofit client for the backend. The client's base address is read from a string resource
 * through the context that onCreate registers, so Koin must be running before anything injects.
 */
package com.bravilin.sittingwithhandheldsurveillance

import android.app.Application
import android.content.Context
import api.UpdateService
import com.bravilin.sittingwithhandheldsurveillance.di.BuyViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.CameraViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.HomeViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.MainViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.MineViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.VipViewModelDefinition
import com.bravilin.sittingwithhandheldsurveillance.di.WatchViewModelDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI

/** Starts Koin with the app's view models and its backend service. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers the application as the Context that get() resolves, both for
            // backendBaseUrl below and for signedInUserId.
            androidContext(this@App)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}

val appModule = module {
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = CameraViewModelDefinition)
    viewModel(definition = MineViewModelDefinition)
    viewModel(definition = VipViewModelDefinition)
    viewModel(definition = BuyViewModelDefinition)
    viewModel(definition = WatchViewModelDefinition)
    // Koin builds this on first request and then reuses it, so the base address is read once per
    // Koin start.
    single<UpdateService> {
        Retrofit.Builder()
            .baseUrl(backendBaseUrl(get()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UpdateService::class.java)
    }
}

/** The backend address of res/values/backend.xml; the system property backend.port replaces its port. */
fun backendBaseUrl(context: Context): String {
    val url = URI(context.getString(R.string.backend_base_url))
    val port = System.getProperty("backend.port") ?: return url.toString()
    return URI(url.scheme, null, url.host, port.toInt(), url.path, null, null).toString()
}
