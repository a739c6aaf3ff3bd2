package com.nordetia.android.tagging.v2.selectable.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.tagging.v2.common.view.TaggableFilterView
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.tagging.v2.selectable.view.recyclerview.TagSelectionAdapter
import com.nordetia.android.tagging.v2.selectable.viewmodel.TagSelectionViewModel
import com.nordetia.android.tagging.v2.selectable.viewmodel.TagSelectionViewModelImpl
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import timber.log.Timber

/**
 * Argument keys for the tag selection sheet.
 */
private const val EXTRA_MESSAGE_IDS = "extra_message_ids"
private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"
private const val EXTRA_MATCH_ALL = "extra_match_all"
/**
 * Unitless; whatever converts it to pixels decides the scale.
 */
private const val POPUP_MENU_WIDTH = 175f
private const val EXTRA_TAG_LIMIT = "extra_tag_limit"

/**
 * A [BottomSheetDialogFragment] that displays the list of available tags which can be applied to a message.
 *
 * @see [getInstance]
 */
class TagSelectionBottomSheetFragment : InjectableBottomSheetDialogFragment() {
  //region VARIABLES
  override val layoutResourceId: Int = R.layout.tag_selection_fragment

  /**
   * lazy initialized view model
   */
  private val viewModel: TagSelectionViewModel by viewModels<TagSelectionViewModelImpl> { viewModelFactory }

