/*
 * Completion callback for reading a chat-room document. When the read succeeded and the document
 * exists, it sets pinchStatus to the string "false" and attaches DisableChatResultListener to log
 * the outcome.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

internal class DisableChatListener(private val roomRef: DocumentReference) :
    OnCompleteListener<DocumentSnapshot?> {
    override fun onComplete(task: Task<DocumentSnapshot?>) {
        if (task.isSuccessful) {
            val document = task.result
            // If the read fails or the document is missing, the room is left untouched and nothing
            // is logged.
            if (document!!.exists()) {
                roomRef.update("pinchStatus", "false")
                    .addOnCompleteListener(DisableChatResultListener(task))
            }
        }
    }

}
