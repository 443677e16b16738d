package com.obdatra.calendar.view.slidelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The schedule list under the calendar; ScheduleLayout pulls the month back only while it sits at its top. */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
