package com.cyrano.tvlauncher.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final AutoScrollTextView.SavedState createFromParcel(Parcel parcel) {
        return new AutoScrollTextView.SavedState(parcel);
    }

    @Override
    public final AutoScrollTextView.SavedState[] newArray(int size) {
        return new AutoScrollTextView.SavedState[size];
    }
}
