package com.cyrano.tvlauncher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoScrollTextView extends TextView implements View.OnClickListener {
    public static final String TAG = "AutoScrollTextView";

    public boolean scrolling = false;
    private float scrollPos = 0;
    private float baselineY = 0;
    private float textStartX = 0;
    private float maxScroll = 0;
    private String text = "";
    private Paint paint = getPaint();
    private float resetOffset = 0;
    private float pad = 0;

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }
    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        scrolling = !scrolling;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawText(text, (textStartX - scrollPos), baselineY, paint);
        if (!scrolling) {
            return;
        }
        scrollPos += 2.0f;
        if (scrollPos > maxScroll) {
            scrollPos = resetOffset;
        }
        invalidate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        scrollPos = ss.scrollPos;
        scrolling = ss.scrolling;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.scrollPos = scrollPos;
        ss.scrolling = scrolling;
        return ss;
    }

    public static class SavedState extends BaseSavedState {
        public boolean scrolling = false;
        public float scrollPos = 0;

        SavedState(Parcelable superState) {
            super(superState);
        }
        SavedState(Parcel in) {
            super(in);
            scrolling = in.createBooleanArray()[0];
            scrollPos = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeBooleanArray(new boolean[]{scrolling});
            dest.writeFloat(scrollPos);
        }

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
