package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Completing the order the cart hands on (no gifts): check the lines and the address, submit, go to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutOrderTest {

    private Backend backend;
    private OrderDetailsActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // This dealer's home menu asks for a receipt on every line (HomeFragment stores its is_fq under both keys).
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_fq", "是");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "is_shm", "是");
        // What ShopActivity.onShopGiftSuccess starts when the cart's order has no gift offer.
        Intent intent = new Intent().putExtra("productMoney", 2280d).putExtra("agentCode", "XSJX0001")
                .putExtra("isXiugai", true).putExtra("zz", "购物车");
        screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        Screens.wait(0);
        backend.stop();
    }

    private TextView line(ListView lines) {
        return lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_isfq);
    }

    private String invoiceLabel(ListView lines) {
        return line(lines).getText().toString();
    }

    /** Taps the first line's invoice label and opens the upload screen it starts. */
    private UploadInvoiceActivity openUpload(ListView lines) {
        line(lines).performClick();
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(UploadInvoiceActivity.class, intent).setup().get();
    }

    /** The picture the user picks in the gallery. */
    private static void pick(UploadInvoiceActivity upload) throws Exception {
        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        upload.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
    }

    private static String dialogText() {
        return Screens.dialog() == null ? "" : Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    @Test
    public void theDealerSubmitsTheOrderAndGoesToTheCashier() throws Exception {
        ListView lines = screen.findViewById(R.id.jsqr_listview);
        TextView address = screen.findViewById(R.id.jsqr_adressTxt);
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        Screens.until(() -> lines.getAdapter() != null && address.getText().length() > 0 && payable.getText().length() > 0);
        assertEquals("上传发票", invoiceLabel(lines));
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("江苏省南京市玄武区中山路18号", address.getText().toString());
        ((EditText) screen.findViewById(R.id.jsqr_beizhu)).setText("周六送货");

        UploadInvoiceActivity upload = openUpload(lines);
        ((EditText) upload.findViewById(R.id.et_number)).setText("QR2025");
        pick(upload);
        upload.findViewById(R.id.btn_ok).performClick();
        Screens.until(upload::isFinishing);
        Screens.until(() -> "查看发票".equals(invoiceLabel(lines)));
        assertEquals("QR2025", backend.table("order_lines").get(0).getAsJsonObject().get("applyoff_code").getAsString());

        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        Screens.until(() -> Screens.dialog() != null);
        Dialog check = Screens.dialog();
        Screens.until(() -> Screens.text(check.getWindow().getDecorView()).contains("中山路18号"));
        check.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SettlementACtivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2280d, next.getDoubleExtra("productMoney", 0), 0.001);
        JsonObject order = backend.table("checkout_orders").get(0).getAsJsonObject();
        assertEquals(order.get("back_code").getAsString(), next.getStringExtra("bank_code"));
        assertEquals("王明", order.get("arr_man").getAsString());
        assertEquals("周六送货", order.get("memo").getAsString());
    }

    @Test
    public void aMissingReceiptOrCodeIsShownAndNothingIsSubmitted() throws Exception {
        ListView lines = screen.findViewById(R.id.jsqr_listview);
        TextView payable = screen.findViewById(R.id.jsqr_sfkTxt);
        Screens.until(() -> lines.getAdapter() != null && payable.getText().length() > 0);
        screen.findViewById(R.id.jsqr_tjTxt).performClick();
        assertTrue(dialogText().contains("请上传发票或销售小票"));
        Screens.dialog().dismiss();

        UploadInvoiceActivity upload = openUpload(lines);
        upload.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialogText().contains("请上传销售小票"));
        Screens.dialog().dismiss();
        Screens.wait(0);
        pick(upload);
        upload.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialogText().contains("请填写确认码"));
        assertEquals(0, backend.table("checkout_orders").size());
        assertEquals("", backend.table("order_lines").get(0).getAsJsonObject().get("fq_image").getAsString());
    }
}
