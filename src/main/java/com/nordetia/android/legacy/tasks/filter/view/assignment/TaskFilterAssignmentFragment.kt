/*
 * Shows task assignment choices in a bottom-sheet dialog and passes the user's taps to
 * TaskFilterViewModel. onCreateView inflates the binding, and onViewCreated then wires the confirm
 * icon, the adapter callbacks and the LiveData observers. onStart shapes the sheet once the dialog
 * is showing. Each new assignment list from the view model is submitted to the adapter, and a
 * DismissFilter event closes the dialog.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.databinding.TaskFilterAssignmentBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview.TaskAssignmentAdapter
import com.nordetia.android.legacy.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.legacy.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.legacy.views.bottomsheet.dialog.NectarBottomSheetDialog
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskFilterAssignmentFragment  : Hilt_TaskFilterAssignmentFragment() {
    private var _binding: TaskFilterAssignmentBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var assignmentAdapter: TaskAssignmentAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private val viewModel: TaskFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TaskFilterAssignmentBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the dialog has no view with the design_bottom_sheet id, the sheet is left
        // unconfigured.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            configureView(sheet)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NectarBottomSheetDialog(
            requireContext(),
            R.style.FilterBottomSheetDialogTheme
        )
    }

    private fun configureView(sheet: View) {
        // With WRAP_CONTENT the sheet is only as tall as its content. skipCollapsed together with
        // isHideable makes a downward drag hide the sheet instead of stopping at a collapsed peek
        // height.
        sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isHideable = true
        behavior.skipCollapsed = true
        dialog?.window?.setWindowAnimations(R.style.dialog_slide_animation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // This runs while the binding is still valid, because _binding is set to null only after
        // super.onDestroyView.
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
        // The callbacks are assigned before the adapter is attached, so the first rows it binds
        // can already report taps.
        assignmentAdapter.onClickMe = viewModel::onClickAssignToMe
        assignmentAdapter.onClickTeam = viewModel::onClickAssignToTeam

        binding.recyclerView.apply {
            adapter = assignmentAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupObservers() {
        viewModel.assignmentUIDataLiveData.observe(viewLifecycleOwner, { assignmentUIData ->
            assignmentAdapter.submitList(assignmentUIData)
        })

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when(uiEvent) {
                is TaskFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

    companion object {
        const val TAG = "task_filter_assignment_fragment"
    }
}
