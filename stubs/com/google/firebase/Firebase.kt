// Stand-in for com.google.firebase.Firebase (Firebase SDK's Kotlin entry point, not served).
package com.google.firebase

object Firebase
