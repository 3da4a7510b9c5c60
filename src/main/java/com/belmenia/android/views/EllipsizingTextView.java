/*
 * Keeps the uncut text in fullText and rebuilds the shown text at draw time whenever it is stale.
 * It lays fullText out with StaticLayout and trims it to fit maxLines, with a trailing ellipsis.
 * Changes to the text, maxLines or size only mark the text stale, so the cut is always measured
 * against the current width inside onDraw. programmaticChange stops the view's own setText from
 * overwriting fullText, and listeners are told only when the cut state flips.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that cuts a text longer than its maximum number of lines at the end of the last
 * line with an ellipsis ("…"), for any number of lines, and tells its listeners whether the text
 * is cut.
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "\u2026";

    public interface EllipsizeListener {
        void ellipsizeStateChanged(boolean ellipsized);
    }

    private final List<EllipsizeListener> ellipsizeListeners = new ArrayList<>();
    private CharSequence fullText = getText();
    private boolean ellipsized;
    private boolean stale;
    private boolean programmaticChange;
    /**
     * A negative value from the base view means no limit, stored as MAX_VALUE, which skips cutting
     * entirely.
     */
    private int maxLines = super.getMaxLines() < 0 ? Integer.MAX_VALUE : super.getMaxLines();

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addEllipsizeListener(@NonNull EllipsizeListener listener) {
        ellipsizeListeners.add(listener);
    }

    public void removeEllipsizeListener(@NonNull EllipsizeListener listener) {
        ellipsizeListeners.remove(listener);
    }

    public boolean isEllipsized() {
        return ellipsized;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // Kept here so getMaxLines returns what was last set and resetText can read it.
        this.maxLines = maxLines;
        stale = true;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!programmaticChange) {
            fullText = text;
            stale = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stale = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stale) {
            resetText();
        }
        super.onDraw(canvas);
    }

    private void resetText() {
        // Cleared first, so a pass with zero width does not retry on every draw; the next size
        // change marks the text stale again.
        stale = false;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        CharSequence shown = fullText;
        boolean cut = false;
        if (maxLines != Integer.MAX_VALUE && createLayout(fullText, width).getLineCount() > maxLines) {
            cut = true;
            Layout layout = createLayout(fullText, width);
            int end = layout.getLineEnd(maxLines - 1);
            CharSequence candidate = fullText.subSequence(0, end);
            SpannableStringBuilder builder = new SpannableStringBuilder(trimEnd(candidate)).append(ELLIPSIS);
            while (createLayout(builder, width).getLineCount() > maxLines && builder.length() > ELLIPSIS.length()) {
                builder.delete(builder.length() - ELLIPSIS.length() - 1, builder.length() - ELLIPSIS.length());
            }
            shown = builder;
        }
        // Compared as plain strings, so a result that differs only in spans is not set again. This
        // keeps a draw pass from re-setting text that is already shown.
        if (!shown.toString().equals(getText().toString())) {
            programmaticChange = true;
            // The finally block clears the flag even if setText throws, so later edits still
            // update fullText.
            try {
                setText(shown);
            } finally {
                programmaticChange = false;
            }
        }
        if (cut != ellipsized) {
            ellipsized = cut;
            // Iterates over a copy so a listener can remove itself during the callback.
            for (EllipsizeListener listener : new ArrayList<>(ellipsizeListeners)) {
                listener.ellipsizeStateChanged(cut);
            }
        }
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    @SuppressWarnings("deprecation")
    private Layout createLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }
}
