/*
 * Binds the my_month_header layout, a LinearLayout row holding seven WeekTitleTextView labels
 * named d0Label to d6Label, into typed fields; weekTitle refers to the root itself. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent and then pass the root to
 * bind. bind looks up the labels in order from d0 to d6 and creates the binding only when all
 * seven are present. Otherwise it throws a NullPointerException naming the first missing id. Each
 * label must be a WeekTitleTextView in the layout, because the generic lookup result is cast to
 * that type on assignment.
 */
package com.weldafen.tianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.view.WeekTitleTextView;
import com.weldafen.tianqi.R;

public final class MyMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * d0Label to d6Label are seven label views whose ids, d0_label to d6_label, bind checks in that
   * same order.
   */
  @NonNull
  public final WeekTitleTextView d0Label;

  @NonNull
  public final WeekTitleTextView d1Label;

  @NonNull
  public final WeekTitleTextView d2Label;

  @NonNull
  public final WeekTitleTextView d3Label;

  @NonNull
  public final WeekTitleTextView d4Label;

  @NonNull
  public final WeekTitleTextView d5Label;

  @NonNull
  public final WeekTitleTextView d6Label;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout weekTitle;

  private MyMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull WeekTitleTextView d0Label,
      @NonNull WeekTitleTextView d1Label, @NonNull WeekTitleTextView d2Label,
      @NonNull WeekTitleTextView d3Label, @NonNull WeekTitleTextView d4Label,
      @NonNull WeekTitleTextView d5Label, @NonNull WeekTitleTextView d6Label,
      @NonNull LinearLayout weekTitle) {
    this.rootView = rootView;
    this.d0Label = d0Label;
    this.d1Label = d1Label;
    this.d2Label = d2Label;
    this.d3Label = d3Label;
    this.d4Label = d4Label;
    this.d5Label = d5Label;
    this.d6Label = d6Label;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params and makes bind
    // receive the row itself, not the parent.
    View root = inflater.inflate(R.layout.my_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMonthHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each lookup sets id first, so after a break id names exactly the label that was not found;
    // for example, a layout lacking d3_label gets past d0 to d2 and then throws naming d3_label.
    missingId: {
      id = R.id.d0_label;
      WeekTitleTextView d0Label = ViewBindings.findChildViewById(rootView, id);
      if (d0Label == null) {
        break missingId;
      }

      id = R.id.d1_label;
      WeekTitleTextView d1Label = ViewBindings.findChildViewById(rootView, id);
      if (d1Label == null) {
        break missingId;
      }

      id = R.id.d2_label;
      WeekTitleTextView d2Label = ViewBindings.findChildViewById(rootView, id);
      if (d2Label == null) {
        break missingId;
      }

      id = R.id.d3_label;
      WeekTitleTextView d3Label = ViewBindings.findChildViewById(rootView, id);
      if (d3Label == null) {
        break missingId;
      }

      id = R.id.d4_label;
      WeekTitleTextView d4Label = ViewBindings.findChildViewById(rootView, id);
      if (d4Label == null) {
        break missingId;
      }

      id = R.id.d5_label;
      WeekTitleTextView d5Label = ViewBindings.findChildViewById(rootView, id);
      if (d5Label == null) {
        break missingId;
      }

      id = R.id.d6_label;
      WeekTitleTextView d6Label = ViewBindings.findChildViewById(rootView, id);
      if (d6Label == null) {
        break missingId;
      }

      // Cast only after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout weekTitle = (LinearLayout) rootView;

      return new MyMonthHeaderBinding((LinearLayout) rootView, d0Label, d1Label, d2Label, d3Label,
          d4Label, d5Label, d6Label, weekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
