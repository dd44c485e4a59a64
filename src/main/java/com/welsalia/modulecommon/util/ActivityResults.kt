package com.welsalia.modulecommon.util

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Launches [contract] with [input] at any time (also after onCreate): a headless child fragment
 * registers it, launches it, hands the result to [callback] and removes itself.
 */
fun <I, O> Fragment.registerActivityResult(contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
    val holder = ResultHolderFragment()
    @Suppress("UNCHECKED_CAST")
    holder.request = Triple(contract as ActivityResultContract<Any?, Any?>, input, callback as (Any?) -> Unit)
    // Each holder gets its own tag, so requests don't clash. commitNow runs the holder's onCreate,
    // which launches.
    childFragmentManager.beginTransaction().add(holder, "result_holder_" + System.identityHashCode(holder)).commitNow()
}

class ResultHolderFragment : Fragment() {
    /**
     * Kept only in memory, so a recreated holder has no request and removes itself.
     */
    internal var request: Triple<ActivityResultContract<Any?, Any?>, Any?, (Any?) -> Unit>? = null
    private var launcher: ActivityResultLauncher<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (contract, input, callback) = request ?: run {
            // Recreated without its request: nothing is waiting for a result.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        // Registered in onCreate, as the result API requires before the fragment starts, then
        // launched at once.
        launcher = registerForActivityResult(contract) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback(result)
        }
        launcher!!.launch(input)
    }
}
