/*
 * The three children are found by id after inflation, and the mode is read from the month grid's
 * visibility. onInterceptTouchEvent takes a vertical drag from the children once it passes the
 * slop, and onTouchEvent swaps the month and week views when the finger lifts far enough.
 */
package com.obdatra.calendar.view.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.obdatra.calendar.R;

/**
 * Stacks the calendar (month grid or week strip) over the schedule list. Pushing up shows the
 * week strip in place of the month; pulling down, with the list at its top, brings the month back.
 */
public class ScheduleLayout extends LinearLayout {

    private final int mTouchSlop;
    private final int mMinDistance;
    private View mMonth, mWeek, mList;
    /**
     * When a drag is taken over mid-gesture, onTouchEvent sees no down and measures from the value
     * onInterceptTouchEvent stored here.
     */
    private float mDownY;

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinDistance = getResources().getDimensionPixelSize(R.dimen.calendar_min_distance);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMonth = findViewById(R.id.mcvCalendar);
        mWeek = findViewById(R.id.wcvCalendar);
        mList = findViewById(R.id.rvScheduleList);
    }

    private boolean isMonth() {
        return mMonth.getVisibility() == VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - mDownY;
            // In month mode an upward drag is taken; in week mode a downward one is taken only
            // while the list cannot scroll further up, so the list keeps its own downward scrolls.
            return isMonth() ? dy < -mTouchSlop : dy > mTouchSlop && !mList.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - mDownY;
            // The swap needs at least mMinDistance in the direction that leaves the current mode;
            // a shorter drag leaves both views as they are.
            if (isMonth() ? dy <= -mMinDistance : dy >= mMinDistance) {
                boolean month = !isMonth();
                mMonth.setVisibility(month ? VISIBLE : GONE);
                mWeek.setVisibility(month ? GONE : VISIBLE);
            }
        }
        return true;
    }
}
