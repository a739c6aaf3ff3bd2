/*
 * Displays one publishing message for approval: the posting network, the text with links and
 * mentions, its media, an optional event block, and an approval panel whose content depends on the
 * workflow state and message format. onViewCreated wires click listeners first and then registers
 * observers, so the binding must already exist when any callback runs.
 * publishingViewModelUtility.messageNetworks feeds updateUI and the optional one-time quick
 * approval, while the view model's action LiveData reports approve, reject and skip requests as
 * loading, success or error. A success on a final step, or any rejection, deletes the stored
 * notification, shows a snackbar and finishes the host activity. The internal show*, toggle and
 * hide methods switch the media area and have no callers in this class.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.core.extension.toHtml
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.MessageDetailsFragmentApprovalBinding
import com.nordetia.android.legacy.activities.NetworkViewerActivity
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.extensions.setTextWithMentions
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.interfaces.approval.ApprovalActionDoneListener
import com.nordetia.android.legacy.interfaces.approval.ComposeListener
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.approval.messagedetail.viewmodel.MessageDetailsApprovalViewModel
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryContentAdapter
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutDateFormatter
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.VideoUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also receives approval-action results, compose results and media clicks through the three
 * listener interfaces it implements, each of which ends in a view-model call, an activity start or
 * a finish of the host activity.
 */
