/*
 * Shows a full-screen bottom sheet where the user searches, selects and confirms tags, optionally
 * with show-untagged and match-all switches. getInstance packs the optional arguments into the
 * Bundle; onViewCreated reads them back, and setup hands them to the view model before wiring the
 * toolbar, switches, adapter and observers, in that order. User actions go to the view model,
 * whose LiveData streams drive the list, chips, switch states and UI events. On NotifyTagsUpdated,
 * the result either goes to the host activity as TaggableView or TaggableFilterView, or is saved
 * as a calendar message when the view model reports calendar editing.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.databinding.TagSelectionFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.tagging.v2.common.view.TaggableFilterView
import com.nordetia.android.legacy.tagging.v2.common.view.TaggableView
import com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview.TagSelectionAdapter
import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModel
import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModelImpl
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import javax.inject.Inject
import timber.log.Timber

/**
 * Argument keys shared by getInstance and the readers in this fragment; getInstance writes a key
 * only when its value is non-null.
 */
private const val EXTRA_MESSAGE_IDS = "extra_message_ids"
private const val EXTRA_MATCH_ALL = "extra_match_all"
private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"
private const val EXTRA_TAG_LIMIT = "extra_tag_limit"
private const val EXTRA_SHOW_UNTAGGED = "extra_show_untagged"
private const val POPUP_MENU_WIDTH = 175f

class TagSelectionBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: TagSelectionFragmentBinding? = null

    override val bottomSheetType: BottomSheetType
        get() = BottomSheetType.FULLSCREEN
    override fun getLayoutResourceId() = R.layout.tag_selection_fragment

    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    @Inject lateinit var tagsAdapter: TagSelectionAdapter

    /**
     * Lazy because requireActivity() throws before the fragment is attached.
     */
    private val listPopupMenuFactory by lazy { ListPopupWindowFactory<String>(requireActivity()) }

    /**
     * Holds the two overflow labels; the popup click handler matches items by these same strings,
     * so text here and there must stay in step.
     */
    private val overflowArrayAdapter: ArrayAdapter<String?> by lazy {
        ArrayAdapter<String?>(requireActivity(), android.R.layout.simple_spinner_dropdown_item).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    /**
     * Scoped to this fragment and created by the injected viewModelFactory as a
     * TagSelectionViewModelImpl.
     */
    private val viewModel: TagSelectionViewModel by viewModels<TagSelectionViewModelImpl> {
        viewModelFactory
    }

    /**
     * Throws when read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = TagSelectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or wrongly typed arguments become null, or an empty list for tags; a null
        // showUntagged later hides the untagged switch.
        setup(
            selectedTags = arguments?.getParcelableArrayList(EXTRA_SELECTED_TAGS) ?: emptyList(),
            tagLimit = arguments?.getSerializable(EXTRA_TAG_LIMIT) as? Int,
            showUntagged = arguments?.getSerializable(EXTRA_SHOW_UNTAGGED) as? Boolean,
            matchAll = arguments?.getSerializable(EXTRA_MATCH_ALL) as? Boolean,
        )
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, since binding throws afterwards; the injected
        // decorator outlives this view and is detached from the old RecyclerView.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup(
        selectedTags: Collection<Tag>,
        tagLimit: Int?,
        showUntagged: Boolean?,
        matchAll: Boolean?,
    ) {
        // initialize runs before any listener or observer is wired, so no UI callback reaches the
        // view model before it has its arguments.
        viewModel.initialize(
            selectedTags = selectedTags.toSet(),
            tagLimit = tagLimit,
            showUntagged = showUntagged,
            matchAll = matchAll,
        )

        setupSearchToolbar()
        setupFilterSwitches(showUntagged, matchAll)
        setupAdapter()
        setupObservers()
    }

    private fun setupObservers() {
        // Bulk selection is set up only on a true value; a later false does not undo an earlier
        // setup.
        viewModel.allowBulkSelectionLiveData.observe(viewLifecycleOwner) { showMenu ->
            if (showMenu) {
                setupBulkSelection()
            }
        }
        // Null values leave the switch's current selection untouched.
        viewModel.showUntaggedLiveData.observe(viewLifecycleOwner) { showUntaggedView ->
            showUntaggedView?.let { binding.showUntaggedView.isSelected = it }
        }
        viewModel.matchAllLiveData.observe(viewLifecycleOwner) { matchTagsView ->
            matchTagsView?.let { binding.matchTagsView.isSelected = it }
        }
        // Only the match-all switch takes its visibility from the view model; the untagged
        // switch's visibility is fixed in setupFilterSwitches.
        viewModel.showMatchAllLiveData.observe(viewLifecycleOwner) { show ->
            binding.matchTagsView.isVisible = show
        }
        viewModel.tagsUIDataLiveData.observe(viewLifecycleOwner) { tagsUIData ->
            tagsAdapter.submitList(tagsUIData)
        }
        viewModel.selectedTagChipsLiveData.observe(viewLifecycleOwner) { chips ->
            binding.filterToolbar.populateChips(chips)
        }
        // The when covers each TagsUIEvent subtype; error messages appear as snackbars shown on
        // this fragment's view.
        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is TagsUIEvent.Dismiss -> dismiss()
                    is TagsUIEvent.NotifyTagsUpdated -> {
                        // Message ids come from the arguments, not the view model; when absent, an
                        // empty list is passed on.
                        val ids = arguments?.getStringArrayList(EXTRA_MESSAGE_IDS) ?: emptyList()
                        notifyTagsUpdated(ids, event.selectedTags, event.unselectedTags)
                    }
                    is TagsUIEvent.ShowErrorMessage.ErrorMessage -> {
                        SproutSnackbar.showOnTop(view, event.errorMessage)
                    }
                    is TagsUIEvent.ShowErrorMessage.ErrorMessageId -> {
                        SproutSnackbar.showOnTop(view, event.errorMessageResId)
                    }
                }
            },
        )
        // A successful save fires the view model's saved event; an error shows a snackbar only
        // when it carries a label, and any other state is ignored.
        viewModel.saveCalendarMessageApiCall.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResponseState.Success -> viewModel.invokeSavedCalendarMessageEvent()
                is ApiResponseState.Error -> {
                    result.label?.let { errorMessage ->
                        SproutSnackbar.showWithFallback(requireContext(), errorMessage.getDisplayName(resources))
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupSearchToolbar() {
        with(binding.filterToolbar) {
            // Every query change is passed to viewModel.filterTags.
            onQueryChanged = TagSelectionBottomSheetFragmentSetupSearchToolbarClosure1x1(viewModel)
            // Tapping the toolbar scrolls the list back to the top, and the end icon confirms the
            // selection through the view model.
            setOnClickListener { this@TagSelectionBottomSheetFragment.binding.recyclerView.scrollToPosition(0) }
            setEndIconClickListener { viewModel.onClickConfirm() }
            toggleHandleBarVisibility(show = false)
        }
    }

    private fun setupFilterSwitches(
        showUntagged: Boolean?,
        matchAll: Boolean?,
    ) {
        binding.showUntaggedView.apply {
            // The untagged switch is visible only when a value was passed in, for example hidden
            // when getInstance got showUntagged = null.
            isVisible = showUntagged != null
            showUntagged?.let { isSelected = it }
            setOnClickListener { viewModel.onClickShowUntagged() }
        }
        binding.matchTagsView.apply {
            matchAll?.let { isSelected = it }
            setOnClickListener { viewModel.onClickMatchAll() }
        }
    }

    private fun setupAdapter() {
        with(binding.recyclerView) {
            adapter = tagsAdapter
            addItemDecoration(itemDecorator)
        }
        // Each tag click is forwarded to viewModel.onClickTag with the tag and its selected flag.
        tagsAdapter.onClickTag = TagSelectionBottomSheetFragmentSetupAdapterClosure2(viewModel)
    }

    private fun setupBulkSelection() {
        // Long-press handling and the overflow menu are attached only once the view model allows
        // bulk selection.
        tagsAdapter.onLongClick = TagSelectionBottomSheetFragmentSetupBulkSelectionClosure(viewModel)

        with(binding.filterToolbar) {
            toggleOverflowMenu(show = true)
            // A new popup is built on every overflow click and anchored to the tapped view.
            onClickOverflowMenu = { anchor ->
                listPopupMenuFactory.get(overflowArrayAdapter, "")
                    .apply {
                        anchorView = anchor
                        // The width of 175 is converted to pixels for the current context.
                        width = UIUtils.getUnitInPixels(context, 175f)
                        setOnItemClickListener { _, _, position, _ ->
                            when (overflowArrayAdapter.getItem(position)) {
                                getString(R.string.select_all) -> viewModel.onBulkSelect(selectAll = true)
                                getString(R.string.deselect_all) -> viewModel.onBulkSelect(selectAll = false)
                                else ->
                                    Timber.e(
                                        "Report Detail Filter Team Members - " +
                                            "Invalid Overflow Item: ${overflowArrayAdapter.getItem(position)}",
                                    )
                            }
                            dismiss()
                        }
                    }
                    .show()
            }
        }
    }

    private fun notifyTagsUpdated(
        messageIds: Collection<String>,
        selectedTags: Collection<Tag>,
        unselectedTags: Collection<Tag>,
    ) {
        // The sheet counts as a filter picker only when the view model holds non-null values for
        // both matchAll and showUntagged.
        val isFilterWrapper = viewModel.matchAllLiveData.value != null &&
            viewModel.showUntaggedLiveData.value != null
        // Calendar editing comes first: the save is requested, and the outcome arrives through
        // saveCalendarMessageApiCall. Otherwise the host must be a TaggableView for message
        // tagging or a TaggableFilterView for filters, the latter receiving the switches' current
        // isSelected states; any other host only gets a log line.
        if (viewModel.isEditingCalendarMessage()) {
            viewModel.invokeSaveCalendarMessageEvent()
        } else if (!isFilterWrapper && requireActivity() is TaggableView) {
            (requireActivity() as TaggableView).onTagsUpdated(messageIds, selectedTags, unselectedTags)
        } else if (isFilterWrapper && requireActivity() is TaggableFilterView) {
            (requireActivity() as TaggableFilterView).onTagsFilterOptionsUpdated(
                addedTags = selectedTags,
                removedTags = unselectedTags,
                showUntagged = binding.showUntaggedView.isSelected,
                matchAll = binding.matchTagsView.isSelected,
            )
        } else {
            Timber.e("Tags Bottom Sheet Fragment - Parent activity does not implement TaggableActivity to communicate updates.")
        }
    }

    companion object {
        const val TAG = "tag_selection_fragment"

        /**
         * Null parameters leave their keys out of the Bundle. For example,
         * getInstance(selectedTags = setOf(t)) later reads tagLimit, showUntagged and matchAll as
         * null, so the untagged switch stays hidden.
         */
        @JvmStatic
        fun getInstance(
            messageIds: Collection<String>? = null,
            selectedTags: Set<Tag>? = null,
            tagLimit: Int? = null,
            showUntagged: Boolean? = null,
            matchAll: Boolean? = null,
        ): BottomSheetDialogFragment {
            return TagSelectionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    messageIds?.let {
                        // Bundle accepts only ArrayList here, so each collection is copied into
                        // one.
                        putStringArrayList(EXTRA_MESSAGE_IDS, ArrayList(it))
                    }
                    selectedTags?.let {
                        putParcelableArrayList(EXTRA_SELECTED_TAGS, ArrayList(it))
                    }
                    tagLimit?.let {
                        putSerializable(EXTRA_TAG_LIMIT, it)
                    }
                    showUntagged?.let {
                        putSerializable(EXTRA_SHOW_UNTAGGED, it)
                    }
                    matchAll?.let {
                        putSerializable(EXTRA_MATCH_ALL, it)
                    }
                }
            }
        }
    }
}
