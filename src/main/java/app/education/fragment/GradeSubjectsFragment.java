/*
 * Shows a grade's subject menu as a two-column grid of fixed subject titles, with four selectable
 * labels. onCreate reads two optional string arguments. onCreateView inflates the layout, checks
 * that every required child view exists, wraps them in a GridTextBinding and records the screen
 * width in pixels. onViewCreated relies on that binding: it wires a click and a focus listener
 * holding this fragment to each label, focuses and clicks the first label so its handler runs at
 * start, and fills a MusicContentAdapter given the stored width.
 */
package app.education.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import app.ui.binding.GridTextBinding;
import app.ui.common.BaseFragment;
import app.education.adapter.MusicContentAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GradeSubjectsFragment extends BaseFragment {

    /**
     * Both stay null when the fragment has no arguments or a key is absent.
     */
    public String firstParam;
    public String secondParam;
    /**
     * Assigned only in onCreateView. onViewCreated reads it without a null check, so that call
     * order must hold.
     */
    public GridTextBinding binding;

    public MusicContentAdapter subjectAdapter;

    /**
     * Pixel width of the default display. It is zero until onCreateView runs and is passed to
     * MusicContentAdapter in onViewCreated.
     */
    public int screenWidth;

    public static final int INITIAL_STATE = 0;

    public final int viewMode1 = 1;
    public final int viewMode2 = 2;
    public final int viewMode3 = 3;

    public CustomTextViewRegular titleView;
    public GradeSubjectsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            firstParam = arguments.getString("param1");
            secondParam = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns this view and its container attaches
        // it.
        View view = inflater.inflate(R.layout.fragment_grade_subjects, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.clMusicMenuImage;
        // Each lookup runs only if every earlier one succeeded. The first missing view falls
        // through to the exception at the end, with missingId still holding that view's ID.
        ConstraintLayout menuImageLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMenuImage);
        if (menuImageLayout != null) {
            missingId = R.id.imgLessonsMenu;
            AppCompatImageView lessonsMenuImage = (AppCompatImageView) view.findViewById(R.id.imgLessonsMenu);
            if (lessonsMenuImage != null) {
                missingId = R.id.loader;
                LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
                if (loader != null) {
                    missingId = R.id.rvLessonsMenu;
                    VerticalGridView lessonsGrid = (VerticalGridView) view.findViewById(R.id.rvLessonsMenu);
                    if (lessonsGrid != null) {
                        missingId = R.id.txtGradeAllSubjects;
                        CustomTextViewRegular allSubjectsText = (CustomTextViewRegular) view.findViewById(R.id.txtGradeAllSubjects);
                        if (allSubjectsText != null) {
                            missingId = R.id.txtGradeDes;
                            CustomTextViewBold gradeDescription = (CustomTextViewBold) view.findViewById(R.id.txtGradeDes);
                            if (gradeDescription != null) {
                                missingId = R.id.txtGradeExperimentalScience;
                                CustomTextViewRegular experimentalScienceText = (CustomTextViewRegular) view.findViewById(R.id.txtGradeExperimentalScience);
                                if (experimentalScienceText != null) {
                                    missingId = R.id.txtGradeHumanities;
                                    CustomTextViewRegular humanitiesText = (CustomTextViewRegular) view.findViewById(R.id.txtGradeHumanities);
                                    if (humanitiesText != null) {
                                        missingId = R.id.txtGradeMathematics;
                                        CustomTextViewRegular mathematicsText = (CustomTextViewRegular) view.findViewById(R.id.txtGradeMathematics);
                                        if (mathematicsText != null) {
                                            missingId = R.id.txtGradeTitle;
                                            CustomTextViewBold gradeTitle = (CustomTextViewBold) view.findViewById(R.id.txtGradeTitle);
                                            if (gradeTitle != null) {
                                                missingId = R.id.viewLine;
                                                View divider = view.findViewById(R.id.viewLine);
                                                if (divider != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    GridTextBinding newBinding = new GridTextBinding((ConstraintLayout) view,
                                                            menuImageLayout, lessonsMenuImage, loader, lessonsGrid,
                                                            allSubjectsText, gradeDescription, experimentalScienceText,
                                                            humanitiesText, mathematicsText, gradeTitle, divider);
                                                    Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
                                                    this.binding = newBinding;
                                                    // Reads the size through the activity's window
                                                    // manager, so the fragment must be attached here;
                                                    // requireActivity throws otherwise.
                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                    this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                    this.screenWidth = displayMetrics.widthPixels;
                                                    GridTextBinding currentBinding = this.binding;
                                                    // The binding was assigned just above, so the else
                                                    // branch only guards an unset field and throws if
                                                    // reached.
                                                    if (currentBinding != null) {
                                                        return currentBinding.rootLayout;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the first missing view into its resource name, so the exception
        // message names the view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each label gets its own click listener class holding this fragment, so a click can act
        // on the fragment's state.
        binding.labelOne.setOnClickListener(new TabCClickListener(this));
        binding.labelFour.setOnClickListener(new TabFClickListener(this));
        binding.labelTwo.setOnClickListener(new TabDClickListener(this));
        binding.labelThree.setOnClickListener(new SelectedTextClickListener(this));

        // Each label is paired with its own focus listener class as well. Changing one label's
        // behaviour can mean editing both its click and focus classes.
        binding.labelOne.setOnFocusChangeListener(new TabCFocusListener(this));
        binding.labelFour.setOnFocusChangeListener(new TitleFocusListener(this));
        binding.labelTwo.setOnFocusChangeListener(new TabDFocusListener(this));
        binding.labelThree.setOnFocusChangeListener(new OptionFocusListener(this));


        CustomTextViewRegular allSubjectsView = binding.labelOne;

        Intrinsics.checkNotNullExpressionValue(allSubjectsView, "binding.txtGradeAllSubjects");
        // Focus goes to labelOne first, so directional navigation starts from that label.
        requestFocusOn(allSubjectsView);

        // callOnClick runs labelOne's click listener directly, with no touch or key event, so that
        // label's handling is applied once before any input.
        binding.labelOne.callOnClick();

        // Every field except the title keeps its default value.
        var mathematics = new MusicContentResponse(null, null, null, "ریاضی", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var science = new MusicContentResponse(null, null, null, "دینی", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var humanities = new MusicContentResponse(null, null, null, "علوم", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var experimentalScience = new MusicContentResponse(null, null, null, "زیست", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var literature = new MusicContentResponse(null, null, null, "فارسی", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var french = new MusicContentResponse(null, null, null, "زبان", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var arabicLanguage = new MusicContentResponse(null, null, null, "فرانسه", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var computer = new MusicContentResponse(null, null, null, "کامپیوتر", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var mathDev = new MusicContentResponse(null, null, null, "فیزیک", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var logic = new MusicContentResponse(null, null, null, "هندسه", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        var basic = new MusicContentResponse(null, null, null, "تاریخ", null, null, null, null, null, null, null, null, null, null, null, null, null, null);

        // The list order is the on-screen order. The adapter gets this list, and with two columns
        // the entries fill left to right, row by row.
        var educationSubjects = new ArrayList<MusicContentResponse>();
        educationSubjects.add(mathematics);
        educationSubjects.add(science);
        educationSubjects.add(humanities);
        educationSubjects.add(experimentalScience);
        educationSubjects.add(literature);
        educationSubjects.add(french);
        educationSubjects.add(arabicLanguage);
        educationSubjects.add(computer);
        educationSubjects.add(mathDev);
        educationSubjects.add(logic);
        educationSubjects.add(basic);

        // Built only after the list is complete. screenWidth is the pixel width captured in
        // onCreateView.
        subjectAdapter = new MusicContentAdapter(educationSubjects, screenWidth);

        // Two columns for eleven entries give six rows, and the last row holds a single item.
        binding.gridView.setNumColumns(2);

        binding.gridView.setAdapter(subjectAdapter);


    }

}
