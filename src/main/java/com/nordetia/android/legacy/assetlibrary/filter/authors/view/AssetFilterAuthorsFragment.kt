/*
 * Full-screen bottom-sheet fragment where the user searches, selects and bulk-selects authors for
 * the asset library filter. Input flows one way into AssetFilterAuthorsViewModel: search queries,
 * author taps, long presses, overflow select or deselect all, and confirm. The view model's
 * LiveData flows back into the injected adapter's list and into the toolbar's chips. setup runs on
 * each onViewCreated and wires the toolbar, the RecyclerView, the adapter callbacks and then the
 * observers. onDestroyView takes the view pieces apart again before it releases the binding.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels

import com.nordetia.android.R
import com.nordetia.android.databinding.AssetFilterAuthorsFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.authors.view.recyclerview.AssetsFilterAuthorsAdapter
import com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel.AssetFilterAuthorsViewModel
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Popup width before UIUtils.getUnitInPixels converts it to pixels for the current context.
 */
private const val POPUP_MENU_WIDTH = 175f

@AndroidEntryPoint
class AssetFilterAuthorsFragment : Hilt_AssetFilterAuthorsFragment() {

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    private val viewModel: AssetFilterAuthorsViewModel by viewModels()

    @Inject
    lateinit var authorsAdapter: AssetsFilterAuthorsAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Created lazily because requireActivity throws until the fragment is attached.
     */
    private val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory(requireActivity())
    }

    /**
     * The labels added here are matched as strings in the overflow click handler, so any change to
     * these entries must also change the when branches.
     */
    private val overflowArrayAdapter: ArrayAdapter<String?> by lazy {
        ArrayAdapter<String?>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item
        ).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private var _binding: AssetFilterAuthorsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AssetFilterAuthorsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // Detaches the injected decorator from the old RecyclerView; this has to run before
        // _binding is cleared, because binding throws afterwards.
        binding.recyclerView.removeItemDecoration(itemDecorator)

        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        setupSearchBar()

        // Gives the adapter an image loader tied to this fragment.
        authorsAdapter.imageLoader = imageLoaderFactory.from(this)

        binding.filterToolbar.apply {
            setOnClickListener {
                // Qualified so that it uses the fragment's binding inside the toolbar's apply
                // block; tapping the toolbar jumps the list back to the top.
                this@AssetFilterAuthorsFragment.binding.recyclerView.scrollToPosition(0)
            }

            setStartIconClickListener { dismiss() }
            // The selection is committed through onClickConfirm before the sheet closes; the start
            // icon only dismisses, without confirming.
            setEndIconClickListener {
                viewModel.onClickConfirm()
                dismiss()
            }

            onClickOverflowMenu = {
                Timber.d("Asset Library Filter Authors - On Click Overflow Menu.")
                val listPopupMenu = listPopupMenuFactory.get(overflowArrayAdapter, "")

                listPopupMenu.anchorView = it
                listPopupMenu.width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)

                listPopupMenu.setOnItemClickListener { _, _, position, _ ->
                    when (overflowArrayAdapter.getItem(position)) {
                        // Items are resolved by their localized label, so select all calls
                        // onClickBulkSelect(true), deselect all calls it with false, and anything
                        // else is only logged.
                        getString(R.string.select_all) -> viewModel.onClickBulkSelect(true)
                        getString(R.string.deselect_all) -> viewModel.onClickBulkSelect(false)
                        else -> Timber.e("Asset Filter Authors - Invalid Overflow Item: ${overflowArrayAdapter.getItem(position)}")
                    }

                    // The popup closes after any item click, including one that was not
                    // recognized.
                    listPopupMenu.dismiss()
                }

                listPopupMenu.show()
            }

            toggleHandleBarVisibility(false)
            setTitle(R.string.authors)
            setStartIcon(R.drawable.ic_arrow_left)
            setStartIconVisible(true)
        }

        binding.recyclerView.apply {
            adapter = authorsAdapter

            addItemDecoration(itemDecorator)
        }

        // The adapter's callbacks only forward to the view model, which owns the selection state.
        authorsAdapter.apply {
            onClickAuthor = { authorModel, isSelected ->
                viewModel.onClickAuthor(authorModel, isSelected)
            }

            onLongClickAuthor = {
                viewModel.onLongClickAuthor()
            }
        }

        // Observers are registered last so that the first emission reaches an adapter that is
        // already attached to the RecyclerView.
        setupObservers()
    }

    private fun setupObservers() {
        // Scoped to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // not doubled when it is recreated.
        viewModel.authorsDataLiveData.observe(viewLifecycleOwner) {
            authorsAdapter.setAuthorsData(it)
        }

        viewModel.selectedAuthorChips.observe(viewLifecycleOwner) { chips ->
            binding.filterToolbar.populateChips(chips)
        }
    }

    private fun setupSearchBar() {
        binding.filterToolbar.apply {
            toggleSearchBar(true)
            hint = getString(R.string.search_authors)
            // Each query change calls filterAuthors, and the filtered list comes back through
            // authorsDataLiveData.
            onQueryChanged = { query ->
                viewModel.filterAuthors(query)
            }
        }
    }

}
