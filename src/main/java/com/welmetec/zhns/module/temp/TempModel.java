/*
 * Temp screen model, which only hands its presenter to BaseModel.
 */
package com.welmetec.zhns.module.temp;

import com.welmetec.zhns.base.BaseModel;

public class TempModel extends BaseModel<TempPresenter>{
    public TempModel(TempPresenter presenter) {
        super(presenter);
    }
}
