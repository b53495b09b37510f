/*
 * Declares the app's form POST calls for Retrofit, which generates the implementation; callers
 * obtain an instance from a Retrofit object built with an RxJava 1 call adapter and a converter
 * that yields the body as a String. Each call sends its @Field values as an
 * application/x-www-form-urlencoded body, either to the @Url passed in or, for the few with an
 * address in @POST, to that fixed one. The response text is emitted for the caller to parse.
 * Nothing is sent until the Observable is subscribed, and each new subscription sends the request
 * again. Retrofit leaves out a @Field whose value is null, and every key is sent exactly as
 * written, case included.
 */
package com.cylero.news.ui.base;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The app's form requests (Retrofit). Each one posts its fields, form-encoded, to the address the
 * caller passes (the brand server, URLinterface.URL plus a path) or to the fixed address named
 * here, and emits the answer's text. "LS.BRAND" carries the user's brand.
 */
public interface ApiService {

    /**
     * Sends the same six fields in the same order as getWeChat, so only the address passed in
     * tells the two apart.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getAliPay(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("ip_address") String ip_address,
            @Field("total_fee") String total_fee, @Field("phone") String phone, @Field("month") String month,
            @Field("product") String product);

    /**
     * The lighter of the two getAuthentication calls: it sends the brand and back_code only.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getAuthentication1(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code);

    @FormUrlEncoded
    @POST
    Observable<String> getAuthentication2(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("action") String aciton,
            @Field("agent_code") String agent_code, @Field("arr_man") String arr_man,
            @Field("arr_tel") String arr_tel, @Field("arr_address") String arr_address,
            @Field("order_amount") String order_amount, @Field("az_date") String az_date,
            @Field("agent_name") String agent_name, @Field("back_code") String back_code);

    /**
     * Sends the brand alone, the same shape as getBackInit, getCheckProvince and getSetPayment.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBGList(@Url String url, @Field("LS.BRAND") String ls_brand);

    /**
     * Sends agent_code and domain_man with an action string whose value the caller chooses.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBGSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("action") String action, @Field("domain_man") String domain_man);

    /**
     * A brand-only request; everything else is decided by the address passed in.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBackInit(@Url String url, @Field("LS.BRAND") String ls_brand);

    /**
     * Sends Cust_Code with capital letters, the same spelling used by getBuTieDingDan and
     * getFinanRecon.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBalanceInit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Cust_Code") String Cust_Code);

    /**
     * Sends the bt_date1 to bt_date2 range with agent_code, sfsf, domain_man, content and a page
     * string. getCheckSidy takes the same filters without agent_code and with page as an int.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBalanceQueck(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("bt_date1") String bt_date1,
            @Field("bt_date2") String bt_date2, @Field("agent_code") String agent_code,
            @Field("sfsf") String sfsf, @Field("domain_man") String domain_man, @Field("page") String page,
            @Field("content") String content);

    /**
     * Sends eight values besides the brand, all as strings, so amounts such as btje and order_am
     * must already be in text form when passed.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBuTieAmount(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("btje") String btje, @Field("order_am") String order_am, @Field("djq_id") String djq_id,
            @Field("pzh") String pzh, @Field("xs") String xs, @Field("dq_num") String dq_num,
            @Field("bt_code") String bt_code);

    /**
     * Sends back_code plus an action string, the same field set as getNumber and getSub.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBuTieCheXiao(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("action") String action);

    /**
     * Cust_Code and Back_Code are capitalised here, unlike the lower-case back_code of most calls;
     * the server sees them as different keys.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBuTieDingDan(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Cust_Code") String Cust_Code,
            @Field("Back_Code") String Back_Code);

    /**
     * Sends bt_amount with bt_code for one agent and back_code. getBuTieQueDing_new drops the
     * brand and amount and adds action.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBuTieQueDing(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("back_code") String back_code, @Field("bt_amount") String bt_amount,
            @Field("bt_code") String bt_code);

    /**
     * Sends no LS.BRAND field, unlike most calls here; it posts only action, agent_code, back_code
     * and bt_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getBuTieQueDing_new(
            @Url String url, @Field("action") String action, @Field("agent_code") String agent_code,
            @Field("back_code") String back_code, @Field("bt_code") String bt_code);

    /**
     * Sends one product_id with the sh_date1 to sh_date2 range, paged by a page string.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckDetial(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("product_id") String product_id,
            @Field("sh_date1") String sh_date1, @Field("sh_date2") String sh_date2, @Field("page") String page);

    /**
     * Shares series_code, xl_code, the sh_date range, content and domain_man with the
     * eight-argument getCheckSum, and adds sort and page.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckList(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("sort") String sort,
            @Field("page") String page, @Field("series_code") String series_code,
            @Field("xl_code") String xl_code, @Field("sh_date1") String sh_date1,
            @Field("sh_date2") String sh_date2, @Field("content") String content,
            @Field("domain_man") String domain_man);

    /**
     * A brand-only request.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckProvince(@Url String url, @Field("LS.BRAND") String ls_brand);

    /**
     * Takes year and month as separate strings, with xm, sts, content, page and sjbm. getCheckZJ
     * sends the same set with domain_man in place of xm.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckQY(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("xm") String xm,
            @Field("sts") String sts, @Field("content") String content, @Field("year") String year,
            @Field("month") String month, @Field("page") String page, @Field("sjbm") String sjbm);

    /**
     * Its date range uses the order_date1 and order_date2 keys, as do getCheckSub, the
     * six-argument getCheckSum, getNoConfi and getYesConfi.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckRank(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("content") String content,
            @Field("domain_man") String domain_man, @Field("page") String page, @Field("sort") String sort,
            @Field("order_date1") String order_date1, @Field("order_date2") String order_date2);

    /**
     * page is the only int field in this interface. Retrofit sends it as decimal text, so 2
     * becomes "2".
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckSidy(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("bt_date1") String bt_date1,
            @Field("bt_date2") String bt_date2, @Field("sfsf") String sfsf,
            @Field("domain_man") String domain_man, @Field("content") String content,
            @Field("page") int page);

    /**
     * A brand-only request.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckSidyType(@Url String url, @Field("LS.BRAND") String ls_brand);

    /**
     * Sends one agent_code with content, page, domain_man and the order date range.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("content") String content, @Field("page") String page,
            @Field("domain_man") String domain_man, @Field("order_date1") String order_date1,
            @Field("order_date2") String order_date2);

    /**
     * There are two getCheckSum overloads, and Java picks between them by argument count: six
     * strings here, eight in the next. Both lists are all strings, so they must keep different
     * lengths.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckSum(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("content") String content,
            @Field("domain_man") String domain_man, @Field("order_date1") String order_date1,
            @Field("order_date2") String order_date2);

    /**
     * This overload uses the sh_date range, series_code and xl_code instead of the order dates.
     * Each overload posts to whatever address its caller supplies.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckSum(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("sh_date1") String sh_date1,
            @Field("sh_date2") String sh_date2, @Field("series_code") String series_code,
            @Field("xl_code") String xl_code, @Field("content") String content,
            @Field("domain_man") String domain_man);

    /**
     * The parameter order differs from getCheckQY, with sjbm second here. Every argument is a
     * String, so the compiler cannot catch a swapped position.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckZJ(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("sjbm") String sjbm,
            @Field("domain_man") String domain_man, @Field("sts") String sts,
            @Field("content") String content, @Field("year") String year, @Field("month") String month,
            @Field("page") String page);

    /**
     * Sends the brand and domain_man only.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getCheckqyjl(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("domain_man") String domain_man);

    /**
     * Sends order_amount, sk_type and bz for one back_code under an action. The amount is passed
     * as text already formatted by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getConfirm(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("action") String action, @Field("back_code") String back_code,
            @Field("order_amount") String order_amount, @Field("sk_type") String sk_type,
            @Field("bz") String bz);

    /**
     * Matches getDDtpList_type except that it sends image_other in place of image_type. Both
     * identify the order by order_code rather than back_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getDDtpList_other(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("order_code") String order_code,
            @Field("image_other") String image_other);

    /**
     * Sends the order_code with an image_type string supplied by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getDDtpList_type(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("order_code") String order_code,
            @Field("image_type") String image_type);

    /**
     * PRODUCT_NAME is an upper-case key. It is sent with amount_sts, xj_agent, the back_date range
     * and page for one agent_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getFenxiao(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("amount_sts") String amount_sts, @Field("page") String page,
            @Field("back_date1") String back_date1, @Field("back_date2") String back_date2,
            @Field("PRODUCT_NAME") String PRODUCT_NAME, @Field("xj_agent") String xj_agent);

    /**
     * Year and Month start with capitals here, unlike the lower-case year and month keys of
     * getCheckQY and the home figure calls.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getFinanRecon(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Cust_Code") String Cust_Code,
            @Field("Year") String Year, @Field("Month") String Month, @Field("bank_id") String bank_id);

    /**
     * XL_Code and Lp_Amount are capitalised here, while getGiftInit and getGiftRust use lp_amount
     * in lower case.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGift(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("XL_Code") String XL_Code,
            @Field("Lp_Amount") String Lp_Amount, @Field("back_code") String back_code);

    /**
     * Sends the same three fields in the same order as getGiftRust: back_code, id and lp_amount.
     * Only the address passed in differs.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftInit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("id") String id, @Field("lp_amount") String lp_amount);

    /**
     * Its field list is identical to getGiftInit's, so passing the other call's address would
     * still post without any error on this side.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftRust(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("id") String id, @Field("lp_amount") String lp_amount);

    /**
     * Sends getGift's three fields plus content.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftSou(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("XL_Code") String XL_Code,
            @Field("Lp_Amount") String Lp_Amount, @Field("back_code") String back_code,
            @Field("content") String content);

    /**
     * Sends a capitalised Back_Code with CE and action.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code,
            @Field("CE") String CE, @Field("action") String action);

    /**
     * Sends sl as a string, with bz, id and action, for one back_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftSum(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("sl") String sl, @Field("bz") String bz, @Field("id") String id,
            @Field("action") String action);

    /**
     * Sends Back_Code, capitalised, beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getGiftYX(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code);

    /**
     * Also sends LS.QXDJ next to LS.BRAND, as getHomeSearchQuick and getProductsDialedt do.
     * rank_code and channel_id go along with the series and xl codes, page and agent_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuick(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("LS.QXDJ") String ls_qxdj,
            @Field("Series_Code") String Series_Code, @Field("xl_code") String xl_code,
            @Field("page") String page, @Field("agent_code") String agent_code,
            @Field("rank_code") String rank_code, @Field("channel_id") String channel_id);

    /**
     * Sends a capitalised Back_Code with back_type.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickInshop(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code,
            @Field("back_type") String back_type);

    /**
     * Sends one product_name beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickName(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("product_name") String product_name);

    /**
     * Sends agent_code, lsxm and action.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickNoshop(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("lsxm") String lsxm, @Field("action") String action);

    /**
     * Takes twenty string fields after the address, including back_Code with a capital C and the
     * camel-case keys selectSkuAttribute, skuValue and productHoudu. Adding or moving a parameter
     * changes the argument order every caller must follow.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickUpshop(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_Code") String back_Code,
            @Field("qyzk") String qyzk, @Field("lsyhdm") String lsyhdm, @Field("bfdh") String bfdh,
            @Field("product_num") String product_num, @Field("d_pxh") String d_pxh,
            @Field("agent_code") String agent_code, @Field("product_code") String product_code,
            @Field("product_mj") String product_mj, @Field("product_size") String product_size,
            @Field("product_memo") String product_memo, @Field("action") String action,
            @Field("product_price") String product_price, @Field("tejia") String tejia,
            @Field("channel_id") String channel_id, @Field("product_width") String product_width,
            @Field("selectSkuAttribute") String selectSkuAttribute, @Field("skuValue") String skuValue,
            @Field("productHoudu") String productHoudu);

    /**
     * Shares the first fourteen fields of getHomeQuickUpshop in the same order, then sends fit and
     * tejia, with no channel, width or SKU fields.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickUpshop_pt(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_Code") String back_Code,
            @Field("qyzk") String qyzk, @Field("lsyhdm") String lsyhdm, @Field("bfdh") String bfdh,
            @Field("product_num") String product_num, @Field("d_pxh") String d_pxh,
            @Field("agent_code") String agent_code, @Field("product_code") String product_code,
            @Field("product_mj") String product_mj, @Field("product_size") String product_size,
            @Field("product_memo") String product_memo, @Field("action") String action,
            @Field("product_price") String product_price, @Field("fit") String fit,
            @Field("tejia") String tejia);

    /**
     * Sends agent_code only beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeQuickshop(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code);

    /**
     * Sends key with LS.QXDJ, page, agent_code and channel_id.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeSearchQuick(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("LS.QXDJ") String ls_qxdj,
            @Field("key") String key, @Field("page") String page, @Field("agent_code") String agent_code,
            @Field("channel_id") String channel_id);

    /** The account's licence and brand server (yxts, brand_url, brand_imageurl ...). */
    @FormUrlEncoded
    @POST("http://erp.example/mob/form/query?proname=LOGIN_INIT")
    Observable<String> getLoginInit(@Field("lxfs") String lxfs);

