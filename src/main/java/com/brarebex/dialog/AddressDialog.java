/*
 * Three-level region picker built on BaseDialog.Builder. The region tree is read once from the raw
 * resource into mProvinces. A pick at level 0 or 1 stores that object in mProvince or mCity, and
 * showLevel then lists the next level's names in the shared NameAdapter. The tabs mirror the
 * levels: nextLevel names the current tab and adds a hint tab, while tapping an earlier tab cuts
 * the later tabs and lists that level again. A pick at the last level, or a city with no areas,
 * dismisses the dialog and reports the names to OnListener.
 */
package com.brarebex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框: pick a province, then one of its cities, then one of that city's areas. The
 * regions come from the raw resource province.json: [{"name", "city": [{"name", "area": [..]}]}].
 * A tab per level shows what was picked; tapping an earlier tab goes back to that level.
 */
public final class AddressDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {

        /**
         * Text of the tab for the level still to be picked.
         */
        private static final String TAB_HINT = "请选择";

        private final TextView mTitleView;
        private final TabLayout mTabLayout;
        private final NameAdapter mAdapter;

        private OnListener mListener;

        /** All provinces; then the picked province's cities, the picked city's areas */
        private final JSONArray mProvinces;
        /**
         * Kept after going back to an earlier tab, and replaced by the next pick there;
         * showLevel(1) and showLevel(2) read these.
         */
        private JSONObject mProvince;
        private JSONObject mCity;
        /** The level on show: 0 province, 1 city, 2 area */
        private int mLevel;
        /** Set while tabs change from code, so the tab listener does not react */
        private boolean mTabChanging;

        public Builder(Context context) {
            super(context);
            // The layout must be set first: the findViewById calls below search it. It also sets
            // the width and height that setWidth then overrides to match_parent.
            setContentView(R.layout.address_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            mTitleView = findViewById(R.id.tv_address_title);
            mTabLayout = findViewById(R.id.tb_address_tab);
            RecyclerView recyclerView = findViewById(R.id.rv_address_list);
            // Setting a layout manager here keeps BaseAdapter from adding its default one.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new NameAdapter(context);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);

            // Read once per builder; a missing or malformed resource makes the constructor throw
            // IllegalStateException.
            mProvinces = readProvinces(context);
            mTabChanging = true;
            // The first hint tab is added, selected, before the listener is registered, so
            // selecting it triggers nothing.
            mTabLayout.addTab(mTabLayout.newTab().setText(TAB_HINT), true);
            mTabChanging = false;
            mTabLayout.addOnTabSelectedListener(this);
            showLevel(0);

            // The close button dismisses the dialog, then calls onCancel with it.
            setOnClickListener(R.id.iv_address_closer, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Row positions match the JSON array indexes, because showLevel lists the names in
            // array order, so the same position picks the object.
            String name = mAdapter.getItem(position);
            try {
                switch (mLevel) {
                    case 0:
                        mProvince = mProvinces.getJSONObject(position);
                        nextLevel(name);
                        break;
                    case 1:
                        mCity = mProvince.getJSONArray("city").getJSONObject(position);
                        // optJSONArray returns null when the key is missing or not an array, so
                        // both of those cases and an empty array count as no areas.
                        if (mCity.optJSONArray("area") == null || mCity.getJSONArray("area").length() == 0) {
                            // A city without areas ends the choice here.
                            finish(name, "");
                        } else {
                            nextLevel(name);
                        }
                        break;
                    default:
                        // At level 2, the city name comes from the stored city object and the area
                        // is the tapped name.
                        finish(mCity.getString("name"), name);
                        break;
                }
            } catch (JSONException e) {
                // onItemClick cannot declare the checked JSONException, so it is rethrown
                // unchecked.
                throw new IllegalStateException("Bad region data", e);
            }
        }

        /** Names the current tab after the pick and opens a new tab for the next level. */
        private void nextLevel(String picked) {
            // The flag makes onTabSelected ignore the new tab's selection. Example: after picking
            // a province, the tabs read [province, 请选择] and mLevel becomes 1.
            mTabChanging = true;
            TabLayout.Tab tab = mTabLayout.getTabAt(mLevel);
            if (tab != null) {
                tab.setText(picked);
            }
            mTabLayout.addTab(mTabLayout.newTab().setText(TAB_HINT), true);
            mTabChanging = false;
            showLevel(mLevel + 1);
        }

        private void finish(String city, String area) throws JSONException {
            // The dialog is dismissed before the listener runs; the listener still gets it through
            // getDialog().
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), mProvince.getString("name"), city, area);
            }
        }

        /** Shows the names of one level: provinces, the province's cities or the city's areas. */
        private void showLevel(int level) {
            // mLevel is set before listing, so onItemClick reads the level on show.
            mLevel = level;
            List<String> names = new ArrayList<>();
            try {
                if (level == 0) {
                    for (int i = 0; i < mProvinces.length(); i++) {
                        names.add(mProvinces.getJSONObject(i).getString("name"));
                    }
                } else if (level == 1) {
                    JSONArray cities = mProvince.getJSONArray("city");
                    for (int i = 0; i < cities.length(); i++) {
                        names.add(cities.getJSONObject(i).getString("name"));
                    }
                } else {
                    JSONArray areas = mCity.getJSONArray("area");
                    for (int i = 0; i < areas.length(); i++) {
                        names.add(areas.getString(i));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException("Bad region data", e);
            }
            // A fresh list each time; setData refreshes every row.
            mAdapter.setData(names);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Ignores the selections made by nextLevel and by the tab removals below.
            if (mTabChanging) {
                return;
            }
            int level = tab.getPosition();
            // Tapping the current tab, or one after it, changes nothing; only earlier tabs go
            // back.
            if (level >= mLevel) {
                return;
            }
            // Going back: drop the later tabs and pick this level again.
            mTabChanging = true;
            // Example: tabs [P, C, 请选择] with mLevel 2. Tapping tab 0 removes two tabs, resets tab
            // 0 to the hint and lists the provinces again.
            while (mTabLayout.getTabCount() > level + 1) {
                mTabLayout.removeTabAt(mTabLayout.getTabCount() - 1);
            }
            tab.setText(TAB_HINT);
            mTabChanging = false;
            showLevel(level);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        private static JSONArray readProvinces(Context context) {
            try (InputStream in = context.getResources().openRawResource(R.raw.province)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                // The whole resource is collected first and decoded once, so a multi-byte UTF-8
                // character split across two reads is not broken.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read the region data", e);
            }
        }
    }

    private static final class NameAdapter extends MyAdapter<String> {

        private NameAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is one view type, so every row gets the same holder.
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<String>.ViewHolder {

            private final TextView mTextView;

            ViewHolder() {
                // Inflates menu_item against the attached RecyclerView through BaseAdapter's
                // holder constructor; ButterKnife binding happens in MyAdapter's constructor.
                super(R.layout.menu_item);
                mTextView = findViewById(R.id.tv_menu_text);
            }

            @Override
            public void onBindView(int position) {
                // getItem is MyAdapter's, reached through the enclosing adapter.
                mTextView.setText(getItem(position));
            }
        }
    }

    /**
     * onSelected gets an empty area when the city has no areas. onCancel is optional, since its
     * default does nothing.
     */
    public interface OnListener {

        /**
         * 选择完成后回调
         */
        void onSelected(BaseDialog dialog, String province, String city, String area);

        /**
         * 点击关闭时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
