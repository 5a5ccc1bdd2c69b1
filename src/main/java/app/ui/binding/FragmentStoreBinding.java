/*
 * Gives typed access to the views of the fragment_store layout, built either from a fresh
 * inflation or from a root that is already inflated. inflate creates the view tree and hands its
 * root to bind, which looks up the four children and wraps them with the root in one instance
 * whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the store's middle page (fragment_store): the header image, the grid of app rows and
 * the loader.
 */
public final class FragmentStoreBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clStoreImage;

  @NonNull
  public final AppCompatImageView imgStore;

  @NonNull
  public final LottieAnimationView loaderStore;

  @NonNull
  public final VerticalGridView rvStore;

  public FragmentStoreBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clStoreImage,
      @NonNull AppCompatImageView imgStore, @NonNull LottieAnimationView loaderStore,
      @NonNull VerticalGridView rvStore) {
    this.root = root;
    this.clStoreImage = clStoreImage;
    this.imgStore = imgStore;
    this.loaderStore = loaderStore;
    this.rvStore = rvStore;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labelled block leaves it holding the
    // id that failed; only a complete set of views reaches the return.
    missingId: {
      id = R.id.clStoreImage;
      ConstraintLayout clStoreImage = rootView.findViewById(id);
      if (clStoreImage == null) {
        break missingId;
      }

      id = R.id.imgStore;
      AppCompatImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.loaderStore;
      LottieAnimationView loaderStore = rootView.findViewById(id);
      if (loaderStore == null) {
        break missingId;
      }

      id = R.id.rvStore;
      VerticalGridView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentStoreBinding((ConstraintLayout) rootView, clStoreImage, imgStore,
          loaderStore, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
