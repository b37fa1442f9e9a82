/*
 * Edits one monitoring reminder setting, selected by the "type" intent extra. initView reads the
 * type and asks the presenter to load the stored setting. onLoadSettingSuccess then copies that
 * setting into three switches and four text fields. Wheel-picker dialogs fill the text fields
 * through one shared callback, keyed by the CHOOSE_* codes. On save, the controls are read back
 * into a fresh RemindDto, validated, and passed to the presenter together with the id of the
 * loaded setting. The @BindView fields stay null until onCreate calls ButterKnife.bind.
 */
package com.welmetec.zhns.module.monitoring.moin_remind;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.bean.RemindDto;
import com.welmetec.zhns.utils.UserUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kyleduo.switchbutton.SwitchButton;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 监测设置
 */
public class MoniRemindActivity extends BaseMvpActivity<MoniRemindContract.IView, MoniRemindPresenter> implements MoniRemindContract.IView {
    /**
     * Turns the time-window rule on or off. While it is off, the start, end and count pickers do
     * not open, and save sends "0" with empty times and a count of 0.
     */
    @BindView(R.id.sb_time_frame)
    SwitchButton sbTimeFrame;
    @BindView(R.id.remind_time_start)
    TextView timeStart;
    @BindView(R.id.remind_time_stop)
    TextView timeEnd;
    @BindView(R.id.remind_time_number)
    TextView tvFrequency;
    /**
     * Turns the no-record-days rule on or off. It decides whether the day picker opens and whether
     * save requires a day count.
     */
    @BindView(R.id.sb_no_recod_days)
    SwitchButton sbNoRecodDays;
    @BindView(R.id.tv_no_recod_days)
    TextView tvDays;
    /**
     * Saved as strictlyControl, "1" when checked and "0" otherwise.
     */
    @BindView(R.id.sb_strict)
    SwitchButton sbStrict;
    /**
     * The progress HUD created by showLoading. dismiss sets it back to null, so a second dismiss
     * does nothing.
     */
    private KProgressHUD load;
    private String mPolice;
    /**
     * Filled by showRoom, which replaces the whole contents on each call.
     */
    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();
    /**
     * Filled by onLoadMoniSuccess, which replaces the whole contents on each call.
     */
    private ArrayList<MoniTypeBean> MoniData = new ArrayList<>();
    /**
     * Id of the last loaded setting, passed to saveSetting. It stays null until
     * onLoadSettingSuccess runs.
     */
    private String currentRemindId;

    /**
     * Receives the CHOOSE_* code of the picker that was confirmed, together with the selected
     * text.
     */
    interface OnWheelChooseCallback {
        void onChoose(int type, String msg);
    }

    /**
     * These codes travel through the picker dialog so that the callback knows which text field to
     * fill.
     */
    public final static int CHOOSE_FREQUENCY = 1;
    public final static int CHOOSE_DAY = 2;
    public final static int CHOOSE_START_TIME = 3;
    public final static int CHOOSE_END_TIME = 4;

    /**
     * Assigned in initView. The dialog's confirm handler reads this field, not the parameter of
     * the same name.
     */
    private OnWheelChooseCallback onWheelChooseCallback;
    /**
     * The "type" extra. On save, "1" marks the setting as covering all types; any other value is
     * sent as the type itself.
     */
    private String mType;


