/*
 * Binds a promo-code row: a copy button, a plain View named stroke, and two text views under a
 * RelativeLayout root. Callers get a binding from either inflate method or from bind on an
 * existing row. bind finds all four children by ID in order and throws, naming the first one
 * absent.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;

public final class ItemFreeCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  /**
   * Held as a plain View, so any widget type under the stroke ID satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View stroke;

  @NonNull
  public final AppCompatTextView tvCodeInfo;

  @NonNull
  public final AppCompatTextView tvPromo;

  private ItemFreeCodeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnCopy,
      @NonNull View stroke, @NonNull AppCompatTextView tvCodeInfo,
      @NonNull AppCompatTextView tvPromo) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.stroke = stroke;
    this.tvCodeInfo = tvCodeInfo;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Checks run in the order btn_copy, stroke, tv_code_info, tv_promo. If btn_copy is found but
      // stroke and tv_promo are not, the exception names stroke.
      id = R.id.btn_copy;
      MaterialButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.stroke;
      View stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.tv_code_info;
      AppCompatTextView tvCodeInfo = rootView.findViewById(id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      AppCompatTextView tvPromo = rootView.findViewById(id);
      if (tvPromo == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout.
      return new ItemFreeCodeBinding((RelativeLayout) rootView, btnCopy, stroke, tvCodeInfo,
          tvPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
