package com.obdatra.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdatra.calendar.R;

import java.util.Calendar;

/**
 * A weekday label of the header, whose children run Sunday to Saturday; the label of today's
 * weekday takes the state_current drawable state.
 */
public class WeekTitleTextView extends TextView {

    public WeekTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (getParent() instanceof ViewGroup && ((ViewGroup) getParent()).indexOfChild(this)
                == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) {
            mergeDrawableStates(state, new int[]{R.attr.state_current});
        }
        return state;
    }
}
