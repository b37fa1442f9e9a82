/*
 * Shows the signed-in person's identity-document details and, after a fresh authentication,
 * fetches and caches updated details. initView reads the cached People JSON from preferences.
 * Unless the launching intent's "from" extra is "auth", it renders that cache straight into the
 * card views. Otherwise it shows a guide view and starts updateAuthInfo, which chains token
 * lookup, user lookup and people lookup. That call then caches the results, fills the card and
 * posts a house-host change event. If the fetch fails, a non-cancellable dialog offers to retry.
 * Buttons either close the screen or move on to MyHouseActivity.
 */
package com.welmetec.zhns.module.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.base.BaseActivity;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.residence_registration.my_registration.MyHouseActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class AuthResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.action_finish)
    ImageView actionFinish;
    @BindView(R.id.tv_name_type)
    TextView mTvNameType;
    @BindView(R.id.sex_type)
    TextView mSexType;
    @BindView(R.id.birthday_type)
    TextView mBirthdayType;
    @BindView(R.id.card_type)
    TextView mCardType;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.card_time)
    TextView mCardTime;
    @BindView(R.id.nativeAddress_type)
    TextView mNativeAddressType;
    @BindView(R.id.authority_type)
    TextView mAuthorityType;
    @BindView(R.id.iv_photo_type)
    ImageView mIvPhotoType;
    @BindView(R.id.authType)
    ScrollView mAuthType;
    @BindView(R.id.identityAddress)
    TextView mIdentityAddress;
    /**
     * The person currently shown, taken from preferences or replaced by the fetched result.
     */
    private People mPeople;
    /**
     * Progress overlay created by showLoading; it is null whenever none is showing.
     */
    private KProgressHUD hud;

    /**
     * Offers to retry or cancel; cancelling only closes the dialog and leaves the screen as it is.
     */
    private void onUpdateInfoError() {
        dismiss();
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .cancelable(false)
                .title("提示!")
                .content("获取取认证信息失败,如果放弃获取信息则要重新登录才能使用开门等功能")
                .positiveText("立即重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        updateAuthInfo();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void setCardType(People bean) {
        mTvNameType.setText(bean.getName());
        // Only the value 1 is shown as male; every other value, including 0, is shown as female.
        mSexType.setText(bean.getSex() == 1 ? "男" : "女");
        mBirthdayType.setText(bean.getBirthday());

        // The id type is turned into text before comparing. For example, 111 becomes "111". Codes
        // other than these four leave mCardType with its layout text.
        String type = bean.getIdtype() + "";
        if ("111".equals(type)) {
            mCardType.setText("居民身份证");
            // Only the resident ID card type relabels the address row.
            mIdentityAddress.setText("证件地址");
        } else if ("513".equals(type)) {
            mCardType.setText("往来港澳通行证");
        } else if ("511".equals(type)) {
            mCardType.setText("台湾居民来往大陆通行证");
        } else if ("414".equals(type)) {
            mCardType.setText("普通护照");
        }

        mCardNumber.setText(bean.getIdcard());
        mCardTime.setText(bean.getValidPeriod() + " ─ " + bean.getValidTill());
        mNativeAddressType.setText(bean.getNativeAddress());
        mAuthorityType.setText(bean.getAuthority());

        // The photo path from the bean is appended to the server base, so it is expected to be
        // relative.
        String photoUrl = Constants.server("http://api.backend.example:8020/") + bean.getPeoplePhoto();
        L.e(className, "setCardType: " + photoUrl);
        Glide.with(this).load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mIvPhotoType);
    }

    /**
     * Launch source read from the intent extra; it decides between showing the cache and fetching.
     */
    private String from;
    /**
     * Kept so onDestroy can cancel a fetch that is still running.
     */
    private Disposable mAuthInfoDisposable;

    private void updateAuthInfo() {

        L.e("获取人员信息");
        // Work after the token step runs on the io scheduler, so both network calls and the
        // parsing stay off the main thread.
        mAuthInfoDisposable = AjxApi.getToken().observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@io.reactivex.annotations.NonNull String token) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", token);
                        // The token is passed as an argument and also as the "token" field of the
                        // request map.
                        return AjxApi.postJson("/system/user/token", token, map);
                    }
                }).flatMap(new Function<ResponseBody, ObservableSource<WrapperRspEntity<People>>>() {
            @Override
            public ObservableSource<WrapperRspEntity<People>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws IOException {
                // string() consumes the body once; an IOException here goes to the error consumer
                // and opens the retry dialog.
                String json = responseBody.string();
                Type type = new TypeToken<WrapperRspEntity<User>>() {
                }.getType();
                WrapperRspEntity<User> userWrapperRspEntity =
                        AppUtils.getGson().fromJson(json, type);
                // A result of "-1" posts OtherDeviceLogin and ends the stream empty, so neither
                // consumer runs and no dialog appears.
                if ("-1".equals(userWrapperRspEntity.getResult())) {
                    EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                    return Observable.empty();
                }

                User user = userWrapperRspEntity.getData();
                //更新用户信息
                SPUtils.putString("user_info", AppUtils.getGson().toJson(user));
                // The people request uses the access token stored in preferences, not the token
                // fetched at the start of this chain.
                return AjxApi.getPeopleInfo(user.getPeopleId(),
                        TokenUtils.getTokenBeanFromSp().getAccess_token());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrapperRspEntity<People>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull WrapperRspEntity<People> peopleWrapperRspEntity) {
                        People people = peopleWrapperRspEntity.getData();
                        String gson = AppUtils.getGson().toJson(people);
                        L.e("更新 People " + gson);

                        SPUtils.putString("people_info", gson);

                        // Assigns mPeople and renders it in one step, so the field and the screen
                        // show the same person.
                        setCardType(mPeople = people);

                        //保存标志位,认证完成,更新人员信息
                        SPUtils.putBoolean("has_update_house_host", false);
                        EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        // Any failure in the chain, including network, parsing or a null user,
                        // leads to the same retry dialog.
                        onUpdateInfoError();
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding uses required lookups, so every @BindView id must exist in the window content or
        // this throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        String peopleInfo = SPUtils.getString("people_info", "");
        // With no cached person, only a toast is shown and no click listeners are set, so the
        // buttons do nothing.
        if (TextUtils.isEmpty(peopleInfo)) {
            Toast.makeText(getApplicationContext(), "内容为空", Toast.LENGTH_SHORT).show();
        } else {

            mPeople = ZhnsApp.getAppInstance().getGson().fromJson(peopleInfo, People.class);

            from = getIntent().getStringExtra("from");
            // A missing extra or any value other than "auth" shows the cached card at once.
            if (TextUtils.isEmpty(from) || !"auth".equals(from)) {

                findViewById(R.id.guide_view).setVisibility(View.GONE);
                findViewById(R.id.authType).setVisibility(View.VISIBLE);
                setCardType(mPeople);
            } else {
                //认证后跳转过来的  需要去拿认证后的人员信息
                updateAuthInfo();
                findViewById(R.id.guide_view).setVisibility(View.VISIBLE);
                findViewById(R.id.authType).setVisibility(View.GONE);
            }

            actionFinish.setOnClickListener(this);
            findViewById(R.id.action_finish1).setOnClickListener(this);
            findViewById(R.id.action_cancle).setOnClickListener(this);
            findViewById(R.id.action_cancle).setOnClickListener(this);
            findViewById(R.id.action_jzdj).setOnClickListener(this);
        }
    }

    /**
     * Does nothing when no overlay exists; clearing hud lets later calls skip it as well.
     */
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_result;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All three close buttons simply end this screen.
            case R.id.action_cancle:
            case R.id.action_finish1:
            case R.id.action_finish:
                finish();
                break;
            case R.id.action_jzdj:

                Intent intent = new Intent(this, MyHouseActivity.class);
                // The "guide" extra tells MyHouseActivity where it was opened from; finishing
                // removes this screen from the back stack.
                intent.putExtra("from", "guide");
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a pending fetch, so its consumers will not touch this activity's views
        // after it is destroyed.
        if (mAuthInfoDisposable != null) {
            mAuthInfoDisposable.dispose();
        }
        super.onDestroy();
        People.reSet();
    }

    public void showLoading() {
        // A spinner that cannot be cancelled, with the background dimmed to half; the new overlay
        // replaces any reference already held in hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
}
