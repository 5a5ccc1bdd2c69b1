/*
 * Screen that lists kid profiles in a RecyclerView. onCreateView inflates the layout and builds
 * the binding by hand. onViewCreated, which needs that binding, fills the list with hard-coded
 * profiles and appends an add entry while fewer than maxKids are listed. It then attaches an
 * AddNewKidAdapter, focuses the list and installs KidDetailHandler as the click callback.
 */
package app.kids.addnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerScreenBinding;
import app.ui.common.BaseFragment;
import app.kids.model.AddNewKidModel;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddNewKidFragment extends BaseFragment {

    /**
     * Set in onCreateView. Every later read checks it and throws an uninitialized-property error
     * if onCreateView has not run.
     */
    public RecyclerScreenBinding binding;

    /**
     * Profile limit: the add entry is appended only while fewer than this many profiles are
     * listed.
     */
    public final int maxKids = 4;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_add_new_kids_account, viewGroup, false);
        // i tracks the ID being looked up so the exception below names the view that is missing.
        int i = R.id.rvAddNewKidChoose;
        RecyclerView recyclerView = inflate.findViewById(R.id.rvAddNewKidChoose);
        if (recyclerView != null) {
            i = R.id.txtAddNewKidChooseProfile;
            CustomTextViewBold customTextViewBold = inflate.findViewById(R.id.txtAddNewKidChooseProfile);
            if (customTextViewBold != null) {
                RecyclerScreenBinding inflate2 = new RecyclerScreenBinding((RelativeLayout) inflate, recyclerView, customTextViewBold);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, container, false)");
                this.binding = inflate2;
                if (inflate2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CustomTextViewBold customTextViewBold2 = inflate2.titleText;
                Intrinsics.checkNotNullExpressionValue(customTextViewBold2, "binding.txtAddNewKidChooseProfile");
                setTopMargin(customTextViewBold2);
                RecyclerScreenBinding recyclerScreenBinding = this.binding;
                if (recyclerScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = recyclerScreenBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Hard-coded placeholder profiles
        AddNewKidModel addNewKidModel = new AddNewKidModel("nora", "", true);
        ArrayList<AddNewKidModel> arrayList = new ArrayList<>();
        arrayList.add(new AddNewKidModel("nora", "", false, 4));
        // The same model instance fills positions 1 and 2, so those two items show identical data.
        arrayList.add(addNewKidModel);
        arrayList.add(addNewKidModel);
        // With three profiles, 3 < 4 holds, so the add entry is appended as the fourth item and
        // the adapter is created editable. A fourth profile would make this false and drop the
        // entry.
        boolean canAddKid = arrayList.size() < this.maxKids;
        if (canAddKid) {
            // The image URL can be null here because, when editable, the adapter loads a fixed
            // drawable for the last item.
            arrayList.add(new AddNewKidModel(getString(R.string.add_new_kid), null, false, 6));
        }
        AddNewKidAdapter kidAdapter = new AddNewKidAdapter(arrayList, canAddKid);
        RecyclerScreenBinding recyclerScreenBinding = this.binding;
        if (recyclerScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerScreenBinding.recyclerList.setAdapter(kidAdapter);
        RecyclerScreenBinding recyclerScreenBinding2 = this.binding;
        if (recyclerScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = recyclerScreenBinding2.recyclerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAddNewKidChoose");
        requestFocusOn(recyclerView);
        // Assigned after setAdapter. KidClickListener reads onKidClick at click time, so clicks
        // before this line are ignored rather than failing.
        kidAdapter.onKidClick = new KidDetailHandler(this);
    }
}
