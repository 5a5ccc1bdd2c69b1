/*
 * Shows a six-column grid of tutors under a fixed heading. onCreate copies param1 and param2 from
 * the arguments into title and subtitle, and onCreateView builds the binding from three required
 * views. onViewCreated then focuses the grid, fills an ArtistListAdapter with a hard-coded list of
 * eleven Person entries and schedules a delayed focus request. The fragment acts as its own
 * PersonActionListener.
 */
package app.education.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.tv.nl.R;

import app.education.adapter.ArtistListAdapter;
import app.education.callback.PersonActionListener;
import app.ui.binding.VerticalListBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TutorMoreFragment extends BaseFragment implements PersonActionListener {

    /**
     * Filled from the param1 and param2 arguments in onCreate; they stay null when there are no
     * arguments or the keys are absent.
     */
    @Nullable public String title;
    @Nullable public String subtitle;
    /**
     * Created in onViewCreated over the fixed tutor list and attached to the grid there.
     */
    public ArtistListAdapter adapter;

    /**
     * Set in onCreateView; every later read throws while it is still null.
     */
    public VerticalListBinding binding;

    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // getArguments is null when the fragment was created without setArguments, so both fields
        // keep their null defaults.
        if (args != null) {
            this.title = args.getString("param1");
            this.subtitle = args.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_education_tutor_more, container, false);

        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.loader;
        // Lookups run in the order loader, grid, title text. The first missing view stops the
        // chain, and its id, held in missingId, names the exception below.
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            missingId = R.id.rvMoreTutorEducation;
            VerticalGridView tutorGrid = (VerticalGridView) view.findViewById(R.id.rvMoreTutorEducation);
            if (tutorGrid != null) {
                missingId = R.id.txtMoreTutorEducation;
                CustomTextViewRegular titleText = (CustomTextViewRegular) view.findViewById(R.id.txtMoreTutorEducation);
                if (titleText != null) {
                    // In this binding, appsGrid is the rvMoreTutorEducation grid and titleText is
                    // the txtMoreTutorEducation label, as the check messages below name them.
                    VerticalListBinding inflated = new VerticalListBinding((ConstraintLayout) view, loader, tutorGrid, titleText);
                    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
                    this.binding = inflated;
                    if (inflated == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    CustomTextViewRegular labelView = inflated.titleText;
                    Intrinsics.checkNotNullExpressionValue(labelView, "binding.txtMoreTutorEducation");
                    // The heading label, not the grid, receives the top margin from the inherited
                    // helper.
                    setTopMargin(labelView);

                    VerticalListBinding viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    return viewBinding.root;
                }
            }
        }
        // Reached only when a required view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        VerticalListBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        VerticalGridView gridView = viewBinding.appsGrid;
        Intrinsics.checkNotNullExpressionValue(gridView, "binding.rvMoreTutorEducation");
        // Focus is requested on the grid right after view creation, before it has an adapter.
        requestFocusOn(gridView);

        VerticalListBinding labelBinding = binding;
        if (labelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The heading text is fixed in code and is the same string that is passed to the adapter
        // below.
        labelBinding.titleText.setText("آموزش دهندگان (دبیران)");

        // Each Person gets a numeric id and two name strings; the other constructor arguments are
        // null. Ids run from 0 to 10, matching list positions.
        Person tutor_1 = new Person(0L, "آرش", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_2 = new Person(1L, "بهار", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_3 = new Person(2L, "پریسا", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_4 = new Person(3L, "تینا", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_5 = new Person(4L, "ژاله", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_6 = new Person(5L, "کیان", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_7 = new Person(6L, "لادن", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_8 = new Person(7L, "مهرداد", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_9 = new Person(8L, "نیما", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_10 = new Person(9L, "یاسمن", "نمونه", null, null, null, null, null, null, null, null, null);
        Person tutor_11 = new Person(10L, "داریوش", "نمونه", null, null, null, null, null, null, null, null, null);

        // The list holds the eleven entries in id order, with id 0 first.
        ArrayList<Person> artists = new ArrayList<Person>();
        artists.add(tutor_1);
        artists.add(tutor_2);
        artists.add(tutor_3);
        artists.add(tutor_4);
        artists.add(tutor_5);
        artists.add(tutor_6);
        artists.add(tutor_7);
        artists.add(tutor_8);
        artists.add(tutor_9);
        artists.add(tutor_10);
        artists.add(tutor_11);

        // This fragment is the adapter's listener. Its onPersonAction does nothing, so choosing a
        // tutor has no effect here.
        adapter = new ArtistListAdapter(
                0L,
                "آموزش دهندگان (دبیران)",
                artists,
                (PersonActionListener) this
        );

        VerticalListBinding viewBindingFinal = binding;
        if (viewBindingFinal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        VerticalGridView gridViewFinal = viewBindingFinal.appsGrid;
        // Six columns over eleven entries give two rows: six in the first and five in the second.
        gridViewFinal.setNumColumns(6);

        VerticalListBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The adapter is attached only after the column count is set.
        adapterBinding.appsGrid.setAdapter(adapter);

        // Focus Delay
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable runs on the main thread 100 ms after being posted, so it comes after this
        // method returns, when the adapter is already set.
        handler.postDelayed(new RequestFocusRunnable(this), 100);
    }

    @Override
    public void onPersonAction(long resourceId, @NonNull String filterType, @Nullable Person model, boolean isSelected) {
    }
}
