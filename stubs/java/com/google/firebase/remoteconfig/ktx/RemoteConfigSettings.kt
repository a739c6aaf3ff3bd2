/*
 * Stand-in for Firebase Remote Config's Kotlin extension remoteConfigSettings
 * (com.google.firebase.remoteconfig.ktx), an outside service that no registry serves; written from
 * the app's calls. Builds the settings in a builder block.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
