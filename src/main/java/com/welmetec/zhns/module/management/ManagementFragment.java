/*
 * Drives a dashboard fragment with an announcement list, a pie chart of checked versus unchecked
 * counts, a badge for stored push messages, and four buttons that open other screens. onCreateView
 * inflates the layout, wires the list adapter and click handlers, styles the chart and registers
 * with EventBus. onResume starts the network requests: the notice list loads when it has never
 * loaded or is more than five minutes old, and the check statistics load on every resume. Each
 * response arrives in an AjxObserver callback that either refills the shared notices list and
 * resets the adapter, or hands counts to onCheckDataSuccess, which writes the percentage text and
 * rebuilds the chart. An AysnNotice event forces a notice reload.
 */
package com.welmetec.zhns.module.management;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.CheckManageBean;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.management.check_house.HouseCheckActivity;
import com.welmetec.zhns.module.management.declare_type.CheckHouseActivity;
import com.welmetec.zhns.module.message.MessageActivity;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.AjxPieFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mcxtzhang.nestlistview.NestFullListView;
import com.mcxtzhang.nestlistview.NestFullListViewAdapter;
import com.mcxtzhang.nestlistview.NestFullViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ManagementFragment";
    private Button mIvMsg;
    private PieChart mMPieChart;
    private View mView;
    private NestFullListView csFullListView;
    /**
     * This is the same list instance the adapter holds, so loadData clears and refills it in place
     * rather than replacing it.
     */
    public List<NoticeBean> notices = new ArrayList<>();
    private NestFullListViewAdapter<NoticeBean> noticeAdapter;
    private String mAuthority;
    private String mRole;
    private KProgressHUD hudf;
    private static ArrayList<PieEntry> mEntries;
    public static Object onCheckDataSuccess;
    /**
     * A value of 0 means no notice load has succeeded yet, and onResume treats that as stale.
     */
    private long lastUpdateTime = 0L;


    //公告栏
    private void initNotice(View view) {
        csFullListView = view.findViewById(R.id.cstFullShowListView);
        noticeAdapter = new NestFullListViewAdapter<NoticeBean>(R.layout.item_main_notice, notices) {
            @Override
            public void onBind(final int pos, final NoticeBean bean, NestFullViewHolder holder) {
                AutoUtils.autoSize(holder.getConvertView());
                holder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A contentType of "1" or "2" opens NoticeActivity with the notice's
                        // fields, and "3" treats content as a URL for WebActivity; any other value
                        // does nothing on tap.
                        if ("1".equals(notices.get(pos).contentType) ||
                                "2".equals(notices.get(pos).contentType)) {
                            Intent intent = new Intent(getActivity(), NoticeActivity.class);
                            intent.putExtra("HomeFragment", "home");
                            intent.putExtra("title", bean.title);
                            intent.putExtra("recordTime", bean.recordTime);
                            intent.putExtra("content", bean.content);
                            intent.putExtra("imagePath",bean.imagePath);
                            intent.putExtra("sender", bean.sender);
                            startActivity(intent);
                        } else if ("3".equals(notices.get(pos).contentType)) {
                            L.e(TAG, "onClick: " + notices.get(pos).content);
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("webUrl", bean.content);
                            intent.putExtra("title", bean.title);
                            startActivity(intent);
                        }
                    }
                });
                // Keeps the text before the first space, so a value holding a date, a space and a
                // time shows only the date.
                holder.setText(R.id.tv_time, notices.get(pos).recordTime.split(" ")[0]);
                holder.setText(R.id.tv_desc, notices.get(pos).title);
            }
        };
        csFullListView.setAdapter(noticeAdapter);
    }


    //饼形图
    private void initPieChart() {
        mMPieChart.setHoleRadius(70f);
        mMPieChart.setHoleColor(getResources().getColor(R.color.notice_time));
        mMPieChart.setTransparentCircleAlpha(90);
        mMPieChart.setTransparentCircleRadius(50f);
        //饼形图描述失效
        mMPieChart.getDescription().setEnabled(false);
        //不显示文字
        mMPieChart.setDrawSliceText(false);
        //不显示百分比
        mMPieChart.setUsePercentValues(false);
        //角度
        mMPieChart.setRotationAngle(-90f);
        //边角空白
        mMPieChart.setExtraOffsets(5f, 10f, 5f, 5f);

    }

    //初始化view
    private void initView(View view) {
        initNotice(view);
        view.findViewById(R.id.action_xxcx).setOnClickListener(this);
        view.findViewById(R.id.action_xxhc).setOnClickListener(this);
        view.findViewById(R.id.al_msg).setOnClickListener(this);
        view.findViewById(R.id.ll_people_type).setOnClickListener(this);
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // Asks the server for the notice list, newest recordTime first, with flag "1".
        params.put("order", "recordTime DESC");
        params.put("flag", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/notice/list", params,
                new AjxObserver() {
                    @Override
                    protected void onServerError(String error) {
                        L.e(TAG, "onEmptyOrFail: " + error);
                    }

                    @Override
                    protected void onFailure(String error) {
                        L.e(TAG, "onExecuteError: " + error);
                    }

                    @Override
                    protected void onSuccess(String rsp) {
                        Type type = new TypeToken<ArrayList<NoticeBean>>() {
                        }.getType();
                        // The response body is parsed as a JSON array of NoticeBean.
                        ArrayList<NoticeBean> data = AppUtils.getGson().fromJson(rsp, type);
                        notices.clear();
                        notices.addAll(data);
                        // Setting the adapter again makes the list rebuild its rows from the
                        // refilled notices.
                        csFullListView.setAdapter(noticeAdapter);
                        // Only a successful load updates the timestamp, so after a failure the
                        // next onResume tries again.
                        lastUpdateTime = System.currentTimeMillis();
                    }
                });
    }

    //饼形图代码
    private void setPieData(int[] mData) {
        mEntries = new ArrayList<>();
        // Only the first two values are used: index 0 is the checked count and index 1 the
        // unchecked count. mData must have at least two elements.
        for(int i=0;i<2;i++){
            // The int index is boxed and attached as the entry's data object.
            mEntries.add(new PieEntry(mData[i],i));
        }
        //设置数据
        PieDataSet dataSet = new PieDataSet(mEntries, "Election Results");
        //饼Item间隔
        dataSet.setSliceSpace(2f);

        int[] ints = {R.color.round_lv, R.color.round_zi};
        // The color resources are resolved through the app context in the same order as the
        // entries: round_lv for checked and round_zi for unchecked.
        dataSet.setColors(ints, AppUtils.getApp());
        PieData data = new PieData(dataSet);

        mMPieChart.setData(data);
        // Animates both axes over 1000 ms each time new data is set.
        mMPieChart.animateXY(1000, 1000);

        //去掉图例
        mMPieChart.getLegend().setEnabled(false);

        //文本
        data.setValueTextSize(16f);
        data.setValueTextColor(Color.WHITE);
        data.setValueFormatter(new AjxPieFormatter());

        //设置文字和饼Item的推挤效果
        dataSet.setValueLinePart1OffsetPercentage(80f);
        // Sets the lengths of the two segments of the line from each slice to its outside label.
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(Color.BLACK);
        //Outside将字推到外面
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }


    public void dismiss(){
        // Must follow showLoading, because it dismisses the HUD that call created and then drops
        // the reference.
        hudf.dismiss();
        hudf=null;
    }

    //获取核查数据
    public void loadCheckData() {
        Map<String, String> map = new HashMap<>();
        // Requests the statistics for the logged-in user, sent as integratedAuditorId.
        map.put("integratedAuditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("iacs/info/resident/audit/queryInspectRecord",
                map, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String error) {
                        L.e("CheckData,onEmptyOrFail");
                    }

                    @Override
                    protected void onFailure(String error) {
                        L.e("CheckData,onExecuteError");
                    }

                    @Override
                    protected void onSuccess(String rsp) {
                        L.e(TAG, "Test:  " + rsp);
                        Type type = new TypeToken<CheckManageBean>(){}.getType();
                        CheckManageBean bean = AppUtils.getGson().fromJson(rsp, type);
                        // Passes the total, checked and unchecked counts from the response
                        // straight to the display method.
                        onCheckDataSuccess(bean.getTotal(),
                                bean.getHaveCheck(),
                                bean.getNotCheck());
                    }
                });
    }


    //请求成功调用的方法
    public void onCheckDataSuccess(int total,float haveCheck,float notCheck){
        L.e(TAG,"Test:  "+total+haveCheck+notCheck);
        TextView center_number = mView.findViewById(R.id.round_number);
        TextView all_number = mView.findViewById(R.id.tv_all);
        // Truncates the percentage toward zero: for example, 3 checked out of 8 gives 37.5, which
        // displays as "37%".
        center_number.setText((int)((double) haveCheck/total*100)+"%");
        all_number.setText("总数: " + total);
        // Exactly 1 becomes 1.0001 here, and Math.round later still yields 1.
        if(notCheck==1){
            notCheck+=0.0001f;
        }
        // Math.round on a float returns an int, so counts of 5.0 and 3.0 give {5, 3}, in the order
        // setPieData expects.
        int[] date = {Math.round(haveCheck==1?haveCheck+0.0001f:haveCheck), Math.round(notCheck)};
        setPieData(date);
    }


    @Override
    public void onClick(View v) {

        UserUtils.getUser().getStatus();
        switch (v.getId()) {
            case R.id.action_xxcx:
                Intent intent = new Intent(getActivity(), HouseCheckActivity.class);
                // The "states" extra picks the list HouseCheckActivity shows: "current" here and
                // "history" for the other button.
                intent.putExtra("states", "current");
                startActivity(intent);
                break;
            case R.id.action_xxhc:
                Intent intent2 = new Intent(getActivity(), HouseCheckActivity.class);
                intent2.putExtra("states", "history");
                startActivity(intent2);
                break;
            case R.id.ll_people_type:
                startActivity(new Intent(getActivity(), CheckHouseActivity.class));
                break;
            case R.id.al_msg:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is kept because onCheckDataSuccess and onResume look up views in it later.
        mView = inflater.inflate(R.layout.fragment_management, container, false);

        initView(mView);
        // The chart must be assigned before initPieChart, which styles mMPieChart.
        mMPieChart = (PieChart) mView.findViewById(R.id.pie_chart);
        initPieChart();

        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        //初始化权限
        mRole = SPUtils.getString("role", "");
        // The check avoids registering twice when the view is recreated while the fragment, and
        // its registration, still exist.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery runs loadData on the UI thread no matter which thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMap.AysnNotice test) {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads notices when none have loaded or more than 5*60*1000 = 300000 ms (five minutes)
        // have passed since the last success.
        if(lastUpdateTime == 0
                || ((System.currentTimeMillis() - lastUpdateTime) > 5 * 60 * 1000)){
            loadData();
        }
        // The statistics are requested again on every resume, with no time check.
        loadCheckData();
        if(lastUpdateTime == 0
                || ((System.currentTimeMillis() - lastUpdateTime) > 5 * 60 * 1000)){
            loadData();
        }
        //极光消息小球显示
        List<?> list = ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().queryBuilder()
                .where(JPushMessageDao.Properties.Status.eq("1")).list();
        mIvMsg = mView.findViewById(R.id.iv_msg);
        // A null result or an empty list hides the badge, and a list of 3 rows shows "3".
        if (list == null) {
            mIvMsg.setVisibility(View.GONE);
        } else if (list.size() > 0) {
            mIvMsg.setText(list.size() + "");
            mIvMsg.setVisibility(View.VISIBLE);
        } else {
            mIvMsg.setVisibility(View.GONE);
        }

    }
    public void showLoading(){
        // Builds a cancellable spinner with a half-dimmed background and stores it in hudf so
        // dismiss can close it.
        hudf = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        hudf.show();
    }
}
