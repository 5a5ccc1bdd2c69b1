/*
 * Builds the vertical list of education menu rows. Each Sections entry becomes a titled row
 * holding a one-row HorizontalGridView, and its listType, matched without regard to case, picks
 * the inner adapter: lessons, grades or people. Section items arrive as untyped objects, so each
 * list is written to JSON with Gson and read back through one of the type tokens into a typed
 * list. The adapter passes itself to every inner adapter as its listener and forwards each
 * callback unchanged to the listener given for it in the constructor. isFirstItemPending tells the
 * inner adapter whether it holds the first row, and for position 0 it leads to a delayed focus
 * runnable.
 */
package app.education.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.education.EducationGradeModel;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.HorizontalGridBinding2;
import app.education.callback.GradeSelectionListener;
import app.education.callback.LessonActionListener;
import app.education.callback.LessonSelectionListener;
import app.education.callback.PersonActionListener;
import app.store.more.fetch.ViewUtils;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.List;

public final class EducationMenuAdapter extends RecyclerView.Adapter<EducationMenuAdapter.MenuViewHolder> implements LessonSelectionListener, LessonActionListener, GradeSelectionListener, PersonActionListener {
    /**
     * Held by reference, not copied, so positions in this list are the adapter positions.
     */
    public final List<Sections> sections;
    /**
     * These four fields are the targets of the forwarding callbacks below, and each is checked
     * non-null in the constructor.
     */
    public final LessonActionListener lessonClickListener;
    public final GradeSelectionListener gradeClickListener;
    public final PersonActionListener tutorClickListener;
    public final LessonSelectionListener focusListener;
    /**
     * True only while the row being bound is at position 0. It is overwritten on each bind of a
     * section with a listType and cleared once that row's adapter is set.
     */
    public boolean isFirstItemPending;


