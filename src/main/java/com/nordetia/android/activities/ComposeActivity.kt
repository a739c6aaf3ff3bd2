/*
 * Runs the message composition screen. It ties the layout's views to a ComposeViewModel and keeps
 * them in step with it. In onCreate the observers are registered before the layout is inflated and
 * before setupViews runs. This works because LiveData holds delivery until the activity reaches
 * STARTED, and by then the views and composeTypeViewManager exist. User input goes one way into
 * the view model, through click listeners, editor callbacks, menu items and activity results. The
 * view model's LiveData streams come back to toggle visibility, icons, the progress bar, snackbars
 * and dialogs, and to launch other screens. Saving, deleting and a confirmed discard all end in
 * finish().
 */
package com.nordetia.android.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.adapters.ImageAttachmentAdapter
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.appreview.PlayStoreReviewHelper
import com.nordetia.android.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure2
import com.nordetia.android.common.views.DialogFactory
import com.nordetia.android.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.compose.domain.ComposeTypeViewItem
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.Contract
import com.nordetia.android.compose.media.MediaCapture
import com.nordetia.android.compose.media.MediaSourceSelectorDialog
import com.nordetia.android.compose.media.upload.model.dao.Attachable
import com.nordetia.android.compose.media.upload.util.MediaAttachmentFactory
import com.nordetia.android.compose.media.upload.view.VideoAttachmentFragment
import com.nordetia.android.compose.mention.model.dao.Mentionable
import com.nordetia.android.compose.mention.view.ComposeEditText
import com.nordetia.android.compose.mention.view.TextChangeListener
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.RetweetMetaData
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase
import com.nordetia.android.compose.suggestion.view.SuggestionAutoCompleteAdapter
import com.nordetia.android.compose.userlist.SelectSenderActivity
import com.nordetia.android.compose.util.ComposeTypeStateChangeListener
import com.nordetia.android.compose.util.ComposeTypeViewManager
import com.nordetia.android.compose.util.ComposeTypeViewManagerFactory
import com.nordetia.android.compose.util.MediaRuleSetData
import com.nordetia.android.compose.view.HeaderActionView
import com.nordetia.android.compose.view.SuggestionView
import com.nordetia.android.compose.view.network.HeaderNetworkView
import com.nordetia.android.compose.view.network.NetworkAdapter
import com.nordetia.android.compose.viewmodel.ComposeViewModel
import com.nordetia.android.compose.viewmodel.NetworkState
import com.nordetia.android.interfaces.ImageContentChangedListener
import com.nordetia.android.interfaces.compose.RecyclerViewProvider
import com.nordetia.android.listeners.ImageAttachmentAnimationListener
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivity
import com.nordetia.android.publishing.instagramfirstcomment.ui.InstagramFirstCommentActivity
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.location.ui.LocationActivity
import com.nordetia.android.publishing.location.util.NetworkLocationMap
import com.nordetia.android.publishing.pinterest.ui.PinterestBoardActivity
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.view.TagsListActivity
import com.nordetia.android.util.DrawableManager
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.TweetForComment
import com.nordetia.mediapicker.MediaPicker
import javax.inject.Inject

/**
 * Besides being the screen, the activity is the listener for suggestion clicks, editor text
 * changes, compose type changes, image removal and media source choice. It also hands out the
 * image attachment RecyclerView through RecyclerViewProvider.
 */
