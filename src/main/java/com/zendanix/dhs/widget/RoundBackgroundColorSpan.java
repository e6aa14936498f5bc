/*
 * ReplacementSpan in which getSize reserves the badge's width on the line and draw paints the
 * rectangle and text into that space. Both build the same enlarged paint from the line's paint, so
 * the measured and drawn widths agree.
 */
package com.zendanix.dhs.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text as a badge: textColor text of size textSize (px) on a bgColor rounded
 * rectangle, vertically centred on the line, followed by a small gap.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final int textSize;
    private final float padding;
    private final float gap;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int textSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        // Padding and gap scale with the text size: 24 px text gives 8 px of padding on each side
        // and a 6 px gap.
        this.padding = textSize / 3f;
        this.gap = textSize / 4f;
    }

    private Paint badgePaint(Paint paint) {
        // A copy of the line's paint, so changing its size and colour never affects the rest of
        // the text.
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Paint p = badgePaint(paint);
        // Text width plus padding on both sides plus the trailing gap. For example, 40 px of text
        // at size 24 gives 40 + 16 + 6 = 62.
        return Math.round(p.measureText(text, start, end) + 2 * padding + gap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = badgePaint(paint);
        float textWidth = p.measureText(text, start, end);
        // centre of the line's own text, so the badge sits level with the text after it
        float centerY = y + (paint.descent() + paint.ascent()) / 2f;
        // Half the height of the badge font, plus padding/3 of extra room above and below.
        float halfHeight = (p.descent() - p.ascent()) / 2f + padding / 3f;
        // The rectangle stops at the text plus its two paddings, which leaves the gap reserved by
        // getSize empty.
        RectF rect = new RectF(x, centerY - halfHeight, x + textWidth + 2 * padding, centerY + halfHeight);

        int oldColor = p.getColor();
        p.setColor(bgColor);
        p.setStyle(Paint.Style.FILL);
        // A corner radius of half the half-height rounds the corners without making a full pill
        // shape.
        float radius = halfHeight / 2f;
        canvas.drawRoundRect(rect, radius, radius, p);

        p.setColor(textColor);
        // The baseline is placed so that the centre of the badge text's own ascent and descent
        // lands on centerY.
        float baseline = centerY - (p.descent() + p.ascent()) / 2f;
        canvas.drawText(text, start, end, x + padding, baseline, p);
        p.setColor(oldColor);
    }
}
