/*
 * Renders a reply composer whose text field starts out holding a "reply to" line. When the field
 * gains focus that line is cleared and the bar grows a "reply as" header and a row of actions for
 * saved replies, photo picking and sending. ReplyBar owns the text field state, the interaction
 * source and the focus requester and passes them down. The focus state read from that interaction
 * source drives both the effect that clears the prefill and which parts are shown. Saved replies
 * and photos come back as activity results: a chosen reply is appended to the field, and a picked
 * media id goes to onPhotoPicked.
 */
package com.nordetia.android.designsystem.pattern.replyBar

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.nordetia.android.R
import com.nordetia.android.core.photopicker.MediaPickerRuleSet
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.component.button.iconbutton.IconToggleButton
import com.nordetia.android.designsystem.component.button.iconbutton.model.IconButtonState
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.component.button.textbutton.model.TextButtonState
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.views.AssetLibraryTextActivity
import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import java.util.Locale

@Composable
fun ReplyBar(
    state: ReplyBarState,
    isInitiallyFocused: Boolean = false,
    onPhotoPicked: (mediaId: String) -> Unit,
    onSendButtonClicked: (messageText: String) -> Unit
) {
    // The same string is both the field's starting content and the text restored after a send.
    // rememberTextFieldState only uses it when the state is first created, so a later change to
    // replyToName does not reach the field until the next send restores it.
    val initialText = stringResource(id = R.string.reply_to, state.replyToName)
    val messageTextFieldState = rememberTextFieldState(initialText)
    val replyBarInteractionSource = remember { MutableInteractionSource() }
    // The BasicTextField emits its focus interactions into this shared source. The resulting flag
    // drives the clearing effect, the header and actions visibility, and the divider colour.
    val isFocused by replyBarInteractionSource.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Records that the prefill has been removed, so later focus changes do not wipe text the user
    // has typed. Only the send handler sets it back to false.
    var isTextCleared by remember { mutableStateOf(false) }
    // Set once focus has been requested for initial focus or expansion, so a send that drops focus
    // does not request it again. Cleared when neither applies.
    var isFocusRequested by remember { mutableStateOf(false) }

    //bring up keyboard on screen start if isInitiallyFocused is true
    LaunchedEffect(key1 = isInitiallyFocused, isFocused, state.isExpanded) {
        // The effect reruns whenever focus, the initial flag or expansion changes. Resetting here
        // lets a later expansion request focus again: with expanded going true, false, true, the
        // flag is set, then cleared, then set again.
        if (!isInitiallyFocused && !state.isExpanded) isFocusRequested = false
        if (!isTextCleared) {
            // Requesting focus flips isFocused to true, which restarts this effect, and it is that
            // rerun which clears the prefill below. So a single requested focus takes two passes.
            if ((isInitiallyFocused || state.isExpanded) && !isFocusRequested) {
                focusRequester.requestFocus()
                isFocusRequested = true
            }
            // The "reply to" placeholder sits in the field as real text, so it is removed once the
            // field gains focus, whether from a tap, expansion or initial focus. Without this the
            // user would type after it and it would be sent as part of the message.
            if (isFocused) {
                messageTextFieldState.clearText()
                isTextCleared = true
            }
        }
    }

    Surface(shadowElevation = 6.dp, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header and actions exist only while the field is focused. The clearFocus call
            // after a send therefore collapses the bar back to the bare field.
            if (isFocused) {
                ReplyAsHeader(state.replyAsName)
            }
            ReplyBarTextField(
                state = messageTextFieldState,
                source = replyBarInteractionSource,
                requester = focusRequester,
                isFocused = isFocused
            )
            if (isFocused) {
                // The send wrapper forwards the text first, then restores the prefill, drops focus
                // and resets isTextCleared so the next focus clears the prefill again.
                // isFocusRequested is left true, so the effect does not immediately pull focus
                // back when initial focus or expansion still applies.
                ReplyBarActionsRow(
                    savedRepliesButtonState = state.savedRepliesButtonState,
                    ctaButtonState = state.ctaButtonState,
                    photoPickerButtonIsChecked = state.photoPickerButtonIsChecked,
                    onPhotoPickerActivityResult = { mediaObjectId ->
                        onPhotoPicked(mediaObjectId)
                    },
                    textFieldState = messageTextFieldState,
                    onSendButtonClicked = { messageText ->
                        onSendButtonClicked(messageText)
                        messageTextFieldState.setTextAndPlaceCursorAtEnd(initialText)
                        focusManager.clearFocus()
                        isTextCleared = false
                    }
                )
            }
        }
    }
}

@Composable
fun ReplyAsHeader(replyAsName: String) {
    // The Row and the divider below are emitted without a wrapping container, so they stack inside
    // the caller's Column above the text field.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(MaterialTheme.spacing.gutter)) {
        // Weight 1f lets the text take all the width the Row has left.
        ReplyAsHeaderText(replyAsName, modifier = Modifier.weight(1f))
    }
    HorizontalDivider()
}

