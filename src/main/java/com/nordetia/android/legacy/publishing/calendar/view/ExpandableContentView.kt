/*
 * Builds a collapsible section: a title row with a checkable toggle, an optional subtitle, and a
 * switcher holding an empty placeholder and a RecyclerView. Styled attributes set the texts, a
 * height cap, the starting state and the animation duration. Heights measured after first layout
 * are stored in fields, and the toggle's listener animates the toggle's rotation while scaling the
 * shown child's height to match. An adapter observer picks between list and placeholder as items
 * change, and setAdapter moves that observer to each new adapter.
 */
package com.nordetia.android.legacy.publishing.calendar.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ExpandableContentViewLayoutBinding

/**
 * In milliseconds; used when collapseExpandAnimDuration is not set.
 */
private const val DEFAULT_ANIMATION_DURATION = 250
/**
 * The toggle's rotation is animated, and the same animated value drives the content height.
 */
private const val OBJECT_ANIMATOR_PROPERTY_NAME = "rotation"

class ExpandableContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ExpandableContentViewLayoutBinding =
        ExpandableContentViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var animDuration: Long = 0L
    /**
     * Stays 0 until the RecyclerView has laid out, so toggling before that animates toward zero
     * height.
     */
    private var expandedContentHeight = 0f
    private var expandedEmptyContentHeight = 0f

    var onEmptyContentClicked: (() -> Unit) = {}

    init {
        setupInitialViewsState(attrs)
    }

    private fun setupInitialViewsState(attrs: AttributeSet?) {
        // The typed array is recycled in finally, even if reading an attribute throws.
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableContentView, 0, 0)
        try {
            val titleStr = a.getString(R.styleable.ExpandableContentView_titleText)
            val subtitleStr = a.getString(R.styleable.ExpandableContentView_subtitleText)

            // A value of 0 means no cap, and the list's measured height is used instead.
            val maxContentHeight =
                a.getDimension(R.styleable.ExpandableContentView_maxContentHeight, 0f)
            val initiallyExpanded =
                a.getBoolean(R.styleable.ExpandableContentView_initiallyExpanded, false)

            val animDurationInt = a.getInt(
                R.styleable.ExpandableContentView_collapseExpandAnimDuration,
                DEFAULT_ANIMATION_DURATION
            )
            animDuration = animDurationInt.toLong()

            // A missing title hides the whole container, which is also the tap target that flips
            // the toggle.
            if (titleStr != null) {
                binding.contentTitle.text = titleStr
            } else {
                binding.contentTitleContainer.visibility = GONE
            }

            if (subtitleStr != null) {
                binding.contentSubtitle.text = subtitleStr
            } else {
                binding.contentSubtitle.visibility = GONE
            }

            // Listeners are set before the deferred isChecked below, so an initially expanded
            // state runs through the same listener and animation.
            setupListeners()

            // add placeholder margin start based on title text
            binding.contentTitle.doOnLayout {
                // Aligns the placeholder's start with the title's x position.
                val params = binding.contentEmpty.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = it.x.toInt()
                binding.contentEmpty.layoutParams = params
            }

            // grab expanded content height necessary for animating the content's height
            binding.contentRecyclerView.doOnLayout {
                // The cap wins when set: with maxContentHeight 300px and a list measuring 800px,
                // expanding animates to 300px.
                expandedContentHeight =
                    if (maxContentHeight > 0) maxContentHeight else it.measuredHeight.toFloat()
            }

            // grab expanded empty content height necessary for animating the content's height
            binding.contentEmpty.doOnLayout {
                expandedEmptyContentHeight = it.measuredHeight.toFloat()
            }

            // set initial expand/collapse state
            binding.contentViewSwitcher.doOnLayout {
                // Deferred until the switcher has laid out, so currentView is available when the
                // listener runs.
                binding.contentExpandCollapse.isChecked = initiallyExpanded
            }
        } finally {
            a.recycle()
        }
    }

    private fun setupListeners() {
        binding.contentExpandCollapse.setOnCheckedChangeListener { _, isChecked ->
            val currentView = binding.contentViewSwitcher.currentView!!
            val contentHeight =
                if (currentView == binding.contentRecyclerView) {
                    expandedContentHeight
                } else expandedEmptyContentHeight
            toggleContentVisibility(
                currentView,
                contentHeight,
                isChecked
            )
        }
        binding.contentTitleContainer.setOnClickListener {
            binding.contentExpandCollapse.isChecked = !binding.contentExpandCollapse.isChecked
        }
        binding.contentEmpty.setOnClickListener {
            onEmptyContentClicked.invoke()
        }
    }

    private fun toggleContentVisibility(
        contentView: View,
        expandedHeight: Float,
        isExpanding: Boolean
    ) {
        // Expanding rotates 0 to 180 and collapsing 180 to 0.
        val pStart = if (isExpanding) 0f else 180f
        val pEnd = if (isExpanding) 180f else 0f

        val anim = ObjectAnimator.ofFloat(
            binding.contentExpandCollapse,
            OBJECT_ANIMATOR_PROPERTY_NAME,
            pStart,
            pEnd
        )
        anim.addUpdateListener {
            val v = it.animatedValue as Float
            // Height is expandedHeight * rotation / 180: with 400px at 90 degrees it is 200px, and
            // collapsing ends at height 0.
            contentView.updateLayoutParams { height = (expandedHeight * v / 180).toInt() }
        }
        anim.duration = animDuration
        anim.start()
    }

    private val adapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            // Only a removal that leaves zero items switches to the placeholder.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                val adapter = binding.contentRecyclerView.adapter
                if (adapter != null && adapter.itemCount == 0) {
                    updateContentView(false)
                }
            }

            // A full data set change picks the list or the empty view from the current count.
            override fun onChanged() {
                super.onChanged()
                val adapter = binding.contentRecyclerView.adapter
                if (adapter != null) {
                    updateContentView(adapter.itemCount > 0)
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val adapter = binding.contentRecyclerView.adapter
                // Inserting at any position above 0 means items already existed, so only an insert
                // at 0 can turn an empty list non-empty.
                if (adapter != null && positionStart == 0 && adapter.itemCount > 0) {
                    updateContentView(true)
                }
            }
        }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        val recyclerView = binding.contentRecyclerView
        // The previous adapter is unregistered first so its changes no longer switch this view.
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        adapter.registerAdapterDataObserver(adapterDataObserver)

        recyclerView.adapter = adapter
        // The observer only reports later changes, so the starting child is set here from the
        // current count.
        updateContentView(adapter.itemCount > 0)
    }

    /**
     * true means content is visible, false means empty content [View] is visible.
     */
    private fun updateContentView(showContent: Boolean) {
        // Child 1 is the list and child 0 the placeholder.
        if (showContent) {
            binding.contentViewSwitcher.displayedChild = 1
        } else {
            binding.contentViewSwitcher.displayedChild = 0
        }
    }
}
