/*
 * Builds a single-choice AlertDialog that lists network accounts by display name and is titled
 * with the action being performed. The icon is picked once, at construction, from the first
 * network: Instagram-type networks get the Instagram icon. Everything else, including a null or
 * empty list, gets the X icon. Callers add their own confirm button to the returned builder.
 */
package com.nordetia.android.legacy.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.Network;

import java.util.List;

public class NetworkSelectAlertDialog {
    public enum NetworkType {
        TWITTER,
        INSTAGRAM
    }
    private Context mContext;
    private List<Network> mNetworks;
    private String mActionName;
    private NetworkType mNetworkType;
    public NetworkSelectAlertDialog(final Context context,
                                    final List<Network> networks,
                                    final String actionName) {
        mContext = context;
        mNetworks = networks;
        mActionName = actionName;
        // Computed only here, so later changes to the list don't change the icon.
        mNetworkType = findNetworkType();
    }
    private NetworkType findNetworkType() {
        // try to identify network type
        if(null != mNetworks && mNetworks.size() != 0){
            if(mNetworks.get(0).getSocialEnum().isInstagramType()){
                return NetworkType.INSTAGRAM;
            } else {
                return NetworkType.TWITTER;
            }
        } else {
            // default as twitter
            return NetworkType.TWITTER;
        }
    }
    public AlertDialog.Builder generateBuilder(final int selectedIndex, final boolean hasCancel) {
        // generate popup from networks
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // One label per network, in list order, so a checked position maps back into mNetworks by
        // index.
        final CharSequence[] csArr = new CharSequence[mNetworks.size()];
        int i = 0;
        for(Network network : mNetworks) {
            final String username;
            // Shows the screen name when there is one and falls back to the username.
            if(network.screenname != null) {
                username = network.screenname;
            } else {
                username = network.username;
            }
            csArr[i++] = username;
        }
        // icon and title
        final int iconResource;
        if(mNetworkType.equals(NetworkType.INSTAGRAM)){
            iconResource = R.drawable.ic_instagram_circle;
        } else {
            iconResource = R.drawable.ic_network_x_legacy;
        }
        final String title = mContext.getString(R.string.action_performed_via, mActionName);
        // A null listener means a tap only moves the check mark; callers read
        // getCheckedItemPosition when their button is pressed.
        builder.setSingleChoiceItems(csArr, selectedIndex, null)
                .setTitle(title)
                .setIcon(iconResource);
        if(hasCancel){
            builder.setNegativeButton(mContext.getString(R.string.cancel), null);
        }
        return builder;
    }
    /**
     * Preselects the first entry and adds a Cancel button.
     */
    public AlertDialog.Builder generateBuilder() {
        return generateBuilder(0, true);
    }
}
