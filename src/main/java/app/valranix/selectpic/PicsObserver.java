/*
 * Turns each picture-list result into screen content. A Success with a non-empty list fills the
 * first row from the list's first entry and the second row from its second entry. An Error opens
 * the error dialog, and any other result is ignored. A row's title and grid are set and shown only
 * when that entry supplies them, and entries after the second are not shown. The fragment's
 * binding is read again at each step and must already have been set by onCreateView.
 */
package app.valranix.selectpic;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse;
import com.fennolin.torletra.data.model.remote.response.PicturesMenuList;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.ValraNixButtonBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * نتیجهٔ دریافت تصاویر را پردازش و لیست پروفایل‌ها را به RecyclerViewها وصل می‌کند.
 */
public final class PicsObserver implements Observer {

    /**
     * The fragment whose binding and requestFocusOn are used; the observer keeps no other state.
     */
    public final KidsSelectPicFragment fragment;

    public PicsObserver(KidsSelectPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KidsSelectPicFragment kidsSelectPicFragment = this.fragment;
        // The cast assumes the LiveData delivers Result values; any other type throws
        // ClassCastException.
        Result result = (Result) obj;
        int i = KidsSelectPicFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(kidsSelectPicFragment, "this$0");
        if (result instanceof Result.Success) {
            GetKidsPicturesToSelectResponse data = (GetKidsPicturesToSelectResponse) ((Result.Success) result).data;
            // A Success with null data, a null list or an empty list changes nothing, so the
            // titles and lists keep the visibility the layout gave them.
            if (data != null) {
                ArrayList<PicturesMenuList> list = data.getList();
                if (list != null && list.size() != 0) {
                    ViewGroup rvKidsSelectFirstRow;
                    String str;
                    if (list.size() >= 1) {
                        // Entry 0 drives the first row: its title goes to firstTitle and its
                        // images go to firstList.
                        PicturesMenuList picturesMenuList = list.get(0);
                        String title = picturesMenuList.getTitle();
                        // A null title leaves firstTitle untouched, so a row can show images
                        // without a heading.
                        if (title != null) {
                            ValraNixButtonBinding valraNixButtonBinding = kidsSelectPicFragment.binding;
                            // Every binding read repeats this check. binding is null only before
                            // onCreateView completes, and then the handler throws.
                            if (valraNixButtonBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding.firstTitle.setText(title);
                            ValraNixButtonBinding valraNixButtonBinding2 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The text is set before the view is revealed.
                            valraNixButtonBinding2.firstTitle.setVisibility(View.VISIBLE);
                        }
                        PicturesMenuList picturesMenuList2 = list.get(0);
                        ArrayList<String> images = picturesMenuList2.getImages();
                        // A null image list leaves firstList without an adapter and at its layout
                        // visibility.
                        if (images != null) {
                            // Six columns match the adapter's spanCount of 6, so a row fills at
                            // most one line: 8 images give 6 cells in a single line.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(kidsSelectPicFragment.requireContext(), 6);
                            PicsAdapter picsAdapter = new PicsAdapter(images);
                            ValraNixButtonBinding valraNixButtonBinding3 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding3.firstList.setLayoutManager(gridLayoutManager);
                            ValraNixButtonBinding valraNixButtonBinding4 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A new adapter replaces any earlier one, so a repeated result
                            // rebuilds the row and starts its selection empty.
                            valraNixButtonBinding4.firstList.setAdapter(picsAdapter);
                            ValraNixButtonBinding valraNixButtonBinding5 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The list is made visible only after its layout manager and adapter
                            // are in place.
                            valraNixButtonBinding5.firstList.setVisibility(View.VISIBLE);
                        }
                        ValraNixButtonBinding valraNixButtonBinding6 = kidsSelectPicFragment.binding;
                        if (valraNixButtonBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        rvKidsSelectFirstRow = valraNixButtonBinding6.firstList;
                        str = "binding.rvKidsSelectFirstRow";
                    } else {
                        ValraNixButtonBinding valraNixButtonBinding7 = kidsSelectPicFragment.binding;
                        if (valraNixButtonBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        rvKidsSelectFirstRow = valraNixButtonBinding7.valraNixButton;
                        str = "binding.btnKidsSelectPic";
                    }
                    Intrinsics.checkNotNullExpressionValue(rvKidsSelectFirstRow, str);
                    // Focus goes to the first list after it has been filled, whether or not it
                    // received images.
                    kidsSelectPicFragment.requestFocusOn(rvKidsSelectFirstRow);
                    // The second row is filled only when the result has at least two entries; with
                    // one entry, the second title and list are left as they are.
                    if (list.size() >= 2) {
                        PicturesMenuList picturesMenuList3 = list.get(1);
                        String title2 = picturesMenuList3.getTitle();
                        if (title2 != null) {
                            ValraNixButtonBinding valraNixButtonBinding8 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding8.secondTitle.setText(title2);
                            ValraNixButtonBinding valraNixButtonBinding9 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding9.secondTitle.setVisibility(View.VISIBLE);
                        }
                        PicturesMenuList picturesMenuList4 = list.get(1);
                        ArrayList<String> images2 = picturesMenuList4.getImages();
                        if (images2 != null) {
                            // Same six-column grid as the first row; for example, a second entry
                            // with 3 images shows 3 cells.
                            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(kidsSelectPicFragment.requireContext(), 6);
                            PicsAdapter picsAdapter2 = new PicsAdapter(images2);
                            ValraNixButtonBinding valraNixButtonBinding10 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding10.secondList.setLayoutManager(gridLayoutManager2);
                            ValraNixButtonBinding valraNixButtonBinding11 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The second adapter has its own selectedHolder, so its selection does
                            // not depend on the first row.
                            valraNixButtonBinding11.secondList.setAdapter(picsAdapter2);
                            ValraNixButtonBinding valraNixButtonBinding12 = kidsSelectPicFragment.binding;
                            if (valraNixButtonBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            valraNixButtonBinding12.secondList.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // Passes the code, error body and exception unchanged to DialogHelper to show the
            // error for this fragment; the rows are not changed.
            DialogHelper.showErrorForFragment(kidsSelectPicFragment, error.code, error.errorResponseBody, error.exception);
        }
    }
}
