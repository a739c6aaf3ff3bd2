/*
 * Shows six reaction icons in a popup window whose content is this view itself; a caller attaches
 * listeners with one of the two setClickListeners variants and then opens the popup with
 * showPopupAtAnchor. The variant that takes a message updates a separate like button, records the
 * chosen reaction on the message, hands the request to InlineActionHandler, closes the popup and
 * logs an analytics event. The callback variant only passes the chosen Reaction on and closes the
 * popup. Analytics fields set through eventScreenName and eventSection go into one shared
 * eventBuilder, which sendAnalytics fills in further before each event.
 */
package com.nordetia.android.views.inlineactions

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.nordetia.android.R
import com.nordetia.android.action.Reaction
import com.nordetia.android.action.actionhandler.InlineActionHandler
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage

class FacebookReactionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it exists before any listener or showPopupAtAnchor can use it; each
     * dismiss call in the listeners closes this one window.
     */
    private var popupWindow: PopupWindow
    /**
     * One builder is shared across all events from this view, so values written into it carry over
     * from one logged event to the next.
     */
    var eventBuilder = Event.Builder("Message Action")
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

    init {
        // Inflating with this as the root attaches the bar's children to this layout, which is
        // what lets the findViewById calls below find the fb_react_* views.
        inflate(context, R.layout.fb_reactions_bar, this)

        // Content is this view at wrap_content size, so the popup is as large as the inflated
        // reaction bar.
        popupWindow = PopupWindow(
            this,
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With the background drawable set below, these let a touch outside the popup, or a key
        // such as back, close it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        popupWindow.setBackgroundDrawable(
            context.resources.getDrawable(
                R.drawable
                    .rounded_white_container, null
            )
        )
        // Elevation in pixels draws a shadow under the rounded white background.
        popupWindow.elevation = 10.0f
    }

    /**
     * Only written by the message variant of setClickListeners; the listeners there use the
     * parameter directly.
     */
    private var actionHandler: InlineActionHandler? = null

    /**
     * Replaces any listeners set earlier on the six icons, including those from the callback
     * variant.
     */
    fun setClickListeners(
        authRepository: AuthRepository,
        inboxMessage: InboxMessage,
        actionHandler: InlineActionHandler,
        likeButton: ImageView
    ) {
        this.actionHandler = actionHandler
        // Read once at setup, so every listener passes the icon the like button had when listeners
        // were attached, not when a reaction is clicked.
        val oldIcon = likeButton.getDrawable()

        val likeView = findViewById<ImageView>(R.id.fb_react_like)
        likeView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                // The like button is updated on screen before the handler is called.
                likeButton.setImageResource(Reaction.FB_LIKE.resId)
                likeButton.isSelected = true
                // The likes map is keyed by network_id, so a new reaction replaces the earlier one
                // for the same network id.
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_LIKE.type
                // The handler gets the like button and its earlier icon along with the chosen
                // reaction.
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_LIKE, likeButton, oldIcon
                )
                // The popup closes before the analytics event is logged.
                popupWindow.dismiss()

                // getName returns a string resource id, resolved here into the message type text;
                // the reaction's type string becomes the secondary action.
                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_LIKE.type
                )
            }
        })

        val heartView = findViewById<ImageView>(R.id.fb_react_love)
        heartView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                likeButton.setImageResource(Reaction.FB_LOVE.resId)
                likeButton.isSelected = true
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_LOVE.type
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_LOVE, likeButton, oldIcon
                )
                popupWindow.dismiss()

                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_LOVE.type
                )
            }
        })

        val hahaView = findViewById<ImageView>(R.id.fb_react_haha)
        hahaView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                likeButton.setImageResource(Reaction.FB_HAHA.resId)
                likeButton.isSelected = true
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_HAHA.type
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_HAHA, likeButton, oldIcon
                )
                popupWindow.dismiss()

                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_HAHA.type
                )
            }
        })

        val wowView = findViewById<ImageView>(R.id.fb_react_wow)
        wowView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                likeButton.setImageResource(Reaction.FB_WOW.resId)
                likeButton.isSelected = true
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_WOW.type
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_WOW, likeButton, oldIcon
                )
                popupWindow.dismiss()

                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_WOW.type
                )
            }
        })

        val sadView = findViewById<ImageView>(R.id.fb_react_sad)
        sadView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                likeButton.setImageResource(Reaction.FB_SAD.resId)
                likeButton.isSelected = true
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_SAD.type
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_SAD, likeButton, oldIcon
                )
                popupWindow.dismiss()

                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_SAD.type
                )
            }
        })

        val angryView = findViewById<ImageView>(R.id.fb_react_angry)
        angryView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                likeButton.setImageResource(Reaction.FB_ANGRY.resId)
                likeButton.isSelected = true
                inboxMessage.likes[inboxMessage.network_id] = Reaction.FB_ANGRY.type
                actionHandler.reactToFacebookPost(
                    authRepository,
                    inboxMessage, Reaction
                        .FB_ANGRY, likeButton, oldIcon
                )
                popupWindow.dismiss()

                sendAnalytics(
                    context.resources.getString(inboxMessage.getType().getName()),
                    Reaction.FB_ANGRY.type
                )
            }
        })
    }

    /**
     * Only forwards the Reaction to the caller: unlike the other variant it changes no message
     * state, calls no handler and logs no analytics.
     */
    fun setClickListeners(onReactionSelected: (Reaction) -> Unit) {
        val fbReactionButtons = listOf(
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_like), Reaction.FB_LIKE),
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_love), Reaction.FB_LOVE),
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_haha), Reaction.FB_HAHA),
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_wow), Reaction.FB_WOW),
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_sad), Reaction.FB_SAD),
            FacebookReactionButton(findViewById<ImageView>(R.id.fb_react_angry), Reaction.FB_ANGRY),
        )

        // Each lambda captures its own reactionButton, so every icon reports its own reaction.
        fbReactionButtons.forEach { reactionButton ->
            reactionButton.view.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    onReactionSelected(reactionButton.reaction)
                    popupWindow.dismiss()
                }
            })
        }
    }

    /**
     * @param eventType specifies the message type for analytics reporting
     */
    private fun sendAnalytics(eventType: String, secondaryAction: String) {
        // Each call writes name, section, method, message type, secondary action and network into
        // the shared builder before build; screen name is not set here and keeps the value given
        // through eventScreenName.
        Analytics.log(
            eventBuilder.name("Like")
                .section("Inbox")
                .method("Inline Actions")
                .messageType(eventType)
                .secondaryAction(secondaryAction)
                .network("Facebook")
                .build()
        )
    }

    /**
     * The anchor supplies the screen position and the window used to show the popup.
     */
    fun showPopupAtAnchor(anchor: View) {
        val compatView = anchor
        val xy = IntArray(2)
        // xy receives the anchor's screen x at index 0 and y at index 1; only y is used.
        compatView.getLocationOnScreen(xy)
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // With NO_GRAVITY the offsets are absolute from the top left. x is a quarter of the
        // horizontal dpi, so xdpi 420 gives 105 px; y is the anchor's top minus 200 px, so an
        // anchor at y 900 puts the popup at 700.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (displayMetrics.xdpi / 4).toInt(), xy[1] - 200)
    }

    /**
     * Pairs each icon view with the reaction it reports, for the listener loop in the callback
     * variant.
     */
    data class FacebookReactionButton(val view: View, val reaction: Reaction)
}
