/*
 * Hosts the asset filter bottom sheet and keeps its filter pages in the child fragment manager, so
 * moving between pages stays inside the sheet. The view is inflated through a view binding, and
 * the digest page goes into the container only on first creation. The toolbar's start and end
 * icons report to the view model as back and confirm. Observers start after the binding exists,
 * because the code reacting to events reads the binding.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryGeneralBottomSheetFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment
import com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel.AssetFilterViewModel
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssetLibraryGeneralBottomSheetFragment : Hilt_AssetLibraryGeneralBottomSheetFragment() {

    companion object {
        const val TAG = "asset_library_filter_fragment"
    }

    internal val viewModel by viewModels<AssetFilterViewModel>()

    private var _binding: AssetLibraryGeneralBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager; attaching here as well
        // would add the view twice.
        _binding =
            AssetLibraryGeneralBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The digest screen is pushed as the first child back stack entry, so a single back press
        // after it still finds an entry to pop. A sheet recreated with its pages restored keeps
        // them.
        if (childFragmentManager.findFragmentById(R.id.asset_library_filters_container) == null) {
            childFragmentManager.addOnBackStackWithAnimations({
                replace(
                    R.id.asset_library_filters_container,
                    AssetFilterDigestFragment(),
                    "asset_library_digest_filter_fragment"
                )
            }, "")
        }
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected while the fragment itself
        // lives on; binding reads after this point throw.
        _binding = null
    }

    /**
     * Must run from onViewCreated or later, since it reads binding.
     */
    private fun setup() {
        setupObservers()
        // The toolbar only forwards clicks to the view model, which decides whether back pops a
        // page or closes the sheet.
        with(binding.filterToolbar) {
            setStartIconClickListener {
                viewModel.onClickBack()
            }
            setEndIconVisible(true)
            setEndIconClickListener {
                viewModel.onClickConfirm()
            }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // The closure runs each time the view reaches STARTED and is cancelled when it drops
            // below, so events are not handled while the sheet is in the background.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1(this@AssetLibraryGeneralBottomSheetFragment)
            )
        }
    }
}
