/*
 * Fragment with two tab texts and a content frame, bound by hand into a MediumTextPairBinding.
 * onCreateView looks up the three child views and fails with the first missing ID. onViewCreated
 * then attaches focus and click listeners to both tabs and clicks the first one. The binding set
 * in onCreateView must exist before onViewCreated uses it.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.BackPressable;
import app.ui.binding.MediumTextPairBinding;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class MyListMovieFragment extends HiltMyListBoughtFragment implements BackPressable {
	public MediumTextPairBinding binding;
	public static final int DEFAULT_POSITION = 0;
	public AppCompatTextView titleView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View rootView = inflater.inflate(R.layout.fragment_my_list_movie, container, false);
		// id always holds the view currently being looked up, so the exception below names the
		// first one missing. For example, a layout without txtMyListMovieBought reports that ID.
		int id = R.id.flMyListMovieFragmentContainer;
		FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.flMyListMovieFragmentContainer);
		if (frameLayout != null) {
			id = R.id.txtMyListMovieBookmarked;
			CustomTextViewMedium customTextViewMedium = (CustomTextViewMedium) rootView.findViewById(R.id.txtMyListMovieBookmarked);
			if (customTextViewMedium != null) {
				id = R.id.txtMyListMovieBought;
				CustomTextViewMedium customTextViewMedium2 = (CustomTextViewMedium) rootView.findViewById(R.id.txtMyListMovieBought);
				if (customTextViewMedium2 != null) {
					// The root view is cast to ConstraintLayout, so the layout's root must be one.
					MediumTextPairBinding binding = new MediumTextPairBinding((ConstraintLayout) rootView, frameLayout, customTextViewMedium, customTextViewMedium2);
					Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
					this.binding = binding;
					return binding.rootLayout;
				}
			}
		}
		String valueOf = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// super runs first. The listeners are attached before callOnClick so that firstText's
		// click listener is in place when it fires.
		super.onViewCreated(view, savedInstanceState);
		binding.firstText.setOnFocusChangeListener(new TabFocusListener(this));
		binding.secondText.setOnFocusChangeListener(new BoughtTextFocusListener(this));
		binding.firstText.setOnClickListener(new TabSelectClickListener(this));
		binding.secondText.setOnClickListener(new TabClickListener(this));
		(titleView = binding.firstText).callOnClick();//select the bookmarked section first
	}

	@Override
	public boolean canGoBack() {
		// Always false, whatever state the fragment is in.
		return false;
	}
}
