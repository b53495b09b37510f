/*
 * A vertical row for one product attribute: a bold name, a FlowLayout of SkuItemView chips, and a
 * one-pixel divider. buildItemLayout fills the chips from a value list. With more than 10 values
 * it shows the first 10 plus a "选择更多" chip, which opens a full-screen dialog with a searchable
 * grid of all the values. Chip clicks and dialog picks are turned into SkuAttribute(name, value)
 * and sent to the listener along with the row position. Three public status methods restyle the
 * chips: disable all, re-enable one, mark selected. The dialog refills and filters the caller's
 * own value list, restoring it from a private copy.
 */
package com.wuhenzhizao.sku.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.sku.R;
import com.wuhenzhizao.sku.adapter.SimpleTextAdapter;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.ScreenUtils;
import com.wuhenzhizao.sku.utils.ViewUtils;
import com.wuhenzhizao.sku.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示同一种属性的控件
 * <p>
 * 超过10个值时 只显示前10个 其余通过“选择更多”弹窗选择
 */

public class DingzhiSkuItemLayout extends LinearLayout {


    /**
     * Label of the overflow chip. optionItemViewEnableStatus also checks for this label so the
     * overflow chip is always re-enabled.
     */
    public final static String SELECT_MORE_STR = "选择更多";


    /**
     * Must be set through setListener before any chip is clicked, because both onSkuItemClicked
     * overloads call it without a null check.
     */
    private OnSkuItemSelectListener listener;

    /**
     * Row position saved by the latest buildItemLayout. Clicks from the dialog, and chips it adds,
     * report this position.
     */
    private int itemPosition;

    /**
     * 属性名称
     */
    private TextView attributeNameTv;

    /**
     * 属性值列表
     */
    private FlowLayout attributeValueLayout;


    /**
     * This is the caller's list itself. It becomes the dialog adapter's data and is cleared and
     * refilled on every search, while copyAllAttributsValus keeps the full set for restoring it.
     */
    private List<String> allAttributsValus;
    private List<String> copyAllAttributsValus = new ArrayList<>();

    public DingzhiSkuItemLayout(Context context) {
        super(context);
        init(context);
    }

    public DingzhiSkuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DingzhiSkuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adds the children in a fixed order: name at index 0, value flow at 1, divider at 2. Sizes
     * given in dp are converted to pixels.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        attributeNameTv = new TextView(context);
        attributeNameTv.setId(ViewUtils.generateViewId());
        attributeNameTv.setTextColor(context.getResources().getColor(R.color.comm_text_gray_dark));
        attributeNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        attributeNameTv.setTypeface(null, Typeface.BOLD);
        attributeNameTv.setIncludeFontPadding(false);
        LinearLayout.LayoutParams attributeNameTvLp = new LayoutParams
                (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        attributeNameTvLp.setMargins(ScreenUtils.dp2PxInt(context, 15), ScreenUtils
                .dp2PxInt(context, 5), 0, 0);
        addView(attributeNameTv, attributeNameTvLp);

        attributeValueLayout = new FlowLayout(context);
        attributeValueLayout.setId(ViewUtils.generateViewId());
        attributeValueLayout.setMinimumHeight(ScreenUtils.dp2PxInt(context, 25));
        attributeValueLayout.setChildSpacing(ScreenUtils.dp2PxInt(context, 15));
        attributeValueLayout.setRowSpacing(ScreenUtils.dp2PxInt(context, 10));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dp2PxInt(context, 15), ScreenUtils.dp2PxInt(context, 5),
                ScreenUtils.dp2PxInt(context, 15), ScreenUtils.dp2PxInt(context, 5));
        addView(attributeValueLayout, layoutParams);

