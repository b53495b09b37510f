/*
 * Manages a two-level product category list: it loads the category tree from the server into a
 * RecyclerView, then lets the user add, rename and delete top-level categories and their
 * subcategories through edit and confirm dialogs. Every change is a POST to the "work" endpoint,
 * where an action and a proname value select the level being changed, and each reply is checked by
 * isOk. When a change succeeds, the whole tree is fetched again through getTopType rather than
 * patched locally. Each request shows the loading dialog before it is sent and hides it in
 * onFinish.
 */
package com.cylero.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductTopDataModal;
import com.cylero.news.model.Return;
import com.cylero.news.ui.adapter.TypeClassManageAdapter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtools.view.dialog.RxDialogEditSureCancel;

public class ProductTypeManageActivity extends MyActivity implements BaseAdapter.OnChildClickListener {
    /**
     * Holds the category list. onChildClick reads rows from its getData() by position, so that
     * list must match what is on screen.
     */
    TypeClassManageAdapter typeClassManageAdapter;
    @BindView(R.id.rc_typelist)
    RecyclerView rc_typelist;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_class_manage;
    }

    @Override
    protected void initView() {
        // Item clicks go to the lambda below. Clicks on the delete, edit and add-subcategory child
        // views go to onChildClick.
        typeClassManageAdapter = new TypeClassManageAdapter(this);
        rc_typelist.setLayoutManager(new LinearLayoutManager(this));
        typeClassManageAdapter.setMyItemClickListener((itemView, viewType, model) -> {
            // A viewType of 0 opens the subcategory rename dialog. Any other value asks the user
            // to confirm deleting that subcategory. Both paths use the model's code.
            if(viewType == 0) {
                RxDialogEditSureCancel rxDialogEditSure = new RxDialogEditSureCancel(ProductTypeManageActivity.this);
                rxDialogEditSure.getEditText().setHint("请输入子类名");
                rxDialogEditSure.getTitleView().setText("编辑子类");
                // The sure view gets the cancel label and only dismisses the dialog. The cancel
                // view gets the confirm label and submits. The listeners below follow that swap.
                rxDialogEditSure.setSure("取消");
                rxDialogEditSure.setCancel("确定");
                rxDialogEditSure.getCancelView().setTextColor(getResources().getColor(R.color.toobar));
                rxDialogEditSure.getSureView().setOnClickListener(view -> rxDialogEditSure.cancel());
                rxDialogEditSure.getCancelView().setOnClickListener(view -> {
                    // The typed text is sent unchanged, even when it is empty. The string
                    // concatenation turns the code into a String.
                    editSonType(rxDialogEditSure.getEditText().getText().toString(),""+model.getCode());
                    rxDialogEditSure.cancel();
                });
                rxDialogEditSure.show();
            }else {
                new MessageDialog.Builder(ProductTypeManageActivity.this).setTitle("提示")
                        .setMessage("是否确认删除子类？")
                        .setListener(dialog -> {
                            // This runs only from the dialog's listener, so nothing is deleted
                            // until the user confirms.
                            deleteSonType(""+model.getCode());
                        })
                        .show();
            }
        });
        typeClassManageAdapter.setOnChildClickListener(R.id.img_delete,this);
        typeClassManageAdapter.setOnChildClickListener(R.id.img_edit,this);
        typeClassManageAdapter.setOnChildClickListener(R.id.rl_add_son_type,this);
        rc_typelist.setAdapter(typeClassManageAdapter);
    }

    @Override
    protected void initData() {
        // The tree is loaded once when the screen starts. Every later change reloads it through
        // the same call.
        getTopType();
    }

    @Override
    @OnClick({R.id.tv_add_type})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_add_type:
                // Type 0 with a null model opens the dialog in add mode, and the model is never
                // read on that path.
                showEditTypeClassDialog(0,null,"");
                break;
            default:
                break;
        }
    }
    /**
     * Posts the stored agent code to queryTreeSeries. When the reply is usable, the adapter's data
     * is replaced with the parsed series list.
     */
    private void getTopType(){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.URL + "queryTreeSeries")
                .params("agent_code", StrUtils.getUserDataXX("DWDM",this));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                // A cheap text check runs before parsing. A body with no "ok" substring anywhere
                // is dropped and the list stays as it was. A body containing "ok" in any position
                // still goes on to Gson.
                if (TextUtils.isEmpty(s) || !s.contains("ok")) {
                    return;
                }
                ProductTopDataModal productTopDataModal = JsonUtil.getCommonGson().fromJson(s, ProductTopDataModal.class);
                if (productTopDataModal == null) {
                    return;
                }
                typeClassManageAdapter.setData(productTopDataModal.getSeriesData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Renames a top-level category. The argument order is code then name, the reverse of the
     * subcategory methods, so swapping the arguments would send the name as series_code.
     */
    private void editBitType(String code,String name){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action","update")
                .params("proname","INS001")
                .params("series_name", StrUtils.textToUrlCode_one(name))
                .params("series_code",code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                // An empty, unparseable or result-less body counts as a failed rename.
                if (isOk(s)) {
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Creates a top-level category at level INS001. No code is sent with it, and the new entry
     * shows up only after getTopType reloads the tree.
     */
    private void addBigType(String name){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action","insert")
                .params("proname","INS001")
                .params("series_name", StrUtils.textToUrlCode_one(name));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (isOk(s)) {
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Deletes a top-level category by its series_code. The toast appears only when isOk passes, so
     * a failed delete shows no message.
     */
    private void deleteType(String code){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("series_code",code)
                .params("action","delete")
                .params("proname","INS001");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (isOk(s)) {
                    toast("删除成功");
                    hideDialog();
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Adds a subcategory under the parent whose code is sent as series_code. The name comes first
     * and the code second.
     */
    private void addSonType(String name,String code){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action","insert")
                .params("proname","INS002")
                .params("series_code",code)
                .params("xl_name", StrUtils.textToUrlCode_one(name));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (isOk(s)) {
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Renames a subcategory. Here the subcategory's own code is sent under bm, not series_code.
     */
    private void editSonType(String name,String code){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action","update")
                .params("proname","INS002")
                .params("bm",code)
                .params("xl_name", StrUtils.textToUrlCode_one(name));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (isOk(s)) {
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Deletes a subcategory by its code under bm, using the same INS002 level as the other
     * subcategory calls.
     */
    private void deleteSonType(String code){
        showDialog();
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("bm",code)
                .params("action","delete")
                .params("proname","INS002");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (isOk(s)) {
                    toast("删除成功");
                    hideDialog();
                    getTopType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    /**
     * Returns true only when the body parses as a Return whose result is exactly "ok". Gson gives
     * null for a null or empty body, which yields false. A malformed body throws a
     * RuntimeException, which is also turned into false, so callers never see an exception. For
     * example, {"result":"OK"} gives false because equals is case-sensitive.
     */
    private static boolean isOk(String s) {
        try {
            Return re = JsonUtil.getCommonGson().fromJson(s, Return.class);
            return re != null && "ok".equals(re.getResult());
        } catch (RuntimeException e) {
            return false;
        }
    }
    /**
     * A type of 0 means add and ignores both model and name. Any other type means edit: it
     * pre-fills name and needs a non-null model, because the model's code is read on confirm. For
     * example, the add button passes (0, null, ""), while the edit icon passes (1, the row item,
     * that item's title).
     */
    private void showEditTypeClassDialog(int type , ProductTopDataModal.TopDataBean model,String name) {
        RxDialogEditSureCancel rxDialogEditSure = new RxDialogEditSureCancel(this);
        String string ="新增分类";
        if (type != 0){
            string = "编辑分类名";
            rxDialogEditSure.getEditText().setText(name);
        }
        rxDialogEditSure.getEditText().setHint("请输入分类名");
        rxDialogEditSure.getTitleView().setText(string);
        rxDialogEditSure.setSure("取消");
        rxDialogEditSure.setCancel("确定");
        rxDialogEditSure.getCancelView().setTextColor(getResources().getColor(R.color.toobar));
        rxDialogEditSure.getSureView().setOnClickListener(view -> rxDialogEditSure.cancel());
        rxDialogEditSure.getCancelView().setOnClickListener(view -> {
            if (type == 0){
                // The confirm action branches on the same type value the lambda captured when the
                // dialog was built.
                addBigType(rxDialogEditSure.getEditText().getText().toString());
            }else {
                editBitType(""+model.getCode(),rxDialogEditSure.getEditText().getText().toString());
            }
            rxDialogEditSure.cancel();
        });
        rxDialogEditSure.show();
    }

    /**
     * For delete and add-subcategory, the row is looked up by position only when the dialog is
     * confirmed, so it is read from the list as it stands then. Edit reads the row at click time.
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if(childView.getId() == R.id.img_delete){
            new MessageDialog.Builder(ProductTypeManageActivity.this).setTitle("提示")
                    .setMessage("是否确认删除该分类？")
                    .setListener(dialog -> {
                        deleteType(""+typeClassManageAdapter.getData().get(position).getCode());
                    })
                    .show();
        }else  if(childView.getId() == R.id.img_edit){
            showEditTypeClassDialog(1,typeClassManageAdapter.getData().get(position),typeClassManageAdapter.getData().get(position).getTitle());

        }else  if(childView.getId() == R.id.rl_add_son_type){
            RxDialogEditSureCancel rxDialogEditSure = new RxDialogEditSureCancel(this);
            rxDialogEditSure.getEditText().setHint("请输入分类名");
            rxDialogEditSure.getTitleView().setText("新增子类");
            rxDialogEditSure.setSure("取消");
            rxDialogEditSure.setCancel("确定");
            rxDialogEditSure.getCancelView().setTextColor(getResources().getColor(R.color.toobar));
            rxDialogEditSure.getSureView().setOnClickListener(view -> rxDialogEditSure.cancel());
            rxDialogEditSure.getCancelView().setOnClickListener(view -> {
                // The parent's code comes from the clicked row, and the typed name is sent
                // unchanged even if it is empty.
                addSonType(rxDialogEditSure.getEditText().getText().toString(),""+typeClassManageAdapter.getData().get(position).getCode());
                rxDialogEditSure.cancel();
            });
            rxDialogEditSure.show();
        }


    }

}
