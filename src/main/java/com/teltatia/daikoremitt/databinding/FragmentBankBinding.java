/*
 * Binds the fragment_bank layout, a RelativeLayout root with one required RecyclerView, to typed
 * fields. inflate builds the tree and calls bind, which either returns the binding or throws an
 * exception naming the missing id.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBankDetails;

  private FragmentBankBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBankDetails) {
    // rvBankDetails is the only child field; the constructor is called only from bind, after that
    // view has been found.
    this.rootView = rootView;
    this.rvBankDetails = rvBankDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // id is set before the single lookup so that the throw after the labelled block can name it.
    // With only one lookup, the message can only name rv_bank_details.
    int id;
    missingId: {
      id = R.id.rv_bank_details;
      RecyclerView rvBankDetails = (RecyclerView) rootView.findViewById(id);
      if (rvBankDetails == null) {
        break missingId;
      }

      // The root is cast without an id check, so the layout's top element must be a
      // RelativeLayout.
      return new FragmentBankBinding((RelativeLayout) rootView, rvBankDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
