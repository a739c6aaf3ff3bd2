/*
 * Groups the actions available on a user profile, one nullable Action per kind, decoded from JSON
 * with unknown fields ignored and passed between Android components as a Parcelable. getAction
 * maps an Action.Type to the matching field, and the Parcel write and read paths keep all thirteen
 * fields in one shared order.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserActions implements Parcelable {
	public Action dm;
	public Action report_spam;
	public Action unfollow;
	public Action user_mentions;
	public Action followers;
	public Action activity;
	public Action follow;
	public Action user_list_memberships;
	public Action friends;
	public Action block;
	public Action history;
	public Action enhanced_detail;
	public Action create_enhanced_task;

	/**
	 * A type without a case falls to default and yields null; create_enhanced_task has no case, so
	 * it is reachable only through its field. A null type throws NullPointerException at the
	 * switch.
	 */
	public Action getAction(Action.Type type) {
		switch (type) {
			case DM:
				return dm;
			case REPORT_SPAM:
				return report_spam;
			case UNFOLLOW:
				return unfollow;
			case USER_MENTIONS:
				return user_mentions;
			case FOLLOW:
				return follow;
			case FOLLOWERS:
				return followers;
			case ACTIVITY:
				return activity;
			case USER_LIST_MEMBERSHIPS:
				return user_list_memberships;
			case FRIENDS:
				return friends;
			case BLOCK:
				return block;
			case HISTORY:
				return history;
			case ENHANCED_DETAIL:
				return enhanced_detail;
			default:
				return null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(dm, i);
		parcel.writeParcelable(report_spam, i);
		parcel.writeParcelable(unfollow, i);
		parcel.writeParcelable(user_mentions, i);
		parcel.writeParcelable(followers, i);
		parcel.writeParcelable(activity, i);
		parcel.writeParcelable(follow, i);
		parcel.writeParcelable(user_list_memberships, i);
		parcel.writeParcelable(friends, i);
		parcel.writeParcelable(block, i);
		parcel.writeParcelable(history, i);
		parcel.writeParcelable(enhanced_detail, i);
		parcel.writeParcelable(create_enhanced_task, i);
	}

	UserActions() {
	}

	/**
	 * Reads the thirteen actions in the order writeToParcel wrote them, using Action's class loader
	 * so that Action can be resolved.
	 */
	UserActions(Parcel parcel) {
		dm = parcel.readParcelable(Action.class.getClassLoader());
		report_spam = parcel.readParcelable(Action.class.getClassLoader());
		unfollow = parcel.readParcelable(Action.class.getClassLoader());
		user_mentions = parcel.readParcelable(Action.class.getClassLoader());
		followers = parcel.readParcelable(Action.class.getClassLoader());
		activity = parcel.readParcelable(Action.class.getClassLoader());
		follow = parcel.readParcelable(Action.class.getClassLoader());
		user_list_memberships = parcel.readParcelable(Action.class.getClassLoader());
		friends = parcel.readParcelable(Action.class.getClassLoader());
		block = parcel.readParcelable(Action.class.getClassLoader());
		history = parcel.readParcelable(Action.class.getClassLoader());
		enhanced_detail = parcel.readParcelable(Action.class.getClassLoader());
		create_enhanced_task = parcel.readParcelable(Action.class.getClassLoader());
	}

	/**
	 * Android's entry point for rebuilding UserActions, used when User reads its actions with
	 * readParcelable; newArray returns an array of nulls.
	 */
	public static final Parcelable.Creator<UserActions> CREATOR = new Parcelable.Creator<UserActions>() {
		@Override
		public UserActions createFromParcel(Parcel in) {
			return new UserActions(in);
		}

		@Override
		public UserActions[] newArray(int size) {
			return new UserActions[size];
		}
	};
}
