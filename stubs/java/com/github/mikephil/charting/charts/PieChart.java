// Stand-in for the MPAndroidChart library: a View that draws a pie (or ring) of the data set's slices with their values.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

/**
 * Draws the whole chart itself in onDraw from the current PieData. It sums the entry values and
 * fits the pie into the view, less the extra offsets and a legend row. It then paints each slice
 * with its value, then the light ring, the hole and the legend, in that order. Each setter only
 * stores its value and asks for a redraw.
 */
public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Component mDescription = new Component();
    private final Component mLegend = new Component();
    private final float mDensity;
    private PieData mData;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawSliceText = true;
    private boolean mUsePercentValues;
    private float mRotationAngle = 270f;
    private final float[] mExtraOffsets = new float[4];
    private float mPhase = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Radius of the hole in the middle, in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    /**
     * Alpha (0-255) of the light ring drawn around the hole.
     */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
        invalidate();
    }

    /**
     * Outer radius of the light ring around the hole, in percent; not drawn when inside the hole.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    /**
     * No description text is ever set, so nothing is drawn for it.
     */
    public Component getDescription() {
        // MPAndroidChart draws its default description text in a corner while the description is
        // enabled; this stub never draws a description.
        return mDescription;
    }

    /**
     * The legend shows each slice's colour and the data set's label under the pie.
     */
    public Component getLegend() {
        return mLegend;
    }

    /**
     * Whether each slice's label (its entry's attached String) is drawn.
     */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
        invalidate();
    }

    /**
     * Whether values are shown as percent of the total.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    /**
     * Where the first slice starts, in degrees clockwise from 3 o'clock.
     */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    /**
     * Extra space around the pie, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    /**
     * Grows the slices from nothing over the longer of the two durations (ms).
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // MPAndroidChart animates the X and Y phases separately, each over its own
                // duration; this stub uses one phase that scales every slice's sweep.
                mPhase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // MPAndroidChart shows its no-data text when no data is set; this stub draws nothing.
        if (mData == null) {
            return;
        }
        PieDataSet dataSet = mData.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        if (total <= 0) {
            return;
        }
        float textSize = mData.getValueTextSize() * mDensity;
        float legendHeight = mLegend.isEnabled() ? textSize * 2 : 0;
        RectF content = mViewPortHandler.getContentRect();
        content.set(mExtraOffsets[0] * mDensity, mExtraOffsets[1] * mDensity,
                getWidth() - mExtraOffsets[2] * mDensity, getHeight() - mExtraOffsets[3] * mDensity - legendHeight);
        boolean outside = dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2
                / (outside ? 1 + dataSet.getValueLinePart1Length() + dataSet.getValueLinePart2Length() : 1);
        float cx = content.centerX();
        float cy = content.centerY();
        float holeRadius = radius * mHoleRadius / 100;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);

        float gap = (float) Math.toDegrees(dataSet.getSliceSpace() * mDensity / radius);
        float angle = mRotationAngle;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * entry.getY() / total * mPhase;
            if (sweep > 0) {
                float drawn = sweep > gap ? sweep - gap : sweep;
                Path slice = new Path();
                slice.arcTo(outer, angle + (sweep - drawn) / 2, drawn);
                if (holeRadius > 0) {
                    slice.arcTo(inner, angle + (sweep + drawn) / 2, -drawn);
                } else {
                    slice.lineTo(cx, cy);
                }
                slice.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(dataSet.getColor(i));
                canvas.drawPath(slice, mPaint);
                // Each value is drawn right after its slice, so later slices and the ring and hole
                // drawn afterwards can cover it; MPAndroidChart draws all values after the slices
                // and the hole.
                drawValue(canvas, dataSet, entry, total, angle + sweep / 2, cx, cy, radius, holeRadius, outside);
            }
            angle += sweep;
        }
        if (mTransparentCircleRadius > mHoleRadius) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.argb(mTransparentCircleAlpha, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100, mPaint);
        }
        if (holeRadius > 0) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, dataSet, content.bottom + textSize * 1.5f);
        }
    }

    private void drawValue(Canvas canvas, PieDataSet dataSet, PieEntry entry, float total, float midAngle,
                           float cx, float cy, float radius, float holeRadius, boolean outside) {
        float value = mUsePercentValues ? entry.getY() / total * 100 : entry.getY();
        String text = mData.getValueFormatter() != null
                ? mData.getValueFormatter().getFormattedValue(value, entry, 0, mViewPortHandler)
                : String.format(Locale.US, mUsePercentValues ? "%.1f %%" : "%.1f", value);
        if (mDrawSliceText && entry.getData() instanceof String) {
            text = entry.getData() + " " + text;
        }
        double rad = Math.toRadians(midAngle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x;
        float y;
        if (outside) {
            float start = radius * dataSet.getValueLinePart1OffsetPercentage() / 100;
            float bend = radius * (1 + dataSet.getValueLinePart1Length());
            float end = radius * dataSet.getValueLinePart2Length() * (cos >= 0 ? 1 : -1);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(dataSet.getValueLineColor());
            canvas.drawLine(cx + start * cos, cy + start * sin, cx + bend * cos, cy + bend * sin, mPaint);
            canvas.drawLine(cx + bend * cos, cy + bend * sin, cx + bend * cos + end, cy + bend * sin, mPaint);
            // the text sits on the horizontal part, ending where it ends
            x = cx + bend * cos + end;
            y = cy + bend * sin + (mPaint.ascent() + mPaint.descent()) / 2 - mDensity * 2;
            mPaint.setTextAlign(cos >= 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
            float middle = (radius + holeRadius) / 2;
            x = cx + middle * cos;
            y = cy + middle * sin;
            mPaint.setTextAlign(Paint.Align.CENTER);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mData.getValueTextColor());
        canvas.drawText(text, x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    private void drawLegend(Canvas canvas, PieDataSet dataSet, float baseline) {
        float box = mPaint.getTextSize();
        float x = getPaddingLeft() + mExtraOffsets[0] * mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSet.getEntries().size(); i++) {
            mPaint.setColor(dataSet.getColor(i));
            canvas.drawRect(x, baseline - box, x + box * 0.8f, baseline - box * 0.2f, mPaint);
            x += box;
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.LEFT);
        // MPAndroidChart labels each colour box with its entry's label; here the boxes have no
        // labels and only the data set label follows them.
        canvas.drawText(dataSet.getLabel(), x + box / 2, baseline - box * 0.2f, mPaint);
    }

    /**
     * A part of the chart that can be switched off.
     */
    public static class Component {
        private boolean mEnabled = true;

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }
}
