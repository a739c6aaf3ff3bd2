/*
 * Drives message actions such as likes and per-network actions against the API: each action's URL
 * is sent through an ActionCommand carrying the authorized user's token and the shared
 * AuthRepository. The group and permission state set by a constructor or setter decide which of an
 * action's networks may be used; filterNonPublishNetworks trims the action's own id list in place
 * before Group.getFilteredNetworks turns the remaining ids into Network objects. Depending on how
 * many networks remain, the user acts directly, picks one in a single-choice dialog, or toggles
 * each in a popup, and the message's likes map and the anchor's selected state follow each choice.
 */
package com.nordetia.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordetia.android.R;
import com.nordetia.android.action.ProfileActionPopupView;
import com.nordetia.android.action.Reaction;
import com.nordetia.android.action.actionhandler.MessageActionResultHandler;
import com.nordetia.android.action.actionhandler.MessageDetailActionHandler;
import com.nordetia.android.activities.SproutFragmentActivity;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.handlers.MessageActionLikeHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.data.eventbus.GlobalEventBus;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.InboxMessageActions;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.publishing.repository.PublishingManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class MessageActionUtility {

    /**
     * Stays null until setImageLoader is called; networkSelectorPopup hands it to the popup as it
     * is.
     */
    protected ImageLoaderFactory imageLoaderFactory;

    /**
     * Set only by the first constructor; promptYesNoDialog finishes it after a confirmed action
     * when it is non-null.
     */
    private Activity                                        activity;
    private Context                                         context;
    private AuthorizedUser                                  authorizedUser;
    private Group                                           currentGroup;
    /**
     * Must be set before any network filtering, which queries it once for every network id.
     */
    private PermissionsResult                currentPermissions;
    private AuthRepository                                  authRepository;

    public void setAuthorizedUser(AuthorizedUser authorizedUser) { this.authorizedUser = authorizedUser; }

    public void setCurrentGroup(Group currentGroup) {
        this.currentGroup = currentGroup;
    }

    public void setCurrentPermissions(PermissionsResult currentPermissions) {
        this.currentPermissions = currentPermissions;
    }

    public void setImageLoader(ImageLoaderFactory imageLoaderFactory) {
        this.imageLoaderFactory = imageLoaderFactory;
    }


    /**
     * Takes every collaborator directly, including the activity that promptYesNoDialog may finish.
     */
    public MessageActionUtility(Activity activity, AuthorizedUser authorizedUser, Group currentGroup, PermissionsResult currentPermissions, Context context, AuthRepository authRepository) {
        this.activity = activity;
        this.context = context;
        this.authorizedUser = authorizedUser;
        this.currentGroup = currentGroup;
        this.currentPermissions = currentPermissions;
        this.authRepository = authRepository;
    }

    /**
     * This constructor and the next leave activity null, so promptYesNoDialog will not finish an
     * activity; authRepository is built from the host's application.
     */
    public MessageActionUtility(AbstractConfigurableMessagesFragment messagesFragment, PublishingManager publishingManager) {
        context = messagesFragment.getActivity();
        authorizedUser = messagesFragment.authorizedUser;
        currentGroup = messagesFragment.currentGroup;
        currentPermissions = messagesFragment.currentPermissions;
        // Needs the fragment to be attached, since both the context and the application come from
        // getActivity().
        authRepository = new AuthRepository(messagesFragment.getActivity().getApplication(), GlobalEventBus.getInstance());
    }

    public MessageActionUtility(SproutFragmentActivity sproutFragmentActivity, PublishingManager publishingManager, AuthorizedUser authorizedUser, Group currentGroup, PermissionsResult currentPermissions) {
        // The activity itself serves as the context for commands and dialogs.
        context = sproutFragmentActivity;
        this.authorizedUser = authorizedUser;
        this.currentGroup = currentGroup;
        this.currentPermissions = currentPermissions;
        authRepository = new AuthRepository(sproutFragmentActivity.getApplication(), GlobalEventBus.getInstance());
    }

    /**
     * Sends the action's URL with the user's token and reports through apiHandler; authorizedUser
     * must be non-null.
     */
    public void runCommand(Action action, SproutBaseApiHandler apiHandler) {
        ActionCommand command = new ActionCommand(context, apiHandler, authRepository);
        command.setAccessToken(authorizedUser.token);
        command.setUrl(action.getUrl());
        command.request(1);
    }

    public void runCommand(Action action, Class responseClass, SproutBaseApiHandler resultHandler) {
        ActionCommand command = new ActionCommand(context, resultHandler, authRepository);
        command.setAccessToken(authorizedUser.token);
        // Also tells the command which class to map the response into.
        command.setReturnType(responseClass);
        command.setUrl(action.getUrl());
        command.request(1);
    }

    /**
     * Builds the same request without a handler and returns it as a Single for the caller to
     * subscribe to, choosing threads and handling the result.
     */
    public Single getActionCommandSingle(Action action) {
        ActionCommand command = new ActionCommand(context, null, authRepository);
        command.setAccessToken(authorizedUser.token);
        command.setUrl(action.getUrl());
        return command.getApiRequestSingle(1);
    }

    /**
     * Removes, in place, every network id the current permissions do not allow to reply or publish
     * in the current group; because the caller's list is changed, the action keeps the trimmed
     * list afterwards. Example: [10, 20] where only 10 has the permission becomes [10]. A null
     * list is left alone.
     */
    public void filterNonPublishNetworks(final List<Integer> networks) {
        if (networks == null) {
            return;
        }
        // The iterator's own remove lets elements be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<Integer> iter = networks.iterator();
        while (iter.hasNext()) {
            Integer nwId = iter.next();
            if (!currentPermissions.subsetEnabledForNwId(currentGroup, nwId, PermSet.CAN_REPLY_OR_PUBLISH)) {
                iter.remove();
            }
        }
    }

    /**
     * Uses the context parameter, not the field, for the dialog, the progress dialog and the
     * command.
     */
    public void promptNetworkDialogForMessageItem(Action action, final String actionName, final Context context) {

        //remove any networks from the list that can't "reply or publish"
        filterNonPublishNetworks(action.networks);

        // Turns the remaining ids into the group's Network objects; the dialog rows are built from
        // this list in the same order.
        final List<Network> networks = currentGroup.getFilteredNetworks(action.networks);

        //if there are no networks after filtering, don't bother to do anything.
        if (networks.size() == 0) {
            return;
        }

        // The default builder pre-checks row 0 and adds a cancel button, so a checked position
        // exists when the positive button is pressed.
        AlertDialog.Builder builder = new NetworkSelectAlertDialog(
                context, networks, actionName
        ).generateBuilder();
        builder.setPositiveButton(actionName, (dialog, which) -> {

            // The checked row index is also the index into networks, because the dialog rows came
            // from that same list in order.
            int networkPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            Network network = networks.get(networkPosition);

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(actionName);
            progressDialog.setMessage(context.getString(R.string.sending_ellipses));
            progressDialog.show();

            ActionCommand likeCommand = new ActionCommand(context, authRepository);
            likeCommand.setAccessToken(authorizedUser.token);
            likeCommand.setUrl(action.url);
            // The chosen network goes to the API as the network_id variable.
            likeCommand.addActionVariable("network_id", network.id.toString());
            // Runs the request on an IO thread and closes the progress dialog on the main thread
            // after either success or an error, which is only logged.
            likeCommand.getApiRequestSingle(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> progressDialog.dismiss(),
                            throwable -> {
                                Timber.e("ERROR: %s", throwable);
                                progressDialog.dismiss();
                            });

        });
        builder.create().show();
    }

    /**
     * Same selection flow as promptNetworkDialogForMessageItem, but the result goes to the given
     * handler instead of a subscribed Single.
     */
    public void promptNetworkDialogFromMessageDetail(Action action, final String actionName, final MessageDetailActionHandler handler) {

        //remove any networks from the list that can't "reply or publish"
        filterNonPublishNetworks(action.networks);

        final List<Network> networks = currentGroup.getFilteredNetworks(action.networks);

        //if there are no networks after filtering, don't bother to do anything.
        if (networks.size() == 0) {
            return;
        }

        AlertDialog.Builder builder = new NetworkSelectAlertDialog(
                context, networks, actionName
        ).generateBuilder();
        builder.setPositiveButton(actionName, (dialog, which) -> {

            int networkPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            Network network = networks.get(networkPosition);

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(actionName);
            progressDialog.setMessage(context.getString(R.string.sending_ellipses));
            progressDialog.show();
            // The handler receives the progress dialog before the request starts; this method
            // never dismisses it itself.
            handler.setDialog(progressDialog);

            ActionCommand likeCommand = new ActionCommand(context, handler, authRepository);
            likeCommand.setAccessToken(authorizedUser.token);
            likeCommand.setUrl(action.url);
            likeCommand.addActionVariable("network_id", network.id.toString());
            likeCommand.request(1);
        });
        builder.create().show();
    }


    /**
     * Likes or unlikes a message on the networks where its favorite action is allowed;
     * message.likes maps network id to reaction type and is changed before each request is sent.
     */
    public void networkSelectorPopup(final InboxMessage message, final InboxMessageActions messageActions, final Context context, final View anchor, final MessageActionLikeHandler likeHandler, final String screenName, final String section) {
        //Whenever network selector popup is launched, perform additional 'reply' filtering
        filterNonPublishNetworks(messageActions.favorite.networks);

        final List<Network> networks = currentGroup.getFilteredNetworks(messageActions.favorite.networks);

        //If lists size now equals zero, bail.
        if (networks.size() == 0) {
            return;
        }

        // With one network the anchor's selected state stands for "already liked": selected sends
        // unlike and removes the entry, unselected sends favorite and records TW_LIKE, then the
        // state flips.
        if (networks.size() == 1) {//if there's only one, we can skip the popup
            Action action = anchor.isSelected() ? messageActions.unlike : messageActions.favorite;
            if(!anchor.isSelected()) {
                message.likes.put(networks.get(0).id, Reaction.TW_LIKE.getType());
            } else {
                message.likes.remove(networks.get(0).id);
            }
            anchor.setSelected(!anchor.isSelected());
            reactToMessageForNetwork(context, action.url, networks.get(0).id, likeHandler);
            // The event name follows the action chosen above, so a selected anchor logs Unlike.
            Analytics.log(new Event.Builder("Message Action")
                    .name(action == messageActions.favorite ? "Like" : "Unlike")
                    .method("Inline Actions")
                    .messageType(context.getResources().getString(message.getType().getName()))
                    .screenName(screenName)
                    .section(section)
                    .network(message.network)
                    .build());
        } else {//we need to show the network selector first..
            final ProfileActionPopupView actionPopup = new ProfileActionPopupView(context);
            actionPopup.setImageLoaderFactory(imageLoaderFactory);
            actionPopup.setAdapterItems(networks, message.likes);
            actionPopup.setOnNetworkSelectedListener((network, networkIsSelected) -> {
                Action action = networkIsSelected ? messageActions.favorite : messageActions.unlike;
                if(networkIsSelected) {
                    message.likes.put(network.id, Reaction.TW_LIKE.getType());
                } else {
                    message.likes.remove(network.id);
                }
                // The anchor stays selected while any network still has a like: with likes for
                // networks 5 and 7, unliking 5 keeps it selected, and unliking the last one clears
                // it.
                anchor.setSelected(!message.likes.isEmpty());
                reactToMessageForNetwork(context, action.url, network.id, likeHandler);
                // Each pick sends one request and closes the popup, so one network changes per
                // opening.
                actionPopup.getPopupWindow().dismiss();
                Analytics.log(new Event.Builder("Message Action")
                        .name(action == messageActions.favorite ? "Like" : "Unlike")
                        .method("Inline Actions")
                        .messageType(context.getResources().getString(message.getType().getName()))
                        .screenName(screenName)
                        .section(section)
                        .network(message.network)
                        .build());
            });
            actionPopup.showPopupAtAnchor(anchor);
        }
    }

    /**
     * The likeHandler passed in gets this network id just before the request, replacing any id set
     * by an earlier call.
     */
    private void reactToMessageForNetwork(Context context, String apiEndpoint, Integer networkId,
                                          MessageActionLikeHandler likeHandler) {

        likeHandler.setNetworkId(networkId);
        ActionCommand likeCommand = new ActionCommand(context, likeHandler, authRepository);
        likeCommand.setAccessToken(authorizedUser.token);
        likeCommand.setUrl(apiEndpoint);
        likeCommand.addActionVariable("network_id", networkId.toString());
        likeCommand.request(1);
    }


    /**
     * Shows a yes/no dialog on the given activity; "yes" sends the action through runCommand, and
     * "no" only closes the dialog.
     */
    public void promptYesNoDialog(Activity activity, Action action, String title, String message, final MessageActionResultHandler resultHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);
        alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            runCommand(action, resultHandler);
            // The field, not the parameter, is finished, right after the request is started rather
            // than when it completes; it is null unless the first constructor was used.
            if (this.activity != null) {
                this.activity.finish();
            }
        }).setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Delegates to ChatActivity for the chat launcher intent of the given message.
     */
    public Intent buildDMIntent(Context context, InboxMessage mb) {
        return ChatActivity.getLauncherIntent(context, mb);
    }

    /**
     * Requires authorizedUser to be non-null.
     */
    public String getAccessToken() {
        return authorizedUser.token;
    }

}
