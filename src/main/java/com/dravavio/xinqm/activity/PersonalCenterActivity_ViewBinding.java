/*
 * Binds PersonalCenterActivity's titlebar, img_logo and bottomBar fields from a root view and
 * attaches debouncing click listeners for four row ids, all of which call the activity's single
 * onViewClicked(View). The four clickable views are not assigned to activity fields. They are held
 * here only so unbind() can remove the listeners, and unbind() may run once per instance.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
    private PersonalCenterActivity target;

    private View view7f0802f9;

    private View view7f0802f3;

    private View view7f0802f4;

    private View view7f0802f5;

    /**
     * Uses the window decor view as root, so setContentView must have run first.
     */
    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomBar'", BottomBar.class);
        // This is a click-only binding: the view must exist, but no field receives it, so the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.queryOrder_rl, "method 'onViewClicked'");
        view7f0802f9 = view;
        // Passing the view on lets onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu_rl, "method 'onViewClicked'");
        view7f0802f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu_rl1, "method 'onViewClicked'");
        view7f0802f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu_rl2, "method 'onViewClicked'");
        view7f0802f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before clearing makes a repeated unbind() throw before the listener
        // fields, already null, are touched.
        PersonalCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titlebar = null;
        target.img_logo = null;
        target.bottomBar = null;

        // Each listener holds the activity, so detaching it keeps the views from retaining the
        // activity.
        view7f0802f9.setOnClickListener(null);
        view7f0802f9 = null;
        view7f0802f3.setOnClickListener(null);
        view7f0802f3 = null;
        view7f0802f4.setOnClickListener(null);
        view7f0802f4 = null;
        view7f0802f5.setOnClickListener(null);
        view7f0802f5 = null;
    }
}
