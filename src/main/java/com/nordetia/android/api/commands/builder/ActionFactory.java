/*
 * Turns an action type into an Action whose URL targets one message, using a separate builder
 * class for each type. The message and group id are captured at construction. getAction picks a
 * builder, sets any flags on it, passes in the message and group through add, and returns the
 * builder's Action. Types with no case get a placeholder Action instead of an error.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

/**
 * Builds an Action to be used to Act upon a message
 */

public class ActionFactory {

    /**
     * A builder is used as add followed by getAction. add returns the builder so the two calls can
     * be chained.
     */
    public interface ActionBuilder {
        ActionBuilder add(Commandable message, Integer groupId);
        Action getAction();
    }

    Integer groupId;
    /**
     * Used only by the LIKE and UNLIKE cases.
     */
    Integer cpId;
    Commandable message;

    public ActionFactory(Commandable message, Integer groupId) {
        this.groupId = groupId;
        this.message = message;
    }

    /**
     * Must be called before requesting LIKE or UNLIKE. Otherwise cpId.toString() throws a
     * NullPointerException.
     */
    public void setCpId(Integer cpId) {
        this.cpId = cpId;
    }

    public Action getAction(Action.Type type) {
        switch (type) {
            case COMPLETE:
                return makeAction(new CompleteActionBuilder());
            case UNCOMPLETE:
                // The same builder with the flag set to true produces the /uncomplete/ URL instead
                // of /complete/.
                return makeAction(new CompleteActionBuilder(true));
            case LIKE:
                LikeActionBuilder likeBuilder = new LikeActionBuilder();
                likeBuilder.setLike(true);
                likeBuilder.setCpId(cpId.toString());
                return makeAction(likeBuilder);
            case UNLIKE:
                LikeActionBuilder unLikeBuilder = new LikeActionBuilder();
                unLikeBuilder.setLike(false);
                unLikeBuilder.setCpId(cpId.toString());
                return makeAction(unLikeBuilder);
            case CREATE_ENHANCED_TASK:
                return makeAction(new TaskActionBuilder());
            case SAVE_MESSAGE:
                return makeAction(new SaveActionBuilder());
            case UNSAVE_MESSAGE:
                // Passing false switches SaveActionBuilder to its unsave URL.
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
                // The two bulk tag cases differ only in the boolean given to BulkTagActionBuilder.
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
            // Any type without a case above falls through to here.
            default:
                return unsupportedAction();
        }
    }

    /**
     * Each builder is created fresh, filled once and used for a single Action.
     */
    private Action makeAction(ActionBuilder builder) {
        return builder.add(message, groupId).getAction();
    }
    /**
     * Returns an Action whose URL is the fixed text "unsupported/action" and has no other fields
     * set.
     */
    private Action unsupportedAction() {
        Action action = new Action();
        action.setUrl("unsupported/action");
        return action;
    }
}