    /**
     * Uses the keys ordercode and cust_tel, spelled differently from the order_code of other
     * calls, and sends track_man, track_tel and track_content as given.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getMADSubJl(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("ordercode") String ordercode,
            @Field("custname") String custname, @Field("cust_tel") String cust_tel,
            @Field("track_man") String track_man, @Field("track_tel") String track_tel,
            @Field("track_content") String track_content);

    /**
     * Sends ordercode only beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getMADfdjl(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("ordercode") String ordercode);

    /**
     * Sends agent_code only beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getMADinit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code);

    /**
     * Takes seventeen string fields after the address, including join_date and end_date as plain
     * text in whatever format the caller passes.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getMDXXSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("action") String action, @Field("agent_name") String agent_name,
            @Field("agent_address") String agent_address, @Field("agent_tel") String agent_tel,
            @Field("contact_man") String contact_man, @Field("agent_area") String agent_area,
            @Field("is330kh") String is330kh, @Field("yymj") String yymj,
            @Field("join_date") String join_date, @Field("end_date") String end_date,
            @Field("qyzk") String qyzk, @Field("sign_man") String sign_man,
            @Field("sign_sfz") String sign_sfz, @Field("account_man") String account_man,
            @Field("spk") String spk);

    /**
     * Sends sortfield and the bedate1 to bedate2 range with content, domain_man and page.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getMiArchives(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("content") String content,
            @Field("domain_man") String domain_man, @Field("page") String page,
            @Field("sortfield") String sortfield, @Field("bedate1") String bedate1,
            @Field("bedate2") String bedate2);

    /**
     * Sends agent_code with no brand field, whereas getBdNewList sends both.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getNewsList(@Url String url, @Field("agent_code") String agent_code);

    /**
     * Has no page field. getYesConfi otherwise sends the same filters and adds page.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getNoConfi(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("content") String content, @Field("bank") String bank,
            @Field("order_date1") String order_date1, @Field("order_date2") String order_date2);

    /**
     * Sends back_code and an action string.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getNumber(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("action") String action);

    /**
     * Sends a capitalised Back_Code beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getOrderBalance(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code);

    /**
     * Sends yhdm only, the same key that getSubBackInit sends.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getOrderCode(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("yhdm") String yhdm);

    /**
     * Sends lxfs, yxq, device_token and out_trade_no, with no amount field.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getPay(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("lxfs") String lxfs,
            @Field("yxq") String yxq, @Field("device_token") String device_token,
            @Field("out_trade_no") String out_trade_no);

    /**
     * Sends a single id beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getProductDetial(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("id") String id);

    /**
     * Sends LS.QXDJ with agent_code and channel_id.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getProductsDialedt(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("LS.QXDJ") String ls_qxdj,
            @Field("agent_code") String agent_code, @Field("channel_id") String channel_id);

    /**
     * Sends sjbm where getProductsDialedt sends LS.QXDJ; the other fields are the same.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getProductsDiaright(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("sjbm") String sjbm,
            @Field("agent_code") String agent_code, @Field("channel_id") String channel_id);

    /**
     * Sends the upper-case keys YHH and PASSWORD with an action string.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getSetPass(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("YHH") String YHH,
            @Field("PASSWORD") String PASSWORD, @Field("action") String action);

    /**
     * A brand-only request.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getSetPayment(@Url String url, @Field("LS.BRAND") String ls_brand);

    /**
     * Sends d_product_id for one back_code under an action.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShopDel(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("d_product_id") String d_product_id,
            @Field("back_code") String back_code, @Field("action") String action);

    /**
     * Sends product_txm only beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShopEwm(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("product_txm") String product_txm);

    /**
     * Sends a capitalised Back_Code beside the brand.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShopGift(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code);

    /**
     * Sends size where getHomeQuickUpshop sends product_size, and product_houdu where that call
     * sends productHoudu. The keys are not interchangeable between the two calls.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShopQuickUp(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_Code") String back_Code,
            @Field("qyzk") String qyzk, @Field("lsyhdm") String lsyhdm, @Field("size") String size,
            @Field("bfdh") String bfdh, @Field("product_num") String product_num,
            @Field("d_pxh") String d_pxh, @Field("product_width") String product_width,
            @Field("product_houdu") String product_houdu);

    /**
     * Sends back_arrs with lg_type, sb_type and ispt under an action for one Back_Code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShopSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("Back_Code") String Back_Code,
            @Field("action") String action, @Field("lg_type") String lg_type,
            @Field("sb_type") String sb_type, @Field("ispt") String ispt, @Field("back_arrs") String back_arrs);

    /**
     * Sends order_amount, bankname and jsdh with yhdm for one agent_code and back_code.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getSubBackInit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("yhdm") String yhdm, @Field("order_amount") String order_amount,
            @Field("bankname") String bankname, @Field("jsdh") String jsdh,
            @Field("back_code") String back_code);

    /**
     * Sends spu_id with agent_code and channel_id and no brand field.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getTypeProduct(
            @Url String url, @Field("spu_id") String spu_id, @Field("agent_code") String agent_code,
            @Field("channel_id") String channel_id);

    /**
     * Its field list and order are identical to getAliPay's.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getWeChat(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("ip_address") String ip_address,
            @Field("total_fee") String total_fee, @Field("phone") String phone, @Field("month") String month,
            @Field("product") String product);

    /**
     * page sits third, between content and bank, so the positional arguments differ from
     * getNoConfi even where the keys match.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getYesConfi(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("content") String content, @Field("page") String page, @Field("bank") String bank,
            @Field("order_date1") String order_date1, @Field("order_date2") String order_date2);

    /** Sends the login code by SMS. */
    @FormUrlEncoded
    @POST("http://erp.example/mob/form/sendKccMsg")
    Observable<String> sendVerificationCode(
            @Field("brand_name") String brand_name, @Field("template") String template,
            @Field("lxfs") String lxfs, @Field("smsParams") String smsParams);

