/*
 * Supplies the two entries for a spinner-style navigation selector, tweet search and people
 * search, with titles read from string resources. getView draws the closed item, and
 * getDropDownView draws each open-list entry, highlighting the one whose index equals
 * selectedIndex. Callers keep that index current through setSelectedIndex, and it starts at
 * INDEX_TWITTER_SEARCH. Positions also serve as item ids.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordetia.android.R;

import java.util.ArrayList;

public class TwitterSearchNavigationAdapter extends BaseAdapter {
    /**
     * These index constants match the order in which the constructor adds the titles.
     */
    public static final int INDEX_TWITTER_SEARCH = 0;
    public static final int INDEX_TWITTER_PEOPLE_SEARCH = 1;

    private ArrayList<String> navigationList;
    private Context context;
    private int selectedIndex;

    public TwitterSearchNavigationAdapter(Context context) {
        this.context = context;
        navigationList = new ArrayList(2);
        navigationList.add(context.getString(R.string.twitter_search));
        navigationList.add(context.getString(R.string.people_search));

        selectedIndex = INDEX_TWITTER_SEARCH;
    }


    @Override
    public int getCount() {
        return navigationList.size();
    }

    @Override
    public Object getItem(int i) {
        return navigationList.get(i);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh layout is inflated on every call and convertView is never reused.
        convertView = inflater.inflate(R.layout.navigation_item_simple, null);
        TextView textView = (TextView) convertView.findViewById(R.id.navigation_item_section);
        textView.setText(navigationList.get(i));
        return convertView;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.navigation_item_dropdown, null);
        TextView textView = (TextView) convertView.findViewById(R.id.navigation_item_dropdown_section);
        textView.setText(navigationList.get(i));

        // Only the selected entry gets the sprout_green background, and every other entry is set
        // transparent explicitly.
        if (selectedIndex == i) {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.sprout_green));
        } else {
            convertView.setBackgroundColor(convertView.getResources().getColor(android.R.color.transparent));
        }
        return convertView;
    }
}
