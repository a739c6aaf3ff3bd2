// The Kotlin Android Extensions synthetic views of layout search_bar_view (the plugin is gone):
// each property finds the view of the same id.
package kotlinx.android.synthetic.main.search_bar_view.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nordetia.babylon.components.R

val View.cancel_button: TextView get() = findViewById(R.id.cancel_button)
val View.clear_button: ImageView get() = findViewById(R.id.clear_button)
val View.text_input: EditText get() = findViewById(R.id.text_input)
