/*
 * Drives the record screen. Each user action shows the loading indicator and hands off to
 * RecordModel, whose callbacks dismiss the indicator and pass data or a message to the view. After
 * a successful cancel, it reloads the list without showing the indicator again. Each loaded list
 * is serialised and compared with the copy stored under "before_data". When it differs,
 * "has_update_record_host" is set to false and a RecordHostChangeEvent is posted on the default
 * EventBus.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordPresenter implements RecordContract.IPresenter{

    private RecordContract.IView view;
    /**
     * Built in the field initializer, so the model is created before the constructor body attaches
     * the view.
     */
    private RecordModel model = new RecordModel(this);

    public RecordPresenter(RecordContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(RecordContract.IView view) {
        this.view = view;
    }

    @Override
    public void cancelAudit(ResidentAudit residentAudit) {
        view.showLoading();
        // Only the record's id is sent; the rest of the ResidentAudit is not used.
        model.cancelAudit(residentAudit.getId());
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadMyAudit() {
        view.showLoading();
        model.loadAudit();
    }

    @Override
    public void onCancelAuditError(Exception e) {
        view.dismiss();
        L.e("onCancelAuditError: ",e.getMessage());
        view.showMsg("删除失败 : " + e.getMessage());
    }

    /**
     * 当审核被撤销成功后
     * 需要再刷新一下
     */
    @Override
    public void onCancelAuditSuccess() {
        // The loading indicator shown by cancelAudit stays up, and the callbacks of this follow-up
        // query dismiss it.
        model.loadAudit();
    }

    /**
     * 当网络错误
     */
    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    /**
     * 当查询列表成功获取到了后
     * @param residentAudits 列表
     */
    @Override
    public void onQueryAuditSuccess(List<ResidentAudit> residentAudits) {
        // This is the only callback that checks the view; the others expect it to still be
        // attached.
        if (view != null) {
            view.dismiss();
            view.onQueryMyAuditSuccess(residentAudits);
        }

        //和上次记录不同才需要更新
        String before_data = SPUtils.getString("before_data", "");
        // The first load compares against the default "", so it always counts as changed. For
        // example, an empty list serialises to "[]", which is not equal to "", so the event is
        // posted.
        String now_data = AppUtils.getGson().toJson(residentAudits);
        if (!now_data.equals(before_data)){
            L.e("和上次数据有差异1");
            SPUtils.putBoolean("has_update_record_host",false);
            EventBus.getDefault().post(new EventMap.RecordHostChangeEvent());
        }
        // The new list is stored on every successful load, changed or not, so the next comparison
        // is against the latest list.
        SPUtils.putString("before_data",now_data);
    }

    @Override
    public void onQueryEmptyOrFail(Exception e) {
        view.dismiss();
        // The exception is ignored; only the empty state is shown.
        view.QueryEmpty();
    }

    /**
     * Called directly by RecordModel on a transport failure. The exception's message is not shown;
     * the text is always the same.
     */
    public void onQueryError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }
}
