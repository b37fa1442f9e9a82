/*
 * Runs a real-name identity check: the user photographs both sides of an identity card, reviews
 * the recognised fields in editable inputs, then passes a liveness face check before the data is
 * submitted. Card scans and the liveness check run as separate activities. Their results arrive in
 * onActivityResult, where images are saved to files and handed to the presenter for OCR or face
 * verification. The presenter answers through the AuthContract.IView callbacks, which fill the
 * form, show retry dialogs or move on to residence registration. Form values and photo paths are
 * gathered in the shared People singleton. Both OCR callbacks must have run before the Next button
 * will start the liveness check.
 */
package com.welmetec.zhns.module.auth;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.residence_registration.add_audit.RegistrationActivity;
import com.welmetec.zhns.module.splash.SplashActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FileUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.MyDataStruct;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthActivity extends BaseMvpActivity<AuthContract.IView, AuthPresenter> implements AuthContract.IView {
    /**
     * Target code for the date picker. showDatePicker's listener uses these codes only to choose
     * which field receives the picked date, so they need only differ from CHOOSE_BIRTHDAY and
     * CHOOSE_VALID_PERIOD.
     */
    private static final int CHOOSE_VALID_TILL = 333;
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
    @BindView(R.id.birthday)
    EditText birthday;
    @BindView(R.id.nativeAddress)
    EditText nativeAddress;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.authority)
    EditText authority;
    @BindView(R.id.validPeriod)
    EditText validPeriod;
    @BindView(R.id.validTill)
    EditText validTill;
    @BindView(R.id.action_next)
    Button actionNext;

    /**
     * Progress overlay created by showLoading and released by dismiss. It is built as
     * non-cancellable, so the user cannot close it with Back and only dismiss removes it.
     */
    private KProgressHUD hud;
    /**
     * Request codes for startActivityForResult. onActivityResult treats both scan codes alike and
     * tells the card sides apart by the returned "side" extra, not by the code.
     */
    private static final int INTO_IDCARDSCAN_FRONT = 1;
    private static final int INTO_IDCARDSCAN_BACK = 2;

    private static final int SCAN_IDCARD_FRONT = 4;
    /**
     * Request code for the liveness activity, started from the Next button and from the retry
     * choice in onAuthFail.
     */
    private static final int INTO_LIVENESS = 3;
    private static final int SCAN_IDCARD_BACK = 5;
    /**
     * Set to true only by showFrontInfo and never cleared in this activity. checkForm blocks the
     * liveness step until it is true.
     */
    private boolean hasGetFront = false;
    /**
     * Set to true only by showBackInfo, the callback that fills name, sex, nation, birthday,
     * address and ID number. checkForm tests it before anything else.
     */
    private boolean hasGetBack = false;
    private static final int CHOOSE_BIRTHDAY = 111;
    private static final int CHOOSE_VALID_PERIOD = 222;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initView() {
        L.e(className, "init: " + SPUtils.getString("user_info", ""));
    }

    @android.support.annotation.NonNull
    @Override
    public AuthPresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    public void onAuthSuccess() {
        // Called after face comparison passes. The whole People snapshot, with form fields and
        // photo paths, is serialised with the app's Gson and stored under people_info before
        // submitCert runs, so the stored copy exists even if the submission then fails.
        People people = People.getInstance();
        String s = ZhnsApp.getAppInstance().getGson().toJson(people);
        SPUtils.putString("people_info", s);
        getPresenter().submitCert();
    }

    @Override
    public void onAuthFail(String msg) {
        // Retry reopens only the liveness activity. Card scans and form values are kept, so the
        // new result comes back through INTO_LIVENESS and goes to imageVerify again. Cancel closes
        // this activity.
        new MaterialDialog.Builder(AuthActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("认证失败 :" + msg)
                .positiveText("重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(AuthActivity.this, LivenessActivity.class);
                        startActivityForResult(intent, INTO_LIVENESS);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        AuthActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Each call builds a fresh overlay and keeps it in hud so that dismiss can remove it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("上传时间较久\n请耐心等待")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onOcrError(int requestCode) {
        // The requestCode is not used, so both card sides get the same message. The user retries
        // by tapping the card image again.
        showToast("识别失败请重试");
    }

    @Override
    public void onUploadUserInfoError() {
        // Retry calls submitCert again without returning to LivenessActivity, so the earlier face
        // verification result is reused. Cancel finishes the activity.
        new MaterialDialog.Builder(AuthActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提交资料失败!")
                .content("提交资料失败,请重试!\n重试将重新提交认证信息,不会重新人脸认证")
                .positiveText("重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        getPresenter().submitCert();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        AuthActivity.this.finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onUploadUserInfoSuccess() {
        // Ends the flow by starting RegistrationActivity with from=auth and finishing itself, so
        // Back does not return to the identity form.
        Toast.makeText(getApplicationContext(), "实名认证成功,请居住登记", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(AuthActivity.this, RegistrationActivity.class);
        intent.putExtra("from", "auth");
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserExist(final User user) {
        // Shown when the identity is already bound to another account, whose mobile number is
        // displayed. Keeping the current account asks the presenter to remove the earlier binding
        // and retry. Choosing the earlier account clears all app data, restarts from
        // SplashActivity and finishes this activity.
        new MaterialDialog.Builder(AuthActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("用户身份信息已绑定帐号:" + user.getMobile() + ", \n请选择使用之前帐号还是绑定身份信息到新帐号")
                .positiveText("使用当前帐号")
                .negativeText("使用以前帐号")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        getPresenter().removeBeforeAndRetry(user);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        AppUtils.cleanAppData();
                        openActivity(SplashActivity.class, true);
                        AuthActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    public void onUserAuthSuccess() {
        // Shares the same ending as a successful upload: a toast, then the registration screen.
        onUploadUserInfoSuccess();
    }

    @Override
    public void dismiss() {
        // The null check lets dismiss run safely when no overlay is showing. Clearing hud keeps a
        // second call from dismissing the same overlay twice.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both card scans share this branch. A scan that does not return RESULT_OK is ignored,
        // which leaves the previous image, flags and form values untouched.
        if (resultCode == RESULT_OK && (requestCode == INTO_IDCARDSCAN_FRONT || requestCode == INTO_IDCARDSCAN_BACK)) {
            byte[] image = data.getByteArrayExtra("idcardImg");
            Bitmap idCardBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            // side defaults to 0 when the extra is absent, which selects the front branch below.
            int side = data.getIntExtra("side", 0);

            // Side 0 shows the image, saves it as idcard_front and sends the saved path to OCR.
            // OCR runs only when saving returned a non-empty path; otherwise only the toast
            // appears.
            if (side == 0) {
                ivIdcardRx.setImageBitmap(idCardBitmap);
                L.e(className, "onActivityResult: 保存图片");
                String verifyPicture = FileUtils.saveJPGFile(getApplicationContext(), image, "idcard_front");
                if (TextUtils.isEmpty(verifyPicture)) {
                    showToast("图片保存失败,请确保SD卡可用,并且有足够的权限");
                } else {
                    getPresenter().imageOCR(verifyPicture, side);
                }
                // The portrait crop from the same scan is saved as idcard_head and its path is put
                // into People. This happens whether or not the card image itself was saved.
                byte[] bestImage = data.getByteArrayExtra("portraitImg");
                String idcardHeadPhoto = FileUtils.saveJPGFile(getApplicationContext(), bestImage, "idcard_head");
                People.getInstance().setIdcardHeadPhoto(idcardHeadPhoto);
            } else if (side == 1) {
                ivIdcardGh.setImageBitmap(idCardBitmap);
                String verifyPicture = FileUtils.saveJPGFile(getApplicationContext(), image, "idcard_back");
                if (TextUtils.isEmpty(verifyPicture)) {
                    showToast("图片保存失败,请确保SD卡可用,并且有足够的权限");
                } else {
                    getPresenter().imageOCR(verifyPicture, side);
                }
            }
        }

        // The liveness result arrives as a JSON string in the "result" extra. Its resultcode holds
        // a string resource id, which is why the switch below compares it against R.string
        // constants.
        if (requestCode == INTO_LIVENESS && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            try {
                JSONObject resultObj = new JSONObject(result);
                int resultCode1 = resultObj.getInt("resultcode");
                // Codes not listed here show nothing, and the user can press Next again.
                switch (resultCode1) {
                    case R.string.verify_success:
                        // Only success goes on. The face data, together with the name and ID
                        // number that checkForm put into People, is passed to imageVerify, and the
                        // presenter reports the outcome through the view callbacks.
                        MyDataStruct myDataStruct = (MyDataStruct) data.getParcelableExtra("face_data");
                        People instance = People.getInstance();
                        getPresenter().imageVerify(myDataStruct, instance.getName(), instance.getIdcard());
                        break;
                    case R.string.liveness_detection_failed_not_video:// 连续性检测失败
                        Toast.makeText(AuthActivity.this, "活体检测连续性检测失败", Toast.LENGTH_SHORT).show();
                        break;
                    case R.string.liveness_detection_failed_timeout:
                        Toast.makeText(AuthActivity.this, "活体检测超时失败", Toast.LENGTH_SHORT).show();
                        break;
                    case R.string.liveness_detection_failed:
                        Toast.makeText(AuthActivity.this, "活体检测失败", Toast.LENGTH_SHORT).show();
                        break;
                }
                // 结果不被使用,但缺少 "result" 时会抛出 JSONException
                resultObj.getString("result").equals(getResources().getString(R.string.verify_success));
            } catch (JSONException e) {
                // A malformed result string only prints the stack trace. The user sees no message,
                // and the Next button stays usable.
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches the card scanner for one side. onActivityResult reads the side from the result's
     * own "side" extra rather than from this argument.
     */
    private void scanIdCard(int idCardSide, int requestCode) {
        Intent intent = new Intent(this, IDCardScanActivity.class);
        intent.putExtra("side", idCardSide);
        intent.putExtra("isvertical", false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission check runs on every creation. A denial only shows a toast: the screen
        // stays open, but camera scanning may not work.
        checkPermission();
    }

    private void checkPermission() {
        //判断安卓版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23, hence the version guard.
            // RxPermissions emits true only when both camera and storage are granted, so a single
            // denial shows the toast.
            new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                showToast("没有相机权限,将无法进行实名认证");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            showToast("没有相机权限,将无法进行实名认证");
                        }
                    });

        }
    }

    @OnClick({R.id.action_finish, R.id.iv_idcard_rx, R.id.iv_idcard_gh,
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
            case R.id.action_next:
                // checkForm returns true when something is missing. The liveness step therefore
                // starts only on false, which is after People has been filled.
                boolean b = checkForm();
                if (!b) {
                    Intent intent = new Intent(this, LivenessActivity.class);
                    startActivityForResult(intent, INTO_LIVENESS);
                }
                break;
        }
    }

    /**
     * 校验表单
     * @return 表单有误时返回 true,校验通过时返回 false
     */

    private boolean checkForm() {
        // open stays true for every early return, and each of those returns means a failed check.
        // The first failing check shows its toast and skips the rest, and People is written only
        // once every check passes.
        boolean open = true;
        if (!hasGetBack) {
            showToast("请先拍取身份证人像面");
            return open;
        }
        if (!hasGetFront) {
            showToast("请先拍取身份证国徽面");
            return open;
        }
        //姓名
        String name = FormUtils.getInputValueWithTrim(tvName);
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return open;
        }
        //证件号码
        String idCard = FormUtils.getInputValueWithTrim(idcard);
        if (TextUtils.isEmpty(idCard)) {
            showToast("证件号码不能为空");
            return open;
        }
        //性别
        String sexText = FormUtils.getInputValueWithTrim(sex);
        // Sex becomes a number below: an exact 男 gives 1, and any other text, including anything
        // typed by hand, gives 2.
        int sexVal = 0;
        if (TextUtils.isEmpty(sexText)) {
            showToast("性别不能为空");
            return open;
        }
        //民族
        String nationText = FormUtils.getInputValueWithTrim(nation);
        if (TextUtils.isEmpty(nationText)) {
            showToast("民族不能为空");
            return open;
        }
        //生日
        String birthdayText = FormUtils.getInputValueWithTrim(birthday);
        if (TextUtils.isEmpty(birthdayText)) {
            showToast("出生日期不能为空");
            return open;
        }
        //证件地址
        String nativeAddressText = FormUtils.getInputValueWithTrim(nativeAddress);
        if (TextUtils.isEmpty(nativeAddressText)) {
            showToast("证件地址不能为空");
            return open;
        }
        //发证机关
        String authorityText = FormUtils.getInputValueWithTrim(authority);
        if (TextUtils.isEmpty(authorityText)) {
            showToast("发证机关不能为空");
            return open;
        }
        //有效期
        String validPeriodText = FormUtils.getInputValueWithTrim(validPeriod);
        if (TextUtils.isEmpty(validPeriodText)) {
            showToast("证件起始有效期不能为空");
            return open;
        }
        //有效期
        String validTillText = FormUtils.getInputValueWithTrim(validTill);
        if (TextUtils.isEmpty(validTillText)) {
            showToast("证件截止有效期不能为空");
            return open;
        }

        // The values written here are the trimmed texts, so any edits the user made after OCR win
        // over the recognised values.
        People people = People.getInstance();
        people.setName(name);
        if ("男".equals(sexText)) {
            sexVal = 1;
        }else {
            sexVal = 2;
        }
        people.setSex(sexVal);
        people.setNation(nationText);
        people.setIdcard(idCard);
        people.setBirthday(birthdayText);
        people.setNativeAddress(nativeAddressText);
        people.setAuthority(authorityText);
        people.setValidPeriod(validPeriodText);
        people.setValidTill(validTillText);
        return false;
    }

    /**
     * One picker serves three fields. type is captured by the listener and only decides which
     * EditText receives dateDesc, the text the library builds for the picked date. The year wheel
     * spans 1900 to 2050.
     */
    private void showDatePicker(final int type) {
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // An unknown type leaves every field unchanged.
                switch (type) {
                    case CHOOSE_BIRTHDAY:
                        birthday.setText(dateDesc);
                        break;
                    case CHOOSE_VALID_PERIOD:
                        validPeriod.setText(dateDesc);
                        break;
                    case CHOOSE_VALID_TILL:
                        validTill.setText(dateDesc);
                        break;
                }

            }
        }).textConfirm("确认") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(45) // pick view text size
                .colorCancel(Color.parseColor("#999999")) //color of cancel button
                .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                .minYear(1900) //min year in loop
                .maxYear(2050) // max year in loop
                .showDayMonthYear(false)
                .dateChose("2017-04-05") // date chose when init popwindow
                .build();
        // The popup is shown over this activity and only writes text. Fields stay editable, and
        // checkForm later reads whatever they hold.
        pickerPopWin.showPopWin(this);
    }

    @Override
    public void showBackInfo(IdcardBack idcardBack, String absolutePath) {
        // The flag is set before any field is filled, so it stays true even when the birthday
        // below is rejected. The image path is stored through setIdcardFrontPhoto.
        hasGetBack = true;
        People.getInstance().setIdcardFrontPhoto(absolutePath);
        String name = idcardBack.getName();
        tvName.setText(name);

        //性别
        String gender = idcardBack.getGender();
        sex.setText(gender);
        //民族
        String race = idcardBack.getRace();
        nation.setText(race);
        //出生日期
        IdcardBack.BirthdayBean birthday = idcardBack.getBirthday();
        // Builds year-month-day from the OCR parts. For example, parts 1990, 5 and 3 give
        // 1990-5-3, which is shown only if ValidateUtils.isValidDate accepts it. Otherwise the
        // field is cleared for the user to pick a date.
        String valid_date = birthday.getYear() + "-" + birthday.getMonth() + "-" + birthday.getDay();
        if (ValidateUtils.isValidDate(valid_date)){
            this.birthday.setText(birthday.getYear() + "-" + birthday.getMonth() + "-" + birthday.getDay());
        }else {
            showToast("出生日期识别失败,请自行选择");
            this.birthday.setText("");
        }

        //证件地址
        String address = idcardBack.getAddress();
        // Address and ID number are copied as recognised, with no check, and checkForm only
        // requires that they are not empty.
        nativeAddress.setText(address);

        //证件号码
        String number = idcardBack.getId_card_number();
        idcard.setText(number);
    }

    @Override
    public void showFrontInfo(IdCardFront idCardFront, String absolutePath) {
        // Follows the same pattern as showBackInfo: the flag is set first and the path is stored
        // through setIdcardBackPhoto.
        hasGetFront = true;
        People.getInstance().setIdcardBackPhoto(absolutePath);
        String issued_by = idCardFront.getIssued_by();
        //发证机关
        authority.setText(issued_by);
        //有效期限
        String valid_date = idCardFront.getValid_date();
        // Expects "start-end" with dot-separated dates, for example "2015.03.01-2035.03.01",
        // giving "2015-03-01" and "2035-03-01". A value without "-" splits into one element, and
        // the end date is then treated as not recognised.
        String[] split = valid_date.split("-");
        // The start date is split[0] with dots turned into hyphens. It is validated apart from the
        // end date, so one field can be filled while the other is cleared.
        String start = split[0].replace(".","-");

        if (ValidateUtils.isValidDate(start)){
            //起始日期
            validPeriod.setText(start);
        }else {
            showToast("证件有效期识别失败,请自行选择");
            validPeriod.setText("");
        }

        String end = split.length > 1 ? split[1].replace(".","-") : "";
        if (split.length > 1 && ValidateUtils.isValidDate(end)){
            //截至日期
            validTill.setText(end);
        }else {
            // This toast uses the same text as the start-date one, so a range that cannot be read
            // at all shows it twice.
            showToast("证件有效期识别失败,请自行选择");
            validTill.setText("");
        }

    }
}
