/*
 * Lets the user pick a place near the device. Once location permission is granted, a one-shot
 * location fix triggers a nearby keyword search, and typed text triggers a keyword search within
 * the current city. Both searches share one PoiSearch, whose listener swaps a fresh adapter into
 * the list on each result. Tapping a row closes the screen and posts an AddxiaoquEvent on the
 * default EventBus with the chosen place's name, address, longitude and latitude. The location
 * callback writes lat, lon and city, and both search paths read them, so searches before the first
 * fix use 0,0 and the default city.
 */
package com.cylero.news.ui.activity.baodan;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.cylero.news.model.AddxiaoquEvent;
import com.cylero.news.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationXiaoquActivity extends MyActivity {

    /**
     * Created in initData; onDestroy and the permission callback both expect it to exist by then.
     */
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationListener();
    private RecyclerView rc_location;
    /**
     * Created at field initialisation; its result listener is attached in initData, before any
     * search can fire.
     */
    private PoiSearch mPoiSearch = PoiSearch.newInstance();
    private RecyclerAdpter adpter;
    /**
     * lat and lon start at 0.0 and stay there until the first location callback, so a nearby
     * search made earlier is centred on 0,0.
     */
    private double lat;//纬度
    private double lon;//经度
    private ImageView back;
    private TextView tv_search;
    private EditText et_search;
    /**
     * Default city for typed searches, overwritten by the city of each location fix.
     */
    private String city="上海市";
    private GridLayoutManager gridLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_xiaoqu;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.ff00aa90)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        rc_location = (RecyclerView) findViewById(R.id.rc_location);
        back = (ImageView) findViewById(R.id.go_back);
        tv_search = (TextView) findViewById(R.id.tv_search);
        et_search = (EditText) findViewById(R.id.et_search);
        back.setVisibility(View.VISIBLE);

        // 添加输入监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty or whitespace-only text skips the search, so clearing the field leaves the
                // last results on screen.
                if (s.toString().trim().length() != 0) {
                    //获取当前输入内容，重新获取数据
                    PoiCitySearchOption option = new PoiCitySearchOption();
                    option.city(city);
                    option.keyword(et_search.getText().toString().trim());
                    option.isReturnAddr(true);
                    // Requests only the first page of up to 20 matches; later pages are never
                    // asked for.
                    option.pageCapacity(20);
                    option.pageNum(0);
                    mPoiSearch.searchInCity(option);//利用keyword的模糊搜索
                }
            }
        });
        back.setOnClickListener(view -> finish());
        // Clearing the text first fires afterTextChanged with empty input, which the length check
        // ignores, so only the nearby search below runs.
        tv_search.setOnClickListener(view -> {
            et_search.setText("");
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .keyword("小区")//keyword是搜索条件内容
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(new LatLng(lat, lon))//设置地理坐标
                    .radius(1000)//半径
                    .pageCapacity(20)//一页显示的条数
                    .pageNum(0));//第一页
        });
    }

    @Override
    public void initData() {
        // The listener is registered here, but no fix is requested until permission is granted and
        // start is called.
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // Location starts only from this permission callback or from ApplySuccess, so a denial
        // leaves the list empty.
        initLocationPermission();
    }

    //配置定位SDK参数
    private void initLocation(){
    // Called just before each start, so the client always runs with these options.
    LocationClientOption option = new LocationClientOption();
        //高精度定位模式
    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回百度经纬度坐标
    option.setCoorType("bd09ll");
        //单次定位
    option.setScanSpan(0);
    option.setIsNeedAddress(true);
    option.setOpenGps(true);
    option.setLocationNotify(false);
    option.setIsNeedLocationDescribe(true);
    option.setIsNeedLocationPoiList(true);
    option.setIgnoreKillProcess(false);
    option.SetIgnoreCacheException(true);
    option.setEnableSimulateGps(true);
        //给LocationClient对象设置LocationClientOption
    mLocationClient.setLocOption(option);
    }

    public class MyLocationListener implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            bdLocation.toString();
            // Each fix overwrites the shared coordinates and city, so later taps on tv_search and
            // later typed searches use this position.
            lat = bdLocation.getLatitude();//纬度
            lon = bdLocation.getLongitude();//经度
            city = bdLocation.getCity();
            // Every fix starts a nearby search; with a scan span of 0 only one fix arrives per
            // start, so this runs once each time.
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .keyword("小区")//keyword是搜索条件内容
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(new LatLng(lat, lon))//设置地理坐标
                    .radius(1000)//半径
                    .pageCapacity(20)//一页显示的条数
                    .pageNum(0));//第一页
        }
    }

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A null result or a null POI list counts as no data; an empty non-null list still
            // replaces the adapter and shows an empty list.
            if (poiResult != null && poiResult.getAllPoi() != null){
                adpter = new RecyclerAdpter(poiResult.getAllPoi());
                rc_location .setAdapter(adpter);
                // A one-column grid lays the rows out as a plain vertical list; it is recreated
                // along with the adapter on every result.
                gridLayoutManager = new GridLayoutManager(LocationXiaoquActivity.this, 1);
                rc_location.setLayoutManager(gridLayoutManager);
            }else{
                Toast.makeText(LocationXiaoquActivity.this, "无数据返回", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            // Detail results are only checked for presence; a missing list shows the same no-data
            // toast as an empty list search.
            if (poiDetailSearchResult != null && poiDetailSearchResult.getPoiDetailInfoList() != null){
                //有详情结果时不做处理
            } else {
                Toast.makeText(LocationXiaoquActivity.this, "无数据返回", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Checks the system location switch rather than permissions. If the switch is off, it asks the
     * user to open settings. If it is on, it replaces mPoiSearch with a new instance, reattaches
     * the listener and starts location.
     */
    void ApplySuccess(){
        if(!isLocationEnabled()) {
            AskForPermission();
        }else {

            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
            initLocation();
            mLocationClient.start();
        }

    }

    //自己的提问框
    private void AskForPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("当前应用缺少定位权限,请去设置界面打开\n打开之后按两次返回键可回到该应用哦");
        builder.setNegativeButton("取消", (di, i) -> {

        });
        builder.setPositiveButton("设置", (di, i) -> {
            Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(in, 0);
        });
        builder.create().show();
    }


    // 判断是否开启了定位服务
    public boolean isLocationEnabled() {
        // From API 19 onward the answer comes from LOCATION_MODE, and a missing setting counts as
        // disabled.
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Older releases store the enabled providers as a comma-separated string; an empty or
            // null value means none are enabled.
            String locationProviders = Settings.Secure
                    .getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
        // Any mode other than off, such as battery saving or high accuracy, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 定位和权限请求
     */
    private void initLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Coarse and fine location are requested together, and the callback gets one boolean for
        // the whole set.
        CommonUtils.requestCommonPermission(this,
                "需要访问定位权限进行定位",
                result -> {
                    if (!result){
                        ToastUtils.show("请允许app访问定位权限!");
                    }else {
                        initLocation();
                        mLocationClient.start();
                    }
                },
                perms
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the client is stopped, and the search is destroyed last.
        mLocationClient.unRegisterLocationListener(myListener);
        // 停止定位监听
        mLocationClient.stop();
        mPoiSearch.destroy();
    }

    /**
     * Wraps the POI list it is given without copying it; each new search result builds a new
     * adapter rather than updating this one.
     */
    public class RecyclerAdpter extends RecyclerView.Adapter<LocationXiaoquActivity.ViewHolder> {

        private List<PoiInfo> mlist;

        public RecyclerAdpter(List<PoiInfo> mlist) {
            this.mlist = mlist;
        }

        @NonNull
        @Override
        public LocationXiaoquActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row root's layout params from XML are not
            // applied.
            LocationXiaoquActivity.ViewHolder vh = new LocationXiaoquActivity.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_location, null));
            return vh;
        }


        @Override
        public void onBindViewHolder(@NonNull LocationXiaoquActivity.ViewHolder holder, final int position) {
            // The holder stores the item first because both refreshView and the click handler read
            // it from mModel.
            holder.setItem(mlist.get(position));
            holder.refreshView();
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Non-static inner class so its click handler can call the activity's finish.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private PoiInfo mModel;
        private TextView tv_name, tv_address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            // The click reads mModel at click time, so it reports whichever item the holder was
            // last bound to.
            itemView.setOnClickListener(view -> {
                finish();
                // Longitude is passed before latitude, so any code receiving the event must read
                // them in that order.
                EventBus.getDefault().post(new AddxiaoquEvent
                        (
                          mModel.name, mModel.address, mModel.location.longitude, mModel.location.latitude
                        )
                );
            });
        }



        void setItem(PoiInfo item){
            mModel = item;
        }


        void refreshView() {
            tv_name.setText(mModel.name);
            tv_address.setText(mModel.address);
        }
    }
}
