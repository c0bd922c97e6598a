// Stand-in for com.google.firebase.analytics.ktx's Kotlin extension (Firebase SDK, not served).
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
