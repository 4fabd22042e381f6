package com.dravavio.xinqm.util.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.xinqm.R;

/**
 * The screens' own title bar: a back arrow that closes the screen, the title and a right-hand text.
 */
public class TitleBar extends LinearLayout {

    private View back;
    private TextView title;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        back = findViewById(R.id.toolber_color_back);
        title = findViewById(R.id.toolber_color_title);
        // A screen that binds its own listener to the back arrow replaces this one.
        back.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Shows or hides the back arrow with its word.
     */
    public void setVisible(boolean visible) {
        ((View) back.getParent()).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
