/*
 * A closed set of splash-screen startup outcomes, so a when over it needs no else.
 */
package com.nordetia.android.legacy.data.event

sealed class SplashScreenInitializationResult {

  object InitializationComplete : SplashScreenInitializationResult()

  object ShowGroupsPicker : SplashScreenInitializationResult()

  object Logout : SplashScreenInitializationResult()
}
