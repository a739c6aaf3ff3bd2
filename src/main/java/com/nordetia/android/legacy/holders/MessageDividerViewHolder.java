/*
 * Holds the text view of the divider row that separates message groups in the list.
 */
package com.nordetia.android.legacy.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;

public class MessageDividerViewHolder extends RecyclerView.ViewHolder {
    public TextView newMessageTextView;

    public MessageDividerViewHolder(View itemView) {
        super(itemView);
        newMessageTextView = itemView.findViewById(R.id.message_divide_text);
    }
}
