/*
 * Renders one reminder row: a profile avatar with a badge on the left, and on the right a column
 * of header, optional body and media, and footer. ReminderCell takes every value it shows as a
 * parameter and passes slices of them to three private composables, so no state is held here. Taps
 * anywhere on the inner row report the reminder's id through onReminderTapped. The media strip is
 * a classic view embedded through AndroidView, fed with the frame list and orientation on each
 * update.
 */
package com.nordetia.android.notificationcenter.ui.component

import android.app.Activity
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.R
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter.MediaOrientation

@Composable
fun ReminderCell(
    reminderId: Int,
    profileAvatarUrl: String,
    @DrawableRes avatarBadgeIconRes: Int,
    profileDisplayName: String,
    timestamp: String,
    body: String?,
    media: List<Frame>?,
    mediaOrientation: MediaOrientation,
    @DrawableRes footerIconRes: Int,
    footerString: Label,
    onReminderTapped: (Int) -> Unit,
) {
    // Modifier order matters: background fills the whole row, but clickable comes after padding,
    // so the 8dp padded border is not tappable; moving clickable before padding would make the
    // full row react to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(MaterialTheme.dimension.eight)
            .clickable { onReminderTapped.invoke(reminderId) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Uri.parse does not validate the string. When the image cannot be loaded, the avatar
        // shows its placeholder; avatarBadgeIconRes is drawn as the network badge either way.
        NetworkProfileAvatar(
            uri = Uri.parse(profileAvatarUrl),
            networkBadgeIconResId = avatarBadgeIconRes,
        )
        // Children stack top to bottom in the order header, body, footer; a null body or null
        // media simply leaves its slot out.
        Column(
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start,
        ) {
            ReminderCellHeader(profileDisplayName, timestamp)
            ReminderCellBody(body, media, mediaOrientation)
            ReminderCellFooter(footerIconRes, footerString)
        }
    }
}

@Composable
private fun ReminderCellHeader(profileDisplayName: String, timestamp: String) {
    // SpaceBetween places the name at the start and the timestamp at the far end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = MaterialTheme.dimension.eight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = profileDisplayName, fontWeight = FontWeight.Bold,)
        Text(text = timestamp, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun ReminderCellBody(
    body: String?,
    media: List<Frame>?,
    mediaOrientation: MediaOrientation,
) {
    // Only null skips the text; an empty string still adds a padded, zero-length Text.
    body?.let {
        Text(
            modifier = Modifier.padding(start = MaterialTheme.dimension.eight),
            text = body,
        )
    }

    // A null list omits the view, but an empty list still creates a ScrollableMediaView and
    // submits nothing to it.
    media?.let {
        // Inside factory, it is the Context; inside update, it is the created view. Factory runs
        // once per view instance, while update runs after creation and again on recomposition when
        // the read media or orientation change, so both values are pushed every time.
        AndroidView(
            modifier = Modifier.padding(start = MaterialTheme.dimension.eight),
            factory = { ScrollableMediaView(it).apply { addOnFullScreenMediaClickEvent(it as Activity) } },
            update = {
                it.submitMedia(media)
                it.setMediaOrientation(mediaOrientation)
            },

        )
    }
}

@Composable
private fun ReminderCellFooter(
    iconRes: Int,
    footerText: Label,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = MaterialTheme.dimension.eight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "Notification Icon",
        )
        // The label is turned into text with the current context's resources on each composition,
        // so a resource-backed label follows configuration changes.
        Text(
            modifier = Modifier.padding(start = MaterialTheme.dimension.eight),
            text = footerText.getDisplayName(LocalContext.current.resources),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ReminderCellPreview() {
    SproutTheme() {
        // Arguments are positional and follow the parameter order above; the empty trailing lambda
        // is onReminderTapped, so taps do nothing in the preview.
        ReminderCell(
            0,
            "",
            R.drawable.ic_person_24,
            "My Display Name",
            "Mon, 1 Jan 2023",
            "My Title",
            listOf(Frame.Image(content = Content(Source.Cloud("https://cdn.example/brand-galleries/example-image.png")))),
            ScrollableMediaAdapter.MediaOrientation.SQUARE, R.drawable.ic_compose_publishing_24, Label.Resource.ParameterizedAsString(
                R.string.label_posting_in, arrayOf("Twitter")
            )
        ) {

        }
    }
}
