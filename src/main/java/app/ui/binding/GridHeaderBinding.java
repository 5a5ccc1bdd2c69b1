/*
 * Holds a search page's root ConstraintLayout, its vertical result grid and a drawer content
 * layout. All three are set once by the constructor and never reassigned.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

public final class GridHeaderBinding {
  @NonNull
  public final ConstraintLayout clGridSearchPage;

  @NonNull
  public final VerticalGridView vgSearchResult;

  @NonNull
  public final RelativeLayout rlSearchPageDrawerContent;

  /**
   * Each argument is stored as given, so the fields share their view objects with the on-screen
   * hierarchy.
   */
  public GridHeaderBinding(@NonNull ConstraintLayout clGridSearchPage,
      @NonNull VerticalGridView vgSearchResult,
      @NonNull RelativeLayout rlSearchPageDrawerContent) {
    this.clGridSearchPage = clGridSearchPage;
    this.vgSearchResult = vgSearchResult;
    this.rlSearchPageDrawerContent = rlSearchPageDrawerContent;
  }
}