  /**
   * A lazy initialized list popup menu
   */
  private val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
    ListPopupWindowFactory<String>(requireActivity())
  }

  /**
   * A lazy initialized adapter for list popup items
   */
  private val overflowArrayAdapter: ArrayAdapter<String> by lazy {
    // Item order matters: the overflow listener can tell select-all from deselect-all by position.
    ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_dropdown_item).apply {
      add(getString(R.string.select_all))
      add(getString(R.string.deselect_all))
    }
  }

  /**
   * An [Inject]ed [ListMenuItemDecorator]
   */
  @Inject
  lateinit var itemDecorator: ListMenuItemDecorator

  /**
   * An [Inject]ed [LinearLayoutManager]
   */
  @Inject
  lateinit var linearLayoutManager: LinearLayoutManager

  /**
   * An [Inject]ed [TagSelectionAdapter]
   */
  @Inject
  lateinit var tagsAdapter: TagSelectionAdapter

  //endregion

  //region FACTORY

  companion object {
    const val TAG = "tag_selection_fragment"

    /**
     * Factory method for easier initialization and syntax of [TagSelectionBottomSheetFragment].
     *
     * @param messageIds  Collection of messageIds to display any selected tags
     * @param tagLimit  The maximum amount of tags the user is able to select
     *
     * @return A new [TagSelectionBottomSheetFragment]
     */
    @JvmOverloads
    @JvmStatic
    fun getInstance(messageIds: Collection<String>, tagLimit: Int? = null): BottomSheetDialogFragment {
      return TagSelectionBottomSheetFragment().apply {
        arguments = Bundle().apply {
          // Copied into an ArrayList because Bundle only stores lists of that concrete type; read
          // back when tags are reported to the parent activity.
          putStringArrayList("extra_message_ids", ArrayList(messageIds))
          // Stored with putSerializable so a null limit can be kept, which an Int-only put could
          // not express.
          putSerializable("extra_tag_limit", tagLimit)
        }
      }
    }

    /**
     * Factory method for easier initialization and syntax of this class.
     *
     * @param messageId  The id of the message to tag
     * @param selectedTags  Pre-selected tags to display for the task
     * @param tagLimit  The maximum amount of tags the user is able to select
     *
     * @return A new [TagSelectionBottomSheetFragment]
     *
     * @see [TaggableView]
     */
    @JvmOverloads
    @JvmStatic
    fun getInstance(messageId: String, selectedTags: Set<Tag>, tagLimit: Int? = null): BottomSheetDialogFragment {
      // Create a new fragment for the message and add the selected tags
      return getInstance(listOf(messageId), tagLimit).apply {
        // The arguments Bundle was just created by the collection overload, so it is never null
        // here; the safe call only keeps the compiler satisfied.
        arguments?.putParcelableArrayList("extra_selected_tags", ArrayList(selectedTags))
      }
    }

    /**
     * Factory method for easier initialization and syntax of this class.
     *
     * @param selectedTags The [Tag]s that are Pre-selected
     * @param tagLimit The maximum amount of tags the user is able to select
     * @param matchAll Whether all selected [Tag]s must match
     */
    @JvmStatic
    @JvmOverloads
    fun getInstance(selectedTags: Set<Tag>, tagLimit: Int? = null, matchAll: Boolean? = null): BottomSheetDialogFragment {
      return TagSelectionBottomSheetFragment().apply {
        arguments = Bundle().apply {
          putParcelableArrayList("extra_selected_tags", ArrayList(selectedTags))
          putSerializable("extra_tag_limit", tagLimit)
          putSerializable("extra_match_all", matchAll)
        }
      }
    }
  }

  //endregion

  //region BOTTOM SHEET METHODS

  /**
   * Implementation of [InjectableBottomSheetDialogFragment.onCreateDialog]
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    dialog.setOnShowListener {
      behavior?.run {
        state = BottomSheetBehavior.STATE_EXPANDED
        // Hideable is cleared while drags are cancelled below, so the sheet does not hide from
        // user gestures.
        isHideable = false
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
          override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Keep the sheet expanded instead of letting it be dragged
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
              // Resetting to expanded on every drag start keeps the sheet pinned open, so with
              // cancel also disabled it closes only through dismiss().
              this@run.state = BottomSheetBehavior.STATE_EXPANDED
            }
          }

          override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
      }
    }

    return dialog.apply {
      // Not cancelable, so back press and outside taps do not close it; leaving goes through the
      // view model's Dismiss event, which runs after a confirm.
      setCancelable(false)
    }
  }

  /**
   * Override of [BottomSheetDialogFragment.onViewCreated]
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // retrieve selections and pass to main setup method - if fail then create empty Collection instead
    super.onViewCreated(view, savedInstanceState)
    // A null limit is stored as a null Serializable, so this safe cast yields null and the view
    // model gets no limit; any non-Int value also becomes null.
    val tagLimit: Int? = arguments?.getSerializable("extra_tag_limit") as? Int
    // Only the selected-tags and tag-set factories put this key; the collection-of-ids factory
    // leaves it absent, so setup starts from an empty selection.
    val selectedTags: Collection<Tag> = (arguments?.getParcelableArrayList<Tag>("extra_selected_tags") ?: emptyList())
    // Only the tag-set factory writes this key; otherwise matchAll stays null and the view model
    // decides the initial switch state.
    val matchAll: Boolean? = arguments?.getSerializable("extra_match_all") as? Boolean
    setup(selectedTags, tagLimit, matchAll)
  }

  /**
   * Removes the item decoration before the view is destroyed.
   */
  override fun onDestroyView() {
    // Remove the item decoration added in setup
    requireView()
        .findViewById<RecyclerView>(R.id.recycler_view)
        .removeItemDecoration(itemDecorator)

    // The decoration is removed before super so requireView() still returns the view.
    super.onDestroyView()
  }

  /**
   * Implementation of [InjectableBottomSheetDialogFragment.setupBottomSheetBehavior]
   */
  override fun setupBottomSheetBehavior(view: View) {
    // Make the bottom sheet fill the screen height
    view.layoutParams.height = UIUtils.getScreenHeight(view.context)
  }

  //endregion

  //region INITIAL SETUP

  // Initializes the view model and sets up the view
  private fun setup(selectedTags: Collection<Tag>, tagLimit: Int?, matchAll: Boolean?) {
    // Must run before the observers are attached so the first emitted values reflect these
    // arguments.
    viewModel.initialize(selectedTags.toSet(), tagLimit, matchAll)
    setupSearchBar()
    setupFilterToolbar()
    setupMatchTagsView()
    setupRecyclerView()
    // Observers are registered last because several of them look up views and listeners set up by
    // the earlier steps.
    setupObservers()
  }

  //endregion

  //region MAIN OBSERVERS

  // Initialize live data observers
  private fun setupObservers() {
    // Bulk selection is only wired when allowed; a later false value does not remove listeners
    // already set.
    viewModel.allowBulkSelectionLiveData.observe(viewLifecycleOwner) { updateBasedOnSelection ->
      if (updateBasedOnSelection) setupBulkSelection()
    }

    viewModel.matchAllLiveData.observe(viewLifecycleOwner) { matchAllLiveData ->
      matchAllLiveData?.let {
        requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view)
            .setSelected(it)
      }
    }

    viewModel.showMatchAllLiveData.observe(viewLifecycleOwner) { showMatch ->
      requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view)
          .setVisibility(if (showMatch) View.VISIBLE else View.GONE)
    }

    viewModel.tagsUIDataLiveData.observe(viewLifecycleOwner) { tagsUIModel ->
      tagsAdapter.submitList(tagsUIModel)
    }

    viewModel.selectedTagChipsLiveData.observe(viewLifecycleOwner) { tagChips ->
      // populate and update filter view with selected tags and counts
      requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
          .populateChips(tagChips)
    }

    // EventObserver is used so each UI event is handled once even when the view is recreated and
    // LiveData replays its last value.
    viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { tagsUIEvent ->
      when (tagsUIEvent) {
        // close the bottom sheet
        is TagsUIEvent.Dismiss                    -> dismiss()
        // notify fragment container that tags have been updated
        is TagsUIEvent.NotifyTagsUpdated          -> {
          // retrieve correct callback method to execute based on communication from callee
          val messageIds = arguments
              ?.getStringArrayList("extra_message_ids")
              ?: emptyList()

          notifyTagsUpdated(
              messageIds = messageIds,
              selectedTags = tagsUIEvent.selectedTags,
              unselectedTags = tagsUIEvent.unselectedTags
          )
        }
        // error message strings
        is TagsUIEvent.ShowErrorMessage.ErrorMessage   -> SproutSnackbar.showOnTop(view, tagsUIEvent.errorMessage)
        is TagsUIEvent.ShowErrorMessage.ErrorMessageId -> SproutSnackbar.showOnTop(view, tagsUIEvent.errorMessageResId)
      }
    })

    viewModel.getSaveCalendarMessageApiCall().observe(viewLifecycleOwner) { event ->
      when (event?.status) {
        // The success event is raised only after the save reports success, never on a pending
        // status.
        Status.SUCCESS -> viewModel.invokeSavedCalendarMessageEvent()
        // A failed save only shows a message and leaves the sheet open so the user can retry.
        Status.ERROR   -> SproutSnackbar.showWithFallback(context, event.messageResourceId)
        else           -> Unit
      }
    }
  }

  // Set up the search view query listener
  private fun setupSearchBar() {
    requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).setOnQueryChanged(
        TagSelectionBottomSheetFragmentClickListeners.searchQueryListener(viewModel)
    )
  }

  // Set up the filter toolbar click listeners and hide its handle bar
  private fun setupFilterToolbar() {
    requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
        .setOnClickListener { linearLayoutManager.scrollToPosition(0) }

    requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
        .setEndIconClickListener { viewModel.onClickConfirm() }

    requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).toggleHandleBarVisibility(false)
  }

  // Set up the match all tags on / off clicker
  private fun setupMatchTagsView() {
    requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).setOnClickListener {
      requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).let {
        // Only the view is toggled; the value is read back when notifying a TaggableFilterView.
        it.setSelected(!it.isSelected())
      }
    }
  }

  // Set up the recyclerview view, adapter and click listener
  private fun setupRecyclerView() {
    requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
      layoutManager = linearLayoutManager

      adapter = tagsAdapter
      // Paired with the removal in onDestroyView; the injected decorator would otherwise be added
      // again on each view recreation.
      addItemDecoration(itemDecorator)
      tagsAdapter.onClickTag = TagSelectionBottomSheetFragmentClickListeners.tagClickListener(viewModel)
    }
  }

  // Set up the filter toolbar for bulk selection and clicker
  private fun setupBulkSelection() {
    tagsAdapter.onLongClick = TagSelectionBottomSheetFragmentClickListeners.bulkSelectionLongClickListener(viewModel)

    // lets the user select all currently filtered tags and select / deselect based off context
    requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).run {
      toggleOverflowMenu(true)
      setOnClickOverflowMenu(
          TagSelectionBottomSheetFragmentClickListeners.overflowMenuClickListener(filterToolbarSearchView = this, fragment = this@TagSelectionBottomSheetFragment))
    }
  }
  //endregion

  //region HELPER

  /**
   * Passes the [selectedTags] and [unselectedTags] on: saves the calendar message when one is being edited, otherwise
   * notifies the parent activity if it implements [TaggableView] or [TaggableFilterView].
   */
  private fun notifyTagsUpdated(
      messageIds: Collection<String>,
      selectedTags: Collection<Tag>,
      unselectedTags: Collection<Tag>
  ) {
    when {
      // Editing a calendar message takes priority over the activity callbacks; the result comes
      // back through the save API call observed in setupObservers.
      viewModel.isEditingCalendarMessage() -> viewModel.invokeSaveCalendarMessageEvent()
      activityContext is TaggableView      -> {
        // A single id uses the single-message callback; zero ids fall to the plural callback with
        // an empty collection rather than failing on first().
        when (messageIds.size) {
          1    -> (activityContext as TaggableView).onTagsUpdated(
              messageId = messageIds.first(),
              selectedTags = selectedTags,
              unselectedTags = unselectedTags
          )
          else -> (activityContext as TaggableView).onTagsUpdated(
              messageIds = messageIds,
              selectedTags = selectedTags,
              unselectedTags = unselectedTags
          )
        }
      }
      activityContext is TaggableFilterView -> {
        (activityContext as TaggableFilterView).onTagsUpdated(
            selectedTags = selectedTags,
            unselectedTags = unselectedTags,
            matchAllTags = requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).isSelected()
        )
      }
      else                                 -> Timber.e("Tags Bottom Sheet Fragment - Parent activity does not " +
                                                           "implement TaggableActivity to communicate updates.")
    }
  }
  //endregion
}
