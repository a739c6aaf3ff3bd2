/*
 * Shows a combined approve/reject control. A tap swaps it for a single expanded approve or reject
 * button, which then fires the caller's listener. Callers attach an optional reject-reason view
 * with withRejectReason and the actions with setActionListeners. collapse restores the combined
 * layout and hides that reason view.
 */
package com.nordetia.android.legacy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.nordetia.android.databinding.ApproveRejectButtonBinding

class ApproveRejectButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var rejectReasonView: View? = null
    val binding = ApproveRejectButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The first tap only expands the control. Approval itself fires from approveButtonFull's
        // listener, set in setActionListeners.
        binding.acceptButton.setOnClickListener {
            binding.approveButtonFull.visibility = View.VISIBLE
            binding.hybridButtonLayout.visibility = View.GONE
        }

        binding.rejectButton.setOnClickListener {
            binding.rejectButtonFull.visibility = View.VISIBLE
            binding.hybridButtonLayout.visibility = View.GONE
            rejectReasonView?.visibility = View.VISIBLE
        }
    }

    fun withRejectReason(view: View): ApproveRejectButton {
        rejectReasonView = view
        return this
    }

    fun setActionListeners(approve: OnClickListener, reject: OnClickListener) {
        binding.approveButtonFull.setOnClickListener(approve)
        binding.rejectButtonFull.setOnClickListener(reject)
    }

    fun collapse() {
        val currentButton = when {
            // When neither full button is visible, reject is picked, so collapsing an already
            // collapsed control just re-shows the combined layout.
            binding.approveButtonFull.visibility == View.VISIBLE -> binding.approveButtonFull
            else -> binding.rejectButtonFull
        }
        binding.hybridButtonLayout.visibility = View.VISIBLE
        currentButton.visibility = View.GONE
        rejectReasonView?.visibility = View.GONE
    }

    fun isCollapsed(): Boolean {
        return binding.hybridButtonLayout.visibility == View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Drops the held reason view on detach. After re-attaching, withRejectReason must be
        // called again or the reason view stays untouched.
        rejectReasonView = null
        super.onDetachedFromWindow()
    }
}
