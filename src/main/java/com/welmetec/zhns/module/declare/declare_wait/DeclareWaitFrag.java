/*
 * Shows the logged-in user's people awaiting a residence declaration, grouped by community, and
 * lets the user search them by name or mobile number to open a declaration for one person. Each
 * onResume calls loadCurrentAudits, whose success callback parses the JSON into DeclareManageBean
 * groups and hands them to onLoadHouseSuccess, which builds two-level rows for DeclareWaitAdapter.
 * The search button runs onSelectDeclare, whose result goes to onSelectDeclareSuccess, which opens
 * a bottom popup of matches whose rows start LiveDeclareActivity. A notice TextView switches
 * between a short and a full text through two clickable spans that initColour re-applies after
 * every change. showLoading stores the spinner in fhud, and each request callback calls dismiss to
 * hide and clear it.
 */
package com.welmetec.zhns.module.declare.declare_wait;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.DeclareManageBean;
import com.welmetec.zhns.bean.DeclarePeopleBean;
import com.welmetec.zhns.bean.Level0ItemPeople;
import com.welmetec.zhns.bean.Level1ItemPeople;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.residence_registration.live_declare.LiveDeclareActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_room.AuditRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeclareWaitFrag extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rv_list_current)
    RecyclerView rvListCurrent;
    private List<ResidentAudit> datas = new ArrayList<>();
    private DeclareWaitAdapter mAdapter;
    private TextView tvEmvpty;
    /**
     * Root view kept so onSelectDeclareSuccess can anchor its popup at R.id.root inside it.
     */
    private View mInflate;
    @BindView(R.id.et_search_content)
    EditText mContent;
    @BindView(R.id.ib_search_button)
    ImageButton mButton;
    private CustomPopWindow mListPopWindow;
    /**
     * initColour overwrites this with the TextView's current text each time it runs, so it always
     * ends up matching what is displayed.
     */
    private String mTextAll;
    /**
     * Spinner from showLoading; null while nothing is showing, because dismiss clears it after
     * hiding it.
     */
    private KProgressHUD fhud;
    @BindView(R.id.tv_textClick)
    TextView mTvTextClick;

    public DeclareWaitFrag() {
    }

    public static DeclareWaitFrag getInstance() {
        return new DeclareWaitFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mInflate = inflater.inflate(R.layout.frag_declare_new, container, false);
        // Binding must happen before initColour, which reads mTvTextClick.
        unbinder = ButterKnife.bind(this, mInflate);
        //给recyclerView设置布局管理器
        rvListCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns the marker inside the text the layout gives the view into a clickable link.
        initColour();
        return mInflate;
    }

    /**
     * Span set on the "查看更多" (expand) marker, drawn in blue; a click swaps in the full regulation
     * text ending with the "收起" (collapse) marker.
     */
    private class TextColor extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            mTextAll = "        居住登记申报应在规定时限内完成，《深圳经济特区居住证条例》相关规定如下:\n" +
                    "        第十二条  下列申报义务人应当在非深户籍人员入住、搬离之日起七日内申报居住登记信息：\n" +
                    "（一）不以小时、天数为租期租赁房屋的出租人或者实际管理人；\n" +
                    "（二）为员工提供宿舍的用人单位。\n" +
                    "房屋承租人利用承租的房屋为非深户籍人员提供居所的，非深户籍人员应当向房屋承租人提供真实、准确、完整的居住登记信息，出示有效身份证证件；房屋承租人应当在非深户籍人员入住、搬离之日起三日内，向房屋出租人或者实际管理人如实提供非深户籍人员的居住登记信息。\n" +
                    "第十三条  本条例第十一条、第十二条规定以外的申报义务人应当在非深户籍人员入住之日起十五日内、搬离之日起十五日内申报居住登记信息。对居住时间不满十五日的非深户籍人员，可以不申报其居住登记信息。  收起";

            mTvTextClick.setText(mTextAll);
            // setText drops the old spans, so initColour must run again to make the new collapse
            // marker clickable.
            initColour();
        }

        //设定字体颜色
        @Override
        public void updateDrawState(TextPaint ds) {
            //设定字体颜色
            ds.setColor(Color.BLUE);
        }

    }

    /**
     * Span set on the collapse marker; a click restores the short text ending with the expand
     * marker, so the two spans alternate.
     */
    private class TextExtend extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            mTvTextClick.setText("        居住登记申报应在规定时限内完成，" +
                    "《深圳经济特区居住证条例》相关规定如下......查看更多");
            initColour();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //设定字体颜色
            ds.setColor(Color.BLUE);
        }

    }

    /**
     * Rebuilds the view's text as a SpannableStringBuilder and covers the first occurrence of each
     * marker with its span. For "abc查看更多", indexOf gives 3 and the end is 3 + 4 = 7, covering the
     * four marker characters; the collapse marker is two characters long.
     */
    private void initColour() {
        // 取得完全的字符串
        mTextAll = mTvTextClick.getText().toString();
        // 预设文字
        mTvTextClick.setText(mTextAll);
        // 构造新对象
        SpannableStringBuilder style = new SpannableStringBuilder(mTextAll);
        // 取得开始位置输入"查看更多"字符串
        int begionTag1 = mTextAll.indexOf("查看更多");
        int begionTag2 = mTextAll.indexOf("收起");
        // 这个是结束位置
        int endTag1 = begionTag1 + "查看更多".length();
        int endTag2 = begionTag2 + "收起".length();
        // indexOf returns -1 when a marker is absent, so only markers present get a span: the
        // short text gets the expand span, the full text the collapse span.
        if (begionTag1 >= 0)
            style.setSpan(new TextColor(), begionTag1, endTag1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (begionTag2 >= 0)
            style.setSpan(new TextExtend(), begionTag2, endTag2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 配置给文本
        mTvTextClick.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTextClick.setText(style);
        // A transparent highlight stops the tapped link from showing a coloured background.
        avoidHintColor(mTvTextClick);
    }

    /**
     * 去除点击文字时的高亮背景色
     *
     * @param view 需要处理的控件
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a request finishing after this reaches onLoadHouseSuccess with
        // rvListCurrent null, which that method checks for.
        unbinder.unbind();
    }

    /**
     * Sends only the logged-in user's people id; the spinner shown here is hidden by whichever of
     * the three callbacks runs.
     */
    private void loadCurrentAudits(String name) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryDeclarePersonnelNew", params, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                dismiss();
                datas.clear();
                Toast.makeText(getActivity(), "没有搜索到相应人员", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                dismiss();
                datas.clear();
            }

            @Override
            protected void onSuccess(String result) {
                dismiss();
                // The anonymous TypeToken subclass keeps the generic type so Gson builds an
                // ArrayList of DeclareManageBean, not raw maps.
                Type dataType = new TypeToken<ArrayList<DeclareManageBean>>() {
                }.getType();
                ArrayList<DeclareManageBean> declareHouseList = AppUtils.getGson().fromJson(result, dataType);
                onLoadHouseSuccess(declareHouseList);
            }
        });

    }

    /**
     * Each community becomes a Level0ItemPeople holding one Level1ItemPeople per person; two
     * communities with 3 and 1 people give two top-level rows with four sub-items. A new adapter
     * replaces the old one on every load.
     */
    public void onLoadHouseSuccess(ArrayList<DeclareManageBean> declareHouseList) {
        // Returns early when the view was destroyed before the response arrived.
        if (rvListCurrent == null) {
            return;
        }
        rvListCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (DeclareManageBean data : declareHouseList){
            String community = data.getName();
            Level0ItemPeople item = new Level0ItemPeople(community, "");
            for (DeclarePeopleBean people : data.getList()) {
                String name = people.getName();
                int sex = people.getSex();
                String mobile = people.getMobile();
                String peopleId = people.getId();
                String roomId = people.getRoomId();
                String nativeAdd = people.getNativeAddress();
                String roomNum = people.getRoomNumber();
                Level1ItemPeople peopleItem = new Level1ItemPeople(name, sex, mobile,peopleId,roomId,nativeAdd,roomNum);
                item.addSubItem(peopleItem);
            }
            res.add(item);
        }
        mAdapter = new DeclareWaitAdapter(res);

        rvListCurrent.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty name is passed on each resume, so the list reloads whenever the screen returns
        // to the foreground.
        String name = "";
        loadCurrentAudits(name);
    }

    /**
     * Chooses the query key by ValidateUtils.isPhone: text it accepts as a phone number is sent as
     * peopleMobile, anything else as peopleName. The button path only calls this with non-empty
     * trimmed text.
     */
    private void onSelectDeclare (String content){
        showLoading();
        String url = "/iacs/info/house/queryPersonnelByPeopleIdAndPeopleNameOrPeopleMobileNew";
        HashMap<String, String> params = new HashMap<>();
        if (content != null && content.toString().length() >= 1) {
            datas.clear();
            if (ValidateUtils.isPhone(content)) {
                // 输入的是手机号
                params.put("peopleMobile", content);
            } else {
                // 输入姓名
                params.put("peopleName", content);
            }
        }
        // Added in every case, so a search runs within the current user's people id.
        params.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver(url, params, new AjxObserver() {

            @Override
            protected void onSuccess(String result) {
                dismiss();
                Type dataType = new TypeToken<ArrayList<DeclarePeopleBean>>() {
                }.getType();
                ArrayList<DeclarePeopleBean> list = AppUtils.getGson().fromJson(result, dataType);
                onSelectDeclareSuccess(list);
            }

            @Override
            protected void onServerError(String message) {
                dismiss();
                datas.clear();
                Toast.makeText(getActivity(), "没有搜索到相应人员！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                // Unlike the server-error branch, a network failure shows a connectivity message
                // instead of "no match".
                Toast.makeText(getActivity(), "网络不可用", Toast.LENGTH_SHORT).show();
                dismiss();
                datas.clear();
            }
        });
    }

    /**
     * Builds a popup listing the matches; the room label takes the room number of the first match.
     */
    public void onSelectDeclareSuccess (ArrayList<DeclarePeopleBean> list){
        //显示一个弹出框
        View popups = LayoutInflater.from(getActivity()).inflate(R.layout.declare_select_pop, null, false);
        TextView tvRoom = (TextView) popups.findViewById(R.id.tv_room);
        tvRoom.setText(list.get(0).getRoomNumber());
        final RecyclerView rv = (RecyclerView) popups.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuickAdapter adapter = new QuickAdapter(R.layout.item_declare_select, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the chosen person's room, id and native address plus two fixed extras
                // naming this screen and a status of "1" for LiveDeclareActivity.
                Intent intent = new Intent(AppUtils.getApp(), LiveDeclareActivity.class);
                intent.putExtra("roomId", list.get(position).getRoomId());
                intent.putExtra("peopleId", list.get(position).getPeopleId());
                intent.putExtra("nativeAddress", list.get(position).getNativeAddress());
                intent.putExtra("Activity", "DeclareWaitFrag");
                intent.putExtra("residenceCultureStatus", "1");
                startActivity(intent);
            }
        });
        rv.setAdapter(adapter);
        //控制popupwindow整体高度
        int popHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        // More than two matches cap the popup at three fifths of the screen; on a 1920 px tall
        // screen that is 1920 * 3 / 5 = 1152 px. Two or fewer wrap their content.
        if (list.size() > 2) {
            popHeight = ScreenUtils.getScreenHeight() * 3 / 5;
        } else {
            popHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // Full screen width, background dimmed to half, shown at the bottom of the root view.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popups)   //显示的布局
                .size(ScreenUtils.getScreenWidth(), popHeight) //设置宽高
                .enableBackgroundDark(true) //设置背景是否变暗
                .setBgDarkAlpha(0.5F) // 控制亮度
                .create()   //创建PopupWindow
                .showAtLocation(mInflate.findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The null check turns a second call into a no-op, and clearing fhud lets showLoading create a
     * fresh spinner next time.
     */
    public void dismiss() {
        if (fhud != null) {
            fhud.dismiss();
            fhud = null;
        }
    }

    /**
     * Clicks on the search box do nothing; the button reads the trimmed text and shows a prompt
     * instead of searching when it is empty.
     */
    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_content:
                break;
            case R.id.ib_search_button:
                String content = mContent.getText().toString().trim();
                if (content.isEmpty()){
                    Toast.makeText(getActivity(), "请输入姓名或手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    onSelectDeclare(content);
                }
                break;
        }
    }

    /**
     * Cancellable spinner with half-dimmed background; the instance is kept in fhud for dismiss.
     */
    public void showLoading() {
        fhud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Binds each DeclarePeopleBean in the popup list to an item_declare_select row.
     */
    class QuickAdapter extends BaseQuickAdapter {
        AuditRoomActivity.OnCardClickListener cardClickListener;

        public QuickAdapter(int layoutResId, ArrayList<DeclarePeopleBean> declarePeopleBeen) {
            super(layoutResId, declarePeopleBeen);
        }

        protected void bindPeople(BaseViewHolder helper, DeclarePeopleBean people) {
            // Row number is the holder position plus one, so the first match shows 1.
            helper.setText(R.id.no, (helper.getPosition() + 1) + "");
            helper.setText(R.id.tv_name, people.getName());
            helper.setText(R.id.mobile, people.getMobile());
            helper.setText(R.id.house_address, people.getAddress());
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The base adapter is raw, so items arrive as Object and are cast to the bean type
            // this adapter is built with.
            DeclarePeopleBean people = (DeclarePeopleBean) item;
            bindPeople(helper, people);
        }

        public void setCardClickListener(AuditRoomActivity.OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }
}
