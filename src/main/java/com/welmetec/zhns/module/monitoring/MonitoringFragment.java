package com.welmetec.zhns.module.monitoring;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.BannerItem;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.management.check_house.HouseCheckActivity;
import com.welmetec.zhns.module.message.MessageActivity;
import com.welmetec.zhns.module.monitoring.moni_people_collect.PeopleCollectActivity;
import com.welmetec.zhns.module.monitoring.monitoring.MonitoringActivity;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mcxtzhang.nestlistview.NestFullListView;
import com.mcxtzhang.nestlistview.NestFullListViewAdapter;
import com.mcxtzhang.nestlistview.NestFullViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import ezy.ui.view.BannerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen with a banner carousel, a notice list, four shortcut entries and a badge counting stored
 * push messages.
 */
public class MonitoringFragment extends Fragment implements View.OnClickListener {
   private static final String TAG = "MonitoringFragment";
    private ezy.ui.view.BannerView banner;
    private NestFullListView csFullListView;
    public List<NoticeBean> notices = new ArrayList<>();
    private NestFullListViewAdapter<NoticeBean> noticeAdapter;
    private KProgressHUD hudf;
    private String userInfo;
    /**
     * 0 means nothing has loaded yet. Any successful banner or notice response updates it.
     */
    private long lastUpdateTime = 0;
    private Button ivMsg;

    private void initBanner(View view) {
        banner = (BannerView) view.findViewById(R.id.banner);
        // The factory must be set before start(), since pages are built through it.
        banner.setViewFactory(new BannerViewFactory());
        banner.start();
    }

