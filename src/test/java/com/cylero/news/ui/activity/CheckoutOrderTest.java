/*
 * Tests OrderDetailsActivity as the cart opens it with no gift offer, for a dealer whose flags ask
 * for a receipt on every line. Helpers read the first line's invoice label, open
 * UploadInvoiceActivity from it, hand that screen a generated picture of a given size and wait for
 * the shown picture's aspect. Other helpers pick a carrier and tick vouchers in the coupon dialog,
 * while lines reads cart and order lines from the backend's cart table by Back_Code. The tests
 * cover a full submit through the cashier and order query, messages for missing input, voucher use
 * and withdrawal, a percentage voucher and a stock shortage below the fold.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.RxSPTool;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Completing the order the cart hands on (no gifts): check the lines and the address, submit, go to the cashier;
 *  the submitted order takes the cart's lines and their amount. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class CheckoutOrderTest {

    private Backend backend;
    /**
     * Built in setup; aShortLineBelowTheFoldStopsTheOrder replaces it with a fresh build on the
     * same intent.
     */
    private OrderDetailsActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // This dealer's home menu asks for a receipt on every line (HomeFragment stores its is_fq under both keys).
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_fq", "是");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_shm", "是");
        // What ShopActivity.onShopGiftSuccess starts when the cart's order has no gift offer.
        Intent intent = new Intent().putExtra("productMoney", 2640d).putExtra("agentCode", "XSJX0001")
                .putExtra("isXiugai", true).putExtra("zz", "购物车");
        screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Asks the adapter for a new view of position 0 instead of reading the list's child, so the
     * label follows the adapter's current data.
     */
    private TextView line(ListView lines) {
        return lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_isfq);
    }

    /** The stored lines of a cart or an order. */
    private List<JsonObject> lines(String code) {
        List<JsonObject> found = new ArrayList<>();
        backend.table("cart").forEach(e -> {
            if (code.equals(e.getAsJsonObject().get("Back_Code").getAsString())) {
                found.add(e.getAsJsonObject());
            }
        });
        return found;
    }

    private String invoiceLabel(ListView lines) {
        return line(lines).getText().toString();
    }

    /** Taps the first line's invoice label and opens the upload screen it starts. */
    private UploadInvoiceActivity openUpload(ListView lines) {
        line(lines).performClick();
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        return Screens.open(UploadInvoiceActivity.class, intent);
    }

    /** The picture (width x height) the user picks in the gallery. */
    public static void pick(UploadInvoiceActivity upload, int width, int height) throws Exception {
        File photo = File.createTempFile("receipt", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        upload.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
    }

    /** Waits until the upload screen shows a picture this many times as wide as it is high (the placeholder is square). */
    public static void shows(UploadInvoiceActivity upload, double shape) {
        android.widget.ImageView shown = upload.findViewById(R.id.img_xiaopiao);
        // Compares width over height within 0.1: a 60 x 20 picture gives 3 and a 20 x 60 one gives
        // 1/3, so neither matches the square placeholder's 1.
        Screens.until(() -> shown.getDrawable() != null
                && Math.abs((double) shown.getDrawable().getIntrinsicWidth() / shown.getDrawable().getIntrinsicHeight() - shape) < 0.1);
    }

    /** What the home page stores when it opens: the dealer's level (HomeFragment). */
    private static void homeOpened() {
        // Posts the AGENT_LEVEL query for the dealer and stores the answer through setInfo, which
        // the order query needs.
        new com.cylero.news.utils.TusSharedPreference(RuntimeEnvironment.getApplication()).setInfo(
                Session.post(com.cylero.news.app.URLinterface.getURL() + "query?proname=AGENT_LEVEL", "agent_code=JX0001"));
    }

    /** Picks one of the dealer's carriers (the order needs one). */
    private void carrier(int row) {
        // The carrier row appears once the dealer's carriers load; both carriers must be laid out
        // before row is tapped.
        Screens.until(() -> screen.findViewById(R.id.ll_getwl).getVisibility() == android.view.View.VISIBLE);
        screen.findViewById(R.id.ll_getwl).performClick();
        androidx.recyclerview.widget.RecyclerView carriers = Screens.dialog().findViewById(R.id.rc_list);
        Screens.until(() -> carriers.getChildCount() == 2);
        carriers.getChildAt(row).performClick();
    }

    /** Opens 优惠券, ticks the voucher in this row and waits for what it takes off; returns the dialog. */
    private Dialog voucher(int row) {
        screen.findViewById(R.id.stb_youhui).performClick();
        Dialog vouchers = Screens.dialog();
        androidx.recyclerview.widget.RecyclerView list = vouchers.findViewById(R.id.rc_list);
        // Both vouchers must be listed; the amount text fills in only once the tick has been
        // counted.
        Screens.until(() -> list.getChildCount() == 2);
        assertTrue(Screens.text(list), Screens.text(list).contains("年度返利"));
        list.getChildAt(row).findViewById(R.id.img_check).performClick();
        TextView amount = vouchers.findViewById(R.id.ll_youhui_amount);
        Screens.until(() -> amount.getText().length() > 0);
        return vouchers;
    }

    private static String dialogText() {
        // Returns the empty string when no dialog is showing, so contains checks fail instead of
        // throwing.
        return Screens.dialog() == null ? "" : Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    @Test
    public void theDealerSubmitsTheOrderAndGoesToTheCashier() throws Exception {
        ListView lines = screen.findViewById(R.id.jsqr_listview);
        TextView address = screen.findViewById(R.id.jsqr_adressTxt);
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        // Lines, address and payable load separately, so all three are waited for.
        Screens.until(() -> lines.getAdapter() != null && address.getText().length() > 0 && payable.getText().length() > 0);
        // The label reads as an upload prompt while the first line has no receipt.
        assertEquals("上传发票", invoiceLabel(lines));
        // the cart's two lines, at count x price
        assertEquals(2, lines.getAdapter().getCount());
        assertTrue(Screens.text(lines), Screens.text(lines).contains("平开窗 60系列 1200*1500") && Screens.text(lines).contains("推拉门 80系列 1800*2100"));
        // The payable is compared without the currency sign and spaces; before any voucher it
        // equals the cart's 2640.
        assertEquals("2640.00", payable.getText().toString().replace("¥", "").trim());
        assertEquals("江苏省南京市玄武区中山路18号", address.getText().toString());
        // the 100 voucher comes off the payable
        voucher(1).findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> "2540.00".equals(payable.getText().toString().replace("¥", "").trim()));
        ((EditText) screen.findViewById(R.id.jsqr_beizhu)).setText("周六送货");

        UploadInvoiceActivity upload = openUpload(lines);
        ((EditText) upload.findViewById(R.id.et_number)).setText("QR2025");
        pick(upload, 60, 20);
        upload.findViewById(R.id.btn_ok).performClick();
        Screens.until(upload::isFinishing);
        // Once the upload screen closes, the label turns to the view prompt and the code is stored
        // on the cart line as applyoff_code.
        Screens.until(() -> "查看发票".equals(invoiceLabel(lines)));
        assertEquals("QR2025", lines("XSJX0001").get(0).get("applyoff_code").getAsString());
        // which shows the picture sent, fetched from the address stored; a picture sent again in its place shows instead
        UploadInvoiceActivity shown = openUpload(lines);
        // The first picture was 60 x 20, so a shape of 3 shows it came back from the stored
        // address; the second, 20 x 60, must then show as 1/3.
        shows(shown, 3);
        pick(shown, 20, 60);
        shown.findViewById(R.id.btn_ok).performClick();
        Screens.until(shown::isFinishing);
        Screens.settle();
        shows(openUpload(lines), 1 / 3d);

        // Carrier row 1 is the one stored as exp_name below.
        carrier(1);

        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btn_ok) != null);
        Dialog check = Screens.dialog();
        // The confirm dialog repeats the delivery address before btn_ok submits.
        Screens.until(() -> Screens.text(check.getWindow().getDecorView()).contains("中山路18号"));
        check.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SettlementACtivity.class.getName(), next.getComponent().getClassName());
        // The cashier gets the voucher-reduced 2540, and the new order's code in the bank_code
        // extra.
        assertEquals(2540d, next.getDoubleExtra("productMoney", 0), 0.001);
        // the order is a row of the dealer's orders, with the cart's lines (the cart is left empty) and their sum less the voucher
        String code = next.getStringExtra("bank_code");
        JsonObject order = null;
        // Scans all orders for that code; a later match would replace an earlier one.
        for (com.google.gson.JsonElement e : backend.table("orders")) {
            if (code.equals(e.getAsJsonObject().get("back_code").getAsString())) {
                order = e.getAsJsonObject();
            }
        }
        assertEquals("JX0001", order.get("agent_code").getAsString());
        assertEquals("待审核", order.get("sts").getAsString());
        // back_amount is stored without decimals, and back_num counts the units over both lines,
        // 3.
        assertEquals("2540", order.get("back_amount").getAsString());
        assertEquals("3", order.get("back_num").getAsString());
        assertEquals("王明", order.get("arr_man").getAsString());
        assertEquals("周六送货", order.get("memo").getAsString());
        assertEquals("德邦物流", order.get("exp_name").getAsString());
        // Submitting moves both lines from the cart code to the order code, leaving the cart
        // empty.
        assertEquals(2, lines(code).size());
        assertEquals(0, lines("XSJX0001").size());

        // the order query lists it beside the other order awaiting review, with the dealer and its manager, and opens it
        // with its lines
        homeOpened();
        OrderQueryActivity query = Robolectric.buildActivity(OrderQueryActivity.class, new Intent().putExtra("type", "待审核")).setup().get();
        TextView total = query.findViewById(R.id.payment_mouth);
        androidx.recyclerview.widget.RecyclerView list = query.findViewById(R.id.payment_rv_news);
        Screens.until(() -> total.getText().toString().startsWith("共计") && list.getChildCount() > 0);
        // Two pending orders total 3900; with the new one at 2540, the other accounts for 1360.
        assertEquals("共计 2 单，合计3900.00元", total.getText().toString());
        Screens.until(() -> Screens.text(list).contains("待付款:¥2540.00"));
        // Row 1 is the new order, showing the dealer's name twice and the manager on its own line.
        String row = Screens.text(list.getChildAt(1));
        assertTrue(row, row.contains("王明门窗店 王明门窗店") && row.contains("客户经理: \n张强"));
        Screens.wait(0);
        list.getChildAt(1).performClick();
        Intent opened = Shadows.shadowOf(query).getNextStartedActivity();
        assertEquals(code, opened.getStringExtra("back_code"));
        SeeQueckActivity seen = Robolectric.buildActivity(SeeQueckActivity.class, opened).setup().get();
        // The opened order shows the reduced amount paid and the door line from its own lines
        // answer.
        Screens.until(() -> Screens.text(seen.findViewById(R.id.see_sfkTxt)).equals("实付款：\u00a5 2540.00")
                && Screens.text(seen.getWindow().getDecorView()).contains("推拉门 80系列 1800*2100"));
    }

    @Test
    public void aMissingCarrierReceiptOrCodeIsShownAndNothingIsSubmitted() throws Exception {
        ListView lines = screen.findViewById(R.id.jsqr_listview);
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        Screens.until(() -> lines.getAdapter() != null && payable.getText().length() > 0);
        Screens.until(() -> screen.findViewById(R.id.ll_getwl).getVisibility() == android.view.View.VISIBLE);
        // With no carrier picked, submit stops with the carrier message before any other check.
        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        assertTrue(dialogText().contains("请选择物流方式!"));
        Screens.dialog().dismiss();
        carrier(0);
        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        // With a carrier but no receipt on the line, the receipt message comes next.
        assertTrue(dialogText().contains("请上传发票或销售小票"));
        Screens.dialog().dismiss();

        UploadInvoiceActivity upload = openUpload(lines);
        upload.findViewById(R.id.btn_ok).performClick();
        // The upload screen checks for the picture first and then for the confirmation code.
        assertTrue(dialogText().contains("请上传销售小票"));
        Screens.dialog().dismiss();
        Screens.wait(0);
        pick(upload, 60, 20);
        upload.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialogText().contains("请填写确认码"));
        // Nothing reached the cart: both lines are still under the cart code, and the first has an
        // empty fq_image.
        assertEquals(2, lines("XSJX0001").size());
        assertEquals("", lines("XSJX0001").get(0).get("fq_image").getAsString());
    }

    @Test
    public void aSpentVoucherIsNotOfferedAgainAtItsFullValue() {
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        View coupons = screen.findViewById(R.id.stb_youhui);
        // Two vouchers are usable at first; using the 100 one leaves one, and the dialog then
        // lists it under the unusable tab.
        Screens.until(() -> Screens.text(coupons).contains("优惠券(2张可用)"));
        voucher(1).findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> "2540.00".equals(payable.getText().toString().replace("¥", "").trim()));
        // the 100 voucher is used up: one fewer usable, and it is listed among the unusable ones
        Screens.until(() -> Screens.text(coupons).contains("优惠券(1张可用)"));
        coupons.performClick();
        androidx.recyclerview.widget.RecyclerView tabs = Screens.dialog().findViewById(R.id.rc_tab);
        androidx.recyclerview.widget.RecyclerView list = Screens.dialog().findViewById(R.id.rc_list);
        Screens.until(() -> list.getChildCount() == 1 && Screens.text(list).contains("年度返利")
                && Screens.text(tabs).contains("不可用优惠券(1)"));
        // Tab 1 holds the unusable vouchers, where the spent one now appears instead of the annual
        // rebate.
        tabs.getChildAt(1).performClick();
        Screens.until(() -> Screens.text(list).contains("代金券") && !Screens.text(list).contains("年度返利"));
    }

    @Test
    public void aWithdrawnVoucherGivesItsBalanceBack() {
        // this dealer's vouchers are applied as subsidies; the 100 voucher is used up by it as well
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_subsidies_type", "是");
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        View coupons = screen.findViewById(R.id.stb_youhui);
        Screens.until(() -> Screens.text(coupons).contains("优惠券(2张可用)"));
        voucher(1).findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> "2540.00".equals(payable.getText().toString().replace("¥", "").trim())
                && Screens.text(coupons).contains("优惠券(1张可用)"));
        // withdrawn, the 100 is back on the voucher (usable again, at its full value) and no longer off the payable
        androidx.recyclerview.widget.RecyclerView selected = screen.findViewById(R.id.rc_selected_list);
        Screens.until(() -> selected.getChildCount() == 1);
        // Row 0 of the selected list is the only voucher chosen; its delete needs the confirm tap
        // in the message dialog.
        selected.getChildAt(0).findViewById(R.id.img_deleted).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> "2640.00".equals(payable.getText().toString().replace("¥", "").trim())
                && Screens.text(coupons).contains("优惠券(2张可用)"));
        // Reopening the dialog and ticking row 1 again shows its full 100.00.
        assertEquals("¥ 100.00", ((TextView) voucher(1).findViewById(R.id.ll_youhui_amount)).getText().toString());
    }

    @Test
    public void aSpentVoucherGivenBackStaysUnusable() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_subsidies_type", "是");
        View coupons = screen.findViewById(R.id.stb_youhui);
        Screens.until(() -> Screens.text(coupons).contains("优惠券(2张可用)"));
        voucher(1).findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> Screens.text(coupons).contains("优惠券(1张可用)"));
        // the used-up 100 voucher, ticked among the unusable ones, is taken at 0, then withdrawn
        coupons.performClick();
        Dialog vouchers = Screens.dialog();
        androidx.recyclerview.widget.RecyclerView tabs = vouchers.findViewById(R.id.rc_tab);
        androidx.recyclerview.widget.RecyclerView list = vouchers.findViewById(R.id.rc_list);
        Screens.until(() -> tabs.getChildCount() == 2);
        // Tab 1 lists the spent voucher; ticking it and confirming adds it to the selected list as
        // a second row, at 0.
        tabs.getChildAt(1).performClick();
        Screens.until(() -> Screens.text(list).contains("代金券"));
        list.getChildAt(0).findViewById(R.id.img_check).performClick();
        Screens.settle();
        vouchers.findViewById(R.id.tv_ok).performClick();
        androidx.recyclerview.widget.RecyclerView selected = screen.findViewById(R.id.rc_selected_list);
        Screens.until(() -> selected.getChildCount() == 2);
        // Deleting that second selected row keeps the usable count at one and leaves
        // subsidy_vouchers row 1 marked unusable.
        selected.getChildAt(1).findViewById(R.id.img_deleted).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> selected.getChildCount() == 1);
        assertTrue(Screens.text(coupons), Screens.text(coupons).contains("优惠券(1张可用)"));
        assertEquals("不可用", backend.table("subsidy_vouchers").get(1).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void aVoucherTakesItsShareOffThePayable() {
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        Screens.until(() -> payable.getText().length() > 0);
        // 10% of the order's 2640, within what is left on the voucher
        Dialog vouchers = voucher(0);
        // 10% of 2640 is 264, so the payable drops to 2640 - 264 = 2376 once confirmed.
        assertEquals("¥ 264.00", ((TextView) vouchers.findViewById(R.id.ll_youhui_amount)).getText().toString());
        vouchers.findViewById(R.id.tv_ok).performClick();
        Screens.until(() -> "2376.00".equals(payable.getText().toString().replace("¥", "").trim()));
        // The chosen voucher is stored with its code and amount; the amount check strips a .00
        // ending, so 264 and 264.00 both pass.
        JsonObject chosen = backend.table("selected_coupons").get(0).getAsJsonObject();
        assertEquals("BT2026001", chosen.get("bt_code").getAsString());
        assertEquals("264", chosen.get("bt_amount").getAsString().replace(".00", ""));
    }

    @Test
    public void aShortLineBelowTheFoldStopsTheOrder() {
        // the cart holds two more lines of the door, the last out of stock (none left, two ordered), and every line
        // has its receipt; opened with them, the list shows the first three
        Screens.settle();
        // Copies the cart's door line twice as C0103 and C0104, making four lines.
        for (int i = 3; i <= 4; i++) {
            JsonObject more = lines("XSJX0001").get(1).deepCopy();
            more.addProperty("id", "C010" + i);
            backend.table("cart").add(more);
        }
        // Index 3 is the second copy, so it is the one made short.
        JsonObject shortLine = lines("XSJX0001").get(3);
        shortLine.addProperty("iszx", "是");
        shortLine.addProperty("product_num", "0");
        shortLine.addProperty("back_num", "2");
        // The first line gets a receipt image, so every line has a receipt when the order is
        // submitted.
        lines("XSJX0001").get(0).addProperty("fq_image", "http://brand.example/upload/fq/C0101-1.jpg");
        // The screen is rebuilt on the same intent so it loads the four-line cart.
        screen = Robolectric.buildActivity(OrderDetailsActivity.class, screen.getIntent()).setup().get();
        ListView lines = screen.findViewById(R.id.jsqr_listview);
        Screens.until(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 3);
        // Three lines show while folded, and the expand label counts all four.
        assertEquals("展开(共4件)", Screens.text(screen.findViewById(R.id.tv_zhedie)));
        // The order count is taken now so the check below shows none was added.
        int orders = backend.table("orders").size();

        // submitted and confirmed, the short line stops the order: no order is stored and the cashier does not open

        carrier(0);
        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btn_ok) != null);
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        Screens.settle();
        // The stock message comes as a toast after confirming, and no cashier intent is recorded.
        assertEquals("部分货物库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).peekNextStartedActivity());
        assertEquals(orders, backend.table("orders").size());
        assertEquals(4, lines("XSJX0001").size());
    }
}
