package com.welsalia.common.util

import com.welsalia.common.data.bean.AhzyGlobalLiveData
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/** Switches read from feature_switches.properties, shipped beside this class. */
object FeatureSwitches {

    /** The switch of the no-key form: in review mode no stream update is fetched. */
    const val REVIEW_MODE = "review_mode"

    private val shipped: Properties by lazy {
        Properties().apply {
            // A missing resource leaves every switch off.
            FeatureSwitches::class.java.getResourceAsStream("feature_switches.properties")?.use { load(it) }
        }
    }

    /**
     * A concurrent map, so switches can be set and read from different threads.
     */
    private val overrides = ConcurrentHashMap<String, Boolean>()

    fun isEnabled(): Boolean = isEnabled(REVIEW_MODE)

    fun isEnabled(key: String): Boolean =
        overrides[key] ?: (shipped.getProperty(key)?.trim() == "true")

    /** Whether the current user is VIP. */
    fun isVipUser(): Boolean = AhzyGlobalLiveData.AhzyUserLiveData.value?.mStatus == true

    /** Overrides a shipped switch (null: back to the shipped value), e.g. from a test. */
    fun set(key: String, enabled: Boolean?) {
        if (enabled == null) overrides.remove(key) else overrides[key] = enabled
    }
}
