// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which resolves links
// through Google's servers: the link is the data Uri of the Intent that launched the activity.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(new PendingDynamicLinkData(intent == null ? null : intent.getData()));
    }
}
