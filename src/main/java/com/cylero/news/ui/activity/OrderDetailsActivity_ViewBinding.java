/*
 * Looks up 28 views of the order details layout, each cast to the type its field declares, and
 * wires two setting rows to one click handler; unbind reverses both. All lookups are required, so
 * the activity's content must be set before the two-argument constructor runs. A layout that drops
 * or retypes any of these ids fails at bind time.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.ProgressView;
import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Butter Knife binder for OrderDetailsActivity: puts the views of activity_order_details into the activity's
 * fields and sends clicks on the coupon and owner rows to onViewClicked. It can be unbound only once.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    private OrderDetailsActivity target;

    /**
     * The two click rows, kept only so unbind can remove their listeners.
     */
    private View stb_youhuiView;
    private View stb_yz_infoView;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches the whole window, so ids anywhere under the decor view are found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused holder for the two views that carry both a field and a click listener.
        View view;
        // Each findRequiredViewAsType finds the id under source and casts it to the given class;
        // the quoted text names the field in the exception thrown when the view is missing or of
        // another type.
        target.jsqr_nameTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_nameTxt, "field 'jsqr_nameTxt'", TextView.class);
        target.jsqr_phoneTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_phoneTxt, "field 'jsqr_phoneTxt'", TextView.class);
        target.jsqr_adressTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_adressTxt, "field 'jsqr_adressTxt'", TextView.class);
        target.jsqr_zmyeTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_zmyeTxt, "field 'jsqr_zmyeTxt'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.jsqr_listview = Utils.findRequiredViewAsType(source, R.id.jsqr_listview, "field 'jsqr_listview'", ListView.class);
        target.jsqr_moneyHintTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_moneyHintTxt, "field 'jsqr_moneyHintTxt'", TextView.class);
        target.jsqr_beizhu = Utils.findRequiredViewAsType(source, R.id.jsqr_beizhu, "field 'jsqr_beizhu'", EditText.class);
        target.jsqr_sybt = Utils.findRequiredViewAsType(source, R.id.jsqr_sybt, "field 'jsqr_sybt'", TextView.class);
        target.jsqr_sfkTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_sfkTxt, "field 'jsqr_sfkTxt'", TextView.class);
        target.jsqr_btdhk = Utils.findRequiredViewAsType(source, R.id.jsqr_btdhk, "field 'jsqr_btdhk'", LinearLayout.class);
        target.jsqr_tjTxt = Utils.findRequiredViewAsType(source, R.id.jsqr_tjTxt, "field 'jsqr_tjTxt'", TextView.class);
        target.jsqr_smzdd = Utils.findRequiredViewAsType(source, R.id.jsqr_smzdd, "field 'jsqr_smzdd'", LinearLayout.class);
        target.jsqr_title_back = Utils.findRequiredViewAsType(source, R.id.jsqr_title_back, "field 'jsqr_title_back'", ImageView.class);
        target.rc_selected_list = Utils.findRequiredViewAsType(source, R.id.rc_selected_list, "field 'rc_selected_list'", RecyclerView.class);
        target.ll_getwl = Utils.findRequiredViewAsType(source, R.id.ll_getwl, "field 'll_getwl'", LinearLayout.class);
        target.tv_wlvalue = Utils.findRequiredViewAsType(source, R.id.tv_wlvalue, "field 'tv_wlvalue'", TextView.class);
        // The coupon row is found once as a plain View and cast for the field, and the same object
        // keeps the listener.
        view = Utils.findRequiredView(source, R.id.stb_youhui, "field 'stb_youhui' and method 'onViewClicked'");
        target.stb_youhui = Utils.castView(view, R.id.stb_youhui, "field 'stb_youhui'", SettingBar.class);
        stb_youhuiView = view;
        // DebouncingOnClickListener lets quick repeated taps through only once, so one double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows call the same onViewClicked, which must branch on the clicked view's
                // id.
                target.onViewClicked(p0);
            }
        });
        target.stb_all_porice = Utils.findRequiredViewAsType(source, R.id.stb_all_porice, "field 'stb_all_porice'", SettingBar.class);
        target.ll_zfzh = Utils.findRequiredViewAsType(source, R.id.ll_zfzh, "field 'll_zfzh'", LinearLayout.class);
        target.tv_zfzh = Utils.findRequiredViewAsType(source, R.id.tv_zfzh, "field 'tv_zfzh'", TextView.class);
        target.rl_select_address = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);
        target.ll_new_address = Utils.findRequiredViewAsType(source, R.id.ll_new_address, "field 'll_new_address'", LinearLayout.class);
        target.img_address_icon = Utils.findRequiredViewAsType(source, R.id.img_address_icon, "field 'img_address_icon'", ImageView.class);
        // The owner row is bound the same way as the coupon row and shares the same handler.
        view = Utils.findRequiredView(source, R.id.stb_yz_info, "field 'stb_yz_info' and method 'onViewClicked'");
        target.stb_yz_info = Utils.castView(view, R.id.stb_yz_info, "field 'stb_yz_info'", SettingBar.class);
        stb_yz_infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_zhedie = Utils.findRequiredViewAsType(source, R.id.tv_zhedie, "field 'tv_zhedie'", TextView.class);
        target.tv_shiji_price = Utils.findRequiredViewAsType(source, R.id.tv_shiji_price, "field 'tv_shiji_price'", TextView.class);
        target.progressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressview'", ProgressView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first, so the field can be cleared before the activity's fields are
        // nulled.
        OrderDetailsActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its view references; code that touches these
        // fields after unbind meets null.
        target.jsqr_nameTxt = null;
        target.jsqr_phoneTxt = null;
        target.jsqr_adressTxt = null;
        target.jsqr_zmyeTxt = null;
        target.tv_rate = null;
        target.jsqr_listview = null;
        target.jsqr_moneyHintTxt = null;
        target.jsqr_beizhu = null;
        target.jsqr_sybt = null;
        target.jsqr_sfkTxt = null;
        target.jsqr_btdhk = null;
        target.jsqr_tjTxt = null;
        target.jsqr_smzdd = null;
        target.jsqr_title_back = null;
        target.rc_selected_list = null;
        target.ll_getwl = null;
        target.tv_wlvalue = null;
        target.stb_youhui = null;
        target.stb_all_porice = null;
        target.ll_zfzh = null;
        target.tv_zfzh = null;
        target.rl_select_address = null;
        target.ll_new_address = null;
        target.img_address_icon = null;
        target.stb_yz_info = null;
        target.tv_zhedie = null;
        target.tv_shiji_price = null;
        target.progressview = null;

        // Detaching the listeners cuts the link that the anonymous listeners keep from the views
        // back to the activity.
        stb_youhuiView.setOnClickListener(null);
        stb_youhuiView = null;
        stb_yz_infoView.setOnClickListener(null);
        stb_yz_infoView = null;
    }
}
