/*
 * Completion callback for a Firestore read of a chat room document. Only when the read succeeds
 * and the document exists does it update that same document's pinchStatus field and log whether
 * the write worked. A failed read or a missing document changes nothing. Both isSupplier branches
 * send the same update.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.fenlenix.utils.PinchPrefs

class DisableChatListener(private val roomRef: DocumentReference) : OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            // task.result is asserted non-null once the task reports success; exists() then
            // separates a real document from an empty snapshot.
            if (task.result!!.exists()) {
                if (PinchPrefs.isSupplier) {
                    // Writes the text "false", not a boolean value.
                    roomRef.update(
                        "pinchStatus",
                        "false"
                    )
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                Log.e("Success", "Successfully")
                            } else {
                                Log.e("Failed", "Successfully")
                            }
                        }
                } else {
                    roomRef.update(
                        "pinchStatus",
                        "false"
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
}
