// Stand-in for Firebase Authentication (com.google.firebase.auth), which needs Google's servers:
// e-mail/password accounts kept in memory for the process. Creating an account signs it in; a
// taken e-mail, an unknown one or a wrong password fails the Task. Only the members the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        users.put(email, new FirebaseUser(UUID.randomUUID().toString().replace("-", "")));
        return signInWithEmailAndPassword(email, password);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email)) return Tasks.forException(new Exception("There is no user with this email."));
        if (!passwords.get(email).equals(password)) return Tasks.forException(new Exception("The password is invalid."));
        currentUser = users.get(email);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
