// Stand-in for the Android-PickerView library: a bottom dialog with up to three linked wheels of options.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1 = new ArrayList<>();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(final Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        final TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Colour and size reach the wheels only on Android 10 and later here, because
            // NumberPicker has no setters for them before that; the Android-PickerView library
            // draws its own wheels and applies both on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                mWheels[i].setTextColor(builder.textColorCenter);
                mWheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.contentTextSize, context.getResources().getDisplayMetrics()));
            }
            // NumberPicker wraps from the last option back to the first once a list is longer than
            // the few rows it shows, so these wheels loop; the Android-PickerView library's wheels
            // do not loop unless setCyclic is turned on.
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheels();
            }
        };
        mWheels[0].setOnValueChangedListener(relink);
        mWheels[1].setOnValueChangedListener(relink);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        content.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                builder.listener.onOptionsSelect(mWheels[0].getValue(),
                        mWheels[1].getVisibility() == View.VISIBLE ? mWheels[1].getValue() : 0,
                        mWheels[2].getVisibility() == View.VISIBLE ? mWheels[2].getValue() : 0, v);
            }
        });
    }

    /**
     * The second list holds, for each first option, its second options; the third likewise for
     * each pair. Either may be null for fewer wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        setChoices(mWheels[0], mOptions1, mBuilder.option1);
        setChoices(mWheels[1], mOptions2 == null ? null : itemAt(mOptions2, mWheels[0].getValue()), mBuilder.option2);
        setChoices(mWheels[2], mOptions3 == null ? null
                : itemAt(itemAt(mOptions3, mWheels[0].getValue()), mWheels[1].getValue()), mBuilder.option3);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Shows the second and third choices that belong to the current first and second choices.
     */
    private void fillWheels() {
        if (mOptions2 != null) {
            setChoices(mWheels[1], itemAt(mOptions2, mWheels[0].getValue()), mWheels[1].getValue());
        }
        if (mOptions3 != null) {
            setChoices(mWheels[2], itemAt(itemAt(mOptions3, mWheels[0].getValue()), mWheels[1].getValue()),
                    mWheels[2].getValue());
        }
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    private static void setChoices(NumberPicker wheel, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    public interface OnOptionsSelectListener {
        /**
         * The chosen index in each list (0 for a list not shown); v is the confirm button.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int titleSize = 18;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;
        private int option1;
        private int option2;
        private int option3;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Title size in sp.
         */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * Colour of the line under the title bar.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Colour of the options' text (applied on Android 10 and later).
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Size of the options' text in sp (applied on Android 10 and later).
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * The indexes shown first; each is kept within its list.
         */
        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
