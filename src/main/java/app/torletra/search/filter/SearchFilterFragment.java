/*
 * Filter screen for search. It checks its inflated layout into a RecyclerListBinding, wires focus
 * and click listeners to firstText, secondText and imageView, and loads the movie filters through
 * SearchFilterViewModel. Selected tags live in filterTags and are shown by filterTitlesAdapter.
 * tagsAdapter drives the checkbox list over categoryItems, and filterObjects feeds filterAdapter.
 * Removing a tag, through onResult or removeTagAt, keeps these lists in step by unchecking the
 * matching checkbox or dropping its code from tagsAdapter.selectedCodes. binding is set in
 * onCreateView, and every listener reads it later.
 */
package app.torletra.search.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.others.search.FilterObject;
import com.fennolin.torletra.data.model.others.search.ItemListObject;
import com.fennolin.torletra.data.model.remote.response.Filters;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.search.view_model.SearchFilterViewModel;

import app.ui.binding.RecyclerListBinding;
import app.store.more.fetch.ViewUtils;
import torletra.ui.search.coroutine.FetchFiltersCoroutineKt;
import app.listing.adapter.CheckboxListAdapter;
import app.listing.adapter.FilterAdapter;
import app.listing.adapter.TagAdapter;
import app.ui.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.view.ViewGroupKt;

public final class SearchFilterFragment extends HiltSearchFragment implements ResultCallback {

    /**
     * Read into a local by the listener and runnable classes of this package; it holds 0.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Set in onCreateView only after every required child view is found, so getBinding returns
     * null before that.
     */
    public RecyclerListBinding binding;

    public ArrayList<Filters> categories;

    /**
     * Tags the user has selected, shown by filterTitlesAdapter. removeTagAt and onResult remove
     * entries from it, and DeleteAllClickListener empties it.
     */
    public ArrayList<ItemListObject> filterTags;
    public FilterAdapter filterAdapter;
    public CheckboxListAdapter tagsAdapter;
    public TagAdapter filterTitlesAdapter;
    /**
     * Positions found here by indexOfCode are used directly as adapter positions of the second
     * list to reach an entry's checkbox.
     */
    public ArrayList<ItemListObject> categoryItems;
    /**
     * Filter groups shown by filterAdapter, each carrying a category name such as "music".
     * removeTagAt removes whole groups by that name.
     */
    public ArrayList<FilterObject> filterObjects;
    public boolean shouldReload = true;
    public final int pageSize = 54;

    /**
     * Lazily created view model. FragmentOwnerProvider yields this fragment,
     * ViewModelStoreProvider takes its ViewModelStore, and the creation extras come from
     * getDefaultViewModelCreationExtras.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchFilterViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /**
     * Starts an IO coroutine in the view model's scope that fetches one category's filters into a
     * new LiveData, then observes that LiveData with CategoryFilterObserver.
     */
    public final void loadFiltersByCategory(@NonNull String category) {
        // Without network, nothing is fetched and no observer is added.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            SearchFilterViewModel searchFilterViewModel = ((SearchFilterViewModel) viewModel.getValue());
            // fetch the filters of this category in the view model's scope and observe the result
            MutableLiveData filtersLiveData = new MutableLiveData<>();
            BuildersKt.launch(ViewModelKt.getViewModelScope(searchFilterViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FetchFiltersCoroutineKt.fetchFilters(filtersLiveData, searchFilterViewModel, category, continuation));
            // getViewLifecycleOwner needs a created view, so this must run between onCreateView
            // and onDestroyView. Each call adds its own LiveData and observer.
            filtersLiveData.observe(getViewLifecycleOwner(), new CategoryFilterObserver(this, category));
        }
    }

