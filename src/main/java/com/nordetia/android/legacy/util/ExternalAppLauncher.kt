package com.nordetia.android.legacy.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * Opens another app (or a link in it) from this one; when the app is missing, the not-found
 * listener decides what happens, e.g. showing the app in the Play Store.
 */
class ExternalAppLauncher @JvmOverloads constructor(
    val context: Context,
    private val app: ExternalApp? = null,
    private var onNotFound: ((ExternalAppLauncher, ExternalApp) -> Unit)? = null
) {

    /**
     * The apps that the app opens; a null package name stands for this app itself.
     */
    enum class ExternalApp(val packageName: String?, @StringRes val appNameId: Int) {
        YOUTUBE("com.google.android.youtube", R.string.youtube_name),
        GOOGLE_AUTHENTICATOR("com.google.android.apps.authenticator2", R.string.google_authenticator_name),
        INSTAGRAM("com.instagram.android", R.string.instagram_name),
        TIKTOK("com.zhiliaoapp.musically", R.string.tiktok_name),
        SPROUT_SOCIAL(null, R.string.app_name)
    }

    interface Callback {
        fun onExternalAppNotFound(appLauncher: ExternalAppLauncher, app: ExternalApp)
    }

    fun setOnExternalAppNotFoundListener(callback: Callback) {
        onNotFound = { launcher, app -> callback.onExternalAppNotFound(launcher, app) }
    }

    /**
     * Opens the app given at construction.
     */
    fun openApp() {
        val app = app ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(packageOf(app))
        if (intent == null) notFound(app) else start(intent, app)
    }

    /**
     * Opens the link in the given app.
     */
    fun launchExternalApp(uri: Uri, app: ExternalApp) {
        start(Intent(Intent.ACTION_VIEW, uri).setPackage(packageOf(app)), app)
    }

    fun launchExternalApp(url: String, app: ExternalApp) = launchExternalApp(Uri.parse(url), app)

    /**
     * Shows the app's page in the Play Store: by default the launcher's app, or the one last found
     * missing.
     */
    @JvmOverloads
    fun showAppInPlayStore(app: ExternalApp? = this.app ?: lastNotFound) {
        val packageName = app?.let { packageOf(it) } ?: context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).newTask())
        } catch (e: ActivityNotFoundException) {
            // No app store to show the page in.
        }
    }

    private var lastNotFound: ExternalApp? = null

    private fun start(intent: Intent, app: ExternalApp) {
        try {
            context.startActivity(intent.newTask())
        } catch (e: ActivityNotFoundException) {
            notFound(app)
        }
    }

    private fun notFound(app: ExternalApp) {
        lastNotFound = app
        onNotFound?.invoke(this, app)
    }

    private fun packageOf(app: ExternalApp) = app.packageName ?: context.packageName

    private fun Intent.newTask(): Intent = apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}
