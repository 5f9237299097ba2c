package com.fenlenix.utils

/**
 * The Firebase account each user of the app has: OTPScreenActivity creates it at registration and
 * the supplier home screens sign in with it for chat.
 */
object FirebaseAccount {
    const val PASSWORD = "FIREBASE_PASSWORD_PLACEHOLDER"

    fun email(userId: Int?) = "user$userId@mail.example"
}
