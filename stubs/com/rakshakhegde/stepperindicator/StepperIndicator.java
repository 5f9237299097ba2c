// Stand-in for StepperIndicator (com.rakshakhegde:stepper-indicator): a view that draws stepCount
// steps in a row, joined by a line, with the steps up to currentStep filled. Only the members the
// app calls.
package com.rakshakhegde.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 2;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width and the colours set in onDraw are fixed, and no styled attributes are
        // read from attrs, unlike the library's view.
        paint.setStrokeWidth(4);
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(48, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount < 1) return;
        float radius = Math.min(getHeight() / 2f - 4, 16);
        float gap = (getWidth() - 2 * radius) / Math.max(1, stepCount - 1);
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        for (int i = 0; i < stepCount; i++) {
            float x = stepCount == 1 ? getWidth() / 2f : radius + i * gap;
            paint.setStyle(i <= currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i <= currentStep ? Color.rgb(0x11, 0x94, 0xCF) : Color.GRAY);
            canvas.drawCircle(x, y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
