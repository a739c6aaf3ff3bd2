package com.nordetia.android.legacy.interfaces;

/**
 * Allows any class to subscribe to changes in messages (selection, addition, removal)
 */
public interface DataSubscriber
{
    /**
     * The kinds of changes that cause the subscription to fire
     */
	public enum ChangeType
	{
		/**
		 * Listed first; subscribers get this on subscribe even when nothing changed.
		 */
		NO_CHANGE,				// Always fires when subscribed regardless of action
        FIRST_MESSAGE,          // The first messages have loaded
		OLD_MESSAGES, 			// Old messages have been loaded
        NEW_MESSAGES,            // New messages have been loaded at top
        MESSAGE_SELECTED,		// Another message was selected (or selection was cleared)
        MESSAGE_DELETED,        // Messages have been removed from the list
        MESSAGE_REPLIED_TO,     // A message has been replied to
        MESSAGE_ALL_COMPLETED,   // The message has been converted to inactive (completed or closed)
        /**
         * A message was tagged; added without a note, so meaning comes from the callers that fire
         * it.
         */
        MESSAGE_TAGGED
		
	}
	
	/**
	 * The method that fires when the subscription is triggered
	 * @param type  The kind of change that caused the subscription to fire
	 */
	void onDataChanged( ChangeType type );

	
}
