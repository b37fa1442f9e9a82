/*
 * Shows the already-declared house tree plus a name-or-phone search for declared people. Each
 * onResume asks the presenter to reload the house list. showFloorHouse installs a fully expanded
 * tree and reveals the search bar, while onLoadHouseListEmpty hides the bar. The search button
 * posts the query straight through AjxApi, parses the JSON reply into DeclarePeopleBean rows and
 * shows them in a bottom popup whose rows open DeclareDetailActivity. showSearchInfo and
 * onLoadPeopleSuccess form a second path through the presenter, ending in
 * AuditHistoryDetailActivity. showLoading and dismiss share the load field.
 */
package com.welmetec.zhns.module.declare.declare_already;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseMvpFragment;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.DeclarePeopleBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_detail.AuditHistoryDetailActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_room.AuditRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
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

public class DeclareAlreadyFrag extends BaseMvpFragment<DeclareAlreadyFrag, DeclareAlreadyPresenter> implements IBaseView {
    @BindView(R.id.et_search_content)
    EditText mContent;
    @BindView(R.id.ib_search_button)
    ImageButton mButton;
    private DeclareAlreadyAdapter mAdapter;
    private ArrayList<HouseSection> data = new ArrayList<>();
    /**
     * This holds whichever popup was shown last by showSearchInfo or onSelectDeclareSuccess; each
     * call overwrites it.
     */
    private CustomPopWindow mListPopWindow;
    private QuickAdapter mSearchAdapter;
    private ArrayList<AuditSearchBean> searchDatas = new ArrayList<>();

    private View rootView;
    /**
     * This is the progress HUD currently on screen, or null when none is shown.
     */
    private KProgressHUD load;

    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Each call returns a new fragment with no arguments, so every tab switch starts from an empty
     * state.
     */
    public static DeclareAlreadyFrag getInstance() {
        return new DeclareAlreadyFrag();
    }

    @Override
    protected void initView(View rootView) {
        // The root view is kept so the popups can be anchored at its R.id.root child.
        this.rootView = rootView;
        rv.setLayoutManager(new LinearLayoutManager(AppUtils.getApp()));
    }

    @NonNull
    @Override
    public DeclareAlreadyPresenter createPresenter() {
        return new DeclareAlreadyPresenter(this);
    }

    @Override
    public void dismiss() {
        // The null check lets dismiss run from every network callback whether or not showLoading
        // was called first; nulling load makes later calls do nothing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_history_declare;
    }

    public void onLoadHouseListEmpty() {
        llSearchContainer.setVisibility(View.GONE);
        data.clear();
    }

