/*
 * Holds the single text view of a divider row shown between messages, looked up once when the
 * holder is created.
 */
package com.nordetia.android.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;

public class MessageDividerViewHolder extends RecyclerView.ViewHolder {

    public TextView newMessageTextView;

    public MessageDividerViewHolder(View view) {
        super(view);
        newMessageTextView = (TextView) view.findViewById(R.id.message_divide_text);
    }
}
