/*
 * A RadioGroup that fills itself with one button per entry of NoteColor.backgroundList. Each
 * button shows a colored circle on the left, the theme's single-choice indicator on the right and
 * the color's text. Each button's tag holds its color, which select and getColor use to map
 * between the checked button and a NoteColor.Background.
 */
package com.nordetia.android.publishing.calendar.content.note.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.nordetia.android.R
import com.nordetia.android.publishing.NoteColor

class NoteColorRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    init {
        NoteColor.backgroundList.forEach {
            // Buttons are added in list order, so child order follows backgroundList.
            RadioButton(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With the default button drawable removed, the right-hand theme indicator is the
                // only check mark shown.
                buttonDrawable = null
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.padding_medium)

                // Casting to GradientDrawable is required to recolor the fill and stroke per
                // color; mutate() gives each button its own drawable state, so buttons don't share
                // colors.
                val solidDrawable = (ContextCompat.getDrawable(context, R.drawable.circle_solid)?.mutate() as GradientDrawable).apply {
                    setColor(ContextCompat.getColor(context, it.solid))
                    setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.stroke),
                        ContextCompat.getColor(context, it.stroke)
                    )
                }

                // If this is null, the button shows no right-hand indicator.
                val selectionDrawable = getDrawableFromAttribute(android.R.attr.listChoiceIndicatorSingle)

                setCompoundDrawablesWithIntrinsicBounds(solidDrawable, null, selectionDrawable, null)

                text = it.toString()
                // The tag is the lookup key for select and getColor.
                tag = it
                addView(this)
            }
        }
    }

    /**
     * Reads one drawable from the current theme. It returns null when the TypedArray throws
     * UnsupportedOperationException, and it recycles the array in every case.
     */
    private fun getDrawableFromAttribute(attr: Int): Drawable? {
        val attrs = intArrayOf(attr)
        return context.theme.obtainStyledAttributes(attrs).run {
            try {
                getDrawable(0)
            } catch (e: UnsupportedOperationException) {
                null
            } finally {
                recycle()
            }
        }
    }

    /**
     * Checks the button whose tag equals color. A color with no matching button leaves the current
     * selection unchanged.
     */
    fun select(color: NoteColor.Background) {
        children.filter { it.tag == color }.firstOrNull()?.let {
            (it as RadioButton).isChecked = true
        }
    }

    /**
     * Needs a checked button, because with none checked first() throws NoSuchElementException. The
     * cast assumes every child is a RadioButton tagged with a color, as init adds them.
     */
    fun getColor(): NoteColor.Background {
        return children.filter {
            (it as RadioButton).isChecked
        }.first().tag as NoteColor.Background
    }
}