    /**
     * The loop finds the index of the cohabitant whose id equals selectId; the last match wins,
     * and with no match the position stays 0. For example, ids [a, b, c] and selectId "b" give
     * position 1. selectId must not be null, since equals is called on it.
     */
    public void onLoadPeopleSuccess(AuditDetailBean detail, String selectId) {
        Intent intent = new Intent(getActivity().getApplicationContext(), AuditHistoryDetailActivity.class);
        intent.putExtra("data", detail);
        List<AuditDetailBean.CohabitBean> cohabit1 = detail.getCohabit();
        int position = 0;
        for (int m = 0; m < cohabit1.size(); m++) {
            String id = cohabit1.get(m).getId();
            if (selectId.equals(id)) {
                position = m;
            }
        }
        intent.putExtra("position", position);
        intent.putExtra("from", "history");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment returns to the foreground, such as after coming
        // back from a room or detail screen.
        getPresenter().loadHouseList();
    }

    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        // Taps on the text field also reach here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.ib_search_button:
                String s = mContent.getText().toString().trim();
                // The input is trimmed first, so text made only of spaces counts as empty and
                // shows a toast instead of starting a search.
                if (s.isEmpty()) {
                    Toast.makeText(getActivity(), "请输入姓名或手机号", Toast.LENGTH_SHORT).show();
                } else {
                    onSelectDeclare(s);
                }
                break;
        }
    }


    public void showFloorHouse(ArrayList<MultiItemEntity> houseList) {
        llSearchContainer.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on every load; expandAll runs before setAdapter so
        // the first layout already shows every level.
        mAdapter = new DeclareAlreadyAdapter(houseList);
        mAdapter.expandAll();
        rv.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // The HUD can be cancelled by the user, but the reference is cleared only in dismiss.
        load = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    /**
     * 显示搜索的信息详情
     */
    public void showSearchInfo(final ArrayList<AuditSearchBean> searchList) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.coustom_card_pop, null, false);
        TextView view = (TextView) contentView.findViewById(R.id.tv_room);
        view.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAdapter = new QuickAdapter(R.layout.item_my_pelple_select, searchList);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click handler indexes the same list that was given to the adapter, so
                // positions line up.
                AuditSearchBean auditSearchBean = searchList.get(position);
                String peopleId = auditSearchBean.getPeopleId();
                String roomId = auditSearchBean.getRoomId();
                getPresenter().loadRoomPeople(peopleId, roomId);
            }
        });
        recyclerView.setAdapter(mSearchAdapter);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Up to two results the popup wraps its
        // content; above that it is fixed at 3/5 of the screen height, for example 1152 px on a
        // 1920 px screen.
        int height = -2;
        if (searchList.size() > 2) {
            height = ScreenUtils.getScreenHeight() * 3 / 5;
        }

        //处理popWindow 显示内容
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ScreenUtils.getScreenWidth(), height)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(rootView.findViewById(R.id.root), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Renders AuditSearchBean rows for showSearchInfo's popup.
     */
    class QuickAdapter extends BaseQuickAdapter {
        public QuickAdapter(int layoutResId, ArrayList<AuditSearchBean> mList) {
            super(layoutResId, mList);
        }

        @Override
        protected void convert(BaseViewHolder ex, Object item) {
            convertItem(ex, (AuditSearchBean) item);
        }

        AuditRoomActivity.OnCardClickListener cardClickListener;


        protected void convertItem(BaseViewHolder helper, AuditSearchBean item) {
            // The empty-string prefix makes setText take the String overload rather than treat the
            // number as a resource id; the +1 gives 1-based row numbers.
            helper.setText(R.id.no, "" + (helper.getPosition() + 1));
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.mobile, item.getMobile());
            helper.setText(R.id.house_address, item.getAddress());
            // A fixed suffix character is appended to the room number.
            helper.setText(R.id.room_number, item.getRoomNumber() + "室");

        }

        public void setCardClickListener(AuditRoomActivity.OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }

    /**
     * 申报查询的接口
     */
    private void onSelectDeclare(String s) {
        // Input that ValidateUtils.isPhone accepts is sent as peopleMobile and anything else as
        // peopleName. personCheckStatus "2" is sent on every request, so a null s sends only that
        // key.
        HashMap<String, String> map = new HashMap<>();
        if (s != null) {
            if (s.toString().length() >= 1) {
                boolean b = ValidateUtils.isPhone(s);
                if (b) {
                    map.put("peopleMobile", s);
                } else {
                    map.put("peopleName", s);
                }
            }
        }
        map.put("personCheckStatus", "2");
        // Each callback returns early when getActivity() is null, because the toasts and popup
        // need an attached activity.
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryDeclarePersonnelByRoomId", map, new AjxObserver() {
            @Override
            protected void onServerError(String description) {
                dismiss();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "没有搜索到相应人员！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String ex) {
                if (getActivity() == null) {
                    dismiss();
                    return;
                }
                Toast.makeText(getActivity(), "网络不可用", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            protected void onSuccess(String data) {
                dismiss();
                if (getActivity() == null) {
                    return;
                }
                // The TypeToken keeps the element type, so Gson builds DeclarePeopleBean objects
                // rather than generic maps.
                Type clsType = new TypeToken<ArrayList<DeclarePeopleBean>>() {
                }.getType();
                ArrayList<DeclarePeopleBean> peopleList = AppUtils.getGson().fromJson(data, clsType);
                onSelectDeclareSuccess(peopleList);
            }
        });
    }

    /**
     * Shows the search results in a bottom popup headed by the first person's room number, so
     * peopleList must hold at least one entry.
     */
    public void onSelectDeclareSuccess(final ArrayList<DeclarePeopleBean> peopleList) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.declare_select_pop, null, false);

        TextView roomNumber = (TextView) contentView.findViewById(R.id.tv_room);
        roomNumber.setText(peopleList.get(0).getRoomNumber());


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchQuickAdapter mAdapter = new SearchQuickAdapter(R.layout.item_declare_select, peopleList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives registrantId as peopleId and an "activity" extra
                // naming this fragment as the caller.
                DeclarePeopleBean declarePeopleBean = peopleList.get(position);
                Intent intent = new Intent(getActivity(), DeclareDetailActivity.class);
                intent.putExtra("peopleId", declarePeopleBean.getRegistrantId());
                intent.putExtra("roomId", declarePeopleBean.getRoomId());
                intent.putExtra("activity", "DeclareAlreadyFrag");
                intent.putExtra("houseAddress", declarePeopleBean.getAddress());
                intent.putExtra("mobile", declarePeopleBean.getMobile());
                intent.putExtra("roomNumber", declarePeopleBean.getRoomNumber());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // This uses the same sizing rule as showSearchInfo: wrap content for up to two rows,
        // otherwise 3/5 of the screen height.
        int height = -2;
        if (peopleList.size() > 2) {
            height = ScreenUtils.getScreenHeight() * 3 / 5;
        }

        //处理popWindow 显示内容
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ScreenUtils.getScreenWidth(), height)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(rootView.findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Works like QuickAdapter but for DeclarePeopleBean, and shows no room-number cell in each
     * row.
     */
    class SearchQuickAdapter extends BaseQuickAdapter {
        public SearchQuickAdapter(int layoutResId, ArrayList<DeclarePeopleBean> mList) {
            super(layoutResId, mList);
        }

        @Override
        protected void convert(BaseViewHolder ex, Object item) {
            convertItem(ex, (DeclarePeopleBean) item);
        }

        AuditRoomActivity.OnCardClickListener cardClickListener;


        protected void convertItem(BaseViewHolder helper, DeclarePeopleBean item) {
            helper.setText(R.id.no, "" + (helper.getPosition() + 1));
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.mobile, item.getMobile());
            helper.setText(R.id.house_address, item.getAddress());

        }

        public void setCardClickListener(AuditRoomActivity.OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }
}
