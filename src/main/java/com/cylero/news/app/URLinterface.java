/*
 * Keeps the server's two base addresses and the fixed request paths that are appended to them. The
 * bases are mutable statics that start at the default server and are swapped by the setters, so an
 * address is only as current as the moment it is concatenated. Every path is a literal static
 * final String, which Java inlines into callers at compile time, and its proname value repeats the
 * constant's own name. Renaming a constant in the IDE therefore leaves the requested procedure
 * unchanged. A query prefix marks reads and a work prefix marks changes; the three mob/form/
 * upload paths and user/modifyPassword follow neither form.
 */
package com.cylero.news.app;

/**
 * Server addresses. URL is the brand server's form address and Image_URL the one for pictures and
 * uploads; both start at the default server and are replaced by login with the brand's own
 * addresses (brand_url, brand_imageurl). The path constants are appended to them: "query?proname="
 * reads, "work?proname=" changes data.
 */
public class URLinterface {

    /** The brand server, e.g. "http://erp.example/mob/form/"; set by login. */
    public static String URL = "http://erp.example/mob/form/";
    /** The brand's picture and upload server; set by login. */
    public static String Image_URL = "http://erp.example/";

    /**
     * Returns whatever was last set, with no check. Before login that is the default server and
     * after it the brand's address, so an address concatenated too early keeps pointing at the
     * default.
     */
    public static String getURL() {
        // No slash is added, so the base must end in one: a base ending in mob/form/ plus
        // query?proname=Select gives mob/form/query?proname=Select, while a base without the
        // trailing slash gives formquery?proname=Select.
        return URL;
    }

    /**
     * Takes the value as given, so null or a missing trailing slash flows into every address built
     * afterwards. In Java, null plus a path yields the text null followed by the path, for example
     * nullquery?proname=PRODUCT.
     */
    public static void setURL(String url) {
        // Only the field changes: strings are immutable, so addresses already built from the old
        // base keep it.
        URL = url;
    }

    /**
     * This is the base for pictures and for the three upload paths that begin with mob/form/. With
     * the default values, this root plus mob/form/work?proname=HEAD_IMAGE gives the same layout as
     * the form base plus work?proname=..., whereas appending those paths to URL would repeat
     * mob/form/.
     */
    public static String getImage_URL() {
        return Image_URL;
    }

    /**
     * Follows the same rules as setURL: there is no check, and null or a missing trailing slash
     * carries into every picture and upload address built afterwards. Setting only one of the two
     * bases leaves forms and uploads aimed at different servers.
     */
    public static void setImage_URL(String image_URL) {
        Image_URL = image_URL;
    }

    /** Product list by series/line, keyword search and scanned code. */
    public static final String Quick_delivery = "query?proname=Quick_delivery";

    /** Product types (first level). */
    public static final String ProduceLX = "query?proname=ProduceLX";

    /** Product lines of a type (second level). */
    public static final String ProduceXL = "query?proname=ProduceXL";

    /** The SKU group of a product (old API). */
    public static final String MORETYPE_PRODUCT = "query?proname=MORETYPE_PRODUCT";

    /** One product's details. */
    public static final String urlAPDDetial = "query?proname=urlAPDDetial";

    /** Products by name. */
    public static final String Select = "query?proname=Select";

    /** Number of lines in the cart. */
    public static final String SHOPNUMBER = "query?proname=SHOPNUMBER";

    /** The cart lines. */
    public static final String PRODUCT = "query?proname=PRODUCT";

    /** The open (not placed) order of an agent; "[]" when there is none. */
    public static final String ISDOWNOR = "query?proname=ISDOWNOR";

    /** Opens a new order (cart). */
    public static final String INSERTORDERL = "work?proname=INSERTORDERL";

    /** Adds, changes or removes a cart line. */
    public static final String UPLOADORDER = "work?proname=UPLOADORDER";

    /** Adds a cart line with its accessories. */
    public static final String UPLOADORDER_PT = "work?proname=UPLOADORDER_PT";

    /** Adds a custom product with its matching parts (JSON body). */
    public static final String ADDSHOPPING_DINGZHI_PEITAO = "work?proname=ADDSHOPPING_DINGZHI_PEITAO";

