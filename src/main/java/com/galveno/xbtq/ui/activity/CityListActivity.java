/*
 * Manages the user's saved cities: it lists them from the server, adds one through a city picker,
 * deletes one, and toggles which cities get reminders. initData sets up the swipe menu, then loads
 * saved cities and hot cities in parallel; each successful reply rebuilds or refreshes the list.
 * Deleting updates the list before the request and reloads it on failure. A reminder toggle
 * changes the local flag first and flips it back if the request fails. Adding or deleting a city
 * posts a CommonEvent ("add_weather" or "delete_weather") on the default EventBus.
 */
package com.galveno.xbtq.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveno.xbtq.R;
import com.galveno.xbtq.adapter.EditorCityAdapter;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.CityBean;
import com.galveno.xbtq.bean.CityByEn;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.resquest.CityBody;
import com.galveno.xbtq.callback.OnClickAdapterView;
import com.galveno.xbtq.databinding.ActivityCityListBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市列表
 */

public class CityListActivity extends BaseActivity<ActivityCityListBinding> {

    /**
     * setAdapter rebuilds this whenever the list or the edit mode changes; its delete and reminder
     * callbacks index into cityList by position.
     */
    private EditorCityAdapter<CityBean> cityAdapter;
    /**
     * Each successful getCity replaces this list outright; deleteCity and the reminder code change
     * it in place by adapter position.
     */
    private List<CityBean> cityList;
    /**
     * 0 means normal mode and 1 means edit mode; the value reaches the adapter only when the
     * adapter is built.
     */
    private int isEditor = 0;
    /**
     * Filled from the hot-area request and handed to the picker. The picker gets this same list
     * object, so entries that load after the button is wired still appear.
     */
    private List<HotCity> hotCityList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initData() {
        hotCityList = new ArrayList<>();
        binding.rvCity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The swipe menu and its click listener are registered before any adapter exists, so they
        // apply to whatever adapter setAdapter installs later.
        binding.rvCity.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.rvCity.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.llAd.requestAd(7);
        // Both requests start together, and their replies can arrive in either order.
        getCity();
        getHotCity();
        initListener();
    }

