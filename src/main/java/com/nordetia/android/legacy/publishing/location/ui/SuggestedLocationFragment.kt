/*
 * Shows location suggestions in an autocomplete field and lets the user pick one. Typed text goes
 * to a view model shared with the host activity. The fragment watches that view model's suggestion
 * results to toggle a progress bar, dim the field, fill the adapter and open the dropdown. Picking
 * an item stores it as the selected network location and asks the view model to move to the
 * network list screen. On detach the fragment clears the shared query and social selection.
 */
package com.nordetia.android.legacy.publishing.location.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FragmentSuggestedLocationBinding
import com.nordetia.android.legacy.publishing.location.viewmodel.LocationViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestedLocationFragment : Hilt_SuggestedLocationFragment() {
    override fun getScreenTitle(): String = this::class.java.simpleName

    private var _binding: FragmentSuggestedLocationBinding? = null
    private lateinit var suggestionSearchViewAdapter: SuggestedLocationAdapter

    /**
     * Scoped to the activity, so other fragments of the same activity share the query, the
     * selection and the navigation requests made here.
     */
    private val locationViewModel: LocationViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Throws if read outside the window that starts in onCreateView, when _binding is assigned.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSuggestedLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
    }

    private fun setupViews() {
        // Starts with no items; the list is filled only when a SUCCESS result arrives.
        suggestionSearchViewAdapter = SuggestedLocationAdapter(requireActivity(), listOf())
        binding.suggestions.apply {
            setAdapter(suggestionSearchViewAdapter)
            setOnItemClickListener { _, _, position, _ ->
                binding.suggestions.setText("")
                locationViewModel.setSelectedNetworkLocation(suggestionSearchViewAdapter.getItem(position))
                locationViewModel.navigateTo(LocationNetworkListFragment.TAG)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Only query once at least two non-blank characters were typed
                override fun afterTextChanged(s: Editable) {
                    // For example, "a" sends nothing, while "ab" calls setLocationsQuery("ab").
                    if (!s.isBlank() && s.length > 1) {
                        locationViewModel.setLocationsQuery(s.toString())
                        binding.suggestions.setShowAlways(false)
                    }
                }
            })
        }
    }

    private fun observeEvents() {
        locationViewModel.suggestedLocations.observe(viewLifecycleOwner) {
            // A null result has no status and falls through to the else branch, so nothing
            // changes.
            when (it?.status) {
                Status.LOADING -> {
                    binding.apply {
                        suggestionsProgressBar.visibility = View.VISIBLE
                        // The field stays half transparent until a SUCCESS or ERROR result sets
                        // alpha back to 1.
                        suggestions.alpha = .5f
                    }
                }

                Status.SUCCESS -> {
                    binding.suggestionsProgressBar.visibility = View.INVISIBLE
                    // Assumes every SUCCESS result carries non-null data; a null list would throw
                    // here.
                    suggestionSearchViewAdapter.setLocationItems(it.data!!)
                    binding.suggestions.showAutoComplete()

                    binding.suggestions.alpha = 1f
                }
                Status.ERROR -> {
                    binding.apply {
                        suggestionsProgressBar.visibility = View.INVISIBLE
                        SproutSnackbar.showWithFallback(requireActivity(), it.messageResourceId)
                        suggestions.alpha = 1f
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onDetach() {
        with(locationViewModel) {
            // Resets state on the activity-scoped view model, which outlives this fragment.
            setSelectedSocial(null)
            setLocationsQuery(null)
        }

        super.onDetach()
    }

    companion object {
        @JvmField
        val TAG: String = SuggestedLocationFragment::class.java.simpleName
    }
}
