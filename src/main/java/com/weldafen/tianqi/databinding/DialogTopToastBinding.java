/*
 * Binds the dialog_top_toast layout. inflate builds the view tree, and bind finds the two required
 * TextViews under the RelativeLayout root and returns a binding holding them, or throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.weldafen.tianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldafen.tianqi.R;

public final class DialogTopToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  private DialogTopToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true, the caller
    // must pass a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_top_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, tv then tv1; id is set before each one, so a break leaves it pointing
    // at the missing view.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given a RelativeLayout or it
      // throws ClassCastException.
      return new DialogTopToastBinding((RelativeLayout) rootView, tv, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
