/*
 * Spinner adapter with two fixed entries, the network type keys "twitter" at position 0 and
 * "facebook" at position 1. getView and getDropDownView both build a new view through createView
 * on every call and ignore the recycled view. The drop-down version also adds medium padding on
 * all four sides.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;

public class NetworkTypeSpinnerAdapter extends BaseAdapter {

    /**
     * An item other than the two keys, including null, leaves the icon and title as the layout
     * defines them.
     */
    private View createView(LayoutInflater inflater, String item) {
        View view = inflater.inflate(R.layout.network_type_spinner_item, null);
        ImageView networkTypeImage = (ImageView) view.findViewById(R.id.network_type_icon);
        TextView titleView = (TextView) view.findViewById(R.id.spinner_network_name);

        if ("twitter".equals(item)) {
            networkTypeImage.setImageResource(R.drawable.twitter18);
            titleView.setText("Twitter");
        } else if ("facebook".equals(item)) {
            networkTypeImage.setImageResource(R.drawable.facebook18);
            titleView.setText("Facebook");
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        String type = (String) getItem(position);
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return createView(inflater, type);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        String type = (String) getItem(position);
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = createView(inflater, type);
        // getDimension returns a float in pixels, which is truncated to int here.
        int padding = (int) parent.getResources().getDimension(R.dimen.padding_medium);
        child.setPadding(padding, padding, padding, padding);
        return child;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int i) {
        if (i == 0) {
            return "twitter";
        } else if (i == 1) {
            return "facebook";
        }
        // Positions past 1 have no entry.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
