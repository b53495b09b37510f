/*
 * Looks up the project detail layout's text, list, progress, tag and button views and stores them
 * on the activity. It attaches debounced listeners to fourteen tappable views, and all of them
 * call the activity's single onClick with the tapped view. Five of those views also have a field
 * on the activity; the other nine are bound for the click only, so the handle fields here are the
 * only references unbind can use. unbind nulls the forty-six activity fields, detaches all
 * fourteen listeners, and throws if called again.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;
import com.cylero.news.ui.view.MyProgressBar;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the project detail screen's views and routes its action buttons (call, follow-up,
 * warranty, contract, address, fees, materials, files, review actions) to onClick.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to refuse a second call.
   */
  private ProjectDetailsActivity target;

  /**
   * Handles for every view with a listener, kept only for unbind; the nine views without an
   * activity field are reachable only through these.
   */
  private View imgCallPhoneView;
  private View imgXiegendanView;
  private View imgZhibaoView;
  private View btnQhtView;
  private View rlProjectAddressView;
  private View btnHuafeiView;
  private View stbCailiaoView;
  private View stbFileView;
  private View tvDahuiView;
  private View tvAddCailiaoView;
  private View tvZhongbiaoView;
  private View tvShenheView;
  private View tvTijiaoView;
  /**
   * Holds ll_address_null, the same view that is also stored on the activity.
   */
  private View view2131363058;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the first
   * required lookup throws.
   */
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException quoting the description
   * string. The AsType and castView forms also throw if the view has another class, so the layout
   * and these types must change together.
   */
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    // findRequiredView keeps the untyped view for the listener and its handle, and castView then
    // gives the activity its ImageView.
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'img_call_phone' and method 'onClick'");
    target.img_call_phone = Utils.castView(view, R.id.img_call_phone, "field 'img_call_phone'", ImageView.class);
    imgCallPhoneView = view;
    // Debounced: a tap that lands before the previous debounced click has been released on the
    // main thread is ignored, so a quick double tap on call does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yzname = Utils.findRequiredViewAsType(source, R.id.tv_yzname, "field 'tv_yzname'", TextView.class);
    target.tv_yzlxr = Utils.findRequiredViewAsType(source, R.id.tv_yzlxr, "field 'tv_yzlxr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_kgdate = Utils.findRequiredViewAsType(source, R.id.tv_kgdate, "field 'tv_kgdate'", TextView.class);
    // ll_address_null is both stored and clickable, unlike the empty-state views further down,
    // which are only stored.
    view = Utils.findRequiredView(source, R.id.ll_address_null, "field 'll_address_null' and method 'onClick'");
    target.ll_address_null = Utils.castView(view, R.id.ll_address_null, "field 'll_address_null'", LinearLayout.class);
    view2131363058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and empty-state views from here on are looked up without listeners; taps inside the
    // lists are not handled by this binding.
    target.rc_annexlist = Utils.findRequiredViewAsType(source, R.id.rc_annexlist, "field 'rc_annexlist'", RecyclerView.class);
    target.img_files_null = Utils.findRequiredViewAsType(source, R.id.img_files_null, "field 'img_files_null'", ImageView.class);
    target.rc_cailiao = Utils.findRequiredViewAsType(source, R.id.rc_cailiao, "field 'rc_cailiao'", RecyclerView.class);
    target.ll_cailiao_null = Utils.findRequiredViewAsType(source, R.id.ll_cailiao_null, "field 'll_cailiao_null'", LinearLayout.class);
    target.tv_mll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tv_mll'", TextView.class);
    target.tv_cailiao_money = Utils.findRequiredViewAsType(source, R.id.tv_cailiao_money, "field 'tv_cailiao_money'", TextView.class);
    target.tv_huikuan_all = Utils.findRequiredViewAsType(source, R.id.tv_huikuan_all, "field 'tv_huikuan_all'", TextView.class);
    target.tv_hetong_money = Utils.findRequiredViewAsType(source, R.id.tv_hetong_money, "field 'tv_hetong_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qht, "field 'btn_qht' and method 'onClick'");
    target.btn_qht = Utils.castView(view, R.id.btn_qht, "field 'btn_qht'", Button.class);
    btnQhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_huikuan = Utils.findRequiredViewAsType(source, R.id.tv_huikuan, "field 'tv_huikuan'", TextView.class);
    target.tv_huafei = Utils.findRequiredViewAsType(source, R.id.tv_huafei, "field 'tv_huafei'", TextView.class);
    target.tv_qiankuan = Utils.findRequiredViewAsType(source, R.id.tv_qiankuan, "field 'tv_qiankuan'", TextView.class);
    target.tv_fahuo_amount = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_amount, "field 'tv_fahuo_amount'", TextView.class);
    target.ty_jindu = Utils.findRequiredViewAsType(source, R.id.ty_jindu, "field 'ty_jindu'", TextView.class);
    // myprogressbar must be declared as MyProgressBar in the layout, or the typed lookup throws.
    target.myprogressbar = Utils.findRequiredViewAsType(source, R.id.myprogressbar, "field 'myprogressbar'", MyProgressBar.class);
    target.tv_gdr = Utils.findRequiredViewAsType(source, R.id.tv_gdr, "field 'tv_gdr'", TextView.class);
    target.ll_gendan_null = Utils.findRequiredViewAsType(source, R.id.ll_gendan_null, "field 'll_gendan_null'", LinearLayout.class);
    target.rc_gendan = Utils.findRequiredViewAsType(source, R.id.rc_gendan, "field 'rc_gendan'", RecyclerView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.ll_huikuan_null = Utils.findRequiredViewAsType(source, R.id.ll_huikuan_null, "field 'll_huikuan_null'", LinearLayout.class);
    target.rc_huikuan = Utils.findRequiredViewAsType(source, R.id.rc_huikuan, "field 'rc_huikuan'", RecyclerView.class);
    target.tv_sy_amount = Utils.findRequiredViewAsType(source, R.id.tv_sy_amount, "field 'tv_sy_amount'", TextView.class);
    target.tv_yingshou_amount = Utils.findRequiredViewAsType(source, R.id.tv_yingshou_amount, "field 'tv_yingshou_amount'", TextView.class);
    target.tv_ys_amount = Utils.findRequiredViewAsType(source, R.id.tv_ys_amount, "field 'tv_ys_amount'", TextView.class);
    target.ll_shoukuan_null = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan_null, "field 'll_shoukuan_null'", LinearLayout.class);
    target.rc_shoukuan = Utils.findRequiredViewAsType(source, R.id.rc_shoukuan, "field 'rc_shoukuan'", RecyclerView.class);
    target.ll_fhjl_null = Utils.findRequiredViewAsType(source, R.id.ll_fhjl_null, "field 'll_fhjl_null'", LinearLayout.class);
    target.rc_order = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rc_order'", RecyclerView.class);
    target.tv_yingli = Utils.findRequiredViewAsType(source, R.id.tv_yingli, "field 'tv_yingli'", TextView.class);
    // tagview must be a TagContainerLayout from co.lujun.androidtagview, for the same reason.
    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", TagContainerLayout.class);
    target.rc_gmflist = Utils.findRequiredViewAsType(source, R.id.rc_gmflist, "field 'rc_gmflist'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // tv_tijiao, like img_zhibao and btn_qht, is stored on the activity as well as being
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tv_tijiao' and method 'onClick'");
    target.tv_tijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhibao, "field 'img_zhibao' and method 'onClick'");
    target.img_zhibao = Utils.castView(view, R.id.img_zhibao, "field 'img_zhibao'", ImageView.class);
    imgZhibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    target.tv_xxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "field 'tv_xxz'", TextView.class);
    target.rl_shenhe = Utils.findRequiredViewAsType(source, R.id.rl_shenhe, "field 'rl_shenhe'", RelativeLayout.class);
    target.tv_baojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tv_baojia'", TextView.class);
    // From here on the clickable views get no activity field: only the handle below keeps each
    // one, and onClick sees them only through p0's id.
    view = Utils.findRequiredView(source, R.id.img_xiegendan, "method 'onClick'");
    imgXiegendanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call this one method, so onClick must switch on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_address, "method 'onClick'");
    rlProjectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huafei, "method 'onClick'");
    btnHuafeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_cailiao, "method 'onClick'");
    stbCailiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_file, "method 'onClick'");
    stbFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dahui, "method 'onClick'");
    tvDahuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cailiao, "method 'onClick'");
    tvAddCailiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao, "method 'onClick'");
    tvZhongbiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_shenhe is the last lookup; if any lookup above throws, the ones after it never run.
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "method 'onClick'");
    tvShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local and clear the field before anything else, so a repeat call fails at the
    // check instead of nulling twice.
    ProjectDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; the order of the lines does not
    // matter.
    target.tv_name_phone = null;
    target.tv_user_info = null;
    target.img_call_phone = null;
    target.tv_yzname = null;
    target.tv_yzlxr = null;
    target.tv_address = null;
    target.tv_kgdate = null;
    target.ll_address_null = null;
    target.rc_annexlist = null;
    target.img_files_null = null;
    target.rc_cailiao = null;
    target.ll_cailiao_null = null;
    target.tv_mll = null;
    target.tv_cailiao_money = null;
    target.tv_huikuan_all = null;
    target.tv_hetong_money = null;
    target.btn_qht = null;
    target.tv_huikuan = null;
    target.tv_huafei = null;
    target.tv_qiankuan = null;
    target.tv_fahuo_amount = null;
    target.ty_jindu = null;
    target.myprogressbar = null;
    target.tv_gdr = null;
    target.ll_gendan_null = null;
    target.rc_gendan = null;
    target.et_beizhu = null;
    target.ll_huikuan_null = null;
    target.rc_huikuan = null;
    target.tv_sy_amount = null;
    target.tv_yingshou_amount = null;
    target.tv_ys_amount = null;
    target.ll_shoukuan_null = null;
    target.rc_shoukuan = null;
    target.ll_fhjl_null = null;
    target.rc_order = null;
    target.tv_yingli = null;
    target.tagview = null;
    target.rc_gmflist = null;
    target.tv_count = null;
    target.tv_tijiao = null;
    target.img_zhibao = null;
    target.rc_address = null;
    target.tv_xxz = null;
    target.rl_shenhe = null;
    target.tv_baojia = null;

    // Each listener captures the activity; clearing them stops the views from keeping it
    // reachable, and nulling each handle drops this binding's hold on the view.
    imgCallPhoneView.setOnClickListener(null);
    imgCallPhoneView = null;
    imgXiegendanView.setOnClickListener(null);
    imgXiegendanView = null;
    imgZhibaoView.setOnClickListener(null);
    imgZhibaoView = null;
    btnQhtView.setOnClickListener(null);
    btnQhtView = null;
    rlProjectAddressView.setOnClickListener(null);
    rlProjectAddressView = null;
    btnHuafeiView.setOnClickListener(null);
    btnHuafeiView = null;
    stbCailiaoView.setOnClickListener(null);
    stbCailiaoView = null;
    stbFileView.setOnClickListener(null);
    stbFileView = null;
    tvDahuiView.setOnClickListener(null);
    tvDahuiView = null;
    tvAddCailiaoView.setOnClickListener(null);
    tvAddCailiaoView = null;
    tvZhongbiaoView.setOnClickListener(null);
    tvZhongbiaoView = null;
    tvShenheView.setOnClickListener(null);
    tvShenheView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    // The handle with the numeric name is released the same way as the named ones.
    view2131363058.setOnClickListener(null);
    view2131363058 = null;
  }
}
