// Stand-in for com.google.firebase.ktx.Firebase (Firebase SDK's older Kotlin entry point, not served).
package com.google.firebase.ktx

object Firebase