    /** Signs in on the brand server. */
    @FormUrlEncoded
    @POST
    Observable<String> getLogin(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("lxfs") String lxfs,
            @Field("password") String password, @Field("yzm") String yzm);

    /** The months the order screens offer (s_year, s_month). */
    @FormUrlEncoded
    @POST
    Observable<String> getLoginDate(@Url String url, @Field("LS.BRAND") String ls_brand);

    /** Records the signed-in device. */
    @FormUrlEncoded
    @POST
    Observable<String> setUserinfo(
            @Url String url, @Field("action") String action, @Field("lxfs") String lxfs,
            @Field("model") String model, @Field("phone_version") String phone_version,
            @Field("android_version") String android_version, @Field("token") String token,
            @Field("agent_code") String agent_code);

    /** Unread notices of an agent. */
    @FormUrlEncoded
    @POST
    Observable<String> getBdNewList(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code);

    /** The home page banners of the app. */
    @FormUrlEncoded
    @POST("http://erp.example/mob/form/query?proname=BANNERS")
    Observable<String> getHomeSowing(@Field("product") String product);

    /** The agent's level and discount. */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeDiscount(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code);

    /** Month figures of an agent. */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeDistributor(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("year") String year, @Field("month") String month);

    /** Month figures of an area manager. */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeDay_jj(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("domain_man") String domain_man,
            @Field("year") String year, @Field("month") String month);

