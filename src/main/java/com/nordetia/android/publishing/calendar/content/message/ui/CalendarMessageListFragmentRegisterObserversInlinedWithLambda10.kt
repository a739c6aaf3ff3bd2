/*
 * Routes one-shot UI events from the calendar view model to navigation and list updates. Each
 * value is unwrapped as an event holding a UIEvent, and its case decides which screen, bottom
 * sheet or adapter change follows. Most cases run inside getContentIfNotHandled, so the action
 * happens only while the content is still unhandled. Refresh, tag editing and both message-detail
 * cases act on every delivery. The detail cases split on whether the message is an approval
 * message.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.publishing.calendar.content.menu.ui.MenuBottomSheetDialogFragment
import com.nordetia.android.publishing.calendar.content.note.ui.NoteActivity
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment

/**
 * Handles [UIEvent] [Event]s allowing nested navigation from the calendar
 * and subsequent UI updates.
 */
class CalendarMessageListFragmentRegisterObserversInlinedWithLambda10<T>(private val fragment: CalendarMessageListFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // The cast is unchecked for T, so a value that is not an Event throws ClassCastException
        // here.
        val event = t as Event<*>
        // peekContent reads the content without consuming it, so the case can be chosen before
        // deciding whether to mark it handled. Content that is not a UIEvent throws on this cast.
        when (val uiEvent = event.peekContent() as UIEvent) {
            is UIEvent.Calendar.ViewNote -> {
                event.getContentIfNotHandled {
                    fragment.startActivity(Intent(fragment.activityContext, NoteActivity::class.java))
                }
            }
            is UIEvent.Calendar.ViewContentMenu -> {
                event.getContentIfNotHandled {
                    // The sheet is shown with a null tag, so it cannot later be looked up by tag
                    // in the fragment manager.
                    MenuBottomSheetDialogFragment().show(fragment.fragManager, null)
                }
            }
            is UIEvent.Refresh -> fragment.viewModel.reloadContent()
            is UIEvent.EditMessageTags -> TagSelectionBottomSheetFragment().show(
                fragment.fragManager,
                null
            )
            is UIEvent.EditMessage,
            is UIEvent.DuplicateMessage -> event.getContentIfNotHandled {
                fragment.startActivity(
                    Intent(
                        fragment.activityContext,
                        ComposeActivity::class.java
                    )
                )
            }
            is UIEvent.ViewMessageDetails -> {
                // An approval message, matched by comparing messageType with the Approval key,
                // opens the approval details screen with the message's own format and
                // show_comments 0. Any other type opens the regular details screen with Format.NEW
                // and 0 in the last position.
                if (uiEvent.message.messageType == PublishingMessageType.Approval.key) {
                    fragment.startActivity(
                        MessageDetailsApprovalActivity.getLaunchIntent(
                            fragment.activityContext,
                            uiEvent.message.messageId,
                            uiEvent.message.format,
                            show_comments = 0,
                            entryPoint = "Navigation"
                        )
                    )
                } else {
                    fragment.startActivity(
                        MessageDetailsActivity.getLaunchIntent(
                            fragment.activityContext,
                            uiEvent.message.messageId,
                            Format.NEW,
                            "Navigation",
                            0
                        )
                    )
                }
            }
            is UIEvent.ViewMessageDetailsCommentsAndActivity -> {
                // This is the same split as the view-details case, but it passes 1 where that case
                // passes 0, both as show_comments and as the regular screen's last argument.
                if (uiEvent.message.messageType == PublishingMessageType.Approval.key) {
                    fragment.startActivity(
                        MessageDetailsApprovalActivity.getLaunchIntent(
                            fragment.activityContext,
                            uiEvent.message.messageId,
                            uiEvent.message.format,
                            show_comments = 1,
                            entryPoint = "Navigation"
                        )
                    )
                } else {
                    fragment.startActivity(
                        MessageDetailsActivity.getLaunchIntent(
                            fragment.activityContext,
                            uiEvent.message.messageId,
                            Format.NEW,
                            "Navigation",
                            1
                        )
                    )
                }
            }
            is UIEvent.Calendar.ShowTrendingContent -> {
                // Enable trending content.
                event.getContentIfNotHandled {
                    // Trending content is switched on in the adapter wrapper before the scroll
                    // position is checked.
                    fragment.calendarContentAdapterWrapper.showTrendingContent(true)
                    // Scroll to top if at top already
                    val firstVisibleItem =
                        fragment.linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // The list is moved only when its first item is already fully visible, meaning
                    // position 0. A list scrolled further down, or one with no fully visible item
                    // (-1), keeps its position.
                    if (firstVisibleItem == 0) {
                        // requireView throws if the fragment has no view when the event is
                        // handled.
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.messages_recycler_view)
                            .scrollToPosition(0)
                    }
                }
            }
            is UIEvent.Calendar.HideTrendingContent -> {
                event.getContentIfNotHandled {
                    // Hiding only switches the adapter flag and leaves the scroll position
                    // untouched.
                    fragment.calendarContentAdapterWrapper.showTrendingContent(false)
                }
            }
        }
    }
}