    /** Changes a cart line's quantity, or places the order. */
    public static final String UPLOADPREFERENTIAL = "work?proname=UPLOADPREFERENTIAL";

    /** Places the order (JSON body, V2). */
    public static final String NEW_UPLOADPREFERENTIAL = "work?proname=NEW_UPLOADPREFERENTIAL";

    /** Empties the cart. */
    public static final String CLEAR = "work?proname=CLEAR";

    /** Whether the order may choose gifts. */
    public static final String ISGIFT = "query?proname=ISGIFT";

    /** Gift products of a line. */
    public static final String GIFT_URL = "query?proname=GIFT_URL";

    /** Gift products by keyword. */
    public static final String SEATCHGIFT_URL = "query?proname=SEATCHGIFT_URL";

    /** Gifts already chosen. */
    public static final String ALREADYGIFT_URL = "query?proname=ALREADYGIFT_URL";

    /** Gift totals of an order. */
    public static final String RENEWGIFT_RUL = "query?proname=RENEWGIFT_RUL";

    /** Changes or removes a chosen gift. */
    public static final String UPDATENUMBER_URL = "work?proname=UPDATENUMBER_URL";

    /** Confirms the chosen gifts. */
    public static final String SUBMITGIFT_URL = "work?proname=SUBMITGIFT_URL";

    /** Discounts of an order at checkout (V2). */
    public static final String NEW_GIFT_DETAIL_JIESUAN_URL = "query?proname=NEW_GIFT_DETAIL_JIESUAN_URL";

    /** Lines of an order. */
    public static final String ORDERLISTING_URL = "query?proname=ORDERLISTING_URL";

    /** Lines of a return order. */
    public static final String TUIHUOSTING_URL = "query?proname=TUIHUOSTING_URL";

    /** Totals and delivery data of an order. */
    public static final String SETTLEMENT_URL = "query?proname=SETTLEMENT_URL";

    /** Totals of a return order. */
    public static final String TUIHUOEMENT_URL = "query?proname=TUIHUOEMENT_URL";

    /** Delivery data of an order. */
    public static final String urlGetorderData = "query?proname=urlGetorderData";

    /** Saves the delivery data of an order. */
    public static final String urlSubMitorderData = "work?proname=urlSubMitorderData";

    /** Orders of an agent by payment state. */
    public static final String NOTPAY = "query?proname=NOTPAY";

    /** Confirms receipt of an order. */
    public static final String SubRD = "work?proname=SubRD";

    /** Orders of the agent's distributors. */
    public static final String FENXIAO = "query?proname=FENXIAO";

    /** The receiving bank accounts. */
    public static final String URLBank = "query?proname=URLBank";

    /** New remittance number. */
    public static final String URL_XJHKD_OrderCode = "query?proname=URL_XJHKD_OrderCode";

    /** Submits a remittance notice. */
    public static final String TiJiao_URL = "work?proname=TiJiao_URL";

    /** Remittances of an agent. */
    public static final String huikuandan = "query?proname=huikuandan";

    /** Remittance totals of an agent. */
    public static final String huikuandan_sum = "query?proname=huikuandan_sum";

    /** Account statement of a month. */
    public static final String STATEMENTS = "query?proname=STATEMENTS";

    /** Remittances waiting for confirmation. */
    public static final String DaiQueRen = "query?proname=DaiQueRen";

    /** Confirmed remittances. */
    public static final String YiQueRen = "query?proname=YiQueRen";

    /** Remittance confirmation totals. */
    public static final String ZongJi_HKQR = "query?proname=ZongJi_HKQR";

    /** Confirms a remittance. */
    public static final String QueRen_HKQR = "work?proname=QueRen_HKQR";

    /** Remittance totals for the check screens. */
    public static final String ChaHuiKuangZongJi = "query?proname=ChaHuiKuangZongJi";

    /** Subsidies an order may use. */
    public static final String BuTieKou_URL = "query?proname=BuTieKou_URL";

    /** Subsidy amount for an order. */
    public static final String urlGet_Set_amount = "query?proname=urlGet_Set_amount";

