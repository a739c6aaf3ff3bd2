/*
 * Shows the reminder filter in a dismissable sheet with a toolbar and puts a digest screen into
 * its child container once the view is created. Toolbar taps go to the view model. The view model
 * answers with one-shot UI events that are observed for the view's lifetime. Those events close
 * the sheet, step back through the child back stack or open the authors picker. The view binding
 * is valid only from onCreateView until onDestroyView.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.ReminderFilterGeneralBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.publishing.reminder.filter.view.ReminderFilterUIEvent
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsFragment
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestFragment
import com.nordetia.android.legacy.publishing.reminder.filter.viewmodel.ReminderFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderFilterGeneralBottomSheetFragment : Hilt_ReminderFilterGeneralBottomSheetFragment() {

    private var _binding: ReminderFilterGeneralBottomSheetFragmentBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val filterViewModel: ReminderFilterViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = ReminderFilterGeneralBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // Runs from onViewCreated, so viewLifecycleOwner is available for the observer here.
        setupObservers()

        // toolbar
        binding.filterToolbar.setStartIconClickListener {
            filterViewModel.onClickBack()
        }
        binding.filterToolbar.setEndIconClickListener {
            filterViewModel.onClickConfirm()
        }
        binding.filterToolbar.setEndIconVisible(true)

        // start with default digest fragment
        childFragmentManager.beginTransaction()
                .replace(R.id.container, ReminderFilterDigestFragment())
                .commit()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is ReminderFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
                is ReminderFilterUIEvent.NavigateBackOnce -> {
                    val backStackCount = childFragmentManager.backStackEntryCount
                    // For example, with one entry, popping goes back and the toolbar returns to
                    // its root state: no start icon, the confirm icon shown and the filters title.
                    if (backStackCount > 0) {
                        childFragmentManager.popBackStack()
                        binding.filterToolbar.apply {
                            setStartIconVisible(false)
                            setEndIconVisible(true)
                            setTitle(R.string.filters)
                        }
                    } else {
                        dismiss()
                    }
                }
                is ReminderFilterUIEvent.NavigateToAuthors -> {
                    // The authors picker goes on this sheet's own fragment manager, not the child
                    // one; the tag lookup stops repeated events from stacking a second copy.
                    val alreadyShowing = requireFragmentManager()
                            .findFragmentByTag("reminder_filter_authors_fragment")

                    if (alreadyShowing == null) {
                        ReminderFilterAuthorsFragment().show(requireFragmentManager(), "reminder_filter_authors_fragment")
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "reminder_filter_general_fragment"
    }
}
