/*
 * Two-step approve/reject control. The first tap on the accept or reject button in the hybrid
 * layout hides that layout and reveals the matching full button. A click on the full button runs
 * the listener given to setActionListeners. The reject path also shows the optional reason view
 * passed to withRejectReason. collapse brings back the hybrid layout and hides the revealed button
 * and the reason view.
 */
package com.nordetia.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.nordetia.android.R

class ApproveRejectButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  private var rejectReasonView: View? = null

  init {
    inflate(context, R.layout.approve_reject_button, this)
    findViewById<View>(R.id.accept_button)
      .setOnClickListener {
        findViewById<AppCompatButton>(R.id.approve_button_full).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.hybrid_button_layout).isVisible = false
      }

    findViewById<View>(R.id.reject_button)
      .setOnClickListener {
        findViewById<AppCompatButton>(R.id.reject_button_full).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.hybrid_button_layout).isVisible = false
        rejectReasonView?.visibility = View.VISIBLE
      }
  }

  /**
   * Returns this so the call can be chained after construction.
   */
  fun withRejectReason(view: View): ApproveRejectButton {
    rejectReasonView = view
    return this
  }

  fun setActionListeners(approve: OnClickListener, reject: OnClickListener) {
    findViewById<AppCompatButton>(R.id.approve_button_full).setOnClickListener(approve)
    findViewById<AppCompatButton>(R.id.reject_button_full)
      .setOnClickListener(reject)
  }

  fun collapse() {
    // The visible full button is the one that was revealed; if approve is hidden, reject is taken
    // as the revealed one.
    val clickedButtonId =
      if (findViewById<AppCompatButton>(R.id.approve_button_full).isVisible) {
        R.id.approve_button_full
      } else {
        R.id.reject_button_full
      }
    findViewById<LinearLayout>(R.id.hybrid_button_layout).isVisible = true
    findViewById<AppCompatButton>(clickedButtonId).isVisible = false
    rejectReasonView?.isVisible = false
  }

  /**
   * True means the hybrid pair is showing, so no choice is pending.
   */
  fun isCollapsed() = findViewById<LinearLayout>(R.id.hybrid_button_layout).isVisible

  override fun onDetachedFromWindow() {
    // drop the reference to the attached reject reason view
    rejectReasonView = null
    super.onDetachedFromWindow()
  }
}
