package com.dravavio.xinqm.util.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the pay screen's ticker, which scrolls by itself.
 */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
