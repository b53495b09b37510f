/*
 * Binds each OweGoodsBean to one row of the adapter_owe_good layout in a BaseQuickAdapter list.
 * Each row shows the order time, series name joined to product code, the ordered, shipped and owed
 * quantities with the unit, and the order number, and loads the product photo from the image base
 * URL. A tap on the item_qhcx_cd view goes to the listener set through addOnClickListener, along
 * with the bean and its adapter position. The listener is read only when a tap happens, so it can
 * be set before or after rows are bound.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.OweGoodsBean;
import com.cylero.news.utils.GlideUtils;

import java.util.List;

public class OweGoodsAdapter extends BaseQuickAdapter<OweGoodsBean, BaseViewHolder> {

    /**
     * View type returned for every bean; the constructor maps it to the row layout.
     */
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;
    private OnClickListener itemClickListener;

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void addOnClickListener(OnClickListener ClickListener) {
        this.itemClickListener = ClickListener;
    }

    public OweGoodsAdapter(Context context, List<OweGoodsBean> data) {
        super(data);
        mContext = context;
        // The delegate has to be installed before registerItemType, which is called on it on the
        // next step.
        setMultiTypeDelegate(new MultiTypeDelegate<OweGoodsBean>() {
            @Override
            protected int getItemType(OweGoodsBean orderQueryBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.adapter_owe_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, OweGoodsBean item) {
        String product_untl = item.getProduct_untl();
        helper.setText(R.id.item_qhcx_xdsj, "下单时间 :" + item.getSh_date());
        helper.setText(R.id.item_qhcx_name, item.getSeries_name() + item.getProduct_code());
        helper.setText(R.id.item_qhcx_dh, "订货: " + item.getFact_num() + product_untl);
        helper.setText(R.id.item_qhcx_sf, "实发: " + item.getReved_num() + product_untl);
        helper.setText(R.id.item_qhcx_qh, "欠货: " + item.getQhs() + product_untl);
        helper.setText(R.id.item_qhcx_ddbh, "订单编号: " + item.getBack_code());
        // The bean carries only a file name, which is appended to the base URL plus
        // "salsa/product_photo/".
        GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + item.getProduct_image(), (ImageView) helper.getView(R.id.item_qhcx_img));
        // The handler is set again on every bind, so a recycled row reports its current bean. The
        // position is read at tap time, and nothing happens while no listener is set.
        helper.getView(R.id.item_qhcx_cd).setOnClickListener(view -> {
            if(itemClickListener!=null){
                itemClickListener.onClick(item,helper.getAdapterPosition());
            }
        });
    }


    public interface OnClickListener {
        void onClick(OweGoodsBean item, int position);
    }

}