    private void initNotice(View view) {
        csFullListView = (NestFullListView) view.findViewById(R.id.cstFullShowListView);
        // The adapter holds the notices list itself. loadData refills that same list in place and
        // then calls setAdapter again.
        noticeAdapter = new NestFullListViewAdapter<NoticeBean>(R.layout.item_main_notice, notices) {
            @Override
            public void onBind(final int position, NoticeBean model, NestFullViewHolder holder) {
                AutoUtils.autoSize(holder.getConvertView());
                holder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // contentType "1" or "2" opens the notice text, and "3" treats content as
                        // a web address. Any other value makes the row do nothing.
                        if("1".equals(notices.get(position).contentType) || "2".equals(notices.get(position).contentType)){
                            Intent intent = new Intent(getActivity(), NoticeActivity.class);
                            intent.putExtra("HomeFragment","home");
                            intent.putExtra("title",model.title);
                            intent.putExtra("recordTime",model.recordTime);
                            intent.putExtra("content",model.content);
                            intent.putExtra("imagePath",model.imagePath);
                            intent.putExtra("sender",model.sender);
                            startActivity(intent);
                        }else if("3".equals(notices.get(position).contentType)){
                            L.e(TAG, "onClick: " + notices.get(position).content);
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("webUrl", model.content);
                            intent.putExtra("title", model.title);
                            startActivity(intent);
                        }
                    }
                });
                // Only the text before the first space is shown. For example, "yyyy-MM-dd
                // HH:mm:ss" shows as "yyyy-MM-dd".
                holder.setText(R.id.tv_time, notices.get(position).recordTime.split(" ")[0]);
                holder.setText(R.id.tv_desc, notices.get(position).title);
            }
        };
        csFullListView.setAdapter(noticeAdapter);
    }

    private void initView(View root) {

        initBanner(root);
        initNotice(root);
        ivMsg = (Button) root.findViewById(R.id.iv_msg);

        // Each entry is dispatched by view id in onClick.
        root.findViewById(R.id.action_xxcx).setOnClickListener(this);
        root.findViewById(R.id.action_xxhc).setOnClickListener(this);
        root.findViewById(R.id.action_rycj).setOnClickListener(this);
        root.findViewById(R.id.al_msg).setOnClickListener(this);
    }

    private void loadData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("flag","1");
        params.put("type","1");
        // Sorting is left to the server through this parameter.
        params.put("order","sortno desc");
        // Banner and notice requests run independently and may finish in either order. A success
        // from either one postpones the next reload in onResume.
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/banner/list", params, new AjxObserver() {

            @Override
            protected void onServerError(String msg) {
                L.e(TAG,"onEmptyOrFail: "+msg);
            }

            @Override
            protected void onFailure(String msg) {
                L.e(TAG,"onExecuteError: "+msg);
            }

            @Override
            protected void onSuccess(String data) {

                lastUpdateTime = System.currentTimeMillis();
                Type bannerType = new TypeToken<ArrayList<BannerItem>>() {
                }.getType();
                ArrayList<BannerItem> bannerItem = AppUtils.getGson().fromJson(data, bannerType);
                // This replaces all banner pages, then restarts the carousel with the new items.
                banner.setDataList(bannerItem);
                banner.start();
            }
        });

        HashMap<String, String> params1 = new HashMap<>();
        params1.put("order", "recordTime DESC");
        params1.put("flag", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/notice/list", params1, new AjxObserver(){

            @Override
            protected void onServerError(String msg) {
                L.e(TAG,"onEmptyOrFail: "+msg);
            }

            @Override
            protected void onFailure(String msg) {
                L.e(TAG,"onExecuteError: "+msg);
            }

            @Override
            protected void onSuccess(String data) {
                Type listType1 = new TypeToken<ArrayList<NoticeBean>>() {
                }.getType();
                List<NoticeBean> newList = AppUtils.getGson().fromJson(data, listType1);
                notices.clear();
                notices.addAll(newList);
                // Setting the adapter again makes the list rebuild its rows from the refilled
                // list.
                csFullListView.setAdapter(noticeAdapter);
                lastUpdateTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * Pairs with showLoading, which creates hudf.
     */
    public void dismiss() {
        hudf.dismiss();
        hudf = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.al_msg:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.action_xxcx:

                startActivity(new Intent(getActivity(), HouseCheckActivity.class));
                break;
            case R.id.action_rycj:
                startActivity(new Intent(getActivity(), PeopleCollectActivity.class));
                break;
            case R.id.action_xxhc:
                startActivity(new Intent(getActivity(), MonitoringActivity.class));
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.activity_monitoring, container, false);

        initView(mRootView);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return mRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, notice events no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMap.AysnNotice bean) {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload at most every five minutes
        if(lastUpdateTime == 0 || (System.currentTimeMillis() - lastUpdateTime > 5 * 60 * 1000)) {
            // This runs on the first resume, when lastUpdateTime is 0. After that it runs only
            // when more than 300000 ms (5 * 60 * 1000) have passed since the last success.
            loadData();
        }

        // Counts stored push messages whose Status is "1". The badge shows that count and is
        // hidden when the count is zero.
        List jPushMessageList= ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().queryBuilder().where(JPushMessageDao.Properties.Status.eq("1"))
                .list();
        if(jPushMessageList == null){
            ivMsg.setVisibility(View.GONE);
        }else{
            if(jPushMessageList.size() > 0) {
                // The count is converted to text because setText(int) would be read as a string
                // resource id.
                ivMsg.setText(jPushMessageList.size()+"");
                ivMsg.setVisibility(View.VISIBLE);
            }else {
                ivMsg.setVisibility(View.GONE);
            }
        }
    }

    public void showLoading() {
        // The user can cancel the HUD, and it dims the screen behind it by half.
        hudf = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Builds one clickable ImageView for each banner item.
     */
    public class BannerViewFactory implements ezy.ui.view.BannerView.ViewFactory<BannerItem> {

        @Override
        public View create(BannerItem item, int position, ViewGroup container) {
            ImageView iv = new ImageView(container.getContext());
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null link leaves the banner not clickable.
                    if (!TextUtils.isEmpty(item.bannerLink)) {
                            Intent intent = new Intent(AppUtils.getApp(), WebActivity.class);
                            intent.putExtra("webUrl", item.bannerLink);
                            intent.putExtra("title", item.title);
                            startActivity(intent);
                    }
                }
            });
            // Using the application context keeps the load from being tied to this activity's
            // lifecycle. SOURCE caches the originally downloaded data on disk.
            Glide.with(container.getContext()
                    .getApplicationContext())
                    .load(item.bannerPath)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(iv);
            return iv;
        }
    }
}
