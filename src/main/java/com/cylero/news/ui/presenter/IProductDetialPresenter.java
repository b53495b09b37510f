/*
 * Backs a product detail view with requests for the product itself, its SKU variants, quick-order
 * cart updates and shop lookups. Every public method builds one request from its arguments, most
 * of them with the inherited ls_brand added. It hands the request to addSubscription with an
 * anonymous Subscriber and forwards the unparsed String reply to a separate IProductDetialView
 * callback from onNext. Failures go to mView.onError with the exception's localized message,
 * except in getHomeQuickUpshop_pt, which sends a fixed text. Only getTypeProduct reads outside
 * state: a stored API version that picks its endpoint.
 */
package com.cylero.news.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.view.IProductDetialView;

import rx.Subscriber;

public class IProductDetialPresenter extends BasePresenter<IProductDetialView> {

    public IProductDetialPresenter(IProductDetialView view) {
        super(view);
    }

    /**
     * Requests one product by id at the given url. The id is logged first, and the reply is logged
     * after it has been passed to onProductDetialSuccess.
     */
    public void getProductDetial(String url, String id) {
        Log.i("chuishen", "getProductDetial: "+id);
        addSubscription(mApiService.getProductDetial(url,ls_brand, id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onProductDetialSuccess(msg);
                Log.i("chuishen", "onNext: "+msg);
            }
        });
    }
    public void getTypeProduct(String spu_id,String agent_code) {
        // TextUtils.equals is null-safe, so when SERVICE_API_VERSION has never been stored the
        // check is simply false. Only an exact V2.0 value selects the spu/getSkuGroupData path.
        boolean v2version = TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"));
        // The endpoint is URLinterface.URL followed by the chosen path, for example URL +
        // spu/getSkuGroupData when the stored version is V2.0. Unlike the IProductsPresenter
        // method of the same name, the last argument is fixed to an empty string rather than a
        // channel_id.
        addSubscription(mApiService.getTypeProduct(URLinterface.URL+(v2version?"spu/getSkuGroupData":URLinterface.MORETYPE_PRODUCT),spu_id,agent_code,""), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onMoreTypeProduct(msg);
                Log.i("6666", "onNext: "+msg);
            }
        });
    }
    //首选店铺
    public void getHomeQuickInshop(String url,String backCode) {
        // The fixed text 是 is converted by StrUtils.textToUrlCode_one on every call and sent along
        // with backCode, so callers cannot vary that argument.
        addSubscription(mApiService.getHomeQuickInshop(url,ls_brand, backCode, StrUtils.textToUrlCode_one("是")), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickInshopSuccess(msg);
            }
        });
    }
    public void getHomeQuickshop(String url,String agentCode) {
        addSubscription(mApiService.getHomeQuickshop(url,ls_brand, agentCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopSuccess(msg);
            }
        });
    }

    //快速订购名称搜索
    public void getHomeQuickName(String url,String product_name) {
        addSubscription(mApiService.getHomeQuickName(url,ls_brand, product_name), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickNameSuccess(msg);
            }
        });
    }
    //无店铺购物车
    public void getHomeQuickNoshop(String url,String agentCode,String lsxm,String action) {
        // agentCode, lsxm and action are forwarded unchanged. The reply goes to
        // onHomeQuickshopNoSuccess and is then logged under the shopping tag.
        addSubscription(mApiService.getHomeQuickNoshop(url,ls_brand, agentCode, lsxm, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopNoSuccess(msg);
                Log.i("shopping", "getHomeQuickNoshop: "+msg);
            }
        });
    }
    //有店铺购物车
    public void getHomeQuickUpshop(String url, String back_Code, String qyzk, String lsyhdm, String bfdh, String product_num, String d_pxh, String agent_code, String product_code, String product_mj, String product_size, String product_memo, String action, String product_price,String tejia,String channel_id,String product_width,String selectSkuAttribute,String skuValue,String productHoudu) {
        // Inserts ls_brand after url and forwards the other nineteen arguments in their declared
        // order. Every argument is a String, so a swapped position against the API method's
        // parameter list would still compile.
        addSubscription(mApiService.getHomeQuickUpshop(url,ls_brand, back_Code, qyzk, lsyhdm, bfdh, product_num, d_pxh, agent_code, product_code, product_mj, product_size, product_memo, action, product_price,tejia,channel_id,product_width,selectSkuAttribute,skuValue,productHoudu), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                Log.i("shopping", "getHomeQuickUpshop: "+msg);
                mView.onHomeQuickshopUpSuccess(msg);
            }
        });
    }
    public void getHomeQuickUpshop_pt(String url, String back_Code, String qyzk, String lsyhdm, String bfdh, String product_num, String d_pxh, String agent_code, String product_code, String product_mj, String product_size, String product_memo, String action, String product_price,String fit,String tejia) {
        // This variant takes fit instead of the channel_id, width, SKU and productHoudu arguments.
        // Its reply goes to the same onHomeQuickshopUpSuccess callback, so the view cannot tell
        // which variant answered.
        addSubscription(mApiService.getHomeQuickUpshop_pt(url,ls_brand, back_Code, qyzk, lsyhdm, bfdh, product_num, d_pxh, agent_code, product_code, product_mj, product_size, product_memo, action, product_price,fit,tejia), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Unlike the other methods here, the exception is dropped and the view always
                // receives the same fixed text.
                mView.onError("加载失败！");
            }
            @Override
            public void onNext(String msg) {
                mView. onHomeQuickshopUpSuccess(msg);
            }
        });
    }

}