    /**
     * Shows a titled wheel of the given strings. Confirm passes the selected string and the type
     * to the activity's callback, then cancels the dialog.
     */
    private void showChooseDialog(final int type, String title, List<String> data, final OnWheelChooseCallback onWheelChooseCallback) {
        final AppCompatDialog dialog = new AppCompatDialog(this);
        View inflate = LayoutInflater.from(MoniRemindActivity.this).inflate(R.layout.wheel_choose, null, false);
        final WheelView wheelView = (WheelView) inflate.findViewById(R.id.wheel);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.action_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wheelView != null) {
                    // If the field has not been assigned, confirm just closes the dialog and no
                    // text changes.
                    if (MoniRemindActivity.this.onWheelChooseCallback != null) {
                        // The cast holds because the wheel is filled only from the List<String>
                        // passed in.
                        String selectionItem = (String) wheelView.getSelectionItem();
                        MoniRemindActivity.this.onWheelChooseCallback.onChoose(type, selectionItem);
                    }
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            }
        });


        wheelView.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelData(data);
        dialog.setContentView(inflate);
        dialog.show();
    }

    @Override
    protected void initView() {
        // Without a type nothing can be loaded or saved, so the screen shows a toast and closes.
        // The return skips the load and the callback setup.
        mType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(mType)) {
            Toast.makeText(this, "未获取到类型", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The result comes back through onLoadSettingSuccess. The picker callback is assigned
        // right after this request.
        getPresenter().loadSetting(mType);
        onWheelChooseCallback = new OnWheelChooseCallback() {
            @Override
            public void onChoose(int type, String msg) {
                // An unknown code falls through the switch without touching any field.
                switch (type) {
                    case CHOOSE_FREQUENCY:
                        tvFrequency.setText(msg);
                        break;
                    case CHOOSE_DAY:
                        tvDays.setText(msg);
                        break;
                    case CHOOSE_START_TIME:
                        timeStart.setText(msg);
                        break;
                    case CHOOSE_END_TIME:
                        timeEnd.setText(msg);
                        break;
                }
            }
        };

    }

    @NonNull
    @Override
    public MoniRemindPresenter createPresenter() {
        return new MoniRemindPresenter(this);
    }


    @Override
    public void dismiss() {
        // Does nothing when no HUD is showing.
        if (load != null) {
            load.dismiss();
            load = null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitr_remind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void onLoadHouseEmpty() {

    }

    @Override
    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> moniEverData) {
        MoniData.clear();
        MoniData.addAll(moniEverData);

    }

    @Override
    public void onLoadSettingSuccess(RemindDto data) {
        currentRemindId = data.getId();
        String timeframe = data.getTimeframe();
        if ("1".equals(timeframe)) {
            sbTimeFrame.setChecked(true);
        } else {
            sbTimeFrame.setChecked(false);
        }

        if (!TextUtils.isEmpty(data.getStartTime())) {
            timeStart.setText(data.getStartTime());
        }

        if (!TextUtils.isEmpty(data.getEndTime())) {
            timeEnd.setText(data.getEndTime());
        }

        Integer frequency = data.getFrequency();
        if (frequency != null) {
            tvFrequency.setText(frequency + "");
        }

        String noRecord = data.getNoRecord();
        if ("1".equals(noRecord)) {
            sbNoRecodDays.setChecked(true);
        } else {
            sbNoRecodDays.setChecked(false);
        }

        String day = data.getDay();
        if (!TextUtils.isEmpty(day)) {
            tvDays.setText(day);
        }


        String strictlyControl = data.getStrictlyControl();
        if ("1".equals(strictlyControl)) {
            sbStrict.setChecked(true);
        } else {
            sbStrict.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Replaced with a new object on every save click.
     */
    RemindDto remindDto = null;

    /**
     * One handler serves all six ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.action_back, R.id.action_save, R.id.action_choose_start_time, R.id.action_choose_end_time, R.id.action_choose_time, R.id.action_choose_days})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.action_choose_start_time:
                // The picker opens only while the time-window switch is on; otherwise the click is
                // ignored.
                if (sbTimeFrame.isChecked()) {
                    // range(0, 25) emits 0 through 24, which become 25 labels from "00:00" to
                    // "24:00". For example, 7 becomes "07:00" and 12 becomes "12:00". No scheduler
                    // is set, so the list is built and the dialog opens synchronously within this
                    // click.
                    Observable.range(0, 25).map(new Function<Integer, String>() {

                        @Override
                        public String apply(Integer integer) throws Exception {
                            return integer < 10 ? "0" + integer + ":00" : integer + ":00";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            showChooseDialog(CHOOSE_START_TIME, "选择开始时间", strings, onWheelChooseCallback);
                        }
                    });
                }
                break;
            case R.id.action_choose_end_time:
                if (sbTimeFrame.isChecked()) {
                    // Uses the same 25 zero-padded hour labels as the start-time picker.
                    Observable.range(0, 25).map(new Function<Integer, String>() {

                        @Override
                        public String apply(Integer integer) throws Exception {
                            return integer < 10 ? "0" + integer + ":00" : integer + ":00";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            showChooseDialog(CHOOSE_END_TIME, "选择结束时间", strings, onWheelChooseCallback);
                        }
                    });
                }
                break;
            case R.id.action_choose_time:
                if (sbTimeFrame.isChecked()) {
                    // range(1, 30) gives the count choices "1" through "30".
                    Observable.range(1, 30).map(new Function<Integer, String>() {

                        @Override
                        public String apply(Integer integer) throws Exception {
                            return integer + "";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {

                            showChooseDialog(CHOOSE_FREQUENCY, "选择次数", strings, onWheelChooseCallback);
                        }
                    });
                }
                break;
            case R.id.action_choose_days:
                if (sbNoRecodDays.isChecked()) {
                    // range(1, 31) gives the day choices "1" through "31".
                    Observable.range(1, 31).map(new Function<Integer, String>() {

                        @Override
                        public String apply(Integer integer) throws Exception {
                            return integer + "";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {

                            showChooseDialog(CHOOSE_DAY, "选择天数", strings, onWheelChooseCallback);
                        }
                    });
                }
                break;
            case R.id.action_back:
                finish();
                break;
            case R.id.action_save:
                remindDto = null;
                remindDto = new RemindDto();
                if (sbTimeFrame.isChecked()) {
                    remindDto.setTimeframe("1");
                    // The text is trimmed, so a field holding only spaces counts as empty.
                    String start = timeStart.getText().toString().trim();
                    if (TextUtils.isEmpty(start)) {
                        showMsg("请选择起始时间");
                        return;
                    }
                    remindDto.setStartTime(start);
                    String end = timeEnd.getText().toString().trim();
                    if (TextUtils.isEmpty(end)) {
                        showMsg("请选择结束时间");
                        return;
                    }
                    remindDto.setEndTime(end);
                    // The times are compared as strings. This orders them correctly only for
                    // zero-padded "HH:00" labels. For example, "09:00" to "18:00" passes, while
                    // "18:00" to "09:00", or two equal times, is rejected.
                    if (start.compareTo(end) >= 0) {
                        Toast.makeText(this, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String frequency = tvFrequency.getText().toString().trim();
                    if (TextUtils.isEmpty(frequency)) {
                        showMsg("请选择超过次数");
                        return;
                    }
                    // The count text is converted to an int, for example "12" becomes 12.
                    remindDto.setFrequency(Integer.parseInt(frequency));
                } else {
                    // With the time-window switch off, any displayed times and count are not sent.
                    remindDto.setTimeframe("0");
                    remindDto.setStartTime("");
                    remindDto.setEndTime("");
                    remindDto.setFrequency(0);
                }


                if (sbNoRecodDays.isChecked()) {
                    remindDto.setNoRecord("1");
                    String day = tvDays.getText().toString().trim();
                    if (TextUtils.isEmpty(day)) {
                        showMsg("请选择超过天数");
                        return;
                    }
                    remindDto.setDay(day);
                } else {
                    // With the switch off, any displayed day count is not sent.
                    remindDto.setNoRecord("0");
                    remindDto.setDay("");
                }

                if (sbStrict.isChecked()) {
                    remindDto.setStrictlyControl("1");
                } else {
                    remindDto.setStrictlyControl("0");
                }
                // Type "1" is sent as allType "1" with an empty type. Any other type is sent as
                // itself with allType "0".
                if ("1".equals(mType)) {
                    remindDto.setAllType("1");
                    remindDto.setType("");
                } else {
                    remindDto.setAllType("0");
                    remindDto.setType(mType);
                }

                // Records the logged-in user's account. UserUtils.getUser() must not return null
                // here.
                remindDto.setMonitor(UserUtils.getUser().getAccount());
                // currentRemindId is null when no setting has been loaded yet.
                getPresenter().saveSetting(remindDto, currentRemindId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call creates and shows a new non-cancellable spinner and replaces the stored
        // reference.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void showMsg(String msg) {
        // Validation messages go through the base class's showToast.
        showToast(msg);
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> roomData) {
        // Clearing first makes the list hold only the latest rooms.
        HouseManageEntities.clear();
        HouseManageEntities.addAll(roomData);

    }
}
