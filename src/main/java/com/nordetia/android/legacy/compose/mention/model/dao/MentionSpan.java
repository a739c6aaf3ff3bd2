package com.nordetia.android.legacy.compose.mention.model.dao;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nordetia.android.legacy.util.ResourceUtil;

/**
 * A span used to format mention text in a clickable block
 */
public class MentionSpan extends ClickableSpan {

    private Context context;
    private Mention mention;

    /**
     * Holds the Context so the mention type's color resource can be resolved on every redraw.
     */
    public MentionSpan(Context context, Mention mention) {
        this.context = context;
        this.mention = mention;
    }

    /**
     * Left empty on purpose: the span is clickable only so it can be styled, and tapping it does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        // no click action
    }

    /**
     * Formats the text of mentioned users in compose in the mention type's color, bold and without underline.
     *
     * @param ds TextPaint
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // The color comes from the mention's type, so each network's mentions are drawn in their
        // own color.
        ds.setColor(ResourceUtil.getColor(context, mention.getType().getColorResourceId()));
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ds.setUnderlineText(false);
    }

    public Mention getMention() {
        return mention;
    }
}
