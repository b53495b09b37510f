/*
 * Binds recommended products through BaseQuickAdapter and routes the plus and minus taps to a
 * single SonItemClickLisenner set by the screen. The adapter never changes product_num itself. The
 * listener receives the direction, the row position and the item, and any change it makes shows
 * only after that row is rebound.
 */
package com.cylero.news.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.NewJiesuanYouhuiModel;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

import java.util.List;

/**
 * 推荐商品: products recommended at settlement, with picture, name, price and a quantity that the
 * plus and minus buttons ask the screen to change (it checks the limits and rebinds the row).
 */
public class YouhuiTuijianAdapter extends BaseQuickAdapter<NewJiesuanYouhuiModel.ReclistDTO, BaseViewHolder> {

    private SonItemClickLisenner sonItemClickLisenner;

    public YouhuiTuijianAdapter(List<NewJiesuanYouhuiModel.ReclistDTO> data) {
        super(R.layout.item_youhui_tuijian, data);
    }

    public void setSonItemClickLisenner(SonItemClickLisenner lisenner) {
        this.sonItemClickLisenner = lisenner;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewJiesuanYouhuiModel.ReclistDTO item) {
        helper.setText(R.id.tv_name, StrUtils.setString(item.getProduct_name(), ""));
        helper.setText(R.id.tv_price, "¥" + CommonUtils.getJingdingPriceShowStr(mContext, StrUtils.Format(item.getProduct_price())));
        helper.setText(R.id.tv_num, String.valueOf(item.getProduct_num()));
        GlideUtils.load(mContext, ImagUtils.setProductImgUrl(item.getProduct_image()), (ImageView) helper.getView(R.id.img_icon));
        // Both click listeners are set again on every bind, replacing those of the row's previous
        // item, so a recycled row reports the item it now shows.
        helper.getView(R.id.tv_add).setOnClickListener(v -> click(helper, true, item));
        helper.getView(R.id.tv_less).setOnClickListener(v -> click(helper, false, item));
    }

    private void click(BaseViewHolder helper, boolean increase, NewJiesuanYouhuiModel.ReclistDTO item) {
        // The position is read when the tap happens, not captured at bind time, so it matches the
        // row's place after inserts or removals. A negative position, meaning the row is no longer
        // laid out, drops the tap, and so does a missing listener.
        int position = helper.getLayoutPosition();
        if (sonItemClickLisenner != null && position >= 0) {
            sonItemClickLisenner.onSonItemClick(increase, position, item);
        }
    }

    /**
     * 数量加减
     */
    public interface SonItemClickLisenner {

        void onSonItemClick(boolean increase, int position, NewJiesuanYouhuiModel.ReclistDTO dto);
    }
}
