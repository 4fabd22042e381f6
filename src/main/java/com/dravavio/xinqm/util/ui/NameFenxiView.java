/*
 * Inflates the cell layout into itself and keeps its four text views, which setText fills in one
 * call.
 */
package com.dravavio.xinqm.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavio.xinqm.R;

/**
 * One character's cell of the name analysis: the character, its pinyin, strokes and element.
 */
public class NameFenxiView extends FrameLayout {

    private TextView xing, pinyin, bihua, wuxing;

    public NameFenxiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_name_fenxi, this, true);
        xing = findViewById(R.id.xing);
        pinyin = findViewById(R.id.pinyin);
        bihua = findViewById(R.id.bihua);
        wuxing = findViewById(R.id.wuxing);
    }

    /**
     * The arguments go in order to the character, pinyin, strokes and element views. The
     * parameters pinyin, bihua and wuxing hide the fields of the same names, so this. is needed to
     * reach the views.
     */
    public void setText(String zi, String pinyin, String bihua, String wuxing) {
        this.xing.setText(zi);
        this.pinyin.setText(pinyin);
        this.bihua.setText(bihua);
        this.wuxing.setText(wuxing);
    }
}
