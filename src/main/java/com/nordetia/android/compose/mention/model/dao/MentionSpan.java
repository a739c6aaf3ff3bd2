/*
 * Draws a mention's text bold in the colour of its mention type, with no underline, and keeps the
 * Mention so it can be read back from spans in the text; clicks do nothing.
 */
package com.nordetia.android.compose.mention.model.dao;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.nordetia.android.util.ResourceUtil;

public class MentionSpan extends ClickableSpan {

    private Context context;

    private Mention mention;

    public MentionSpan(Context context, Mention mention) {
        this.context = context;
        this.mention = mention;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour resource id comes from the mention's type, so every mention of one network
        // shares a colour.
        ds.setColor(ResourceUtil.getColor(context, mention.getType().getColorResourceId()));
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {

    }

    public Mention getMention() {
        return mention;
    }

}
