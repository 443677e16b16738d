/*
 * Wraps one inflated city_weather_item layout and hands callers direct, typed references to its
 * views, so they need no findViewById calls of their own. Both inflate overloads build the view
 * tree and then pass it to bind. bind looks up each required child by resource ID, stops at the
 * first one that is absent and throws a NullPointerException naming it; otherwise it builds the
 * binding through the private constructor. Instances are immutable once built, and the root
 * RelativeLayout also serves as mainLayout.
 */
package com.weldafen.tianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldafen.tianqi.R;

public final class CityWeatherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView currTemp;

  /**
   * mainLayout is the same object as rootView, not a separate child, because bind assigns it from
   * the cast root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tempBetween;

  @NonNull
  public final TextView weatherView;

  private CityWeatherItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaView,
      @NonNull ImageView bgView, @NonNull TextView currTemp, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tempBetween, @NonNull TextView weatherView) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.bgView = bgView;
    this.currTemp = currTemp;
    this.mainLayout = mainLayout;
    this.tempBetween = tempBetween;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, so a null parent is allowed here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.city_weather_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityWeatherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.areaView;
      TextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so mainLayout comes from casting rootView
      // itself; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tempBetween;
      TextView tempBetween = ViewBindings.findChildViewById(rootView, id);
      if (tempBetween == null) {
        break missingId;
      }

      id = R.id.weatherView;
      TextView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      return new CityWeatherItemBinding((RelativeLayout) rootView, areaView, bgView, currTemp,
          mainLayout, tempBetween, weatherView);
    }
    // At this point id still holds the ID tried last, which is the first missing one, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
