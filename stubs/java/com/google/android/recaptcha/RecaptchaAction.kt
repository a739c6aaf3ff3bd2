/*
 * Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaAction (com.google.android.recaptcha), an
 * outside bot-check service that no registry serves; written from the app's calls. The action a
 * token is asked for.
 */
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {

    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
