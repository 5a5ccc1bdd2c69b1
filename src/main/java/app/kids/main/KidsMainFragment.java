/*
 * Hosts the kids home screen: a side menu of entries plus a container in which a content fragment
 * is shown. onCreateView builds KidsMainBinding by looking up every required child of
 * fragment_kids_main by id, and it fails with the name of the first id it cannot find.
 * onViewCreated then shows KidsContentFragment in the container, marks the movie entry selected
 * with a purple background and an indicator, and attaches focus and click listeners that each hold
 * this fragment. These listeners and hideSelectedItemIndicator share binding and
 * selectedItemInMenu, so onCreateView must run first, then onViewCreated, and only then may focus
 * events or hideSelectedItemIndicator calls arrive.
 */
package app.kids.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

import app.kids.movie.content.ui.KidsContentFragment;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.KidsMainBinding;
import app.ui.common.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * showFragment, which onViewCreated uses to place the content fragment, is inherited through
 * BaseFragment.
 */
public final class KidsMainFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * View references for this screen. The field is public and read directly by the focus listener
     * classes in this package. Only onCreateView assigns it, so it is null before that, and every
     * read in this class and in the shown listeners then throws
     * UninitializedPropertyAccessException naming binding.
     */
    public KidsMainBinding binding;
    /**
     * The menu entry that currently carries the selected look, a background plus an indicator. It
     * starts as clKidsMainMovie in onViewCreated. The focus listeners skip background changes for it, and
     * hideSelectedItemIndicator clears its look.
     */
    public View selectedItemInMenu;

    /**
     * Inflates fragment_kids_main with attachToRoot false, so container only supplies layout
     * parameters, then resolves each required child in a fixed chain of findViewById calls. Each
     * lookup is nested inside the previous non-null check, so the first null ends the chain and
     * control falls through to the throw at the end. Only when all 28 children are found is
     * KidsMainBinding built, stored in binding and its root returned as the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails immediately with a NullPointerException that names the parameter.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout's root must be a ConstraintLayout, because it is cast to that type when the
        // binding is built below.
        View inflate = inflater.inflate(R.layout.fragment_kids_main, container, false);
        // i is set to each id just before its lookup, so on any failure it holds the id that was
        // not found. Example: if txtKidsMainGame is absent, i equals R.id.txtKidsMainGame when
        // that lookup returns null, and the exception message ends with that id's full resource
        // name.
        int i = R.id.clKidsMainExit;
        // findViewById searches the whole inflated tree, so these children may sit at any depth.
        // Each cast also requires the found view to have the expected class; a view of another
        // class raises ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainExit);
        if (constraintLayout != null) {
            i = R.id.clKidsMainFavorite;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainFavorite);
            if (constraintLayout2 != null) {
                i = R.id.clKidsMainGame;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainGame);
                if (constraintLayout3 != null) {
                    i = R.id.clKidsMainMenu;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainMenu);
                    if (constraintLayout4 != null) {
                        i = R.id.clKidsMainMovie;
                        // clKidsMainMovie becomes the initial selectedItemInMenu in onViewCreated
                        // and is one of the six entries hideSelectedItemIndicator recognises.
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainMovie);
                        if (constraintLayout5 != null) {
                            i = R.id.clKidsMainMusic;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainMusic);
                            if (constraintLayout6 != null) {
                                i = R.id.clKidsMainProfile;
                                // clKidsMainProfile is looked up as an AppCompatImageView rather
                                // than a ConstraintLayout like the other cl ids, and the same
                                // holds for clKidsMainSetting below, so the layout must declare
                                // both with a compatible class.
                                AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.clKidsMainProfile);
                                if (appCompatImageView != null) {
                                    i = R.id.clKidsMainSearch;
                                    // clKidsMainSearch receives SearchFocusListener in
                                    // onViewCreated, and imgKidsMainSearch, txtKidsMainSearch and
                                    // viewKidsMainSearch found further down are the three views
                                    // that listener restyles.
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate.findViewById(R.id.clKidsMainSearch);
                                    if (constraintLayout7 != null) {
                                        i = R.id.clKidsMainSetting;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.clKidsMainSetting);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.imgKidsMainExit;
                                            // The img views are the menu icons that get the purple
                                            // circle background and the scaling in the focus
                                            // listeners and in onViewCreated.
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainExit);
                                            if (appCompatImageView3 != null) {
                                                i = R.id.imgKidsMainFavorite;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainFavorite);
                                                if (appCompatImageView4 != null) {
                                                    i = R.id.imgKidsMainGame;
                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainGame);
                                                    if (appCompatImageView5 != null) {
                                                        i = R.id.imgKidsMainMovie;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainMovie);
                                                        if (appCompatImageView6 != null) {
                                                            i = R.id.imgKidsMainMusic;
                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainMusic);
                                                            if (appCompatImageView7 != null) {
                                                                i = R.id.imgKidsMainSearch;
                                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) inflate.findViewById(R.id.imgKidsMainSearch);
                                                                if (appCompatImageView8 != null) {
                                                                    i = R.id.kidsMainFragmentContainer;
                                                                    // onViewCreated passes this container's id to
                                                                    // showFragment to host KidsContentFragment.
                                                                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.kidsMainFragmentContainer);
                                                                    if (frameLayout != null) {
                                                                        i = R.id.txtKidsMainExit;
                                                                        // The txt views are the entry labels; the shown
                                                                        // focus listeners make them VISIBLE on focus gain
                                                                        // and INVISIBLE on loss.
                                                                        CustomTextViewBold customTextViewBold = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainExit);
                                                                        if (customTextViewBold != null) {
                                                                            i = R.id.txtKidsMainFavorite;
                                                                            CustomTextViewBold customTextViewBold2 = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainFavorite);
                                                                            if (customTextViewBold2 != null) {
                                                                                i = R.id.txtKidsMainGame;
                                                                                CustomTextViewBold customTextViewBold3 = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainGame);
                                                                                if (customTextViewBold3 != null) {
                                                                                    i = R.id.txtKidsMainMovie;
                                                                                    CustomTextViewBold customTextViewBold4 = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainMovie);
                                                                                    if (customTextViewBold4 != null) {
                                                                                        i = R.id.txtKidsMainMusic;
                                                                                        CustomTextViewBold customTextViewBold5 = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainMusic);
                                                                                        if (customTextViewBold5 != null) {
                                                                                            i = R.id.txtKidsMainSearch;
                                                                                            CustomTextViewBold customTextViewBold6 = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsMainSearch);
                                                                                            if (customTextViewBold6 != null) {
                                                                                                i = R.id.viewKidsMainExit;
                                                                                                // The view ids are the selection indicators; they
                                                                                                // are kept as plain View because only their
                                                                                                // visibility is ever changed.
                                                                                                View findViewById = inflate.findViewById(R.id.viewKidsMainExit);
                                                                                                if (findViewById != null) {
                                                                                                    i = R.id.viewKidsMainFavorite;
                                                                                                    // Each of the six indicator views pairs with one
                                                                                                    // menu entry, and hideSelectedItemIndicator picks
                                                                                                    // among them by comparing selectedItemInMenu with
                                                                                                    // those entries.
                                                                                                    View findViewById2 = inflate.findViewById(R.id.viewKidsMainFavorite);
                                                                                                    if (findViewById2 != null) {
                                                                                                        i = R.id.viewKidsMainGame;
                                                                                                        View findViewById3 = inflate.findViewById(R.id.viewKidsMainGame);
                                                                                                        if (findViewById3 != null) {
                                                                                                            i = R.id.viewKidsMainMovie;
                                                                                                            View findViewById4 = inflate.findViewById(R.id.viewKidsMainMovie);
                                                                                                            if (findViewById4 != null) {
                                                                                                                i = R.id.viewKidsMainMusic;
                                                                                                                View findViewById5 = inflate.findViewById(R.id.viewKidsMainMusic);
                                                                                                                if (findViewById5 != null) {
                                                                                                                    i = R.id.viewKidsMainSearch;
                                                                                                                    View findViewById6 = inflate.findViewById(R.id.viewKidsMainSearch);
                                                                                                                    if (findViewById6 != null) {
                                                                                                                        // Arguments are matched by position, so their order
                                                                                                                        // must follow KidsMainBinding's constructor;
                                                                                                                        // swapping two of the same type would still compile
                                                                                                                        // but bind the wrong views. The root is followed by
                                                                                                                        // the 28 children found above.
                                                                                                                        KidsMainBinding kidsMainBinding = new KidsMainBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, appCompatImageView, constraintLayout7, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, frameLayout, customTextViewBold, customTextViewBold2, customTextViewBold3, customTextViewBold4, customTextViewBold5, customTextViewBold6, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6);
                                                                                                                        Intrinsics.checkNotNullExpressionValue(kidsMainBinding, "inflate(inflater, container, false)");
                                                                                                                        // Stored before returning so that onViewCreated, the
                                                                                                                        // focus listeners and hideSelectedItemIndicator can
                                                                                                                        // reach the views; nothing else in this class
                                                                                                                        // assigns binding.
                                                                                                                        this.binding = kidsMainBinding;
                                                                                                                        if (kidsMainBinding != null) {
                                                                                                                            ConstraintLayout constraintLayout8 = kidsMainBinding.rootView;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.root");
                                                                                                                            // The binding's rootView becomes the view that
                                                                                                                            // onViewCreated later receives.
                                                                                                                            return constraintLayout8;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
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
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns i into a readable
        // package:type/entry name, so the message points at the exact child the layout lacks. No
        // binding is stored on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Shows the content fragment, marks clKidsMainMovie as the initial selection and wires the focus and click
     * listeners. It must run after onCreateView has set binding. selectedItemInMenu is assigned
     * before any listener is attached because the listeners read it on their first event.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails here, before the superclass call and before any of this screen's
        // setup.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // i names the container for the child fragment; onCreateView has already verified that
        // this id exists in the layout.
        int i = R.id.kidsMainFragmentContainer;
        // A new KidsContentFragment, with an empty Bundle as its arguments, is built on every call
        // to this method.
        KidsContentFragment kidsContentFragment = new KidsContentFragment();
        kidsContentFragment.setArguments(new Bundle());
        // The content fragment is shown before the menu is styled, and nothing below depends on
        // it.
        showFragment(kidsContentFragment, i);
        // Every binding read below goes through its own null check. The else branches at the
        // bottom throw UninitializedPropertyAccessException only if binding is null at that read.
        KidsMainBinding kidsMainBinding = this.binding;
        if (kidsMainBinding != null) {
            ConstraintLayout constraintLayout = kidsMainBinding.clKidsMainMovie;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clKidsMainMovie");
            // This is the initial selection. Its look is applied right below with imgKidsMainMovie and viewKidsMainMovie, the
            // same pair hideSelectedItemIndicator clears for clKidsMainMovie.
            this.selectedItemInMenu = constraintLayout;
            KidsMainBinding kidsMainBinding2 = this.binding;
            if (kidsMainBinding2 != null) {
                // circle_purple600 is the same drawable SearchFocusListener and ExitFocusListener
                // apply on focus gain, so the selected entry and a focused entry look alike.
                kidsMainBinding2.imgKidsMainMovie.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.circle_purple600));
                KidsMainBinding kidsMainBinding3 = this.binding;
                if (kidsMainBinding3 != null) {
                    kidsMainBinding3.viewKidsMainMovie.setVisibility(View.VISIBLE);
                    KidsMainBinding kidsMainBinding4 = this.binding;
                    if (kidsMainBinding4 != null) {
                        // Each entry gets its own listener instance holding this fragment.
                        // SearchFocusListener, for example, restyles imgKidsMainSearch,
                        // viewKidsMainSearch and txtKidsMainSearch, and it leaves the background
                        // alone while search is the selected entry.
                        kidsMainBinding4.clKidsMainSearch.setOnFocusChangeListener(new SearchFocusListener(this));
                        KidsMainBinding kidsMainBinding5 = this.binding;
                        if (kidsMainBinding5 != null) {
                            // This listener is attached to the entry just marked selected, so its
                            // first focus event already sees clKidsMainMovie as
                            // selectedItemInMenu.
                            kidsMainBinding5.clKidsMainMovie.setOnFocusChangeListener(new KidsMovieFocusListener(this));
                            KidsMainBinding kidsMainBinding6 = this.binding;
                            if (kidsMainBinding6 != null) {
                                // The game, music and favorite focus listeners are built the same
                                // way, each with this fragment as its only argument.
                                kidsMainBinding6.clKidsMainGame.setOnFocusChangeListener(new KidsGameFocusListener(this));
                                KidsMainBinding kidsMainBinding7 = this.binding;
                                if (kidsMainBinding7 != null) {
                                    kidsMainBinding7.clKidsMainMusic.setOnFocusChangeListener(new KidsMusicFocusListener(this));
                                    KidsMainBinding kidsMainBinding8 = this.binding;
                                    if (kidsMainBinding8 != null) {
                                        kidsMainBinding8.clKidsMainFavorite.setOnFocusChangeListener(new KidsFavoriteFocusListener(this));
                                        KidsMainBinding kidsMainBinding9 = this.binding;
                                        if (kidsMainBinding9 != null) {
                                            // ExitFocusListener compares the exit entry with
                                            // selectedItemInMenu on each event, so the purple
                                            // highlight appears on focus only while another entry
                                            // is selected.
                                            kidsMainBinding9.clKidsMainExit.setOnFocusChangeListener(new ExitFocusListener(this));
                                            KidsMainBinding kidsMainBinding10 = this.binding;
                                            if (kidsMainBinding10 != null) {
                                                // clKidsMainProfile and clKidsMainSetting share stateless singleton listeners,
                                                // and neither gets a click listener below.
                                                kidsMainBinding10.clKidsMainProfile.setOnFocusChangeListener(KidsFocusHighlightListener.INSTANCE);
                                                KidsMainBinding kidsMainBinding11 = this.binding;
                                                if (kidsMainBinding11 != null) {
                                                    // FocusEffectListener scales the whole setting view,
                                                    // not an inner icon, up on focus gain and down on
                                                    // loss, and it reads neither binding nor
                                                    // selectedItemInMenu.
                                                    kidsMainBinding11.clKidsMainSetting.setOnFocusChangeListener(FocusEffectListener.INSTANCE);
                                                    KidsMainBinding kidsMainBinding12 = this.binding;
                                                    if (kidsMainBinding12 != null) {
                                                        // There is one click listener for each entry that
                                                        // got a per-instance focus listener above, six in
                                                        // all, and each receives this fragment at
                                                        // construction.
                                                        kidsMainBinding12.clKidsMainSearch.setOnClickListener(new KidsArgTrueClickListener(this));
                                                        KidsMainBinding kidsMainBinding13 = this.binding;
                                                        if (kidsMainBinding13 != null) {
                                                            kidsMainBinding13.clKidsMainMovie.setOnClickListener(new KidsPlaylistClickListener(this));
                                                            KidsMainBinding kidsMainBinding14 = this.binding;
                                                            if (kidsMainBinding14 != null) {
                                                                kidsMainBinding14.clKidsMainGame.setOnClickListener(new KidsArgFalseClickListener(this));
                                                                KidsMainBinding kidsMainBinding15 = this.binding;
                                                                if (kidsMainBinding15 != null) {
                                                                    kidsMainBinding15.clKidsMainMusic.setOnClickListener(new KidsMainSelectionClickListener(this));
                                                                    KidsMainBinding kidsMainBinding16 = this.binding;
                                                                    if (kidsMainBinding16 != null) {
                                                                        kidsMainBinding16.clKidsMainFavorite.setOnClickListener(new KidsVideosClickListener(this));
                                                                        KidsMainBinding kidsMainBinding17 = this.binding;
                                                                        if (kidsMainBinding17 != null) {
                                                                            kidsMainBinding17.clKidsMainExit.setOnClickListener(new ValraNixOpenClickListener(this));
                                                                        } else {
                                                                            // Innermost failure path: by this point every focus
                                                                            // listener and five of the click listeners are
                                                                            // already attached, so a throw here leaves the
                                                                            // screen partly wired.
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Outermost failure path: binding is null, so nothing has been styled or wired yet,
            // although showFragment has already been called.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Removes the highlight background and hides the indicator of the currently selected menu item.
     */
    public final void hideSelectedItemIndicator() {
        // Compares selectedItemInMenu with the six menu entries in turn (search, movie, game,
        // music, favorite, exit), clears the matching icon's background and picks that entry's
        // indicator to hide at the end. Because selectedItemInMenu keeps its value,
        // SearchFocusListener and ExitFocusListener still treat that entry as selected. Focusing
        // it again therefore scales its icon and shows its label, but the background and indicator
        // do not come back until selectedItemInMenu points elsewhere.
        View indicatorView;
        // This is null until onViewCreated assigns it, and that case ends in the final else, which
        // throws UninitializedPropertyAccessException.
        View view = this.selectedItemInMenu;
        if (view != null) {
            KidsMainBinding kidsMainBinding2 = this.binding;
            if (kidsMainBinding2 != null) {
                // Intrinsics.areEqual falls back to equals, which View inherits from Object, so
                // each test is an identity check against the binding's own view objects.
                if (Intrinsics.areEqual(view, kidsMainBinding2.clKidsMainSearch)) {
                    KidsMainBinding kidsMainBinding3 = this.binding;
                    if (kidsMainBinding3 != null) {
                        kidsMainBinding3.imgKidsMainSearch.setBackground(null);
                        KidsMainBinding kidsMainBinding4 = this.binding;
                        if (kidsMainBinding4 != null) {
                            indicatorView = kidsMainBinding4.viewKidsMainSearch;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KidsMainBinding kidsMainBinding5 = this.binding;
                    if (kidsMainBinding5 != null) {
                        // Example: right after onViewCreated the selected view is clKidsMainMovie,
                        // so the search test fails and this one matches; imgKidsMainMovie loses
                        // its background, and viewKidsMainMovie is hidden at the end.
                        if (Intrinsics.areEqual(view, kidsMainBinding5.clKidsMainMovie)) {
                            KidsMainBinding kidsMainBinding6 = this.binding;
                            if (kidsMainBinding6 != null) {
                                kidsMainBinding6.imgKidsMainMovie.setBackground(null);
                                KidsMainBinding kidsMainBinding7 = this.binding;
                                if (kidsMainBinding7 != null) {
                                    indicatorView = kidsMainBinding7.viewKidsMainMovie;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            KidsMainBinding kidsMainBinding8 = this.binding;
                            if (kidsMainBinding8 != null) {
                                // Game, music, favorite and exit follow the same pattern: clear
                                // the matching img view's background and remember the matching
                                // indicator view.
                                if (Intrinsics.areEqual(view, kidsMainBinding8.clKidsMainGame)) {
                                    KidsMainBinding kidsMainBinding9 = this.binding;
                                    if (kidsMainBinding9 != null) {
                                        kidsMainBinding9.imgKidsMainGame.setBackground(null);
                                        KidsMainBinding kidsMainBinding10 = this.binding;
                                        if (kidsMainBinding10 != null) {
                                            indicatorView = kidsMainBinding10.viewKidsMainGame;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    KidsMainBinding kidsMainBinding11 = this.binding;
                                    if (kidsMainBinding11 != null) {
                                        if (Intrinsics.areEqual(view, kidsMainBinding11.clKidsMainMusic)) {
                                            KidsMainBinding kidsMainBinding12 = this.binding;
                                            if (kidsMainBinding12 != null) {
                                                kidsMainBinding12.imgKidsMainMusic.setBackground(null);
                                                KidsMainBinding kidsMainBinding13 = this.binding;
                                                if (kidsMainBinding13 != null) {
                                                    indicatorView = kidsMainBinding13.viewKidsMainMusic;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            KidsMainBinding kidsMainBinding14 = this.binding;
                                            if (kidsMainBinding14 != null) {
                                                if (Intrinsics.areEqual(view, kidsMainBinding14.clKidsMainFavorite)) {
                                                    KidsMainBinding kidsMainBinding15 = this.binding;
                                                    if (kidsMainBinding15 != null) {
                                                        kidsMainBinding15.imgKidsMainFavorite.setBackground(null);
                                                        KidsMainBinding kidsMainBinding16 = this.binding;
                                                        if (kidsMainBinding16 != null) {
                                                            indicatorView = kidsMainBinding16.viewKidsMainFavorite;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    KidsMainBinding kidsMainBinding17 = this.binding;
                                                    if (kidsMainBinding17 != null) {
                                                        // Last candidate; viewKidsMainExit is the same
                                                        // indicator that ExitFocusListener toggles.
                                                        if (Intrinsics.areEqual(view, kidsMainBinding17.clKidsMainExit)) {
                                                            KidsMainBinding kidsMainBinding18 = this.binding;
                                                            if (kidsMainBinding18 != null) {
                                                                kidsMainBinding18.imgKidsMainExit.setBackground(null);
                                                                KidsMainBinding kidsMainBinding19 = this.binding;
                                                                if (kidsMainBinding19 != null) {
                                                                    indicatorView = kidsMainBinding19.viewKidsMainExit;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // No match, for example when selectedItemInMenu is
                                                            // clKidsMainProfile or clKidsMainSetting. The method
                                                            // returns with nothing changed, which also keeps
                                                            // indicatorView from being read while unassigned.
                                                            return;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // INVISIBLE rather than GONE keeps the indicator's space, so entries do not
                // move. Only the background and indicator are cleared. selectedItemInMenu still
                // points at the same view, and that view's scale is not touched.
                indicatorView.setVisibility(View.INVISIBLE);
            } else {
                // binding is null although selectedItemInMenu is set; the throw happens before any
                // view is touched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Throws before touching any view when no entry has been selected yet.
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        }
    }
}
