/*
 * Drives the education menu screen. It builds its view binding by hand, focuses the tab area and
 * observes tab and tab-section data from a view model. It also turns lesson, grade and person
 * callbacks into navigation. Every navigation path builds a new fragment with a fresh arguments
 * bundle and passes it to hideAndAdd with the home fragment container. Lesson selection only swaps
 * the banner image. The binding field is set in onCreateView and read by the later callbacks,
 * which throw if it was never set.
 */
package app.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.education.EducationGradeModel;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.education.callback.GradeSelectionListener;
import app.education.callback.LessonActionListener;
import app.education.callback.LessonSelectionListener;
import app.education.callback.PersonActionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.EducationMenuBinding;
import app.ui.movie.listener.PositionListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class EducationMenuFragment extends HiltFragmentBaseB implements PositionListener, LessonSelectionListener, GradeSelectionListener, LessonActionListener, PersonActionListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set once onCreateView has found every required child view; each reader throws an
     * uninitialized-property error while it is still null.
     */
    public EducationMenuBinding binding;
    /**
     * Created lazily on the first getViewModel call. The store comes from this fragment itself, so
     * the view model is scoped to this fragment and not to the activity.
     */
    public final Lazy<EducationMainViewModel> viewModelDelegate;

    public final EducationMainViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    public EducationMenuFragment() {
        // Owner producer used by the store lambda below; it returns this fragment.
        Function0<Fragment> ownerProvider = () -> this;

        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EducationMainViewModel.class), () -> {
                    ViewModelStoreOwner vmStoreOwner = ownerProvider.invoke();
                    ViewModelStore vmStore = vmStoreOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(vmStore, "ownerProducer().viewModelStore");
                    return vmStore;
                }, this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_education_menu, container, false);

        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.clEducationMenuImage;
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before it. Example: when clEducationMenuImage and clEducationMenuTab exist but
        // imgEducationMenu does not, missingId still holds imgEducationMenu and the exception
        // below names that resource.
        ConstraintLayout imageLayout = (ConstraintLayout) view.findViewById(R.id.clEducationMenuImage);
        if (imageLayout != null) {
            missingId = R.id.clEducationMenuTab;
            ConstraintLayout tabContainer = (ConstraintLayout) view.findViewById(R.id.clEducationMenuTab);
            if (tabContainer != null) {
                missingId = R.id.imgEducationMenu;
                AppCompatImageView menuImage = (AppCompatImageView) view.findViewById(R.id.imgEducationMenu);
                if (menuImage != null) {
                    missingId = R.id.loader;
                    LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
                    if (loader != null) {
                        missingId = R.id.rvEducationMenu;
                        VerticalGridView menuGrid = (VerticalGridView) view.findViewById(R.id.rvEducationMenu);
                        if (menuGrid != null) {
                            missingId = R.id.rvEducationMenuTabs;
                            RecyclerView tabsList = (RecyclerView) view.findViewById(R.id.rvEducationMenuTabs);
                            if (tabsList != null) {
                                // All six children were found; the inflated root must be a
                                // ConstraintLayout for this cast.
                                EducationMenuBinding inflated = new EducationMenuBinding((ConstraintLayout) view, imageLayout,
                                        tabContainer, menuImage, loader, menuGrid, tabsList);
                                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
                                binding = inflated;
                                if (inflated == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ConstraintLayout tabLayout = inflated.clEducationMenuTab;
                                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.clEducationMenuTab");
                                // The tab container gets initial focus and then a top margin, both
                                // through inherited helpers.
                                requestFocusOn(tabLayout);

                                EducationMenuBinding viewBinding = binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ConstraintLayout tabLayout2 = viewBinding.clEducationMenuTab;
                                Intrinsics.checkNotNullExpressionValue(tabLayout2, "binding.clEducationMenuTab");
                                setTopMargin(tabLayout2);

                                EducationMenuBinding rootBinding = binding;
                                if (rootBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // The binding's root view becomes the fragment's view.
                                return rootBinding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onLessonSelected(EducationLessonModel resourceModel, boolean isFallback) {
        // A fallback call or a null model leaves the current banner unchanged.
        if (!isFallback && resourceModel != null) {
            String imageUrl = resourceModel.getBannerUrl();

            RequestBuilder requestBuilder = Glide
                    .with(ViewUtils.context)
                    .load(imageUrl)
                    .dontAnimate();

            // The same colour serves as the placeholder while loading and as the image when
            // loading fails, so the banner area shows that colour in both cases.
            requestBuilder = (RequestBuilder) requestBuilder
                    .placeholder(R.color.black_gray_900)
                    .error(R.color.black_gray_900);

            EducationMenuBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            requestBuilder.into(viewBinding.imgEducationMenu);
        }
    }

    @Override
    public void onLessonAction(long resourceId, @Nullable String filterType, @Nullable EducationLessonModel model, boolean isBookmarked) {
        // The bookmarked flag selects between the section list screen and a single lesson screen.
        if (isBookmarked) {
            new Bundle();
            // filterType must be non-null here, or this check throws; it becomes the more screen's
            // title argument.
            Intrinsics.checkNotNull(filterType);
            Intrinsics.checkNotNullParameter(filterType, "sectionTitle");
            EducationLessonMoreFragment moreFragment = new EducationLessonMoreFragment();

            Bundle args = new Bundle();
            args.putString("title", filterType);
            moreFragment.setArguments(args);

            // The menu passes the home fragment container id to the inherited hideAndAdd for every
            // destination.
            hideAndAdd(moreFragment, R.id.homeFragmentContainer);
        } else {
            // A null model yields a null id, so the check below throws; the same holds for a null
            // base id. Example: a model with id 12 and base id 3 puts contentId 12 and baseId 3 in
            // the bundle.
            Long id = model != null ? model.getId() : null;
            Intrinsics.checkNotNull(id);
            long lessonId = id;
            Long baseIdValue = model.getBaseId();
            Intrinsics.checkNotNull(baseIdValue);
            long baseId = baseIdValue;

            LessonDetailFragment lessonFragment = new LessonDetailFragment();

            Bundle args = new Bundle();
            args.putLong("contentId", lessonId);
            args.putLong("baseId", baseId);
            lessonFragment.setArguments(args);

            hideAndAdd(lessonFragment, R.id.homeFragmentContainer);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each observer attaches only when the network is available at view creation. Offline,
        // neither is registered, and these observers are not added later.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            // Observers are bound to the view lifecycle owner, so they stop when the view is
            // destroyed even if the fragment remains.
            getViewModel().tabsLiveData.observe(getViewLifecycleOwner(), new EducationMainStateObserver(this));
        }

        if (ViewUtils.isNetworkAvailable(getActivity())) {
            getViewModel().tabSectionsLiveData.observe(getViewLifecycleOwner(), new TabSectionStateObserver(this));
        }
    }

    @Override
    public void onGradeSelected(long resourceId, @NonNull String filterType, @Nullable EducationGradeModel model) {
        new Bundle();
        // Every grade selection opens a new GradeSubjectsFragment whose param1 and param2 come
        // from that new instance's own fields.
        GradeSubjectsFragment gradeFragment = new GradeSubjectsFragment();

        Bundle args = new Bundle();
        args.putString("param1", gradeFragment.firstParam);
        args.putString("param2", gradeFragment.secondParam);
        gradeFragment.setArguments(args);
        hideAndAdd(gradeFragment, R.id.homeFragmentContainer);
    }

    @Override
    public void onPersonAction(long resourceId, @NonNull String filterType, @Nullable Person model, boolean isBookmarked) {
        // Only bookmarked person clicks navigate, and all others are ignored. The tutor screen
        // receives its own title and subtitle, which its onCreate reads back as param1 and param2.
        if (isBookmarked) {
            new Bundle();
            TutorMoreFragment tutorFragment = new TutorMoreFragment();
            Bundle args = new Bundle();
            args.putString("param1", tutorFragment.title);
            args.putString("param2", tutorFragment.subtitle);
            tutorFragment.setArguments(args);
            hideAndAdd(tutorFragment, R.id.homeFragmentContainer);
        }
    }

    @Override
    public void onPositionChanged(int currentPosition, int nextPosition) {
    }
}
