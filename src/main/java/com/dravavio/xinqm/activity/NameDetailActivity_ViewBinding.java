/*
 * Connects a NameDetailActivity to its layout. The constructor finds each view by id under a
 * source view, stores it in the matching field of the target, and wires the please_qiming view's
 * click to target.onClick. unbind reverses this by clearing every field and the click listener. It
 * may run once per binding, and a second call throws IllegalStateException. Binding must happen
 * after setContentView, because the ids are searched in whatever view tree exists at that moment.
 */
package com.dravavio.xinqm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.BarPercentView;
import com.dravavio.xinqm.util.ui.NameFenxiView;

public class NameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the "already unbound" marker.
   */
  private NameDetailActivity target;

  /**
   * Holds the clicked view separately because unbind clears target.pleaseQiming before it removes
   * the listener.
   */
  private View view7f080103;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public NameDetailActivity_ViewBinding(NameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent or the view has a different
   * type, and the quoted string names the field (and method) in that message. Lookups run in field
   * order, so the first missing view stops the remaining assignments.
   */
  public NameDetailActivity_ViewBinding(final NameDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolberColorTitle = Utils.findRequiredViewAsType(source, R.id.toolber_color_title, "field 'toolberColorTitle'", TextView.class);
    target.toolberColorBack = Utils.findRequiredViewAsType(source, R.id.toolber_color_back, "field 'toolberColorBack'", ImageView.class);
    target.toolberColorRight = Utils.findRequiredViewAsType(source, R.id.toolber_color_right, "field 'toolberColorRight'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", TextView.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", BarPercentView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", TextView.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", BarPercentView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", TextView.class);
    target.bar3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'bar3'", BarPercentView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", TextView.class);
    target.bar4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'bar4'", BarPercentView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", TextView.class);
    target.bar5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'bar5'", BarPercentView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    target.activityUltureRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_ulture_recyclerView, "field 'activityUltureRecyclerView'", RecyclerView.class);
    target.fenxiName = Utils.findRequiredViewAsType(source, R.id.fenxi_name, "field 'fenxiName'", TextView.class);
    target.fenxiDetail = Utils.findRequiredViewAsType(source, R.id.fenxi_detail, "field 'fenxiDetail'", TextView.class);
    target.yuyiDetail = Utils.findRequiredViewAsType(source, R.id.yuyi_detail, "field 'yuyiDetail'", TextView.class);
    target.jixingTitle = Utils.findRequiredViewAsType(source, R.id.jixing_title, "field 'jixingTitle'", TextView.class);
    target.jixingDetail = Utils.findRequiredViewAsType(source, R.id.jixing_detail, "field 'jixingDetail'", TextView.class);
    target.wenhuaTitle = Utils.findRequiredViewAsType(source, R.id.wenhua_title, "field 'wenhuaTitle'", TextView.class);
    // The view is looked up once as a plain View. The same object then serves as the field, after
    // castView checks that it is a TextView, and as the click source.
    view = Utils.findRequiredView(source, R.id.please_qiming, "field 'pleaseQiming' and method 'onClick'");
    target.pleaseQiming = Utils.castView(view, R.id.please_qiming, "field 'pleaseQiming'", TextView.class);
    view7f080103 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.image_logo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'image_logo'", ImageView.class);
    target.name_fenxi1 = Utils.findRequiredViewAsType(source, R.id.name_fenxi1, "field 'name_fenxi1'", NameFenxiView.class);
    target.name_fenxi2 = Utils.findRequiredViewAsType(source, R.id.name_fenxi2, "field 'name_fenxi2'", NameFenxiView.class);
    target.name_fenxi3 = Utils.findRequiredViewAsType(source, R.id.name_fenxi3, "field 'name_fenxi3'", NameFenxiView.class);
    target.name_fenxi4 = Utils.findRequiredViewAsType(source, R.id.name_fenxi4, "field 'name_fenxi4'", NameFenxiView.class);
    target.name_fenxi_cl1 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl1, "field 'name_fenxi_cl1'", ConstraintLayout.class);
    target.name_fenxi_cl2 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl2, "field 'name_fenxi_cl2'", ConstraintLayout.class);
    target.name_fenxi_cl3 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl3, "field 'name_fenxi_cl3'", ConstraintLayout.class);
    target.name_fenxi_cl4 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl4, "field 'name_fenxi_cl4'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies and then clears this.target first, so a repeated call fails at the null check before
    // touching any view.
    NameDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means any activity code that runs after unbind and touches these
    // views will see null.
    target.toolberColorTitle = null;
    target.toolberColorBack = null;
    target.toolberColorRight = null;
    target.companyName = null;
    target.image1 = null;
    target.bar1 = null;
    target.image2 = null;
    target.bar2 = null;
    target.image3 = null;
    target.bar3 = null;
    target.image4 = null;
    target.bar4 = null;
    target.image5 = null;
    target.bar5 = null;
    target.tvJx = null;
    target.activityUltureRecyclerView = null;
    target.fenxiName = null;
    target.fenxiDetail = null;
    target.yuyiDetail = null;
    target.jixingTitle = null;
    target.jixingDetail = null;
    target.wenhuaTitle = null;
    target.pleaseQiming = null;
    target.txt_name = null;
    target.txt_content = null;
    target.image_logo = null;
    target.name_fenxi1 = null;
    target.name_fenxi2 = null;
    target.name_fenxi3 = null;
    target.name_fenxi4 = null;
    target.name_fenxi_cl1 = null;
    target.name_fenxi_cl2 = null;
    target.name_fenxi_cl3 = null;
    target.name_fenxi_cl4 = null;

    // Removes the listener so the view no longer references the anonymous listener, which captures
    // target.
    view7f080103.setOnClickListener(null);
    view7f080103 = null;
  }
}
