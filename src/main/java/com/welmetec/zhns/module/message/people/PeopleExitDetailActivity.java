/*
 * Shows one resident's identity details with the people who share the room, and lets the inspector
 * pass or refuse that resident's audit. onCreate reads intent extras and stored preferences to
 * decide which requests to start. getPeopleInfo fills the header through showInfo and stores the
 * person in mPeo, while getPeopleList or getPeopleExit refill cohabitList, which AuditAdapter
 * shows. The pass and refuse buttons open dialogs that call checkTrue, which needs mPeo, picks the
 * room id by mFrom and closes the screen on success. Tapping a cohabitant's number places a call
 * only when CALL_PHONE is granted.
 */
package com.welmetec.zhns.module.message.people;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.management.checkblack.CheckBlackActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most state here is filled in by asynchronous request callbacks, so fields can still be null
 * until their request returns; mPeo in particular stays null until the person request succeeds.
 */
public class PeopleExitDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.imageView)
    ImageView mPhoto;

    /**
     * Shows the type extra at start, then the key returned from CheckBlackActivity.
     */
    @BindView(R.id.black_type)
    TextView mBlackType;
    /**
     * Audit status label, set by getPeopleList from the status in mCheckDetailBean.
     */
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    private KProgressHUD hudf;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * 当前的類型
     */
    private String mAuditType;

    /**
     * Room and registrant ids from the auditRoomId and auditPeopleId extras, used by the exit
     * flow; getPeopleExit sends mAuditPeopleId as registrantId.
     */
    private String mAuditRoomId;
    private String mAuditPeopleId;

    /**
     * Set each time showRefuseDialog builds its dialog, and read when that dialog's confirm button
     * is tapped.
     */
    private EditText refuseText;
    /**
     * Copied from the loaded person in showInfo and passed to CheckBlackActivity; both are null
     * until the person request succeeds.
     */
    private String mName;
    private String mIdCard;
    /**
     * Set only when mFrom is CheckRoomActivity; in that case it supplies address, mobile, room
     * number, room id, registrant id and audit status.
     */
    private CheckDetailBean mCheckDetailBean;
    /**
     * Last decoded room record from getPeopleExit or getPeopleList; handClick searches its full
     * cohabit list, not the filtered cohabitList.
     */
    private AuditDetailBean mData;

    /**
     * Caller tag from the from extra; the code tests for CheckRoomActivity and current, and
     * handClick sends history.
     */
    private String mFrom;
    /**
     * Person set by showInfo; checkTrue refuses to send while it is null.
     */
    private People mPeo;
    /**
     * Read at creation from the stored token and from the role preference.
     */
    private String mAuthority;
    private String mRole;
    private String mPerson;

    /**
     * 同住人列表集合
     */
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    /**
     * Address and room number from extras; showInfo uses them only when the caller is not the room
     * check list and no audit record is present.
     */
    private String mRoomNumber;
    private String mHouseAddress;

    /**
     * Marks stored push messages for this audit with status 3. Every message with code 001 is
     * parsed from its JSON content as a ResidentAudit and compared by id, so every stored copy for
     * the same audit is updated, not just the first.
     */
    private void changeMessageStatus(ResidentAudit audit) {
        JPushMessageDao dao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();

        List<JPushMessage> list = dao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if (list != null && list.size() > 0) {
            for (JPushMessage message : list) {
                ResidentAudit residentAudit = gson.fromJson(message.getContent(), ResidentAudit.class);
                if(residentAudit.getId().equals(audit.getId())){
                    message.setStatus(3);
                    dao.update(message);
                }
            }
        }
    }

    /**
     * On API 23 and later, this asks for CALL_PHONE at start-up. A denial or an error shows a
     * toast. Permission is checked again when a number is tapped.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(PeopleExitDetailActivity.this);
            rxPermissions.request(Manifest.permission.CALL_PHONE).
                    subscribe(new Consumer<Boolean>() {
                                  @Override
                                  public void accept(@NonNull Boolean aBoolean) {
                                      if (!aBoolean) {
                                          Toast.makeText(PeopleExitDetailActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                                      }
                                  }
                              }, new Consumer<Throwable>() {
                                  @Override
                                  public void accept(@NonNull Throwable throwable) {
                                      Toast.makeText(PeopleExitDetailActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                                  }
                              }
                    );
        }
    }

    /**
     * Loads the registrant's rent record for a room and copies every cohabitant into cohabitList
     * without filtering anyone out, unlike getPeopleList.
     */
    private void getPeopleExit(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("registrantId", mAuditPeopleId);
        params.put("roomId", roomId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRentRecord",
                params, new AjxObserver(AppUtils.getApp()) {

                    @Override
                    protected void onServerError(String msg) {

                        dismiss();
                    }

                    @Override
                    protected void onFailure(String msg) {

                        dismiss();
                    }

                    @Override
                    protected void onSuccess(String respose) {
                        dismiss();
                        AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(respose, AuditDetailBean.class);
                        mData = auditDetailBean;
                        List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();
                        // The list is cleared and refilled in place because the adapter holds this
                        // same list object.
                        cohabitList.clear();
                        for (AuditDetailBean.CohabitBean cohabitBean : cohabit) {
                            cohabitList.add(cohabitBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches one person by id and hands the result to showInfo together with the audit field,
     * which is set only when mFrom is current.
     */
    private void getPeopleInfo(String peopleId) {
        showLoading();
        AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                dismiss();
                L.e("加载人员信息出错了：" + msg);
            }

            @Override
            protected void onFailure(String msg) {
                dismiss();
                L.e("加载人员信息出错了：" + msg);
            }

            @Override
            protected void onSuccess(String respose) {
                dismiss();
                People people = AppUtils.getGson().fromJson(respose, People.class);
                showInfo(audit, people);
            }
        });
    }

    /**
     * Loads the room record with flag 1, updates the status label, and rebuilds cohabitList
     * without the registrant. Example: with mFrom CheckRoomActivity and peopleId p1, cohabitants
     * p1, p2 and one with a null id give p2 and the null-id entry.
     */
    private void getPeopleList(String roomId, String registrantId) {
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("roomId", roomId);
        params.put("registrantId", registrantId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String msg) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String respose) {
                dismiss();
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(respose, AuditDetailBean.class);
                mData = auditDetailBean;
                List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();
                List<AuditDetailBean.ResidenceBean> pics = auditDetailBean.getResidence();
                // Only the statuses "1", "2" and "3" that the room check list handed in change the
                // label; anything else leaves the current text. For "3", the remark is read from
                // the first residence entry, so that list must not be empty.
                String status = mCheckDetailBean == null ? null : mCheckDetailBean.getIntegratedAuditStatus();
                if ("1".equals(status)) {
                    mCheckDetail.setText("未审核");

                } else if ("2".equals(status)) {
                    mCheckDetail.setText("审核通过");
                } else if ("3".equals(status)) {
                    mCheckDetail.setText("审核不通过");
                    if (pics.get(0).getIntegratedRemark() != null) {
                        mCheckDetail.setText("审核不通过原因:   " + pics.get(0).getIntegratedRemark());
                    }

                }
                cohabitList.clear();
                // The room check list excludes the peopleId from mCheckDetailBean, and every other
                // caller excludes registrantId; entries with a null id are always kept because
                // they cannot match.
                for (AuditDetailBean.CohabitBean cohabitBean : cohabit) {
                    if ("CheckRoomActivity".equals(mFrom)) {
                        if (cohabitBean.getId() == null || !cohabitBean.getId().equals(mCheckDetailBean.getPeopleId())) {
                            cohabitList.add(cohabitBean);
                        }
                    } else if (cohabitBean.getId() == null || !cohabitBean.getId().equals(registrantId)) {
                        cohabitList.add(cohabitBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens another copy of this screen for a cohabitant, passing the whole mData, an index and
     * from history. The index is searched in mData's full cohabit list, and if no id matches,
     * position stays 0, so the first entry's index is sent.
     */
    private void handClick(AuditDetailBean.CohabitBean cohabitBean) {
        int position = 0;
        for (int i = 0; i < mData.getCohabit().size(); i++) {
            if (cohabitBean.getId().equals(mData.getCohabit().get(i).getId())) {
                position = i;
                break;
            }
        }
        Intent intent = new Intent(getApplicationContext(), PeopleExitDetailActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("position", position);
        intent.putExtra("from", "history");
        startActivity(intent);
    }

    /**
     * Sends status 3 with the given remark for the loaded person, using mPeo's id in both the path
     * and the body. On success it marks the matching push messages and closes the screen. It needs
     * mPeo to be set; the audit argument is used only for the message lookup.
     */
    private void refuse(final ResidentAudit audit, String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auditStatus", "3");
        params.put("integratedRemark", message);
        params.put("id", mPeo.getId());
        AjxApi.putJsonWithToken("iacs/info/resident/audit/" + mPeo.getId(), params, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String msg) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String response) {
                changeMessageStatus(audit);
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    private String checkState;

    private AuditAdapter adapter;
    /**
     * Audit record from the audit extra when mFrom is current. checkTrue reads its room id, and
     * getPeopleInfo passes it to showInfo.
     */
    private ResidentAudit audit;

    /**
     * Asks for confirmation and only then sends status s with an empty remark; the cancel button
     * just closes the dialog. The only caller passes 2.
     */
    private void showCheckDialog(final String s) {
        new MaterialDialog.Builder(PeopleExitDetailActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("确定通过审核吗?")
                .positiveText("确定").negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        checkTrue(s, "");
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Fills the header from the loaded person and stores it in mPeo. Address, phone and room come
     * from mCheckDetailBean for the room check list, otherwise from the audit record, otherwise
     * from the extras with the person's own mobile. If none of these applies, those three labels
     * keep their previous text.
     */
    private void showInfo(ResidentAudit audit, People people) {
        mPeo = people;
        if ("CheckRoomActivity".equals(mFrom)) {
            tvHouse.setText(mCheckDetailBean.getAddress());
            tvPhone.setText(mCheckDetailBean.getMobile());
            tvRoom.setText(mCheckDetailBean.getRoomNumber());
        } else {
            if (audit != null) {
                tvHouse.setText(audit.getHouseAddress());
                tvPhone.setText(audit.getPeopleMobile());
                tvRoom.setText(audit.getRoomNumber());

            } else if (mHouseAddress != null) {
                tvHouse.setText(mHouseAddress);
                tvRoom.setText(mRoomNumber);
                tvPhone.setText(people.getMobile());
            }
        }

        tvName.setText(people.getName());
        mName = people.getName();
        // Sex code 1 shows 男; any other value shows 女.
        tvSex.setText(people.getSex() == 1 ? "男" : "女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        tvIdcard.setText(people.getIdcard());
        mIdCard = people.getIdcard();
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());
        // Both dates are needed, and dashes become dots, so 2010-01-05 and 2030-01-05 show as
        // 2010.01.05-2030.01.05. If either date is missing, the label keeps its previous text.
        if (people.getValidPeriod() != null && people.getValidTill() != null) {
            tvValid.setText(people.getValidPeriod().replaceAll("-", ".") + "-" + people.getValidTill().replaceAll("-", "."));
        }
        // The person's photo path is appended to the base address returned by Constants.server.
        String url = Constants.server("http://api.photos.example:8020/") + people.getPeoplePhoto();
        L.e("图片地址 》", url);
        Glide.with(this).load(url).into(mPhoto);
    }

    /**
     * 加载中
     */
    public void showLoading() {
    }

    public void dismiss() {
    }

    /**
     * The dialog is built before it is shown so that its custom view exists and refuseText can be
     * looked up. The confirm callback then reads the typed remark and sends status 3, even when
     * the remark is empty.
     */
    private void showRefuseDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        checkTrue("3",refuseText.getText().toString());
                    }
                })
                .build();
        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
        dialog.show();
    }

    /**
     * Sends the inspector's pass (2) or refusal (3) for the loaded person and room. The room id
     * comes from mCheckDetailBean for CheckRoomActivity and from audit for current; any other
     * caller sends an empty string. A server error and a network failure show different toasts,
     * and success closes the screen.
     */
    public void checkTrue(final String auditStatus, final String message) {
        if (mPeo == null) {
            Toast.makeText(AppUtils.getApp(), "人员信息未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        String roomId = "";
        if ("CheckRoomActivity".equals(mFrom)) {
            roomId = mCheckDetailBean.getRoomId();
        } else if ("current".equals(mFrom)) {
            roomId = audit.getRoomId();
        }
        map.put("registrantId", mPeo.getId());
        map.put("integratedRemark", message);
        map.put("integratedAuditStatus", auditStatus);
        map.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", map, new AjxObserver() {

            @Override
            protected void onServerError(String msg) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onEmptyOrFail ");
            }

            @Override
            protected void onFailure(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onExecuteError ");
            }

            @Override
            protected void onSuccess(String data) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Any OK result, whatever its request code, sets the black type label to the key extra, so an
     * OK result is expected to carry data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            mBlackType.setText(key);
        }
    }

    /**
     * Up to three loads can start here, one for each source: the exit extras, the ids stored in
     * preferences, and the roomId extra. Each source that is present starts its own person and
     * list requests.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_exit);
        ButterKnife.bind(this);
        checkPermission();
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role", "");
        mAuditRoomId = getIntent().getStringExtra("auditRoomId");
        mAuditPeopleId = getIntent().getStringExtra("auditPeopleId");
        mHouseAddress = getIntent().getStringExtra("mHouseAddress");
        mRoomNumber = getIntent().getStringExtra("mRoomNumber");
        mAuditType = getIntent().getStringExtra("auditType");
        if (mAuditRoomId != null && "exit".equals(mAuditType)) {
            getPeopleExit(mAuditRoomId);
            getPeopleInfo(mAuditPeopleId);
        }
        // The stored ids are overwritten with null once their requests are started.
        String auditRoomId = SPUtils.getString("auditRoomId", "");
        String auditPeopleId = SPUtils.getString("auditPeopleId", "");
        String type = getIntent().getStringExtra("type");
        mBlackType.setText(type);
        if (auditRoomId != null && auditRoomId.length() > 0) {
            getPeopleList(auditRoomId, auditPeopleId);
            getPeopleInfo(auditPeopleId);
            SPUtils.putString("auditPeopleId", null);
            SPUtils.putString("auditRoomId", null);
        }
        String roomId = getIntent().getStringExtra("roomId");
        String auditorId = getIntent().getStringExtra("auditorId");
        if (roomId != null && roomId.length() > 0) {
            getPeopleList(roomId, auditorId);
            getPeopleInfo(auditorId);
        }

        // The success handlers started above read adapter, mFrom and mCheckDetailBean, which are
        // assigned below, after the requests have been started.
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given cohabitList itself, so the request handlers clear and refill that
        // same list and then notify. Assigning a new list to cohabitList would leave the adapter
        // showing the old one.
        adapter = new AuditAdapter(cohabitList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name: {
                        AuditDetailBean.CohabitBean cohabitBean = cohabitList.get(position);
                    }
                    break;
                    case R.id.tv_mobile:
                    case R.id.iv_mobile: {
                        String mobile = cohabitList.get(position).getMobile();
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        // Without CALL_PHONE the tap does nothing, and no permission request is
                        // made here.
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                    // The mobile case falls through into default, which only breaks.
                    default:
                        break;
                }
            }
        });
        listView.setAdapter(adapter);
        mFrom = getIntent().getStringExtra("from");

        mPerson = getIntent().getStringExtra("person");
        // The room check list hands in its CheckDetailBean, the current list its audit record.
        if ("CheckRoomActivity".equals(mFrom)) {
            mCheckDetailBean = (CheckDetailBean) getIntent().getSerializableExtra("audit");
        } else if ("current".equals(mFrom)) {
            audit = (ResidentAudit) getIntent().getSerializableExtra("audit");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    /**
     * moni_type opens CheckBlackActivity with the shown name and id card, which showInfo sets; its
     * result comes back through onActivityResult with request code 1. Allow asks for confirmation
     * before sending 2, and refuse collects a remark and sends 3.
     */
    @OnClick({R.id.action_finish, R.id.moni_type, R.id.action_allow, R.id.action_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.moni_type:
                Intent intent = new Intent(this, CheckBlackActivity.class);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("name", mName);
                startActivityForResult(intent, 1);
                break;
            case R.id.action_refuse:
                showRefuseDialog();
                break;
            case R.id.action_allow:
                showCheckDialog("2");
                break;
            default:
                break;
        }
    }

    /**
     * 能查看的同住人列表
     */
    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean,BaseViewHolder>{

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            fillItem(helper, item);
        }

        /**
         * Binds one cohabitant row and registers the name, the mobile text and the phone icon as
         * child click targets. onItemChildClick in onCreate handles these by view id.
         */
        protected void fillItem(BaseViewHolder holder, AuditDetailBean.CohabitBean item) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            holder.setText(R.id.tv_mobile, item.getMobile());
            holder.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_mobile).addOnClickListener(R.id.iv_mobile);
        }
    }
}
