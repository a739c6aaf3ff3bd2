/*
 * Captures part of a view into a bitmap, saves it as a PNG in the app's external pictures
 * directory and opens the system share chooser for it; it can also open the compose screen. Both
 * flows report through one shared state flow that the footer observes: each emits a loading state
 * first, then a success or error state. Capture runs in the caller's scope, the file write moves
 * to the IO dispatcher, and sharing moves to Main because it starts an activity.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.core.content.FileProvider
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.publishing.sent.analytics.SharedBroadcastReceiver
import com.nordetia.android.legacy.util.Label
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object SentMessageComposeAndShare {

    // Request code for the share broadcast
    private const val REQUEST_CODE_SHARE = 456

    /**
     * Mutable backing state held by this singleton, so every caller shares it; it starts at
     * ShareSuccess(false) and is exposed read-only below.
     */
    internal val _sentMessageDetailsFooterState: MutableStateFlow<SentMessageFooterUIState> =
        MutableStateFlow(SentMessageFooterUIState.ShareSuccess(false))

    val sentMessageDetailsFooterState: StateFlow<SentMessageFooterUIState> =
        _sentMessageDetailsFooterState

    fun captureAndShareScreen(
        view: View,
        context: Context,
        capturingViewBounds: Rect?,
        scope: CoroutineScope,
    ) {
        scope.launch {
            // Emitted before any work, so every later branch ends by replacing this loading state.
            _sentMessageDetailsFooterState.emit(SentMessageFooterUIState.ShareLoading)

            // The loading state has already been emitted, so a null bounds value moves the footer
            // to Error with nothing shared.
            val rect = capturingViewBounds ?: run {
                _sentMessageDetailsFooterState.emit(
                    SentMessageFooterUIState.Error(
                        Label.Literal(context.getString(R.string.error_something_went_wrong)),
                    ),
                )
                return@launch
            }

            // Pixel size comes from rounding the bounds, so a 320.4 by 199.6 rect gives a 320 by
            // 200 bitmap; createBitmap throws if either side rounds to zero.
            val capturedScreenBitmap =
                Bitmap.createBitmap(rect.width.roundToInt(), rect.height.roundToInt(), Bitmap.Config.ARGB_8888)

            // Create a canvas with the bitmap and draw the view into it
            val canvas = Canvas(capturedScreenBitmap)
            canvas.save()

            // Translate the canvas to only draw the portion of the view you want to capture
            canvas.translate(-rect.left, -rect.top)

            // Draw the view into the canvas. This draws the view onto the bitmap.
            view.draw(canvas)
            canvas.restore()

            // saveScreenshot returns the file whether or not the write succeeded, so sharing runs
            // in both cases.
            val screenshotFile = saveScreenshot(context, capturedScreenBitmap)
            shareScreenshot(context, screenshotFile)
        }
    }

    private suspend fun saveScreenshot(context: Context, bitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            // App-specific storage; mkdirs only runs when a directory is returned and does not
            // exist yet.
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (directory?.exists() == false) {
                directory.mkdirs()
            }
            // The fixed name means each capture overwrites the previous screenshot.
            val screenshotFile = File(directory, "screenshot.png")

            try {
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value has no effect.
                FileOutputStream(screenshotFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 85, outputStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                _sentMessageDetailsFooterState.emit(
                    SentMessageFooterUIState.Error(
                        Label.Literal(context.getString(R.string.error_something_went_wrong)),
                    ),
                )
            }

            screenshotFile
        }
    }

    private suspend fun shareScreenshot(context: Context, screenshotFile: File) {
        withContext(Dispatchers.Main) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // sit under one of its configured paths, or this call throws.
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "com.nordetia.android.fileprovider",
                screenshotFile,
            )

            // The content URI travels in EXTRA_STREAM, and the read grant lets the chosen app open
            // it without file permissions.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                setDataAndType(uri, "image/png")
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // Mutable so the system can add the chosen target to the broadcast; with the fixed
            // request code, each share reuses and updates the same PendingIntent.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            val shareReceiver = Intent(context, SharedBroadcastReceiver::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(context, REQUEST_CODE_SHARE, shareReceiver, flags)

            // Only opens the chooser when at least one activity can handle the send intent.
            if (isIntentAvailable(context, shareIntent)) {
                // Show share dialog
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        null,
                        pendingIntent.intentSender,
                    ),
                )
                // Success means the chooser was shown; the target the user picks reaches
                // SharedBroadcastReceiver separately.
                _sentMessageDetailsFooterState.emit(
                    SentMessageFooterUIState.ShareSuccess(
                        false,
                    ),
                )
            } else {
                _sentMessageDetailsFooterState.emit(
                    SentMessageFooterUIState.Error(
                        Label.Literal(context.getString(R.string.error_something_went_wrong)),
                    ),
                )
            }
        }
    }

    /**
     * True when the package manager resolves the intent to any activity.
     */
    private fun isIntentAvailable(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    fun startCompose(context: Context, scope: CoroutineScope) {
        scope.launch {
            _sentMessageDetailsFooterState.emit(SentMessageFooterUIState.ComposeLoading)

            val launchIntent = Intent(context, ComposeActivity::class.java)
            context.startActivity(launchIntent)

            // startActivity does not wait for the compose screen to open, so success follows the
            // loading state right away.
            _sentMessageDetailsFooterState.emit(
                SentMessageFooterUIState.ComposeSuccess(
                    false,
                ),
            )
        }
    }
}
