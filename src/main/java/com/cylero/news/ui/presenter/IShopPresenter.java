/*
 * Backs the shopping-cart screen of an IShopView. Each public method sends one request through the
 * inherited mApiService, adding ls_brand after the URL, and registers it with addSubscription.
 * Most methods pass the raw response string to a matching view callback. getShopInitSuccess
 * instead parses the cart itself, checks every line against its pack size and minimum order
 * amount, and returns the annotated lines, the failing subset and a total. Errors reach the view's
 * onError: every method sends the exception text except getHomeQuickUpshop, which sends a fixed
 * message.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.model.bean.ShopBean;
import com.cylero.news.model.rows.ShopRows;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.view.IShopView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class IShopPresenter extends BasePresenter<IShopView> {


    public IShopPresenter(IShopView mView) {
        super(mView);
    }

    /*购物车结算NEW*/
    public void getShopInitSuccess(String url, String backCode) {
        // The fourth argument is the string 是 after StrUtils.textToUrlCode_one, so the service
        // receives it in that converted form.
        addSubscription(mApiService.getHomeQuickInshop(url, ls_brand, backCode, StrUtils.textToUrlCode_one("是")), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String result) {
                // The literal neterror reply is passed on as the status with null lists and a zero
                // total, letting the view tell it apart from an empty cart.
                if (result.equals("neterror")) {
                    mView.onShopInitSuccess("neterror", null, null, 0.0d);
                } else if (result.contains("[]")) {
                    mView.onShopInitSuccess("[]", null, null, 0.0d);
                } else {
                    ShopRows rows = JsonUtil.getCommonGson().fromJson(result, ShopRows.class);
                    // The beans are the parsed objects themselves, so the setters below change
                    // them in place, and the same instances appear in both result lists.
                    List<ShopBean> list = new ArrayList<>();
                    list.addAll(rows.getRows());
                    double shopAmuont = 0.0D;
                    if (!ListUtils.isEmpty(list)) {
                        List<ShopBean> list1 = new ArrayList<>();
                        List<ShopBean> list2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ShopBean bean = list.get(i);
                            // Stays 0, meaning no minimum order amount, if reading the field
                            // throws; a null return is also treated below as no minimum.
                            String zdqdl = "0";
                            try {
                                zdqdl = bean.getZdqdl();
                            } catch (Exception e) {
                            }
                            /*判断数量是否正确*/
                            boolean isRightNum = false;
                            // For PACK lines the quantity must be a whole multiple of pack_num.
                            // With back_num 7 and pack_num 3, 7 % 3 = 1, so the line is marked no
                            // and its message names its 1-based position; back_num 6 gives 0 and
                            // passes. Lines with any other unit always pass this check.
                            try {
                                if (bean.getPcs_dj().equals("PACK")) {
                                    if (bean.getBack_num() % Integer.parseInt(bean.getPack_num()) != 0) {
                                        bean.setReasonNum("第" + (i + 1) + "条产品数量应该是" + bean.getPack_num() + "的倍数，请重新输入！");
                                        /*保存不正确的商品*/
                                        isRightNum = true;
                                        bean.setIsRightNum("no");
                                    } else {
                                        bean.setReasonNum("");
                                        bean.setIsRightNum("yes");
                                    }
                                } else {
                                    bean.setReasonNum("");
                                    bean.setIsRightNum("yes");
                                }
                            } catch (Exception e) {
                                // Reached when pack_num is non-numeric or zero (division by zero)
                                // or the unit is null. The line is marked no, but isRightNum stays
                                // false, so the line is not added to list2.
                                bean.setReasonNum("第" + (i + 1) + "条产品数量类型转换错误");
                                bean.setReasonNum("第" + (i + 1) + "条产品数量类型转换错误");
                                bean.setIsRightNum("no");
                                isRightNum = false;
                            }

                            /*判断最低起订量是否正确*/
                            boolean isRightZDQD = false;
                            // With a minimum of 5 and back_num 3, 3 < 5 fails and marks the line
                            // no; back_num 5 or more passes. A null or 0 minimum skips the
                            // comparison.
                            try {
                                if (zdqdl == null || zdqdl.equals("0")) {
                                    bean.setReasonZDQD("");
                                    bean.setIsRightZDQD("yes");
                                    isRightZDQD = false;
                                } else {
                                    if (bean.getBack_num() < Integer.parseInt(zdqdl)) {
                                        bean.setReasonZDQD("第" + (i + 1) + "条产品数量应该不能低于该产品的最低起订量:" + zdqdl + "，请重新输入！");
                                        bean.setIsRightZDQD("no");
                                        isRightZDQD = true;
                                    } else {
                                        bean.setReasonZDQD("");
                                        bean.setIsRightZDQD("yes");
                                        isRightZDQD = false;
                                    }
                                }
                            } catch (Exception e) {
                                // A minimum that parseInt cannot read marks the line no, yet, as
                                // in the pack check, the flag stays false and the line stays out
                                // of list2.
                                bean.setReasonZDQD("第" + (i + 1) + "条产品最低起订量类型转换错误");
                                bean.setIsRightZDQD("no");
                                isRightZDQD = false;
                            }

                            // list2 collects only lines that failed a numeric comparison, and a
                            // line is added once even when both checks fail.
                            if (isRightNum || isRightZDQD) {
                                /*保存不正确的商品*/
                                list2.add(bean);
                            }

                            // The total adds back_amount from every line, including lines that
                            // failed validation, and list1 receives every line in order.
                            shopAmuont = shopAmuont + bean.getBack_amount();
                            list1.add(bean);
                        }

                        // An empty status string marks a successful parse; list1 is the full
                        // annotated cart and list2 the failing lines, which may be empty.
                        mView.onShopInitSuccess("", list1, list2, shopAmuont);

                    } else {
                        // A parsed cart with no rows yields null lists and a zero total, the same
                        // as the [] branch except for the status string.
                        mView.onShopInitSuccess("", null, null, shopAmuont);
                    }
                }
            }
        });
    }

    /*购物车结算*/
    public void getHomeQuickshop(String url, String agentCode) {
        // Requests the cart for the agent code and hands the unparsed reply to
        // onHomeQuickshopSuccess, so any checks are left to the view.
        addSubscription(mApiService.getHomeQuickshop(url, ls_brand, agentCode), new Subscriber<String>() {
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

    /*带电子码的购物车入库*/
    public void getHomeQuickNoshop(String url, String agentCode, String lsxm, String action) {
        // Sends lsxm and action for the agent code; the reply goes to onHomeQuickshopNoSuccess, a
        // different callback from the plain cart request.
        addSubscription(mApiService.getHomeQuickNoshop(url, ls_brand, agentCode, lsxm, action), new Subscriber<String>() {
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
            }
        });
    }

    /*修改自定义商品*/
    public void getShopQuickUpshop(String url, String back_Code, String qyzk, String lsyhdm, String size, String bfdh,
                                   String product_num, String d_pxh, String product_width, String product_houdu) {
        Log.i("chuishen", "修改购物车数量:product_size= "+size);
        // Both edit methods report to onHomeQuickshopUpSuccess, so the view handles custom and
        // standard item edits through one callback.
        addSubscription(mApiService.getShopQuickUp(url, ls_brand, back_Code, qyzk, lsyhdm, size, bfdh, product_num, d_pxh,
                product_width, product_houdu), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopUpSuccess(msg);

            }
        });
    }

    /*修改非自定义商品*/
    public void getHomeQuickUpshop(String url, String back_Code, String qyzk, String lsyhdm, String bfdh,
                                   String product_num, String d_pxh, String agent_code, String product_code, String product_mj,
                                   String product_size, String product_memo, String action, String product_price, String tejia,
                                   String product_width, String product_houdu) {
        // The service takes more values than this method receives: an empty string fills the slot
        // after tejia and the two slots after product_width, and product_houdu comes last.
        addSubscription(mApiService.getHomeQuickUpshop(url, ls_brand, back_Code, qyzk, lsyhdm, bfdh,
                product_num, d_pxh, agent_code, product_code, product_mj, product_size, product_memo,
                action, product_price, tejia, "", product_width, "", "", product_houdu), new Subscriber<String>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets a fixed load-failed message here instead of the exception text
                // that the other methods pass.
                mView.onError("加载失败！");
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeQuickshopUpSuccess(msg);
            }
        });
    }

    /*删除*/
    public void getShopDel(String url, String d_product_id, String back_code, String action) {
        // Sends d_product_id, back_code and action for the delete request and reports the raw
        // reply through onShopDelSuccess.
        addSubscription(mApiService.getShopDel(url, ls_brand, d_product_id, back_code, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onShopDelSuccess(msg);
            }
        });
    }

    /*订单提交*/
    public void getShopSub(String url, String Back_Code, String action, String lg_type, String sb_type, String ispt, String back_arrs) {
        // back_arrs and the type flags go to the service as given; the order reply is not parsed
        // here.
        addSubscription(mApiService.getShopSub(url, ls_brand, Back_Code, action, lg_type, sb_type, ispt, back_arrs), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onShopSubSuccess(msg);
            }
        });
    }

    /*获取赠品*/
    public void getShopGift(String url, String Back_Code) {
        addSubscription(mApiService.getShopGift(url, ls_brand, Back_Code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onShopGiftSuccess(msg);
            }
        });
    }

    /*获取扫码*/
    public void getShopEwm(String url, String product_txm) {
        // Logs the scanned product_txm under the cylero tag, then queries it; the result goes to
        // onShopEwmSuccess.
        Log.e("cylero", "参数：product_txm:" + product_txm);
        addSubscription(mApiService.getShopEwm(url, ls_brand, product_txm), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onShopEwmSuccess(msg);
            }
        });
    }
}
