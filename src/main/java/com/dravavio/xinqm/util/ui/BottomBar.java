package com.dravavio.xinqm.util.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.xinqm.R;

/**
 * The tab bar at the foot of the main screens. The screen that shows it handles the tabs' clicks.
 */
public class BottomBar extends LinearLayout {

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_bar, this, true);
    }

    /**
     * Marks tab number current (1 to 3, left to right) as the current one.
     */
    public void setVisible(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(Color.parseColor(i + 1 == current ? "#9b2118" : "#959695"));
        }
    }
}
