/*
 * Shows a sent message's media frames in a horizontal row by hosting a legacy ScrollableMediaView
 * inside Compose through AndroidView. The view is built in the factory, which turns on full-screen
 * clicks only when the Context.activity extension finds an AppCompatActivity. The update step then
 * feeds it the frame list and forces square orientation. A null or empty list draws nothing.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

@Composable
fun SentMediaContainer(
    list: List<Frame>?,
    modifier: Modifier,
    fullScreenEnabled: Boolean = false
) {
    // Because of this check, a null or empty list adds nothing to the layout, so the row's
    // modifier takes no space.
    if (!list.isNullOrEmpty()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The factory lambda is remembered with fullScreenEnabled as its key, and the update
            // lambda with list as its key. A new list therefore yields a new update lambda, which
            // calls submitMedia again.
            AndroidView(
                modifier = Modifier.wrapContentSize(),
                factory = remember(fullScreenEnabled) {{ context: Context ->
                    ScrollableMediaView(context, null).also { view ->
                        val activity = context.activity
                        // If no AppCompatActivity is found, for example from an application
                        // context, the view gets no full-screen click handler.
                        if (activity != null) {
                            view.addOnFullScreenMediaClickEvent(
                                activity = activity,
                                fullScreenEventSetsMediaWall = true,
                                fullScreenEnabled = fullScreenEnabled
                            )
                        }
                    }
                }},
                update = remember(list) {{ view: ScrollableMediaView ->
                    view.submitMedia(list)
                    // Square orientation is set again on each update, right after the new media is
                    // submitted.
                    view.setMediaOrientation(ScrollableMediaAdapter.MediaOrientation.SQUARE)
                }},
            )
        }
    }
}

// Walks the ContextWrapper chain to find the hosting AppCompatActivity.
val Context.activity: AppCompatActivity?
    get() {
        // Example: an activity wrapped in a ContextThemeWrapper. The first pass sees the wrapper,
        // which is not an AppCompatActivity, so it moves to baseContext. The second pass finds the
        // activity and returns it.
        var context: Context = this
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) return context
            context = context.baseContext
        }
        // This is reached when the chain ends at a context that is not a ContextWrapper without
        // passing an AppCompatActivity.
        return null
    }

/**
 * The preview passes a null list, so it renders an empty surface.
 */
@Preview(showBackground = true)
@Composable
fun SentMediaContainerPreview() {
    SproutTheme {
        SentMediaContainer(
            list = null,
            modifier = Modifier
        )
    }
}
