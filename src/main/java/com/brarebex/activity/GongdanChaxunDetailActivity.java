/*
 * Parses the work order from its JSON extra once in initView, and initData fills the header texts
 * and the product list from it. initData therefore relies on detailBean having been set. The
 * products are copied into children, the list handed to GongdanQueryDetailAdapter. A tap passes
 * the unchanged JSON string and the tapped position on to ShenqingdanMoreDetailActivity.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.adapter.GongdanQueryDetailAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GongdanListDataBean;
import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情: one after-sales work order as the work-order query passes it ("detailBean", a
 * GongdanItemBean as JSON): its number, state, dealer, shipping and return address, and its
 * products with their repair state. A product opens its repair detail.
 */
public class GongdanChaxunDetailActivity extends MyActivity {

    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.tv_repai_status)
    TextView tv_repai_status;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_agent_name)
    TextView tv_agent_name;
    @BindView(R.id.tv_tuoyun_way)
    TextView tv_tuoyun_way;
    @BindView(R.id.tv_tuoyun_danhao)
    TextView tv_tuoyun_danhao;
    @BindView(R.id.tv_dabao_jianshu)
    TextView tv_dabao_jianshu;
    @BindView(R.id.tv_huiji_name_phone)
    TextView tv_huiji_name_phone;
    @BindView(R.id.tv_huiji_address)
    TextView tv_huiji_address;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Kept exactly as received and forwarded unchanged when a product is tapped.
     */
    private String detailJson;
    private GongdanListDataBean.GongdanItemBean detailBean;
    /**
     * Final, so initData clears and refills this same list instead of replacing it, and then
     * notifies the adapter.
     */
    private final List<GongdanListDataBean.GongdanItemBean.ChilderDTO> children = new ArrayList<>();
    private GongdanQueryDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gongdan_chaxun_detail;
    }

    @Override
    protected void initView() {
        detailJson = getIntent().getStringExtra("detailBean");
        detailBean = gson.fromJson(detailJson, GongdanListDataBean.GongdanItemBean.class);
        detailAdapter = new GongdanQueryDetailAdapter(children);
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ShenqingdanMoreDetailActivity.class);
            intent.putExtra("detailBean", detailJson);
            // The position indexes the product list, which holds the order's childer entries in
            // their original order.
            intent.putExtra("position", position);
            startActivity(intent);
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(detailAdapter);
    }

    @Override
    protected void initData() {
        tv_danhao.setText(text(detailBean.getShCode()));
        tv_repai_status.setText(text(detailBean.getShSts()));
        tv_create_time.setText(text(detailBean.getRq()));
        tv_agent_name.setText(text(detailBean.getAgentName()));
        tv_tuoyun_way.setText(text(detailBean.getLogisticsType()));
        tv_tuoyun_danhao.setText(text(detailBean.getLogisticsCode()));
        tv_dabao_jianshu.setText(text(detailBean.getLogisticsNum()));
        // Name and phone share one line; if the phone is null, the line is the name followed by a
        // single space.
        tv_huiji_name_phone.setText(text(detailBean.getSendMan()) + " " + text(detailBean.getSendTel()));
        tv_huiji_address.setText(text(detailBean.getSendAddress()));
        // Cleared before refilling, so a repeated initData does not list the products twice.
        children.clear();
        if (detailBean.getChilder() != null) {
            children.addAll(detailBean.getChilder());
        }
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Maps null to "", so a missing field shows blank, including inside the joined name and phone
     * line.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
