// Stand-in for Firebase's Kotlin extensions (com.google.firebase.ktx.Firebase): not served here.
// The receiver of Firebase.database and Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