class ComposeActivity : SproutBaseActivity(),
                        SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener,
                        TextChangeListener,
                        ComposeTypeStateChangeListener,
                        ImageContentChangedListener,
                        RecyclerViewProvider,
                        Contract.OnMediaSourceSelectedListener {

    companion object {
        /**
         * Request codes passed to startActivityForResult. Of these, only the media picker and
         * asset library codes are matched in this class's onActivityResult.
         */
        const val REQUEST_CODE_MEDIA_PICKER = 2
        const val REQUEST_CODE_DATE_TIME_PICKER = 3
        const val REQUEST_CODE_SELECT_SENDER = 7
        const val REQUEST_CODE_ATTACH_ASSET_LIBRARY = 10

        /**
         * Launch extras read in onCreate. KEY_DELETED_OR_REJECTED is put on the result intent, set
         * to true, when the delete call succeeds.
         */
        const val INTENT_EXTRA_NOTIFICATION_ID = "intent_extra_notification_id"
        const val INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT = "intent_extra_analytics_screen_view_event"
        const val KEY_DELETED_OR_REJECTED = "key_deleted_or_rejected"
    }

    /**
     * Built in setupViews from the content root. The composeType and composeTypeViewItems
     * observers call into it, so it must be assigned before LiveData first delivers, which happens
     * after onCreate returns.
     */
    internal lateinit var composeTypeViewManager: ComposeTypeViewManager

    /**
     * Reports the runtime class's simple name, so a subclass would report its own name rather than
     * this one.
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    /**
     * The injected fields are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var networksAdapter: NetworkAdapter

    @Inject
    lateinit var suggestionAutoCompleteAdapter: SuggestionAutoCompleteAdapter

    @Inject
    lateinit var imageAttachmentAdapter: ImageAttachmentAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var imagesAnimationListener: ImageAttachmentAnimationListener

    @Inject
    lateinit var mediaCapture: MediaCapture

    @Inject
    lateinit var mediaAttachmentFactory: MediaAttachmentFactory

    @Inject
    lateinit var playStoreReviewHelper: PlayStoreReviewHelper

    @Inject
    lateinit var composeTypeViewManagerFactory: ComposeTypeViewManagerFactory

    /**
     * Resolved on first access. ViewModelLazy takes its store from the first closure and its
     * factory from the second, and the ViewModelStore keeps the same instance across configuration
     * changes.
     */
    internal val composeViewModel: ComposeViewModel by ViewModelLazy(
        ComposeViewModel::class,
        InjectableActivityClosure2(this),
        InjectableActivityBindViewModelClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base onCreate may already have called finish(). In that case nothing is inflated,
        // observed or read from the intent, and the activity closes with no content.
        if (!isFinishing) {
            // Observers are attached before the views exist. None of them runs until onStart, by
            // which point setContentView and setupViews have completed.
            registerObservers()
            setContentView(R.layout.compose)
            setupToolbar()
            setupViews(findViewById(android.R.id.content))
            // Extras are optional. With no bundle, no notification id, analytics event or
            // preselected assets are applied.
            intent.extras?.let { bundle ->
                bundle.getString(INTENT_EXTRA_NOTIFICATION_ID)?.let { id -> composeViewModel.setNotificationData(id) }
                // The event is logged only when the key is present. If the parcel itself is
                // missing, a null event is passed to Analytics.log.
                if (bundle.containsKey(INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT)) {
                    val viewEvent = bundle.getParcelable<ScreenOpenedEvent>(INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT)
                    Analytics.log(viewEvent?.analyticsEvent)
                }

                // Assets chosen before the screen opened arrive under the same key that the asset
                // library result uses in onActivityResult, and they go to the same view model
                // call.
                if (bundle.containsKey("extra_attached_selected_assets_data")) {
                    val data = bundle.getParcelable<AttachedAssetData>("extra_attached_selected_assets_data")
                    data?.assetIdsInOrder.let {
                        composeViewModel.attachAssetLibraryItems(it)
                    }
                }
            }
            // Both adapters get a loader bound to this activity. This runs after setupViews has
            // attached them to their views.
            suggestionAutoCompleteAdapter.setImageLoader(imageLoaderFactory.from(this))
            imageAttachmentAdapter.setImageLoader(imageLoaderFactory.from(this))
        }
    }

    private fun registerObservers() {
        // The notifier icon has three looks. It is red whenever notifiers are allowed. Otherwise
        // it is green when notifiers exist and neutral when they don't. For example, (false, true)
        // gives green and (true, false) gives red.
        composeViewModel.instagramNotifierState.observe(
            this,
            Observer<ComposeViewModel.InstagramNotifierState> { (allowsNotifiers, hasNotifiers) ->
                if (allowsNotifiers) {
                    findViewById<ImageView>(R.id.instagram_notifier)
                        .setImageResource(R.drawable.fa_5_mobile_24_px_pub_notifications_red_700)
                } else {
                    findViewById<ImageView>(R.id.instagram_notifier).setImageResource(
                        if (hasNotifiers) R.drawable.fa_5_mobile_24_px_pub_notifications_green_600
                        else R.drawable.fa_5_mobile_24_px_pub_notifications_neutral_600
                    )
                }
            }
        )

        // Visibility toggles like this one hide the control with GONE, so the surrounding layout
        // closes the gap instead of leaving empty space.
        composeViewModel.allowsLocations.observe(
            this,
            Observer<Boolean> { allowsLocations ->
                findViewById<ImageView>(R.id.location).visibility = if (allowsLocations) View.VISIBLE else View.GONE
            }
        )

        composeViewModel.allowsNotifiers.observe(
            this,
            Observer<Boolean> { allowsNotifiers ->
                findViewById<ImageView>(R.id.instagram_notifier).visibility =
                    if (allowsNotifiers) View.VISIBLE else View.GONE
            }
        )

        // A null value is ignored, so the quoted tweet card keeps whatever visibility it already
        // had. A non-null value gets an image loader before the metadata is bound.
        composeViewModel.retweetMetaData.observe(
            this,
            Observer<RetweetMetaData?> { metaData ->
                metaData?.let {
                    findViewById<TweetForComment>(R.id.tweet_for_comment).setImageLoader(
                        imageLoaderFactory.from(this)
                    )
                    findViewById<TweetForComment>(R.id.tweet_for_comment).visibility = View.VISIBLE
                    findViewById<TweetForComment>(R.id.tweet_for_comment).addMetaData(metaData)
                }
            }
        )

        // This observer object is built with the activity, so it can reach views and the view
        // model when asset items change.
        composeViewModel.assetLibraryItemsLiveData.observe(
            this,
            ComposeActivityRegisterObserversInlinedNonNullObserveClosure2(this)
        )

        // The delete, approval and tagging buttons are each shown only while their flag is true.
        composeViewModel.isMessageDeletable().observe(this, Observer<Boolean> { isDeletable ->
            findViewById<ImageView>(R.id.delete_message_button).visibility = if (isDeletable) View.VISIBLE else View.GONE
        })

        composeViewModel.isMessageApprovable().observe(this, Observer<Boolean> { isApprovable ->
            findViewById<ImageView>(R.id.approval_icon).visibility = if (isApprovable) View.VISIBLE else View.GONE
        })

        composeViewModel.isMessageTaggable().observe(this, Observer<Boolean> { isTaggable ->
            findViewById<ImageView>(R.id.tagging).visibility = if (isTaggable) View.VISIBLE else View.GONE
        })

        // A null list leaves the tag icon unchanged. An empty list shows the neutral icon, and one
        // or more tags show the green one.
        composeViewModel.tags.observe(this, Observer<List<*>?> { tags ->
            tags?.let {
                if (tags.isEmpty()) {
                    findViewById<ImageView>(R.id.tagging).setImageResource(R.drawable.tag_neutral_600)
                } else {
                    findViewById<ImageView>(R.id.tagging).setImageResource(R.drawable.tag_green_600)
                }
            }
        })

        composeViewModel.allowsAssetLibrary.observe(
            this,
            ComposeActivityRegisterObserversClosure10(this)
        )

        // The validation results are observed here. getFirstErrorLabel reads the same LiveData's
        // current value directly when a menu action needs it.
        composeViewModel.isComposeValid().observe(this, ComposeActivityRegisterObserversClosure11)

        composeViewModel.destructMessagePrompt.observe(this, ComposeActivityRegisterObserversInlinedNonNullObserveClosure4(this))

        // LOADING shows the shared progress bar. SUCCESS hides it, tells the view model the
        // message data changed, returns RESULT_OK with KEY_DELETED_OR_REJECTED set to true, and
        // closes the screen. ERROR only hides the bar and shows no message, unlike the save path
        // below.
        composeViewModel.destructComposeApiCall.observe(this, Observer<Resource<Boolean>> { resultResource ->
            when (resultResource.status) {
                Status.LOADING -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    composeViewModel.notifyMessageDataChanged()
                    setResult(Activity.RESULT_OK, Intent().putExtra(KEY_DELETED_OR_REJECTED, true))
                    finish()
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }
            }
        })

        // On SUCCESS the review helper's compose count goes up before invokeMessageSavedEvent is
        // called. The messageSavedEvent observer below is the one that closes the screen. On ERROR
        // the resource's message id is shown in a snackbar.
        composeViewModel.saveComposeApiCall.observe(this, Observer<Resource<Boolean>?> { resultResource ->
            resultResource?.let {
                when (resultResource.status) {
                    Status.LOADING -> {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        playStoreReviewHelper.incrementComposeMessageCount()
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        composeViewModel.invokeMessageSavedEvent()
                    }
                    Status.ERROR -> {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        SproutSnackbar.showWithFallback(this, resultResource.messageResourceId)
                    }
                }
            }
        })

        // Only a true value finishes the activity. A false emission is ignored.
        composeViewModel.messageSavedEvent.observe(this, Observer<Boolean> { savedMessage ->
            if (savedMessage) finish()
        })

        // A non-null name shows the history button with a formatted label, for example "history
        // with" plus the name. Null hides the button.
        composeViewModel.hasTwitterHistory.observe(this, Observer<String?> { correspondence ->
            if (correspondence != null) {
                findViewById<TextView>(R.id.correspondence_text_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.correspondence_text_button).text = getString(
                    R.string.history_with_name,
                    correspondence
                )
            } else {
                findViewById<TextView>(R.id.correspondence_text_button).visibility = View.GONE
            }
        })

        // The suggestion panel's spinner follows LOADING. Loading switches to autocomplete mode,
        // which hides the pinned buttons. An empty successful list or an error switches back. A
        // successful result whose data is null leaves the current mode as it is.
        composeViewModel.networkSuggestions.observe(this, Observer { resultResource ->
            resultResource?.let {
                (findViewById(R.id.suggestion) as SuggestionView).setLoading(resultResource.status == Status.LOADING)
                when (resultResource.status) {
                    Status.LOADING -> enterAutoCompleteMode()
                    Status.SUCCESS -> {
                        val suggestions = resultResource.data
                        suggestions?.let { safeSuggestions ->
                            if (safeSuggestions.isEmpty()) {
                                exitAutoCompleteMode()
                            } else {
                                (findViewById(R.id.suggestion) as SuggestionView).displaySuggestions(safeSuggestions)
                            }
                        }
                    }
                    Status.ERROR -> exitAutoCompleteMode()
                }
            }
        })

        // The toolbar type selector is rebuilt for each new compose type, and its content items
        // are submitted separately by the next observer.
        composeViewModel.composeType.observe(this, Observer<ComposeType> { composeType ->
            composeTypeViewManager.setupToolbarView(composeType)
        })

        composeViewModel.composeTypeViewItems.observe(this, Observer<List<ComposeTypeViewItem>> { viewItems ->
            composeTypeViewManager.submitToolbarViewContent(viewItems)
        })

        composeViewModel.headerActionItem.observe(this, ComposeActivityRegisterObserversInlinedNonNullObserveClosure7(this))

        // A non-null rule set opens the asset library, tagged with the source "Compose". The
        // chosen assets come back through onActivityResult under
        // REQUEST_CODE_ATTACH_ASSET_LIBRARY.
        composeViewModel.showAssetLibrary.observe(this, Observer<AssetRuleSet?> { ruleSet ->
            ruleSet?.let {
                startActivityForResult(
                    AssetLibraryActivity.getIntentWithRuleSet(this, it, "Compose"),
                    REQUEST_CODE_ATTACH_ASSET_LIBRARY
                )
            }
        })

        // Null leaves the camera button as it is. True shows it and false hides it.
        composeViewModel.allowsMediaAttachment.observe(this, Observer<Boolean?>{ allowsMediaAttachment ->
            allowsMediaAttachment?.let {
                findViewById<ImageView>(R.id.camera_button).visibility = if(it)View.VISIBLE else View.GONE
            }
        })

        // When videos are to be shown, a VideoAttachmentFragment is added only if no media
        // attachment is present yet, so repeated true values don't stack fragments. False detaches
        // the container. The camera icon is also recoloured by the image content observer, so
        // whichever of the two fires last decides its colour.
        composeViewModel.showVideoMediaAttachments.observe(this, Observer<Boolean?> { showVideoMediaAttachments ->
            showVideoMediaAttachments?.let { showVideoAttachment ->
                if (showVideoAttachment) {
                    if (!mediaAttachmentFactory.hasMediaAttachment(this@ComposeActivity)) {
                        mediaAttachmentFactory.addMediaContainer(
                            this@ComposeActivity,
                            R.id.media_attachment_container,
                            VideoAttachmentFragment()
                        )
                    }
                } else {
                    mediaAttachmentFactory.detachMedia(this@ComposeActivity, R.id.media_attachment_container)
                }
                findViewById<ImageView>(R.id.camera_button).setImageResource(
                    if (showVideoAttachment) R.drawable.fa_5_mobile_24_px_camera_green_600
                    else R.drawable.fa_5_mobile_24_px_camera_neutral_600
                )
            }
        })

        // The flag is passed to the source selector dialog along with this activity as listener.
        // The user's choice comes back through onDeviceSelected or onAssetLibrarySelected.
        composeViewModel.showMediaSourceOptions.observe(this, Observer<Boolean?> { allowCapture ->
            allowCapture?.let {
                MediaSourceSelectorDialog.Builder(
                    this,
                    it,
                    this
                ).showDialog()
            }
        })

        // Error labels are turned into display strings before launching the picker. Only a
        // SimpleStringResource video error and an AdvancedStringResource image error produce text.
        // Any other label type becomes null. For an advanced label, each param resource id is
        // resolved with getString and spread into the format string as an argument.
        composeViewModel.startMediaPicker.observe(this, Observer<MediaRuleSetData?> { ruleSetData ->
            ruleSetData?.let {
                val errorMessage = it.videoError?.label as? Label.SimpleStringResource?
                val videoError = errorMessage?.textResourceId?.let { resId -> getString(resId) }
                val imageErrorLabel = it.imageError?.label as? Label.AdvancedStringResource
                val imageError = imageErrorLabel?.let { error ->
                        getString(error.textResourceId, *error.params.map { res -> getString(res) }.toTypedArray())
                }
                val adjustedRuleSet = it.mediaRuleSet.copy(imageError = imageError, videoError = videoError)
                startActivityForResult(MediaPicker.getLaunchIntent(this, adjustedRuleSet), REQUEST_CODE_MEDIA_PICKER)
            }
        })

        // A resource id is shown as the message of the invalid-media dialog.
        composeViewModel.showErrorDialog.observe(
            this, Observer<Int?> { errorResource ->
                errorResource?.let {
                    showErrorDialog(getString(errorResource))
                }
            }
        )

        // A null label, or a label type that showError does not match, shows nothing.
        composeViewModel.showErrorMessage.observe(
            this,
            Observer<Label?> {
                showError(it)
            }
        )

        // Opens sender selection for that network with an empty starting list.
        composeViewModel.openInstagramNotifiers.observe(
            this, Observer<Network?> { network ->
                network?.let {
                    startActivity(SelectSenderActivity.getIntent(this, arrayListOf(), network.id))
                }
            }
        )

        // The editor reports its edits through afterTextChanged, which passes them to the view
        // model's setTextData. This observer pushes the view model's text data back into the
        // editor and shows the shorten button only while some link is not yet shortened.
        composeViewModel.textData.observe(this, Observer<TextData> { textData ->
            findViewById<ImageView>(R.id.shorten_link_button).visibility = if (textData.hasNonShortenedLinks) View.VISIBLE else View.GONE
            findViewById<ComposeEditText>(R.id.compose_edit_text).setTextData(textData)
        })

        composeViewModel.remainingCharacterCount.observe(this, Observer<Int> { remainingCharacters ->
            findViewById<TextView>(R.id.compose_text_counter).text = remainingCharacters.toString()
        })

        // A phrase is formatted into the editor. A null phrase ends the lookup, which leaves
        // autocomplete mode and resets the suggestion panel.
        composeViewModel.suggestionPhrase.observe(this, Observer<SuggestionPhrase?> { suggestionPhrase ->
            if (suggestionPhrase != null) {
                findViewById<ComposeEditText>(R.id.compose_edit_text).formatSuggestionPhrase(suggestionPhrase)
            } else {
                finishSuggestionsLookup()
            }
        })

        // On SUCCESS, missing data is treated as an empty ImageWrapper, which hides the image list
        // and greys the camera icon. LOADING is ignored. ERROR shows the resource message in a
        // snackbar.
        composeViewModel.selectedImagesContent.observe(this, Observer<Resource<ImageWrapper>?> { imageWrapper ->
            imageWrapper?.let {
                when (imageWrapper.status) {
                    Status.SUCCESS -> {
                        val images = imageWrapper.data ?: ImageWrapper()
                        val viewVisible = !images.isEmpty
                        imageAttachmentAdapter.updateContent(images)
                        findViewById<RecyclerView>(R.id.images_recycler_view).visibility = if (viewVisible) View.VISIBLE else View.GONE
                        findViewById<ImageView>(R.id.camera_button)
                                .setImageResource(if (viewVisible) R.drawable.fa_5_mobile_24_px_camera_green_600 else R.drawable.fa_5_mobile_24_px_camera_neutral_600)
                    }
                    Status.ERROR -> SproutSnackbar.showWithFallback(this, imageWrapper.message)
                }
            }
        })

        // While loading, only the container and its spinner are visible. On SUCCESS or ERROR the
        // spinner goes away and resource.data, which may be null, is handed to setMessageMetaData.
        // The remove button calls the same method with null.
        composeViewModel.linkMetaData.observe(this, Observer<Resource<LinkMetaData?>?> { resource ->
            resource?.let {
                when (resource.status) {
                    Status.LOADING -> {
                        findViewById<ImageView>(R.id.facebook_meta_thumbnail).visibility = View.GONE
                        findViewById<ImageButton>(R.id.facebook_meta_remove).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.facebook_meta_details_container).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.facebook_meta_container).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.facebook_meta_lookup_progress).visibility = View.VISIBLE
                    }
                    Status.SUCCESS, Status.ERROR -> {
                        findViewById<ProgressBar>(R.id.facebook_meta_lookup_progress).visibility = View.GONE
                        composeViewModel.setMessageMetaData(resource.data)
                    }
                }
            }
        })

        // Non-null metadata shows the preview, with the thumbnail visible only when a thumbnail
        // link exists. Null hides the whole container. In both cases invalidateOptionsMenu makes
        // the framework rebuild the menu through onCreateOptionsMenu.
        composeViewModel.messageMetaLiveData.observe(this, Observer<LinkMetaData?> { metaData ->
            metaData?.let {
                findViewById<ImageView>(R.id.facebook_meta_thumbnail).visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.facebook_meta_remove).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.facebook_meta_details_container).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.facebook_meta_container).visibility = View.VISIBLE

                metaData.thumbnailLink?.let { link ->
                    DrawableManager.fetchDrawable(this, link, findViewById(R.id.facebook_meta_thumbnail))
                    findViewById<ImageView>(R.id.facebook_meta_thumbnail).visibility = View.VISIBLE
                } ?: run {
                    findViewById<ImageView>(R.id.facebook_meta_thumbnail).visibility = View.GONE
                }

                findViewById<TextView>(R.id.facebook_meta_link_name).text = metaData.name
                findViewById<TextView>(R.id.facebook_meta_caption).text = metaData.caption
                findViewById<TextView>(R.id.facebook_meta_description).text = metaData.description
            } ?: run {
                findViewById<RelativeLayout>(R.id.facebook_meta_container).visibility = View.GONE
            }
            invalidateOptionsMenu()
        })

        // The Pinterest board icon is shown and enabled only while the network is selected. Its
        // selected state marks whether a board has been chosen.
        composeViewModel.pinterestBoardState.observe(this, Observer<NetworkState.Pinterest> { (isSelected, hasSelection) ->
            findViewById<ImageView>(R.id.pinterest_board).visibility = if (isSelected) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.pinterest_board).isEnabled = isSelected
            findViewById<ImageView>(R.id.pinterest_board).isSelected = hasSelection
        })

        // The same pattern applies to the business options icon: allowed controls visibility and
        // enabled state, and hasSelection controls the selected look.
        composeViewModel.googleMyBusinessState.observe(this, Observer<NetworkState.GoogleMyBusiness> { (isAllowed, hasSelection) ->
            findViewById<ImageView>(R.id.google_my_business_options).apply {
                visibility = if (isAllowed) View.VISIBLE else View.GONE
                isEnabled = isAllowed
                isSelected = hasSelection
            }
        })

        // The first comment icon appears only for a selected network without a notifier, and it
        // looks selected when a comment exists. In every other case it is hidden and the view
        // model resets that network's options.
        composeViewModel.instagramBusinessState.observe(
            this,
            Observer { networkState ->
                if (networkState.isSelected && !networkState.hasNotifier) {
                    findViewById<ImageView>(R.id.instagram_first_comment).apply {
                        visibility = View.VISIBLE
                        isSelected = networkState.hasComment
                    }
                } else {
                    findViewById<ImageView>(R.id.instagram_first_comment).visibility = View.GONE
                    composeViewModel.resetNetworksOptionsState(networkState)
                }
            }
        )

        // These observer objects receive the activity, so they can update the network header and
        // related views.
        composeViewModel.selectedNetworks.observe(
            this,
            ComposeActivityRegisterObserversClosure38(this)
        )

        // The network header accepts taps only while selection is allowed.
        composeViewModel.networkSelectionAllowed.observe(
            this,
            Observer<Boolean> { selectionAllowed ->
                (findViewById(R.id.network_header) as HeaderNetworkView).isEnabled(selectionAllowed)
            }
        )

        composeViewModel.approvalFeatureFlagStatus.observe(this, ComposeActivityRegisterObserversClosure40(this))

        composeViewModel.networksNotAvailable.observe(this, ComposeActivityRegisterObserversClosure41(this))

        // The location icon looks selected if the map holds any location, and the same map is
        // recorded on the analytics event builder.
        composeViewModel.selectedLocations.observe(
            this,
            Observer<HashMap<Social, LocationItem>> { locations ->
                findViewById<ImageView>(R.id.location).isSelected = NetworkLocationMap
                    .containsAnyLocation(locations)
                composeViewModel.analyticsEventBuilder.locations(locations)
            }
        )

        // The approval icon looks selected only for a non-null id other than -1. For example, null
        // gives unselected, -1 gives unselected and 42 gives selected.
        composeViewModel.selectedWorkflowId.observe(
            this,
            Observer { workflowId ->
                findViewById<ImageView>(R.id.approval_icon).isSelected = workflowId != null && workflowId != -1
            }
        )

        // Each emission opens the tag list. The emitted value itself is not used.
        composeViewModel.openTagList.observe(
            this,
            Observer {
                val intent = Intent(this, TagsListActivity::class.java)
                startActivity(intent)
            }
        )
    }

    /**
     * The close icon replaces the up arrow. A tap on it arrives as android.R.id.home in
     * onOptionsItemSelected and leads to the discard prompt. The title is cleared so only the
     * toolbar's own views show.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.close_message)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(null)
        }
    }

    private fun setupViews(rootView: View) {
        // The manager must exist before the compose type observers first fire, so it is created
        // before anything else here.
        composeTypeViewManager = composeTypeViewManagerFactory.create(rootView)
        (findViewById(R.id.network_header) as HeaderNetworkView).setAdapter(networksAdapter)
        (findViewById(R.id.action_header) as HeaderActionView).setTextFormatter(textFormatter)
        (findViewById(R.id.suggestion) as SuggestionView).setAdapter(suggestionAutoCompleteAdapter)
        // The editor sends its changes to this activity's onTextChanged and afterTextChanged.
        findViewById<ComposeEditText>(R.id.compose_edit_text).registerTextChangeListener(this)
        findViewById<RecyclerView>(R.id.images_recycler_view).adapter = imageAttachmentAdapter
        // The animation listener is told as each image child view attaches to or detaches from the
        // list.
        findViewById<RecyclerView>(R.id.images_recycler_view).addOnChildAttachStateChangeListener(imagesAnimationListener)

        // Both the details block and the thumbnail open the link metadata screen.
        findViewById<LinearLayout>(R.id.facebook_meta_details_container).setOnClickListener {
            startActivity(Intent(this, MessageMetaDataActivity::class.java))
        }
        findViewById<ImageView>(R.id.facebook_meta_thumbnail).setOnClickListener {
            startActivity(Intent(this, MessageMetaDataActivity::class.java))
        }
        findViewById<ImageButton>(R.id.facebook_meta_remove).setOnClickListener {
            composeViewModel.setMessageMetaData(null)
        }
        findViewById<ImageView>(R.id.instagram_notifier).setOnClickListener {
            composeViewModel.instagramNotifiersIconClicked()
        }
        findViewById<ImageView>(R.id.pinterest_board).setOnClickListener {
            startActivity(Intent(this, PinterestBoardActivity::class.java))
        }
        findViewById<ImageView>(R.id.location).setOnClickListener {
            startActivity(Intent(this, LocationActivity::class.java))
        }
        // The camera tap is handled by an observer object built with this activity rather than an
        // inline lambda.
        findViewById<ImageView>(R.id.camera_button)
                .setOnClickListener(ComposeActivitySetupViewsClosure5(this))
        findViewById<TextView>(R.id.correspondence_text_button).setOnClickListener {
            startActivity(Intent(this, CorrespondenceActivity::class.java))
        }
        findViewById<ImageView>(R.id.google_my_business_options).setOnClickListener {
            startActivity(Intent(this, GoogleMyBusinessOptionsActivity::class.java))
        }
        findViewById<ImageView>(R.id.instagram_first_comment).setOnClickListener {
            startActivity(Intent(this, InstagramFirstCommentActivity::class.java))
        }
        // Tapping the approval icon asks the view model to check the approval feature flag. The
        // request-approval menu item reuses this listener through performClick.
        findViewById<ImageView>(R.id.approval_icon).setOnClickListener {
            composeViewModel.checkApprovalFeatureFlagStatus()
        }
        findViewById<ImageView>(R.id.shorten_link_button).setOnClickListener {
            composeViewModel.invokeShortenLinkEvent()
        }
        findViewById<ImageView>(R.id.delete_message_button).setOnClickListener {
            composeViewModel.invokeDestructPromptEvent()
        }
        findViewById<ImageView>(R.id.tagging).setOnClickListener {
            composeViewModel.invokeOpenTagsEvent()
        }
    }

    /**
     * The title always reads as an invalid media attachment, whatever message is passed in.
     */
    private fun showErrorDialog(errorMessage: String) {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.invalid_media_attachment)
            .setMessage(errorMessage)
            .setNeutralButton(R.string.ok, null)
            .show()
    }

    /**
     * The image list is looked up afresh on each call, so it needs the layout to be inflated.
     */
    override fun getRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.images_recycler_view)
    }

    /**
     * These two callbacks come from the media source dialog and only raise view model events. The
     * picker or asset library is then opened by the matching observers.
     */
    override fun onDeviceSelected() {
        composeViewModel.invokeMediaPickerEvent()
    }

    override fun onAssetLibrarySelected() {
        composeViewModel.invokeAssetRuleSetEvent()
    }

    /**
     * Called by the toolbar type selector. The new type comes back through the composeType
     * observer, which redraws the selector.
     */
    override fun onComposeTypeChanged(composeType: ComposeType) {
        composeViewModel.setComposeType(composeType)
    }

    /**
     * Back is consumed and never reaches the default handler, so leaving always goes through the
     * discard dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                promptDiscardMessage()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Nothing is handled, not even super or home, until the selected networks LiveData holds a
     * value. Until then the method returns false. Super gets the first chance. Validation is
     * computed before the when, so send and save both check the first error label before running
     * compose.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        composeViewModel.selectedNetworks.value?.let {

            val result = super.onOptionsItemSelected(item)
            if (result) return result

            if (item.itemId == android.R.id.home) {
                promptDiscardMessage()
                return true
            }

            val errorLabel = getFirstErrorLabel()
            val isSuccessfullyValidated = errorLabel == null

            when (item.itemId) {
                R.id.menu_compose_send -> {
                    if (isSuccessfullyValidated) runCompose() else showError(errorLabel)
                    return true
                }
                R.id.menu_message_edit_save -> {
                    if (isSuccessfullyValidated) runCompose() else showError(errorLabel)
                    return true
                }
                R.id.menu_message_request_approval -> {
                    // Requesting approval from the menu simulates a tap on the approval icon, so
                    // both paths share the same listener.
                    findViewById<ImageView>(R.id.approval_icon).performClick()
                    return true
                }
                else -> return super.onOptionsItemSelected(item)
            }
        }
        return false
    }

    /**
     * Only the first validation error is used. A null or empty result list gives null, which
     * callers treat as valid.
     */
    private fun getFirstErrorLabel(): Label? {
        composeViewModel.isComposeValid().value?.let {
            it.firstOrNull()?.let { error ->
                return error.label
            }
        }
        return null
    }

    /**
     * Each label type is resolved differently. AdvancedStringResource turns its params into
     * strings first. AdvancedStringLiteral passes its params straight in as format arguments.
     * SimpleStringResource has no arguments. A null label, or any other type, shows nothing.
     */
    private fun showError(errorLabel: Label?) {
        when (errorLabel) {
            is Label.AdvancedStringResource -> SproutSnackbar.showWithFallback(
                this,
                getString(errorLabel.textResourceId, *errorLabel.params.map { res -> getString(res) }
                    .toTypedArray())
            )
            is Label.AdvancedStringLiteral -> SproutSnackbar.showWithFallback(
                this,
                getString(errorLabel.textResourceId, *errorLabel.params)
            )
            is Label.SimpleStringResource -> SproutSnackbar.showWithFallback(
                this,
                getString(errorLabel.textResourceId)
            )
        }
    }

    /**
     * Saving is refused while any media attachment is still in the ATTACHING state, and the user
     * sees an upload-in-progress snackbar instead.
     */
    private fun runCompose() {
        if (mediaAttachmentFactory.hasMediaAttachment(this, listOf(Attachable.Status.ATTACHING))) {
            SproutSnackbar.showWithFallback(this, getString(R.string.upload_in_progress))
            return
        }
        composeViewModel.invokeSaveComposeEvent()
    }

    /**
     * Yes closes the screen without saving, and No just dismisses the dialog. Only the Standard
     * compose type gets a save-as-draft button. That button switches the type to Draft before
     * runCompose, so if an upload is still attaching, the save is refused but the type stays
     * Draft.
     */
    private fun promptDiscardMessage() {
        val builder =
            android.app.AlertDialog.Builder(this)
                .setMessage(getString(R.string.message_changes_discarded))
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    finish()
                }
                .setNegativeButton(android.R.string.no, null)

        if (composeViewModel.composeType.value is ComposeType.Standard)
            builder.setNeutralButton(
                getString(R.string.save_as_draft)
            ) { dialogInterface, i ->
                composeViewModel.setComposeType(ComposeType.Draft)
                runCompose()
            }

        builder.show()
    }

    /**
     * The menu items are handed to observer objects that update them from the save state and send
     * arrow state. Each rebuild of the menu calls observe again with new observer objects.
     * Returning true lets the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)
        val editSaveMenuItem = menu.findItem(R.id.menu_message_edit_save)
        val requestApprovalMenuItem = menu.findItem(R.id.menu_message_request_approval)
        val sendMenuItem = menu.findItem(R.id.menu_compose_send)
        val sendMenuArrow = menu.findItem(R.id.menu_compose_send)
        composeViewModel.messageSaveState.observe(
            this,
            ComposeActivityOnCreateOptionsMenuClosure(
                editSaveMenuItem,
                requestApprovalMenuItem,
                sendMenuItem
            )
        )
        composeViewModel.sendArrowState.observe(this, ComposeActivityOnCreateOptionsMenuClosure2(sendMenuArrow))
        return true
    }

    /**
     * The keyboard is shown when the screen returns to the foreground and hidden when it leaves.
     */
    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * The keyboard is hidden while a dropdown is open and brought back once it closes.
     */
    override fun onDropdownOpened() {
        hideKeyboard()
    }

    override fun onDropdownClosed() {
        showKeyboard()
    }

    /**
     * Focus is taken at once, but the soft input is requested 50 ms later. The RESUMED check stops
     * the request if the activity paused during that delay.
     */
    private fun showKeyboard() {
        findViewById<ComposeEditText>(R.id.compose_edit_text).requestFocus()
        findViewById<ComposeEditText>(R.id.compose_edit_text).postDelayed(
            {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        findViewById(
                            R.id.compose_edit_text
                        ),
                        0
                    )
                }
            },
            50
        )
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private fun hideKeyboard() {
        val focusedView = currentFocus
        if (focusedView != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * The adapter reports the image set that remains after a removal, and it goes straight back to
     * the view model.
     */
    override fun onImageAttachmentRemoved(imageWrapper: ImageWrapper) {
        composeViewModel.setSelectedImagesContent(imageWrapper)
    }

    /**
     * Request codes other than the two handled here are ignored. A non-OK result code for either
     * of them does nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_ATTACH_ASSET_LIBRARY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This uses the same parcel key as the launch extras read in onCreate.
                    val attachedAssetData = data?.getParcelableExtra<AttachedAssetData>("extra_attached_selected_assets_data")
                    attachedAssetData?.assetIdsInOrder.let {
                        composeViewModel.attachAssetLibraryItems(it)
                    }
                }
            }

            REQUEST_CODE_MEDIA_PICKER -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A captured photo or video is read from the picker's shared repository, not
                    // from the intent. For selected ids, the picker repository is asked for those
                    // items and only the URI of the first item it returns is used. With a missing
                    // or empty id list, null is passed to setMediaUri.
                    if ((data != null && data.hasExtra("extra_captured_media"))) {
                        MediaPicker.getRepository().capturedMediaItem?.let {
                            composeViewModel.setMediaUri(it.uri)
                        }
                    } else if ((data != null && data.hasExtra("extra_selected_media_item_ids"))) {
                        (data.getIntegerArrayListExtra("extra_selected_media_item_ids") ?: emptyList<Int>())
                            .let { MediaPicker.getRepository().getMediaItems(it).firstOrNull()?.uri }
                            .let {
                                composeViewModel.setMediaUri(it)
                            }
                    }
                }
            }
        }
    }

    /**
     * Each edit's text, start and count are forwarded so the view model can decide whether a
     * suggestion lookup should begin.
     */
    override fun onTextChanged(text: CharSequence, start: Int, count: Int) {
        composeViewModel.invokeSuggestionLookupEvent(
            text,
            start,
            count
        )
    }

    /**
     * Hands the editor's structured text back to the view model, which is also where the textData
     * observer gets the text it pushes into the editor.
     */
    override fun afterTextChanged(textData: TextData) {
        composeViewModel.setTextData(textData)
    }

    /**
     * The suggestion panel and the pinned buttons never show together. Leaving autocomplete mode
     * shows the buttons again, and entering it hides them.
     */
    private fun exitAutoCompleteMode() {
        (findViewById(R.id.suggestion) as SuggestionView).hide()
        findViewById<ConstraintLayout>(R.id.pinned_button_container).visibility = View.VISIBLE
    }

    private fun enterAutoCompleteMode() {
        (findViewById(R.id.suggestion) as SuggestionView).show()
        findViewById<ConstraintLayout>(R.id.pinned_button_container).visibility = View.GONE
    }

    /**
     * Besides leaving autocomplete mode, this resets the suggestion panel so old results don't
     * come back the next time it opens.
     */
    private fun finishSuggestionsLookup() {
        exitAutoCompleteMode()
        (findViewById(R.id.suggestion) as SuggestionView).reset()
    }

    /**
     * Picking a suggested profile asks the view model to insert it as a mention.
     */
    override fun onAutoCompleteItemClicked(profile: Mentionable) {
        composeViewModel.invokeInsertMentionEvent(profile)
    }
}
