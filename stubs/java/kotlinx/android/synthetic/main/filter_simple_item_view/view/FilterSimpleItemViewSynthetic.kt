// The Kotlin Android Extensions synthetic views of layout filter_simple_item_view (the plugin is gone):
// each property finds the view of the same id.
package kotlinx.android.synthetic.main.filter_simple_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R

val View.root: ConstraintLayout get() = findViewById(R.id.root)
val View.title: TextView get() = findViewById(R.id.title)
val View.subtitle: TextView get() = findViewById(R.id.subtitle)
val View.icon: ImageView get() = findViewById(R.id.icon)
