/*
 * Shows task status filter choices as a list in a bottom sheet dialog and passes user actions to a
 * TaskFilterViewModel scoped to this fragment. Adapter taps and the toolbar end icon call the view
 * model, which pushes back the list to display and a DismissFilter event that closes the dialog.
 * Lifecycle order matters: onCreateDialog builds the dialog, onCreateView inflates the binding,
 * onViewCreated wires listeners and observers, onStart sizes the sheet, and onDestroyView detaches
 * the decorator and clears the binding.
 */
package com.nordetia.android.legacy.tasks.filter.view.status

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.databinding.TaskFilterStatusBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.tasks.filter.view.status.recyclerview.TaskStatusAdapter
import com.nordetia.android.legacy.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.legacy.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.legacy.views.bottomsheet.dialog.NectarBottomSheetDialog
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskFilterStatusFragment : Hilt_TaskFilterStatusFragment() {

    companion object {
        const val TAG = "task_filter_status_fragment"
    }

    private var _binding: TaskFilterStatusBottomSheetFragmentBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView sets _binding to null; any access outside
     * that window throws.
     */
    private val binding: TaskFilterStatusBottomSheetFragmentBinding get() = _binding!!


    @Inject lateinit var statusAdapter: TaskStatusAdapter

    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    private val viewModel: TaskFilterViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        _binding = TaskFilterStatusBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Runs on every start; if the dialog or this container is missing, the sheet is left
            // unconfigured.
            val sheet = findViewById<View>(R.id.design_bottom_sheet)
            sheet?.apply {
                configureView(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NectarBottomSheetDialog(requireContext(), R.style.FilterBottomSheetDialogTheme)
    }

    private fun configureView(sheet : View) {
        // The sheet's height follows its content instead of a fixed size.
        sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // With both flags set, dragging the sheet down hides it directly instead of stopping at a
        // collapsed peek height.
        BottomSheetBehavior.from(sheet).apply {
            isHideable = true
            skipCollapsed = true
        }

        dialog?.window?.setWindowAnimations(R.style.dialog_slide_animation)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator stays on the fragment across view recreations, so it is detached
        // here and added again in setupListAndAdapter. This must run before _binding is cleared,
        // or the binding getter throws.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.filterToolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }

        setupListAndAdapter()
        setupObservers()
    }

    private fun setupListAndAdapter() {
        // These are method references bound to this fragment's view model, so each tap updates the
        // filter state there.
        statusAdapter.onClickAll = viewModel::onClickAllStatus
        statusAdapter.onClickOpen = viewModel::onClickOpenStatus
        statusAdapter.onClickClosed = viewModel::onClickClosedStatus

        binding.recyclerView.apply {
            adapter = statusAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each emitted
        // list replaces the adapter contents.
        viewModel.statusUIDataLiveData.observe(viewLifecycleOwner) { statusUIData ->
            statusAdapter.submitList(statusUIData)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when(uiEvent) {
                is TaskFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

}
