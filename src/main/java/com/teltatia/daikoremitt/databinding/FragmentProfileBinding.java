/*
 * Binds the profile menu screen's layout: a user card with an image and name, plus text items for
 * my profile, help and support, about, and log out. Callers either use inflate, which builds the
 * layout and passes its root to bind, or call bind directly on an existing root. bind resolves all
 * seven child views by id and passes them to the private constructor. A missing child makes it
 * throw a NullPointerException naming that id, so callers can rely on every field being non-null.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The menu entries are AppCompatTextView fields; any click handling is attached by whoever holds
   * the binding, not here.
   */
  @NonNull
  public final AppCompatTextView about;

  /**
   * The card, image and name are found by their own ids; bind does not check that the image and
   * name sit inside the card.
   */
  @NonNull
  public final MaterialCardView cvUser;

  @NonNull
  public final AppCompatTextView helpSupport;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatTextView logOut;

  @NonNull
  public final AppCompatTextView myProfile;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only path in, and every argument here has already passed its null
   * check.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView about,
      @NonNull MaterialCardView cvUser, @NonNull AppCompatTextView helpSupport,
      @NonNull AppCompatImageView ivUserImage, @NonNull AppCompatTextView logOut,
      @NonNull AppCompatTextView myProfile, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.about = about;
    this.cvUser = cvUser;
    this.helpSupport = helpSupport;
    this.ivUserImage = ivUserImage;
    this.logOut = logOut;
    this.myProfile = myProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent alone decides whether the root is
    // added to it, using addView below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run from about through tv_name. If iv_user_image and tv_name are both missing,
    // the break happens at iv_user_image, so only that id appears in the exception.
    missingId: {
      id = R.id.about;
      AppCompatTextView about = (AppCompatTextView) rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cv_user;
      MaterialCardView cvUser = (MaterialCardView) rootView.findViewById(id);
      if (cvUser == null) {
        break missingId;
      }

      id = R.id.help_support;
      AppCompatTextView helpSupport = (AppCompatTextView) rootView.findViewById(id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      AppCompatImageView ivUserImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.log_out;
      AppCompatTextView logOut = (AppCompatTextView) rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.my_profile;
      AppCompatTextView myProfile = (AppCompatTextView) rootView.findViewById(id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise,
      // even though all seven children were found.
      return new FragmentProfileBinding((RelativeLayout) rootView, about, cvUser, helpSupport,
          ivUserImage, logOut, myProfile, tvName);
    }
    // Resolves the failing id to its resource name for the message; an unresolvable id raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