    /**
     * Starts isFirstItemPending as true, although every bind with a non-null listType overwrites
     * it before it is read.
     */
    public EducationMenuAdapter(List<Sections> data, LessonActionListener onEducationMenuLessonClicked, GradeSelectionListener gradeClickListener, PersonActionListener tutorClickListener, LessonSelectionListener focusListener) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onEducationMenuLessonClicked, "onEducationMenuLessonClicked");
        Intrinsics.checkNotNullParameter(gradeClickListener, "gradeClickListener");
        Intrinsics.checkNotNullParameter(tutorClickListener, "tutorClickListener");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.sections = data;
        this.lessonClickListener = onEducationMenuLessonClicked;
        this.gradeClickListener = gradeClickListener;
        this.tutorClickListener = tutorClickListener;
        this.focusListener = focusListener;
        this.isFirstItemPending = true;
    }

    /**
     * Rebinds a recycled holder from scratch. For a section with a listType, the height, title,
     * inner adapter and row focus listener are all set again for the section now at this position.
     */
    @Override
    public void onBindViewHolder(MenuViewHolder holder,final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HorizontalGridBinding2 gridBinding = holder.binding;
        // The row height is reset on every bind because a recycled holder may have been collapsed
        // to 0 for an unknown section type. The row takes its title's and cards' height.
        gridBinding.root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        gridBinding.root.requestLayout();

        Sections model = this.sections.get(position);
        gridBinding.label.setText(model.getName());
        String sectionType = model.getListType();
        // A section with no listType gets only the default height and its title. No inner adapter
        // or row focus listener is set on this bind.
        if (sectionType != null) {
            // For example, binding position 0 makes this true, so the inner adapter is told it
            // holds the first row. Binding position 3 makes it false, and no focus runnable is
            // posted.
            this.isFirstItemPending = position == 0;

            // Matching ignores case, so "Education-Lesson-Content" also selects this branch.
            if (StringsKt.equals(sectionType, "education-lesson-content", true)) {
                List<Object> list2 = model.getList();
                if (list2 != null) {
                    // The items are untyped, so Gson writes them out as JSON and reads them back
                    // as EducationLessonModel objects through the type token. A new Gson is made
                    // on each bind.
                    Gson converter = new Gson();
                    List courseList = (List) converter.fromJson(converter.toJson(list2), (Type) (new EducationLessonListToken()).getType());
                    gridBinding.gridView.setNumRows(1);
                    Long id = model.getId();
                    // A section without an id throws here, before any inner adapter is set.
                    Intrinsics.checkNotNull(id);
                    long sectionId = id;

                    Intrinsics.checkNotNullExpressionValue(courseList,"courseList");
                    // This adapter fills both listener slots, so the inner adapter's callbacks
                    // come back through the forwarding methods below.
                    final EducationLessonAdapter lessonAdapter = new EducationLessonAdapter(sectionId, model.getName(), courseList, this,this, this.isFirstItemPending);
                    gridBinding.gridView.setAdapter(lessonAdapter);

                    if (this.isFirstItemPending) {
                        this.isFirstItemPending = false;
                        if (position == 0) {
                            // The runnable is posted 100 ms later on the main looper instead of
                            // running now, so it runs only after this bind has returned and the
                            // grid already has its new adapter.
                            final Handler focusHandler = new Handler(Looper.getMainLooper());
                            focusHandler.postDelayed(new UsualContentFocusRunnable(holder), 100L);
                        }
                    }
                }
            } else {
                // Grade sections go through the same JSON round trip, into EducationGradeModel
                // objects.
                if (StringsKt.equals(sectionType, "education-base-content", true)) {
                    List<Object> list2 = model.getList();
                    if (list2 != null) {

                        Gson converter = new Gson();
                        List categoryList = (List) converter.fromJson(converter.toJson(list2), (Type) (new EducationGradeListToken()).getType());
                        gridBinding.gridView.setNumRows(1);
                        Long id = model.getId();
                        Intrinsics.checkNotNull(id);
                        long sectionId = id;

                        Intrinsics.checkNotNullExpressionValue(categoryList,"categoryList");
                        final EducationGradeAdapter categoryAdapter = new EducationGradeAdapter(sectionId, model.getName(), categoryList,this,this,this.isFirstItemPending);
                        gridBinding.gridView.setAdapter(categoryAdapter);
                        if (this.isFirstItemPending) {
                            this.isFirstItemPending = false;
                            if (position == 0) {
                                final Handler focusHandler = new Handler(Looper.getMainLooper());
                                focusHandler.postDelayed(new CategoryFocusRunnable(holder),100L);
                            }
                        }
                    }
                } else {
                    // Any other listType collapses the row to zero height. An unknown section then
                    // takes no space but still counts in getItemCount.
                    if (!StringsKt.equals(sectionType, "person-content", true)) {
                        holder.binding.root.getLayoutParams().height = 0;
                        holder.binding.root.requestLayout();
                    } else {
                        // Person sections are shown with MusicArtistAdapter, which gets this
                        // adapter as its listener and the same first-row flag.
                        List<Object> list2 = model.getList();
                        if (list2 != null) {

                            Gson converter = new Gson();
                            List personList = (List) converter.fromJson(converter.toJson(list2), (Type) (new PersonListToken()).getType());
                            gridBinding.gridView.setNumRows(1);
                            Long id = model.getId();
                            Intrinsics.checkNotNull(id);
                            long sectionId = id;

                            Intrinsics.checkNotNullExpressionValue(personList,"personList");

                            final MusicArtistAdapter musicArtistAdapter = new MusicArtistAdapter(sectionId, model.getName(), personList, this, this.isFirstItemPending);
                            gridBinding.gridView.setAdapter(musicArtistAdapter);
                            if (this.isFirstItemPending) {
                                this.isFirstItemPending = false;
                                if (position == 0) {
                                    final Handler focusHandler = new Handler(Looper.getMainLooper());
                                    focusHandler.postDelayed(new ArtistRowFocusRunnable(holder), 100L);
                                }
                            }
                        }
                    }
                }
            }

            // Set for every section with a listType, collapsed ones included. It is replaced on
            // each bind, so a recycled root never keeps the listener of another holder.
            gridBinding.root.setOnFocusChangeListener(new RowFocusListener(holder));

        }


    }

    /**
     * viewType is ignored: every row uses the same layout, and the inner grid is chosen later in
     * onBindViewHolder.
     */
    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MenuViewHolder(ViewUtils.inflate(parent, R.layout.item_education_menu, false));
    }

    /**
     * Counts every section, including those collapsed to zero height.
     */
    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    /**
     * The inner row adapters report back through these four methods, and each passes its arguments
     * unchanged to the matching listener from the constructor.
     */
    @Override
    public void onLessonSelected(EducationLessonModel model, boolean shouldPlay) {
        this.focusListener.onLessonSelected(model, shouldPlay);
    }

    @Override
    public void onLessonAction(long parentId, String parentTitle, EducationLessonModel model, boolean isPlayable) {
        this.lessonClickListener.onLessonAction(parentId, parentTitle, model, isPlayable);
    }

    @Override
    public void onGradeSelected(long parentId, String parentTitle, EducationGradeModel model) {
        this.gradeClickListener.onGradeSelected(parentId, parentTitle, model);
    }

    @Override
    public void onPersonAction(long parentId, String parentTitle, Person model, boolean isPlayable) {
        this.tutorClickListener.onPersonAction(parentId, parentTitle, model, isPlayable);
    }

    /**
     * Looks up the grid and title views once per holder. missingId tracks which lookup failed, so
     * the exception names the first missing view; for example, a layout without the title reports
     * txtEducationMenuAdapterTitle.
     */
    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final HorizontalGridBinding2 binding;

        public MenuViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The item's root view must be a FrameLayout, or this cast throws.
            FrameLayout rootLayout = (FrameLayout) itemView;
            int missingId = R.id.rvEducationMenuAdapter;
            HorizontalGridView gridView = (HorizontalGridView) itemView.findViewById(R.id.rvEducationMenuAdapter);
            if (gridView != null) {
                missingId = R.id.txtEducationMenuAdapterTitle;
                CustomTextViewRegular title = (CustomTextViewRegular) itemView.findViewById(R.id.txtEducationMenuAdapterTitle);
                if (title != null) {
                    HorizontalGridBinding2 itemBinding = new HorizontalGridBinding2(rootLayout, rootLayout, gridView, title);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                    this.binding = itemBinding;
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
