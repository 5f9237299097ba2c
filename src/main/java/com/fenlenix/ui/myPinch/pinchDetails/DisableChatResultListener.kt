package com.fenlenix.ui.myPinch.pinchDetails

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Attached by DisableChatListener to the room update and logs under the "Cancel" tag.
 */
internal class DisableChatResultListener(private val task: Task<*>) :
    OnCompleteListener<Void?> {
    // Reports the outcome of the snapshot fetch that triggered the update
    override fun onComplete(updateTask: Task<Void?>) {
        if (task.isSuccessful) {
            Log.e("Cancel", "Success")
        } else {
            Log.e("Cancel", "Failed")
        }
    }

}
