/*
 * A one-row DayGridView anchored on the selected day itself, so the row is the week that contains
 * it and moves whenever setSelectedDate changes the day.
 */
package com.obdatra.calendar.week;

import android.content.Context;
import android.util.AttributeSet;

import com.obdatra.calendar.DayGridView;
import com.obdatra.calendar.R;

/** The week (Sunday to Saturday) of the selected day in one row. */
public class WeekCalendarView extends DayGridView {

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
        // The -1 in place of an other-month colour index draws the days of a neighbouring month
        // that fall in this week in the normal colour.
        readAttrs(attrs, R.styleable.WeekCalendarView,
                R.styleable.WeekCalendarView_week_day_text_size,
                R.styleable.WeekCalendarView_week_normal_text_color, -1,
                R.styleable.WeekCalendarView_week_today_text_color,
                R.styleable.WeekCalendarView_week_selected_text_color,
                R.styleable.WeekCalendarView_week_selected_circle_color,
                R.styleable.WeekCalendarView_week_selected_circle_today_color,
                R.styleable.WeekCalendarView_week_hint_circle_color,
                R.styleable.WeekCalendarView_week_show_task_hint);
    }

    @Override
    protected int anchorDay() {
        return mSelDay;
    }
}
