/*
 * Builds a single-choice AlertDialog listing networks by name, titled with the action and given an
 * icon by network type. The type is fixed at construction from the first network: Instagram if it
 * is Instagram, otherwise Twitter, including for an empty or null list.
 */
package com.nordetia.android.util;

import android.app.AlertDialog;
import android.content.Context;

import com.nordetia.android.R;
import com.nordetia.android.models.Network;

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

    public NetworkSelectAlertDialog(Context context, List<Network> networks, String actionName) {
        mContext = context;
        mNetworks = networks;
        mActionName = actionName;
        mNetworkType = findNetworkType();
    }

    private NetworkType findNetworkType() {
        if (mNetworks != null &&
                mNetworks.size() != 0 &&
                mNetworks.get(0).getSocial().isInstagram()) {
            return NetworkType.INSTAGRAM;
        } else {
            return NetworkType.TWITTER;
        }
    }

    public AlertDialog.Builder generateBuilder(){
        return this.generateBuilder(0, true);
    }

    /**
     * numChecked is the row checked at first; addCancel adds a cancel button whose only effect is
     * closing the dialog.
     */
    public AlertDialog.Builder generateBuilder(int numChecked, boolean addCancel){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        CharSequence networksList[] = new CharSequence[mNetworks.size()];
        int i = 0;
        // Each row shows the screen name, or the username when the screen name is null; e.g.
        // screen names "acme" and null with the second username "bee" give rows "acme" and "bee".
        for(Network network : mNetworks) {
            String name;
            if(network.screenname !=null) {
                name = network.screenname;
            } else {
                name = network.username;
            }
            networksList[i++] = name;
        }

        int networkIconId;
        if (mNetworkType.equals(NetworkType.INSTAGRAM)) {
            networkIconId = R.drawable.instagram_icon;
        } else {
            networkIconId = R.drawable.twitter18;
        }

        final String dialogTitle = mContext.getString(R.string.action_performed_via, mActionName);

        final int checkedItem = numChecked;
        // No item listener is set; callers read the checked row from the dialog's list view when a
        // button is pressed.
        builder.setSingleChoiceItems(networksList, checkedItem, null).setTitle(dialogTitle).setIcon(networkIconId);

        if(addCancel)
            builder.setNegativeButton(mContext.getString(R.string.cancel), null);

        return builder;
    }
}
