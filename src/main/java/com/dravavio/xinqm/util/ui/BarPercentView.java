/*
 * Draws a back rectangle over the whole view, then a fill rectangle from the left edge over it.
 * setPercentage stores the value and calls invalidate, so onDraw repaints with it.
 */
package com.dravavio.xinqm.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled from the left to the given percent of its width.
 */
public class BarPercentView extends View {

    private final Paint back = new Paint();
    private final Paint fill = new Paint();
    private float percentage;

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setColor(Color.parseColor("#eeeeee"));
        fill.setColor(Color.parseColor("#FC9801"));
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), back);
        // percentage is on a 0 to 100 scale and is used as given: a width of 400 and a percentage
        // of 25 give a fill 100 px wide.
        canvas.drawRect(0, 0, getWidth() * percentage / 100, getHeight(), fill);
    }
}
