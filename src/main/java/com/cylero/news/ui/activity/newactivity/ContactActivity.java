/*
 * Loads the phone's numbers once the contacts permission is granted, keeps them in memory, and
 * refilters that list on every search edit. readContacts fills contacts from the content resolver,
 * and digits normalises each number. filter builds the shown subset and switches the hint layout
 * between its empty and complete states. Without permission the list is never read and only the
 * empty hint shows.
 */
package com.cylero.news.ui.activity.newactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.MyActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a person from the phone's contacts (READ_CONTACTS), with a filter on name or number. A tap
 * returns "name" and "phone" (digits only, without a leading 86) with RESULT_OK and closes; the
 * caller (ProjectAddressActivity, request 7002) fills its receiver fields from them.
 */
public class ContactActivity extends MyActivity implements StatusAction {

    private HintLayout mHintLayout;
    private ContactAdapter adapter;
    /**
     * Every contact read from the phone; the list shows the ones matching the filter.
     */
    private final List<Contact> contacts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        mHintLayout = findViewById(R.id.hl_status_hint);
        RecyclerView rc_list = findViewById(R.id.rc_list);
        EditText et_search = findViewById(R.id.et_search);
        adapter = new ContactAdapter(this);
        // The tapped row is taken from the adapter, so it is the filtered contact at that
        // position, not the one at the same index in contacts.
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            Intent data = new Intent();
            data.putExtra("name", adapter.getItem(position).name);
            data.putExtra("phone", adapter.getItem(position).phone);
            setResult(RESULT_OK, data);
            finish();
        });
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs on every keystroke; before permission is granted contacts is
                // empty, so any key shows the empty hint.
                filter(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        CommonUtils.requestCommonPermission(this, "需要读取通讯录权限选择联系人", granted -> {
            if (granted) {
                readContacts();
                // An empty key shows every contact read, or the empty hint if none had a number.
                filter("");
            } else {
                showEmpty();
                toast("未允许读取通讯录权限!");
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Reads every phone number with its contact's name, sorted by name; a contact with two numbers
     * gives two rows.
     */
    private void readContacts() {
        // Cleared first so that a second read does not duplicate rows.
        contacts.clear();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Try-with-resources closes the cursor even on the early return, and a null cursor leaves
        // the list empty.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // Columns come back in projection order: 0 is the display name and 1 is the
                // number.
                String name = cursor.getString(0);
                String phone = digits(cursor.getString(1));
                // Numbers with no digits at all are dropped, and a missing name is kept as an
                // empty string so that filter's contains calls have a value to test.
                if (phone.length() > 0) {
                    contacts.add(new Contact(name == null ? "" : name, phone));
                }
            }
        }
    }

    /**
     * "+86 138-0013-8000" gives "13800138000": separators go, and so does the country code in front
     * of an 11-digit mobile number.
     */
    private static String digits(String number) {
        if (number == null) {
            return "";
        }
        // Only 13-digit results that start with 86 lose the prefix, so "8613800138000" becomes
        // "13800138000", while a 12-digit "861012345678" is kept whole.
        String d = number.replaceAll("[^0-9]", "");
        if (d.length() == 13 && d.startsWith("86")) {
            d = d.substring(2);
        }
        return d;
    }

    private void filter(String key) {
        List<Contact> shown = new ArrayList<>();
        for (Contact c : contacts) {
            // A match is a plain case-sensitive substring on the name or the normalised number, so
            // searching "0013" finds "13800138000" but "138-0013" finds nothing.
            if (key.isEmpty() || c.name.contains(key) || c.phone.contains(key)) {
                shown.add(c);
            }
        }
        // The adapter gets a new list each time, and filtering never changes contacts itself.
        adapter.setData(shown);
        if (shown.isEmpty()) {
            showEmpty();
        } else {
            showComplete();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Both fields are non-null: readContacts replaces a null name with "" and skips empty numbers.
     */
    private static final class Contact {
        final String name;
        final String phone;

        Contact(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }

    /**
     * One contact: name and number.
     */
    private static final class ContactAdapter extends MyAdapter<Contact> {

        ContactAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends MyAdapter.ViewHolder {

            private final TextView tv_name;
            private final TextView tv_phone;

            private ViewHolder() {
                super(R.layout.item_contact);
                tv_name = findViewById(R.id.tv_name);
                tv_phone = findViewById(R.id.tv_phone);
            }

            @Override
            public void onBindView(int position) {
                tv_name.setText(getItem(position).name);
                tv_phone.setText(getItem(position).phone);
            }
        }
    }
}
