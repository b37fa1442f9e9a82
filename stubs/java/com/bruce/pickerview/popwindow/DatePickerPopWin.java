// Stand-in for the brucetoo PickerView library: a bottom pop-up with year, month and day wheels that returns the date as yyyy-MM-dd.
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerPopWin extends PopupWindow {
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    private DatePickerPopWin(final Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = button(context, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        TextView confirm = button(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(confirm);

        Calendar chosen = Calendar.getInstance();
        if (builder.dateChose != null) {
            try {
                chosen.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(builder.dateChose));
            } catch (ParseException e) {
                // unreadable preset: start at today
            }
        }
        mYear = wheel(context, builder.viewTextSize, builder.minYear, builder.maxYear,
                Math.max(builder.minYear, Math.min(chosen.get(Calendar.YEAR), builder.maxYear)));
        mMonth = wheel(context, builder.viewTextSize, 1, 12, chosen.get(Calendar.MONTH) + 1);
        mDay = wheel(context, builder.viewTextSize, 1, daysInMonth(), chosen.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mDay.setMaxValue(daysInMonth());
            }
        };
        mYear.setOnValueChangedListener(relink);
        mMonth.setOnValueChangedListener(relink);

        LinearLayout wheels = new LinearLayout(context);
        NumberPicker[] order = builder.showDayMonthYear ? new NumberPicker[]{mDay, mMonth, mYear}
                : new NumberPicker[]{mYear, mMonth, mDay};
        for (NumberPicker wheel : order) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(wheels);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int year = mYear.getValue();
                int month = mMonth.getValue();
                int day = mDay.getValue();
                builder.listener.onDatePickCompleted(year, month, day,
                        String.format(Locale.US, "%d-%02d-%02d", year, month, day));
            }
        });
    }

    /**
     * Shows the pop-up at the bottom of the activity's window.
     */
    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static TextView button(Context context, String text, int color, int textSize) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return button;
    }

    private static NumberPicker wheel(Context context, int textSize, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        // The wheel text size is only applied on Android 10 and later here, since
        // NumberPicker.setTextSize starts there; on older versions the wheels keep the platform
        // size, unlike the library, whose own wheel views take the size on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(textSize);
        }
        return wheel;
    }

    public interface OnDatePickedListener {
        /**
         * month is 1 to 12; dateDesc is the date as yyyy-MM-dd.
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "OK";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorCancel = Color.GRAY;
        private int colorConfirm = Color.BLUE;
        private int minYear = 1900;
        private int maxYear = 2100;
        private boolean showDayMonthYear = false;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /**
         * Button text size in sp.
         */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /**
         * Wheel text size in pixels (applied on Android 10 and later).
         */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * true orders the wheels day, month, year; false year, month, day.
         */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }

        /**
         * The date shown first, as yyyy-MM-dd; today when absent or unreadable.
         */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
