/*
 * Binds the search screen. inflate builds the view tree from fragment_search_main and passes it to
 * bind, which finds sixteen children by id in declaration order and hands them, with the cast
 * root, to the constructor. A child that cannot be found aborts the whole binding with a
 * NullPointerException carrying that child's resource name. The initial, empty and placeholder
 * layouts and the two Lottie views are separate fields, each reachable on its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the search screen (fragment_search_main): the search field, the applied filters, the
 * category row, the result grid and the initial, empty and retry layouts.
 */
public final class FragmentSearchMainBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed plain View, so only generic View methods apply. bind looks it up before any other view.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * The only editable view in this binding; the query text is read from here.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LottieAnimationView lottieSearch;

  @NonNull
  public final CustomTextViewMedium tvFilter;

  /**
   * There are three RecyclerViews (filters, categories, results). Each needs its own adapter and
   * layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final CustomTextViewMedium tvDeleteAll;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final CustomTextViewMedium tvResultTitle;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ConstraintLayout initialLayout;

  @NonNull
  public final CustomTextViewMedium initialHeader;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final CustomTextViewMedium tvReload;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Public for direct construction, with seventeen positional arguments. bind is the route that
   * checks each view exists.
   */
  public FragmentSearchMainBinding(@NonNull ConstraintLayout root,
      @NonNull View focusView,
      @NonNull ConstraintLayout searchContainer,
      @NonNull AppCompatEditText searchInput,
      @NonNull LottieAnimationView lottieSearch,
      @NonNull CustomTextViewMedium tvFilter,
      @NonNull RecyclerView rvFilters,
      @NonNull CustomTextViewMedium tvDeleteAll,
      @NonNull RecyclerView rvCategories,
      @NonNull CustomTextViewMedium tvResultTitle,
      @NonNull RecyclerView rvResult,
      @NonNull ConstraintLayout initialLayout,
      @NonNull CustomTextViewMedium initialHeader,
      @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout placeholderLayout,
      @NonNull CustomTextViewMedium tvReload,
      @NonNull LottieAnimationView loader) {
    this.root = root;
    this.focusView = focusView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.lottieSearch = lottieSearch;
    this.tvFilter = tvFilter;
    this.rvFilters = rvFilters;
    this.tvDeleteAll = tvDeleteAll;
    this.rvCategories = rvCategories;
    this.tvResultTitle = tvResultTitle;
    this.rvResult = rvResult;
    this.initialLayout = initialLayout;
    this.initialHeader = initialHeader;
    this.emptyLayout = emptyLayout;
    this.placeholderLayout = placeholderLayout;
    this.tvReload = tvReload;
    this.loader = loader;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the new root; with attach true,
    // inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; a break leaves it set to the id that failed.
    int id;
    // Only failures leave this block, by break; a full set of lookups returns from inside, so the
    // lines after it are reached only when a view is missing.
    missingId: {
      // Example: if rvFilters is missing, the five lookups before it succeed, id holds
      // R.id.rvFilters, and the message ends with its full resource name.
      id = R.id.focusView;
      View focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.lottieSearch;
      LottieAnimationView lottieSearch = rootView.findViewById(id);
      if (lottieSearch == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      CustomTextViewMedium tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      CustomTextViewMedium tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      CustomTextViewMedium tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.initialLayout;
      ConstraintLayout initialLayout = rootView.findViewById(id);
      if (initialLayout == null) {
        break missingId;
      }

      id = R.id.initialHeader;
      CustomTextViewMedium initialHeader = rootView.findViewById(id);
      if (initialHeader == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      ConstraintLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.tvReload;
      CustomTextViewMedium tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The last lookup; loader is a separate view from lottieSearch, which was found earlier.
      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown.
      return new FragmentSearchMainBinding((ConstraintLayout) rootView, focusView, searchContainer, searchInput, lottieSearch, tvFilter, rvFilters, tvDeleteAll, rvCategories, tvResultTitle, rvResult, initialLayout, initialHeader, emptyLayout, placeholderLayout, tvReload, loader);
    }
    // Converts the failing int id into its package:type/entry name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so every field of a returned binding
    // holds a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
