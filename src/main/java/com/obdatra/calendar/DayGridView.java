/*
 * Subclasses pass their row count to the constructor and then call readAttrs with their own
 * styleable indices. The first cell comes from firstCell, which backs up from the subclass's
 * anchorDay to that week's Sunday; onDraw and onTouchEvent both count cells from there, so a
 * tapped cell maps to the date drawn in it. The selection starts at today, and setSelectedDate and
 * setTaskHints store their input and redraw.
 */
package com.obdatra.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Set;

/**
 * Rows of seven day cells, Sunday first, shared by the month grid and the week strip: draws each
 * day, marks today, the selected day and the days with a task hint, and selects and reports the
 * day under a tap. Months are 0-based, as in java.util.Calendar.
 */
public abstract class DayGridView extends View {

    public interface OnCalendarClickListener {
        void onClickDate(int year, int month, int day);
    }

    /**
     * The selected date, with a 0-based month; a subclass may read these in anchorDay.
     */
    protected int mSelYear, mSelMonth, mSelDay;
    private final int mRows;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTextSize, mDownX, mDownY;
    private int mNormalColor, mOtherMonthColor, mTodayColor, mSelectedTextColor;
    private int mSelectedCircleColor, mSelectedTodayCircleColor, mHintColor;
    private boolean mShowTaskHint;
    /**
     * Starts empty so that onDraw can call contains before any hints arrive; setTaskHints keeps
     * the caller's set itself.
     */
    private Set<String> mTaskHints = Collections.emptySet();
    private OnCalendarClickListener mListener;

    protected DayGridView(Context context, AttributeSet attrs, int rows) {
        super(context, attrs);
        mRows = rows;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar today = Calendar.getInstance();
        mSelYear = today.get(Calendar.YEAR);
        mSelMonth = today.get(Calendar.MONTH);
        mSelDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /** Reads the styleable's colours and sizes; otherMonth < 0 draws other months' days as normal. */
    protected void readAttrs(AttributeSet attrs, int[] styleable, int textSize, int normal,
            int otherMonth, int today, int selectedText, int selectedCircle,
            int selectedTodayCircle, int hint, int showTaskHint) {
        Resources res = getResources();
        TypedArray a = getContext().obtainStyledAttributes(attrs, styleable);
        mTextSize = a.getDimension(textSize, res.getDimension(R.dimen.text_size_45));
        mNormalColor = a.getColor(normal, res.getColor(R.color.month_text_color));
        // A negative index, which the week strip passes, skips the lookup and reuses the normal
        // colour, so days of other months look like this month's.
        mOtherMonthColor = otherMonth < 0 ? mNormalColor
                : a.getColor(otherMonth, res.getColor(R.color.month_other_month_day_number));
        mTodayColor = a.getColor(today, res.getColor(R.color.today_text_color));
        mSelectedTextColor = a.getColor(selectedText, res.getColor(R.color.white));
        mSelectedCircleColor = a.getColor(selectedCircle, res.getColor(R.color.colorPrimary));
        mSelectedTodayCircleColor = a.getColor(selectedTodayCircle, res.getColor(R.color.menu_tab_red));
        mHintColor = a.getColor(hint, res.getColor(R.color.colorAccent));
        mShowTaskHint = a.getBoolean(showTaskHint, true);
        a.recycle();
    }

    /** The day of the selected month whose week fills the first row. */
    protected abstract int anchorDay();

    /** The key under which a day's schedules are kept, "yyyy-MM-dd". */
    public static String dateKey(int year, int month, int day) {
        // The month is shifted by one in the text: month 0 with day 5 ends in "-01-05", and the
        // year is padded to four digits.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        invalidate();
    }

    /** Days (as dateKey) that have a schedule. */
    public void setTaskHints(Set<String> days) {
        mTaskHints = days;
        invalidate();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    private Calendar firstCell() {
        Calendar c = new GregorianCalendar(mSelYear, mSelMonth, anchorDay());
        // Steps back by the anchor's weekday offset: if the anchor falls on a Wednesday,
        // DAY_OF_WEEK is 4 and SUNDAY is 1, so the calendar moves back three days, into the
        // previous month when the anchor is the 1st.
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each row gets the week-strip height, so six rows ask for six times it; resolveSize still
        // lets the parent's limit win.
        int row = getResources().getDimensionPixelSize(R.dimen.week_calendar_height);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(row * mRows, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / (float) mRows;
        float radius = Math.min(cw, ch) * 0.4f;
        Calendar c = firstCell();
        Calendar now = Calendar.getInstance();
        mPaint.setTextSize(mTextSize);
        // Covers 7 × mRows cells, adding one day per cell so that month and year roll over on
        // their own.
        for (int i = 0; i < 7 * mRows; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH), d = c.get(Calendar.DAY_OF_MONTH);
            // Cell i sits in column i % 7 and row i / 7, so cell 9 is centred in column 2 of row
            // 1.
            float cx = (i % 7 + 0.5f) * cw, cy = (i / 7 + 0.5f) * ch;
            boolean today = y == now.get(Calendar.YEAR) && m == now.get(Calendar.MONTH)
                    && d == now.get(Calendar.DAY_OF_MONTH);
            boolean selected = y == mSelYear && m == mSelMonth && d == mSelDay;
            if (selected) {
                mPaint.setColor(today ? mSelectedTodayCircleColor : mSelectedCircleColor);
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            // Colour precedence: selected, then today, then a day outside the selected month, then
            // normal.
            mPaint.setColor(selected ? mSelectedTextColor : today ? mTodayColor
                    : m != mSelMonth ? mOtherMonthColor : mNormalColor);
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // on cy.
            canvas.drawText(String.valueOf(d), cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            if (mShowTaskHint && mTaskHints.contains(dateKey(y, m, d))) {
                mPaint.setColor(mHintColor);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius / 8, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a down followed by an up within the slop on both axes selects a day; true is
        // returned for every event so that the up arrives here.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(e.getX() - mDownX) < mTouchSlop && Math.abs(e.getY() - mDownY) < mTouchSlop) {
            // Clamping keeps a touch at the edge inside the grid; with a width of 700, x 350 gives
            // 3.5 and so column 3.
            int col = Math.max(0, Math.min(6, (int) (e.getX() * 7 / getWidth())));
            int row = Math.max(0, Math.min(mRows - 1, (int) (e.getY() * mRows / getHeight())));
            Calendar c = firstCell();
            c.add(Calendar.DAY_OF_MONTH, row * 7 + col);
            setSelectedDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            if (mListener != null) {
                mListener.onClickDate(mSelYear, mSelMonth, mSelDay);
            }
            performClick();
        }
        return true;
    }
}
