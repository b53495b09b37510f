/*
 * Holds the server procedure names as string constants, each value being a path, then proname=,
 * then the constant's own name. Every GET_ constant uses the query path, and every other constant
 * uses the work path, some with a mob/form prefix. Callers join a constant onto a base address.
 * The class keeps no state and has no methods.
 */
package com.brarebex.api;

/**
 * 服务端接口路径. Most are appended to URLinterface.getURL() (or URLinterface.URL), e.g.
 * URLinterface.getURL() + Api.GET_AZ_LIST. The picture uploads SET_FILE_IMAGE, SET_IS_FQ_IMG,
 * SET_PROJECT_ORDER_IMG and SET_SXY_VIDEO are appended to URLinterface.Image_URL, the server root;
 * SET_IMAGE is posted as it is, so it is a full URL.
 */
public final class Api {

    /**
     * The private constructor means the class is never instantiated; only its static constants are
     * used.
     */
    private Api() {
    }

    /** Creates a document folder (same_name) of a project order; used by NewAnnexActivity. */
    public static final String ADD_FILES = "work?proname=ADD_FILES";
    /**
     * These are compile-time constants, so javac copies each value into the classes that use it.
     * After a value changes, those callers must be recompiled or they keep the old text.
     */
    public static final String ADD_PEIJIANM = "work?proname=ADD_PEIJIANM";
    public static final String ADD_SGF = "work?proname=ADD_SGF";
    /** Adds an expense to a project order; used by SelectOrderSpendActivity. */
    public static final String ADD_SPEND_API = "work?proname=ADD_SPEND_API";
    /**
     * ADD_TAG is one of five tag procedures here, with GET_ORDER_TAG, SET_ORDER_TAG, TAG_CHECK and
     * TAG_MANAGE. Only GET_ORDER_TAG uses the query path.
     */
    public static final String ADD_TAG = "work?proname=ADD_TAG";
    /** Cancels a submitted after-sales application (sh_code) while it is still 待提交; used by ShenqigndanDetailActivity. */
    public static final String CANCEL_SH_ORDER = "work?proname=CANCEL_SH_ORDER";
    public static final String CHECK_PROJECT = "work?proname=CHECK_PROJECT";
    public static final String CHECK_PROJECT_SHENHE = "work?proname=CHECK_PROJECT_SHENHE";
    public static final String CHECK_RETAIL_SHOP = "work?proname=CHECK_RETAIL_SHOP";
    /**
     * DAHUI_ORDER and DAHUI_QDSH_ORDER are two distinct procedure names; only the latter is
     * documented for channel review.
     */
    public static final String DAHUI_ORDER = "work?proname=DAHUI_ORDER";
    /** 渠道审核: send an order back with a reason (FhqrDetailActivity). */
    public static final String DAHUI_QDSH_ORDER = "work?proname=DAHUI_QDSH_ORDER";
    public static final String DELETE_FILE_IMAGE = "work?proname=DELETE_FILE_IMAGE";
    public static final String DELETE_ORDER = "work?proname=DELETE_ORDER";
    /**
     * ADD_SPEND_API, DELETE_SPEND_API and ORDER_SPEND_LIST_API keep the _API suffix inside the
     * value too, so it is part of the procedure name.
     */
    public static final String DELETE_SPEND_API = "work?proname=DELETE_SPEND_API";
    /**
     * The text after proname= repeats the constant's name letter for letter, as in GET_ADH_MENU.
     * That text is what the request carries, so renaming a constant changes nothing sent, while
     * editing a value names a different procedure.
     */
    public static final String GET_ADH_MENU = "query?proname=GET_ADH_MENU";
    public static final String GET_AGENT_FWJL = "query?proname=GET_AGENT_FWJL";
    /**
     * GET_AZLIST and GET_AZ_LIST differ only by an underscore and are separate procedures.
     * Swapping them still compiles, so the exact spelling has to be checked by hand.
     */
    public static final String GET_AZLIST = "query?proname=GET_AZLIST";
    public static final String GET_AZ_INFO = "query?proname=GET_AZ_INFO";
    public static final String GET_AZ_LIST = "query?proname=GET_AZ_LIST";
    public static final String GET_BAOXIU_LIST = "query?proname=GET_BAOXIU_LIST";
    public static final String GET_BYL_HZ = "query?proname=GET_BYL_HZ";
    public static final String GET_CCL_HZ = "query?proname=GET_CCL_HZ";
    public static final String GET_CHUCHANG_LIST = "query?proname=GET_CHUCHANG_LIST";
    public static final String GET_DJQ_LIST = "query?proname=GET_DJQ_LIST";
    public static final String GET_DJQ_PRODUCT_LIST = "query?proname=GET_DJQ_PRODUCT_LIST";
    public static final String GET_FENXIAO_AGENT = "query?proname=GET_FENXIAO_AGENT";
    public static final String GET_FENXIAO_AGENT_LIST = "query?proname=GET_FENXIAO_AGENT_LIST";
    /** One shipment to confirm, by ph_id (FhqrDetailActivity). */
    public static final String GET_FHQR_DETAIL = "query?proname=GET_FHQR_DETAIL";
    public static final String GET_FHQR_LIST = "query?proname=GET_FHQR_LIST";
    /** Goods lines of a shipment (ph_id) or of an order under channel review (back_code). */
    public static final String GET_FHQR_PRODUCT = "query?proname=GET_FHQR_PRODUCT";
    public static final String GET_FILES_LIST = "query?proname=GET_FILES_LIST";
    public static final String GET_FILE_IMAGE = "query?proname=GET_FILE_IMAGE";
    public static final String GET_FWJL = "query?proname=GET_FWJL";
    public static final String GET_FWJL_LIST = "query?proname=GET_FWJL_LIST";
    /** Service satisfaction per dealer (FuwuScoreListModel); used by FuwuScoreActivity. */
    public static final String GET_FUWU_SCORE = "query?proname=GET_FUWU_SCORE";
    public static final String GET_GENDAN_LIST = "query?proname=GET_GENDAN_LIST";
    public static final String GET_GMF_IS = "query?proname=GET_GMF_IS";
    public static final String GET_GONGCHENG_DETAILS = "query?proname=GET_GONGCHENG_DETAILS";
    public static final String GET_GONGCHENG_LIST = "query?proname=GET_GONGCHENG_LIST";
    public static final String GET_GUZHANG_ONE = "query?proname=GET_GUZHANG_ONE";
    public static final String GET_GUZHANG_TWO = "query?proname=GET_GUZHANG_TWO";
    public static final String GET_HEXIIAO_CX = "query?proname=GET_HEXIIAO_CX";
    public static final String GET_HEXIIAO_HZ = "query?proname=GET_HEXIIAO_HZ";
    public static final String GET_HUIKUAN_PH = "query?proname=GET_HUIKUAN_PH";
    public static final String GET_HUODONG_LIST = "query?proname=GET_HUODONG_LIST";
    public static final String GET_HUODONG_MX_LIST = "query?proname=GET_HUODONG_MX_LIST";
    /** The agent's points (积分) ledger, all / earned ("+") / used ("-"); used by IntegralFragment. */
    public static final String GET_JF_LIST = "query?proname=GET_JF_LIST";
    public static final String GET_LEARN_LIST = "query?proname=GET_LEARN_LIST";
    public static final String GET_LEARN_TYPE = "query?proname=GET_LEARN_TYPE";
    public static final String GET_LINGSHOU_AGERNTNAME = "query?proname=GET_LINGSHOU_AGERNTNAME";
    public static final String GET_NOPLACED_LIST = "query?proname=GET_NOPLACED_LIST";
    public static final String GET_ORDER = "query?proname=GET_ORDER";
    public static final String GET_ORDER_AZ_INFO = "query?proname=GET_ORDER_AZ_INFO";
    public static final String GET_ORDER_CAILIAO = "query?proname=GET_ORDER_CAILIAO";
    public static final String GET_ORDER_CODE = "query?proname=GET_ORDER_CODE";
    public static final String GET_ORDER_FHQR = "query?proname=GET_ORDER_FHQR";
    public static final String GET_ORDER_GMF = "query?proname=GET_ORDER_GMF";
    public static final String GET_ORDER_NUM = "query?proname=GET_ORDER_NUM";
    /**
     * The mixed case of GET_ORDER_PeiJIAN is part of the value and must be kept when the string is
     * copied.
     */
    public static final String GET_ORDER_PeiJIAN = "query?proname=GET_ORDER_PeiJIAN";
    /** 渠道审核: the orders awaiting channel review (QdshActivity). */
    public static final String GET_ORDER_QDSH = "query?proname=GET_ORDER_QDSH";
    public static final String GET_ORDER_TAG = "query?proname=GET_ORDER_TAG";
    public static final String GET_ORDER_WSH = "query?proname=GET_ORDER_WSH";
    public static final String GET_ORDER_YSH = "query?proname=GET_ORDER_YSH";
    public static final String GET_PEIJIAN_CX = "query?proname=GET_PEIJIAN_CX";
    /**
     * GET_PRODUCT_DETIAL and GET_PRODUCT_DETIAL_NEW are two separate procedure names; neither
     * refers to the other here.
     */
    public static final String GET_PRODUCT_DETIAL = "query?proname=GET_PRODUCT_DETIAL";
    public static final String GET_PRODUCT_DETIAL_NEW = "query?proname=GET_PRODUCT_DETIAL_NEW";
    public static final String GET_PRODUCT_INFO = "query?proname=GET_PRODUCT_INFO";
    public static final String GET_PRODUCT_MOST = "query?proname=GET_PRODUCT_MOST";
    public static final String GET_PRODUCT_SOON = "query?proname=GET_PRODUCT_SOON";
    public static final String GET_PRODUCT_WX_LIST = "query?proname=GET_PRODUCT_WX_LIST";
    public static final String GET_PROJECT_ADDRESS = "query?proname=GET_PROJECT_ADDRESS";
    public static final String GET_PROJECT_HZ = "query?proname=GET_PROJECT_HZ";
    public static final String GET_PROJECT_ORDER = "query?proname=GET_PROJECT_ORDER";
    /** One order under channel review, by back_code (FhqrDetailActivity). */
    public static final String GET_QDSH_DETAIL = "query?proname=GET_QDSH_DETAIL";
    public static final String GET_QINGXI_LIST = "query?proname=GET_QINGXI_LIST";
    public static final String GET_QRCODE = "query?proname=GET_QRCODE";
    public static final String GET_QUYU_MAN = "query?proname=GET_QUYU_MAN";
    public static final String GET_SGF_LIST = "query?proname=GET_SGF_LIST";
    public static final String GET_SHOP_LIST = "query?proname=GET_SHOP_LIST";
    /** One after-sales record, by order_code (ShouhouDetailsActivity). */
    public static final String GET_SHOUHOU_DETAILS = "query?proname=GET_SHOUHOU_DETAILS";
    /** The pictures uploaded with an after-sales record, by order_code. */
    public static final String GET_SHOUHOU_IMG = "query?proname=GET_SHOUHOU_IMG";
    /** The shipped lines an after-sales record refunds or repairs, by order_code. */
    public static final String GET_SHOUHOU_PEIJIAN = "query?proname=GET_SHOUHOU_PEIJIAN";
    public static final String GET_SHOUKUAN = "query?proname=GET_SHOUKUAN";
    public static final String GET_STAFF_LIST = "query?proname=GET_STAFF_LIST";
    public static final String GET_TUOYUN_CODE = "query?proname=GET_TUOYUN_CODE";
    public static final String GET_TYPE_LIST = "query?proname=GET_TYPE_LIST";
    public static final String GET_TYPE_PRODUCT = "query?proname=GET_TYPE_PRODUCT";
    public static final String GET_UNSALABLE_LIST = "query?proname=GET_UNSALABLE_LIST";
    public static final String GET_USER_PRODUCT = "query?proname=GET_USER_PRODUCT";
    public static final String GET_USE_DJQ_INFO = "query?proname=GET_USE_DJQ_INFO";
    public static final String GET_WULIU_LIST = "query?proname=GET_WULIU_LIST";
    public static final String GET_WULIU_NAME_LIST = "query?proname=GET_WULIU_NAME_LIST";
    public static final String GET_WXLIST = "query?proname=GET_WXLIST";
    public static final String GET_WXL_HZ = "query?proname=GET_WXL_HZ";
    public static final String GET_XIAOLIANG_MX = "query?proname=GET_XIAOLIANG_MX";
    public static final String GET_XIAOLIANG_PH = "query?proname=GET_XIAOLIANG_PH";
    public static final String GET_XIAOLIANG_WGM = "query?proname=GET_XIAOLIANG_WGM";
    public static final String GET_XIAOSHOU_PH = "query?proname=GET_XIAOSHOU_PH";
    public static final String GET_ZJBT_LIST = "query?proname=GET_ZJBT_LIST";
    /** The installations paid in one subsidy batch (bt_code, ButieModel); used by ButieDetailedActivity. */
    public static final String GET_ZJBT_MX = "query?proname=GET_ZJBT_MX";
    public static final String GONGSHI_ORDER = "work?proname=GONGSHI_ORDER";
    /**
     * HUIKUAN_LIST uses the work path although its name ends in LIST, as ORDER_SPEND_LIST_API
     * does. The path in the value, not the name, decides the group.
     */
    public static final String HUIKUAN_LIST = "work?proname=HUIKUAN_LIST";
    public static final String ORDER_ADD_CAILIAO = "work?proname=ORDER_ADD_CAILIAO";
    public static final String ORDER_FEE_AMOUNT_API = "work?proname=ORDER_FEE_AMOUNT_API";
    public static final String ORDER_MODIFT_MODEL_API = "work?proname=ORDER_MODIFT_MODEL_API";
    public static final String ORDER_SPEND_LIST_API = "work?proname=ORDER_SPEND_LIST_API";
    public static final String PROJECT_ADDRESS = "work?proname=PROJECT_ADDRESS";
    /** Signs a project contract: amount and contract pictures; appended to URLinterface.Image_URL (QianHtActivity). */
    public static final String QIAN_HETONG = "mob/form/work?proname=QIAN_HETONG";
    public static final String SAVE_AZ_ORDER = "work?proname=SAVE_AZ_ORDER";
    public static final String SET_AZ_ORDER = "work?proname=SET_AZ_ORDER";
    public static final String SET_BAOXIU = "work?proname=SET_BAOXIU";
    /** Print a shipment's delivery note, by ph_id (FhqrDetailActivity). */
    public static final String SET_FHQR_PRINT = "work?proname=SET_FHQR_PRINT";
    /**
     * None of these values begins with a slash, so the base a constant is joined onto must end
     * with one. A base B ending in a slash gives B followed by
     * mob/form/work?proname=SET_FILE_IMAGE.
     */
    public static final String SET_FILE_IMAGE = "mob/form/work?proname=SET_FILE_IMAGE";
    /** Writes a follow-up record (跟单) of a project order; used by GendanTxtActivity. */
    public static final String SET_GENDAN = "work?proname=SET_GENDAN";
    /**
     * SET_IMAGE is the only value that already carries scheme and host. It is not joined onto any
     * base, so a change of server address is not picked up here.
     */
    public static final String SET_IMAGE = "http://erp.example/mob/form/work?proname=SET_IMAGE";
    /** Accepts a waiting repair order for the current user (WXorderActivity). */
    public static final String SET_JIEDAN = "work?proname=SET_JIEDAN";
    public static final String SET_IS_FQ_IMG = "mob/form/work?proname=SET_IS_FQ_IMG";
    public static final String SET_NEW_GONGCHENG = "work?proname=SET_NEW_GONGCHENG";
    public static final String SET_ORDER = "work?proname=SET_ORDER";
    public static final String SET_ORDER_FHQR = "work?proname=SET_ORDER_FHQR";
    public static final String SET_ORDER_TAG = "work?proname=SET_ORDER_TAG";
    /**
     * SET_PROJECT_ORDER_IMG shares the mob/form prefix with SET_FILE_IMAGE, SET_IS_FQ_IMG,
     * SET_SXY_VIDEO and QIAN_HETONG; all other work values lack it.
     */
    public static final String SET_PROJECT_ORDER_IMG = "mob/form/work?proname=SET_PROJECT_ORDER_IMG";
    /** 渠道审核: pass an order (FhqrDetailActivity). */
    public static final String SET_QDSH_ORDER = "work?proname=SET_QDSH_ORDER";
    public static final String SET_QINGXI = "work?proname=SET_QINGXI";
    /** 商学院 upload (UploadVideoActivity): title, file_type, agent_code, agent_name, file. */
    public static final String SET_SXY_VIDEO = "mob/form/work?proname=SET_SXY_VIDEO";
    /** Hands in a repair order: model, warranty and fees (ServiceOrderActivity). */
    public static final String SET_WEIXIU = "work?proname=SET_WEIXIU";
    /**
     * SET_XIAOPIAO_IMG ends in _IMG, but its value has the plain work path without the mob/form
     * prefix, so the suffix does not put it among the uploads.
     */
    public static final String SET_XIAOPIAO_IMG = "work?proname=SET_XIAOPIAO_IMG";
    public static final String TAG_CHECK = "work?proname=TAG_CHECK";
    public static final String TAG_MANAGE = "work?proname=TAG_MANAGE";
    public static final String UPDATE_HETONG_API = "work?proname=UPDATE_HETONG_API";
    public static final String UPDATE_YWY = "work?proname=UPDATE_YWY";
    public static final String UPDATE_ZHIBAO_API = "work?proname=UPDATE_ZHIBAO_API";
    public static final String WANJIE_ORDER = "work?proname=WANJIE_ORDER";
    public static final String XIUGAI_JIAGE = "work?proname=XIUGAI_JIAGE";
}
