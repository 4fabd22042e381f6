/*
 * Wires OrderListActivity to its layout in the way ButterKnife bindings do. The constructor finds
 * each required view by id and casts it into the activity's field. It also gives the phone field,
 * the list, the back button and the check button a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  private View etPhoneView;

  private View recyclerViewView;

  private View backView;

  private View checkView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, as
   * onCreate does before binding.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'title'", TitleBar.class);
    // Throws with this description in the message if the id is absent from the layout, so a
    // renamed view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession before it
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_order_recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.activity_order_recyclerView, "field 'recyclerView'", RecyclerView.class);
    recyclerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contract_kefu = Utils.findRequiredViewAsType(source, R.id.contract_kefu, "field 'contract_kefu'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomBar'", BottomBar.class);
    // Back and check have no activity field; only their listener is set, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolber_color_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onViewClicked'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPhone = null;
    target.recyclerView = null;
    target.contract_kefu = null;
    target.bottomBar = null;

    // Removing the listeners drops the references that these views hold to the activity.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    recyclerViewView.setOnClickListener(null);
    recyclerViewView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
