/*
 * Looks up the views of a PayInformationDetailActivity inside a root view, assigns them to its
 * package-visible fields, and wires three image views to its onViewClicked(View) method through
 * debouncing click listeners. The constructor does all the binding at once and unbind() undoes it.
 * An instance serves one bind/unbind cycle, because unbind() clears the target and refuses a
 * second call.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.BarPercentView;
import com.dravavio.xinqm.util.ui.ScrollRecyclerView;

public class PayInformationDetailActivity_ViewBinding implements Unbinder {
    private PayInformationDetailActivity target;

    /**
     * These clickable views are kept from the constructor only so unbind() can remove their
     * listeners; the other bound views need no handle, since only their target fields are cleared.
     */
    private View view7f080183;

    private View view7f080180;

    private View view7f080108;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set, or the required lookups below fail.
     */
    public PayInformationDetailActivity_ViewBinding(PayInformationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayInformationDetailActivity_ViewBinding(PayInformationDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from source; the AsType form also fails if the view is not of the given class,
        // so a layout change shows up here rather than as a later null.
        target.barPercentView1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'barPercentView1'", BarPercentView.class);
        target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", TextView.class);
        target.barPercentView2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'barPercentView2'", BarPercentView.class);
        target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", TextView.class);
        target.barPercentView3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'barPercentView3'", BarPercentView.class);
        target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", TextView.class);
        target.barPercentView4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'barPercentView4'", BarPercentView.class);
        target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", TextView.class);
        target.barPercentView5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'barPercentView5'", BarPercentView.class);
        target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progress5'", TextView.class);
        target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
        target.special_price = Utils.findRequiredViewAsType(source, R.id.special_price, "field 'special_price'", TextView.class);
        // For clickable views the lookup and the cast are split so one View can both fill the
        // field and receive the listener, and the description string mentions both uses for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.im_weixin_pay, "field 'im_weixin_pay' and method 'onViewClicked'");
        target.im_weixin_pay = Utils.castView(view, R.id.im_weixin_pay, "field 'im_weixin_pay'", ImageView.class);
        view7f080183 = view;
        // The listener forwards the clicked view itself, so onViewClicked must tell the three
        // sources apart by id; debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_zhifubao_pay, "field 'im_zhifubao_pay' and method 'onViewClicked'");
        target.im_zhifubao_pay = Utils.castView(view, R.id.im_zhifubao_pay, "field 'im_zhifubao_pay'", ImageView.class);
        view7f080180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // recycler is bound as ScrollRecyclerView, so the layout element with id recycler must be
        // that class or a subclass.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ScrollRecyclerView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.lunar_calendar = Utils.findRequiredViewAsType(source, R.id.lunar_calendar, "field 'lunar_calendar'", TextView.class);
        target.gregorian_calendar = Utils.findRequiredViewAsType(source, R.id.gregorian_calendar, "field 'gregorian_calendar'", TextView.class);
        target.qianzao1 = Utils.findRequiredViewAsType(source, R.id.qianzao1, "field 'qianzao1'", TextView.class);
        target.qianzao2 = Utils.findRequiredViewAsType(source, R.id.qianzao2, "field 'qianzao2'", TextView.class);
        target.qianzao3 = Utils.findRequiredViewAsType(source, R.id.qianzao3, "field 'qianzao3'", TextView.class);
        target.qianzao4 = Utils.findRequiredViewAsType(source, R.id.qianzao4, "field 'qianzao4'", TextView.class);
        // As with the bar fields, the field name scrollView differs from its id, scroll.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
        target.nayin1 = Utils.findRequiredViewAsType(source, R.id.nayin1, "field 'nayin1'", TextView.class);
        target.nayin2 = Utils.findRequiredViewAsType(source, R.id.nayin2, "field 'nayin2'", TextView.class);
        target.nayin3 = Utils.findRequiredViewAsType(source, R.id.nayin3, "field 'nayin3'", TextView.class);
        target.nayin4 = Utils.findRequiredViewAsType(source, R.id.nayin4, "field 'nayin4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_meiming, "field 'image_meiming' and method 'onViewClicked'");
        target.image_meiming = Utils.castView(view, R.id.image_meiming, "field 'image_meiming'", ImageView.class);
        view7f080108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second unbind() throw
        // instead of clearing an already released activity.
        PayInformationDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are cleared, activity code that reads them gets null.
        target.barPercentView1 = null;
        target.progress1 = null;
        target.barPercentView2 = null;
        target.progress2 = null;
        target.barPercentView3 = null;
        target.progress3 = null;
        target.barPercentView4 = null;
        target.progress4 = null;
        target.barPercentView5 = null;
        target.progress5 = null;
        target.remind = null;
        target.special_price = null;
        target.im_weixin_pay = null;
        target.im_zhifubao_pay = null;
        target.recycler = null;
        target.user_name = null;
        target.lunar_calendar = null;
        target.gregorian_calendar = null;
        target.qianzao1 = null;
        target.qianzao2 = null;
        target.qianzao3 = null;
        target.qianzao4 = null;
        target.scrollView = null;
        target.nayin1 = null;
        target.nayin2 = null;
        target.nayin3 = null;
        target.nayin4 = null;
        target.image_meiming = null;

        // The anonymous listeners capture target, so detaching them stops each view from keeping
        // the activity reachable; on a repeated call the guard above throws before these null
        // fields are dereferenced.
        view7f080183.setOnClickListener(null);
        view7f080183 = null;
        view7f080180.setOnClickListener(null);
        view7f080180 = null;
        view7f080108.setOnClickListener(null);
        view7f080108 = null;
    }
}
