/*
 * Binds the recyclerview and replace views of an OrderDetailActivity by id and routes replace
 * clicks to target.onClick through a DebouncingOnClickListener. unbind clears both fields and the
 * listener, keeping the replace view in its own field for that purpose, and throws
 * IllegalStateException if called twice.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View view7f080119;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onClick'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", Button.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.replace = null;

    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
