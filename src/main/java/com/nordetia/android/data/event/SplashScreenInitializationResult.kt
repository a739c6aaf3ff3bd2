/*
 * Three outcomes of splash-screen initialization; sealed, so a when can be exhaustive.
 */
package com.nordetia.android.data.event

sealed class SplashScreenInitializationResult {
    object InitializationComplete : SplashScreenInitializationResult()
    object ShowGroupsPicker : SplashScreenInitializationResult()
    object Logout : SplashScreenInitializationResult()
}
