/*
 * Works like DisableChatListener, but once the room document is found, the same update also sets
 * hideStatusSupplier and hideStatusCustomer to the string "true" alongside pinchStatus.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

internal class DisableChatNewListener(private val roomRef: DocumentReference) :
    OnCompleteListener<DocumentSnapshot?> {
    override fun onComplete(task: Task<DocumentSnapshot?>) {
        if (task.isSuccessful) {
            val document = task.result
            // Nothing happens when the read fails or the document does not exist.
            if (document!!.exists()) {
                // The update takes field names and values in alternating order, and all three
                // values are strings, not booleans.
                roomRef.update("pinchStatus", "false","hideStatusSupplier","true","hideStatusCustomer","true")
                    .addOnCompleteListener(DisableChatNewResultListener(task))
            }
        }
    }

}
