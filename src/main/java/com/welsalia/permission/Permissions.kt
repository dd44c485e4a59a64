/*
 * Asks for the camera permission from a fragment. The action runs at once when the permission is
 * already held; otherwise it runs after the system dialog grants it.
 */
package com.welsalia.permission

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.util.registerActivityResult

object Permissions {
    /** Runs [onGranted] once the camera permission is granted; a refusal shows [rationale]. */
    fun requestCamera(fragment: Fragment, rationale: String, onGranted: () -> Unit) {
        val context = fragment.requireContext()
        // Already granted: runs synchronously, with no request.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // Goes through registerActivityResult, so this works after the fragment's onCreate.
        // onGranted then runs later, on the result. A refusal, including one the system answers
        // without showing a dialog, toasts using the context captured here.
        fragment.registerActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.CAMERA) { granted ->
            if (granted) onGranted() else Toast.makeText(context, rationale, Toast.LENGTH_SHORT).show()
        }
    }
}
