/*
 * Opens a popup list of text context options anchored to the context text field, and maps the
 * chosen entry to one of three view model actions. A new popup window is built from the activity's
 * shared adapter on every click.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.nordetia.android.R

/**
 * View listener for opening the text context options popup
 */
internal class AssetDetailEditActivitySetupClosure2(
    private val activity: AssetDetailEditActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val window = activity.popupFactory.get(activity.textContextAdapter, "").apply {
            // The popup is positioned against the context edit text.
            anchorView = activity.findViewById<EditText>(R.id.edit_text_context)

            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val item = activity.textContextAdapter.getItem(position) as String
                // Matching is by localized label: the compose and reply labels map to their own
                // actions, and any other entry falls through to compose-and-reply.
                if (item == activity.getString(R.string.compose)) activity.viewModel.onClickTextContextCompose()
                else if (item == activity.getString(R.string.reply)) activity.viewModel.onClickTextContextReply()
                else activity.viewModel.onClickTextContextComposeAndReply()

                // Closes the popup after each choice, whichever action ran.
                this.dismiss()
            }

        }
        window.show()
    }
}
