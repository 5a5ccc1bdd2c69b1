/*
 * Shows a titled grid of grade entries. onCreate takes the title from the "title" argument.
 * onCreateView inflates the layout and builds a GridScreenBinding from three required child views.
 * onViewCreated focuses the grid, sets the title and fills the grid through an
 * EducationGradeAdapter2 that reports back to this fragment as its LessonActionListener. The
 * binding field links these steps, so onViewCreated depends on onCreateView having run first, as
 * the fragment lifecycle ensures.
 */
package app.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import app.education.adapter.EducationGradeAdapter2;
import app.education.callback.LessonActionListener;
import app.ui.binding.GridScreenBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.education.EducationGradeModel;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EducationLessonMoreFragment extends HiltFragmentBaseA implements LessonActionListener {
    /**
     * Set in onCreateView; any later read while it is still null throws
     * UninitializedPropertyAccessException.
     */
    public GridScreenBinding binding;
    /**
     * Created in onViewCreated over a one-item list and attached to the grid.
     */
    public EducationGradeAdapter2 adapter;
    /**
     * Stays null when there are no arguments or no "title" key, and setText(null) then leaves the
     * title label empty.
     */
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_education_lesson_more, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            // For example, if the loader is found but the grid is not, id still holds
            // rvMoreContentLesson when control falls through, and that name is reported.
            id = R.id.rvMoreContentLesson;
            VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvMoreContentLesson);
            if (gridView != null) {
                id = R.id.txtMoreContentLesson;
                CustomTextViewRegular label = (CustomTextViewRegular) view.findViewById(R.id.txtMoreContentLesson);
                if (label != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one; the three found views are passed in the order they were looked up.
                    GridScreenBinding gridScreenBinding = new GridScreenBinding((ConstraintLayout) view, loader, gridView, label);
                    Intrinsics.checkNotNullExpressionValue(gridScreenBinding, "inflate(inflater, container, false)");
                    binding = gridScreenBinding;
                    if (gridScreenBinding != null) {
                        CustomTextViewRegular labelView = gridScreenBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(labelView, "binding.txtMoreContentLesson");
                        // An inherited helper adjusts the title label's top margin before the root
                        // view is returned.
                        setTopMargin(labelView);
                        if (binding != null) {
                            return binding.root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GridScreenBinding gridScreenBinding = binding;
        if (gridScreenBinding != null) {
            VerticalGridView verticalGridView = gridScreenBinding.appsGrid;
            Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMoreContentLesson");
            requestFocusOn(verticalGridView);
            GridScreenBinding gridScreenBinding2 = binding;
            if (gridScreenBinding2 != null) {
                gridScreenBinding2.titleText.setText(title);
                // The grid gets one fixed entry, a grade model whose only set value is its third
                // constructor argument, a display string, with the rest null.
                EducationGradeModel model = new EducationGradeModel(null, null, "ریاضی", null, null, null);
                ArrayList<EducationGradeModel> list = new ArrayList<>();
                list.add(model);
                // Passing this makes the adapter's lesson actions arrive in onLessonAction below.
                adapter = new EducationGradeAdapter2(list, this);
                GridScreenBinding gridScreenBinding3 = binding;
                if (gridScreenBinding3 != null) {
                    // With seven columns, the single entry fills one cell of the first row.
                    gridScreenBinding3.appsGrid.setNumColumns(7);
                    gridScreenBinding3 = binding;
                    if (gridScreenBinding3 != null) {
                        gridScreenBinding3.appsGrid.setAdapter(adapter);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onLessonAction(long lessonId, String title, EducationLessonModel gradeModel, boolean isLesson) {
    }
}
