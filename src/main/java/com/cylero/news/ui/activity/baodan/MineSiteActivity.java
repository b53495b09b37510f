/*
 * Shows the user's saved addresses, fetched from a server query keyed by the stored "DWDM" user
 * value and filtered by the search box. Every change to the search text and every "add_site"
 * string event reruns getdizhi. getdizhi replaces the adapter with a new one built from the
 * response rows and shows or hides the empty-state image. Tapping a row posts a XiaoquEvent
 * carrying that address and closes the screen. The delete button sends a delete request and drops
 * the row from the local list at once.
 */
package com.cylero.news.ui.activity.baodan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.MineSiteModel;
import com.cylero.news.ui.event.XiaoquEvent;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//收货地址
public class MineSiteActivity extends MyActivity {

    private ImageView back;
    private Bundle bundle;
    private Intent intent;
    private RelativeLayout toobar;
    private Gson gson;
    private RecyclerAdpter adpter;
    private RecyclerView rc_dizhi;
    private GridLayoutManager gridLayoutManager;
    private MineSiteModel mineSiteModel;

    private ImageView tob_menu;
    private ImageView img_dizhinull;
    private EditText et_search;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_site;
    }

    @Override
    protected void initView() {
        back =findViewById(R.id.go_back);
        toobar =findViewById(R.id.toobar);
        // Tints the status bar, uses dark status-bar icons, and fits the layout to system windows
        // so content starts below the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.ff00aa90).statusBarDarkFont(true).fitsSystemWindows(true).init();
        tob_menu = findViewById(R.id.tob_menu);
        rc_dizhi = findViewById(R.id.rc_dizhi);
        img_dizhinull =findViewById(R.id.img_dizhinull);
        et_search = findViewById(R.id.et_search);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires a new query on every edit. Blank or whitespace-only text is sent as "". Other
            // text is sent untrimmed, so " ab " goes out with its spaces.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length()!=0){
                    getdizhi(s.toString());
                } else {
                    getdizhi("");
                }
            }
        });

        //新增
        tob_menu.setOnClickListener(v -> {
            // Opens AddSiteActivity with type 0. This screen refreshes only when an "add_site"
            // string event reaches onEvent.
            intent = new Intent();
            intent.setClass(this, AddSiteActivity.class);
            bundle = new Bundle();
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        getdizhi("");
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only the exact string "add_site" triggers a reload, always with an empty search. Any
        // other string is ignored.
        if (event.equals("add_site")) {
            getdizhi("");
        }
    }

    /**
     * The search text is URL-encoded with StrUtils before posting. The agent code is read from
     * stored user data under "DWDM". The body is parsed with JsonUtil's shared Gson.
     */
    private void getdizhi(String content) {
        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJBB07")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", MineSiteActivity.this), new boolean[0])
                .params("content", StrUtils.textToUrlCode_one(content), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                gson = new Gson();

                mineSiteModel = JsonUtil.getCommonGson().fromJson(response.body(), MineSiteModel.class);
                // A fresh adapter and one-column grid manager are installed on each response, so
                // the old rows and scroll position are replaced. The grid behaves as a vertical
                // list.
                adpter = new RecyclerAdpter(mineSiteModel.getRows());
                rc_dizhi.setAdapter(adpter);
                gridLayoutManager = new GridLayoutManager(MineSiteActivity.this, 1);
                rc_dizhi.setLayoutManager(gridLayoutManager);
                // The empty-state image is visible only when the query returned zero rows.
                if (mineSiteModel.getRows().size() == 0) {
                    img_dizhinull.setVisibility(View.VISIBLE);
                } else {
                    img_dizhinull.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Listeners are set once, in the constructor. They read mModel at click time, so they act on
     * whichever item was last given to setItem.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_address;
        private Button btn_update, btn_delete;
        private LinearLayout ll_select_dizhi;

        private MineSiteModel.Rows mModel;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            btn_update = (Button) itemView.findViewById(R.id.btn_update);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);

            ll_select_dizhi = (LinearLayout) itemView.findViewById(R.id.ll_select_dizhi);


            ll_select_dizhi.setOnClickListener(view -> {
                // Lon and lat arrive as strings and are parsed with Double.parseDouble. A value
                // such as "120.5" becomes 120.5, and text that is not a number throws
                // NumberFormatException. finish() then returns to the screen that opened this one.
                EventBus.getDefault().post(new XiaoquEvent(mModel.getHousing_name(),mModel.getId(),Double.parseDouble(mModel.getLon()),Double.parseDouble( mModel.getLat())));
                finish();

            });


            btn_update.setOnClickListener(view -> {

            });
        }

        /**
         * setItem must run before refreshView, which reads mModel.
         */
        void setItem(MineSiteModel.Rows item) {
            mModel = item;
        }

        void refreshView() {
            tv_name.setText(mModel.getHousing_name());
            tv_address.setText(mModel.getHousing_address());

        }
    }


    public class RecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {
        private List<MineSiteModel.Rows> mlist;

        public RecyclerAdpter(List<MineSiteModel.Rows> mlist) {
            this.mlist = mlist;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_addxiaoqu, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Binds the row's model first, then fills the name and address text from it.
            holder.setItem(mlist.get(position));
            holder.refreshView();

            // The row is removed locally as soon as the request is sent, without waiting for the
            // reply. The toast from deleteDizhi reports the server's answer. notifyDataSetChanged
            // rebinds the remaining rows, so each one captures its new position.
            holder.btn_delete.setOnClickListener(v -> {
                deleteDizhi(mlist.get(position).getId());
                mlist.remove(position);
                adpter.notifyItemRemoved(position);
                adpter.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Success is judged by whether the reply contains the substring "ok". An empty reply shows no
     * toast at all.
     */
    private void deleteDizhi(String id) {
        PostRequest<String> postRequest = OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0095")
                .params("action", "delete", new boolean[0])
                .params("id", id, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (TextUtils.isEmpty(result))
                    return;

                if (result.contains("ok")) {
                    Toast.makeText(MineSiteActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MineSiteActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
