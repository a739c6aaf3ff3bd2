/*
 * Runs message actions such as like, unlike, delete and generic action URLs against the API for
 * the signed-in user, and shows the dialogs and popups that choose which network an action goes
 * through. Each request builds an ActionCommand from the action's URL, the user's token and the
 * shared AuthRepository. It then sends the command either with a result handler or as an Rx
 * Single. Before any network choice is shown, the action's network ids are trimmed in place to
 * those the current permissions allow to reply or publish. The current group then maps the
 * remaining ids to Network objects. User, group and permissions can be replaced through setters
 * and are read at call time, so they must be set before an action runs.
 */
package com.nordetia.android.legacy.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.R;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.analytics.Event;
import com.nordetia.android.legacy.action.ProfileActionPopupView;
import com.nordetia.android.legacy.action.Reaction;
import com.nordetia.android.legacy.action.actionhandler.MessageActionResultHandler;
import com.nordetia.android.legacy.activities.SproutFragmentActivity;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.api.handlers.MessageActionLikeHandler;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.InboxMessageActions;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class MessageActionUtility {
    /**
     * Only the first constructor sets this; the other two leave it null, so promptYesNoDialog
     * finishes no screen when the utility is built from a fragment or a SproutFragmentActivity.
     */
    private Activity activity;
    private Context context;
    private AuthorizedUser authorizedUser;
    private Group currentGroup;
    private PermissionsResult currentPermissions;
    /**
     * Handed to the multi-network popup so it can load images; it stays null unless setImageLoader
     * was called.
     */
    protected ImageLoaderFactory imageLoaderFactory;
    /**
     * Every ActionCommand this class builds shares this repository.
     */
    private AuthRepository authRepository;
    public void setAuthorizedUser(AuthorizedUser authorizedUser){
        this.authorizedUser = authorizedUser;
    }
    public void setCurrentGroup(Group currentGroup){
        this.currentGroup = currentGroup;
    }
    public void setCurrentPermissions(PermissionsResult currentPermissions){
        this.currentPermissions = currentPermissions;
    }
    public void setImageLoader(ImageLoaderFactory loader){
        imageLoaderFactory = loader;
    }
    public MessageActionUtility(final Activity activity, AuthorizedUser authorizedUser, Group currentGroup, PermissionsResult currentPermissions, final Context context, AuthRepository authRepository){
        this.activity = activity;
        this.context = context;
        this.authorizedUser = authorizedUser;
        this.currentGroup = currentGroup;
        this.currentPermissions = currentPermissions;
        this.authRepository = authRepository;
    }
    /**
     * Copies user, group and permissions from the fragment's fields once, so later changes on the
     * fragment are only seen through the setters. The AuthRepository is built from the hosting
     * activity's Application, so the fragment must be attached when this runs.
     */
    public MessageActionUtility(final AbstractConfigurableMessagesFragment activity, PublishingManager publishingManager){
        this.context = activity.getActivity().getApplicationContext();
        this.authorizedUser = activity.authorizedUser;
        this.currentGroup = activity.currentGroup;
        this.currentPermissions = activity.currentPermissions;
        this.authRepository = new AuthRepository(activity.getActivity().getApplication(), GlobalEventBus.getInstance());
    }

    /**
     * Takes user, group and permissions as arguments and builds its own AuthRepository from the
     * activity's Application.
     */
    public MessageActionUtility(final SproutFragmentActivity activity, PublishingManager publishingManager, AuthorizedUser authorizedUser, Group currentGroup, PermissionsResult currentPermissions){
        this.context = activity.getApplicationContext();
        this.authorizedUser = authorizedUser;
        this.currentGroup = currentGroup;
        this.currentPermissions = currentPermissions;
        this.authRepository = new AuthRepository(activity.getApplication(), GlobalEventBus.getInstance());
    }
    /**
     * Sends the action's URL with request code 1; the handler receives the result asynchronously.
     */
    public void runCommand(final Action action, final SproutBaseApiHandler messageActionHandler){
        ActionCommand assignSelfCommand = new ActionCommand(context, messageActionHandler,authRepository);
        assignSelfCommand.setAccessToken(authorizedUser.token);
        assignSelfCommand.setUrl(action.getUrl());
        assignSelfCommand.request(1);
    }

    /**
     * Same as runCommand but with request code 3, the code getDeleteActionCommandSingle also uses.
     */
    public void runDeleteCommand(final Action action, final SproutBaseApiHandler messageActionHandler){
        ActionCommand assignSelfCommand = new ActionCommand(context, messageActionHandler,authRepository);
        assignSelfCommand.setAccessToken(authorizedUser.token);
        assignSelfCommand.setUrl(action.getUrl());
        assignSelfCommand.request(3);
    }

    /**
     * The command has no handler, and nothing is sent until the caller subscribes to the returned
     * Single.
     */
    public Single getDeleteActionCommandSingle(final Action action){
        ActionCommand actionApiCommand = new ActionCommand(context, null,authRepository);
        actionApiCommand.setAccessToken(authorizedUser.token);
        actionApiCommand.setUrl(action.getUrl());
        return actionApiCommand.getApiRequestSingle(3);
    }
    /**
     * Removes from the caller's own list, not a copy, every network id that the current
     * permissions don't enable for CAN_REPLY_OR_PUBLISH in the current group. A null list is left
     * as it is.
     */
    public void filterNonPublishNetworks(final List<Integer> networks){
        if(networks == null){
            return;
        }
        Iterator<Integer> iterator = networks.iterator();
        while(iterator.hasNext()) { // filtering out networks that don't have reply perms
            Integer id = iterator.next();
            if(!currentPermissions.subsetEnabledForNwId(currentGroup, id, PermSet.CAN_REPLY_OR_PUBLISH)){
                iterator.remove();
            }
        }
    }
    /**
     * Trims the action's networks to publishable ones and shows a single-choice dialog of them.
     * Confirming sends the action for the checked network and shows a progress dialog until the
     * request ends. When no publishable network is left, nothing is shown.
     */
    public void promptNetworkDialogForMessageItem(final Action action, final String actionName, final Context context){
        filterNonPublishNetworks(action.getNetworks());
        final List<Network> networks = currentGroup.getFilteredNetworks(action.getNetworks());
        if(networks.size() == 0){
            return;
        }
        NetworkSelectAlertDialog dialog = new NetworkSelectAlertDialog(context, networks, actionName);
        AlertDialog.Builder builder = dialog.generateBuilder();
        builder.setPositiveButton(actionName, (dialogInterface, i) -> {
            // The dialog preselects index 0 and lists names in the same order as networks, so the
            // checked position indexes this list directly.
            Network n = networks.get(((AlertDialog) dialogInterface).getListView().getCheckedItemPosition());
            ProgressDialog progress = new ProgressDialog(context);
            progress.setTitle(actionName);
            progress.setMessage(context.getString(R.string.sending_ellipses));
            progress.show();
            ActionCommand actionApiCommand = new ActionCommand(context,authRepository);
            actionApiCommand.setAccessToken(authorizedUser.token);
            actionApiCommand.setUrl(action.getUrl());
            actionApiCommand.addActionVariable("network_id", n.id.toString());

            // The request runs on the io scheduler and returns to the main thread; success and
            // error both only dismiss the progress dialog, and an error is also logged.
            actionApiCommand.getApiRequestSingle(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( result -> {
                        progress.dismiss();
                    }, error -> {
                        Timber.e("ERROR: %s", error);
                        progress.dismiss();
                    });

        });
        builder.create().show();
    }

    /**
     * Toggles a like on the message, using the favorite action's networks trimmed to publishable
     * ones. With exactly one network the like flips at once, based on the anchor's selected state.
     * With several networks, a popup lets the user like or unlike per network. Both paths update
     * message.likes, the anchor state, the request and an analytics event together.
     */
    public void networkSelectorPopup(InboxMessage message, InboxMessageActions messageActions, final Context context, final View anchor, final MessageActionLikeHandler baseApiHandler, final String eventScreenName, final String eventSection) {
        filterNonPublishNetworks(messageActions.favorite.getNetworks());
        List<Network> networks = currentGroup.getFilteredNetworks(messageActions.favorite.getNetworks());
        if(networks.size() == 0){
            return;
        }
        if(networks.size() == 1){ // don't need to show popup for single network, just do the reaction
            // Example: an anchor that is not selected sends favorite, stores networkId -> X_LIKE
            // in likes and becomes selected; the next tap sends unlike and removes the entry.
            final Action action = anchor.isSelected() ? messageActions.unlike : messageActions.favorite;
            if (!anchor.isSelected()) {
                message.likes.put(networks.get(0).id, Reaction.X_LIKE.getType());
            } else {
                message.likes.remove(networks.get(0).id);
            }
            anchor.setSelected(!anchor.isSelected());
            reactToMessageForNetwork(context, action.getUrl(), networks.get(0).id, baseApiHandler);
            Analytics.log(new Event.Builder("Message Action")
                    .name(action == messageActions.favorite ? "Like" : "Unlike")
                    .method("Inline Actions")
                    .messageType(context.getResources().getString(message.getType().getName()))
                    .screenName(eventScreenName)
                    .section(eventSection)
                    .network(message.network)
                    .build());
            return;
        }
        ProfileActionPopupView networkSelectPopup = new ProfileActionPopupView(context);
        networkSelectPopup.setImageLoaderFactory(imageLoaderFactory);
        networkSelectPopup.setAdapterItems(networks, message.likes);
        // A value of true means the user liked the message on that network.
        networkSelectPopup.setOnNetworkSelectedListener((network, value) -> {
                    final Action action = value ? messageActions.favorite : messageActions.unlike;
                    if (value) {
                        message.likes.put(network.id, Reaction.X_LIKE.getType());
                    } else {
                        message.likes.remove(network.id);
                    }
                    // The anchor stays selected while any network still has a like; for example,
                    // unliking one of two liked networks leaves it selected.
                    anchor.setSelected(!message.likes.isEmpty());
                    reactToMessageForNetwork(context, action.getUrl(), network.id, baseApiHandler);
                    networkSelectPopup.getPopupWindow().dismiss();
                    Analytics.log(new Event.Builder("Message Action")
                            .name(action == messageActions.favorite ? "Like" : "Unlike")
                            .method("Inline Actions")
                            .messageType(context.getResources().getString(message.getType().getName()))
                            .screenName(eventScreenName)
                            .section(eventSection)
                            .network(message.network)
                            .build());
                }
        );
        networkSelectPopup.showPopupAtAnchor(anchor);
    }

    /**
     * Writes the network id into the handler before the request goes out. networkSelectorPopup
     * passes the same handler object on every tap, so the handler holds the id of the latest
     * request.
     */
    private void reactToMessageForNetwork(Context context, String url, Integer networkId, MessageActionLikeHandler actionHandler) {
        actionHandler.setNetworkId(networkId);
        ActionCommand actionApiCommand = new ActionCommand(context, actionHandler, authRepository);
        actionApiCommand.setAccessToken(authorizedUser.token);
        actionApiCommand.setUrl(url);
        actionApiCommand.addActionVariable("network_id", networkId.toString());
        actionApiCommand.request(1);
    }

    /**
     * On yes, sends the action through runCommand with the given handler. If the utility holds an
     * Activity, that activity is finished right after sending, without waiting for the result. No
     * does nothing.
     */
    public void promptYesNoDialog(final Activity context, final Action action, final String title, final String message, final MessageActionResultHandler value){
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog1, which) -> {
                    runCommand(action,value);
                    if(activity != null) {
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    public Intent buildDMIntent(Context context, InboxMessage msg) {
        return ChatActivityLegacy.getLauncherIntent(context, msg);
    }

    /**
     * Returns the token of whichever user is set at call time.
     */
    public String getAccessToken(){
        return authorizedUser.token;
    }
}