    /** Applies a subsidy to an order. */
    public static final String BuTieKouQueDing_URL = "work?proname=BuTieKouQueDing_URL";

    /** Withdraws the subsidies of an order. */
    public static final String BuTieKouCheXiao_URL = "work?proname=BuTieKouCheXiao_URL";

    /** Subsidy list. */
    public static final String URLChaBuTie = "query?proname=URLChaBuTie";

    /** Subsidy totals. */
    public static final String uRLChaBuTieAll = "query?proname=uRLChaBuTieAll";

    /** Subsidy types. */
    public static final String URLButieType = "query?proname=URLButieType";

    /** Sales by model. */
    public static final String ChaXingHao = "query?proname=ChaXingHao";

    /** Sales totals by model. */
    public static final String uRLChaXingHaoAll = "query?proname=uRLChaXingHaoAll";

    /** Sales of one model. */
    public static final String URLChaXingHaoDetial = "query?proname=URLChaXingHaoDetial";

    /** Sales ranking of agents. */
    public static final String ChaXiaoLiang = "query?proname=ChaXiaoLiang";

    /** Area managers. */
    public static final String GetQYJL = "query?proname=GetQYJL";

    /** Provinces. */
    public static final String GetShengFen = "query?proname=GetShengFen";

    /** Achievement by province (director). */
    public static final String TiShi_ZJ = "query?proname=TiShi_ZJ";

    /** Achievement by area manager. */
    public static final String TiShi_QYJL = "query?proname=TiShi_QYJL";

    /** Month figures of an agent (home page). */
    public static final String HomeToday_JXS = "query?proname=HomeToday_JXS";

    /** Month figures of an area manager (home page). */
    public static final String HomeToday_QYJL = "query?proname=HomeToday_QYJL";

    /** Month figures of the brand (home page). */
    public static final String HomeToday_ZJ = "query?proname=HomeToday_ZJ";

    /** Unread notices of an agent. */
    public static final String urlReadNewList = "query?proname=urlReadNewList";

    /** Marks a notice read. */
    public static final String urlReadNewListS = "work?proname=urlReadNewListS";

    /** One notice. */
    public static final String urlNewDeailt = "query?proname=urlNewDeailt";

    /** Store archives. */
    public static final String urlMenDianDangAn = "query?proname=urlMenDianDangAn";

    /** One store's archive. */
    public static final String urlMenDianDangAnXiangQing = "query?proname=urlMenDianDangAnXiangQing";

    /** Saves a store's archive. */
    public static final String urlSubMitShopData = "work?proname=urlSubMitShopData";

    /** Area managers a store may move to. */
    public static final String urlBGQG = "query?proname=urlBGQG";

    /** Moves a store to another area manager. */
    public static final String urlBGQGSubMit = "work?proname=urlBGQGSubMit";

    /** Follow-up records of a store. */
    public static final String TRACELOG_URL = "query?proname=TRACELOG_URL";

    /** Adds a follow-up record. */
    public static final String UPLOADTRACELOG_URL = "work?proname=UPLOADTRACELOG_URL";

    /** Pictures of an order. */
    public static final String urlShopImg = "query?proname=urlShopImg";

    /** Shipments of an order. */
    public static final String GetWuLiuDetial_URL = "query?proname=GetWuLiuDetial_URL";

    /** Contents of a container. */
    public static final String GetWuLiuNumDetial_URL = "query?proname=GetWuLiuNumDetial_URL";

    /** Tracking of a parcel by carrier and number. */
    public static final String KUDINIAO_WULIU_API = "query?proname=KUDINIAO_WULIU_API";

    /** Uploads order pictures. */
    public static final String urlShopImgSubMit = "mob/form/work?proname=urlShopImgSubMit";

    /** Uploads the user's avatar. */
    public static final String HEAD_IMAGE = "mob/form/work?proname=HEAD_IMAGE";

    /** Uploads follow-up pictures. */
    public static final String IMAGESURL = "mob/form/work?proname=IMAGESURL";

    /** Sets a new password (V2). */
    public static final String FORGET_PASSWORD_MODIFY_PASSWORD_NEW = "user/modifyPassword";
}
