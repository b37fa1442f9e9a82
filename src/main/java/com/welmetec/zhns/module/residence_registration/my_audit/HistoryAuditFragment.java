/*
 * Lists houses for auditing in an expandable list and lets the user search people to open their
 * declaration detail. Each resume asks the presenter for the house list, and showFloorHouse or
 * onLoadHouseListEmpty take the result to display. The search button sends the trimmed query to
 * the presenter, and showSearchInfo shows the matches in a bottom popup. Picking a match stores
 * the person's ids, address, mobile and room number in fields and asks the presenter for room
 * people. onLoadPeopleSuccess then reads those stored fields to start the detail screen and closes
 * the popup. The progress dialog and popup are each held in one field and dismissed before they
 * are replaced or the view is destroyed.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpFragment;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_room.AuditRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Through IBaseView it supplies showLoading, dismiss and showMsg for the presenter's shared view
 * calls.
 */
public class HistoryAuditFragment extends BaseMvpFragment<HistoryAuditFragment, HistoryAuditPresenter> implements IBaseView {


    @BindView(R.id.et_search_content)
    EditText mContent;
    @BindView(R.id.ib_search_button)
    ImageButton mButton;
    private HistoryAuditAdapter mAdapter;

    public static HistoryAuditFragment getInstance() {
        return new HistoryAuditFragment();
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Section rows for the house list, cleared by onLoadHouseListEmpty and replaced by showHouses.
     */
    private ArrayList<HouseSection> data = new ArrayList<>();
    private QuickAdapter mSearchAdapter;
    private ArrayList<AuditSearchBean> searchDatas = new ArrayList<>();
    private CustomPopWindow mListPopWindow;

    /**
     * These five fields are set from the picked search result and read later by
     * onLoadPeopleSuccess, so they always describe the last match the user tapped.
     */
    private String mPeopleId;
    private String mRoomId;
    private String mAddress;
    private String mMobile;
    private String mRoomNumber;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    private View rootView;

    @Override
    protected void initView(View view) {
        rootView = view;
        // rootView is kept so showSearchInfo can find the anchor for its popup.
        rv.setLayoutManager(new LinearLayoutManager(AppUtils.getApp()));
    }

    @NonNull
    @Override
    public HistoryAuditPresenter createPresenter() {
        return new HistoryAuditPresenter(this);
    }

    @Override
    public void dismiss() {
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_history_audit;
    }

    /**
     * With no houses, the search bar is hidden and the list loses its adapter entirely.
     */
    public void onLoadHouseListEmpty() {
        llSearchContainer.setVisibility(View.GONE);
        data.clear();
        rv.setAdapter(null);
    }

    /**
     * The intent is built from the stored fields of the last picked match, plus a source tag
     * naming this fragment.
     */
    public void onLoadPeopleSuccess(AuditDetailBean data, String roomName) {
        Intent intent = new Intent(getActivity(), DeclareDetailActivity.class);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("peopleId", mPeopleId);
        intent.putExtra("activity", "HistoryAuditFragment");
        intent.putExtra("houseAddress", mAddress);
        intent.putExtra("mobile", mMobile);
        intent.putExtra("roomNumber",mRoomNumber);
        // The search popup is closed and dropped before leaving, so returning shows the plain
        // list.
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the house list is fetched again after coming back from the
        // detail screen.
        getPresenter().loadHouseList();
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view goes away so its window does not outlive the
        // fragment's view.
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }
        super.onDestroyView();
    }

    /**
     * Both the text field and the button are bound, but only the button has a case, so tapping the
     * field does nothing here.
     */
    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_search_button:
                // Surrounding spaces are trimmed, and an empty query is still sent.
                String content = mContent.getText().toString().trim();
                getPresenter().loadSearchList(content);
                break;
        }
    }

    /**
     * Headers show the section's header text, and items show the house name, with each item cast
     * to HouseSection.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter {

        public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {

            HouseSection h = (HouseSection) o;
            bindSection(baseViewHolder, h);
        }

        protected void bindSection(BaseViewHolder holder, HouseSection houseSection) {
            holder.setText(R.id.text, houseSection.getHouse().getName());
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SectionEntity item) {
            bindHeader(helper, (HouseSection) item);
        }

        protected void bindHeader(BaseViewHolder holder, HouseSection houseSection) {
            holder.setText(R.id.tv, houseSection.header);
        }
    }

    /**
     * Shows search matches, with convert casting each item to AuditSearchBean.
     */
    class QuickAdapter extends BaseQuickAdapter {


        AuditRoomActivity.OnCardClickListener cardClickListener;

        public void setCardClickListener(AuditRoomActivity.OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }

        public QuickAdapter(int layoutResId, ArrayList<AuditSearchBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            AuditSearchBean auditSearchBean = (AuditSearchBean) item;
            bindSearchResult(helper, auditSearchBean);
        }

        protected void bindSearchResult(BaseViewHolder holder, AuditSearchBean item) {
            holder.setText(R.id.no, "" + (holder.getPosition() + 1));
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.mobile, item.getMobile());
            holder.setText(R.id.house_address, item.getAddress());
            // A room suffix is added to the bare room number.
            holder.setText(R.id.room_number, item.getRoomNumber() + "室");
        }
    }

    private KProgressHUD load;

    @Override
    public void showLoading() {
        // This dialog can be cancelled, so the user can close it before the presenter calls
        // dismiss.
        load = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    public void showSearchInfo(ArrayList<AuditSearchBean> searchBeanArrayList) {
        // Each call inflates a new popup layout and adapter, and the room label is hidden because
        // results come from more than one room.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.coustom_card_pop, null, false);
        TextView tv = (TextView) contentView.findViewById(R.id.tv_room);
        tv.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAdapter = new QuickAdapter(R.layout.item_my_pelple_select, searchBeanArrayList);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click reads from the list passed in, which is the same list the popup
                // adapter shows.
                AuditSearchBean searchBean = searchBeanArrayList.get(position);
                mPeopleId = searchBean.getPeopleId();
                mRoomId = searchBean.getRoomId();
                mAddress = searchBean.getAddress();
                mMobile = searchBean.getMobile();
                mRoomNumber=searchBean.getRoomNumber();
                getPresenter().loadRoomPeople(mPeopleId, mRoomId);
            }
        });
        recyclerView.setAdapter(mSearchAdapter);
        int size = searchBeanArrayList.size();
        // -2 is the wrap-content size; with more than two results the height is capped at 3/5 of
        // the screen, for example 1152 px on a 1920 px screen.
        int height = -2;
        if (size > 2) {
            height = ScreenUtils.getScreenHeight() * 3 / 5;
        }
        // Any popup still open from an earlier search is dismissed before the new one replaces it.
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
        }
        // Full screen width, with the background dimmed to half, anchored to the bottom of the
        // root view.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ScreenUtils.getScreenWidth(), height)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(rootView.findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    public void showFloorHouse(ArrayList<MultiItemEntity> datas) {
        // A new adapter is made per load, and expandAll opens every group before it is attached.
        mAdapter = new HistoryAuditAdapter(datas);
        mAdapter.expandAll();
        rv.setAdapter(mAdapter);
        llSearchContainer.setVisibility(View.VISIBLE);
    }

    public void showHouses(ArrayList<HouseSection> houses) {
        // mAdapter is only assigned in showFloorHouse, so that must have run before this call.
        data.clear();
        data.addAll(houses);
        mAdapter.notifyDataSetChanged();
    }

}
