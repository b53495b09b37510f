/*
 * Lists the menu rows that come after the first seven, grouped into sections by each row's getSjmc
 * value. initView takes the rows from the "data" extra and sets up the list. initData collects the
 * distinct getSjmc values in first-seen order, makes one MoreMenuModel per value, and fills each
 * with its matching rows. For example, rows with values A, B, A give sections A (rows 1 and 3) and
 * B (row 2).
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.menu.MenuModel;
import com.menu.MoreMenuAdapter;
import com.menu.MoreMenuModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MoreMenuActivity extends MyActivity {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    MenuModel menuModel;
    MoreMenuAdapter moreMenuAdapter;
    /**
     * Section names in the order first seen. After removeDuplicateWithOrder they hold no repeats.
     */
    List<String> types = new ArrayList<>();
    List<MoreMenuModel> moreMenuList = new ArrayList<>();
    List<MenuModel.RowsBean> moreMenu = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_menu;
    }

    @Override
    protected void initView() {
        try {
            menuModel = getIntent().getParcelableExtra("data");
            // The first seven rows are skipped; the rest go on this screen. With fewer than seven
            // rows, or no "data" extra, the exception is swallowed and moreMenu stays empty, so
            // nothing is listed.
            moreMenu = menuModel.getRows().subList(7, menuModel.getRows().size());
        } catch (Exception e) {
        }
        moreMenuAdapter = new MoreMenuAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(moreMenuAdapter);

    }

    @Override
    protected void initData() {
        for (int i = 0; i < moreMenu.size(); i++) {
            types.add(moreMenu.get(i).getSjmc());
        }
        types = removeDuplicateWithOrder(types);
        for (int i = 0; i < types.size(); i++) {
            moreMenuList.add(new MoreMenuModel(types.get(i), new ArrayList()));
        }
        // Every row is checked against every section, so the work grows with sections times rows.
        // Rows stay in their original order within a section.
        for (int i = 0; i < moreMenuList.size(); i++) {
            for (int j = 0; j < moreMenu.size(); j++) {
                if (moreMenuList.get(i).getType().equals(moreMenu.get(j).getSjmc())) {
                    moreMenuList.get(i).getRowsBeans().add(moreMenu.get(j));
                }
            }
        }
        moreMenuAdapter.setData(moreMenuList);
    }

    @Override
    public void onRightClick(View v) {
        startActivity(TuoYunActivity.class);
    }

    //保留原来的顺序
    public static List removeDuplicateWithOrder(List list) {
        // HashSet.add returns false for a value already seen, so only the first occurrence of each
        // value is copied. The result keeps input order.
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext();) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        // The passed list is overwritten in place, and that same list is returned.
        list.clear();
        list.addAll(newList);
        return list;
    }
}
