/*
 * Lists the rooms the current user lives in, together with their co-residents. Each onResume asks
 * the presenter to load data, and the presenter shows a spinner first. The presenter later calls
 * dismiss, then either onLoadCohabitSuccess, which replaces the contents of the shared
 * cohabitRooms list and refreshes the adapter, or showMsg. Because the adapter holds a reference
 * to that same list, the list is changed in place and never reassigned.
 */
package com.welmetec.zhns.module.my.cohabit;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.CohabitRoomBean;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class CohabitRoomActivity extends BaseMvpActivity<CohabitRoomContract.IView, CohabitRoomPresenter> implements CohabitRoomContract.IView {
    private static final String TAG = "CohabitRoomActivity";
    /**
     * Set by showLoading and cleared by dismiss; null whenever no spinner is showing.
     */
    private KProgressHUD hud;
    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.list_cohabit_room)
    SwipeMenuListView listCohabitroom;
    @BindView(R.id.tv_no_cohabit)
    TextView NoCohabit;
    private CohabitRoomAdapter mCohabitRoomAdapter;

    @Override
    public void showLoading() {
        // The user cannot cancel the spinner, so it stays until dismiss runs. Each call builds a
        // new HUD and overwrites hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Shared with mCohabitRoomAdapter, which reads it directly on every getView.
     */
    List<CohabitRoomBean> cohabitRooms = new ArrayList<CohabitRoomBean>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cohabit_room;
    }

    @Override
    @NonNull
    public CohabitRoomPresenter createPresenter() {
        return new CohabitRoomPresenter(this);
    }

    @Override
    protected void initView() {
        // Handing over the list itself lets onLoadCohabitSuccess update the rows without replacing
        // the adapter.
        mCohabitRoomAdapter = new CohabitRoomAdapter(cohabitRooms,this);
        listCohabitroom.setAdapter(mCohabitRoomAdapter);

        listCohabitroom.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int i, SwipeMenu swipeMenu, int i1) {
                // Returning false leaves the swipe menu to close after an item is tapped.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground, not
        // only on first start.
        getPresenter().loadCohabitRoomData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadCohabitSuccess(List<CohabitRoomBean> cohabitRoomBeans) {
        // The empty-state text is hidden on any success, including an empty result.
        NoCohabit.setVisibility(View.GONE);
        // Clearing and then adding keeps the same list instance that the adapter holds.
        cohabitRooms.clear();
        cohabitRooms.addAll(cohabitRoomBeans);
        mCohabitRoomAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // The null check makes dismiss harmless when no spinner is up, and clearing hud prevents a
        // second dismiss on the same HUD.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }
}
