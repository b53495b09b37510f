/*
 * Shows one shipment's details on three pager pages, chosen from a navigation list, and lets the
 * user photograph and upload sign-off pictures or view ones already stored. start packs the order
 * data and an optional page class into the intent. initData reads them, builds the pages and calls
 * onNewIntent to open the requested page. The sign-off dialog keeps three picture slots in fields:
 * tapping a slot records its index, the picker result returns through onActivityResult, and
 * saveImg uploads the filled slots in one multipart request. The second and third pages are handed
 * this activity as MyCallback, and postCallback writes the text it receives into the bottom total.
 */
package com.cylero.news.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.common.MyFragment;
import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.base.FragmentPagerAdapter;
import com.cylero.news.app.URLinterface;
import com.cylero.news.myinterface.MyCallback;
import com.cylero.news.ui.adapter.NavigationAdapter;
import com.cylero.news.ui.fragment.HwmxFragment;
import com.cylero.news.ui.fragment.TuoyunWlgjFragment;
import com.cylero.news.ui.fragment.ZhuangXiangFragment;
import com.cylero.news.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TuoyunInfoActivity extends MyActivity implements NavigationAdapter.OnNavigationListener, MyCallback {

    @BindView(R.id.tv_qianshou_takephoto)
    TextView tvTakePhoto;

    @BindView(R.id.ll_bottom_guiji)
    LinearLayout llBottomGuiji;

    @BindView(R.id.ll_bottom_mingxi)
    LinearLayout llBottomMingxi;

    @BindView(R.id.tv_total)
    TextView tvBottomMingxiTotal;

    private ViewPager mViewPager;

    private RecyclerView mNavigationView;

    private FragmentPagerAdapter<MyFragment<?>> mPagerAdapter;
    NavigationAdapter mNavigationAdapter;

    /**
     * 跳转的 Fragment 索引
     */
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    /**
     * 跳转的 Fragment 类类型
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";

    /**
     * fragmentClass travels as a Serializable extra and selects the opening page. isHadSign and
     * signPictures decide whether the button offers viewing or taking sign-off pictures.
     */
    public static void start(Context context, String id, String expNo, String expCode, String sjhm,
                boolean isHadSign, String signPictures, Class<? extends MyFragment> fragmentClass) {
        final Intent intent = new Intent(context, TuoyunInfoActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        intent.putExtra("id", id);
        intent.putExtra("expNo", expNo);
        intent.putExtra("expCode", expCode);
        intent.putExtra("sjhm", sjhm);
        intent.putExtra("isHadSign", isHadSign);
        intent.putExtra("signPictures", signPictures);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuoyun_info;
    }

    @Override
    protected void initView() {
        mViewPager = (ViewPager) findViewById(R.id.vpager);
        mNavigationView = (RecyclerView) findViewById(R.id.rv_navigation);
        mNavigationAdapter = new NavigationAdapter(this);
        // The entries are added in the same order as the pages in initData, so a navigation
        // position equals a pager index. All three share one selector drawable.
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("物流轨迹", ContextCompat.getDrawable(this, R.drawable.ty_wlgj_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("货物明细", ContextCompat.getDrawable(this, R.drawable.ty_wlgj_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("装箱情况", ContextCompat.getDrawable(this, R.drawable.ty_wlgj_selector)));
        mNavigationAdapter.setOnNavigationListener(this);
        mNavigationView.setAdapter(mNavigationAdapter);

    }

    String id;
    String expNo;
    String expCode;
    String sjhm;
    /**
     * Chooses between the viewing and the taking branch in onClick.
     */
    private Boolean isHadSign; //是否本地已签收
    private String hadSignPictures; //已签收的图片
    /**
     * A fresh dialog is built by each takephotoQianshou call.
     */
    private MaterialDialog qianshouDilaog; //签收dialog
    private TextView tvDeleteOne;
    private TextView tvDeleteTwo;
    private TextView tvDeleteThree;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    /**
     * -1 means no slot has been tapped. 0, 1 or 2 names the slot that onActivityResult should fill
     * with the picker result.
     */
    private int currentImageClickIndex = -1; //当前点击的imageview
    private int currentImageDeleteClickIndex = -1; //当前点击的imageview删除按钮
    /**
     * An empty path marks an empty slot. Both setHadUploadPictureStr and saveImg test for that.
     */
    private String imageOnePath = ""; //path
    private String imageTwoPath = ""; //path
    private String imageThreePath = ""; //path
    private TextView tvHadAddPicture;
    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        expNo = getIntent().getStringExtra("expNo");
        expCode = getIntent().getStringExtra("expCode");
        sjhm = getIntent().getStringExtra("sjhm");
        // A missing extra defaults to false, so the button then offers taking pictures.
        isHadSign = getIntent().getBooleanExtra("isHadSign",false);
        hadSignPictures = getIntent().getStringExtra("signPictures");
        // hadSignPictureList stays empty when no pictures were passed, so chaKanQianshou shows no
        // images in that state.
        if (!TextUtils.isEmpty(hadSignPictures)) {
            // Comma-separated: for example "a.jpg,b.jpg" gives two entries.
            hadSignPictureList = hadSignPictures.split(","); //转成数组
        }
        // The label matches the branch onClick will take.
        tvTakePhoto.setText(isHadSign?"查看签收":"签收拍照");
        myCallback = this;
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Page order here fixes indexes 0, 1 and 2, which switchFragment and the bottom-bar logic
        // rely on.
        mPagerAdapter.addFragment(TuoyunWlgjFragment.newInstance(expNo, expCode, sjhm));
        mPagerAdapter.addFragment(HwmxFragment.newInstance(id,myCallback));
        mPagerAdapter.addFragment(ZhuangXiangFragment.newInstance(id,myCallback));
        // The adapter must be set before the onNewIntent call below, because that call looks up
        // the requested page in it.
        mViewPager.setAdapter(mPagerAdapter);
        // 初始化当前展示的 Fragment
        onNewIntent(getIntent());
    }

    private MyCallback myCallback;

    /** The pages' totals, also when the system has recreated the pages. */
    @Override
    public void postCallback(String res) {
        tvBottomMingxiTotal.setText(res);
    }
    @Override
    @OnClick({R.id.tv_qianshou_takephoto})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_qianshou_takephoto) {
            if (isHadSign) { //查看签收
                chaKanQianshou();
            } else { //签收拍照
                takephotoQianshou();
            }
        }
    }
    private String[] hadSignPictureList = new String[0];
    /**
     * 拍照
     */
    private void takephotoQianshou() {
        // Each call builds a new dialog, so all slot state is reset first. The dialog's views are
        // kept in fields because onActivityResult fills them after the picker returns.
        currentImageClickIndex = -1;
        imageOnePath = "";
        imageTwoPath = "";
        imageThreePath = "";
        currentImageDeleteClickIndex = -1;
        qianshouDilaog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        qianshouDilaog.setContentView(R.layout.dialog_takephoto_qianshou);
        // Not cancelable, so only the cancel, close and upload controls leave it.
        qianshouDilaog.setCancelable(false);
        qianshouDilaog.show();
        qianshouDilaog.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            qianshouDilaog.getDialogBehavior().onDismiss();
            qianshouDilaog.dismiss();
        });
        qianshouDilaog.findViewById(R.id.iv_close).setOnClickListener(view -> {
            qianshouDilaog.getDialogBehavior().onDismiss();
            qianshouDilaog.dismiss();
        });
        // Upload closes this dialog before saveImg starts the request and its progress dialog.
        qianshouDilaog.findViewById(R.id.tv_upload).setOnClickListener(view -> {
            qianshouDilaog.getDialogBehavior().onDismiss();
            qianshouDilaog.dismiss();
            saveImg();
        });
        tvHadAddPicture = qianshouDilaog.findViewById(R.id.tv_had_add_text);
        imageOne = qianshouDilaog.findViewById(R.id.iv_one);
        imageTwo = qianshouDilaog.findViewById(R.id.iv_two);
        imageThree = qianshouDilaog.findViewById(R.id.iv_three);
        tvDeleteOne = qianshouDilaog.findViewById(R.id.tv_one);
        tvDeleteTwo = qianshouDilaog.findViewById(R.id.tv_two);
        tvDeleteThree = qianshouDilaog.findViewById(R.id.tv_three);
        // Each image tap records its slot before opening the picker, so the result lands in that
        // slot.
        imageOne.setOnClickListener((view) -> {
            currentImageClickIndex = 0;
            showSelectImgDialog(this,1);
        });
        // Deleting empties the path, restores the add placeholder, hides the delete button and
        // recounts. The slot then no longer uploads.
        tvDeleteOne.setOnClickListener((view) -> {
            imageOnePath = "";
            Glide.with(this).load(R.mipmap.ic_add_picture).into(imageOne);
            currentImageDeleteClickIndex = 0;
            tvDeleteOne.setVisibility(View.GONE);
            setHadUploadPictureStr();
        });
        imageTwo.setOnClickListener((view) -> {
            currentImageClickIndex = 1;
            showSelectImgDialog(this,1);
        });
        tvDeleteTwo.setOnClickListener((view) -> {
            imageTwoPath = "";
            Glide.with(this).load(R.mipmap.ic_add_picture).into(imageTwo);
            currentImageDeleteClickIndex = 1;
            tvDeleteTwo.setVisibility(View.GONE);
            setHadUploadPictureStr();
        });
        imageThree.setOnClickListener((view) -> {
            currentImageClickIndex = 2;
            showSelectImgDialog(this,1);
        });
        tvDeleteThree.setOnClickListener((view) -> {
            imageThreePath = "";
            Glide.with(this).load(R.mipmap.ic_add_picture).into(imageThree);
            currentImageDeleteClickIndex = 2;
            tvDeleteThree.setVisibility(View.GONE);
            setHadUploadPictureStr();
        });
    }

    /**
     * 查看签收
     */
    private void chaKanQianshou() {
        // A read-only dialog of the pictures parsed in initData.
        final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.dialog_had_qianshou);
        dialog.setCancelable(false);
        dialog.show();
        ImageView ivOne = dialog.findViewById(R.id.iv_one);
        ImageView ivTwo = dialog.findViewById(R.id.iv_two);
        ImageView ivThree = dialog.findViewById(R.id.iv_three);
        TextView tvHadAddText = dialog.findViewById(R.id.tv_had_add_text);

        // Only the first three entries have views. Further entries are counted in the text but not
        // shown. For example, with two entries ivOne and ivTwo are filled, ivThree keeps its
        // layout image and the text counts 2.
        for (int i = 0;i < hadSignPictureList.length; i++) {
            if (i == 0) {
                GlideUtils.loadRoundCorner(this, hadSignPictureList[i], ivOne,8);
            }
            if (i == 1) {
                GlideUtils.loadRoundCorner(this, hadSignPictureList[i], ivTwo,8);
            }
            if (i == 2) {
                GlideUtils.loadRoundCorner(this, hadSignPictureList[i], ivThree,8);
            }
        }
        tvHadAddText.setText("已上传" + hadSignPictureList.length + "张拍照");
        dialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, so cancelling the picker leaves the slot as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed path of the first picked item.
                    LocalMedia media = photos.get(0);
                    String path = media.getCompressPath();
                    // The path is stored before getCurrentClickImage is called, and that call also
                    // reveals the slot's delete button.
                    setCurrentClickImagePath(path);
                    GlideUtils.loadRoundCorner(this, path, getCurrentClickImage(),8);
                    break;
            }
        }
    }

    /**
     * Returns the tapped slot's view and, as a side effect, shows that slot's delete button. Index
     * -1 falls back to imageOne without touching any delete button.
     */
    private ImageView getCurrentClickImage() {
        if (currentImageClickIndex == 0) {
            tvDeleteOne.setVisibility(View.VISIBLE);
            return imageOne;
        } else if (currentImageClickIndex == 1) {
            tvDeleteTwo.setVisibility(View.VISIBLE);
            return imageTwo;
        } else if (currentImageClickIndex == 2) {
            tvDeleteThree.setVisibility(View.VISIBLE);
            return imageThree;
        } else {
            return imageOne;
        }
    }
    /**
     * Uses the same slot choice as getCurrentClickImage, with -1 going to slot one, then refreshes
     * the count label.
     */
    private void setCurrentClickImagePath(String strPath) {
        if (currentImageClickIndex == 0) {
            imageOnePath = strPath;
        } else if (currentImageClickIndex == 1) {
            imageTwoPath = strPath;
        } else if (currentImageClickIndex == 2) {
            imageThreePath = strPath;
        } else {
            imageOnePath = strPath;
        }
        setHadUploadPictureStr();
    }

    /**
     * Files are added in slot order and empty slots are skipped: with slots one and three filled,
     * the list holds two files. With no slot filled, the list is empty and the request is still
     * sent.
     */
    private void saveImg() {
        showDialog("提交中...");
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(imageOnePath)) {
            files.add(new File(imageOnePath));
        }
        if (!TextUtils.isEmpty(imageTwoPath)) {
            files.add(new File(imageTwoPath));
        }
        if (!TextUtils.isEmpty(imageThreePath)) {
            files.add(new File(imageThreePath));
        }

        // All files go under the single multipart field name "file", and the order id ends the
        // path.
        OkGo.<String>post(URLinterface.getImage_URL() + "api/order/orderSignFor/" + id)
                .addFileParams("file",files)//这里可以上传多个文件
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        toast("提交成功");
                    }

                    // An error hides the progress dialog and tells the user; the picked paths are
                    // cleared by the next dialog anyway.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        toast("提交失败");
                    }
                });

    }

    /**
     * Position 0 shows the first bottom bar. Positions 1 and 2 show the bar holding the total.
     */
    @Override
    public boolean onNavigationItemSelected(int position) {
        // 切换当前选中的 Fragment
        mViewPager.setCurrentItem(position);
        // 切换底部栏显示
        llBottomGuiji.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        llBottomMingxi.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        return true;
    }


    /**
     * 切换 Fragment
     */
    private void switchFragment(int position) {
        // -1 means no matching page, and an index beyond 2 is also ignored. Otherwise the pager
        // and the navigation selection move together, which keeps them in step.
        if (position == -1) {
            return;
        }

        switch (position) {
            case 0:
            case 1:
            case 2:
                mViewPager.setCurrentItem(position);
                mNavigationAdapter.setSelectedPosition(position);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 获取这个 Fragment 在数组中的索引位置
        Class<? extends MyFragment> fragmentClass = (Class<? extends MyFragment>) getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS);
        switchFragment(mPagerAdapter.getFragmentIndex(fragmentClass));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page index so that onRestoreInstanceState can reopen it.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, which selects the first page.
        super.onRestoreInstanceState(savedInstanceState);
        // 恢复之前需要显示的 Fragment
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapters and the listener drops their references to this activity.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
    }

    /**
     * 设置 已添加 text 文本
     */
    private void setHadUploadPictureStr() {
        // Counts the filled slots. With paths one and three set, num is 2 and the label reads
        // 已添加2张照片. With 0, the label is emptied and hidden.
        int num = 0;
        if (!TextUtils.isEmpty(imageOnePath)) {
            num++;
        }
        if (!TextUtils.isEmpty(imageTwoPath)) {
            num++;
        }
        if (!TextUtils.isEmpty(imageThreePath)) {
            num++;
        }
        tvHadAddPicture.setText(num == 0 ? "" : "已添加" + num + "张照片");
        tvHadAddPicture.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }
}
