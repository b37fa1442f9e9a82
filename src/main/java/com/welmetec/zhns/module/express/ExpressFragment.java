/*
 * Shows a home-style screen with an image banner carousel and a notice list, both fetched from the
 * server, plus a badge counting locally stored messages with status "1". loadData sends two
 * independent requests; each success fills its view and stamps lastUpdateTime, which onResume
 * checks so data reloads at most once every five minutes unless an EventMap.AysnNotice event
 * forces a reload. The fragment registers with EventBus when its view is created and unregisters
 * in onDestroy. Taps on notices, banners and the three action views each start a different
 * activity.
 */
package com.welmetec.zhns.module.express;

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
import com.welmetec.zhns.module.express.map_express.MapExpressActivity;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.message.MessageActivity;
import com.welmetec.zhns.module.people_service.PeopleServiceActivity;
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

public class ExpressFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MonitoringFragment";

    private String userInfo;

    /**
     * Backs the notice adapter by reference, so loadData refills this same list instance instead
     * of replacing it.
     */
    public List<NoticeBean> notices = new ArrayList<>();

    private NestFullListViewAdapter<NoticeBean> noticeAdapter;
    private NestFullListView csFullListView;

    private BannerView banner;
    private Button ivMsg;
    /**
     * Zero means nothing has loaded yet; either successful response sets it, and onResume compares
     * against it to throttle reloads.
     */
    private long lastUpdateTime = 0;

    /**
     * Set by showLoading and cleared by dismiss, so dismiss expects a prior showLoading.
     */
    private KProgressHUD hudf;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_courier_fregment, container, false);
        initView(view);
        // onCreateView can run again for the same instance while unregistering only happens in
        // onDestroy, and EventBus throws on a second registration of the same subscriber, hence
        // the guard.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    private void initBanner(View rootView) {
        banner = (BannerView) rootView.findViewById(R.id.banner);
        // Each banner page is built by BannerViewFactory; starting here runs the carousel before
        // loadData has supplied any items.
        banner.setViewFactory(new BannerViewFactory());
        banner.start();
    }

    private void initNotice(View rootView) {
        csFullListView = (NestFullListView) rootView.findViewById(R.id.cstFullShowListView);

        // The adapter holds the notices list, so rows reflect whatever that list contains when the
        // adapter is set.
        noticeAdapter = new NestFullListViewAdapter<NoticeBean>(R.layout.item_main_notice, notices) {
            @Override
            public void onBind(int pos, final NoticeBean noticeBean, NestFullViewHolder holder) {
                AutoUtils.autoSize(holder.getConvertView());
                holder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // contentType "1" or "2" opens the notice detail with all fields passed as
                        // extras; "3" treats content as a URL for the web page; any other value
                        // makes the tap do nothing.
                        if ("1".equals(notices.get(pos).contentType) || "2".equals(notices.get(pos).contentType)) {
                            Intent intent = new Intent(getActivity(), NoticeActivity.class);
                            intent.putExtra("HomeFragment", "home");
                            intent.putExtra("title", noticeBean.title);
                            intent.putExtra("recordTime", noticeBean.recordTime);
                            intent.putExtra("content", noticeBean.content);
                            intent.putExtra("imagePath", noticeBean.imagePath);
                            intent.putExtra("sender", noticeBean.sender);
                            startActivity(intent);
                        } else if ("3".equals(notices.get(pos).contentType)) {
                            L.e(TAG, "onClick: " + notices.get(pos).content);
                            Intent intentWeb = new Intent(getActivity(), WebActivity.class);
                            intentWeb.putExtra("webUrl", noticeBean.content);
                            intentWeb.putExtra("title", noticeBean.title);
                            startActivity(intentWeb);
                        }
                    }
                });
                // Shows only the text before the first space, e.g. "A B" becomes "A"; a value with
                // no space is shown whole.
                holder.setText(R.id.tv_time, notices.get(pos).recordTime.split(" ")[0]);
                holder.setText(R.id.tv_desc, notices.get(pos).title);
            }
        };
        csFullListView.setAdapter(noticeAdapter);
    }

    private void initView(View rootView) {
        initBanner(rootView);
        initNotice(rootView);

        // Used as the unread-count badge in onResume.
        ivMsg = (Button) rootView.findViewById(R.id.iv_msg);
        rootView.findViewById(R.id.action_xxcx).setOnClickListener(this);
        rootView.findViewById(R.id.action_rycj).setOnClickListener(this);
        rootView.findViewById(R.id.al_msg).setOnClickListener(this);
    }

    /**
     * The banner and notice requests run independently, so either can finish first and a failure
     * of one leaves the other's view updated.
     */
    private void loadData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("flag", "1");
        paramMap.put("type", "1");
        paramMap.put("order", "sortno desc");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/banner/list", paramMap, new AjxObserver() {
            @Override
            protected void onSuccess(String data) {
                lastUpdateTime = System.currentTimeMillis();
                // The anonymous TypeToken subclass keeps the generic element type so Gson builds
                // BannerItem objects rather than maps.
                Type collectionType = new TypeToken<ArrayList<BannerItem>>() {
                }.getType();
                ArrayList<BannerItem> items = AppUtils.getGson().fromJson(data, collectionType);
                banner.setDataList(items);
                // Restarts the carousel so it pages through the newly set items.
                banner.start();
            }

            @Override
            protected void onFailure(String error) {
                // Failures are only logged; lastUpdateTime stays unchanged, so a later onResume
                // still retries if nothing has loaded.
                L.e(TAG, "onExecuteError: " + error);
            }

            @Override
            protected void onServerError(String error) {
                L.e(TAG, "onEmptyOrFail: " + error);
            }
        });

        HashMap<String, String> paramMap1 = new HashMap<>();
        paramMap1.put("order", "recordTime DESC");
        paramMap1.put("flag", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/notice/list", paramMap1, new AjxObserver() {
            @Override
            protected void onSuccess(String data) {
                Type collectionType = new TypeToken<ArrayList<NoticeBean>>() {
                }.getType();
                ArrayList<NoticeBean> items = AppUtils.getGson().fromJson(data, collectionType);
                // Clearing and refilling in place keeps the list the adapter already holds, and
                // setting the adapter again makes the view rebuild its rows from it.
                notices.clear();
                notices.addAll(items);
                csFullListView.setAdapter(noticeAdapter);

                lastUpdateTime = System.currentTimeMillis();
            }

            @Override
            protected void onFailure(String error) {
                L.e(TAG, "onExecuteError: " + error);
            }

            @Override
            protected void onServerError(String error) {
                L.e(TAG, "onEmptyOrFail: " + error);
            }
        });
    }

    /**
     * Reloads on each event regardless of the five-minute throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMap.AysnNotice event) {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView; until then the fragment keeps receiving
        // events even when its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 1000 * 60 * 5 is 300000 ms; with a load at time T, resuming at T + 200000 skips the
        // reload and resuming at T + 400000 triggers one.
        if (lastUpdateTime == 0 || System.currentTimeMillis() - lastUpdateTime > 1000 * 60 * 5) {
            loadData();
        }

        //显示状态为 1 的消息数量
        List<?> datas = ZhnsApp.getAppInstance()
                .getDaoSession().getJPushMessageDao()
                .queryBuilder()
                .where(JPushMessageDao.Properties.Status.eq("1"))
                .list();
        // A null result or an empty list hides the badge; three matching rows show the text "3".
        if (datas == null) {
            ivMsg.setVisibility(View.GONE);
        } else {
            if (datas.size() > 0) {
                ivMsg.setText(datas.size() + "");
                ivMsg.setVisibility(View.VISIBLE);
            } else {
                ivMsg.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each action view opens its own activity; any other id does nothing.
        switch (v.getId()) {
            case R.id.action_xxcx:
                startActivity(new Intent(getActivity(), PeopleServiceActivity.class));
                break;
            case R.id.action_rycj:
                startActivity(new Intent(getActivity(), MapExpressActivity.class));
                break;
            case R.id.al_msg:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one ImageView per BannerItem for the carousel.
     */
    public class BannerViewFactory implements BannerView.ViewFactory<BannerItem> {

        @Override
        public View create(final BannerItem bannerItem, int position, ViewGroup container) {

            ImageView imageView = new ImageView(container.getContext());
            // FIT_XY stretches the image to fill the page regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Banners without a link stay tappable but open nothing.
                    if (!TextUtils.isEmpty(bannerItem.bannerLink)) {
                        Intent intent = new Intent(AppUtils.getApp(), WebActivity.class);
                        intent.putExtra("webUrl", bannerItem.bannerLink);
                        intent.putExtra("title", bannerItem.title);
                        startActivity(intent);
                    }

                }
            });
            // Loading through the application context keeps the request independent of this
            // fragment's lifecycle; SOURCE caches the downloaded original on disk.
            Glide.with(container.getContext().getApplicationContext())
                    .load(bannerItem.bannerPath)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView)
            ;
            return imageView;
        }
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        // Not cancellable by the user, so it stays until dismiss is called; a second call replaces
        // hudf without dismissing the first.
        hudf = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * 隐藏loading
     */
    public void dismiss() {
        hudf.dismiss();
        // Clearing the reference lets a later showLoading create a fresh HUD.
        hudf = null;
    }
}
