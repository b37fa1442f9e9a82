/*
 * Lets a user enter a recipient's mobile number and a waybill number, pick a box size, and request
 * that a box be opened. The send button validates the inputs and asks the presenter to look up the
 * person by mobile; the presenter then calls onPeopleTypeSuccess, which combines the looked-up
 * addressee with the sender from UserUtils and the stored inputs to call onOpenExpress. A
 * successful open is reported through onOpenExpressSuccess as a dialog. Box selection is kept in
 * mBoxType by setBackground, which also highlights the chosen option.
 */
package com.welmetec.zhns.module.express.deliver_express;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.DeliverPeopleBean;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class DeliverExpressActivity extends BaseMvpActivity<DeliverExpressContract.IView, DeliverExpressPresenter> implements DeliverExpressContract.IView {


    private KProgressHUD hud;
    @BindView(R.id.action_finish)
    ImageView mActionFinish;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_express_number)
    EditText mEtExpressNumber;
    @BindView(R.id.ll_small_box)
    LinearLayout mLlSmallBox;
    @BindView(R.id.ll_middle_box)
    LinearLayout mLlMiddleBox;
    @BindView(R.id.ll_big_box)
    LinearLayout mLlBigBox;
    @BindView(R.id.bu_open_express)
    Button mBuOpenExpress;

    /**
     * Box code sent with the open request; set only by setBackground, and initView selects the
     * first option so it is never null when sending.
     */
    private String mBoxType;
    public int number = 2;
    /**
     * mMobile and mExpressNo are captured when the button is pressed and read later, after the
     * asynchronous lookup returns.
     */
    private String mMobile;
    private String mExpressNo;
    private String mAddresseeId;
    private String mAddresseeName;
    private int mBackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views in the window's decor view, so binding runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_express;
    }

    @Override
    protected void initView() {
        // Preselects the small box so the screen opens with a highlighted choice and a box code.
        setBackground(1);
    }

    @NonNull
    @Override
    public DeliverExpressPresenter createPresenter() {
        return new DeliverExpressPresenter(this);
    }

    @Override
    public void onOpenExpressSuccess() {
        showOpenDialog("开柜成功");
    }

    @Override
    public void onPeopleTypeSuccess(ArrayList<DeliverPeopleBean> deliverPeopleBeans) {
        // Only the first returned person is used as the addressee.
        mAddresseeId = deliverPeopleBeans.get(0).getPeopleId();
        mAddresseeName = deliverPeopleBeans.get(0).getName();
        String senderId = UserUtils.getPeople().getId();
        String senderName = UserUtils.getPeople().getName();
        // The same fixed flowNo string is sent with every open request.
        String flowNo = "08aa63a8-a8b4-47e3-a365-c2e71a5c11b1";
        String mobile = mMobile;
        String boxType = mBoxType;
        String addresseeId = mAddresseeId;
        String addresseeName = mAddresseeName;
        String expressNo = mExpressNo;
        // Sender fields are read from UserUtils at this moment, not when the button was pressed.
        getPresenter().onOpenExpress(senderId, senderName, flowNo, mobile, boxType, addresseeId, addresseeName, expressNo);
    }

    @Override
    public void dialogShow() {
        showCheckDialog("没有这个人的信息,请电话联系他");
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * The two text fields are also routed here, but no case handles them, so tapping them does
     * nothing beyond normal focus.
     */
    @OnClick({R.id.action_finish, R.id.ll_small_box, R.id.ll_middle_box, R.id.ll_big_box, R.id.bu_open_express, R.id.et_mobile, R.id.et_express_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.ll_small_box:
                setBackground(1);
                break;
            case R.id.ll_middle_box:
                setBackground(2);
                break;
            case R.id.ll_big_box:
                setBackground(3);
                break;
            case R.id.bu_open_express:
                mMobile = mEtMobile.getText().toString().trim();
                mExpressNo = mEtExpressNumber.getText().toString().trim();
                // Emptiness is checked before format, so blank input gets the "cannot be empty"
                // prompt rather than the format prompt.
                if (!"".equals(mMobile) && !"".equals(mExpressNo)) {
                    if (ValidateUtils.isPhone(mMobile)) {
                        // The result arrives later through onPeopleTypeSuccess or another view
                        // callback.
                        getPresenter().getPeopleType(mMobile);
                    } else {
                        showCheckDialog("请输入正确格式的手机号码");
                    }
                } else {
                    showCheckDialog("手机号码与运单号不能为空");
                }
                break;
        }
    }

    /**
     * Highlights the chosen option, resets the other two to the plain color and stores its box
     * code; values other than 1 to 3 change nothing.
     */
    public void setBackground(int box) {
        switch (box) {
            case 1:
                mBoxType = "05";
                mLlSmallBox.setBackgroundColor(Color.parseColor("#e2dbdb"));
                mLlMiddleBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                mLlBigBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                break;
            case 2:
                mBoxType = "06";
                mLlSmallBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                mLlMiddleBox.setBackgroundColor(Color.parseColor("#e2dbdb"));
                mLlBigBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                break;
            case 3:
                mBoxType = "0";
                mLlSmallBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                mLlMiddleBox.setBackgroundColor(Color.parseColor("#FFFDFDFE"));
                mLlBigBox.setBackgroundColor(Color.parseColor("#e2dbdb"));
                break;
            default:
                break;
        }
    }

    /**
     * Prompt with one button that only closes it.
     */
    private void showCheckDialog(String title) {
        new MaterialDialog.Builder(DeliverExpressActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content(title)
                .negativeText("确定").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        })
                .show();

    }

    /**
     * Confirms the box opened and asks the user to drop the item in and close the door; its one
     * button just closes it.
     */
    private void showOpenDialog(String title) {
        new MaterialDialog.Builder(DeliverExpressActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title(title)
                .content("请尽快投件并关好箱门。")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showLoading() {
        // Unlike the fragment's HUD this one can be cancelled by the user, which does not clear
        // hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // The null check makes repeated calls, or calls without showLoading, do nothing.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }
}
