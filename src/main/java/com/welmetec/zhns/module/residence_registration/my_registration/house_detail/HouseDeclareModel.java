/*
 * Fetches a registrant's declaration record for a room through a token-bearing JSON POST, and
 * loads area picker data from a bundled raw JSON file, handing each result back to the owning
 * presenter. The network call answers asynchronously through one of three observer callbacks,
 * which the presenter turns into an empty message, an error message or the parsed record. The area
 * path is synchronous: the raw file is read into one string, parsed by Gson into a list and passed
 * on before onSelectArea returns.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.house_detail;

import android.content.Context;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseDeclareModel extends BaseModel<HouseDeclarePresenter>{

    public HouseDeclareModel(HouseDeclarePresenter presenter) {
        super(presenter);
    }

    /**
     * Sends the room id together with the logged-in person's id as registrantId, and passes only
     * the declareMessage part of the parsed AuditDetailBean to the presenter.
     */
    public void getPeopleInfo(String roomId) {
        Map<String,String> map = new HashMap<>();
        map.put("flag","1");

        map.put("registrantId", UserUtils.getPeople().getId());
        map.put("roomId", roomId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.loadPeopleEmpty();
            }

            @Override
            protected void onFailure(String msg) {
                presenter.loadPeopleError();
            }

            @Override
            protected void onSuccess(String response) {
                AuditDetailBean.DeclareMessageBean declareMessageBean = AppUtils.getGson().fromJson(response, AuditDetailBean.class).getDeclareMessage();
                presenter.loadPeopleSuccess(declareMessageBean);
            }
        });
    }


    /**
     * Reads the raw resource line by line and joins the lines with no separator, so line breaks
     * vanish; on an IOException the text read so far is returned.
     */
    public String getRawFile(int id, Context context) {
        StringBuilder result = new StringBuilder();
        InputStream is = context.getResources().openRawResource(id);
        BufferedInputStream bis = new BufferedInputStream(is);
        InputStreamReader isr = new InputStreamReader(bis);
        BufferedReader reader = new BufferedReader(isr);
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader first also closes the streams it wraps, so the later calls act on
            // streams that are already closed.
            try {
                reader.close();
                isr.close();
                bis.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return result.toString();
    }

    public void onSelectArea() {
        String jsonData = getRawFile(R.raw.city,AppUtils.getApp());

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<PickerJsonBean>>() {
        }.getType();

        ArrayList<PickerJsonBean> list = gson.fromJson(jsonData, listType);

        presenter.onAreaDataSuccess(list);

    }

}
