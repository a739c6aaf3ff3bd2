/*
 * A suspend lambda that, when run in a coroutine, waits for the view model's first group and
 * permissions pair, sets up the inline actions view manager for one message, and then refreshes
 * either the repository's cached message list or the main message view state. In both cases it
 * finishes by publishing a tag update event for the message.
 */
package com.nordetia.android.engagementdetail.viewmodel

import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class EngagementDetailViewModelUpdateMessageTagsForViewInlinedLetLambda1(
  private val viewManager: InlineActionsViewManager,
  private val message: InboxMessage,
  private val viewModel: EngagementDetailViewModel,
  private val tags: Collection<Tag>,
  private val isMainMessage: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {

    // first() suspends until the flow emits once, uses only that value, and then stops collecting.
    val (group, permissionsHelper) = viewModel.groupAndPermDataFlow.first()

    // group!! throws if the emitted group is null, so the code below never runs in that case.
    viewManager.setup(
      group!!,
      permissionsHelper,
      message,
      viewModel.appSection,
      "Detail View"
    )

    // Both null and false take this branch; only an explicit true updates the main message state.
    if (isMainMessage.get() != true) {
      // Swap the cached copy of the message for the updated one
      val index = viewModel.repository.cachedMessages.indexOfFirst { it.guid == message.guid }
      if (index >= 0 && viewModel.repository.cachedMessages.size >= index) {
        // Removing and re-adding at the same index keeps the list order unchanged.
        viewModel.repository.cachedMessages.removeAt(index)
        viewModel.repository.cachedMessages.add(index, message)
      }
      viewModel.repository.invalidateList()
    } else {
      viewModel._mainMsgViewState.value = viewModel.viewStateMapper
        .makeViewStateFrom(
          message,
          viewModel.repository.getMessageNetworkName(message),
          viewModel.selectedMessageGuid == message.guid,
          viewManager
        )
    }
    // Runs after either branch, so observers see the tag change only once the view data has been
    // refreshed.
    viewModel.inboxIAEvents.value =
      InlineActionEvent.UpdateMessageTags(message.guid, tags)
  }
}
