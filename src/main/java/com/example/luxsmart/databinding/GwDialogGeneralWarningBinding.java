/*
 * Gives typed access to the views of the gw_dialog_general_warning layout: a FrameLayout root
 * containing the GWIDDialogWarningFrameLayoutButtonOk FrameLayout, an icon ImageView and two
 * TextViews. Instances come only from inflate or bind, and bind resolves all four children before
 * constructing, so no field is null once an object exists. A layout missing any of those ids makes
 * bind throw rather than return.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwDialogGeneralWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout GWIDDialogWarningFrameLayoutButtonOk;

  @NonNull
  public final ImageView GWIDDialogWarningImageViewIcon;

  @NonNull
  public final TextView GWIDDialogWarningTextViewText;

  @NonNull
  public final TextView GWIDDialogWarningTextViewTitle;

  private GwDialogGeneralWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout GWIDDialogWarningFrameLayoutButtonOk,
      @NonNull ImageView GWIDDialogWarningImageViewIcon,
      @NonNull TextView GWIDDialogWarningTextViewText,
      @NonNull TextView GWIDDialogWarningTextViewTitle) {
    this.rootView = rootView;
    this.GWIDDialogWarningFrameLayoutButtonOk = GWIDDialogWarningFrameLayoutButtonOk;
    this.GWIDDialogWarningImageViewIcon = GWIDDialogWarningImageViewIcon;
    this.GWIDDialogWarningTextViewText = GWIDDialogWarningTextViewText;
    this.GWIDDialogWarningTextViewTitle = GWIDDialogWarningTextViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwDialogGeneralWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into layout
    // params and the view is attached nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwDialogGeneralWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gw_dialog_general_warning, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwDialogGeneralWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order; if the button frame and the title are both absent, only
      // GW_ID_Dialog_warning_FrameLayoutButton_Ok appears in the message.
      id = R.id.GW_ID_Dialog_warning_FrameLayoutButton_Ok;
      FrameLayout GWIDDialogWarningFrameLayoutButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogWarningFrameLayoutButtonOk == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_warning_ImageView_Icon;
      ImageView GWIDDialogWarningImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogWarningImageViewIcon == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_warning_TextView_Text;
      TextView GWIDDialogWarningTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogWarningTextViewText == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_warning_TextView_Title;
      TextView GWIDDialogWarningTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogWarningTextViewTitle == null) {
        break missingId;
      }

      return new GwDialogGeneralWarningBinding((FrameLayout) rootView,
          GWIDDialogWarningFrameLayoutButtonOk, GWIDDialogWarningImageViewIcon,
          GWIDDialogWarningTextViewText, GWIDDialogWarningTextViewTitle);
    }
    // getResourceName yields the name in package:type/entry form, so for a missing title the
    // message ends in id/GW_ID_Dialog_warning_TextView_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
