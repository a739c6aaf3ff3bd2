/*
 * Picks the builder that composes the API path for an action type, gives it the message and group
 * id held by this factory, and returns the resulting Action. Types with no case return an Action
 * whose URL is the fixed "unsupported/action". LIKE and UNLIKE also need a cp id from setCpId
 * before getAction is called.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

/**
 * Factory class to retrieve proper API action builder.
 */
 public class ActionFactory {

    /**
     * The message and group id are passed unchanged to every builder, and each builder reads only
     * the parts it needs.
     */
    Commandable message;
    Integer groupId;
    /**
     * Stays null until setCpId is called. LIKE and UNLIKE call toString on it, so those two types
     * throw NullPointerException if it was never set.
     */
    Integer cpId;

    public ActionFactory(Commandable message, Integer groupId) {
        this.groupId = groupId;
        this.message = message;
    }

    public void setCpId(Integer cpId) {
        this.cpId = cpId;
    }

    public Action getAction(Action.Type actionType) {
        // Switching on a null actionType throws NullPointerException, so callers must always pass
        // a type.
        switch (actionType) {
            case COMPLETE:
                return makeAction(new CompleteActionBuilder());
            case UNCOMPLETE:
                // Passing true makes the builder end the path with "/uncomplete/" instead of
                // "/complete/" for the same message.
                return makeAction(new CompleteActionBuilder(true));
            case LIKE:
                LikeActionBuilder likeBuilder = new LikeActionBuilder();
                likeBuilder.setLike(true);
                likeBuilder.setCpId(cpId.toString());
                return makeAction(likeBuilder);
            case UNLIKE:
                LikeActionBuilder unlikeBuilder = new LikeActionBuilder();
                unlikeBuilder.setLike(false);
                unlikeBuilder.setCpId(cpId.toString());
                return makeAction(unlikeBuilder);
            case SAVE_MESSAGE:
                return makeAction(new SaveActionBuilder());
            case UNSAVE_MESSAGE:
                // Passing false selects the unsave path, which drops the network id and points at
                // the saved-message delete endpoint.
                return makeAction(new SaveActionBuilder(false));
            case DELETE:
                return makeAction(new DeleteActionBuilder());
            case REPLY_WITH_DM:
                return makeAction(new TwitterDMReplyActionBuilder());
            case REPLY_WITH_FB_PM:
                return makeAction(new FacebookPMReplyActionBuilder());
            case REPLY_WITH_IG_DM:
                return makeAction(new InstagramDMReplyActionBuilder());
            case BULK_COMPLETE:
                return makeAction(new BulkCompleteActionBuilder());
            case BULK_TAG:
                return makeAction(new BulkTagActionBuilder(false));
            case BULK_TAG_SENT:
                return makeAction(new BulkTagActionBuilder(true));
            case VIEW_CONVERSATION:
                return makeAction(new ViewConversationActionBuilder());
            case GRAPH_STATUS:
                return makeAction(new FacebookGraphStatusActionBuilder());
            case TAG:
                return makeAction(new TagActionBuilder());
            case UNTAG:
                return makeAction(new TagActionBuilder(false));
            default:
                return unsupportedAction();
        }
    }

    /**
     * Every builder returns itself from add, so the two calls chain. add must come first because
     * getAction builds the URL only from fields that add fills in.
     */
    private Action makeAction(ActionBuilder actionBuilder) {
        return actionBuilder.add(message, groupId).getAction();
    }

    /**
     * Unsupported if action builder for given type is not implemented.
     */
    private Action unsupportedAction() {
        // Callers can detect an unsupported type by this fixed URL instead of receiving null.
        Action unsupportedAction = new Action();
        unsupportedAction.setUrl("unsupported/action");
        return unsupportedAction;
    }

    /**
     * Implementations keep state between add and getAction, so each builder instance produces one
     * action for one message.
     */
    public interface ActionBuilder {

        /**
         * Add the parameters to create an API call for connect actions.
         */
        ActionBuilder add(Commandable message, Integer groupId);

        /**
         * Get the action.
         */
        Action getAction();
    }
}
