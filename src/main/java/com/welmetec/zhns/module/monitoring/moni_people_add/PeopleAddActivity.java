/*
 * The form is filled by OCR: scanIdCard opens the scanner for one side, onActivityResult saves the
 * image and asks the presenter to read it, and showBackInfo or showFrontInfo fill the fields and
 * set the flag checkForm requires. checkForm copies the form into the shared People instance,
 * which the liveness step reads, so it runs before the face check and again before submitting. A
 * successful face check records the name and ID number it was made for, and submit refuses to go
 * on unless the form still matches them. Presenter results arrive through the IView callbacks;
 * showLoading and dismiss wrap its requests.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.utils.FileUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.MyDataStruct;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a person to the room chosen in PeopleCollectActivity (extras area_id, police_id,
 * community_id, house_id, room_id; list_data holds the ID numbers already in the room). The ID
 * card is scanned and read, the face is checked against it, then a person already known is bound
 * to the room, or a new one is created with the photos and bound. RESULT_OK tells the caller to
 * reload the room.
 */
public class PeopleAddActivity extends BaseMvpActivity<PeopleAddContract.IView, PeopleAddPresenter> implements PeopleAddContract.IView {

    @BindView(R.id.iv_img_perple)
    ImageView mIvImgPerple;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_people_type)
    TextView mTvPeopleType;
    @BindView(R.id.ll_people_type)
    AutoLinearLayout mLlPeopleType;
    @BindView(R.id.action_finish)
    ImageView actionFinish;
    @BindView(R.id.iv_idcard_rx)
    ImageView ivIdcardRx;
    @BindView(R.id.iv_idcard_gh)
    ImageView ivIdcardGh;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.sex)
    EditText sex;
    @BindView(R.id.nation)
    EditText nation;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.birthday)
    EditText birthday;
    @BindView(R.id.nativeAddress)
    EditText nativeAddress;
    @BindView(R.id.authority)
    EditText authority;
    @BindView(R.id.validPeriod)
    EditText validPeriod;
    @BindView(R.id.validTill)
    EditText validTill;
    @BindView(R.id.action_next)
    Button actionNext;

    /**
     * Request codes for the scanner and liveness screens; onActivityResult routes each result by
     * them.
     */
    private static final int INTO_IDCARDSCAN_FRONT = 1;
    private static final int INTO_IDCARDSCAN_BACK = 2;
    private static final int INTO_LIVENESS = 3;
    /**
     * These three only tell showDatePicker which field to fill; no activity is started with them.
     */
    private static final int CHOOSE_BIRTHDAY = 111;
    private static final int CHOOSE_VALID_PERIOD = 222;
    private static final int CHOOSE_VALID_TILL = 333;

    private KProgressHUD hud;
    /**
     * Set by the OCR callbacks; checkForm refuses the form until both are true.
     */
    private boolean hasGetFront = false;
    private boolean hasGetBack = false;
    /**
     * Set with mVerifiedName and mVerifiedIdcard in onAuthSuccess; the pair pins the verification
     * to the name and ID number it was made for.
     */
    private boolean hasVerifiedFace = false;
    private String mVerifiedName;
    private String mVerifiedIdcard;
    private String mPeopleType;
    private String mAreaId;
    private String mPoliceId;
    private String mCommunityId;
    private String mHouseId;
    private String mRoomId;
    /**
     * Null when the caller passed no list, which submit allows for.
     */
    private ArrayList<String> mRoomIdcards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_people_add;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mAreaId = intent.getStringExtra("area_id");
        mPoliceId = intent.getStringExtra("police_id");
        mCommunityId = intent.getStringExtra("community_id");
        mHouseId = intent.getStringExtra("house_id");
        mRoomId = intent.getStringExtra("room_id");
        mRoomIdcards = intent.getStringArrayListExtra("list_data");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 6 and later the camera and storage permissions are asked for at runtime; a
        // refusal only warns, and the screen stays usable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (!granted) {
                                showToast("没有相机权限,将无法采集人员");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            showToast("没有相机权限,将无法采集人员");
                        }
                    });
        }
    }

    @android.support.annotation.NonNull
    @Override
    public PeopleAddPresenter createPresenter() {
        return new PeopleAddPresenter(this);
    }

    @OnClick({R.id.iv_img_perple, R.id.ll_people_type, R.id.action_finish, R.id.iv_idcard_rx, R.id.iv_idcard_gh,
            R.id.birthday, R.id.validPeriod, R.id.validTill, R.id.action_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.iv_idcard_rx:
                scanIdCard(0, INTO_IDCARDSCAN_FRONT);
                break;
            case R.id.iv_idcard_gh:
                scanIdCard(1, INTO_IDCARDSCAN_BACK);
                break;
            case R.id.birthday:
                showDatePicker(CHOOSE_BIRTHDAY);
                break;
            case R.id.validPeriod:
                showDatePicker(CHOOSE_VALID_PERIOD);
                break;
            case R.id.validTill:
                showDatePicker(CHOOSE_VALID_TILL);
                break;
            case R.id.ll_people_type:
                // The type list comes back in onRoomTypeSuccess.
                getPresenter().getPeopleType();
                break;
            case R.id.iv_img_perple:
                // The face is compared with the name and ID number of the form, so the form
                // must pass first.
                if (!checkForm()) {
                    startActivityForResult(new Intent(this, LivenessActivity.class), INTO_LIVENESS);
                }
                break;
            case R.id.action_next:
                submit();
                break;
        }
    }

    /**
     * Looks the person up by ID number; loadPeople follows when nobody has it yet.
     */
    private void submit() {
        if (checkForm()) {
            return;
        }
        // checkForm has just copied the form into People, so this is the ID number as now typed.
        String idcardText = People.getInstance().getIdcard();
        // Editing the name or ID number after the face check makes these differ and forces a new
        // face capture.
        if (!hasVerifiedFace || !TextUtils.equals(People.getInstance().getName(), mVerifiedName)
                || !TextUtils.equals(idcardText, mVerifiedIdcard)) {
            showToast("请先采集人员照片");
        } else if (mRoomIdcards != null && mRoomIdcards.contains(idcardText)) {
            // Rejecting a number already in the room keeps the same person from being bound to it
            // twice.
            showToast("该人员已在此房间");
        } else {
            getPresenter().PeopleCard(idcardText, mAreaId, mPoliceId, mCommunityId, mHouseId, mRoomId);
        }
    }

    /**
     * 校验表单
     * @return 表单有误时返回 true,校验通过时返回 false
     */
    private boolean checkForm() {
        if (!hasGetBack) {
            showToast("请先拍取身份证人像面");
            return true;
        }
        if (!hasGetFront) {
            showToast("请先拍取身份证国徽面");
            return true;
        }
        // values, fields and names run in parallel: index 1 is the ID number, read from idcard and
        // reported as "证件号码".
        String[] values = new String[9];
        EditText[] fields = {tvName, idcard, sex, nation, birthday, nativeAddress, authority, validPeriod, validTill};
        String[] names = {"姓名", "证件号码", "性别", "民族", "出生日期", "证件地址", "发证机关", "证件起始有效期", "证件截止有效期"};
        for (int i = 0; i < fields.length; i++) {
            values[i] = FormUtils.getInputValueWithTrim(fields[i]);
            // The first empty field stops the check, so only one message shows at a time.
            if (TextUtils.isEmpty(values[i])) {
                showToast(names[i] + "不能为空");
                return true;
            }
        }
        String mobile = FormUtils.getInputValueWithTrim(mEtMobile);
        if (!ValidateUtils.isPhone(mobile)) {
            showToast("请输入正确格式的手机号码");
            return true;
        }
        if (TextUtils.isEmpty(mPeopleType)) {
            showToast("请选择人员类型");
            return true;
        }
        People people = People.getInstance();
        // People is written only after every check passed, so a failing form leaves the earlier
        // values in place.
        people.setName(values[0]);
        people.setIdcard(values[1]);
        // Any text other than "男", such as "女", is stored as 2.
        people.setSex("男".equals(values[2]) ? 1 : 2);
        people.setNation(values[3]);
        people.setBirthday(values[4]);
        people.setNativeAddress(values[5]);
        people.setAuthority(values[6]);
        people.setValidPeriod(values[7]);
        people.setValidTill(values[8]);
        people.setEtMobile(mobile);
        people.setType(mPeopleType);
        people.setTvPeopleType(mTvPeopleType.getText().toString());
        return false;
    }

    private void scanIdCard(int idCardSide, int requestCode) {
        Intent intent = new Intent(this, IDCardScanActivity.class);
        intent.putExtra("side", idCardSide);
        // Extras read by the scanner; side picks which face of the card it expects.
        intent.putExtra("isvertical", false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scans that returned RESULT_OK are read; a cancelled scan changes nothing.
        if (resultCode == RESULT_OK && (requestCode == INTO_IDCARDSCAN_FRONT || requestCode == INTO_IDCARDSCAN_BACK)) {
            byte[] image = data.getByteArrayExtra("idcardImg");
            Bitmap idCardBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            // The side is read back from the result rather than from the request code.
            int side = data.getIntExtra("side", 0);
            (side == 0 ? ivIdcardRx : ivIdcardGh).setImageBitmap(idCardBitmap);
            String verifyPicture = FileUtils.saveJPGFile(getApplicationContext(), image, side == 0 ? "idcard_front" : "idcard_back");
            // OCR runs on the saved file, so a failed save skips recognition and that side's flag
            // stays false.
            if (TextUtils.isEmpty(verifyPicture)) {
                showToast("图片保存失败,请确保SD卡可用,并且有足够的权限");
            } else {
                getPresenter().imageOCR(verifyPicture, side);
            }
            // Only side 0 carries a portrait crop, kept as the card's head photo.
            if (side == 0) {
                byte[] portrait = data.getByteArrayExtra("portraitImg");
                People.getInstance().setIdcardHeadPhoto(FileUtils.saveJPGFile(getApplicationContext(), portrait, "idcard_head"));
            }
        }

        if (requestCode == INTO_LIVENESS && resultCode == RESULT_OK) {
            try {
                JSONObject resultObj = new JSONObject(data.getStringExtra("result"));
                // The liveness result code is a string resource id, so it is matched against
                // R.string constants; any other code is ignored.
                switch (resultObj.getInt("resultcode")) {
                    case R.string.verify_success:
                        MyDataStruct myDataStruct = (MyDataStruct) data.getParcelableExtra("face_data");
                        People people = People.getInstance();
                        // The face is compared with the name and ID number that checkForm stored
                        // before liveness started.
                        getPresenter().imageVerify(myDataStruct, people.getName(), people.getIdcard());
                        break;
                    case R.string.liveness_detection_failed_not_video:
                        showToast("活体检测连续性检测失败");
                        break;
                    case R.string.liveness_detection_failed_timeout:
                        showToast("活体检测超时失败");
                        break;
                    case R.string.liveness_detection_failed:
                        showToast("活体检测失败");
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showDatePicker(final int type) {
        // One picker serves all three date fields; the listener uses type to pick the target, and
        // any type other than the first two fills validTill.
        new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                (type == CHOOSE_BIRTHDAY ? birthday : type == CHOOSE_VALID_PERIOD ? validPeriod : validTill).setText(dateDesc);
            }
        }).textConfirm("确认")
                .textCancel("取消")
                .btnTextSize(16)
                .viewTextSize(45)
                .colorCancel(Color.parseColor("#999999"))
                .colorConfirm(Color.parseColor("#009900"))
                .minYear(1900)
                .maxYear(2050)
                .showDayMonthYear(false)
                .dateChose("2017-04-05")
                .build()
                .showPopWin(this);
    }

    @Override
    public void showBackInfo(IdcardBack idcardBack, String absolutePath) {
        // As in AuthActivity: the portrait side arrives here and fills the front photo slot.
        hasGetBack = true;
        People.getInstance().setIdcardFrontPhoto(absolutePath);
        tvName.setText(idcardBack.getName());
        sex.setText(idcardBack.getGender());
        nation.setText(idcardBack.getRace());
        IdcardBack.BirthdayBean date = idcardBack.getBirthday();
        // A recognised birthday that fails isValidDate leaves the field empty, and checkForm then
        // asks for it.
        String birthdayText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
        if (ValidateUtils.isValidDate(birthdayText)) {
            birthday.setText(birthdayText);
        } else {
            showToast("出生日期识别失败,请自行选择");
            birthday.setText("");
        }
        nativeAddress.setText(idcardBack.getAddress());
        // Filling the ID number here means a rescan can change it, which voids an earlier face
        // check in submit.
        idcard.setText(idcardBack.getId_card_number());
    }

    @Override
    public void showFrontInfo(IdCardFront idCardFront, String absolutePath) {
        hasGetFront = true;
        People.getInstance().setIdcardBackPhoto(absolutePath);
        authority.setText(idCardFront.getIssued_by());
        // "2015.03.01-2035.03.01" gives 2015-03-01 and 2035-03-01.
        String[] split = idCardFront.getValid_date().split("-");
        EditText[] dates = {validPeriod, validTill};
        for (int i = 0; i < dates.length; i++) {
            // A missing part is tested as an empty string, so a value without a hyphen never reads
            // past the end of split.
            String date = i < split.length ? split[i].replace(".", "-") : "";
            if (ValidateUtils.isValidDate(date)) {
                dates[i].setText(date);
            } else {
                showToast("证件有效期识别失败,请自行选择");
                // Each failing date shows its own toast, so two bad dates give two messages.
                dates[i].setText("");
            }
        }
    }

    @Override
    public void onOcrError(int code) {
        // The code is not shown; every failure gives the same retry message, and the flag for that
        // side stays unset.
        showToast("识别失败请重试");
    }

    @Override
    public void onAuthSuccess() {
        hasVerifiedFace = true;
        // Snapshot of the values the face was matched to; submit compares the form with these.
        mVerifiedName = People.getInstance().getName();
        mVerifiedIdcard = People.getInstance().getIdcard();
        // Decodes the file at the photo path held in People.
        mIvImgPerple.setImageBitmap(BitmapFactory.decodeFile(People.getInstance().getPeoplePhoto()));
        showToast("人脸比对成功");
    }

    @Override
    public void onAuthFail(String message) {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("认证失败 :" + message)
                .positiveText("重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        // Retrying relaunches the liveness screen with the same request code, so
                        // its result takes the same path in onActivityResult.
                        startActivityForResult(new Intent(PeopleAddActivity.this, LivenessActivity.class), INTO_LIVENESS);
                    }
                })
                .show();
    }

    @Override
    public void onUserAuthSuccess() {
    }

    /**
     * Retrying looks the person up again, so one created before the failure is bound rather
     * than created twice.
     */
    @Override
    public void onUploadUserInfoError() {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提交资料失败!")
                .content("提交资料失败,请重试!")
                .positiveText("重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        // submit reruns checkForm and the face-check comparison before asking the
                        // presenter again.
                        submit();
                    }
                })
                .show();
    }

    @Override
    public void onUploadUserInfoSuccess() {
    }

    @Override
    public void addfinish() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Nobody has this ID number yet: the person is created, the photos uploaded and the person
     * bound to the room.
     */
    @Override
    public void loadPeople() {
        // The location ids are the extras read in initView.
        getPresenter().submitCert(mAreaId, mPoliceId, mCommunityId, mHouseId, mRoomId);
    }

    @Override
    public void onRoomTypeSuccess(final List<MonRoomTypeList.ListBean> listBeen) {
        // labels and listBeen share indexes, so the chosen position maps back to its code.
        List<String> labels = new ArrayList<>();
        for (MonRoomTypeList.ListBean bean : listBeen) {
            labels.add(bean.getCodeValue());
        }
        new MaterialDialog.Builder(this)
                .title("人员类型")
                .items(labels)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        mTvPeopleType.setText(text);
                        // The label is only shown; the code is what checkForm stores as the type.
                        mPeopleType = listBeen.get(position).getCode();
                    }
                })
                .show();
    }

    @Override
    public void onUserExist(User user) {
        // Shows the mobile number of the account already bound to this ID number.
        showMsg("该身份信息已绑定帐号:" + user.getMobile());
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Each call builds a new HUD and keeps only the latest in hud, which is the one dismiss
        // closes.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            // Clearing the field makes a second dismiss do nothing.
            hud = null;
        }
    }
}
