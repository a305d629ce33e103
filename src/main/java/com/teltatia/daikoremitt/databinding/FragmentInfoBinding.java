/*
 * Binds the fragment_info layout, a NestedScrollView root holding one required TextView, to typed
 * fields. inflate builds the tree and calls bind, which returns the binding or throws an exception
 * naming the missing id.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvInfo;

  private FragmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    // tvInfo is set only after bind has found it, so it is never null in a returned binding.
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The id is kept outside the labelled block so the throw below can name it. With one lookup,
    // the message always names tv_info.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a NestedScrollView
      // or a ClassCastException is thrown.
      return new FragmentInfoBinding((NestedScrollView) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
