/*
 * Completion callback for a Firestore read of a chat room document. When the read succeeds and the
 * document exists, it sets pinchStatus to "false" and both hide-status fields to "true", then logs
 * the write result.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

class DisableChatNewListener(private val roomRef: DocumentReference) : OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            if (task.result!!.exists()) {
                // All three fields go in one update call, so Firestore applies them together or
                // not at all.
                roomRef.update(
                    "pinchStatus",
                    "false",
                    "hideStatusSupplier",
                    "true",
                    "hideStatusCustomer",
                    "true"
                )
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            Log.e("Success", "Successfully")
                        } else {
                            Log.e("Failed", "Successfully")
                        }
                    }
            }
        }
    }
}
