/*
 * Two form helpers: read a TextView's text with surrounding whitespace trimmed, and serialize a
 * string map to a JSON object with Gson.
 */
package com.welmetec.zhns.utils;

import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Map;

public class FormUtils {

    public static String getInputValueWithTrim(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String joinJsonPara(Map<String, String> params) {
        return new Gson().toJson(params);
    }
}
