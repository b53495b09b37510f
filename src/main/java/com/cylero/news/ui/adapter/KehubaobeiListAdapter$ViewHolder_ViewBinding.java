/*
 * Binds the fifteen views of a KehubaobeiListAdapter row holder by id when it is constructed, and
 * nulls them all on unbind. The holder's fields are written directly, so their names must match
 * the ones declared in that holder. The bindings may be cleared only once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.DefineSettingBar;
import com.example.iDengBao.PlaceOrder.R;

public final class KehubaobeiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KehubaobeiListAdapter.ViewHolder target;

  public KehubaobeiListAdapter$ViewHolder_ViewBinding(KehubaobeiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    // The quoted field description appears in that error.
    target.img_open_colse = Utils.findRequiredViewAsType(source, R.id.img_open_colse, "field 'img_open_colse'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_gendan_name = Utils.findRequiredViewAsType(source, R.id.tv_gendan_name, "field 'tv_gendan_name'", TextView.class);
    target.tv_tracknum = Utils.findRequiredViewAsType(source, R.id.tv_tracknum, "field 'tv_tracknum'", TextView.class);
    target.tv_trackdate = Utils.findRequiredViewAsType(source, R.id.tv_trackdate, "field 'tv_trackdate'", TextView.class);
    target.tv_hidetxt = Utils.findRequiredViewAsType(source, R.id.tv_hidetxt, "field 'tv_hidetxt'", TextView.class);
    target.rc_hideview = Utils.findRequiredViewAsType(source, R.id.rc_hideview, "field 'rc_hideview'", RecyclerView.class);
    target.ll_show_hide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide, "field 'll_show_hide'", LinearLayout.class);
    target.stb_top = Utils.findRequiredViewAsType(source, R.id.stb_top, "field 'stb_top'", DefineSettingBar.class);
    target.iv_tijiao = Utils.findRequiredViewAsType(source, R.id.iv_tijiao, "field 'iv_tijiao'", ImageView.class);
    target.rl_gendan = Utils.findRequiredViewAsType(source, R.id.rl_gendan, "field 'rl_gendan'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    KehubaobeiListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any further unbind fail fast.
    this.target = null;

    // Every bound field is set to null so that the holder no longer holds references to the row's
    // views.
    target.img_open_colse = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_type = null;
    target.tv_address = null;
    target.tv_gendan_name = null;
    target.tv_tracknum = null;
    target.tv_trackdate = null;
    target.tv_hidetxt = null;
    target.rc_hideview = null;
    target.ll_show_hide = null;
    target.stb_top = null;
    target.iv_tijiao = null;
    target.rl_gendan = null;
    target.img_icon = null;
  }
}
