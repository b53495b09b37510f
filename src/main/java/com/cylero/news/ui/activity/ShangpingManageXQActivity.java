/*
 * Shows one product's detail screen: a banner carousel of its rotation images, a name and price
 * line, and a one-column list of its detail images. The product id and a JSON copy of the product
 * bean arrive as Intent extras in initView. Each onResume posts the detail request again, so
 * coming back from the picture editor or the product editor refreshes the screen. A successful
 * response rebuilds the banner list and the detail list in place, while the name and price text
 * come from the bean passed in. Picasso draws the detail images, and a transformation scales each
 * one to the screen width.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductDetialNewModel;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.ui.adapter.VideoImageLoader;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.jkdsking.banner.VideoPictureBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.youth.banner.Transformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShangpingManageXQActivity extends MyActivity {
    @BindView(R.id.banner)
    VideoPictureBanner banner;
    @BindView(R.id.img_cpbg)
    ImageView img_cpbg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_upload_xiangqing_picture)
    TextView tv_upload_xiangqing_picture;
    @BindView(R.id.tv_upload_banner_picture)
    TextView tv_upload_banner_picture;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    imgRecyclerAdpter imgadpter;
    GridLayoutManager imggridLayoutManager;

    List<String> imglist = new ArrayList();
    ProductDetialNewModel kucunXqModel;
    /**
     * Always two decimals, so 12.5 is shown as 12.50 and 3 as 3.00.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    RequestOptions options = new RequestOptions();
    private String id = "";
    /**
     * Set from the "dataBean" extra and left null when that extra is empty; onRightClick
     * serializes it again for the product editor.
     */
    private ProductsBean productBeanFromList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangpin_mannage_xq;
    }

    @Override
    protected void initView() {
        // Clicks on this right title reach onRightClick.
        getTitleBar().setRightTitle("编辑");
        id = getIntent().getStringExtra("id");
        String bean = getIntent().getStringExtra("dataBean");
        if(!TextUtils.isEmpty(bean)){
            productBeanFromList = new Gson().fromJson(bean, ProductsBean.class);
        }
        // The banner is set up here with the shared, still empty list; it starts only once the
        // first response fills that list.
        banner.setBannerStyle(1);
        banner.setImageLoader(new VideoImageLoader());
        banner.setImages(bg_picture_list);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        // Both upload buttons open the same editor with the same id; only the type tag differs,
        // and the editor uses it to choose which image set to load and which upload endpoint to
        // post to.
        tv_upload_banner_picture.setOnClickListener(view -> {
            Intent ii = new Intent(ShangpingManageXQActivity.this, ShangpingManagerPictureEditActivity.class);
            ii.putExtra("id",id);
            ii.putExtra("type","轮播图");
            startActivity(ii);
        });
        tv_upload_xiangqing_picture.setOnClickListener(view -> {
            Intent ii = new Intent(ShangpingManageXQActivity.this, ShangpingManagerPictureEditActivity.class);
            ii.putExtra("id",id);
            ii.putExtra("type","详情图");
            startActivity(ii);
        });
    }
    @Override
    protected void initData() {

    }

    /**
     * The request runs on every resume, including the first one, so initData has nothing to load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUploadPictures();
    }

    @Override
    public void onRightClick(View titleBar) {
        Intent ii = new Intent(this,AddProductNewActivity.class);
        ii.putExtra("type","编辑");
        ii.putExtra("dataBean",new Gson().toJson(productBeanFromList));
        startActivity(ii);
    }

    /**
     * The banner holds this list; it is cleared, refilled and handed to the banner again after
     * each response.
     */
    private List<String> bg_picture_list = new ArrayList<>();

    /**
     * The same id is sent as both product_id and id, along with an agent code read from the stored
     * user data under "DWDM".
     */
    private void getUploadPictures() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_DETIAL_NEW)
                .params("product_id", id)
                .params("id", id)
                .params("agent_code", StrUtils.getUserDataXX("DWDM",this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            kucunXqModel = JsonUtil.getCommonGson().fromJson(response.body(), ProductDetialNewModel.class);
                        } catch (Exception e) {
                            kucunXqModel = null;
                        }
                        // A null or malformed parse result or any result other than "ok" stops
                        // here with a toast, leaving the previous name, price and images on screen.
                        if (kucunXqModel == null || !TextUtils.equals("ok", kucunXqModel.getResult())) {
                            Toast.makeText(ShangpingManageXQActivity.this,"获取产品详情信息失败", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The name and price come from the bean passed in, not from the response,
                        // so they match what the list screen had.
                        tv_name.setText(productBeanFromList.getProduct_name()+"/"+productBeanFromList.getProduct_price());
                        tv_money.setText("￥"+df.format(productBeanFromList.getType_sales()));
                        //处理背景图
                        //更新Banner中的背景图 Banner
                        if(kucunXqModel.getImageTurn()!=null && kucunXqModel.getImageTurn().size()>0){
                            bg_picture_list.clear();
                            for(int i=0;i<kucunXqModel.getImageTurn().size();i++){
                                bg_picture_list.add(kucunXqModel.getImageTurn().get(i).getImagepath());
                            }
                            banner.setImages(bg_picture_list);
                            banner.start();
                        }
                        // The detail list is cleared before it is refilled, so repeated resumes do
                        // not pile up copies.
                        imglist.clear();
                        for (int i = 0; i < kucunXqModel.getImageDetails().size(); i++) {
                            imglist.add(kucunXqModel.getImageDetails().get(i).getImagepath());
                        }
                        // Each refresh builds a new adapter and a one-column grid, so the list is
                        // drawn again from scratch.
                        imgadpter = new imgRecyclerAdpter(imglist);
                        rc_img.setAdapter(imgadpter);
                        imggridLayoutManager = new GridLayoutManager(ShangpingManageXQActivity.this, 1);
                        rc_img.setLayoutManager(imggridLayoutManager);
                    }
                });
    }


    /**
     * Each tap opens the preview with the whole list and the index that CommonUtils finds for the
     * tapped URL.
     */
    public class imgRecyclerAdpter extends RecyclerView.Adapter<imgViewHolder> {
        private List<String> mlist;

        public imgRecyclerAdpter(List<String> mlist) {
            this.mlist = mlist;
        }

        @Override
        public imgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new imgViewHolder(LayoutInflater.from(ShangpingManageXQActivity.this).inflate(R.layout.item_kucunimg, null));
        }

        @Override
        public void onBindViewHolder(imgViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            holder.img_icon.setOnClickListener(view -> {
                Intent intent = new Intent(ShangpingManageXQActivity.this, ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList) mlist);
                intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(mlist.get(position),mlist));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    class imgViewHolder extends RecyclerView.ViewHolder {
        private String mModel;
        private ImageView img_icon;
        private ImageView img_delete;

        public imgViewHolder(View itemView) {
            super(itemView);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
        }

        void setItem(String item) {
            mModel = item;
        }

        void refreshView() {
            // Blank or whitespace-only paths are skipped, so such a row keeps whatever image it
            // showed before.
            if (!TextUtils.isEmpty(mModel.trim())) {
                Picasso.with(ShangpingManageXQActivity.this).load(mModel).placeholder(R.drawable.icon_img_null).transform(transformation).into(img_icon);
            }
        }
    }

    /**
     * Scales each bitmap to the screen width and keeps its aspect ratio. For example, on a
     * 1080-pixel-wide screen, an 800×600 source gives 1080 × (600/800) = 810 pixels of height.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int desiredWidth = dm.widthPixels;
            // Returns early on a zero width, before the height ratio would divide by it.
            if(source.getWidth() == 0){
                return source;
            }
            //根据图片的宽比宽 算出 图片的高
            int desiredHeight = (int) ((double)(desiredWidth * ((double)source.getHeight() / source.getWidth())));
            // A very wide image can round to zero height, and Bitmap.createScaledBitmap rejects a
            // zero size, so such images are returned unscaled.
            if(desiredHeight==0||desiredWidth==0){
                return source;
            }
            Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
            // The source is recycled only when a new bitmap was made, because recycling the bitmap
            // that is being returned would leave it unusable.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso uses this key in its cache, and the key is one fixed string.
            return "transformation" + " desiredWidth";
        }
    };
}
