/*
 * Collects the filter for a remittance search and hands it back to the caller as a result Intent.
 * initView wires the bank field, the two date fields, reset and confirm. initData first resets the
 * fields to their defaults and then loads the bank names in the background. The chosen bank and
 * the start and end dates live in bankStr, startStr and endStr, and the text views only mirror
 * them, so search reads the strings and never the views. The bank menu can only open once getBanks
 * has filled bankList.
 */
package com.cylero.news.ui.aclook;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MenuDialog;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 汇款搜索, opened by ReturnMoneyActivity (汇款确认): a keyword, one of the maker's receiving banks (the URLBank
 * list, or all banks) and a date range, starting at the current month. 确定 returns them as the extras "key",
 * "bank", "start" and "end" with result code 6291; leaving by back returns nothing, so the caller keeps its list.
 */
public class Search_HKQR extends MyActivity {

    /** The result code ReturnMoneyActivity checks before reading the extras. */
    public static final int RESULT_SEARCH = 6291;

    /**
     * Only the menu's first row shows this label; choosing it stores an empty bank, the same value
     * that reset leaves.
     */
    private static final String ALL_BANKS = "全部银行";

    private EditText et_search;
    private TextView tv_bank;
    private TextView tv_start_time;
    private TextView tv_end_time;

    /**
     * Filled by getBanks and read by showBankDialog; it stays empty until the bank request
     * answers, and it is cleared at the start of each answer.
     */
    private final List<String> bankList = new ArrayList<>();
    /**
     * Empty means no bank filter. The dates hold yyyy-MM-dd text, and pickDate parses that text to
     * open the picker on the shown date.
     */
    private String bankStr = "";
    private String startStr = "";
    private String endStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_hkqr;
    }

    @Override
    protected void initView() {
        et_search = findViewById(R.id.et_search);
        tv_bank = findViewById(R.id.tv_bank);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_bank.setOnClickListener(v -> showBankDialog());
        tv_start_time.setOnClickListener(v -> pickDate(true));
        tv_end_time.setOnClickListener(v -> pickDate(false));
        findViewById(R.id.dia_reset).setOnClickListener(v -> reset());
        findViewById(R.id.tv_sure).setOnClickListener(v -> search());
    }

    @Override
    protected void initData() {
        // Reset comes first so the dates are set before any picker can open; it uses the views
        // found in initView, so it must run after that.
        reset();
        getBanks();
    }

    /** Back to no keyword, all banks and the current month. */
    private void reset() {
        et_search.setText("");
        bankStr = "";
        tv_bank.setText("");
        startStr = StrUtils.getMonthFirstDay();
        endStr = StrUtils.getMonthLastDay();
        tv_start_time.setText(startStr);
        tv_end_time.setText(endStr);
    }

    /** The maker's receiving banks, by name, each once. */
    private void getBanks() {
        OkGo.<String>post(URLinterface.URL + URLinterface.URLBank)
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cleared before parsing, so an answer that fails to parse or has no rows
                        // leaves no banks, and the menu then shows a toast instead of opening.
                        bankList.clear();
                        try {
                            JsonArray rows = JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonArray("rows");
                            if (rows == null) {
                                return;
                            }
                            for (JsonElement row : rows) {
                                JsonObject bank = row.getAsJsonObject();
                                if (bank.has("bank_name") && !bank.get("bank_name").isJsonNull()) {
                                    String name = bank.get("bank_name").getAsString();
                                    // Blank names are dropped and repeats are kept once, in the
                                    // order first seen: rows A, B, A give the list A, B.
                                    if (!name.isEmpty() && !bankList.contains(name)) {
                                        bankList.add(name);
                                    }
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showBankDialog() {
        if (bankList.isEmpty()) {
            toast("暂无银行数据");
            return;
        }
        // A new list is built on each tap, so the All Banks row at index 0 is never added to
        // bankList itself.
        List<String> items = new ArrayList<>();
        items.add(ALL_BANKS);
        items.addAll(bankList);
        new MenuDialog.Builder(this)
                .setList(items)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String name) {
                        // Position 0 is the All Banks row; any other position stores its name.
                        // With banks A and B the menu is All, A, B, and tapping position 2 stores
                        // B.
                        bankStr = position == 0 ? "" : name;
                        tv_bank.setText(bankStr);
                    }
                })
                .show();
    }

    /** A date picker opened at the date shown; the choice is written as yyyy-MM-dd. */
    private void pickDate(boolean start) {
        String shown = start ? startStr : endStr;
        // Starts at today, which is kept when the shown text is not three dash-separated parts.
        Calendar calendar = Calendar.getInstance();
        String[] parts = shown.split("-");
        if (parts.length == 3) {
            // Calendar months count from zero, so the stored month is lowered by one.
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is zero-based too: index 2 becomes 3 and is padded to 03, and day
            // 5 is padded to 05.
            month += 1;
            String date = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day);
            if (start) {
                startStr = date;
                tv_start_time.setText(date);
            } else {
                endStr = date;
                tv_end_time.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void search() {
        // BiJiaoRiQi is true when the start date is after the end date.
        if (StrUtils.BiJiaoRiQi(startStr, endStr)) {
            toast("开始的日期不能大于结束的日期");
            return;
        }
        hideSoftKeyboard();
        Intent intent = new Intent();
        // Only the keyword is trimmed; an empty keyword, bank or date string is still sent as it
        // is.
        intent.putExtra("key", et_search.getText().toString().trim());
        intent.putExtra("bank", bankStr);
        intent.putExtra("start", startStr);
        intent.putExtra("end", endStr);
        // The result code is what lets the caller tell a search apart from a back press, which
        // sets no result.
        setResult(RESULT_SEARCH, intent);
        finish();
    }
}
