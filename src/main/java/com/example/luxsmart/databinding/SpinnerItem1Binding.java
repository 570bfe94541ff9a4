/*
 * Wraps the spinner_item_1 layout, whose root is a single TextView, so there are no children to
 * look up and binding comes down to a null check and a cast.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.luxsmart.R;

/** The binding class for the spinner_item_1 view. */
public final class SpinnerItem1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemText;

  private SpinnerItem1Binding(@NonNull TextView rootView, @NonNull TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItem1Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a named exception when a null view
    // reaches bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // spinnerItemText and the root are the same object, so text set through either field changes
    // the one view.
    TextView spinnerItemText = (TextView) rootView;

    return new SpinnerItem1Binding((TextView) rootView, spinnerItemText);
  }
}
