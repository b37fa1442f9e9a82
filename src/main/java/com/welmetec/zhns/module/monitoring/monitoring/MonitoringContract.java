/*
 * Declares what the monitoring list view must handle: a page of records with its totals and
 * next-page flag, or an empty result. The presenter adds nothing.
 */
package com.welmetec.zhns.module.monitoring.monitoring;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.MonitoringBean;

import java.util.List;

public class MonitoringContract {

    interface IView extends IBaseView {

        void onLoadInOutSuccess(List<MonitoringBean> beans, int totalCount, int pages, boolean hasNextPage);

        void onInOutEmpty();
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