    /**
     * Removes the tag at index from filterTags. A tag named with one of five fixed names is a
     * category tag. Removing it also drops that category's filter groups, unless the category is
     * movie, and removes every tag sharing its category, unchecking their entries. Any other tag
     * is removed alone with a single-item notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void removeTagAt(final int index) {
        // Out-of-range indexes are ignored, including -1 from indexOfCode when no code matched.
        if (index >= 0 && index < filterTags.size()) {
            String tag = filterTags.get(index).getItemList().getName();
            if (
                    Objects.equals(tag, "\u0641\u06cc\u0644\u0645") ||
                            Objects.equals(tag, "\u0645\u0648\u0633\u06cc\u0642\u06cc") ||
                            Objects.equals(tag, "\u06af\u06cc\u0645") ||
                            Objects.equals(tag, "\u0627\u062e\u0628\u0627\u0631 \u0648 \u0645\u062c\u0644\u0647") ||
                            Objects.equals(tag, "\u06a9\u062a\u0627\u0628 \u0635\u0648\u062a\u06cc")
            ) {
                // The tag's code then picks the category name that filterObjects entries are
                // compared against.
                String category = filterTags.get(index).getItemList().getCode();
                assert category != null;

                String value = "";
                switch (category) {
                    case "0001":
                        value = "movie";
                        break;
                    case "0002":
                        value = "music";
                        break;
                    case "0003":
                        value = "game";
                        break;
                    case "0004":
                        value = "news";
                        break;
                    case "0005":
                        value = "audio_book";
                        break;
                }
                // Movie groups are kept. For the other categories, each filterObjects entry with
                // that category is removed; for example, code 0002 drops every group whose
                // category is "music".
                if (!value.equals("movie")) {
                    int count = filterObjects.size();
                    // After a removal, i and count both step back, so the element shifted into
                    // slot i is checked next and the loop stays in bounds.
                    for (int i = 0; i < count; i++) {
                        if (Objects.equals(filterObjects.get(i).getCategory(), value)) {
                            filterObjects.remove(i);
                            count--;
                            i--;
                        }
                    }
                    filterAdapter.notifyDataSetChanged();
                }

                // Every tag sharing the removed tag's category goes, including the tag at index
                // itself.
                String type = filterTags.get(index).getCategory();
                int count = filterTags.size();
                for (int i = 0; i < count; i++) {
                    if (Objects.equals(filterTags.get(i).getCategory(), type)) {
                        // The object is kept before removal so its code can still be read for
                        // unchecking.
                        final ItemListObject itemListObject = filterTags.get(i);
                        filterTags.remove(i);
                        count--;
                        i--;
                        // Only removed tags whose code is not one of the five category codes
                        // uncheck their entry in the filters list.
                        if (categoryItems != null) {
                            final String itemCode = itemListObject.getItemList().getCode();
                            boolean isSpecialCategory =
                                    Objects.equals(itemCode, "0001") ||
                                            Objects.equals(itemCode, "0002") ||
                                            Objects.equals(itemCode, "0003") ||
                                            Objects.equals(itemCode, "0004") ||
                                            Objects.equals(itemCode, "0005");

                            if (!isSpecialCategory) {
                                // uncheck the matching entry in the filters list
                                final int position =
                                        indexOfCode(
                                                categoryItems,
                                                itemListObject.getItemList().getCode()
                                        );
                                // A code absent from categoryItems gives -1 and leaves the
                                // checkbox list untouched.
                                if (position >= 0) {
                                    // Exceptions from looking up or unchecking the child are
                                    // ignored, so the remaining tags are still removed.
                                    try {
                                        // The cast assumes every row of the second list is a
                                        // CheckboxViewHolder; a ClassCastException is swallowed by
                                        // the catch below.
                                        RecyclerView.ViewHolder holder = binding.secondList.findViewHolderForAdapterPosition(position);
                                        if (holder != null) {
                                            ((CheckboxListAdapter.CheckboxViewHolder) holder).checkBox.setChecked(false);
                                        } else if (tagsAdapter.selectedCodes != null) {
                                            // An entry that is not laid out is checked from
                                            // selectedCodes when it is bound later.
                                            tagsAdapter.selectedCodes.remove(itemCode);
                                        }
                                    } catch (final Exception ignore) {
                                    }
                                }
                            }
                        }
                    }
                }
                // One full refresh after the loop covers all the removals made above.
                filterTitlesAdapter.notifyDataSetChanged();
            } else {
                // A plain tag affects only its own slot, so a single removal notification is
                // enough.
                filterTags.remove(index);
                filterTitlesAdapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Inflates fragment_search_filter and looks up each required child in a fixed order. id tracks
     * the view being checked, so the first missing one is named in the NullPointerException thrown
     * at the end. When all are found, it builds the binding, requests focus on secondText, sets
     * the top margin of innerLayout and returns the root layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_filter, container, false);
        int id = R.id.clContainer;
        ConstraintLayout clContainer = (ConstraintLayout) view.findViewById(R.id.clContainer);
        if (clContainer != null) {
            id = R.id.clTagList;
            ConstraintLayout clTagList = (ConstraintLayout) view.findViewById(R.id.clTagList);
            if (clTagList != null) {
                id = R.id.clTagTitles;
                ConstraintLayout clTagTitles = (ConstraintLayout) view.findViewById(R.id.clTagTitles);
                if (clTagTitles != null) {
                    id = R.id.clTags;
                    ConstraintLayout clTags = (ConstraintLayout) view.findViewById(R.id.clTags);
                    if (clTags != null) {
                        id = R.id.flLine;
                        FrameLayout flLine = (FrameLayout) view.findViewById(R.id.flLine);
                        if (flLine != null) {
                            id = R.id.ibClear;
                            AppCompatImageView ibClear = (AppCompatImageView) view.findViewById(R.id.ibClear);
                            if (ibClear != null) {
                                id = R.id.rvFilterTitles;
                                RecyclerView rvFilterTitles = (RecyclerView) view.findViewById(R.id.rvFilterTitles);
                                if (rvFilterTitles != null) {
                                    id = R.id.rvFilters;
                                    RecyclerView rvFilters = (RecyclerView) view.findViewById(R.id.rvFilters);
                                    if (rvFilters != null) {
                                        id = R.id.rvTags;
                                        RecyclerView rvTags = (RecyclerView) view.findViewById(R.id.rvTags);
                                        if (rvTags != null) {
                                            // The inflated view itself is cast to LinearLayout and
                                            // passed to the binding in two argument slots.
                                            LinearLayout root = (LinearLayout) view;
                                            id = R.id.tvApplyFilter;
                                            CustomTextViewMedium tvApplyFilter = (CustomTextViewMedium) view.findViewById(R.id.tvApplyFilter);
                                            if (tvApplyFilter != null) {
                                                id = R.id.tvDeleteAll;
                                                CustomTextViewMedium tvDeleteAll = (CustomTextViewMedium) view.findViewById(R.id.tvDeleteAll);
                                                if (tvDeleteAll != null) {
                                                    id = R.id.tvFilter;
                                                    CustomTextViewMedium tvFilter = (CustomTextViewMedium) view.findViewById(R.id.tvFilter);
                                                    if (tvFilter != null) {
                                                        binding = new RecyclerListBinding(root, clContainer, clTagList,
                                                                clTagTitles, clTags, flLine, ibClear, rvFilterTitles,
                                                                rvFilters, rvTags, root, tvApplyFilter, tvDeleteAll,
                                                                tvFilter);
                                                        requestFocusOn(binding.secondText);
                                                        setTopMargin(binding.innerLayout);
                                                        return binding.rootLayout;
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
        // Reached only when a lookup failed; getResourceName turns the last id tried into a
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds a SpanCountUpdater layout listener to the second list, then focus and click listeners
     * to firstText, secondText and imageView, and finally requests the movie filters.
     */
    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewTreeObserver vto = binding.secondList.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new SpanCountUpdater(this));

        binding.firstText.setOnFocusChangeListener(new FilterFocusListener(this));
        binding.secondText.setOnFocusChangeListener(new DeleteAllFocusListener(this));
        binding.imageView.setOnFocusChangeListener(new ClearButtonFocusListener(this));

        binding.firstText.setOnClickListener(new ApplyFilterClickListener(this));
        binding.secondText.setOnClickListener(new DeleteAllClickListener(this));
        binding.imageView.setOnClickListener(new BackButtonClickListener(this));

        // The movie category loaded here is the one removeTagAt never strips from filterObjects.
        loadFiltersByCategory("movie");
    }

    /**
     * Returns null until onCreateView has built the binding.
     */
    public final RecyclerListBinding getBinding() {
        return binding;
    }

    /**
     * Handles a removal request for the tag with code id. It removes the tag through removeTagAt,
     * moves focus to firstText when no tags remain, and unchecks or deselects the matching
     * checkbox entry.
     */
    @Override
    public void onResult(@Nullable String id) {
        // Null or empty codes are ignored, as are calls before filterTitlesAdapter exists, because
        // removeTagAt notifies it.
        if (id == null || id.length() <= 0 || filterTitlesAdapter == null) {
            return;
        }

        // An unknown code gives -1, which removeTagAt ignores, but the checkbox step below still
        // runs.
        int position = indexOfCode(filterTags, id);
        removeTagAt(position);

        // Focus moves to firstText once filterTags is empty, for example after removing the only
        // remaining tag.
        if (filterTags.size() == 0) {
            binding.firstText.requestFocus();
        }

        if (categoryItems != null) {
            // uncheck the matching entry in the filters list
            position = indexOfCode(categoryItems, id);
            if (position >= 0) {
                try {
                    // The lookup and cast sit inside the try, so any failure here is dropped and
                    // the method still returns normally.
                    RecyclerView.ViewHolder holder = ((RecyclerView) binding.secondList).findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        ((CheckboxListAdapter.CheckboxViewHolder) holder).checkBox.setChecked(false);
                    } else if (tagsAdapter.selectedCodes != null) {
                        // An entry that is not laid out is checked from selectedCodes when it is
                        // bound later.
                        tagsAdapter.selectedCodes.remove(id);
                    }
                } catch (final Exception ignore) {
                }
            }

        }
    }

    /**
     * Linear search that returns the first index whose item code equals code, or -1.
     * Objects.equals lets a null code match an item whose code is null.
     */
    public final int indexOfCode(@NonNull final ArrayList<ItemListObject> data, final String code) {
        for (int i = 0, length = data.size(); i < length; i++) {
            if (Objects.equals(code, data.get(i).getItemList().getCode())) {
                return i;
            }
        }
        return -1;
    }
}
