/*
 * Builds a collapsible section with a titled header, an arrow check box and a ViewSwitcher that
 * shows either a RecyclerView or an empty-content text. Construction inflates the layout and reads
 * the title, subtitle, fixed height, initial expanded state and animation duration from XML. It
 * then waits for first layout to record the heights of both switcher children. Toggling the check
 * box, directly or through the header, rotates the arrow and animates the current child's height
 * in step with it. The switcher's child follows the adapter's item count, which an observer
 * registered in setAdapter keeps current.
 */
package com.nordetia.android.publishing.calendar.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R

class ExpandableContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Full height the RecyclerView child grows to when expanded. It is set once after first
     * layout, from the XML height if that is positive and from the measured height otherwise, and
     * stays 0 until then.
     */
    private var expandedContentHeight: Float = 0F
    /**
     * Full height of the empty-content text when expanded, taken from its measured height after
     * first layout.
     */
    private var expandedEmptyContentHeight: Float = 0F
    private var animDuration: Long = DEFAULT_ANIMATION_DURATION.toLong()
    /**
     * Called when the empty-content text is tapped. It does nothing unless the owner replaces it.
     */
    var onEmptyContentClicked: () -> Unit = {}

    init {
        inflate(context, R.layout.expandable_content_view_layout, this)
        setupInitialViewsState(attrs)
    }

    private fun setupInitialViewsState(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableContentView, 0, 0
        ).apply {
            // The TypedArray is recycled in finally, so it is released even if a lookup or read
            // below throws.
            try {
                // Attributes are read by position in the ExpandableContentView styleable array,
                // not by name, so these indices must match that array's order.
                val title = getString(4)
                val subtitle = getString(3)
                val height =
                    getDimension(2, 0F)
                val initialState =
                    getBoolean(1, false)
                animDuration = getInt(
                    0,
                    DEFAULT_ANIMATION_DURATION
                ).toLong()

                // With no title the whole header container is hidden, which also removes its
                // click-to-toggle target. A missing subtitle hides only the subtitle text.
                title?.let {
                    findViewById<TextView>(R.id.content_title).text = it
                } ?: run {
                    findViewById<ConstraintLayout>(R.id.content_title_container).visibility = GONE
                }

                subtitle?.let {
                    findViewById<TextView>(R.id.content_subtitle).text = it
                } ?: run {
                    findViewById<TextView>(R.id.content_subtitle).visibility = GONE
                }

                // Listeners are attached before the initial checked state is applied below, so
                // setting that state goes through the same animation path as a user toggle.
                setupListeners()

                // Aligns the empty-content text with the title once the title has been laid out
                findViewById<TextView>(R.id.content_title).apply {
                    // If the title is already laid out, its x is final and is used at once.
                    // Otherwise a one-shot listener, which removes itself on its first call,
                    // applies the same margin after layout.
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        val params = this@ExpandableContentView.findViewById<TextView>(R.id.content_empty).layoutParams
                                as MarginLayoutParams
                        // x is the title's left offset within its parent, e.g. 48 px there gives
                        // the empty text a 48 px start margin.
                        params.marginStart = x.toInt()
                        this@ExpandableContentView.findViewById<TextView>(R.id.content_empty).layoutParams = params
                    } else {
                        addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                removeOnLayoutChangeListener(this)
                                val params = this@ExpandableContentView.findViewById<TextView>(R.id.content_empty).layoutParams
                                        as MarginLayoutParams
                                params.marginStart = x.toInt()
                                this@ExpandableContentView.findViewById<TextView>(R.id.content_empty).layoutParams = params
                            }
                        })
                    }
                }

                findViewById<ViewSwitcher>(R.id.content_view_switcher).findViewById<View>(R.id.content_recycler_view)
                    .apply {
                        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                            // A positive XML height wins, e.g. 300 px is used even if the list
                            // measures 800 px. With the default 0, the measured height is taken.
                            expandedContentHeight = if (height > 0) height else measuredHeight.toFloat()
                        } else {
                            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View?,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    removeOnLayoutChangeListener(this)
                                    expandedContentHeight =
                                        if (height > 0) height else measuredHeight.toFloat()
                                }
                            })
                        }
                    }

                findViewById<ViewSwitcher>(R.id.content_view_switcher).findViewById<TextView>(R.id.content_empty)
                    .apply {
                        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                            expandedEmptyContentHeight = measuredHeight.toFloat()
                        } else {
                            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View?,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    removeOnLayoutChangeListener(this)
                                    expandedEmptyContentHeight = measuredHeight.toFloat()
                                }
                            })
                        }
                    }

                findViewById<ViewSwitcher>(R.id.content_view_switcher).apply {
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        // This is applied only once the switcher is laid out, so the heights
                        // recorded above exist when the checked listener animates. CompoundButton
                        // notifies only on a real change, so an initial state equal to the current
                        // one starts no animation.
                        this@ExpandableContentView.findViewById<CheckBox>(R.id.content_expand_collapse).isChecked =
                            initialState
                    } else {
                        addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                removeOnLayoutChangeListener(this)
                                this@ExpandableContentView.findViewById<CheckBox>(R.id.content_expand_collapse).isChecked =
                                    initialState
                            }
                        })
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    private fun setupListeners() {
        // The target height depends on which switcher child is showing at toggle time: the list's
        // recorded height or the empty text's.
        findViewById<CheckBox>(R.id.content_expand_collapse).setOnCheckedChangeListener { _, isChecked ->
            findViewById<ViewSwitcher>(R.id.content_view_switcher).let { viewSwitcher ->
                val currentChildView = viewSwitcher.currentView
                toggleContentVisibility(
                    currentChildView,
                    if (currentChildView == findViewById<RecyclerView>(R.id.content_recycler_view)) {
                        expandedContentHeight
                    } else {
                        expandedEmptyContentHeight
                    }, isChecked
                )
            }
        }

        findViewById<ConstraintLayout>(R.id.content_title_container).setOnClickListener {
            findViewById<CheckBox>(R.id.content_expand_collapse).apply {
                // Flipping the check box here, rather than animating directly, routes header taps
                // through the single checked-change listener.
                isChecked = !isChecked
            }
        }

        findViewById<TextView>(R.id.content_empty).setOnClickListener {
            onEmptyContentClicked.invoke()
        }
    }

    private fun toggleContentVisibility(
        view: View, height: Float, expanded: Boolean
    ) {
        // Expanding turns the arrow from 0 to 180 degrees, and collapsing turns it from 180 back
        // to 0.
        val rotationFrom = if (expanded) 0F else 180F
        val rotationTo = if (expanded) 180F else 0F
        val animator = ObjectAnimator.ofFloat(
            findViewById<CheckBox>(R.id.content_expand_collapse),
            OBJECT_ANIMATOR_PROPERTY_NAME, rotationFrom, rotationTo
        )

        // The content height follows the arrow rotation: 0 degrees collapsed, 180 degrees fully expanded
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float

            val layoutParams = view.layoutParams
            // Scales the stored full height by the rotation fraction, e.g. height 600 at 90
            // degrees gives 300. Collapsing ends at 0 and expanding ends at the full height.
            layoutParams.height = (height * value / 180).toInt()
            view.layoutParams = layoutParams
        }
        animator.duration = animDuration
        animator.start()
    }

    /**
     * Keeps the switcher in step with adapter changes once setAdapter has registered it.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            val list = findViewById<RecyclerView>(R.id.content_recycler_view)
            // Switches to the empty child only when a removal leaves no items.
            if (list.adapter?.itemCount == 0) {
                updateContentView(false)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            val list = findViewById<RecyclerView>(R.id.content_recycler_view)
            // Only an insert starting at position 0 switches to the list, e.g. the first batch
            // into an empty adapter. Inserts elsewhere leave the displayed child as it is.
            if (positionStart == 0 && list.adapter != null) {
                if (list.adapter!!.itemCount > 0) {
                    updateContentView(true)
                }
            }
        }

        override fun onChanged() {
            super.onChanged()
            val list = findViewById<RecyclerView>(R.id.content_recycler_view)
            // A full data change works out the child again from the count, treating a missing
            // adapter as 0 items.
            updateContentView((list.adapter?.itemCount ?: 0) > 0)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>) {
        val list = findViewById<RecyclerView>(R.id.content_recycler_view)
        // Unregisters from the previous adapter first so it no longer drives this view, then
        // registers on the new one before attaching it.
        list.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        adapter.registerAdapterDataObserver(adapterDataObserver)
        list.adapter = adapter
        // Sets the starting child from the current count, since the observer reacts only to later
        // changes.
        updateContentView(adapter.itemCount > 0)
    }

    private fun updateContentView(hasContent: Boolean) {
        // Child 1 is shown when there are items and child 0 otherwise. These indices follow the
        // switcher's child order in the inflated layout.
        if (hasContent) {
            findViewById<ViewSwitcher>(R.id.content_view_switcher).displayedChild = 1
        } else {
            findViewById<ViewSwitcher>(R.id.content_view_switcher).displayedChild = 0
        }
    }

}

/**
 * Animation duration in milliseconds used when the XML attribute is absent.
 */
private const val DEFAULT_ANIMATION_DURATION = 250

/**
 * View property animated on the check box. As a string, it is resolved by name at runtime.
 */
private const val OBJECT_ANIMATOR_PROPERTY_NAME = "rotation"
