/*
 * Radio group that builds one radio button per note background colour when it is constructed, and
 * maps the checked button back to its colour. Each button hides the standard button drawable. It
 * shows a circle filled and stroked with the colour's values at the start, and the theme's
 * single-choice indicator at the end. The NoteColor.Background value is stored as each button's
 * tag, and select and getColor both match against it.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.NoteColor

class NoteColorRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    init {
        // Buttons are added in the order getBackgroundList returns them.
        NoteColor.getBackgroundList().forEach { background ->
            val radioButton = RadioButton(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Null removes the default radio circle. The checked state is shown by the theme
                // indicator drawn at the end.
                this.setButtonDrawable(null)
                this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                this.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.padding_medium)
                // The cast assumes circle_solid inflates to a GradientDrawable; mutate() gives each
                // button its own drawable state so the colours stay separate.
                val drawable = ContextCompat.getDrawable(context, R.drawable.circle_solid)?.mutate() as GradientDrawable
                drawable.setColor(ContextCompat.getColor(context, background.solid))
                drawable.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.stroke),
                    ContextCompat.getColor(context, background.stroke)
                )
                this.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    getDrawableFromAttribute(android.R.attr.listChoiceIndicatorSingle),
                    null
                )
                // The label is the value's toString, while the tag keeps the value itself for
                // matching.
                this.text = background.toString()
                this.tag = background
            }
            addView(radioButton)
        }
    }

    private fun getDrawableFromAttribute(@AttrRes attr: Int): Drawable? {
        // Resolves a single theme attribute to a drawable and returns null when the array can't
        // produce one. The TypedArray is recycled on every path.
        val ta: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
        return try {
            ta.getDrawable(0)
        } catch (e: java.lang.UnsupportedOperationException) {
            null
        } finally {
            ta.recycle()
        }
    }

    fun select(color: NoteColor.Background) {
        // Checks the first child whose tag equals the colour. An unmatched colour leaves the
        // current selection unchanged.
        children.filter { it.tag == color }.toList().firstOrNull()?.let { (it as RadioButton).isChecked = true}
    }

    fun getColor(): NoteColor.Background {
        // Throws NoSuchElementException when no button is checked, for example before select is
        // called or the user taps one.
        return children
            .filter { (it as RadioButton).isChecked }
            .toList()
            .first().tag as NoteColor.Background
    }
}
