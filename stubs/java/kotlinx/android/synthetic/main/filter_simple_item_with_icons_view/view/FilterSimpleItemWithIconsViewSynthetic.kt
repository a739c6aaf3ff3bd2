// The Kotlin Android Extensions synthetic views of layout filter_simple_item_with_icons_view (the plugin
// is gone): each property finds the view of the same id.
package kotlinx.android.synthetic.main.filter_simple_item_with_icons_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R

val View.root: ConstraintLayout get() = findViewById(R.id.root)
val View.title: TextView get() = findViewById(R.id.title)
val View.subtitle: TextView get() = findViewById(R.id.subtitle)
val View.icon: ImageView get() = findViewById(R.id.icon)
val View.icon_first: ImageView get() = findViewById(R.id.icon_first)
val View.icon_second: ImageView get() = findViewById(R.id.icon_second)
val View.icon_third: ImageView get() = findViewById(R.id.icon_third)
val View.icons_count: TextView get() = findViewById(R.id.icons_count)
