package com.nordetia.android.legacy.models;

/**
 * What SproutApiCommand.execute hands its callback: whether the request went through.
 */
public class MessageResponse
{
    public final boolean isResponseSuccess;

    public MessageResponse(boolean isResponseSuccess)
    {
        this.isResponseSuccess = isResponseSuccess;
    }
}
