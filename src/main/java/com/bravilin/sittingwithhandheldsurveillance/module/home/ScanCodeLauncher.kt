/*
 * Opens ScanCodeActivity for a result and hands the returned ActivityResult to the fragment's
 * onScanResult. Each invocation registers its own result callback.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.modulecommon.util.registerActivityResult
import scan.ScanModel

class ScanCodeLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val contract = ActivityResultContracts.StartActivityForResult()
        val intent = Intent(fragment.requireContext(), ScanCodeActivity::class.java)
        fragment.requireActivity()
        // The ScanModel travels in the intent under the key "model", with requestCode and enabled
        // set before it is attached.
        intent.putExtra("model", ScanModel().apply {
            requestCode = 1002
            enabled = true
        })
        // Launches the scanner through a temporary result fragment
        fragment.registerActivityResult(contract, intent) { result ->
            fragment.onScanResult(result)
        }
    }
}
