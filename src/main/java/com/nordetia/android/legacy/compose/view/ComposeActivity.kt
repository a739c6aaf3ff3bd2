/*
 * Runs the message composer screen. onCreate inflates the binding, subscribes to ComposeViewModel
 * LiveData, sets up the toolbar, and wires click listeners that send user actions back to the view
 * model; launch extras are applied last. Data moves one way: the view model emits state, observers
 * update icons, visibility and dialogs, or finish the activity with a result. Observers are
 * registered before setupViews assigns composeTypeViewManager and dialogFactory, which works
 * because LiveData delivers values only once the activity is STARTED. The back key and the toolbar
 * close icon both lead to a discard prompt that can save a standard message as a draft.
 */
package com.nordetia.android.legacy.compose.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.ComposeBinding
import com.nordetia.android.legacy.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.common.views.PhotoPickerViewModel
import com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.domain.Label.AdvancedStringLiteral
import com.nordetia.android.legacy.compose.domain.Label.AdvancedStringNumber
import com.nordetia.android.legacy.compose.domain.Label.AdvancedStringResource
import com.nordetia.android.legacy.compose.domain.Label.SimpleStringResource
import com.nordetia.android.legacy.compose.media.Contract
import com.nordetia.android.legacy.compose.media.MediaCapture
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.userlist.view.MobilePublishersNotifierActivity
import com.nordetia.android.legacy.compose.util.ComposeTypeStateChangeListener
import com.nordetia.android.legacy.compose.util.ComposeTypeViewManager
import com.nordetia.android.legacy.compose.util.ComposeTypeViewManagerFactory
import com.nordetia.android.legacy.compose.view.network.NetworkAdapter
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.extensions.setTitleColor
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.workflow.ui.WorkflowActivity
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivity
import com.nordetia.android.legacy.publishing.instagramoption.ui.InstagramOptionFragment
import com.nordetia.android.legacy.publishing.location.ui.LocationActivity
import com.nordetia.android.legacy.publishing.location.util.containsAnyLocation
import com.nordetia.android.legacy.publishing.pinterest.ui.PinterestBoardActivity
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.profilepicker.ui.ProfilePickerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComposeActivity : Hilt_ComposeActivity(), ComposeTypeStateChangeListener, Contract.OnMediaSourceSelectedListener {

    internal lateinit var binding: ComposeBinding
    internal val composeViewModel: ComposeViewModel by viewModels()
    internal val photoPickerViewModel: PhotoPickerViewModel by viewModels()
    internal lateinit var dialogFactory: DialogFactory

    @Inject lateinit var composeTypeViewManagerFactory: ComposeTypeViewManagerFactory
    @Inject lateinit var networksAdapter: NetworkAdapter
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var mediaCapture: MediaCapture
    @Inject lateinit var textFormatter: TextFormatter
    private lateinit var composeTypeViewManager: ComposeTypeViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so they can be used from here on.
        super.onCreate(savedInstanceState)

        binding = ComposeBinding.inflate(layoutInflater)

        // A null bundle means a fresh launch rather than a recreation, so picked media is cleared
        // only on first start and survives rotation.
        if (savedInstanceState == null) {
            photoPickerViewModel.deleteAllMedia()
        }

        // If the activity is already finishing, nothing is wired and the inflated binding is never
        // shown.
        if (!isFinishing) {
            registerObservers()
            setContentView(binding.root)
            setupToolbar()
            setupViews()

            // Without extras, none of the notification, analytics or asset setup runs.
            intent.extras?.let {
                it.getString(INTENT_EXTRA_NOTIFICATION_ID)?.let { notificationId ->
                    composeViewModel.setNotificationData(notificationId)
                }

                // The key can be present while the parcelable is null, so the event is read with a
                // safe call.
                if (it.containsKey(INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT)) {
                    val event = it.getParcelable<ScreenOpenedEvent>(INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT)
                    Analytics.log(event?.getAnalyticsEvent())
                }

                // This uses the same extra key as the activity-result callback in
                // registerObservers, so assets arrive the same way at launch and on return from
                // the asset library.
                if (it.containsKey("extra_attached_selected_assets_data")) {
                    val attachedAssets = it.getParcelable<AttachedAssetData>("extra_attached_selected_assets_data")
                    composeViewModel.attachAssetLibraryItems(attachedAssets?.assetIdsInOrder)
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun registerObservers() {
        // The Activity Result API needs this to be registered before the activity is STARTED,
        // which calling it from onCreate ensures. Only RESULT_OK is handled, so a cancelled pick
        // attaches nothing.
        val selectedAssetsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val attachedAssets = result.data?.getParcelableExtra<AttachedAssetData>("extra_attached_selected_assets_data")
                composeViewModel.attachAssetLibraryItems(attachedAssets?.assetIdsInOrder)
            }
        }

        // Inside with, a bare this is the view model, so each observer passes this@ComposeActivity
        // as the lifecycle owner.
        with(composeViewModel) {
            mobilePublishersNotifierState.observe(this@ComposeActivity) { notificationState ->
                val (isLoading, isNotified) = notificationState
                // Loading is checked before isNotified, so (isLoading = true, isNotified = true)
                // still shows the unfilled alarm until loading ends.
                binding.mobilePublishersNotifier.setImageResource(when {
                    isLoading -> R.drawable.ic_alarm_unfilled
                    isNotified -> R.drawable.ic_alarm_filled
                    else -> R.drawable.ic_alarm_unfilled
                })
            }

            allowsNotifiers.observe(this@ComposeActivity) {
                binding.mobilePublishersNotifier.isVisible = it
            }

            isMessageDeletable.observe(this@ComposeActivity) {
                binding.deleteMessageButton.isVisible = it
            }

            isMessageTaggable.observe(this@ComposeActivity) {
                binding.tagging.isVisible = it
            }

            tags.observe(this@ComposeActivity) { tags ->
                binding.tagging.setImageResource(
                    if (tags.isEmpty()) R.drawable.ic_tag_unfilled else R.drawable.ic_tag_filled
                )
            }

            // A null action type shows nothing. REJECT asks the reject question and every other
            // type asks the delete question; the negative button has no listener and just closes
            // the dialog.
            destructMessagePrompt.observe(this@ComposeActivity) { actionType ->
                actionType?.let {
                    val dialogMessage = if (it == ActionType.REJECT) {
                        getString(R.string.reject_draft_question)
                    } else {
                        getString(R.string.delete_message_question)
                    }

                    AlertDialog.Builder(this@ComposeActivity, R.style.AlertDialogTheme)
                        .setMessage(dialogMessage)
                        .setPositiveButton(android.R.string.yes, ComposeActivityRegisterObserversClosure6x1(this@ComposeActivity))
                        .setNegativeButton(android.R.string.no, null)
                        .show()
                }
            }

            // This tracks the delete or reject request. On success the result flag is set before
            // finish() so the caller receives it. On error only the spinner is hidden and no
            // message is shown here.
            destructComposeApiCall.observe(this@ComposeActivity) { resultResource ->
                val progressBar = binding.progressBar
                when (resultResource.status) {
                    com.nordetia.android.legacy.publishing.util.Status.LOADING -> progressBar.isVisible = true
                    com.nordetia.android.legacy.publishing.util.Status.SUCCESS -> {
                        progressBar.isVisible = false
                        composeViewModel.notifyMessageDataChanged()
                        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_DELETED_OR_REJECTED, true))
                        finish()
                    }
                    com.nordetia.android.legacy.publishing.util.Status.ERROR -> {
                        progressBar.isVisible = false
                    }
                }
            }
        }

        // Success does not finish the screen directly; the activity closes only when
        // messageSavedEvent emits true, as handled below. An error with a null label only hides
        // the spinner.
        composeViewModel.saveComposeApiCall.observe(this) { savedState ->
            binding.progressBar.apply {
                when (savedState) {
                    is ApiResponseState.Loading -> isVisible = true
                    is ApiResponseState.Success -> {
                        isVisible = false
                        composeViewModel.invokeMessageSavedEvent()
                    }
                    is ApiResponseState.Error -> {
                        isVisible = false
                        savedState.label?.let { errorLabel ->
                            SproutSnackbar.showWithFallback(this@ComposeActivity, errorLabel.getDisplayName(this@ComposeActivity.resources))
                        }
                    }
                    ApiResponseState.Default -> Unit
                }
            }
        }

        composeViewModel.messageSavedEvent.observe(this) {
            if (it) {
                finish()
            }
        }

        // composeTypeViewManager is assigned in setupViews, after this observer is registered; it
        // is safe because delivery waits for STARTED.
        composeViewModel.composeType.observe(this) {
            composeTypeViewManager.setupToolbarView(it)
        }

        composeViewModel.composeTypeViewItems.observe(this) {
            composeTypeViewManager.submitToolbarViewContent(it)
        }

        // A null header item leaves the action header as it was.
        composeViewModel.headerActionItem.observe(this) { headerActionItem ->
            headerActionItem?.let { item ->
                binding.actionHeader.bindHeaderViewData(item, ComposeActivityRegisterObserversClosure12x1(item, this@ComposeActivity))
            }
        }

        // The value is a string resource id, shown in a dialog titled as an invalid media
        // attachment.
        composeViewModel.showErrorDialog.observe(this) { errorStringId ->
            errorStringId?.let {
                showErrorDialog(getString(it))
            }
        }

        composeViewModel.showErrorMessage.observe(this) { errorLabel ->
            errorLabel?.let {
                showError(it)
            }
        }

        composeViewModel.openMobilePublishersNotifier.observe(this) {
            startActivity(Intent(this, MobilePublishersNotifierActivity::class.java))
        }

        // The shorten-link button shows only while the text still has links that are not
        // shortened.
        composeViewModel.textData.observe(this) { textData ->
            binding.shortenLinkButton.apply {
                isVisible = textData.hasNonShortenedLinks
            }
        }

        composeViewModel.remainingCharacterCount.observe(this) {
            binding.composeTextCounter.text = it.toString()
        }

        composeViewModel.showBottomToolbar.observe(this) { showBottomToolbar ->
            binding.pinnedButtonContainer.isVisible = showBottomToolbar
        }

        // The pair's first value controls visibility and the second the selected highlight; the
        // Google My Business observer below works the same way.
        composeViewModel.pinterestBoardState.observe(this) { (showIcon, hasBoardSelected) ->
            binding.pinterestBoard.apply {
                isVisible = showIcon
                isSelected = hasBoardSelected
            }
        }

        composeViewModel.googleMyBusinessState.observe(this) { (showIcon, hasOptionsSelected) ->
            binding.googleMyBusinessOptions.apply {
                isVisible = showIcon
                isSelected = hasOptionsSelected
            }
        }

        // Every change of network selection re-syncs locations before the header is rebound, and
        // tapping the header opens the profile picker.
        composeViewModel.selectedNetworks.observe(this) { selectedNetworks ->
            composeViewModel.syncLocations(selectedNetworks)

            binding.networkHeader.bindHeaderViewData(selectedNetworks) {
                startActivity(Intent(this, ProfilePickerActivity::class.java))
            }
        }

        // When no valid network is available, the support dialog's finish action closes the
        // composer.
        composeViewModel.networksNotAvailable.observe(this) { shouldShowDialog ->
            if (shouldShowDialog) {
                dialogFactory.showCustomerSupportDialog(
                    title = getString(R.string.no_valid_networks_title),
                    message = getString(R.string.no_valid_networks_dialog),
                    finishAction = {
                        finish()
                    }
                )
            }
        }

        composeViewModel.selectedLocations.observe(this) { selectedLocations ->
            val hasLocations = selectedLocations.containsAnyLocation()
            binding.location.isSelected = hasLocations
        }

        // Both null and -1 count as no workflow. For example, id 7 highlights the approval icon
        // and -1 does not.
        composeViewModel.selectedWorkflowId.observe(this) { workflowId ->
            binding.approvalIcon.isSelected = workflowId != null && workflowId != -1
        }

        composeViewModel.openTagList.observe(this) {
            lifecycleScope.launch(block = ComposeActivityRegisterObserversClosure25x1(this, this))
        }

        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when it falls below that state. The block receives selectedAssetsResult, so any launch
        // it makes returns through the callback at the top of this method.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ComposeActivityRegisterObserversClosure26x1(this@ComposeActivity, selectedAssetsResult)
            )
        }
    }

    /**
     * With home-as-up enabled, the close icon reports android.R.id.home to onOptionsItemSelected,
     * which opens the discard prompt. The title is cleared even though showing it is enabled.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            navigationIcon?.setTint(this@ComposeActivity.resources.getColor(R.color.system_black))
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = null
        }
    }

    /**
     * This must run before LiveData delivery begins, because the networksNotAvailable and
     * composeType observers use dialogFactory and composeTypeViewManager.
     */
    private fun setupViews() {
        dialogFactory = DialogFactory(this)

        // The activity is passed in; it implements ComposeTypeStateChangeListener, and its
        // onComposeTypeChanged sends type changes to the view model.
        composeTypeViewManager = composeTypeViewManagerFactory.create(binding, this)

        binding.networkHeader.setAdapter(networksAdapter)
        binding.actionHeader.textFormatter = textFormatter

        binding.mobilePublishersNotifier.setOnClickListener {
            composeViewModel.mobilePublisherNotifiersIconClicked()
        }

        binding.pinterestBoard.setOnClickListener {
            startActivity(Intent(this, PinterestBoardActivity::class.java))
        }

        binding.location.setOnClickListener {
            startActivity(Intent(this, LocationActivity::class.java))
        }

        binding.cameraButton.setOnClickListener {
            composeViewModel.invokeShowMediaSourceOptionsEvent()
        }

        binding.googleMyBusinessOptions.setOnClickListener {
            startActivity(Intent(this, GoogleMyBusinessOptionsActivity::class.java))
        }

        binding.instagramOptions.setOnClickListener {
            supportFragmentManager.apply {
                // Looking up the fragment by tag first keeps repeated taps from opening a second
                // Instagram sheet.
                if (findFragmentByTag(InstagramOptionFragment.TAG) == null) {
                    InstagramOptionFragment().show(this, InstagramOptionFragment.TAG)
                }
            }
        }

        binding.tiktokOptions.setOnClickListener {
            TikTokOptionsBottomSheetDialogFragment().show(supportFragmentManager, "TikTokOptionsBottomSheetDialogFragment")
        }

        binding.approvalIcon.setOnClickListener {
            startActivity(Intent(this, WorkflowActivity::class.java))
        }

        binding.shortenLinkButton.setOnClickListener {
            composeViewModel.invokeShortenLinkEvent()
        }

        binding.deleteMessageButton.setOnClickListener {
            composeViewModel.invokeDestructPromptEvent()
        }

        binding.tagging.setOnClickListener {
            composeViewModel.invokeOpenTagsEvent()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.invalid_media_attachment)
                .setMessage(errorMessage)
                .setNeutralButton(R.string.ok, null)
                .show()
    }

    /**
     * This is the media-source callback; choosing the device starts the media picker event and
     * choosing the asset library starts the asset rule set event.
     */
    override fun onDeviceSelected() {
        composeViewModel.invokeMediaPickerEvent()
    }

    override fun onAssetLibrarySelected() {
        composeViewModel.invokeAssetRuleSetEvent()
    }

    /**
     * The view model then emits composeType again, and the observer in registerObservers
     * reconfigures the toolbar for it.
     */
    override fun onComposeTypeChanged(composeType: ComposeType) {
        composeViewModel.setComposeType(composeType)
    }

    @SuppressWarnings("ReturnCount")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed, so the default finish never runs and the user must
        // confirm through the discard prompt. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            promptDiscardMessage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressWarnings("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Super gets the first chance at the item. Only items it does not handle reach the home
        // and menu checks below.
        if (super.onOptionsItemSelected(item)) {
            return true
        }
        if (item.itemId == android.R.id.home) {
            promptDiscardMessage()
            return true
        }

        return when (item.itemId) {
            // The send item and the edit-save item post the same way; which of them is visible is
            // set in onCreateOptionsMenu.
            R.id.menu_compose_send, R.id.menu_message_edit_save -> {
                composeViewModel.invokePostMessageClickEvent()
                true
            }
            R.id.menu_message_request_approval -> {
                // Request approval reuses the approval icon's click listener, which opens
                // WorkflowActivity.
                binding.approvalIcon.performClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * For AdvancedStringResource, each param is a string resource id resolved first: params [idA,
     * idB] become getString(text, strA, strB). Literal and number params are spread in as they
     * are. A label of any other kind gives an empty message. By default the message is shown as a
     * snackbar and not as a dialog.
     */
    internal fun showError(errorLabel: Label, dialog: Boolean = false) {
        val errorMessage = when (errorLabel) {
            is AdvancedStringResource -> {
                val params = errorLabel.params.mapIndexed { _, textResourceId -> getString(textResourceId) }.toTypedArray()
                getString(errorLabel.textResourceId, *params)
            }
            is AdvancedStringLiteral -> {
                getString(errorLabel.textResourceId, *errorLabel.params)
            }
            is AdvancedStringNumber -> {
                getString(errorLabel.textResourceId, *errorLabel.params)
            }
            is SimpleStringResource -> getString(errorLabel.textResourceId)
            else -> ""
        }

        if (dialog) {
            showErrorDialog(errorMessage)
        } else {
            SproutSnackbar.showWithFallback(this, errorMessage)
        }
    }

    /**
     * Yes finishes without saving and No only dismisses.
     */
    private fun promptDiscardMessage() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(getString(R.string.message_changes_discarded))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                finish()
            }
            .setNegativeButton(android.R.string.no, null)

        // Only a STANDARD message is offered save as draft. That button sets the type to DRAFT
        // first and then starts the same post action as the send item.
        if (composeViewModel.composeType.value == ComposeType.STANDARD) {
            builder.setNeutralButton(getString(R.string.save_as_draft)) { _, _ ->
                composeViewModel.setComposeType(ComposeType.DRAFT)
                composeViewModel.invokePostMessageClickEvent()
            }
        }

        builder.show()
    }

    /**
     * Observers are registered here because the menu items exist only after inflation.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)

        val menuEditSave = menu.findItem(R.id.menu_message_edit_save)
        val menuRequestApprovalItem = menu.findItem(R.id.menu_message_request_approval)
        val menuComposeSend = menu.findItem(R.id.menu_compose_send)

        // The third value of the state is ignored. Editing and not rejected shows edit-save;
        // rejected-requiring-approval shows request approval; send shows only when neither
        // applies. Both save items use blue text when enabled and gray when not.
        composeViewModel.messageSaveState.observe(this) { (isEditing, isRejectedRequiringApproval, _, isSaveVisible) ->
            val textColor = if (isSaveVisible) {
                ContextCompat.getColor(baseContext, R.color.blue_primary)
            } else {
                ContextCompat.getColor(baseContext, R.color.gray_600)
            }

            menuEditSave.apply {
                isVisible = isEditing && !isRejectedRequiringApproval
                isEnabled = isSaveVisible
                setTitleColor(textColor)
            }

            menuRequestApprovalItem.apply {
                isVisible = isRejectedRequiringApproval
                isEnabled = isSaveVisible
                setTitleColor(textColor)
            }

            menuComposeSend.isVisible = !(isEditing || isRejectedRequiringApproval)
        }

        composeViewModel.isSendArrowEnabled.observe(this) { isEnabled ->
            menuComposeSend.apply {
                this.isEnabled = isEnabled
                setIcon(R.drawable.ic_sent_message_filled)
                // Alpha is scaled to 0–255: enabled gives 1.0 × 255 = 255, and disabled gives 0.4
                // × 255 = 102, which dims the send icon.
                val alphaFraction = when {
                    isEnabled -> 1.0f
                    else -> 0.4f
                }
                icon?.alpha = (alphaFraction * 255).toInt()
            }
        }

        return true
    }

    /**
     * KEY_DELETED_OR_REJECTED is the result extra set when a delete or reject succeeds. The other
     * two keys are read from the launch intent in onCreate.
     */
    companion object {
        const val INTENT_EXTRA_NOTIFICATION_ID = "intent_extra_notification_id"
        const val INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT = "intent_extra_analytics_screen_view_event"
        const val KEY_DELETED_OR_REJECTED = "key_deleted_or_rejected"
    }
}
