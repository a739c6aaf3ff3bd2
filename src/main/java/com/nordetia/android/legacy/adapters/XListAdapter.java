/*
 * Shows the lists of one or more networks in a ListView. Header rows (type 1) name a network, and
 * the other rows are lists with a checkbox showing whether the member given by xListMemberId is in
 * that list. itemClick on a toggleable row sends an add or delete request through
 * XListModifyCommand and marks the row as loading, so getView shows a progress bar instead of the
 * checkbox. The nested handler finishes the request. On success it flips the row's checked flag;
 * on failure it leaves the flag and shows an error snackbar. Both paths clear the loading flag and
 * refresh the list.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.api.commands.XListModifyCommand;
import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.api.handlers.XListDisplayItem;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;
import com.nordetia.android.legacy.util.SproutSnackbar;

import java.util.List;

import timber.log.Timber;

public class XListAdapter extends BaseAdapter {
    /**
     * Row models are shared with the command handlers, which change their checked and isLoading
     * flags in place.
     */
    private List<XListDisplayItem> displayItems;
    private Context context;
    private AuthRepository authRepository;
    /**
     * The token and the member id are copied onto every modify command built by itemClick.
     */
    private String accessToken;
    private String xListMemberId;
    ImageLoader imageLoader;

    public XListAdapter(List<XListDisplayItem> displayItems, Context context, AuthRepository authRepository, ImageLoader imageLoader, String accessToken, String xListMemberId) {
        this.displayItems = displayItems;
        this.context = context;
        this.xListMemberId = xListMemberId;
        this.authRepository = authRepository;
        this.imageLoader = imageLoader;
        this.accessToken = accessToken;
    }

    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows whose isEnabled flag is false cannot be selected in the list.
        return displayItems.get(position).isEnabled;
    }

    public void itemClick(int position) {
        XListDisplayItem item = (XListDisplayItem) getItem(position);
        // type 2 is a list row that can be toggled
        if (item.type == 2 && !item.isLoading) {
            // Set before the request, so a second tap while it runs is ignored by the isLoading
            // guard above.
            item.isLoading = true;
            String modType;
            // The request reverses the current state: a checked row asks to delete and an
            // unchecked row asks to add. checked itself changes only after success.
            if (item.checked) {
                modType = "delete";
            } else {
                modType = "add";
            }
            XListModifyCommandHandler modifyCommandHandler = new XListModifyCommandHandler(context, modType, item, this);
            XListModifyCommand command = new XListModifyCommand(context, modifyCommandHandler, authRepository);
            command.setAccessToken(accessToken);
            command.setXNetworkId(item.network.id);
            command.setXListId(item.list.id);
            command.setXListMemberId(xListMemberId);
            command.setXListModType(modType);
            command.request(1);
        }
        // Runs even for header or busy rows; after a newly started request it redraws the row with
        // the progress bar in place of the checkbox.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = inflater.inflate(R.layout.x_list_item, null);
        }

        XListDisplayItem item = displayItems.get(position);
        TextView nameTextView = view.findViewById(R.id.x_list_name);
        ImageView iconImageView = view.findViewById(R.id.ProfileIcon);
        CheckBox checkbox = view.findViewById(R.id.x_list_checkbox);

        // Icon and checkbox are hidden first because a recycled view may still show them from
        // another row type.
        iconImageView.setVisibility(View.GONE);
        checkbox.setVisibility(View.GONE);
        // type 1 is a network header row
        if (item.type == 1) {
            nameTextView.setTypeface(null, Typeface.BOLD);
            nameTextView.setText("@" + item.name);
            nameTextView.setTextSize(22);
            nameTextView.setPadding(20, 20, 0, 20);
            // The header icon appears only when imageUrl converts to a URI and an ImageLoader was
            // given; otherwise it stays hidden.
            Uri possibleImageUri = StringExtensions.toMediaUri(item.imageUrl);
            if (possibleImageUri != null && imageLoader != null) {
                imageLoader.loadImage(iconImageView, possibleImageUri, R.color.message_detail_attach_image_placeholder, false);
                iconImageView.setVisibility(View.VISIBLE);
            }
        } else {
            nameTextView.setTypeface(null, Typeface.NORMAL);
            nameTextView.setText(item.name);
            nameTextView.setTextSize(14);
            // List rows use normal weight, smaller text and a deeper left padding (40 against 20)
            // so they sit under their header.
            nameTextView.setPadding(40, 20, 0, 20);

            checkbox.setChecked(item.checked);
            checkbox.setVisibility(View.VISIBLE);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.x_list_checkbox_progress);
            // While a request runs, the progress bar takes the checkbox's place.
            if (item.isLoading) {
                checkbox.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                checkbox.setVisibility(View.VISIBLE);
            }

        }
        return view;
    }


    /**
     * Static nested class, so it reaches the adapter only through the field passed to its
     * constructor.
     */
    private static class XListModifyCommandHandler extends SproutBaseApiHandler {
        public XListModifyCommandHandler(Context context, String modType, XListDisplayItem d, XListAdapter xListAdapter) {
            super(context);
            this.modType = modType;
            displayItem = d;
            this.xListAdapter = xListAdapter;
        }

        private String modType;
        private XListDisplayItem displayItem;
        private XListAdapter xListAdapter;

        /**
         * Flips checked to match the change the server accepted, then clears loading and redraws.
         */
        private void toggle() {
            if (displayItem.checked) {
                displayItem.checked = false;
            } else {
                displayItem.checked = true;
            }
            displayItem.isLoading = false;
            xListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(Object e) {
            super.onFailure(e);
            Timber.d("failed to modify X list.");
            // Membership did not change, so only the loading flag is cleared.
            displayItem.isLoading = false;
            xListAdapter.notifyDataSetChanged();
            Context context;
            try {
                // If the context is gone, the method returns here and the snackbar is not shown.
                context = getContext();
            } catch (ContextNullException ex) {
                Timber.e(ex.getMessage());
                return;
            }

            // modType picks the message: "add" shows the add failure, and any other value shows
            // the delete failure.
            SproutSnackbar.showWithFallback(context, "add".equals(modType) ? context.getString(R.string.failed_to_add) : context.getString(R.string.failed_to_delete));
        }

        @Override
        public void onSuccess(Object o) {
            super.onSuccess(o);
            // Runs after the base handler's own success handling; this is the only place the row's
            // checked state changes.
            toggle();
        }
    }
}
