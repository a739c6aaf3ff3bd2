/*
 * A bottom sheet dialog that hosts the asset library filter flow and turns the view model's events
 * into navigation. Toolbar back and confirm taps go to the view model. Its UI events and chosen
 * nav items come back through two observers. Authors and Tags open as separate dialogs on the
 * injected fragment manager. Type and Digest swap inside the sheet's own container, and the
 * toolbar title and start icon change with each screen. The container starts on the digest screen.
 */
package com.nordetia.android.assetlibrary.filter.general.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.authors.view.AssetFilterAuthorsFragment
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetFilterTypesFragment
import com.nordetia.android.assetlibrary.filter.general.viewmodel.AssetFilterViewModel
import com.nordetia.android.assetlibrary.filter.general.viewmodel.AssetsFilterViewModelImpl
import com.nordetia.android.assetlibrary.filter.tags.view.AssetFilterTagsFragment
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import javax.inject.Inject

class AssetLibraryGeneralBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    private val layoutResourceId: Int =
        R.layout.asset_library_general_bottom_sheet_fragment

    @Inject
    lateinit var fm: FragmentManager
    /**
     * The fragment makes no navigation or dismissal decision of its own; it forwards clicks to
     * this view model and reacts to its two streams.
     */
    private val viewModel: AssetFilterViewModel by bindViewModel<AssetsFilterViewModelImpl>()

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Runs from onViewCreated, so each view!! here and in the observers relies on the view still
     * existing when the code runs.
     */
    private fun setup() {
        setupObservers()
        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).setStartIconClickListener {
            viewModel.onClickBack()
        }
        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).setEndIconVisible(true)
        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).setEndIconClickListener {
            viewModel.onClickConfirm()
        }
        // The digest screen is added only when the container is empty, so a child fragment
        // restored after recreation is not replaced.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, AssetFilterDigestFragment()).commit()
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer stops with the view rather than with the
        // fragment.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is AssetFilterUIEvent.DismissFilter -> dismiss()
                is AssetFilterUIEvent.NavigateBackOnce -> {
                    // One child screen is popped when the back stack holds any. With nothing left
                    // to go back to, the whole sheet closes instead.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        // After a pop the toolbar returns to the generic filters title with no
                        // start icon.
                        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                            .setTitle(R.string.filters)
                        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                            .setStartIconVisible(false)
                    } else {
                        dismiss()
                    }
                }
                else -> {}
            }
        })

        // Authors and Tags appear as their own dialogs on fm, not inside this sheet's container.
        viewModel.selectedNavItemLiveData.observe(viewLifecycleOwner, EventObserver { item ->
            when (item) {
                is AssetFilterNavItem.Authors -> {
                    // The tag check keeps a second dialog from stacking on one already showing.
                    if (fm.findFragmentByTag("asset_library_authors_filter_fragment") == null)
                        AssetFilterAuthorsFragment().show(fm, "asset_library_authors_filter_fragment")
                }
                is AssetFilterNavItem.Tags -> {
                    // The same tag check as for authors guards against showing the tags dialog
                    // twice.
                    if (fm.findFragmentByTag("asset_library_tags_filter_fragment") == null)
                        AssetFilterTagsFragment().show(fm, "asset_library_tags_filter_fragment")
                }
                else -> {

                    // Type maps to the types screen; any other item falls through to the digest
                    // screen.
                    val (fragment, tag) = when (item) {
                        is AssetFilterNavItem.Type -> AssetFilterTypesFragment() to ""
                        else -> AssetFilterDigestFragment() to ""
                    }
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        // Digest gets no start icon. Every other screen gets the back arrow, which
                        // the click listener set in setup sends to onClickBack.
                        if(item is AssetFilterNavItem.Digest) {
                            view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                                .setStartIconVisible(false)
                        } else {
                            view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                                .setStartIcon(R.drawable.fa_5_mobile_24_px_back)
                        }
                        view!!.findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                            .setTitle(item.titleResId)
                        // The replace goes on the back stack, so a later NavigateBackOnce can pop
                        // back to the previous screen.
                        childFragmentManager.addOnBackStackWithAnimations({
                            replace(R.id.container, fragment, tag)
                        }, "")
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Public tag constant for this dialog; nothing in this class reads it.
         */
        const val TAG = "asset_library_filter_fragment"
    }
}
