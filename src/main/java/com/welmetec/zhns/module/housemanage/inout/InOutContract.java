/*
 * Declares the callbacks InOutActivity receives, either a page of records with paging totals or an
 * empty result, and the presenter type bound to that view.
 */
package com.welmetec.zhns.module.housemanage.inout;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.InOutBean;

import java.util.List;

public class InOutContract {
    interface IView extends IBaseView {

        void onLoadInOutSuccess(List<InOutBean> inoutRecords, int totalCount, int totalPages, boolean hasNextPage);

        void onInOutEmpty();
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
