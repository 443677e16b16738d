/*
 * Gives typed access to the views of the fragment_calendar layout, including the month and week
 * calendar views, the schedule layout and its recycler view from the com.obdatra.calendar package.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing tree
 * to bind. Both paths end in bind, which resolves eleven child IDs in declaration order and builds
 * the binding only if every one is found. A missing ID ends the chain at once and is reported by
 * resource name in a NullPointerException, so a layout edit that drops or renames any of these
 * views fails at bind time instead of later.
 */
package com.weldafen.tianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.month.MonthCalendarView;
import com.obdatra.calendar.view.slidelayout.ScheduleLayout;
import com.obdatra.calendar.view.slidelayout.ScheduleRecyclerView;
import com.obdatra.calendar.week.WeekCalendarView;
import com.weldafen.tianqi.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final MonthCalendarView mcvCalendar;

  @NonNull
  public final RelativeLayout monthView;

  @NonNull
  public final LinearLayout monthViewLayout;

  @NonNull
  public final RelativeLayout rlMonthCalendar;

  @NonNull
  public final RelativeLayout rlScheduleList;

  /**
   * rlTitle is typed only as View, so callers get just the View API for it and must cast it
   * themselves to use anything more specific.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final ScheduleRecyclerView rvScheduleList;

  @NonNull
  public final ScheduleLayout slSchedule;

  @NonNull
  public final WeekCalendarView wcvCalendar;

  /**
   * The constructor is private, so an instance can only come from bind, which reaches this call
   * only after every lookup returned a non-null view.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull FrameLayout mainFrameLayout, @NonNull MonthCalendarView mcvCalendar,
      @NonNull RelativeLayout monthView, @NonNull LinearLayout monthViewLayout,
      @NonNull RelativeLayout rlMonthCalendar, @NonNull RelativeLayout rlScheduleList,
      @NonNull View rlTitle, @NonNull ScheduleRecyclerView rvScheduleList,
      @NonNull ScheduleLayout slSchedule, @NonNull WeekCalendarView wcvCalendar) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.mainFrameLayout = mainFrameLayout;
    this.mcvCalendar = mcvCalendar;
    this.monthView = monthView;
    this.monthViewLayout = monthViewLayout;
    this.rlMonthCalendar = rlMonthCalendar;
    this.rlScheduleList = rlScheduleList;
    this.rlTitle = rlTitle;
    this.rvScheduleList = rvScheduleList;
    this.slSchedule = slSchedule;
    this.wcvCalendar = wcvCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root's layout params come from parent while
   * attaching is done by addView; a true attachToParent with a null parent fails at that call.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      // findChildViewById hands back the view as the local variable's type, so a view of another
      // class under this ID throws ClassCastException at the assignment instead of taking the
      // missing-ID path.
      MonthCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.month_view;
      RelativeLayout monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.month_view_layout;
      LinearLayout monthViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthViewLayout == null) {
        break missingId;
      }

      id = R.id.rlMonthCalendar;
      RelativeLayout rlMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCalendar == null) {
        break missingId;
      }

      id = R.id.rlScheduleList;
      RelativeLayout rlScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleList == null) {
        break missingId;
      }

      // rl_title is looked up as a plain View, so any view type under this ID satisfies the
      // lookup.
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvScheduleList;
      ScheduleRecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.slSchedule;
      ScheduleLayout slSchedule = ViewBindings.findChildViewById(rootView, id);
      if (slSchedule == null) {
        break missingId;
      }

      id = R.id.wcvCalendar;
      WeekCalendarView wcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wcvCalendar == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by here; the root is cast to RelativeLayout, so bind
      // given any other root type throws ClassCastException.
      return new FragmentCalendarBinding((RelativeLayout) rootView, ivAdd, mainFrameLayout,
          mcvCalendar, monthView, monthViewLayout, rlMonthCalendar, rlScheduleList, rlTitle,
          rvScheduleList, slSchedule, wcvCalendar);
    }
    // id still holds the first ID whose lookup failed, so the message names that view;
    // getResourceName turns the integer into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
