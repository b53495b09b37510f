/*
 * Supplies the product browsing view with category lookups, paged and keyword product lists, SKU
 * data, and the quick-order cart and shop calls also found in the detail presenter. Each public
 * method issues one request through the inherited mApiService, usually with the inherited ls_brand
 * and sometimes ls_qxdj. It registers the request with addSubscription and passes the raw String
 * reply to an IProductsView callback. Error reporting is split: the two category calls, name
 * search and SKU lookup send the exception message to onError. The listing, search, shop and cart
 * calls send a fixed text to onQuickError instead.
 */
package com.cylero.news.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.view.IProductsView;

import rx.Subscriber;

public class IProductsPresenter extends BasePresenter<IProductsView> {

    public IProductsPresenter(IProductsView view) {
        super(view);
    }

    public void getProductsTopType(String url,String agent_code,String channel_id) {
        Log.i("查产品", "一级分类:channel_id= "+channel_id);
        // ls_qxdj goes through StrUtils.textToUrlCode_one here, while getHomeQuick and
        // getHomeSearchQuick send it unconverted. The reply is logged as the first-level category
        // before it reaches onProductsDialogTopSuccess.
        addSubscription(mApiService.getProductsDialedt(url,ls_brand, StrUtils.textToUrlCode_one(ls_qxdj),agent_code,channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                Log.i("查产品", "一级分类: "+msg);
                mView.onProductsDialogTopSuccess(msg);
            }
        });
    }
    public void getProductsLeftXL(String url, String sjbm,String agent_code,String channel_id) {
        Log.i("查产品", "二级分类:channel_id= "+channel_id);
        // sjbm is forwarded unchanged together with agent_code and channel_id. The reply is logged
        // as the second-level category and goes to onProductsDialogLeftSuccess.
        addSubscription(mApiService.getProductsDiaright(url,ls_brand,sjbm,agent_code,channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                Log.i("查产品", "二级分类: "+msg);
                mView.onProductsDialogLeftSuccess(msg);
            }
        });
    }
    public void getHomeQuick(String url,String Series_Code,String xl_code,String page,String agent_code,String rank_code,String channel_id) {
        // page and the series codes are passed through as strings, and the presenter does no
        // paging of its own. The reply shares onHomeQuickSuccess with getHomeSearchQuick.
        addSubscription(mApiService.getHomeQuick(url,ls_brand, ls_qxdj,Series_Code,xl_code, page,agent_code,rank_code,channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // The exception is discarded, and the view only receives the fixed text through
                // onQuickError rather than onError.
                mView.onQuickError("加载失败！");
            }

            @Override
            public void onNext(String msg) {
                Log.i("查产品", "列表: "+msg);
                mView.onHomeQuickSuccess(msg);
            }
        });
    }
    public void getHomeSearchQuick(String url,String key,String page,String agent_code,String channel_id) {
        // Keyword search uses the same success callback as the series listing. The view must
        // therefore keep track of which kind of request it made in order to read the reply.
        addSubscription(mApiService.getHomeSearchQuick(url,ls_brand, ls_qxdj, key,page,agent_code,channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }
            @Override
            public void onNext(String msg) {
                mView. onHomeQuickSuccess(msg);
                Log.i("chuishen", "onNext: "+msg);
            }
        });
    }
    public void getHomeQuickshop(String url,String agentCode) {
        // getHomeQuickshop, getHomeQuickNoshop and getHomeQuickInshop send the same requests as
        // the detail presenter's methods of those names. Here, though, failures reach onQuickError
        // with the fixed text.
        addSubscription(mApiService.getHomeQuickshop(url,ls_brand, agentCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopSuccess(msg);
            }
        });
    }

    public void getHomeQuickNoshop(String url,String agentCode,String lsxm,String action) {
        addSubscription(mApiService.getHomeQuickNoshop(url,ls_brand, agentCode, lsxm, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopNoSuccess(msg);
            }
        });
    }
    //SKU更新
    public void getHomeQuickUpshop(String url, String back_Code, String qyzk, String lsyhdm, String bfdh, String product_num, String d_pxh, String agent_code, String product_code, String product_mj, String product_size, String product_memo, String action, String product_price,String tejia,String channel_id,String product_width,String selectSkuAttribute,String skuValue,String productHoudu) {
        // Inserts ls_brand after url and forwards the other nineteen arguments in order. Both
        // update variants end in onHomeQuickshopUpSuccess.
        addSubscription(mApiService.getHomeQuickUpshop(url,ls_brand, back_Code, qyzk, lsyhdm, bfdh, product_num, d_pxh, agent_code, product_code, product_mj, product_size, product_memo, action, product_price,tejia,channel_id,product_width,selectSkuAttribute,skuValue,productHoudu), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }
            @Override
            public void onNext(String msg) {
                mView. onHomeQuickshopUpSuccess(msg);
            }
        });
    }
    public void getHomeQuickUpshop_pt(String url, String back_Code, String qyzk, String lsyhdm, String bfdh, String product_num, String d_pxh, String agent_code, String product_code, String product_mj, String product_size, String product_memo, String action, String product_price,String fit,String tejia) {
        // Logs product_price before sending. This variant carries fit instead of the channel_id,
        // width, SKU and productHoudu arguments.
        Log.i("chuishen", "getHomeQuickUpshop_pt: "+product_price);
        addSubscription(mApiService.getHomeQuickUpshop_pt(url,ls_brand, back_Code, qyzk, lsyhdm, bfdh, product_num, d_pxh, agent_code, product_code, product_mj, product_size, product_memo, action, product_price,fit,tejia), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }
            @Override
            public void onNext(String msg) {
                mView. onHomeQuickshopUpSuccess(msg);
            }
        });
    }

    public void getHomeQuickInshop(String url,String backCode) {
        // The fixed text 是 is converted by StrUtils.textToUrlCode_one on each call and sent with
        // backCode.
        addSubscription(mApiService.getHomeQuickInshop(url,ls_brand, backCode, StrUtils.textToUrlCode_one("是")), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onQuickError("加载失败！");
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickInshopSuccess(msg);
            }
        });
    }
    //快速订购名称搜索
    public void getHomeQuickName(String url,String product_name) {
        // The url is logged. Unlike the neighbouring cart calls, this one reports failures to
        // onError with the exception message.
        Log.i("chuishen", "getHomeQuickName: "+url);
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
    //进入产品查看SKU
    public void getTypeProduct(String spu_id,String agent_code,String channel_id) {
        // A stored SERVICE_API_VERSION equal to V2.0 selects URLinterface.URL +
        // spu/getSkuGroupData. Any other value, or none, selects URLinterface.URL +
        // MORETYPE_PRODUCT. channel_id is forwarded as the last argument.
        boolean v2version = TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"));
        addSubscription(mApiService.getTypeProduct(URLinterface.URL+(v2version?"spu/getSkuGroupData":URLinterface.MORETYPE_PRODUCT), spu_id,agent_code,channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            // Errors are reported to the view through onError with the exception message.
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onMoreTypeProduct(msg);
            }
        });
    }




}