        View line = new View(context);
        line.setBackgroundResource(R.color.comm_white);
        LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineLp.setMargins(ScreenUtils.dp2PxInt(context, 10), 0, ScreenUtils.dp2PxInt(context, 10),
                0);
        addView(line, lineLp);
    }

    public void setListener(OnSkuItemSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 构造属性值列表布局
     *
     * @param attributeName 属性名称
     */

    public void buildItemLayout(final int position,
                                String attributeName, List<String> attributeValueList) {
        allAttributsValus = attributeValueList;
        itemPosition = position;

        // The copy is cleared first so that rebuilding a row does not keep values from the
        // previous build.
        copyAllAttributsValus.clear();
        copyAllAttributsValus.addAll(allAttributsValus);

        attributeNameTv.setText(attributeName);
        // Removes the old chips without requesting a layout. The addView calls below request one.
        attributeValueLayout.removeAllViewsInLayout();


        // Example: 14 values give chips for values 0 to 9 plus "选择更多", 11 children in all, and
        // values 10 to 13 can only be picked in the dialog. Exactly 10 values give 10 chips and no
        // overflow chip.
        if (attributeValueList.size() > 10) {

            for (int i = 0; i < 10; i++) {
                final SkuItemView skuItemView = new SkuItemView(getContext());
                skuItemView.setId(ViewUtils.generateViewId());
                skuItemView.setAttributeValue(attributeValueList.get(i));
                // Each chip's listener captures the position passed to this build.
                skuItemView.setOnClickListener(new ItemClickListener(position, skuItemView));
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ScreenUtils.dp2PxInt(getContext(), 25));
                attributeValueLayout.addView(skuItemView, lp);
            }

            final SkuItemView skuItemViewMore = new SkuItemView(getContext());
            skuItemViewMore.setId(ViewUtils.generateViewId());
            skuItemViewMore.setAttributeValue(SELECT_MORE_STR);
            skuItemViewMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFullScreenMoreDialog();
                }
            });
            ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ScreenUtils.dp2PxInt(getContext(), 25));
            attributeValueLayout.addView(skuItemViewMore, lp1);

        } else {
            for (int i = 0; i < attributeValueList.size(); i++) {
                final SkuItemView skuItemView = new SkuItemView(getContext());
                skuItemView.setId(ViewUtils.generateViewId());
                skuItemView.setAttributeValue(attributeValueList.get(i));
                skuItemView.setOnClickListener(new ItemClickListener(position, skuItemView));
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ScreenUtils.dp2PxInt(getContext(), 25));
                attributeValueLayout.addView(skuItemView, lp);
            }
        }
    }


    /**
     * 清除item子控件的状态
     */
    public void clearItemViewStatus() {
        // Casts every child to SkuItemView, the overflow chip included. setFlags replaces all
        // paint flags with strike-through plus anti-aliasing, so each chip is shown unselected,
        // disabled and crossed out.
        for (int i = 0; i < attributeValueLayout.getChildCount(); i++) {
            SkuItemView item = (SkuItemView) attributeValueLayout.getChildAt(i);
            item.setSelected(false);
            item.setEnabled(false);
            item.setBackgroundResource(R.drawable.yuanjiao_biankuang_beijing_set2);
            item.setTextColor(getResources().getColor(R.color.noselect_txt9));
            item.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * 设置可选和不可选状态  还原所有的到可选状态
     *
     * @param attributeValue
     */
    public void optionItemViewEnableStatus(String attributeValue) {
        for (int i = 0; i < attributeValueLayout.getChildCount(); i++) {
            SkuItemView item = (SkuItemView) attributeValueLayout.getChildAt(i);
            // Re-enables the chip whose value equals attributeValue, and the overflow chip every
            // time. All other chips keep their state. attributeValue must not be null, because
            // equals is called on it.
            if (attributeValue.equals(item.getAttributeValue()) || TextUtils.equals(SELECT_MORE_STR, item.getAttributeValue())) {
                item.setEnabled(true);
                item.setBackgroundResource(R.drawable.yuanjiao_biankuang_beijing_set2);
                item.setTextColor(getResources().getColor(R.color.noselect_txt));
                // Resets the paint flags to anti-aliasing only, which removes the strike-through
                // set by clearItemViewStatus.
                item.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                item.setPaintFlags(item.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    /**
     * 设置选中点击项
     *
     * @param selectValue
     */
    public void optionItemViewSelectStatus(SkuAttribute selectValue) {
        for (int i = 0; i < attributeValueLayout.getChildCount(); i++) {
            SkuItemView item = (SkuItemView) attributeValueLayout.getChildAt(i);
            // Selects every chip whose value equals the given value. Chips selected earlier are
            // not cleared here.
            if (selectValue.getValue().equals(item.getAttributeValue())) {
                item.setEnabled(true);
                item.setSelected(true);
                item.setBackgroundResource(R.drawable.yuanjiao_biankuang_beijing_set3);
                item.setTextColor(getResources().getColor(R.color.select_txt));
                item.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }
        }
    }

    /**
     * 此项属性是否被选中
     *
     * @return
     */
    @Override
    public boolean isSelected() {
        // Overrides View.isSelected: the row counts as selected when any chip is selected,
        // whatever this layout's own selected flag is.
        for (int i = 0; i < attributeValueLayout.getChildCount(); i++) {
            if (((SkuItemView) attributeValueLayout.getChildAt(i)).isSelected()) {
                return true;
            }
        }
        return false;
    }


    public String getAttributeName() {
        return attributeNameTv.getText().toString();
    }

    private void onSkuItemClicked(int position, SkuItemView item) {
        // Reports the opposite of the chip's current state, so clicking a selected chip sends
        // select=false. The chip's own state is not changed here.
        boolean select = !item.isSelected();
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(attributeNameTv.getText().toString());
        attribute.setValue(item.getAttributeValue());
        listener.onSelect(position, select, attribute);
    }


    /**
     * Used for dialog picks, so it always reports select=true.
     */
    private void onSkuItemClicked(int position, String skuItem) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(attributeNameTv.getText().toString());
        attribute.setValue(skuItem);
        listener.onSelect(position, true, attribute);
    }


    /**
     * Binds one chip to the row position captured when the chip was created.
     */
    private class ItemClickListener implements View.OnClickListener {

        private SkuItemView view;
        private int position;

        ItemClickListener(int position, SkuItemView view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            onSkuItemClicked(position, view);
        }
    }

    /**
     * 回调方法
     */
    interface OnSkuItemSelectListener {
        void onSelect(int position, boolean select, SkuAttribute selectValue);
    }


    /**
     * 全屏弹窗 可搜索并选择全部属性值
     */
    private void showFullScreenMoreDialog() {
        // The dialog is shown before its content view is set. The width and height written to lp
        // only take effect once setAttributes runs at the end.
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_full_screen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dingzhi_window_more_search);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.findViewById(R.id.order_back_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RecyclerView rvList = (RecyclerView) dialog.findViewById(R.id.rv_recyclerview);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Refills the caller's list from the copy, so a filter left over from an earlier search is
        // gone before the adapter shows it.
        allAttributsValus.clear();
        allAttributsValus.addAll(copyAllAttributsValus);
        final SimpleTextAdapter adapter = new SimpleTextAdapter(allAttributsValus);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                dialog.dismiss();
                // position is an index into the current, possibly filtered, list, which is why the
                // value is read from allAttributsValus. If a chip with that value already exists,
                // the pick is only reported.
                if (artributeValueLayoutIsIncludeSelectAttributeValue(allAttributsValus.get(position))) {
                    onSkuItemClicked(itemPosition, allAttributsValus.get(position));
                } else {
                    // 替换“选择更多”前面的最后一项, 新选的值放到最前面
                    attributeValueLayout.removeViewAt(attributeValueLayout.getChildCount() - 2);
                    // The dialog is reachable only through the overflow chip, so that chip is the
                    // last child and the removed child is the last value chip. Example: with 11
                    // children, index 9 is removed and the new chip goes to index 0, leaving 11
                    // children.
                    final SkuItemView skuItemView = new SkuItemView(getContext());
                    skuItemView.setId(ViewUtils.generateViewId());
                    skuItemView.setAttributeValue(allAttributsValus.get(position));
                    skuItemView.setOnClickListener(new ItemClickListener(itemPosition, skuItemView));
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                            .WRAP_CONTENT, ScreenUtils.dp2PxInt(getContext(), 25));
                    attributeValueLayout.addView(skuItemView, 0, lp);
                    onSkuItemClicked(itemPosition, allAttributsValus.get(position));
                }
            }
        });

        rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        EditText etSearch = (EditText) dialog.findViewById(R.id.et_search);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the full list, and any other text keeps the values
                // containing it. The adapter holds this same list object, so notifyDataSetChanged
                // is enough to show the change.
                if (TextUtils.isEmpty(s.toString())) {
                    allAttributsValus.clear();
                    allAttributsValus.addAll(copyAllAttributsValus);
                    adapter.notifyDataSetChanged();
                } else {
                    allAttributsValus.clear();
                    allAttributsValus.addAll(getContainSearchStrList(copyAllAttributsValus, s.toString()));
                    adapter.notifyDataSetChanged();
                }
            }
        });

        window.setAttributes(lp);

    }

    /**
     * Case-sensitive substring match that keeps the original order. An empty searchStr would match
     * every value.
     */
    private List<String> getContainSearchStrList(List<String> allList, String searchStr) {
        List<String> containSearchStrList = new ArrayList<>();
        for (String str : allList) {
            if (str.contains(searchStr)) {
                containSearchStrList.add(str);
            }
        }
        return containSearchStrList;
    }

    /**
     * Checks for an exact match against every chip, including the overflow chip, so a value equal
     * to "选择更多" counts as present.
     */
    public boolean artributeValueLayoutIsIncludeSelectAttributeValue(String moreSelectValue) {
        for (int i = 0; i < attributeValueLayout.getChildCount(); i++) {
            SkuItemView skuItemView = (SkuItemView) attributeValueLayout.getChildAt(i);
            if (TextUtils.equals(skuItemView.getAttributeValue(), moreSelectValue)) {
                return true;
            }
        }

        return false;
    }


}