@Composable
private fun ReplyAsHeaderText(replyAsName: String, modifier: Modifier) {
    Text(
        text = stringResource(R.string.reply_as_name, replyAsName),
        modifier = modifier,
        color = MaterialTheme.colorScheme.outline,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ReplyBarTextField(
    state: TextFieldState,
    source: MutableInteractionSource,
    requester: FocusRequester,
    isFocused: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.gutter)
            .padding(top = MaterialTheme.spacing.gutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Multi-line limits let the field grow in height with its content instead of scrolling a
        // single line.
        BasicTextField(
            state = state,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.secondary),
            lineLimits = TextFieldLineLimits.MultiLine(),
            modifier = Modifier.focusRequester(requester),
            interactionSource = source,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            // Draws the inner field without any extra decoration
            decorator = TextFieldDecorator { innerTextField -> innerTextField() },
        )
        // The divider doubles as the focus indicator: primary colour while focused, secondary
        // otherwise.
        HorizontalDivider(
            modifier = Modifier.padding(
                top = MaterialTheme.dimension.two,
                bottom = MaterialTheme.dimension.eight
            ),
            thickness = MaterialTheme.dimension.two,
            color = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
        )
    }
}

@Composable
fun ReplyBarActionsRow(
    savedRepliesButtonState: IconButtonState,
    ctaButtonState: TextButtonState,
    textFieldState: TextFieldState,
    photoPickerButtonIsChecked: Boolean,
    onPhotoPickerActivityResult: (String) -> Unit,
    onSendButtonClicked: (String) -> Unit
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {

        // append adds the chosen reply after whatever is already in the buffer rather than
        // replacing it. For example, "Hi " plus "Thanks" gives "Hi Thanks".
        SavedRepliesButton(savedRepliesButtonState) { replyChoice ->
            textFieldState.edit {
                append(replyChoice)
            }
        }
        PhotoPickerButton(photoPickerButtonIsChecked) { mediaId ->
            onPhotoPickerActivityResult(mediaId)
        }
        // The weighted spacer takes the free width, pushing the send button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        SendButton(ctaButtonState, textFieldState, onSendButtonClicked)
    }
}

@Composable
private fun SendButton(
    state: TextButtonState,
    textFieldState: TextFieldState,
    onSendButtonClicked: (String) -> Unit
) {
    // Reading the text during composition makes the button recompose as the user types. Right
    // after the prefill is cleared the field is empty, so sending stays disabled until something
    // is entered.
    val areSendButtonsEnabled = textFieldState.text.isNotEmpty()
    TextButton(
        {
            Text(text = stringResource(id = state.textRes).uppercase(Locale.ROOT))
        },
        {
            // The text is read at click time, so the field's current contents are what gets sent.
            val messageText = textFieldState.text.toString()
            onSendButtonClicked(messageText)
        },
        enabled = areSendButtonsEnabled
    )
}

@Composable
private fun SavedRepliesButton(state: IconButtonState, onReplySelected: (String) -> Unit) {
    val context = LocalContext.current
    // The library screen is opened with the replies context under the "Text Asset Context" key.
    // Its answer is read back from the "Selected Reply" extra.
    val intent = Intent(context, AssetLibraryTextActivity::class.java)
        .apply { putExtra("Text Asset Context", TextAssetContext.REPLIES) }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                val selectedReply = activityResult.data?.getStringExtra("Selected Reply")
                onReplySelected(selectedReply ?: "")
            }
        }
    IconButton(
        {
            Icon(
                painter = painterResource(id = state.iconRes),
                contentDescription = state.contentDescription?.let { stringResource(id = it) }
            )
        },
        { launcher.launch(intent) },
        enabled = state.isEnabled
    )
}

@Composable
private fun PhotoPickerButton(isChecked: Boolean, onPhotoPicked: (String) -> Unit) {
    // The error messages are resolved here because stringResource only works in composition. They
    // then travel inside the rule set carried by the launch intent.
    val imageMediaError = stringResource(R.string.reply_image_media_select_error)
    val videoMediaError = stringResource(R.string.reply_video_media_select_error)
    val mediaPickerRuleSet = MediaPickerRuleSet(0, 0, 1, 0, 0, imageMediaError, videoMediaError)
    val context = LocalContext.current
    val intent = PhotoPickerActivity.getLaunchIntent(context, mediaPickerRuleSet)
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val mediaObjectId = activityResult?.data?.getStringExtra("media-id")
            // The picked id is forwarded only when the result is OK and carries a "media-id"
            // extra; anything else is dropped silently.
            if (activityResult.resultCode == Activity.RESULT_OK && mediaObjectId != null) {
                onPhotoPicked(mediaObjectId)
            }
        }
    // Both slots show the same tinted photo icon. The checked state comes solely from the caller's
    // photoPickerButtonIsChecked, and a click only launches the picker.
    IconToggleButton(
        {
            Icon(
                painter = painterResource(id = R.drawable.ic_photo),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        },
        {
            Icon(
                painter = painterResource(id = R.drawable.ic_photo),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        },
        isChecked,
        { launcher.launch(intent) }
    )
}

@PreviewLightDark
@Composable
private fun ReplyBarPreview() {
    SproutTheme {
        // isInitiallyFocused is false here, so the preview shows the collapsed bar with its "reply
        // to" prefill.
        ReplyBar(
            state = ReplyBarState(
                replyAsName = "Alex Sample",
                replyToName = "Jordan Example",
                savedRepliesButtonState = IconButtonState(R.drawable.ic_plus, {}, true),
                ctaButtonState = TextButtonState(R.string.send),
                photoPickerButtonIsChecked = false
            ),
            isInitiallyFocused = false,
            onPhotoPicked = {},
            onSendButtonClicked = {}
        )
    }
}
