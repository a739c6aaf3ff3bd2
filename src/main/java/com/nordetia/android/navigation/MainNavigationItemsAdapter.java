/*
 * Shows the main navigation and settings items as one list for an AdapterView. The main items come
 * first, then one divider row, then the settings items. Each method turns a list position into one
 * of three row types and then into an index in the matching list, by subtracting the main list's
 * size plus the divider. The selection field holds a position and decides which main row is drawn
 * in white; setSelection refreshes the rows.
 */
package com.nordetia.android.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordetia.android.R;
import com.nordetia.android.util.ResourceUtil;

import java.util.List;

public class MainNavigationItemsAdapter extends BaseAdapter {
    /**
     * These values are 0, 2 and 1, all below getViewTypeCount's 3, which the adapter view uses to
     * recycle rows by type.
     */
    public final static int TYPE_MAIN_NAVIGATION_ITEM = 0;
    public final static int TYPE_SETTINGS_MAIN_NAVIGATION_ITEM = 2;
    protected final static int TYPE_DIVIDER = 1;

    private final List<MainNavigationItem> mainNavigationItems;
    private final List<MainNavigationItem> settingsMainNavigationItems;
    private Context context;
    /**
     * A list position, not an item. Only main rows are highlighted, so a selection pointing at the
     * divider or a settings row highlights nothing.
     */
    private int selection;

    public MainNavigationItemsAdapter(
            Context context, List<MainNavigationItem> mainNavigationItems,
            List<MainNavigationItem> settingsMainNavigationItems, int selection) {
        this.context = context;
        this.mainNavigationItems = mainNavigationItems;
        this.settingsMainNavigationItems = settingsMainNavigationItems;
        this.selection = selection;
    }

    @Override
    public boolean isEnabled(int position) {
        // The divider row cannot be clicked or selected.
        return getItemViewType(position) != TYPE_DIVIDER;
    }

    @Override
    public int getItemViewType(int position) {
        // Main nav items -> Divider -> Settings main nav items

        int mainNavItemCount = mainNavigationItems.size();
        // With 5 main and 2 settings items, positions 0 to 4 are main rows, 5 is the divider and 6
        // to 7 are settings rows.
        if (position == mainNavItemCount) {
            return TYPE_DIVIDER;
        } else if (position > mainNavItemCount) {
            return TYPE_SETTINGS_MAIN_NAVIGATION_ITEM;
        } else {
            return TYPE_MAIN_NAVIGATION_ITEM;
        }
    }

    @Override
    public int getCount() {
        // The extra 1 is the divider, which is counted even when both lists are empty.
        return mainNavigationItems.size() + settingsMainNavigationItems.size() + 1;
    }

    @Override
    public MainNavigationItem getItem(int position) {
        switch (getItemViewType(position)) {
            case TYPE_MAIN_NAVIGATION_ITEM:
                return mainNavigationItems.get(position);
            case TYPE_SETTINGS_MAIN_NAVIGATION_ITEM:
                // Removes the main rows and the divider: with 5 main items, position 6 gives
                // settings index 0.
                int settingsPosition = position - mainNavigationItems.size() - 1;
                return settingsMainNavigationItems.get(settingsPosition);
            default:
                return MainNavigationItem.DEFAULT_NAVIGATION_ITEM;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_MAIN_NAVIGATION_ITEM:
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.main_navigation_item_dropdown, parent, false);

                    // the holder attaches itself to the view as its tag
                    new MainNavigationItemViewHolder(convertView);
                }

                // The cast holds because each holder's constructor stores itself as its view's
                // tag, and recycled views come back only for the same view type.
                MainNavigationItemViewHolder mainNavigationItemViewHolder =
                        (MainNavigationItemViewHolder) convertView.getTag();
                styleMainNavigationItemView(mainNavigationItemViewHolder, position);
                break;
            case TYPE_DIVIDER:
                // The divider ignores convertView and is inflated again on each call; it holds no
                // data.
                convertView = layoutInflater.inflate(R.layout.main_navigation_divider, parent, false);
                break;
            case TYPE_SETTINGS_MAIN_NAVIGATION_ITEM:
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.main_navigation_action, parent, false);

                    new SettingsMainNavigationItemViewHolder(convertView);
                }

                SettingsMainNavigationItemViewHolder settingsMainNavigationItemViewHolder =
                        (SettingsMainNavigationItemViewHolder) convertView.getTag();
                styleSettingsMainNavigationItemView(settingsMainNavigationItemViewHolder, position);
                break;
        }

        return convertView;
    }

    private void styleMainNavigationItemView(
            MainNavigationItemViewHolder mainNavigationItemViewHolder,
            int position) {
        MainNavigationItem mainNavigationItem = mainNavigationItems.get(position);
        // Recycled rows are reset on every bind, so no earlier background carries over to a new
        // position.
        mainNavigationItemViewHolder.rootView.setBackgroundResource(android.R.color.transparent);
        // The title is upper-cased in the default locale. The row at the selection position is
        // drawn in white and every other main row in dark gray.
        mainNavigationItemViewHolder.sectionNameTextView.setText(context.getString(mainNavigationItem.getTitleResourceId()).toUpperCase());
        mainNavigationItemViewHolder.sectionNameTextView.setTextColor(ResourceUtil.getColor(context,
                                selection == position ? android.R.color.white : R.color.dark_gray));
    }

    private void styleSettingsMainNavigationItemView(
            SettingsMainNavigationItemViewHolder settingsMainNavigationItemViewHolder,
            int position) {
        // Uses the same offset as getItem.
        int settingsPosition = position - mainNavigationItems.size() - 1;
        MainNavigationItem settingsMainNavigationItem = settingsMainNavigationItems.get(settingsPosition);
        settingsMainNavigationItemViewHolder.sectionIconImageView.setImageDrawable(
                ContextCompat.getDrawable(context, settingsMainNavigationItem.getDrawableResourceId()));
        settingsMainNavigationItemViewHolder.sectionNameTextView.setText(
                settingsMainNavigationItems.get(settingsPosition).getTitleResourceId());
        settingsMainNavigationItemViewHolder.sectionNameTextView.setTextColor(ResourceUtil.getColor(context, R.color.dark_gray));
    }

    public void setSelection(int selection) {
        this.selection = selection;
        // Redraws the rows so the white highlight moves to the new position.
        notifyDataSetChanged();
    }

    public int getSelection() {
        return selection;
    }

    static class MainNavigationItemViewHolder {
        private View rootView;
        private TextView sectionNameTextView;

        public MainNavigationItemViewHolder(View rootView) {
            // Storing the holder as the tag lets getView fetch the looked-up child views again
            // when the row is reused.
            rootView.setTag(this);
            this.rootView = rootView;
            sectionNameTextView = (TextView) rootView.findViewById(R.id.main_navigation_text);
        }
    }

    static class SettingsMainNavigationItemViewHolder {
        private final TextView sectionNameTextView;
        private final ImageView sectionIconImageView;

        public SettingsMainNavigationItemViewHolder(View rootView) {
            rootView.setTag(this);
            sectionNameTextView = (TextView) rootView.findViewById(R.id.main_navigation_text);
            sectionIconImageView = (ImageView) rootView.findViewById(R.id.main_navigation_icon);
        }
    }
}
