/*
 * Shows a list of Google My Business option types, with the fragment's tag deciding whether post
 * types or button types are listed. Hilt injects the adapter and the divider, and the view model
 * comes from viewModels on this fragment. After the view is inflated, the RecyclerView, then the
 * toolbar close icon, then the LiveData observers are set up, so the adapter is attached before
 * any data arrives. A tap on an item goes to the view model's selectOptionType, and each LiveData
 * emission replaces the adapter's data list.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.GoogleMyBusinessOptionsTypeListFragmentBinding
import com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModel
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoogleMyBusinessOptionsTypeListFragment: Hilt_GoogleMyBusinessOptionsTypeListFragment() {

    private var _binding: GoogleMyBusinessOptionsTypeListFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var optionsTypeListAdapter: OptionsTypeListAdapter
    @Inject
    lateinit var listItemDivider: SimpleDividerItemDecoration

    /**
     * With no owner argument, viewModels scopes the view model to this fragment, so it outlives
     * each view that the fragment creates.
     */
    private val viewModel by viewModels<GoogleMyBusinessOptionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GoogleMyBusinessOptionsTypeListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupToolbar()
        setupObservers()
    }

    private fun setupViews() {
        // A bound method reference passes each clicked item straight to the view model.
        optionsTypeListAdapter.onOptionsTypeItemClick = viewModel::selectOptionType
        binding.optionsTypeListRecyclerView.apply {
            adapter = optionsTypeListAdapter
            addItemDecoration(listItemDivider)
        }
    }

    private fun setupToolbar() {
        binding.optionsTypeListToolbar.apply {
            setEndIconVisible(true)
            // Tapping the end icon dismisses this screen.
            setEndIconClickListener { dismiss() }
        }
    }

    // The fragment tag selects which option list is shown
    private fun setupObservers() {
        // Any tag other than these two literals registers no observer, which leaves both the
        // toolbar title and the list unset.
        when(tag) {
            "post_type" -> viewModel.availablePostTypes.observe(viewLifecycleOwner) { optionTypes ->
                binding.optionsTypeListToolbar.setTitle(R.string.post_type)
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so this callback never reaches a cleared binding. The title is set
                // again on every emission.
                optionsTypeListAdapter.optionsTypeDataList = optionTypes
            }
            "button_type" -> viewModel.availableButtonTypes.observe(viewLifecycleOwner) { optionTypes ->
                binding.optionsTypeListToolbar.setTitle(R.string.button_type)
                optionsTypeListAdapter.optionsTypeDataList = optionTypes
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before _binding is cleared, because binding throws once it is null. It
        // detaches the injected divider from the outgoing RecyclerView.
        binding.optionsTypeListRecyclerView.removeItemDecoration(listItemDivider)
        _binding = null
    }

}
