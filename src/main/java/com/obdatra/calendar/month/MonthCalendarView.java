package com.obdatra.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import com.obdatra.calendar.DayGridView;
import com.obdatra.calendar.R;

/**
 * The selected day's month in six rows, with the days of the months around it in their own
 * colour; a tap on one of those moves the grid to its month.
 */
public class MonthCalendarView extends DayGridView {

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, 6);
        readAttrs(attrs, R.styleable.MonthCalendarView,
                R.styleable.MonthCalendarView_month_day_text_size,
                R.styleable.MonthCalendarView_month_normal_text_color,
                R.styleable.MonthCalendarView_month_last_or_next_month_text_color,
                R.styleable.MonthCalendarView_month_today_text_color,
                R.styleable.MonthCalendarView_month_selected_text_color,
                R.styleable.MonthCalendarView_month_selected_circle_color,
                R.styleable.MonthCalendarView_month_selected_circle_today_color,
                R.styleable.MonthCalendarView_month_hint_circle_color,
                R.styleable.MonthCalendarView_month_show_task_hint);
    }

    @Override
    protected int anchorDay() {
        return 1;
    }
}
