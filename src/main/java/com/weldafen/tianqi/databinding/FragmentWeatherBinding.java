/*
 * Binds the fragment_weather layout, giving callers typed fields for its image views, two
 * RecyclerViews and twenty-six TextViews under a RelativeLayout root. Both inflate overloads build
 * the tree and call bind. bind walks thirty-two child IDs in a fixed order, and the first one it
 * cannot find ends the walk with a NullPointerException that names it by resource name. The
 * private constructor runs only when every lookup succeeds, so each public field of a returned
 * instance refers to a view in that one tree, and holding the binding keeps the whole tree
 * reachable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldafen.tianqi.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * rootView is private and is exposed only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivHt;

  @NonNull
  public final ImageView ivMt;

  /**
   * These two fields are plain androidx RecyclerViews; nothing in this class gives them an adapter
   * or a layout manager, so whoever uses the binding must set both before the lists show any
   * content.
   */
  @NonNull
  public final RecyclerView mRecyclerView15D;

  @NonNull
  public final RecyclerView mRecyclerView24H;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAir1;

  @NonNull
  public final TextView tvAir2;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvHtTime;

  @NonNull
  public final TextView tvHtWd1;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvMtTime;

  @NonNull
  public final TextView tvMtWd1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final TextView tvWd1;

  @NonNull
  public final TextView tvXc;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZwx;

  /**
   * Many of the thirty-two parameters share a type, twenty-six of them TextView, so a swapped
   * argument would still compile; any edit must keep this list, the field assignments and the call
   * in bind in the same order.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCity, @NonNull ImageView ivHt, @NonNull ImageView ivMt,
      @NonNull RecyclerView mRecyclerView15D, @NonNull RecyclerView mRecyclerView24H,
      @NonNull TextView tvAir, @NonNull TextView tvAir1, @NonNull TextView tvAir2,
      @NonNull TextView tvCl, @NonNull TextView tvCo, @NonNull TextView tvCy,
      @NonNull TextView tvFs, @NonNull TextView tvGm, @NonNull TextView tvHtTime,
      @NonNull TextView tvHtWd1, @NonNull TextView tvLoc, @NonNull TextView tvMtTime,
      @NonNull TextView tvMtWd1, @NonNull TextView tvNo2, @NonNull TextView tvO3,
      @NonNull TextView tvPm10, @NonNull TextView tvPm25, @NonNull TextView tvRain,
      @NonNull TextView tvSd, @NonNull TextView tvSo2, @NonNull TextView tvTime,
      @NonNull TextView tvWd, @NonNull TextView tvWd1, @NonNull TextView tvXc,
      @NonNull TextView tvZs, @NonNull TextView tvZwx) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCity = ivCity;
    this.ivHt = ivHt;
    this.ivMt = ivMt;
    this.mRecyclerView15D = mRecyclerView15D;
    this.mRecyclerView24H = mRecyclerView24H;
    this.tvAir = tvAir;
    this.tvAir1 = tvAir1;
    this.tvAir2 = tvAir2;
    this.tvCl = tvCl;
    this.tvCo = tvCo;
    this.tvCy = tvCy;
    this.tvFs = tvFs;
    this.tvGm = tvGm;
    this.tvHtTime = tvHtTime;
    this.tvHtWd1 = tvHtWd1;
    this.tvLoc = tvLoc;
    this.tvMtTime = tvMtTime;
    this.tvMtWd1 = tvMtWd1;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvRain = tvRain;
    this.tvSd = tvSd;
    this.tvSo2 = tvSo2;
    this.tvTime = tvTime;
    this.tvWd = tvWd;
    this.tvWd1 = tvWd1;
    this.tvXc = tvXc;
    this.tvZs = tvZs;
    this.tvZwx = tvZwx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to derive layout params for the new root; attaching happens
   * through addView below, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so a break from any of the thirty-two
    // checks below reaches the throw with the right ID.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The field name is the layout ID with underscores removed and the following letter
      // capitalised, so iv_city binds to ivCity and tv_ht_wd1 binds to tvHtWd1; renaming an ID in
      // the layout changes which R.id constant a line like this one needs.
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_ht;
      ImageView ivHt = ViewBindings.findChildViewById(rootView, id);
      if (ivHt == null) {
        break missingId;
      }

      id = R.id.iv_mt;
      ImageView ivMt = ViewBindings.findChildViewById(rootView, id);
      if (ivMt == null) {
        break missingId;
      }

      id = R.id.mRecyclerView15D;
      RecyclerView mRecyclerView15D = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView15D == null) {
        break missingId;
      }

      id = R.id.mRecyclerView24H;
      RecyclerView mRecyclerView24H = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView24H == null) {
        break missingId;
      }

      // Every TextView lookup from here on follows one pattern: set id, search the root's
      // descendants, break on null; a view of the wrong class under a listed ID fails with
      // ClassCastException at the assignment, not with the missing-ID message.
      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air1;
      TextView tvAir1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAir1 == null) {
        break missingId;
      }

      id = R.id.tv_air2;
      TextView tvAir2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAir2 == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      TextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_co;
      TextView tvCo = ViewBindings.findChildViewById(rootView, id);
      if (tvCo == null) {
        break missingId;
      }

      id = R.id.tv_cy;
      TextView tvCy = ViewBindings.findChildViewById(rootView, id);
      if (tvCy == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_gm;
      TextView tvGm = ViewBindings.findChildViewById(rootView, id);
      if (tvGm == null) {
        break missingId;
      }

      id = R.id.tv_ht_time;
      TextView tvHtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHtTime == null) {
        break missingId;
      }

      id = R.id.tv_ht_wd1;
      TextView tvHtWd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHtWd1 == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_mt_time;
      TextView tvMtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMtTime == null) {
        break missingId;
      }

      id = R.id.tv_mt_wd1;
      TextView tvMtWd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMtWd1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
        break missingId;
      }

      id = R.id.tv_pm25;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_so2;
      TextView tvSo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.tv_wd1;
      TextView tvWd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWd1 == null) {
        break missingId;
      }

      id = R.id.tv_xc;
      TextView tvXc = ViewBindings.findChildViewById(rootView, id);
      if (tvXc == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      // tv_zwx is the last lookup, so reaching the return below means all thirty-two IDs resolved.
      id = R.id.tv_zwx;
      TextView tvZwx = ViewBindings.findChildViewById(rootView, id);
      if (tvZwx == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all the lookups have already run.
      return new FragmentWeatherBinding((RelativeLayout) rootView, iv, ivCity, ivHt, ivMt,
          mRecyclerView15D, mRecyclerView24H, tvAir, tvAir1, tvAir2, tvCl, tvCo, tvCy, tvFs, tvGm,
          tvHtTime, tvHtWd1, tvLoc, tvMtTime, tvMtWd1, tvNo2, tvO3, tvPm10, tvPm25, tvRain, tvSd,
          tvSo2, tvTime, tvWd, tvWd1, tvXc, tvZs, tvZwx);
    }
    // getResourceName converts the stored integer ID back to its name, so a missing tv_wd1 is
    // reported as its package:id/tv_wd1 name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
