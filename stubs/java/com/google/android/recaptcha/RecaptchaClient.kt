/*
 * Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaClient (com.google.android.recaptcha), an
 * outside bot-check service that no registry serves; written from the app's calls. Gives a token
 * for an action; see Recaptcha.kt.
 */
package com.google.android.recaptcha

interface RecaptchaClient {

    suspend fun execute(action: RecaptchaAction): Result<String>
}
