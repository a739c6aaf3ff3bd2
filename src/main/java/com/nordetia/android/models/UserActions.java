/*
 * Holds one optional Action link per user operation, filled from JSON with unknown keys ignored.
 * getAction maps each Action.Type constant to its field. Unset fields, and any type not listed in
 * the switch, yield null, which User.hasAction reads as the action being unavailable.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserActions implements Serializable {

    private static final long serialVersionUID = 7011424786115007681L;

    public Action dm;
    public Action history;
    public Action followers;
    public Action friends;
    public Action follow;
    public Action unfollow;
    public Action block;
    public Action report_spam;
    public Action activity;
    public Action user_mentions;
    public Action user_list_memberships;
    public Action create_enhanced_task;
    public Action enhanced_detail;

    /**
     * type must not be null, because switching on a null enum throws NullPointerException. A new
     * field needs a matching case here, or it is never returned.
     */
    public Action getAction(Action.Type type) {
        switch (type) {
            case CREATE_ENHANCED_TASK:
                return create_enhanced_task;
            case DM:
                return dm;
            case BLOCK:
                return block;
            case ENHANCED_DETAIL:
                return enhanced_detail;
            case FOLLOW:
                return follow;
            case FOLLOWERS:
                return followers;
            case FRIENDS:
                return friends;
            case HISTORY:
                return history;
            case ACTIVITY:
                return activity;
            case REPORT_SPAM:
                return report_spam;
            case UNFOLLOW:
                return unfollow;
            case USER_LIST_MEMBERSHIPS:
                return user_list_memberships;
            case USER_MENTIONS:
                return user_mentions;
            default:
                return null;
        }
    }

}
