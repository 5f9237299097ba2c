// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): an overlay over the whole activity that
// dims everything but a circle around the focused view and shows a custom layout on top. show()
// inflates the layout and tells the listener; hide() takes the overlay away. Only the members the
// app calls.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final View focus;
    private final int layoutId;
    private final OnViewInflateListener listener;
    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path hole = new Path();

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focus = b.focus;
        layoutId = b.layoutId;
        listener = b.listener;
        dim.setColor(0xB3000000);
        setWillNotDraw(false);
        // The overlay takes every touch, and only hide() removes it, whereas the library closes
        // the showcase on a touch by default.
        setClickable(true);
    }

    public void show() {
        if (getParent() != null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no custom layout nothing is added over the dim, where the library shows its own
        // title view.
        if (layoutId != 0) {
            View custom = LayoutInflater.from(activity).inflate(layoutId, this, false);
            addView(custom);
            if (listener != null) listener.onViewInflated(custom);
        }
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        hole.reset();
        hole.setFillType(Path.FillType.INVERSE_WINDING);
        if (focus != null) {
            int[] at = new int[2], self = new int[2];
            focus.getLocationInWindow(at);
            getLocationInWindow(self);
            float r = Math.max(focus.getWidth(), focus.getHeight()) * 0.75f;
            hole.addCircle(at[0] - self[0] + focus.getWidth() / 2f,
                    at[1] - self[1] + focus.getHeight() / 2f, r, Path.Direction.CW);
        }
        canvas.drawPath(hole, dim);
    }

    public static class Builder {
        private final Activity activity;
        private View focus;
        private int layoutId;
        private OnViewInflateListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focus = view;
            return this;
        }

        public Builder customView(int layoutId, OnViewInflateListener listener) {
            this.layoutId = layoutId;
            this.listener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
