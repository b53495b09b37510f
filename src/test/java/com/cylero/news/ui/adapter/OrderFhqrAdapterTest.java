/*
 * Checks the shipment-picking adapter through a real RecyclerView hosted in a Robolectric
 * activity. Three rows are bound and their check areas are tapped. The selection callback reports
 * the running count, and getSelectedItem joins the ticked ids in list order, whatever order the
 * taps came in. Select all and clear are checked last, on the same adapter.
 */
package com.cylero.news.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.model.FhqrListModel;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Picking shipments to confirm: the ticks, the count reported on each tap, select all and clear. */
@RunWith(RobolectricTestRunner.class)
public class OrderFhqrAdapterTest {

    @Test
    public void ticksAreCountedAndJoinedInListOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderFhqrAdapter adapter = new OrderFhqrAdapter(activity);
        List<FhqrListModel.RowsBean> rows = new ArrayList<>();
        for (String id : new String[]{"PH1", "PH2", "PH3"}) {
            FhqrListModel.RowsBean row = new FhqrListModel.RowsBean();
            row.setId(id);
            row.setProductinfo("木门 A|img/" + id + ".jpg");
            rows.add(row);
        }
        adapter.setData(rows);
        // A one-element array lets the lambda write the reported count, because a plain local
        // would have to be effectively final.
        int[] reported = {-1};
        adapter.onSelectedCallback(count -> reported[0] = count);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Without measure and layout the RecyclerView binds no children, and getChildAt would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The third row is tapped before the first, so "PH1,PH3" shows that list order wins over
        // tap order.
        list.getChildAt(2).findViewById(R.id.rl_check).performClick();
        list.getChildAt(0).findViewById(R.id.rl_check).performClick();
        assertEquals(2, reported[0]);
        assertEquals("PH1,PH3", adapter.getSelectedItem());
        // A second tap on the same row unticks it, and the count drops from 2 to 1.
        list.getChildAt(2).findViewById(R.id.rl_check).performClick();
        assertEquals(1, reported[0]);

        adapter.selectAll();
        assertEquals("PH1,PH2,PH3", adapter.getSelectedItem());
        adapter.cleanItemChecked();
        assertEquals(0, adapter.getCount());
    }
}
