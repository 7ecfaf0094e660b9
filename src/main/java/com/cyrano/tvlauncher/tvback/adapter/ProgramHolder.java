package com.cyrano.tvlauncher.tvback.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of a program row so recycled rows skip findViewById and can be rebound
 * directly.
 */
final class ProgramHolder {

    TextView timeText;
    TextView nameText;
    FrameLayout itemLayout;
    ImageView logoView;

    final ProgramAdapter adapter;

    ProgramHolder(ProgramAdapter programAdapter) {
        adapter = programAdapter;
    }
}
