package com.cyrano.tvlauncher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView implements Runnable {
    private int textWidth;
    private boolean measured = false;
    private float scrollOffset;
    private boolean stopped = false;

    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Begin marquee for text.
     */
    public final void startScroll() {
        this.stopped = false;
        this.removeCallbacks(this);
        this.post(this);
    }

    /**
     * Reports the view as focused so the marquee keeps running.
     *
     * @return true
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.measured) {
            this.textWidth = (int) this.getPaint().measureText(this.getText().toString());
            this.measured = true;
        }
    }

    /**
     * Our run method for marquee text.
     */
    @Override
    public void run() {
        scrollOffset += 0.5D;
        scrollTo((int) scrollOffset, 0);
        if (!this.stopped) {
            if (this.getScrollX() >= this.textWidth) {
                // Repeat when scrolled beyond bounds
                scrollTo(-this.getWidth(), 0);
                scrollOffset = -this.getWidth();
            }

            this.postDelayed(this, 10);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        this.measured = false;
    }
}
