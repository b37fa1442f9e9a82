/*
 * Model for TestPresenter; it only hands the presenter to BaseModel.
 */
package com.welmetec.zhns.module.test;

import com.welmetec.zhns.base.BaseModel;

public class TestModel extends BaseModel<TestPresenter> {
    public TestModel(TestPresenter iPresenter) {
        super(iPresenter);
    }
}
