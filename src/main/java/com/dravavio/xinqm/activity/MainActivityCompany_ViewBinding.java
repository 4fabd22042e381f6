/*
 * Wires MainActivityCompany's fields to views found in a source hierarchy and sends clicks on ten
 * views to its onClick. Each clickable view is also kept in a field here so unbind can detach its
 * listener later. Every lookup is required and throws when the view is missing or of the wrong
 * type, so the layout must be set first. unbind nulls the activity's view fields, clears the
 * listeners and may run only once.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;

public class MainActivityCompany_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity; unbind sets it to null, which marks the binding as already
   * cleared.
   */
  private MainActivityCompany target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener; they mirror
   * the ids in onClick's annotation.
   */
  private View view7f080178;

  private View view7f08018a;

  private View view7f080096;

  private View view7f080177;

  private View view7f08017b;

  private View view7f080181;

  private View view7f08016c;

  private View view7f08018c;

  private View view7f080193;

  private View view7f080194;

  public MainActivityCompany_ViewBinding(MainActivityCompany target) {
    // The window's decor view serves as the search root, so setContentView must already have run
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityCompany_ViewBinding(final MainActivityCompany target, View source) {
    this.target = target;

    View view;
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.ll_name_prefix = Utils.findRequiredViewAsType(source, R.id.ll_name_prefix, "field 'll_name_prefix'", LinearLayout.class);
    // The description string appears only in the exception text when the view is absent. castView
    // then checks that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view7f080178 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap normally runs onClick
    // once. Every click listener here forwards the tapped view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single call, with no retained
    // reference.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.goto_qiming, "field 'goto_qiming' and method 'onClick'");
    target.goto_qiming = Utils.castView(view, R.id.goto_qiming, "field 'goto_qiming'", Button.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tv_industry' and method 'onClick'");
    target.tv_industry = Utils.castView(view, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    view7f08017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_prefix, "field 'tv_name_prefix' and method 'onClick'");
    target.tv_name_prefix = Utils.castView(view, R.id.tv_name_prefix, "field 'tv_name_prefix'", TextView.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.number_qiming = Utils.findRequiredViewAsType(source, R.id.number_qiming, "field 'number_qiming'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomBar'", BottomBar.class);
    // These four views only receive click listeners. The activity has no field for them, so only
    // the kept references here are cleared later.
    view = Utils.findRequiredView(source, R.id.toolber_color_back, "method 'onClick'");
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    view7f08018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about, "method 'onClick'");
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_center, "method 'onClick'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivityCompany target = this.target;
    // A second unbind fails here instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it drop references to the hierarchy after unbinding.
    target.llCity = null;
    target.llIndustry = null;
    target.llName = null;
    target.ll_name_prefix = null;
    target.tvCompany = null;
    target.tvShop = null;
    target.scrollview = null;
    target.goto_qiming = null;
    target.tv_city = null;
    target.tv_industry = null;
    target.tv_name_prefix = null;
    target.rg = null;
    target.number_qiming = null;
    target.titlebar = null;
    target.bottomBar = null;

    // Removing each listener before dropping the reference stops the views from calling back into
    // the unbound activity.
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
    view7f08018c.setOnClickListener(null);
    view7f08018c = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
  }
}
