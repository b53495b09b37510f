/*
 * Drives the dealer's ordering screens end to end under Robolectric, against a backend started for
 * each test whose tables the tests read and change directly. start() starts the backend, stores it
 * in Session, replays the home page's dealer-level request into shared preferences and resets the
 * click guard. stop() lets pending work settle before the backend stops. Helpers reach screens the
 * way the app does: menu() runs the home menu launcher, detail() walks from the catalogue to a
 * product page, and openCart() follows the cart button, each building the next screen from the
 * intent its parent started. Results between screens are handed back by hand with receiveResult,
 * child first. Assertions read the dealer's cart lines through cart(); the dealer starts with two
 * lines, so an added line lands at index 2.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The dealer's product catalogue: browse by type and series, search by keyword, see a product, add it to the cart. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class ProductsTest {

    /**
     * A new backend is started before each test and stopped after it. Tests change its tables in
     * place through table(), and the screens then show those changes.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // Runs before any screen opens, as the home page would, so screens that read the dealer's
        // level and discounts from shared preferences find them.
        homeOpened();
        // The double-tap guard keeps the last tap's time across tests, whose clocks start again.
        java.lang.reflect.Field last = com.cylero.news.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -500 puts the stored last tap well before the new test's clock, so the first tap is not
        // refused as a double tap. tap(), addToCart() and picker() wait 600 ms between taps for
        // the same reason.
        last.setLong(null, -500);
    }

    @After
    public void stop() {
        // Lets posted work finish before the backend stops.
        Screens.settle();
        backend.stop();
    }

    /** The screen that the home menu row with this menu_url opens. */
    private <T extends Activity> T menu(String menuUrl, Class<T> screen) {
        // A bare activity is the context the menu launcher starts from; the intent it starts is
        // read back below.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Every menu row whose menu_url matches is launched; with one match, one intent is queued.
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            if (menuUrl.equals(row.get("menu_url").getAsString())) {
                StartWindow.getMenuName(row.get("gnid").getAsString(), menuUrl, home);
            }
        }
        // If no row matched, nothing was started and next is null, so the assertion line throws
        // instead of reporting a mismatch.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.open(screen, next);
    }

    /** What the home page stores when it opens: the dealer's level and discounts (HomeFragment). */
    private void homeOpened() throws Exception {
        // Sends the dealer's code to the AGENT_LEVEL query and keeps the answer text as it comes,
        // for setInfo to store.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                com.cylero.news.app.URLinterface.getURL() + "query?proname=AGENT_LEVEL").openConnection();
        // Asking for output makes HttpURLConnection send a POST with the written form body.
        http.setDoOutput(true);
        http.getOutputStream().write("agent_code=JX0001".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the input stream sends the request and blocks until the whole answer has
        // arrived.
        String answer = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        new com.cylero.news.utils.TusSharedPreference(RuntimeEnvironment.getApplication()).setInfo(answer);
    }

    /** The dealer's cart lines. */
    private java.util.List<JsonObject> cart() {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        // Keeps the table's order, so indexes 0 and 1 are the dealer's two starting lines and a
        // line added by a test is index 2.
        for (JsonElement e : backend.table("cart")) {
            if ("XSJX0001".equals(e.getAsJsonObject().get("Back_Code").getAsString())) {
                lines.add(e.getAsJsonObject());
            }
        }
        return lines;
    }

    /** Taps a row of a list, after the double-tap guard's time. */
    private static void tap(RecyclerView list, int row) {
        // 600 ms clears the double-tap guard; without it a tap soon after the previous one would
        // be ignored.
        Screens.wait(600);
        // getChildAt counts laid-out child views, not adapter positions; the tall h2000dp screen
        // keeps the rows used here laid out from the top of the list.
        list.getChildAt(row).performClick();
    }

    @Test
    public void theDealerBrowsesTypesAndSeriesAndSearches() {
        // The catalogue opens on the first type and its first series, so only that series' windows
        // show.
        ProductsQueryActivity screen = menu("ProductsQueryActivity", ProductsQueryActivity.class);
        RecyclerView products = screen.findViewById(R.id.quickly_rv_news);
        RecyclerView types = screen.findViewById(R.id.rc_type);
        RecyclerView series = screen.findViewById(R.id.rc_class);
        Screens.until(() -> Screens.text(products).contains("平开窗 60系列"));
        // The type tabs read as one text, one tab per line.
        assertEquals("门窗\n五金配件", Screens.text(types));
        assertFalse(Screens.text(products).contains("推拉门 80系列"));

        // The second series of the first type replaces the list: the sliding doors show and the
        // casement windows go.
        tap(series, 1);
        Screens.until(() -> Screens.text(products).contains("推拉门 80系列"));
        assertFalse(Screens.text(products).contains("平开窗"));

        // The second type brings its own series list, here a single series, together with its
        // products.
        tap(types, 1);
        Screens.until(() -> Screens.text(products).contains("铝合金执手"));
        assertEquals("执手锁具", Screens.text(series));

        // The search screen is started for a result; its answer is handed back by hand, because
        // activities built separately under Robolectric do not pass results to each other.
        screen.findViewById(R.id.ll_search).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        SearchNewActivity search = Screens.open(SearchNewActivity.class, next);
        EditText input = search.findViewById(R.id.order_edittext_seatch);
        input.setText("断桥");
        // IME_ACTION_SEARCH submits the keyword as the keyboard's search key would, which sets the
        // search screen's result.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shadows.shadowOf(screen).receiveResult(next, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        // Only products whose name carries the keyword remain, so the handles of the previous type
        // are gone.
        Screens.until(() -> Screens.text(products).contains("平开窗 70系列 断桥"));
        assertFalse(Screens.text(products).contains("执手"));
    }

    @Test
    public void aTypeWithNoSeriesShowsNoProducts() {
        // a type with no series yet, on the ordering screen's type tabs
        JsonObject type = new JsonObject();
        // The new type is the third tab, which is why tab index 2 is tapped below.
        type.addProperty("series_code", "T03");
        type.addProperty("series_name", "阳光房");
        backend.table("product_types").add(type);
        ProductListActivity screen = Screens.open(ProductListActivity.class, new Intent());
        RecyclerView products = screen.findViewById(R.id.quickly_rv_news);
        Screens.until(() -> Screens.text(products).contains("平开窗 60系列"));
        tap(screen.findViewById(R.id.rc_type), 2);
        // The empty state has no text to wait for, so the screen is settled and then checked for
        // the placeholder and for the absence of the earlier type's windows.
        Screens.settle();
        String shown = Screens.text(screen.findViewById(R.id.quickly_fl_content));
        // shown is the failure message, so a failing run prints what the frame held.
        assertTrue(shown, shown.contains("暂无数据") && !shown.contains("平开窗"));
    }

    /** The detail page of the product in this row of the catalogue (after choosing the type in that tab). */
    private ProductDetailNewActivity detail(int type, int row, String name) {
        // type 0 keeps the first tab the screen opens on, with no tap; any other index taps that
        // tab and waits for name before picking the row. Example: detail(1, 0, "铝合金执手") selects
        // the second type and opens its first product.
        ProductsQueryActivity screen = menu("ProductsQueryActivity", ProductsQueryActivity.class);
        RecyclerView products = screen.findViewById(R.id.quickly_rv_news);
        Screens.until(() -> Screens.text(products).contains("平开窗 60系列"));
        if (type > 0) {
            tap(screen.findViewById(R.id.rc_type), type);
            Screens.until(() -> Screens.text(products).contains(name));
        }
        tap(products, row);
        // The product page is built from the intent the list row started, carrying whatever the
        // row passes on.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailNewActivity.class.getName(), next.getComponent().getClassName());
        ProductDetailNewActivity detail = Robolectric.buildActivity(ProductDetailNewActivity.class, next).setup().get();
        // pd_name shows the name followed by its size, such as 平开窗 60系列/1200*1500, so startsWith
        // waits for the loaded product.
        Screens.until(() -> Screens.text(detail.findViewById(R.id.pd_name)).startsWith(name));
        return detail;
    }

    /** Opens the add-to-cart dialog of the product page, types the quantity and confirms. */
    private static void addToCart(ProductDetailNewActivity detail, String quantity) {
        // The page was itself opened by a tap, so the guard's delay is waited out first.
        Screens.wait(600);
        detail.findViewById(R.id.btn_add_shop).performClick();
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.check_product_input)).setText(quantity);
        // Nothing is awaited here: callers check the cart or the latest toast for the outcome.
        dialog.findViewById(R.id.check_product_sure).performClick();
    }

    @Test
    public void theDealerSeesAProduct() {
        // Type 0, row 0: the first window of the first type.
        ProductDetailNewActivity detail = detail(0, 0, "平开窗 60系列");
        assertEquals("平开窗 60系列/1200*1500", Screens.text(detail.findViewById(R.id.pd_name)));
        // The price is compared without its currency sign and surrounding spaces.
        assertEquals("680.00", Screens.text(detail.findViewById(R.id.pd_money)).replace("¥", "").trim());
    }

    @Test
    public void theDealerAddsAProductToTheCart() {
        // Type 1, row 0 is the plain handle, which uses the simple quantity dialog.
        ProductDetailNewActivity detail = detail(1, 0, "铝合金执手");
        addToCart(detail, "30");
        TextView count = detail.findViewById(R.id.tv_shop_count);
        // The cart badge counts the dealer's lines: the two starting lines plus this one make 3.
        Screens.until(() -> "3".equals(Screens.text(count)));
        JsonObject line = cart().get(2);
        assertEquals("P2001", line.get("product_id").getAsString());
        assertEquals("30", line.get("back_num").getAsString());
        // 30 units at 35 each give 1050.
        assertEquals("1050", line.get("back_amount").getAsString());
        assertEquals("铝合金执手", line.get("product_name").getAsString());
    }

    /** Opens the add-to-cart picker of the product page and waits for it. */
    private static Dialog picker(ProductDetailNewActivity detail, Class<? extends Dialog> kind) {
        Screens.wait(600);
        detail.findViewById(R.id.btn_add_shop).performClick();
        // The dialog that opens depends on the product, so the wait checks its class: a spec
        // picker for the multi-colour handle, a size picker for the custom window.
        Screens.until(() -> kind.isInstance(Screens.dialog()));
        return Screens.dialog();
    }

    /** Taps the first package of the screen's 套餐 tab and waits for the package's dialog. */
    private static Dialog openPackage(Activity screen) {
        // the tab and the product types come in answers of their own: the tab clears the types' highlight
        Screens.until(() -> screen.findViewById(R.id.tv_taocan).getVisibility() == View.VISIBLE
                && ((RecyclerView) screen.findViewById(R.id.rc_type)).getAdapter() != null);
        screen.findViewById(R.id.tv_taocan).performClick();
        RecyclerView packages = screen.findViewById(R.id.rc_taocan_list);
        // The count is known before the row is bound, so the row's text is awaited separately
        // before it is tapped.
        Screens.until(() -> packages.getAdapter().getItemCount() == 1);
        Screens.until(() -> {
            RecyclerView.ViewHolder row = packages.findViewHolderForLayoutPosition(0);
            return row != null && Screens.text(row.itemView).contains("整窗套餐");
        });
        packages.findViewHolderForLayoutPosition(0).itemView.performClick();
        // The package dialog is ready once it lists the handle, one of the package's products.
        Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("铝合金执手"));
        return Screens.dialog();
    }

    @Test
    public void theDealerAddsProductsOfASpecACustomSizeAndAPackage() {
        // The spec picker opens with black already chosen, so only the quantity is typed.
        Dialog spec = picker(detail(1, 1, "铝合金执手 多色"), com.cylero.news.ui.moretype.ProductSkuDialog.class);
        assertTrue(Screens.text(spec.getWindow().getDecorView()).contains("银色"));
        ((EditText) spec.findViewById(R.id.et_sku_quantity_input)).setText("3");
        spec.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 3);
        JsonObject line = cart().get(2);
        assertEquals("P2002-H", line.get("product_id").getAsString());
        assertEquals("铝合金执手 黑色", line.get("product_name").getAsString());
        assertEquals("黑色", line.get("product_size").getAsString());
        // 3 at 38 each give 114.
        assertEquals("114", line.get("back_amount").getAsString());

        // Row 2 of the first type is the custom window; its picker takes length, width and
        // quantity.
        Dialog custom = picker(detail(0, 2, "定制平开窗 60系列"), com.cylero.news.ui.moretype.DingzhiProductSkuDialog.class);
        ((EditText) custom.findViewById(R.id.et_chang)).setText("1500");
        ((EditText) custom.findViewById(R.id.et_kuan)).setText("1200");
        ((EditText) custom.findViewById(R.id.et_sku_quantity_input)).setText("2");
        custom.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 4);
        line = cart().get(3);
        assertEquals("P1005", line.get("product_id").getAsString());
        // The stored size keeps the two measures as the picker joins them, with a space after the
        // star.
        assertEquals("1500* 1200", line.get("product_size").getAsString());
        // 2 at 520 each give 1040.
        assertEquals("1040", line.get("back_amount").getAsString());

        // a package, from the product list's 套餐 tab (as the empty cart opens it)
        Dialog pack = openPackage(Screens.open(ProductListActivity.class, new Intent()));
        ((EditText) pack.findViewById(R.id.select_produce_number)).setText("2");
        pack.findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> cart().size() == 5);
        assertEquals("整窗套餐", cart().get(4).get("product_name").getAsString());
        // 2 packages at 700 each give 1400.
        assertEquals("1400", cart().get(4).get("back_amount").getAsString());
        // the line the cart and the order details show: the package's name and unit
        assertEquals("整窗套餐", cart().get(4).get("product_info").getAsString());
        assertEquals("套", cart().get(4).get("product_untl").getAsString());
    }

    @Test
    public void theDealerAddsASpecWithItsFitting() {
        Dialog spec = picker(detail(1, 1, "铝合金执手 多色"), com.cylero.news.ui.moretype.ProductSkuDialog.class);
        // Tapping silver moves the choice away from the black chosen on opening.
        Screens.tappable(spec.getWindow().getDecorView(), "银色").performClick();
        // Lets the picker redraw for the new colour before its text is read.
        Screens.wait(0);
        // the spec's fittings group lists its fitting, chosen already as the product sets it
        assertTrue(Screens.text(spec.getWindow().getDecorView()).contains("密封胶条"));
        ((EditText) spec.findViewById(R.id.et_sku_quantity_input)).setText("3");
        spec.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 3);
        JsonObject line = cart().get(2);
        assertEquals("P2002-S", line.get("product_id").getAsString());
        assertEquals("银色", line.get("product_size").getAsString());
        // fit pairs the fitting's code with its count, here one PJ102.
        assertEquals("PJ102,1", line.get("fit").getAsString());
    }

    @Test
    public void theDealerAddsACustomSizeWithAFitting() {
        ProductDetailNewActivity detail = detail(0, 2, "定制平开窗 60系列");
        Dialog custom = picker(detail, com.cylero.news.ui.moretype.DingzhiProductSkuDialog.class);
        ((EditText) custom.findViewById(R.id.et_chang)).setText("1500");
        ((EditText) custom.findViewById(R.id.et_kuan)).setText("1200");
        ((EditText) custom.findViewById(R.id.et_sku_quantity_input)).setText("2");
        // the product's fittings group: a tap picks its fitting
        Screens.tappable(custom.getWindow().getDecorView(), "密封胶条").performClick();
        Screens.wait(0);
        ((EditText) custom.findViewById(R.id.select_produce_remark)).setText("北门先装");
        custom.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 3);
        JsonObject line = cart().get(2);
        assertEquals("P1005", line.get("product_id").getAsString());
        assertEquals("1040", line.get("back_amount").getAsString());
        // For the custom window, fit holds JSON text with the fitting's id, so the id is searched
        // in it.
        assertTrue(line.get("fit").getAsString(), line.get("fit").getAsString().contains("\"fit_id\":102"));
        // the cart shows the spec and the remark as they were picked and typed, and the size with each measure once
        RecyclerView lines = openCart(detail, "定制平开窗").findViewById(R.id.shop_rv_show);
        String shown = Screens.text(lines);
        // White is the colour chosen on opening, and the remark shows with its label.
        assertTrue(shown, shown.contains("规格:\n白色") && shown.contains("备注：北门先装"));
        // Row 2 is the new line; tv_chicun shows the two measures joined by one star.
        assertEquals("1500*1200", Screens.text(lines.getChildAt(2).findViewById(R.id.tv_chicun)));
    }

    /** Gives the custom window's colours their option ids as sku values, by which its picker shows them. */
    private void customColoursById() {
        // Only the first diy_products entry is changed; its products array holds the skus the
        // custom picker offers.
        com.google.gson.JsonArray skus = backend.table("diy_products").get(0).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("products");
        for (int i = 0; i < skus.size(); i++) {
            // Index 0 gets "1", index 1 gets "2", and so on.
            skus.get(i).getAsJsonObject().addProperty("sku_value", String.valueOf(i + 1));
        }
    }

    @Test
    public void theFittingStaysPickedWhenTheColourChanges() {
        // Done before the picker opens, so it is built with the ids.
        customColoursById();
        Dialog custom = picker(detail(0, 2, "定制平开窗 60系列"), com.cylero.news.ui.moretype.DingzhiProductSkuDialog.class);
        // the fitting first, then the other colour: the line is of that colour (2 x 560), with the fitting
        Screens.tappable(custom.getWindow().getDecorView(), "密封胶条").performClick();
        Screens.wait(0);
        // Grey is chosen after the fitting, so the line must be priced for grey while the fitting
        // stays picked.
        Screens.tappable(custom.getWindow().getDecorView(), "灰色").performClick();
        Screens.wait(0);
        ((EditText) custom.findViewById(R.id.et_chang)).setText("1500");
        ((EditText) custom.findViewById(R.id.et_kuan)).setText("1200");
        ((EditText) custom.findViewById(R.id.et_sku_quantity_input)).setText("2");
        custom.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 3);
        JsonObject line = cart().get(2);
        // 2 at 560 each give 1120, where white would give 2 x 520 = 1040.
        assertEquals("1120", line.get("back_amount").getAsString());
        // The whole line is the failure message, so a missing fit shows what the line held.
        assertTrue(line.toString(), line.has("fit") && line.get("fit").getAsString().contains("\"fit_id\":102"));
    }

    @Test
    public void theImageAndTheSizeDoNothingWhileNoColourIsChosen() {
        ProductDetailNewActivity detail = detail(1, 1, "铝合金执手 多色");
        Dialog spec = picker(detail, com.cylero.news.ui.moretype.ProductSkuDialog.class);
        // a tap on the chosen colour takes it back
        Screens.tappable(spec.getWindow().getDecorView(), "黑色").performClick();
        Screens.wait(0);
        // With no colour chosen, the info line asks for one.
        assertEquals("请选择：颜色", Screens.text(spec.findViewById(R.id.tv_sku_info)));
        spec.findViewById(R.id.iv_sku_logo).performClick();
        // The image tap with no colour did nothing: the picker is still open.
        assertTrue(spec.isShowing());
        // Closed so that this picker is gone before the custom window's picker opens.
        spec.dismiss();

        customColoursById();
        Dialog custom = picker(detail(0, 2, "定制平开窗 60系列"), com.cylero.news.ui.moretype.DingzhiProductSkuDialog.class);
        // White, chosen on opening, is taken back by this tap.
        Screens.tappable(custom.getWindow().getDecorView(), "白色").performClick();
        Screens.wait(0);
        assertEquals("请选择：颜色", Screens.text(custom.findViewById(R.id.tv_sku_info)));
        // neither the image nor a typed length needs a colour
        custom.findViewById(R.id.iv_sku_logo).performClick();
        ((EditText) custom.findViewById(R.id.et_chang)).setText("1500");
        assertTrue(custom.isShowing());
    }

    @Test
    public void aPlainProductAfterACustomOneGoesInWithoutItsFitting() {
        // the custom window with its fitting, from the ordering screen
        ProductListActivity screen = Screens.open(ProductListActivity.class, new Intent());
        RecyclerView products = screen.findViewById(R.id.quickly_rv_news);
        Screens.until(() -> Screens.text(products).contains("定制平开窗 60系列"));
        // On the ordering screen the custom row opens the size picker directly, with no product
        // page between.
        tap(products, 2);
        Screens.until(() -> Screens.dialog() instanceof com.cylero.news.ui.moretype.DingzhiProductSkuDialog);
        Dialog custom = Screens.dialog();
        ((EditText) custom.findViewById(R.id.et_chang)).setText("1500");
        ((EditText) custom.findViewById(R.id.et_kuan)).setText("1200");
        Screens.tappable(custom.getWindow().getDecorView(), "密封胶条").performClick();
        Screens.wait(0);
        custom.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> cart().size() == 3);

        // then the plain window: its line comes with no fitting
        tap(products, 0);
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.check_product_input)).setText("3");
        dialog.findViewById(R.id.check_product_sure).performClick();
        Screens.until(() -> cart().size() == 4);
        JsonObject line = cart().get(3);
        assertEquals("P1001", line.get("product_id").getAsString());
        // The plain line must carry no fitting left over from the custom line added before it.
        assertFalse(line.toString(), line.toString().contains("fit_id"));
    }

    @Test
    public void thePackagesTabOpensAPackage() {
        // the package's products, with no quantity or basket rows on this browsing screen
        ProductsQueryActivity screen = menu("ProductsQueryActivity", ProductsQueryActivity.class);
        String shown = Screens.text(openPackage(screen).getWindow().getDecorView());
        assertTrue(shown, shown.contains("整窗套餐") && shown.contains("平开窗 60系列"));
        assertFalse(shown, shown.contains("加入采购篮"));
        // the packages take the place of the classes and their products, which no type is chosen for now
        assertTrue(screen.findViewById(R.id.rc_taocan_list).isShown());
        assertFalse(screen.findViewById(R.id.rc_class).isShown());
    }

    @Test
    public void wrongQuantitiesAreShownAndNothingIsAdded() {
        ProductDetailNewActivity detail = detail(1, 0, "铝合金执手");
        // Each value passes the checks before its own, so each message is reached in turn: 0 fails
        // the non-zero check, 15 is not a multiple of 10, 10 is a multiple but below the minimum
        // of 20, and 210 passes all three and fails only on stock.
        String[][] cases = {
                {"0", "请输入商品数量且不能为0,如果要删除请在购物车中侧滑删除"},
                {"15", "数量应该是10的倍数，请重新输入！"},
                {"10", "数量不能低于该产品的最低起订量:20，请重新输入！"},
                {"210", "添加失败：该产品库存不足！"},
        };
        for (String[] c : cases) {
            addToCart(detail, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // Dismissed so the next case starts from a freshly opened dialog.
            Screens.dialog().dismiss();
        }
        // Still only the two starting lines: no refused quantity was added.
        assertEquals(2, cart().size());
    }

    /** Changes the quantity of a cart line in the cart's quantity dialog. */
    private static void changeQuantity(RecyclerView lines, int row, String quantity) {
        // ll_input is the row's quantity field; tapping it opens the same quantity dialog used for
        // adding.
        lines.getChildAt(row).findViewById(R.id.ll_input).performClick();
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.check_product_input)).setText(quantity);
        dialog.findViewById(R.id.check_product_sure).performClick();
    }

    /** The cart page opened from a product page's cart button, once its lines are shown. */
    private ShopActivity openCart(ProductDetailNewActivity detail, String line) {
        detail.findViewById(R.id.rl_shop).performClick();
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, next).setup().get();
        // Waits for the given line's text, not for any text, so the cart has loaded the line the
        // test needs.
        Screens.until(() -> Screens.text(shop.findViewById(R.id.shop_rv_show)).contains(line));
        return shop;
    }

    @Test
    public void theDealerChangesAndDeletesCartLinesAndGoesToCheckout() {
        ProductDetailNewActivity detail = detail(1, 0, "铝合金执手");
        addToCart(detail, "30");
        Screens.until(() -> cart().size() == 3);
        ShopActivity shop = openCart(detail, "铝合金执手");
        RecyclerView lines = shop.findViewById(R.id.shop_rv_show);

        // Row 2 is the handle line just added.
        changeQuantity(lines, 2, "40");
        Screens.until(() -> "40".equals(Screens.text(lines.getChildAt(2).findViewById(R.id.shop_number))));
        assertEquals("40", cart().get(2).get("back_num").getAsString());
        // 2 x 680 + 1 x 1280 + 40 x 35
        Screens.until(() -> Screens.text(shop.findViewById(R.id.chanpinzongjia_text)).contains("4040"));

        // Checkout goes to the gift screen first.
        shop.findViewById(R.id.shop_settlement).performClick();
        Intent[] next = new Intent[1];
        // The intent is caught inside the wait and kept in a one-slot array, because a lambda can
        // only capture effectively final locals.
        Screens.until(() -> (next[0] = Shadows.shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(GiftActivity.class.getName(), next[0].getComponent().getClassName());

        // A long press shows the row's delete button; wait(0) lets it appear before it is tapped.
        lines.getChildAt(2).findViewById(R.id.shop_item).performLongClick();
        Screens.wait(0);
        lines.getChildAt(2).findViewById(R.id.tv_delete).performClick();
        Screens.until(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Back to the two starting lines once the delete is confirmed.
        assertEquals(2, cart().size());
        Screens.until(() -> !Screens.text(lines).contains("铝合金执手"));
    }

    @Test
    public void theCashierAfterTheCartsGiftOfferShowsTheBalance() {
        // The cart then holds only the dealer's starting lines.
        ProductDetailNewActivity detail = detail(1, 0, "铝合金执手");
        detail.findViewById(R.id.rl_shop).performClick();
        Intent toCart = Shadows.shadowOf(detail).getNextStartedActivity();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, toCart).setup().get();
        // Any shown text means the cart list has loaded.
        Screens.until(() -> Screens.text(shop.findViewById(R.id.shop_rv_show)).length() > 0);
        shop.findViewById(R.id.shop_settlement).performClick();
        Intent[] toGifts = new Intent[1];
        Screens.until(() -> (toGifts[0] = Shadows.shadowOf(shop).getNextStartedActivity()) != null);
        GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class, toGifts[0]).setup().get();
        android.widget.ListView list = gifts.findViewById(R.id.gift_listview);
        Screens.until(() -> list.getChildCount() > 0);
        // Choosing the first gift leaves 380.00 of the gift allowance, shown at the bottom.
        list.getChildAt(0).findViewById(R.id.gift_listview_right).performClick();
        Screens.until(() -> Screens.text(gifts.findViewById(R.id.gift_botton_money2)).equals("您还可选380.00元的礼品"));
        gifts.findViewById(R.id.submit_gift).performClick();
        // peek leaves the intent queued, so the next line can take it.
        Screens.until(() -> Shadows.shadowOf(gifts).peekNextStartedActivity() != null);
        Intent toOrder = Shadows.shadowOf(gifts).getNextStartedActivity();
        OrderDetailsActivity order = Screens.open(OrderDetailsActivity.class, toOrder);
        CheckoutGiftTest.submitWithTheFirstCarrier(order);
        // the order hands the gift list its result (7800), the gift list the cart (302), the cart the product page (202)
        Shadows.shadowOf(gifts).receiveResult(toOrder, Shadows.shadowOf(order).getResultCode(), Shadows.shadowOf(order).getResultIntent());
        Shadows.shadowOf(shop).receiveResult(toGifts[0], Shadows.shadowOf(gifts).getResultCode(), Shadows.shadowOf(gifts).getResultIntent());
        // Results travel innermost first, because each parent passes on what its child returned.
        Shadows.shadowOf(detail).receiveResult(toCart, Shadows.shadowOf(shop).getResultCode(), Shadows.shadowOf(shop).getResultIntent());
        CheckoutGiftTest.paysFromTheBalance(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theCashierAfterTheCartsOrderGetsTheOrderCode() {
        ShopActivity shop = openCart(detail(0, 0, "平开窗 60系列"), "平开窗 60系列");
        shop.findViewById(R.id.shop_settlement).performClick();
        Intent[] toOrder = new Intent[1];
        Screens.until(() -> (toOrder[0] = Shadows.shadowOf(shop).getNextStartedActivity()) != null);
        // what the order screen answers for an order to be paid (304): its amount and code, handed on to the cashier
        Intent answer = new Intent().putExtra("productMoney", "2640").putExtra("bank_code", "DD20261215001");
        Shadows.shadowOf(shop).receiveResult(toOrder[0], 304, answer);
        Intent toCashier = Shadows.shadowOf(shop).getNextStartedActivity();
        // The cashier is told the order came from the cart and gets the order code unchanged.
        assertEquals(SettlementACtivity.class.getName(), toCashier.getComponent().getClassName());
        assertEquals("购物车", toCashier.getStringExtra("type"));
        assertEquals("DD20261215001", toCashier.getStringExtra("bank_code"));
        // the cashier of a cart's order shows the dealer's period and balance
        SettlementACtivity cashier = Screens.open(SettlementACtivity.class, toCashier);
        String shown = Screens.text(cashier.findViewById(R.id.tv_paytxt));
        assertTrue(shown, shown.startsWith("本期共"));
    }

    @Test
    public void theDealerClearsTheCart() {
        // The sliding door is one of the dealer's starting lines; waiting for it shows the cart
        // loaded before clearing.
        ShopActivity shop = openCart(detail(0, 0, "平开窗 60系列"), "推拉门 80系列");
        shop.findViewById(R.id.tv_clear).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> cart().isEmpty());
        // the list is empty: none of the cleared lines stays or comes back
        RecyclerView lines = shop.findViewById(R.id.shop_rv_show);
        // The list's text is the failure message, so leftover rows show when the count is not 0.
        assertEquals(Screens.text(lines), 0, lines.getAdapter().getItemCount());
        // nothing is left to clear
        shop.findViewById(R.id.tv_clear).performClick();
        assertEquals("购物车还没有添加任何产品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductScannedOnTheCartPageShowsInTheDealersCart() {
        // Granted up front, so the capture screen can open without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ProductListActivity products = Screens.open(ProductListActivity.class, new Intent());
        products.findViewById(R.id.img_qrcode).performClick();
        // The QR button opens the cart, and the cart itself starts the capture screen, so the
        // cart's next started intent is the scan.
        ShopActivity shop = Screens.open(ShopActivity.class, Shadows.shadowOf(products).getNextStartedActivity());
        Intent toScan = Shadows.shadowOf(shop).getNextStartedActivity();
        com.zxing.activity.CaptureActivity scan = Screens.open(com.zxing.activity.CaptureActivity.class, toScan);
        // The capture screen's content holds a form whose first child is the code input and whose
        // second is the button that returns the code.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("6901234520016");
        form.getChildAt(1).performClick();
        // The scanned code goes back to the cart by hand; the cart then opens the quantity dialog
        // for the matching product.
        Shadows.shadowOf(shop).receiveResult(toScan, Shadows.shadowOf(scan).getResultCode(), Shadows.shadowOf(scan).getResultIntent());
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.check_product_input) != null);
        ((EditText) Screens.dialog().findViewById(R.id.check_product_input)).setText("30");
        Screens.dialog().findViewById(R.id.check_product_sure).performClick();
        Screens.until(() -> cart().size() == 3);
        // 30 units at 35 each are added, so the total becomes 2 x 680 + 1 x 1280 + 1050.
        assertEquals("铝合金执手", cart().get(2).get("product_name").getAsString());
        // 2 x 680 + 1 x 1280 + 30 x 35
        Screens.until(() -> Screens.text(shop.findViewById(R.id.shop_rv_show)).contains("铝合金执手")
                && Screens.text(shop.findViewById(R.id.chanpinzongjia_text)).contains("3690"));
    }

    @Test
    public void wrongCartQuantitiesAreShownAndNotSent() {
        ProductDetailNewActivity detail = detail(1, 0, "铝合金执手");
        addToCart(detail, "30");
        Screens.until(() -> cart().size() == 3);
        RecyclerView lines = openCart(detail, "铝合金执手").findViewById(R.id.shop_rv_show);
        // Empty input is refused like 0, with a message pointing to the long press; 25 fails the
        // multiple-of-10 check; 10 fails the minimum of 20.
        String[][] cases = {
                {"", "请输入商品数量且不能为0,如果要删除请在购物车中长按删除"},
                {"25", "数量应该是10的倍数，请重新输入！"},
                {"10", "数量不能低于该产品的最低起订量:20，请重新输入！"},
        };
        for (String[] c : cases) {
            changeQuantity(lines, 2, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            Screens.dialog().dismiss();
        }
        // The line keeps its quantity of 30: no refused value reached the cart table.
        assertEquals("30", cart().get(2).get("back_num").getAsString());
    }

    /** The parts of the product in the first row of the parts mall, with the quantity dialog of its first part. */
    private PeijianActivity parts() {
        PeijianJxActivity mall = menu("PeijianJxActivity", PeijianJxActivity.class);
        RecyclerView products = mall.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(products).contains("平开窗 60系列"));
        // the mall's products only, not the rows of the parts report
        assertFalse(Screens.text(products).contains("点火针"));
        // The first row of the mall opens that product's parts.
        products.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(mall).getNextStartedActivity();
        PeijianActivity parts = Robolectric.buildActivity(PeijianActivity.class, next).setup().get();
        RecyclerView list = parts.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(list).contains("传动器"));
        // Only that product's parts show.
        assertFalse(Screens.text(list).contains("推拉滑轮"));
        // Tapping the first part opens its quantity dialog, left open for the caller.
        list.getChildAt(0).performClick();
        return parts;
    }

    @Test
    public void theDealerBuysASparePart() {
        PeijianActivity parts = parts();
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.check_product_input)).setText("4");
        dialog.findViewById(R.id.check_product_sure).performClick();
        // already_number counts the dealer's lines: the two starting ones plus this part.
        Screens.until(() -> "3".equals(Screens.text(parts.findViewById(R.id.already_number))));
        JsonObject line = cart().get(2);
        assertEquals("PJ101", line.get("product_id").getAsString());
        assertEquals("4", line.get("back_num").getAsString());
        // 4 at 28 each give 112.
        assertEquals("112", line.get("back_amount").getAsString());
    }

    @Test
    public void aPartNeedsAQuantity() {
        parts();
        Dialog dialog = Screens.dialog();
        // The dialog is not dismissed between the two values, and both get the same message.
        for (String quantity : new String[]{"", "0"}) {
            ((EditText) dialog.findViewById(R.id.check_product_input)).setText(quantity);
            dialog.findViewById(R.id.check_product_sure).performClick();
            assertEquals("请输入商品数量且不能为0", ShadowToast.getTextOfLatestToast());
        }
        // Neither value added a line.
        assertEquals(2, cart().size());
    }

    @Test
    public void aPartsSearchShowsTheMatchingParts() {
        PeijianActivity parts = parts();
        // The quantity dialog left open by parts() is closed before the search button is tapped.
        Screens.dialog().dismiss();
        parts.findViewById(R.id.ll_search).performClick();
        Intent next = Shadows.shadowOf(parts).getNextStartedActivityForResult().intent;
        com.brarebex.activity.SearchActivity search = Screens.open(com.brarebex.activity.SearchActivity.class, next);
        EditText input = search.findViewById(R.id.et_seatch);
        // the parts screen's search: only the sealing strip
        input.setText("胶条");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shadows.shadowOf(parts).receiveResult(next, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        // Settles the screen after handing back the result, then reads the list once.
        Screens.settle();
        String shown = Screens.text(parts.findViewById(R.id.rc_list));
        assertTrue(shown, shown.contains("密封胶条") && !shown.contains("传动器"));
    }

    /** The screen that a tap on this part of the main shell's 我的 tab opens. */
    private static Intent fromMine(int button) {
        // Opens the main shell, selects the last bottom-bar entry, then taps the given button on
        // that tab.
        MainActivity main = Screens.open(MainActivity.class);
        com.chaychan.library.BottomBarLayout bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Lets the tab switch finish so the button exists before it is tapped.
        Screens.wait(0);
        main.findViewById(button).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theDealerSeesHisPoints() {
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class, fromMine(R.id.ll_jifen)).setup().get();
        RecyclerView list = points.findViewById(R.id.rc_list);
        // The list shows three point records once its adapter is set.
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(Screens.text(list).contains("订单DD20261008001奖励"));
    }

    @Test
    public void theDealerSeesVouchersAndWhatTheyBuy() {
        Intent next = fromMine(R.id.ll_djq);
        DjqListActivity vouchers = Robolectric.buildActivity(DjqListActivity.class, next).setup().get();
        com.google.android.material.tabs.TabLayout tabs = vouchers.findViewById(R.id.tab_layout);
        // The tab titles carry the counts of unused, used and expired vouchers; the first wait
        // covers their loading.
        Screens.until(() -> "未使用(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("已使用(1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("已过期(1)", String.valueOf(tabs.getTabAt(2).getText()));
        RecyclerView list = vouchers.findViewById(R.id.rc_list);
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(Screens.text(list).contains("¥300"));

        // The first unused voucher opens its product list, keyed by the voucher's order code.
        list.getChildAt(0).performClick();
        next = Shadows.shadowOf(vouchers).getNextStartedActivity();
        assertEquals("DJQ2026001", next.getStringExtra("order_code"));
        DjqProductActivity products = Robolectric.buildActivity(DjqProductActivity.class, next).setup().get();
        RecyclerView rows = products.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(rows).contains("铝合金执手"));
        assertTrue(Screens.text(rows).contains("平开窗 60系列"));
        // Only the voucher's products show, so the sliding door is absent.
        assertFalse(Screens.text(rows).contains("推拉门"));
    }
}