    private void getHotCity() {
        OkGo.<BaseResponse<List<CityByEn>>>post("http://api.weather-demo.example/api/area/hotArea")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<CityByEn>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CityByEn>>> response) {
                        if (response.code() == 200) {
                            List<CityByEn> data = response.body().data;
                            if (data != null && data.size() > 0) {
                                // Each CityByEn holds its own area list, so the nested loops
                                // flatten all of them into one HotCity list, in reply order.
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < data.get(i).area.size(); j++) {
                                        CityByEn.AreaBean area = data.get(i).area.get(j);
                                        HotCity hotCity = new HotCity(area.name, area.province, area.area_id,
                                                area.lat, area.lng, area.district, area.city_type, area.nation);
                                        hotCityList.add(hotCity);
                                    }
                                }
                                // Rebinds the add button; the picker reads hotCityList only when
                                // the button is clicked.
                                initCity();
                            }
                        }
                    }
                });
    }

    private void initListener() {

        binding.ivBlack.setOnClickListener(view -> finish());
        binding.tvEditor.setOnClickListener(view -> editor());
        initCity();

    }

    private void editor() {

        // Toggles between 0 and 1 and relabels the button "完成" or "编辑". With no saved cities, the
        // adapter is left as it is.
        isEditor = isEditor == 0 ? 1 : 0;
        binding.tvEditor.setText(isEditor == 1 ? "完成" : "编辑");
        if (cityList != null && cityList.size() > 0) {
            setAdapter();
        }
    }

    private void initCity() {
        binding.tvAddCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPicker.from(CityListActivity.this)
                        //关闭动画效果
                        .enableAnimation(false)
                        .setAnimationStyle(R.style.CustomAnim)
                        .setLocatedCity(null)
                        //热搜城市列表
                        .setHotCities(hotCityList)
                        //监听选择点
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // The picked City is copied field by field into the add request,
                                // with reminders off.
                                CityBody cityBody = new CityBody();
                                cityBody.city_type = data.getCity_type();
                                cityBody.name = data.getName();
                                cityBody.area_id = data.getCode();
                                cityBody.district = data.getDistrict();
                                cityBody.province = data.getProvince();
                                cityBody.nation = data.getNation();
                                cityBody.is_remind = 0;
                                cityBody.lat = data.getLat();
                                cityBody.lng = data.getLng();
                                // Inside the listener, this refers to the OnPickListener, so this
                                // request is tagged with the listener rather than the activity.
                                OkGo.<BaseResponse<Object>>post("http://api.weather-demo.example/api/area/addCollect")
                                        .tag(this)
                                        .upJson(gson.toJson(cityBody))
                                        .execute(new JsonCallback<BaseResponse<Object>>() {
                                            @Override
                                            public void onSuccess(Response<BaseResponse<Object>> response) {
                                                if (response.code() == 200) {
                                                    // On success the list is reloaded, an "add_weather"
                                                    // event is posted, and the activity finishes at
                                                    // once.
                                                    getCity();
                                                    EventBus.getDefault().post(new CommonEvent("add_weather"));
                                                    finish();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onLocate() {
                            }
                        })
                        .show();
            }
        });
    }

    private void getCity() {
        OkGo.<BaseResponse<List<CityBean>>>post("http://api.weather-demo.example/api/area/getCollect")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<CityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CityBean>>> response) {
                        if (response.code() == 200) {
                            cityList = response.body().data;
                            // A null or empty reply leaves any earlier adapter in place.
                            if (cityList != null && cityList.size() > 0) {
                                setAdapter();
                            }
                        }
                    }
                });
    }

    private void setAdapter() {
        cityAdapter = new EditorCityAdapter<>(cityList, 1, this, R.layout.item_city_list, isEditor);
        cityAdapter.setOnClickAdapterView(new OnClickAdapterView() {
            @Override
            public void onDel(int position) {
                deleteCity(position);
            }

            @Override
            public void onRemind(int position) {
                // The flag is flipped locally first (0 becomes 1, 1 becomes 0) and the new value
                // is sent; setRemind flips it back on error.
                cityList.get(position).is_remind = cityList.get(position).is_remind == 0 ? 1 : 0;
                setRemind(position, cityList.get(position).is_remind);
            }
        });
        binding.rvCity.setAdapter(cityAdapter);
    }

    private void deleteCity(int position) {
        Map<String, Object> params = new HashMap<>();
        // area_id is read and the event posted before the entry is removed, because removal shifts
        // the positions after it.
        params.put("area_id", cityList.get(position).area_id);
        EventBus.getDefault().post(new CommonEvent("delete_weather", cityList.get(position).area_id));
        // The row disappears before the server confirms the delete; on error, getCity reloads the
        // list from the server.
        cityList.remove(position);
        cityAdapter.notifyDataSetChanged();
        OkGo.<BaseResponse<Object>>post("http://api.weather-demo.example/api/area/delCollect")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        if (response.code() == 200) {
                            ToastUtil.show("删除成功");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<Object>> response) {
                        super.onError(response);
                        getCity();
                    }
                });
    }

    private void setRemind(int position, int remind) {
        Map<String, Object> params = new HashMap<>();
        params.put("area_id", cityList.get(position).area_id);
        params.put("is_remind", remind);
        OkGo.<BaseResponse<Object>>post("http://api.weather-demo.example/api/area/setRemindArea")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        if (response.code() == 200) {
                            // Only this row is redrawn, and it shows the flag already set in
                            // cityList.
                            cityAdapter.notifyItemChanged(position);
                            ToastUtil.show("设置成功");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<Object>> response) {
                        super.onError(response);
                        // Reverts the local flag, e.g. a request that sent 1 leaves it at 0; the
                        // row is not redrawn here.
                        cityList.get(position).is_remind = cityList.get(position).is_remind == 0 ? 1 : 0;
                    }
                });
    }

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the right-hand menu has items. menuPosition follows the order they were added
            // in mSwipeMenuCreator: 0 is the reminder item and 1 is delete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {

                if (menuPosition == 0) {
                    // The swipe action always sets the flag to 1 instead of toggling it.
                    cityList.get(adapterPosition).is_remind = 1;
                    setRemind(adapterPosition, cityList.get(adapterPosition).is_remind);
                } else {
                    deleteCity(adapterPosition);
                }
            }
        }
    };

    /**
     * 设置菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every view type gets the same two right-side items. The order they are added fixes
            // their menu positions, so reordering these calls changes what onItemClick does for
            // each index.
            SwipeMenuItem addItem = new SwipeMenuItem(CityListActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.color_5360fc))
                    .setText("设为提醒城市")
                    .setTextColor(Color.WHITE)
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_100))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。

            // 各种文字和图标属性设置。
            SwipeMenuItem deleteItem = new SwipeMenuItem(CityListActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.color_eb483f))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_55))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

}
