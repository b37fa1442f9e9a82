/*
 * Model for TempPresenter; it only hands the presenter to BaseModel.
 */
package com.welmetec.zhns.module.tempfrag;

import com.welmetec.zhns.base.BaseModel;

public class TempModel extends BaseModel<TempPresenter> {
    public TempModel(TempPresenter presenter) {
        super(presenter);
    }
}
