package com.welmetec.zhns.module.management;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.BannerItem;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.auth.AuthPreActivity;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.housemanage.HouseManageActivity;
import com.welmetec.zhns.module.management.check_house.HouseCheckActivity;
import com.welmetec.zhns.module.message.MessageActivity;
import com.welmetec.zhns.module.people_service.service_guide.ServiceGuideActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.MyAuditAct;
import com.welmetec.zhns.module.residence_registration.my_registration.MyHouseActivity;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;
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
 * Home screen for the police role: a banner, a notice list, a message badge and the service
 * entries, which this fragment fills from the "fd" group of a shared layout.
 */
public class PoliceFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "HomeFragment";

    private BannerView banner;
    private Button ivMsg;
    public List<NoticeBean> notices = new ArrayList<>();//初始化头条集合
    private NestFullListViewAdapter<NoticeBean> noticeAdapter;
    private KProgressHUD hudf;
    private NestFullListView csFullListView;
    private long lastUpdateTime = 0;

    public class BannerViewFactory implements BannerView.ViewFactory<BannerItem> {

        @Override
        public View create(@NonNull final BannerItem item, int position, @NonNull ViewGroup container) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.bannerLink)) {

                        Intent intent = new Intent(AppUtils.getApp(), WebActivity.class);
                        intent.putExtra("webUrl", item.bannerLink);
                        intent.putExtra("title", item.title);
                        startActivity(intent);


                    }

                }
            });
            // The application context keeps the image load from depending on the hosting activity.
            Glide.with(container.getContext().getApplicationContext()).load(item.bannerPath)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE) // not cache Transformation
                    .into(view);
            return view;
        }
    }


    private void initBanner(View view) {
        banner = (BannerView) view.findViewById(R.id.banner);
        banner.setViewFactory(new BannerViewFactory()); // 实现BannerViewFactory接口，方便定制化


        // Starts with no data. loadData sets the list and starts the banner again once the request
        // succeeds.
        banner.start();

    }


    private void initNotice(View view) {

        csFullListView = (NestFullListView) view.findViewById(R.id.cstFullShowListView);
        // The adapter holds the same notices list object. loadData refills that list in place
        // rather than replacing it, so the adapter sees the new rows.
        noticeAdapter = new NestFullListViewAdapter<NoticeBean>(R.layout.item_main_notice, notices) {

            @Override
            public void onBind(final int position, final NoticeBean noticeBean, NestFullViewHolder holder) {


                AutoUtils.autoSize(holder.getConvertView());
                holder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // contentType "1" or "2" opens the notice in NoticeActivity. "3" treats
                        // content as a URL for WebActivity. Any other value makes the tap do
                        // nothing.
                        if ("1".equals(notices.get(position).contentType) || "2".equals(notices.get(position).contentType)) {
                            Intent intent = new Intent(getActivity(), NoticeActivity.class);

                            intent.putExtra("HomeFragment", "home");
                            intent.putExtra("title", noticeBean.title);
                            intent.putExtra("recordTime", noticeBean.recordTime);
                            intent.putExtra("content", noticeBean.content);
                            intent.putExtra("imagePath", noticeBean.imagePath);
                            intent.putExtra("sender", noticeBean.sender);
                            startActivity(intent);

                        } else if ("3".equals(notices.get(position).contentType)) {
                            L.e(TAG, "onClick: " + notices.get(position).content);

                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("webUrl", noticeBean.content);
                            intent.putExtra("title", noticeBean.title);
                            startActivity(intent);
                        }
                    }
                });


                // Keeps only the text before the first space, which is the date part of a "date
                // time" recordTime.
                holder.setText(R.id.tv_time, notices.get(position).recordTime.split(" ")[0]);
                holder.setText(R.id.tv_desc, notices.get(position).title);
            }
        };

        csFullListView.setAdapter(noticeAdapter);
    }


    private void initView(View view) {
        initBanner(view);
        initNotice(view);

        ivMsg = (Button) view.findViewById(R.id.iv_msg);


        //住户登记
        view.findViewById(R.id.action_jzdj).setOnClickListener(this);
        //办事指南
        view.findViewById(R.id.action_bszn).setOnClickListener(this);


        //fd 办事指南
        view.findViewById(R.id.action_fd_bszn).setOnClickListener(this);
        //fd 住户登记
        view.findViewById(R.id.action_fd_jzdj).setOnClickListener(this);
        //fd 住户审核
        view.findViewById(R.id.action_fd_jzsh).setOnClickListener(this);
        //fd 楼栋管理
        view.findViewById(R.id.action_fd_ldgl).setOnClickListener(this);
        //住户信息查询
        view.findViewById(R.id.action_xxcx).setOnClickListener(this);
        //住户信息核查
        view.findViewById(R.id.action_xxhc).setOnClickListener(this);

        //消息
        view.findViewById(R.id.al_msg).setOnClickListener(this);


    }


    /**
     * Sends two independent requests. Banners are ordered by sortno and notices by recordTime,
     * both descending. Success of either one stamps lastUpdateTime, so onResume skips reloading
     * for the next five minutes.
     */
    private void loadData() {


        HashMap<String, String> paramsBanner = new HashMap<>();
        paramsBanner.put("flag", "1");
        paramsBanner.put("type", "1");
        paramsBanner.put("order", "sortno desc");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/banner/list", paramsBanner, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {

                L.e(TAG, "onEmptyOrFail: " + msg);

            }

            @Override
            protected void onFailure(String resultCode) {
                L.e(TAG, "onExecuteError: " + resultCode);

            }

            @Override
            protected void onSuccess(String json) {
                // Stamped before parsing, so a reply that fails to parse still counts as a fresh
                // load.
                lastUpdateTime = System.currentTimeMillis();

                Type type = new TypeToken<ArrayList<BannerItem>>() {

                }.getType();

                ArrayList<BannerItem> bannerItems = AppUtils.getGson().fromJson(json, type);

                banner.setDataList(bannerItems);

                banner.start();

            }
        });


        HashMap<String, String> paramsNotice = new HashMap<>();
        paramsNotice.put("order", "recordTime DESC");
        paramsNotice.put("flag", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/notice/list", paramsNotice, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {

                L.e(TAG, "onEmptyOrFail: " + msg);

            }

            @Override
            protected void onFailure(String resultCode) {
                L.e(TAG, "onExecuteError: " + resultCode);

            }

            @Override
            protected void onSuccess(String json) {


                Type type = new TypeToken<ArrayList<NoticeBean>>() {

                }.getType();

                ArrayList<NoticeBean> noticeBeans = AppUtils.getGson().fromJson(json, type);

                // The list is cleared and refilled in place, then the adapter is set again so the
                // nested list redraws.
                notices.clear();
                notices.addAll(noticeBeans);
                csFullListView.setAdapter(noticeAdapter);
                lastUpdateTime = System.currentTimeMillis();


            }
        });


    }


    private void showAuthDialog() {
        new MaterialDialog.Builder(getActivity())
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("您未实名认证,是否现在去实名认证?")
                .positiveText("立即认证")
                .negativeText("以后再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        startActivity(new Intent(getActivity(), AuthPreActivity.class));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Clears hudf after dismissing, so showLoading must run again before the next call.
     */
    public void dismiss() {

        hudf.dismiss();
        hudf = null;

    }

    @Override
    public void onClick(View v) {
        // The status is read on every click, including entries that do not check it. Only status 2
        // may open registration, audit or building management; any other value shows the
        // verification dialog instead.
        int status = UserUtils.getUser().getStatus();

        switch (v.getId()) {


            case R.id.al_msg:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            // Both lookup entries open HouseCheckActivity and differ only in the "states" extra:
            // "current" for this entry and "history" for the next.
            case R.id.action_xxcx:
                Intent intent1 = new Intent(getActivity(), HouseCheckActivity.class);
                intent1.putExtra("states", "current");
                intent1.putExtra("person", "police");
                startActivity(intent1);
                break;
            case R.id.action_xxhc:
                Intent intent2 = new Intent(getActivity(), HouseCheckActivity.class);
                intent2.putExtra("states", "history");
                intent2.putExtra("person", "police");
                startActivity(intent2);
                break;

            case R.id.action_fd_bszn:
            case R.id.action_bszn:
                startActivity(new Intent(getActivity(), ServiceGuideActivity.class));
                break;

            case R.id.action_jzdj://住户登记
            case R.id.action_fd_jzdj://fd 住户登记
                if (status != 2) {
                    showAuthDialog();
                } else {
                    startActivity(new Intent(getActivity(), MyHouseActivity.class));
                }
                break;
            case R.id.action_fd_jzsh:
                if (status != 2) {
                    showAuthDialog();
                } else {
                    startActivity(new Intent(getActivity(), MyAuditAct.class));
                }
                break;
            case R.id.action_fd_ldgl://fd 楼栋管理
                if (status != 2) {
                    showAuthDialog();
                } else {
                    // The role is written to preferences before HouseManageActivity starts, so it
                    // is already stored when that screen opens.
                    SPUtils.putString("person", "police");
                    startActivity(new Intent(getActivity(), HouseManageActivity.class));
                }

                break;
            default:
                break;

        }


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.police_management, container, false);
        // The layout holds both the "zh" and "fd" entry groups, and only the fd group is shown
        // here.
        view.findViewById(R.id.zh).setVisibility(View.GONE);
        view.findViewById(R.id.fd).setVisibility(View.VISIBLE);
        initView(view);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy rather than on view teardown, so events can still arrive while
        // the fragment exists without a view.
        EventBus.getDefault().unregister(this);
    }

    //更新头条
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMap.AysnNotice aysnNotice) {
        // An explicit notice update reloads at once and ignores the five-minute window used in
        // onResume.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when nothing has loaded yet (0) or the last success is older than 5 * 60 * 1000
        // = 300000 ms. Failed requests never stamp the time, so they are retried on the next
        // resume.
        if (lastUpdateTime == 0 || (System.currentTimeMillis() - lastUpdateTime > 5 * 60 * 1000)) {
            loadData();
        }

        // Counts stored push messages whose Status is "1". A null or empty result hides the badge;
        // otherwise the badge shows the count, for example "3".
        List list = ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().queryBuilder().where(JPushMessageDao.Properties.Status.eq("1")).list();
        if (list == null) {
            ivMsg.setVisibility(View.GONE);
        } else if (list.size() > 0) {
            ivMsg.setText(list.size() + "");
            ivMsg.setVisibility(View.VISIBLE);
        } else {
            ivMsg.setVisibility(View.GONE);
        }


    }


    public void showLoading() {

        // The HUD can be cancelled by the user, and the 0.5 dim amount darkens the screen behind
        // it to half.
        hudf = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }


}
