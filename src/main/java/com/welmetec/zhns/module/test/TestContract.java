/*
 * Groups the package-private presenter and view interfaces that TestActivity and TestPresenter
 * implement.
 */
package com.welmetec.zhns.module.test;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class TestContract {
    interface IPresenter extends IBasePresenter<IView>{}
    interface IView extends IBaseView{}
}
