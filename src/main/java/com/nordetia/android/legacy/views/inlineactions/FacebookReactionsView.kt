package com.nordetia.android.legacy.views.inlineactions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.databinding.FbReactionsBarBinding
import com.nordetia.android.legacy.action.Reaction

class FacebookReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The bar inflates itself into this layout and then serves as the popup's content view, so the
     * same instance is shown in the popup window.
     */
    val binding = FbReactionsBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val popupWindow: PopupWindow

    init {
        // Initialize PopupWindow
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Auto-dismiss when tapping outside
        popupWindow.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_white_container, null))

        // Add shadow effect
        popupWindow.elevation = 10f
    }

    /**
     * Each setter forwards the new value to eventBuilder, so replacing eventBuilder afterwards
     * drops both values until they are set again.
     */
    var eventScreenName = ""
        set(value) {
            field = value
            eventBuilder.screenName(value)
        }

    var eventSection = ""
        set(value) {
            field = value
            eventBuilder.section(value)
        }

    var eventBuilder = Event.Builder("Message Action")

    // Set click listeners for reaction buttons
    fun setClickListeners(onReactionSelected: (Reaction) -> Unit) {
        // Each reaction enum is paired with its button here; a button left out of this list gets
        // no click listener.
        val reactions = arrayOf(
            FacebookReactionButton(binding.fbReactLike, Reaction.FB_LIKE),
            FacebookReactionButton(binding.fbReactLove, Reaction.FB_LOVE),
            FacebookReactionButton(binding.fbReactHaha, Reaction.FB_HAHA),
            FacebookReactionButton(binding.fbReactWow, Reaction.FB_WOW),
            FacebookReactionButton(binding.fbReactSad, Reaction.FB_SAD),
            FacebookReactionButton(binding.fbReactAngry, Reaction.FB_ANGRY)
        )

        reactions.forEach { button ->
            button.view.setOnClickListener {
                onReactionSelected(button.reaction)
                // The callback runs before the popup closes, so the popup is still showing while
                // it runs.
                popupWindow.dismiss()  // Dismiss PopupWindow when reaction is selected
            }
        }
    }

    // Function to show the PopupWindow anchored to a specific view
    fun showPopupAtAnchor(anchor: View) {
        // Get the location of the anchor view on the screen in absolute coordinates
        // This gives you the x and y position of the anchor view relative to the top-left corner of the screen.
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        val displayMetrics = context.resources.displayMetrics

        // Only the anchor's y is used: x is a quarter of the screen's horizontal dpi, not the
        // anchor's x. The popup sits 200 px above the anchor's top, so an anchor within 200 px of
        // the screen top gives a negative y.
        popupWindow.showAtLocation(
            anchor, // Parent view
            Gravity.NO_GRAVITY, // No gravity to specify exact coordinates
            (displayMetrics.xdpi / 4).toInt(), // x position
            location[1] - 200 // y position (above the anchor)
        )
    }

    // Data class to store reaction button view and corresponding reaction enum
    data class FacebookReactionButton(val view: View, val reaction: Reaction)
}
