package com.nordetia.android.legacy.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentTransaction
import com.nordetia.android.R
import com.nordetia.android.legacy.util.SproutSnackbar
import timber.log.Timber

/**
 * Use this extension function to add a fragment to the activity
 * [supportFragmentManager] as a back stack and utilize transition
 * animations.
 *
 * An example of this is the following:
 *
 * ```
 * addFragmentTransactionWithAnimations(
 *     func = { add(R.id.content_container, ExampleFragment(), "MyExampleTag") },
 *     tag = "MyExampleTag"
 * )
 * ```
 */
fun AppCompatActivity.addFragmentTransactionWithAnimations(
    func: FragmentTransaction.() -> FragmentTransaction,
    tag: String
) {
    // Delegates to the FragmentManager extension, so the same animations and the same saved-state
    // handling apply here.
    supportFragmentManager.addOnBackStackWithAnimations(func, tag)
}

/**
 * Use this extension function to show a snackbar with the corresponding
 * [messageId]. The snackbar will try to fall back if one view can't be
 * found.
 */
fun Activity.showSnackbar(@StringRes messageId: Int) {
    SproutSnackbar.showWithFallback(this, messageId)
}

/** Use this extension function to open a link. */
fun Activity.openWebLink(uri: Uri) {
    // ACTION_VIEW lets the system pick whichever installed app handles this URI.
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // Checking for a handler first avoids the ActivityNotFoundException that startActivity throws
    // when no app can open the link.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        SproutSnackbar.showWithFallback(this, R.string.error_something_went_wrong)
    }
}

/** Use this extension function to open a link. */
fun Activity.openWebLink(url: String) {
    try {
        // A failed parse is caught below, so the user sees the generic error snackbar instead of a
        // crash.
        val uri = url.toUri()
        openWebLink(uri)
    } catch (e: NullPointerException) {
        SproutSnackbar.showWithFallback(this, R.string.error_something_went_wrong)
        Timber.e("Parsing URI to URL in order to open web link failed.")
    }
}
