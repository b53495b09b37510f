/*
 * Connects each view field of ProjectListAdapter.ViewHolder to the view with the matching id
 * inside an inflated item layout, and later detaches them. The constructor does every lookup at
 * once against the given root view, so each listed id must exist in that layout with the declared
 * type. unbind then releases the holder's references exactly once; after that the binding is spent
 * and a second call throws.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class ProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until unbind sets it to null, and
   * that null is how a repeated unbind is detected.
   */
  private ProjectListAdapter.ViewHolder target;

  public ProjectListAdapter$ViewHolder_ViewBinding(ProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result. If the id is absent or the view
    // is of another type it throws, and the quoted field text names the failing field in the
    // message. These ids must stay in step with the @BindView annotations on the holder.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_gc_name = Utils.findRequiredViewAsType(source, R.id.tv_gc_name, "field 'tv_gc_name'", TextView.class);
    target.tv_gclxr = Utils.findRequiredViewAsType(source, R.id.tv_gclxr, "field 'tv_gclxr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_yzname = Utils.findRequiredViewAsType(source, R.id.tv_yzname, "field 'tv_yzname'", TextView.class);
    target.tv_sgf_name = Utils.findRequiredViewAsType(source, R.id.tv_sgf_name, "field 'tv_sgf_name'", TextView.class);
    target.tv_bj_flag = Utils.findRequiredViewAsType(source, R.id.tv_bj_flag, "field 'tv_bj_flag'", TextView.class);
    target.tv_gdr = Utils.findRequiredViewAsType(source, R.id.tv_gdr, "field 'tv_gdr'", TextView.class);
    target.tv_xxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "field 'tv_xxz'", TextView.class);
    target.tv_gs_date = Utils.findRequiredViewAsType(source, R.id.tv_gs_date, "field 'tv_gs_date'", TextView.class);
    target.tv_tracknum = Utils.findRequiredViewAsType(source, R.id.tv_tracknum, "field 'tv_tracknum'", TextView.class);
    target.tv_trackdate = Utils.findRequiredViewAsType(source, R.id.tv_trackdate, "field 'tv_trackdate'", TextView.class);
    target.ll_show_hide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide, "field 'll_show_hide'", LinearLayout.class);
    target.rc_hideview = Utils.findRequiredViewAsType(source, R.id.rc_hideview, "field 'rc_hideview'", RecyclerView.class);
    target.tv_hidetxt = Utils.findRequiredViewAsType(source, R.id.tv_hidetxt, "field 'tv_hidetxt'", TextView.class);
    target.img_open_colse = Utils.findRequiredViewAsType(source, R.id.img_open_colse, "field 'img_open_colse'", ImageView.class);
    target.img_dsh = Utils.findRequiredViewAsType(source, R.id.img_dsh, "field 'img_dsh'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_songyang = Utils.findRequiredViewAsType(source, R.id.tv_songyang, "field 'tv_songyang'", TextView.class);
    target.tv_yangban = Utils.findRequiredViewAsType(source, R.id.tv_yangban, "field 'tv_yangban'", TextView.class);
    target.tv_dahuo = Utils.findRequiredViewAsType(source, R.id.tv_dahuo, "field 'tv_dahuo'", TextView.class);
    target.tv_dahui_memo = Utils.findRequiredViewAsType(source, R.id.tv_dahui_memo, "field 'tv_dahui_memo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A repeated call then fails
    // fast with the exception below instead of writing nulls into a holder that was already
    // released.
    ProjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its views. Code that touches these fields after
    // unbind will see null.
    target.tv_date = null;
    target.tv_gc_name = null;
    target.tv_gclxr = null;
    target.tv_address = null;
    target.tv_yzname = null;
    target.tv_sgf_name = null;
    target.tv_bj_flag = null;
    target.tv_gdr = null;
    target.tv_xxz = null;
    target.tv_gs_date = null;
    target.tv_tracknum = null;
    target.tv_trackdate = null;
    target.ll_show_hide = null;
    target.rc_hideview = null;
    target.tv_hidetxt = null;
    target.img_open_colse = null;
    target.img_dsh = null;
    target.img_bg = null;
    target.tv_songyang = null;
    target.tv_yangban = null;
    target.tv_dahuo = null;
    target.tv_dahui_memo = null;
  }
}