@AndroidEntryPoint
class MessageDetailsApprovalFragment: Hilt_MessageDetailsApprovalFragment(), ApprovalActionDoneListener,
    ComposeListener, MediaItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while its
     * view is destroyed.
     */
    private var _binding: MessageDetailsFragmentApprovalBinding? = null
    /**
     * Throws if read outside the view's lifetime; the observers use viewLifecycleOwner so their
     * callbacks only run while this is non-null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; approve, reject, skip, edit and copy requests all go through it,
     * and its message value is read whenever a success needs the message key and format.
     */
    internal val messageDetailsApprovalViewModel: MessageDetailsApprovalViewModel by viewModels()

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    /**
     * Compared by reference, not equality, and starts null, so the first EditMessage event always
     * passes.
     */
    private var handledEditEvent: Any? = null

    @Inject
    lateinit var storyContentAdapter: StoryContentAdapter

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject
    lateinit var videoUtils: VideoUtils

    /**
     * Created on each LOADING status and dismissed on SUCCESS or ERROR; the safe call covers a
     * result arriving before any LOADING.
     */
    private var loadingProgressDialog: ProgressDialog? = null
    private var queue: String? = null

    private var scheduledDates: HashSet<Long>? = null

    companion object {
        /**
         * The flag stored under "arg_quick_action" is read by handleQuickApproveAction, which
         * approves automatically once the message's actions arrive.
         */
        fun newInstance(isQuickAction: Boolean): Fragment {
            val bundle = Bundle()
            bundle.putBoolean("arg_quick_action", isQuickAction)

            return MessageDetailsApprovalFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Returns the runtime simple class name, so a subclass would report its own name.
     */
    override fun getScreenTitle() = this.javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        _binding = MessageDetailsFragmentApprovalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        // Images open full screen from the frame's source path; videos go through the same routing
        // as other video clicks; empty frames ignore the click.
        storyContentAdapter.setFrameClickListener { frame, view ->
            when (frame) {
                is Frame.Image -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        requireActivity(),
                        frame.content.source.path.toString(),
                        view, false
                    )
                }
                is Frame.Video -> {
                    // A missing videoPath becomes an empty string, and with no progress view
                    // nothing is shown while a key is being resolved.
                    onVideoClicked(
                        clickedView = view,
                        progressView = null,
                        videoKeyOrUrl = frame.content.data?.videoPath.orEmpty(),
                        mediaType = FullScreenImageActivity.MediaType.VIDEO,
                        progressPosition = 0L
                    )
                }
                Frame.Empty -> {}
            }
        }
        binding.content.storyContent.adapter = storyContentAdapter

        // Starts the network list screen with no extras.
        binding.content.extraNetworks.setOnClickListener {
            startActivity(Intent(requireActivity(), NetworkViewerActivity::class.java))
        }

        // Only asks the view model to edit; ComposeActivity is started later, when the EditMessage
        // UI event reaches the observer in registerObservers.
        binding.content.inlineActionEdit.setOnClickListener {
            startComposeActivity()
        }

        // Unlike edit, copy starts ComposeActivity directly right after raising the copy event.
        binding.copyIntoMessageButton.setOnClickListener {
            setCopyIntoMessageButtonClicked()
        }
    }

    private fun registerObservers() {
        // Back press works in two steps: if the accept/reject button is expanded it only
        // collapses, and a back press while collapsed finishes the activity.
        publishingViewModelUtility.backPressedEvent.observe(viewLifecycleOwner) {
            if (binding.approvalWorkflowDetailsContent.acceptRejectButton.isCollapsed()) {
                requireActivity().finish()
            } else {
                binding.approvalWorkflowDetailsContent.acceptRejectButton.collapse()
            }
        }
        // peekContent reads the event without consuming it, so the last handled event is kept and
        // a redelivered event is skipped.
        publishingViewModelUtility.uiEvent.observe(viewLifecycleOwner) { event ->
            if (event !== handledEditEvent && event.peekContent() is UIEvent.EditMessage) {
                handledEditEvent = event
                val intent = Intent(requireActivity(), ComposeActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
        // A null pair is ignored. Quick approval is checked before the UI is bound, so the
        // automatic approve request is sent with the first non-empty actions.
        publishingViewModelUtility.messageNetworks.observe(viewLifecycleOwner) { pair ->
            pair?.let { (message, networks) ->
                handleQuickApproveAction(message.actions)
                updateUI(message, networks)
            }
        }

        // Each Resource carries a status, an optional ActionType in data, and messageResourceId,
        // which serves as the loading text and as the error text.
        messageDetailsApprovalViewModel.action.observe(viewLifecycleOwner) { actionTypeResult ->
            when (actionTypeResult.status) {
                Status.LOADING -> {
                    // Indeterminate dialog with an empty title and the action's loading message as
                    // body.
                    loadingProgressDialog = ProgressDialog.show(
                        requireActivity(), "", getString(actionTypeResult.messageResourceId), true
                    )
                }
                Status.SUCCESS -> {
                    loadingProgressDialog?.dismiss()
                    // If the view model has no message yet, success only dismisses the dialog.
                    messageDetailsApprovalViewModel.message.value?.let { message ->
                        val approvalData = message.approvalData
                        when (actionTypeResult.data) {
                            // Skip always shows the step-skipped snackbar; when the skipped step
                            // was the last one it is treated like a final approval, and in every
                            // case the history is reloaded from the activity's intent.
                            ActionType.SKIP -> {
                                SproutSnackbar.showWithFallback(
                                    requireActivity(),
                                    getString(
                                        R.string.approval_workflow_step_skipped,
                                        approvalData?.stepName
                                    )
                                )
                                // Null approvalData makes this false, so a message without
                                // approval data is never finished here.
                                if (approvalData?.isLastStep() == true) {
                                    messageDetailsApprovalViewModel.deleteNotificationFromDb(
                                        message.key.toString(), message.format
                                    )
                                    // Uses the application context because the activity is
                                    // finished two statements later.
                                    SproutSnackbar.showWithFallback(
                                        requireActivity().applicationContext,
                                        getString(
                                            R.string.approval_workflow_action_message,
                                            getString(R.string.approved).lowercase(Locale.getDefault())
                                        )
                                    )
                                    messageDetailsApprovalViewModel.notifyMessageDataChanged()
                                    requireActivity().finish()
                                }
                                // Missing extras default to -1 for the message key, customer id
                                // and group id.
                                activity?.intent?.let { intent ->
                                    messageDetailsApprovalViewModel.reloadMessageHistory(
                                        intent.getLongExtra("intent_extra_message_key", -1),
                                        intent.getIntExtra("intent_extra_customer_id", -1),
                                        intent.getIntExtra("intent_extra_group_id", -1)
                                    )
                                }
                            }
                            // Same as the skip branch without the skipped-step snackbar: only the
                            // last step finishes the screen, earlier steps just reload history.
                            ActionType.APPROVE -> {
                                if (approvalData?.isLastStep() == true) {
                                    messageDetailsApprovalViewModel.deleteNotificationFromDb(
                                        message.key.toString(), message.format
                                    )
                                    SproutSnackbar.showWithFallback(
                                        requireActivity().applicationContext,
                                        getString(
                                            R.string.approval_workflow_action_message,
                                            getString(R.string.approved).lowercase(Locale.getDefault())
                                        )
                                    )
                                    messageDetailsApprovalViewModel.notifyMessageDataChanged()
                                    requireActivity().finish()
                                }
                                activity?.intent?.let { intent ->
                                    messageDetailsApprovalViewModel.reloadMessageHistory(
                                        intent.getLongExtra("intent_extra_message_key", -1),
                                        intent.getIntExtra("intent_extra_customer_id", -1),
                                        intent.getIntExtra("intent_extra_group_id", -1)
                                    )
                                }
                            }
                            // Reject ends the flow at any step: the notification is deleted and
                            // the screen closes.
                            ActionType.REJECT -> {
                                messageDetailsApprovalViewModel.deleteNotificationFromDb(
                                    message.key.toString(), message.format
                                )
                                SproutSnackbar.showWithFallback(
                                    requireActivity().applicationContext,
                                    getString(
                                        R.string.approval_workflow_action_message,
                                        getString(R.string.rejected).lowercase(Locale.getDefault())
                                    )
                                )
                                messageDetailsApprovalViewModel.notifyMessageDataChanged()
                                requireActivity().finish()
                            }
                            else -> { /* do nothing */
                            }
                        }
                    }
                }
                // Dismisses the loading dialog and shows the error resource from the result.
                Status.ERROR -> {
                    loadingProgressDialog?.dismiss()
                    SproutSnackbar.showWithFallback(requireActivity(), actionTypeResult.messageResourceId)
                }
                else -> { /* do nothing */
                }
            }
        }
        // repeatOnLifecycle starts the given block each time the view reaches STARTED and cancels
        // it when the view drops below STARTED, so it runs again after every restart.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MessageDetailsApprovalFragmentRegisterObserversClosure5x1(this@MessageDetailsApprovalFragment)
            )
        }
    }

    /**
     * Fires only while the flag is true and the actions map is non-empty; the specific keys are
     * not checked. Example: newInstance(true), a first emission with no actions does nothing, a
     * second with actions approves, and later emissions find null arguments and skip.
     */
    private fun handleQuickApproveAction(actions: Map<ActionType, PublishingAction>) {
        if (actions.isNotEmpty() && arguments?.getBoolean(
                "arg_quick_action",
                false
            ) == true
        ) {
            //Do only once, so null the args.
            arguments?.let {
                // Clears the whole bundle, not just the flag, so nothing else can be read from
                // arguments afterwards.
                arguments = null
                messageDetailsApprovalViewModel.approveMessage()
            }
        }
    }

    /**
     * The message header is bound before the approval panels.
     */
    private fun updateUI(message: PublishingMessage, networks: List<Network>) {
        setupMainMessage(message, networks)
        setupApprovalContent(message)
    }

    private fun setupApprovalContent(message: PublishingMessage) {
        // A null workflowState returns early and leaves every approval panel as it was.
        when (message.workflowState ?: return) {
            // Approved messages show no approval panel, no rejection details and no copy button.
            WorkflowState.APPROVED -> {
                binding.approvalRejectDetailsContent.root.visibility = View.GONE
                binding.approvalWorkflowDetailsContent.root.visibility = View.GONE
                binding.copyIntoMessageButton.visibility = View.GONE
            }
            // Rejected and expired messages share one layout; setupRejectContent picks the text.
            WorkflowState.REJECTED, WorkflowState.EXPIRED -> {
                setupRejectContent(message)
            }
            // The copy button is hidden for in-workflow messages, which may still be approved or
            // rejected.
            WorkflowState.IN_WORKFLOW -> {
                binding.copyIntoMessageButton.visibility = View.GONE
                val cpIds = LinkedList<Long>()
                message.details?.cpIdsLegacy?.map { cpIds.add(it.toLong()) }
                with(binding.approvalWorkflowDetailsContent) {
                    // Without approval data the whole workflow panel is hidden, even while in
                    // workflow.
                    if (message.approvalData != null) {
                        root.visibility = View.VISIBLE
                        val actions = message.actions
                        // The accept/reject button appears only for APPROVE or REJECT; a map
                        // holding only SKIP shows the skip action but not this button.
                        val isActionable =
                            actions.containsKey(ActionType.APPROVE) ||
                                    actions.containsKey(ActionType.REJECT)
                        val skipAction = actions.containsKey(ActionType.SKIP)
                        acceptRejectButton.run {
                            // Collapsed on every bind, so a new emission resets any expanded
                            // state.
                            collapse()
                            visibility =
                                if (isActionable) View.VISIBLE else View.GONE
                            // The reject-reason field is attached here, and rejectMessage reads
                            // its text when reject is pressed.
                            withRejectReason(
                                approvalOptionalComment
                            ).setActionListeners(
                                { approveMessage() }, { rejectMessage() }
                            )
                        }
                        // Only NEW-format messages show approvers, workflow name and skip; the
                        // skip step also needs a SKIP action.
                        approvalWorkflowApproversRequired.visibility =
                            if (message.format == Format.NEW) {
                                View.VISIBLE
                            } else View.GONE
                        approvalWorkflowName.visibility =
                            if (message.format == Format.NEW) {
                                View.VISIBLE
                            } else View.GONE
                        approvalWorkflowSkipStep.visibility =
                            if (message.format == Format.NEW && skipAction) {
                                View.VISIBLE
                            } else View.GONE

                        if (message.format == Format.NEW) {
                            // Skipping needs confirmation; only the dialog's positive action calls
                            // skipApprovalStep.
                            approvalWorkflowSkipStep.setOnClickListener {
                                dialogFactory.showDialog(
                                    getString(
                                        R.string.approval_workflow_skip_step_dialog_title,
                                        message.approvalData?.stepName
                                    ),
                                    getString(R.string.approval_workflow_skip_step_dialog_message),
                                    getString(R.string.approval_workflow_skip_step),
                                    { _, _ ->
                                        messageDetailsApprovalViewModel.skipApprovalStep()
                                    },
                                    false,
                                    getString(R.string.cancel)
                                )
                            }
                            // Fills the resource's placeholders in order with the workflow name,
                            // current step number and step count, then renders the result as HTML;
                            // null approval fields are passed as null.
                            approvalWorkflowName.text = getString(
                                R.string.approval_workflow_name,
                                message.approvalData?.workflowName,
                                message.approvalData?.currentStepNumber,
                                message.approvalData?.stepsCount
                            ).toHtml()
                            // Filled with the approved count followed by the required approver
                            // count.
                            approvalWorkflowApproversRequired.text = getString(
                                R.string.approval_workflow_approvers_required,
                                message.approvalData?.approvedCount,
                                message.approvalData?.requiredApproversCount
                            )
                        }
                    } else {
                        root.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Binds the header, text, author line, text colours, edit visibility and event block from one
     * message and its network list.
     */
    private fun setupMainMessage(message: PublishingMessage, networks: List<Network>) {
        with(binding.content) {
            val networkCount = networks.size
            // The first network is shown in the header, so the label counts the others: 3 networks
            // give "plus 2 more". With fewer than 2 the label keeps whatever text it already has.
            if (networkCount >= 2) {
                extraNetworks.text = getString(R.string.plus_a_number_more, networkCount - 1)
            }
            // An empty network list leaves avatar, name and handle untouched.
            networks.firstOrNull()?.let { network ->
                network.imageUrl.toMediaUri()?.let {
                    imageLoaderFactory.from(this@MessageDetailsApprovalFragment)
                        .loadImage(userAvatar, it, R.color.neutral_200, false)
                }
                userName.text = network.name
                userHandle.text = network.usernameOrScreennameWithPrefix
                userHandle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    network.socialEnum.networkIconDrawableRes(), 0, 0, 0
                )
            }

            // The id of the first matching xNetworks entry, or null, is passed to setEntityText
            // with the text.
            val firstAttachedTwitterNetworkId = getFirstAttachedTwitterNetworkId(message.customerProfileIds)

            // Order matters: setEntityText formats the raw text first, then mentions are applied
            // to the view's resulting text while keeping the original links.
            message.details?.textDataLegacy?.let { textData ->
                contentWithLinks.setEntityText(
                    textData.text,
                    true,
                    firstAttachedTwitterNetworkId
                )
                contentWithLinks.setTextWithMentions(
                    textData.copy(
                        text = contentWithLinks.text,
                        links = textData.links
                    )
                )
            }
            // The post type label comes from mapping message.type through the calendar parameter
            // mapper to a title resource.
            val postTypeName = getString(CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(message.type).titleResId)
            // A missing creator, an empty display name, or the unknown-name string all become the
            // deleted-user label in square brackets.
            val authorName = message.createdBy?.getDisplayName(requireActivity()).orEmpty().let { displayName ->
                if (displayName.isEmpty() || getString(R.string.unknown_name) == displayName) {
                    getString(
                        R.string.square_brackets_with_text_param,
                        getString(R.string.deleted_user)
                    )
                } else {
                    displayName
                }
            }
            author.text = getString(R.string.action_by_author, postTypeName, authorName)
            // Rejected and expired messages grey out the name, text, author line and network
            // count; all other states use the normal colours.
            if (message.workflowState == WorkflowState.REJECTED || message.workflowState == WorkflowState.EXPIRED) {
                userName.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.compose_grey
                    )
                )
                contentWithLinks.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.compose_grey
                    )
                )
                author.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.compose_grey
                    )
                )
                extraNetworks.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.compose_grey
                    )
                )
            } else {
                userName.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.sprout_black_text
                    )
                )
                contentWithLinks.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.sprout_black_text
                    )
                )
                author.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.middle_gray
                    )
                )
                extraNetworks.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.sprout_black_text
                    )
                )
            }
            // Permissions are checked against the current group for all of the message's profile
            // ids with DRAFT_OR_PUBLISH.
            val sproutPermissions = publishingViewModelUtility.publishingManager.globalData.permissionHelper.permissions
            val sproutGroup = publishingViewModelUtility.publishingManager.globalData.currentGroup
            if (sproutPermissions.subsetEnabledForCpIds(
                    sproutGroup,
                    message.customerProfileIds.map { it.toLong() },
                    PermSet.DRAFT_OR_PUBLISH
                )
            ) {
                // Only made visible here and never hidden again in this class, so otherwise the
                // layout's own visibility applies.
                binding.content.inlineActionEdit.visibility = View.VISIBLE
            }
            // With no details the event block keeps its current visibility instead of being
            // hidden.
            message.details?.let {
                styleGoogleMyBusinessEvent(it.googleMyBusinessOptionsLegacy)
            }
        }
    }

    /**
     * Hides the block when there are no event options; otherwise shows title, a date range and,
     * only when includeTimes is set, a lowercased time range.
     */
    private fun styleGoogleMyBusinessEvent(gmbOptions: GoogleMyBusinessOptions?) {
        with(binding.content.gmbEventDetails) {
            val options = gmbOptions?.eventOptions
            if (options == null) {
                root.visibility = View.GONE
                return
            }

            // asRange is given the start and end with the "MMM d" pattern; the time range below
            // uses "h:mm a".
            val date = textFormatter.dateTimeUtils.asRange(options.startDate, options.endDate, "MMM d")

            eventTitle.text = options.title
            eventDate.text = date

            if (options.includeTimes) {
                val time = textFormatter.dateTimeUtils.asRange(options.startDate, options.endDate, "h:mm a")
                    .lowercase(Locale.getDefault())
                eventTime.visibility = View.VISIBLE
                eventTime.text = time
            } else {
                eventTime.visibility = View.GONE
            }
            root.visibility = View.VISIBLE
        }
    }

    /**
     * Walks the current group's xNetworks in order and returns the id of the first one whose cp_id
     * is among cpIds; null when none match or the list is empty.
     */
    private fun getFirstAttachedTwitterNetworkId(cpIds: List<Int>): Int? {
        val sproutGroup = publishingViewModelUtility.publishingManager.globalData.currentGroup
        for (sproutTwitter in sproutGroup.xNetworks) {
            if (cpIds.contains(sproutTwitter.cp_id)) {
                return sproutTwitter.id
            }
        }
        return null
    }


    /**
     * Falls back to an empty string when the formatter returns null.
     */
    private fun getRejectedDate(time: Long): String {
        val rejectedDate =
            SproutDateFormatter.getDateString(requireActivity(), time)
        return rejectedDate ?: ""
    }

    /**
     * Same fallback as getRejectedDate, using the time formatter.
     */
    private fun getRejectedTime(time: Long): String {
        val rejectedTime =
            SproutDateFormatter.getTimeString(requireActivity(), time)
        return rejectedTime ?: ""
    }

    /**
     * Copy is offered for rejected and expired messages; only OLD-format messages show the
     * rejection panel, NEW format hides it.
     */
    private fun setupRejectContent(message: PublishingMessage) {
        with(binding) {
            copyIntoMessageButton.visibility = View.VISIBLE
            approvalWorkflowDetailsContent.root.visibility = View.GONE
            if (message.format == Format.OLD) {
                approvalRejectDetailsContent.root.visibility = View.VISIBLE
                if (message.workflowState == WorkflowState.REJECTED) {
                    setupRejectedText(message)
                } else {
                    setupExpiredText()
                }
            } else {
                approvalRejectDetailsContent.root.visibility = View.GONE
            }
        }
    }

    /**
     * Without reject details nothing changes. With a reason, the reason goes on top and the date
     * and time below; without one, the date and time move to the top and the lower line is hidden.
     */
    private fun setupRejectedText(message: PublishingMessage) {
        message.rejectDetails?.let { rejectDetails ->
            val rejectedTime: String = getRejectedTime(rejectDetails.deletedDateTime)
            val rejectedDate: String = getRejectedDate(rejectDetails.deletedDateTime)
            with(binding.approvalRejectDetailsContent) {
                if (!TextUtils.isEmpty(rejectDetails.rejectReason)) {
                    rejectionTextUpper.text = rejectDetails.rejectReason
                    rejectionTextLower.text =
                        getString(R.string.message_was_rejected_at, rejectedDate, rejectedTime)
                    rejectionTextLower.visibility = View.VISIBLE
                } else {
                    rejectionTextLower.visibility = View.GONE
                    rejectionTextUpper.text = getString(
                        R.string.message_was_rejected_at,
                        rejectedDate, rejectedTime
                    )
                }
            }
        }
    }

    /**
     * Expired messages show one fixed line with the lower line hidden.
     */
    private fun setupExpiredText() {
        with(binding.approvalRejectDetailsContent) {
            rejectionTextUpper.text = getString(R.string.message_has_expired)
            rejectionTextLower.visibility = View.GONE
        }
    }

    private fun approveMessage() {
        messageDetailsApprovalViewModel.approveMessage()
    }

    /**
     * Reads the optional comment at click time; an untouched field sends an empty string.
     */
    private fun rejectMessage() {
        messageDetailsApprovalViewModel.rejectMessage(
            binding.approvalWorkflowDetailsContent.approvalOptionalComment.text.toString(),
        )
    }

    /**
     * Does nothing if the message is not loaded; otherwise deletes the notification, sets
     * RESULT_OK and finishes.
     */
    override fun onActionSucceeded() {
        messageDetailsApprovalViewModel.message.value?.let { message ->
            messageDetailsApprovalViewModel.deleteNotificationFromDb(
                message.key.toString(),
                message.format
            )
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Like onActionSucceeded but sets no result before finishing.
     */
    override fun onComposeSuccess() {
        messageDetailsApprovalViewModel.message.value?.let {
            messageDetailsApprovalViewModel.deleteNotificationFromDb(it.key.toString(), it.format)
            requireActivity().finish()
        }
    }

    override fun onActionFailed() {}

    override fun onComposeFailure() {
        queue = null
        scheduledDates = null
    }

    /**
     * The binding is cleared after super, ending the window in which binding is valid.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Deprecated("")
    @Suppress("kotlin:S1133")
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    }

    /**
     * A valid URL is played directly; anything else is treated as a key that must first be
     * resolved to a playable path.
     */
    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        if (videoUtils.isValidUrl(videoKeyOrUrl)) {
            videoUtils.playVideo(videoKeyOrUrl.toUri())
        } else {
            playVideoFromKey(progressView, videoKeyOrUrl)
        }
    }

    /**
     * Each call adds a new observer on the returned LiveData. The progress view shows only while
     * loading; success plays the resolved path, with null data turned into an empty string, and
     * errors show the resource's message.
     */
    private fun playVideoFromKey(progressView: View?, videoPath: String) {
        val videoPathLiveData =
            publishingViewModelUtility.getVideoPathLiveData(videoPath)
        videoPathLiveData.observe(viewLifecycleOwner) { resource ->
            progressView?.let {
                it.visibility =
                    if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            }
            when (resource.status) {
                Status.SUCCESS -> videoUtils.playVideo((resource.data ?: "").toUri())
                Status.ERROR -> {
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        getString(resource.messageResourceId)
                    )
                }
                else -> { /* do nothing */ }
            }
        }
    }

    /**
     * Opens the multi-image viewer at the tapped position in the given list.
     */
    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: MutableList<String>,
        position: Int
    ) {
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            requireActivity(),
            imageUrls as ArrayList<String>,
            FullScreenImageActivity.MediaType.IMAGE,
            clickedView,
            position
        )
    }

    /**
     * Opens the single-image viewer from the tapped view.
     */
    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(
            requireActivity(),
            imageUrl,
            clickedView
        )
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW.
     */
    override fun onExternalVideoClicked(videoUrl: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                videoUrl.toUri()
            )
        )
    }

    /**
     * Shows up to four images; each listener passes a fixed index 0 to 3 into the same copied
     * list, so the viewer opens at the tapped image.
     */
    internal fun showMultiImageContent(viewState: PostMediaContentViewState.MultiImageViewState) {
        with(binding.content) {
            multiImageView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            val imageUrls = viewState.mediaUrls.toMutableList()
            multiImageView
                .setImages(imageUrls)
                .setClickListenerOne { onMultiImagesClicked(it!!, imageUrls, 0) }
                .setClickListenerTwo { onMultiImagesClicked(it!!, imageUrls, 1) }
                .setClickListenerThree { onMultiImagesClicked(it!!, imageUrls, 2) }
                .setClickListenerFour { onMultiImagesClicked(it!!, imageUrls, 3) }
                .fetchImages(imageLoaderFactory.from(this@MessageDetailsApprovalFragment))
        }
    }

    /**
     * A single image reuses multiImageView with one click listener and hides the video view.
     */
    internal fun showSingleImageContent(viewState: PostMediaContentViewState.SingleImageViewState) {
        val imageUrl = viewState.thumbnailUrl
        with(binding.content) {
            videoView.visibility = View.GONE
            multiImageView.visibility = View.VISIBLE
            multiImageView
                .setImage(imageUrl) { onSingleImageClicked(it!!, imageUrl) }
                .fetchImages(imageLoaderFactory.from(this@MessageDetailsApprovalFragment))
        }
    }

    /**
     * Clicks route through onVideoClicked with the play icon as clicked view and the view's
     * progress bar shown while a key resolves.
     */
    internal fun showVideoContent(viewState: PostMediaContentViewState.VideoViewState) {
        val videoKey = viewState.key
        with(binding.content) {
            multiImageView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            videoView
                .setVideoTitle(viewState.title)
                .setThumbnailImage(viewState.thumbnailUrl)
                .showVideoType()
                .setVideoTypeText(viewState.duration)
                .setVideoClickListener {
                    videoView.playIconView.let {
                        onVideoClicked(
                            clickedView = it,
                            progressView = videoView.sproutProgressBar,
                            videoKeyOrUrl = videoKey,
                            mediaType = FullScreenImageActivity.MediaType.VIDEO,
                            progressPosition = 0L
                        )
                    }
                }
        }
    }

    /**
     * Exactly one of the story list and the media container is visible after this call.
     */
    internal fun toggleMediaContentVisibility(isStoryVisible: Boolean) {
        with(binding.content) {
            storyContent.visibility = if (isStoryVisible) View.VISIBLE else View.GONE
            mediaContainer.visibility = if (isStoryVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hides both media areas, for messages with no media.
     */
    internal fun hideMediaContent() {
        with(binding.content) {
            storyContent.visibility = View.GONE
            mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Navigation happens later, through the EditMessage UI event observed in registerObservers.
     */
    private fun startComposeActivity() {
        messageDetailsApprovalViewModel.editMessage()
    }

    private fun setCopyIntoMessageButtonClicked() {
        messageDetailsApprovalViewModel.copyMessageEvent()
        startActivity(Intent(requireActivity(), ComposeActivity::class.java))
    }
}
