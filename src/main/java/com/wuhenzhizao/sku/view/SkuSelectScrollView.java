/*
 * Builds an attribute picker from a list of skus and keeps the choice consistent with them.
 * SkuSelectScrollView only places a vertical LinearLayout in the scroll view and hands it to
 * SkuGroups, which DingzhiSkuSelectScrollView also uses with its own sku type. SkuGroups collects
 * each attribute's values from the skus and makes one DingzhiSkuItemLayout row per attribute. It
 * keeps the pick of each row in an array indexed like the rows. A tap comes back into
 * SkuGroups.onSelect, which updates the array, runs refresh to enable the values that still fit
 * and fires one Callback event. Until setSkuList runs there are no rows and no picks.
 */
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The attribute picker of a multi-spec product: one row of values per attribute. A value is
 * enabled only while some sku has it together with the values picked in the other rows; once every
 * attribute has a value, the matching sku is reported through {@link OnSkuListener}.
 */
public class SkuSelectScrollView extends ScrollView {

    private SkuGroups<Sku> groups;
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        super(context);
        init(context);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The container is the one child a ScrollView allows; setSkus adds rows to it later.
     * Sku::getAttributes and Sku::getListMap tell the generic SkuGroups how to read a Sku.
     */
    private void init(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        groups = new SkuGroups<>(container, Sku::getAttributes, Sku::getListMap, new SkuGroups.Callback<Sku>() {
            @Override
            public void onUnselected(SkuAttribute attribute) {
                // The listener is read at event time, so setListener may come after setSkuList;
                // while none is set, the event is dropped.
                if (listener != null) {
                    listener.onUnselected(attribute);
                }
            }

            @Override
            public void onSelect(SkuAttribute attribute) {
                if (listener != null) {
                    listener.onSelect(attribute);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                if (listener != null) {
                    listener.onSkuSelected(sku);
                }
            }
        });
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Builds one row per attribute of the skus, with nothing picked.
     */
    public void setSkuList(List<Sku> skuList) {
        groups.setSkus(skuList);
    }

    /**
     * Shows the values of this sku as picked (no listener call).
     */
    public void setSelectedSku(Sku sku) {
        groups.setSelected(sku);
    }

    /**
     * The sku that matches the picked values, or null while some attribute has none.
     */
    public Sku getSelectedSku() {
        return groups.getSelectedSku();
    }

    /**
     * The name of the first attribute that has no value picked, or "" when all have one.
     */
    public String getFirstUnelectedAttributeName() {
        return groups.getFirstUnselectedAttributeName();
    }

    /**
     * The selection logic shared by the sku pickers: one {@link DingzhiSkuItemLayout} row per
     * attribute in a container, the picked value of each, and the sku they match.
     *
     * @param <S> the sku type
     */
    static final class SkuGroups<S> implements DingzhiSkuItemLayout.OnSkuItemSelectListener {

        interface Callback<S> {
            void onUnselected(SkuAttribute attribute);

            void onSelect(SkuAttribute attribute);

            void onSkuSelected(S sku);
        }

        private final LinearLayout container;
        /**
         * These functions let SkuGroups read any sku type: attributesOf gives the list of
         * key/value pairs of one sku, and listMapOf gives the product's full option lists by
         * attribute name.
         */
        private final Function<S, List<SkuAttribute>> attributesOf;
        private final Function<S, Map<String, List<String>>> listMapOf;
        private final Callback<S> callback;

        /**
         * Replaced by setSkus, not copied. isAvailable, matches and getSelectedSku scan it from
         * start to end on every call.
         */
        private List<S> skus = new ArrayList<>();
        /** Attribute names, one per row, in the order the skus list them. */
        private final List<String> names = new ArrayList<>();
        /** All values of each row. */
        private final List<List<String>> values = new ArrayList<>();
        /**
         * rows.get(i), names.get(i), values.get(i) and selected[i] always describe the same
         * attribute; setSkus rebuilds all four together.
         */
        private final List<DingzhiSkuItemLayout> rows = new ArrayList<>();
        /** The picked value of each row, null where none is picked. */
        private SkuAttribute[] selected = new SkuAttribute[0];

        SkuGroups(LinearLayout container, Function<S, List<SkuAttribute>> attributesOf,
                  Function<S, Map<String, List<String>>> listMapOf, Callback<S> callback) {
            this.container = container;
            this.attributesOf = attributesOf;
            this.listMapOf = listMapOf;
            this.callback = callback;
        }

        /**
         * Collects each attribute's distinct values in the order they are first seen. The
         * LinkedHashMap keeps the attribute order of the skus. Example: skus (colour=red, size=S)
         * and (colour=blue, size=S) give the rows colour [red, blue] and size [S].
         */
        void setSkus(List<S> skuList) {
            // A null list counts as empty: it leaves no rows and a zero-length selection.
            skus = skuList == null ? new ArrayList<>() : skuList;
            Map<String, List<String>> groupValues = new LinkedHashMap<>();
            Map<String, List<String>> listMap = null;
            for (S sku : skus) {
                // The option map comes from the first sku whose listMapOf result is not null;
                // later skus' maps are never read.
                if (listMap == null) {
                    listMap = listMapOf.apply(sku);
                }
                List<SkuAttribute> attributes = attributesOf.apply(sku);
                // A sku without an attribute list adds no values. It can never match a complete
                // pick either, because valueOf returns null for it.
                if (attributes == null) {
                    continue;
                }
                for (SkuAttribute attribute : attributes) {
                    List<String> list = groupValues.get(attribute.getKey());
                    if (list == null) {
                        list = new ArrayList<>();
                        groupValues.put(attribute.getKey(), list);
                    }
                    // Duplicates are skipped, so a value shared by many skus gets one tag.
                    if (!list.contains(attribute.getValue())) {
                        list.add(attribute.getValue());
                    }
                }
            }

            // Everything from an earlier call is dropped; the old picks go too, because selected
            // is rebuilt below.
            names.clear();
            values.clear();
            rows.clear();
            container.removeAllViews();
            for (Map.Entry<String, List<String>> entry : groupValues.entrySet()) {
                // The product's full option list, where it has one for this attribute, also shows
                // the values that no sku has (they stay disabled).
                List<String> all = entry.getValue();
                if (listMap != null && listMap.get(entry.getKey()) != null) {
                    // The option list keeps its own order, and sku values missing from it are
                    // added at the end: options [S, M, L] with sku values [M, XL] give [S, M, L,
                    // XL].
                    all = new ArrayList<>(listMap.get(entry.getKey()));
                    for (String value : entry.getValue()) {
                        if (!all.contains(value)) {
                            all.add(value);
                        }
                    }
                }
                // onSelect indexes names and selected with the position it receives, so it relies
                // on this index being the one given to the row.
                int position = names.size();
                names.add(entry.getKey());
                values.add(all);
                DingzhiSkuItemLayout row = new DingzhiSkuItemLayout(container.getContext());
                row.setListener(this);
                // The row gets its own copy: its "选择更多" dialog filters the list it is given.
                row.buildItemLayout(position, entry.getKey(), new ArrayList<>(all));
                container.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rows.add(row);
            }
            // A fresh array in which every entry is null, so nothing is picked after a rebuild.
            selected = new SkuAttribute[names.size()];
            refresh();
        }

        /**
         * Reads each row's value from the sku. A null sku, or a sku without that attribute, clears
         * the row. Unlike onSelect, this fires no callback.
         */
        void setSelected(S sku) {
            for (int i = 0; i < names.size(); i++) {
                String value = sku == null ? null : valueOf(sku, names.get(i));
                selected[i] = value == null ? null : new SkuAttribute(names.get(i), value);
            }
            refresh();
        }

        /**
         * Null while any row has no pick. Otherwise it returns the first sku, in list order, whose
         * values equal all the picks; when skus are duplicated, the earliest one wins.
         */
        S getSelectedSku() {
            for (SkuAttribute attribute : selected) {
                if (attribute == null) {
                    return null;
                }
            }
            for (S sku : skus) {
                if (matches(sku, -1)) {
                    return sku;
                }
            }
            return null;
        }

        String getFirstUnselectedAttributeName() {
            for (int i = 0; i < names.size(); i++) {
                if (selected[i] == null) {
                    return names.get(i);
                }
            }
            return "";
        }

        @Override
        public void onSelect(int position, boolean select, SkuAttribute selectValue) {
            if (select) {
                selected[position] = new SkuAttribute(names.get(position), selectValue.getValue());
                if (!anySkuMatches()) {
                    // A value picked in the "选择更多" dialog may not go with the other picks:
                    // those are dropped and only the new value is kept.
                    for (int i = 0; i < selected.length; i++) {
                        if (i != position) {
                            selected[i] = null;
                        }
                    }
                }
            } else {
                selected[position] = null;
            }
            // refresh runs before the callback, so a listener already sees the updated rows.
            refresh();

            // Exactly one event is fired per tap. A complete pick that matches a sku wins over
            // onSelect. An un-pick always leaves a null, so it can only end in onUnselected.
            S sku = getSelectedSku();
            if (sku != null) {
                callback.onSkuSelected(sku);
            } else if (select) {
                callback.onSelect(selectValue);
            } else {
                callback.onUnselected(selectValue);
            }
        }

        /**
         * Enables in each row the values that some sku has together with the picks of the other
         * rows, and marks the row's own pick.
         */
        private void refresh() {
            // Every row is set again on each pass: its statuses are cleared, each value is enabled
            // if isAvailable allows it, and then the row's own pick is marked.
            for (int i = 0; i < rows.size(); i++) {
                DingzhiSkuItemLayout row = rows.get(i);
                row.clearItemViewStatus();
                for (String value : values.get(i)) {
                    if (isAvailable(i, value)) {
                        row.optionItemViewEnableStatus(value);
                    }
                }
                if (selected[i] != null) {
                    row.optionItemViewSelectStatus(selected[i]);
                }
            }
        }

        /**
         * The row's own pick is left out of the match, so the other values of a picked row stay
         * enabled for switching. Example: skus (red, S) and (blue, M) with colour=red picked. In
         * the size row, S is enabled and M is not. In the colour row, red and blue are both
         * enabled.
         */
        private boolean isAvailable(int position, String value) {
            for (S sku : skus) {
                if (TextUtils.equals(value, valueOf(sku, names.get(position))) && matches(sku, position)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True when the picks so far go together in at least one sku. With nothing picked every
         * sku matches; with no skus the result is false.
         */
        private boolean anySkuMatches() {
            for (S sku : skus) {
                if (matches(sku, -1)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Whether the sku has every picked value, the row at skipPosition left out.
         */
        private boolean matches(S sku, int skipPosition) {
            // Rows without a pick set no condition. A skipPosition of -1 leaves no row out, so
            // every pick is checked.
            for (int i = 0; i < names.size(); i++) {
                if (i == skipPosition || selected[i] == null) {
                    continue;
                }
                if (!TextUtils.equals(selected[i].getValue(), valueOf(sku, names.get(i)))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The first attribute with that name wins. The result is null when the sku has no such
         * attribute or no attribute list at all.
         */
        private String valueOf(S sku, String name) {
            List<SkuAttribute> attributes = attributesOf.apply(sku);
            if (attributes != null) {
                for (SkuAttribute attribute : attributes) {
                    if (TextUtils.equals(name, attribute.getKey())) {
                        return attribute.getValue();
                    }
                }
            }
            return null;
        }
    }
}
