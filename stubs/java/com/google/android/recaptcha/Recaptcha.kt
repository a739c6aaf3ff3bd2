/*
 * Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha), an outside
 * bot-check service that no registry serves; written from the app's calls. There is no reCAPTCHA
 * service here: a client is had for any site key that is not blank, and each execute gives a new
 * token "recaptcha-stand-in:<site key>:<action>:<random UUID>" for the app to hand to its server.
 */
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isBlank()) {
            Result.failure(IllegalArgumentException("A reCAPTCHA site key is needed"))
        } else {
            Result.success(StandInRecaptchaClient(siteKey))
        }
}

private class StandInRecaptchaClient(private val siteKey: String) : RecaptchaClient {

    override suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("recaptcha-stand-in:$siteKey:${action.action}:${UUID.randomUUID()}")
}