    /** Month figures of the brand. */
    @FormUrlEncoded
    @POST
    Observable<String> getHomeDay_zj(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("year") String year,
            @Field("month") String month);

    /** Marks a notice read. */
    @FormUrlEncoded
    @POST
    Observable<String> getNewYd(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("action") String action,
            @Field("newid") String newid, @Field("agent_code") String agent_code);

    /** Shipments of an order. */
    @FormUrlEncoded
    @POST
    Observable<String> getLogisTics(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code);

    /** Progress of an order. */
    @FormUrlEncoded
    @POST
    Observable<String> getOrderInfo(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code);

    /** Tracking of a parcel. */
    @FormUrlEncoded
    @POST
    Observable<String> getwuliu(
            @Url String url, @Field("brand_code") String brand_code, @Field("expCode") String expCode,
            @Field("expNo") String expNo);

    /** Contents of a container. */
    @FormUrlEncoded
    @POST
    Observable<String> getJzxInit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("id") String id);

    /** One notice. */
    @FormUrlEncoded
    @POST
    Observable<String> getNewList(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("newid") String newid);

    /** Lines of an order. */
    @FormUrlEncoded
    @POST
    Observable<String> getOrderProductInit(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code);

    /** Orders by payment state. */
    @FormUrlEncoded
    @POST
    Observable<String> getPayment(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("agent_code") String agent_code,
            @Field("amount_state") String amount_state, @Field("page") String page,
            @Field("begin_date") String begin_date, @Field("end_date") String end_date,
            @Field("domain_man") String domain_man, @Field("content") String content);

    /** Confirms receipt of an order. */
    @FormUrlEncoded
    @POST
    Observable<String> getSub(
            @Url String url, @Field("LS.BRAND") String ls_brand, @Field("back_code") String back_code,
            @Field("action") String action);

}
