/*
 * Shows four selectable screen-time slots, each a focusable layout with its own image, plus a
 * confirm button. onCreateView inflates the layout and gathers every child into a
 * ValraNixMenuBinding, failing with the name of the first missing view; onViewCreated attaches a
 * focus and a click listener to each slot and one to the button. Slot focus listeners call back
 * into applyFocusHighlight, while slot click listeners write the binding's images and the
 * focusedView field directly to move the visible image. onCreateView must finish before
 * onViewCreated or any listener runs, since each reads binding and throws while it is null.
 */
package app.kids.screentime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ValraNixMenuBinding;
import app.ui.common.BaseFragment;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its two public fields are the state shared with the slot listener classes, which keep a
 * reference to this fragment and read or write those fields directly.
 */
public final class ScreenTimeFragment extends BaseFragment {
    /**
     * Set once in onCreateView after every lookup succeeds; each reader checks it for null and
     * throws an uninitialized-property exception instead of continuing.
     */
    public ValraNixMenuBinding binding;
    /**
     * The slot image last made visible; a slot click hides it, shows its own image and stores that
     * one here. Stays null until onViewCreated assigns it.
     */
    public View focusedView;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_kids_select_screen_time, container, false);
        // Binds every required child view; the last id looked up is reported when one is missing.
        int missingId = R.id.btnKidsChooseScreenTime;
        CustomValraNixButton button = (CustomValraNixButton) view.findViewById(R.id.btnKidsChooseScreenTime);
        if (button != null) {
            // missingId is updated just before each lookup, so when a lookup returns null it
            // already names that view; for example, if the 3-hour image is absent, control leaves
            // the nesting with missingId equal to imgKidsChooseScreenTime3Hours.
            missingId = R.id.clKidsChooseScreenTime1Hours;
            ConstraintLayout firstLayout = (ConstraintLayout) view.findViewById(R.id.clKidsChooseScreenTime1Hours);
            if (firstLayout != null) {
                missingId = R.id.clKidsChooseScreenTime2Hours;
                ConstraintLayout secondLayout = (ConstraintLayout) view.findViewById(R.id.clKidsChooseScreenTime2Hours);
                if (secondLayout != null) {
                    missingId = R.id.clKidsChooseScreenTime3Hours;
                    ConstraintLayout thirdLayout = (ConstraintLayout) view.findViewById(R.id.clKidsChooseScreenTime3Hours);
                    if (thirdLayout != null) {
                        missingId = R.id.clKidsChooseScreenTime4Hours;
                        ConstraintLayout fourthLayout = (ConstraintLayout) view.findViewById(R.id.clKidsChooseScreenTime4Hours);
                        if (fourthLayout != null) {
                            missingId = R.id.clKidsSelectScreenTime;
                            ConstraintLayout selectLayout = (ConstraintLayout) view.findViewById(R.id.clKidsSelectScreenTime);
                            if (selectLayout != null) {
                                missingId = R.id.cvKidsChooseScreenTime1HoursBorder;
                                CardView borderCard = (CardView) view.findViewById(R.id.cvKidsChooseScreenTime1HoursBorder);
                                if (borderCard != null) {
                                    missingId = R.id.imgKidsChooseScreenTime1Hours;
                                    AppCompatImageView firstIcon = (AppCompatImageView) view.findViewById(R.id.imgKidsChooseScreenTime1Hours);
                                    if (firstIcon != null) {
                                        missingId = R.id.imgKidsChooseScreenTime2Hours;
                                        AppCompatImageView secondIcon = (AppCompatImageView) view.findViewById(R.id.imgKidsChooseScreenTime2Hours);
                                        if (secondIcon != null) {
                                            missingId = R.id.imgKidsChooseScreenTime3Hours;
                                            AppCompatImageView thirdIcon = (AppCompatImageView) view.findViewById(R.id.imgKidsChooseScreenTime3Hours);
                                            if (thirdIcon != null) {
                                                missingId = R.id.imgKidsChooseScreenTime4Hours;
                                                AppCompatImageView fourthIcon = (AppCompatImageView) view.findViewById(R.id.imgKidsChooseScreenTime4Hours);
                                                if (fourthIcon != null) {
                                                    missingId = R.id.viewKidsScreenTime1Hours;
                                                    View firstMarker = view.findViewById(R.id.viewKidsScreenTime1Hours);
                                                    if (firstMarker != null) {
                                                        missingId = R.id.viewKidsScreenTime2Hours;
                                                        View secondMarker = view.findViewById(R.id.viewKidsScreenTime2Hours);
                                                        if (secondMarker != null) {
                                                            missingId = R.id.viewKidsScreenTime3Hours;
                                                            View thirdMarker = view.findViewById(R.id.viewKidsScreenTime3Hours);
                                                            if (thirdMarker != null) {
                                                                missingId = R.id.viewKidsScreenTime4Hours;
                                                                View fourthMarker = view.findViewById(R.id.viewKidsScreenTime4Hours);
                                                                if (fourthMarker != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root itself is cast to ConstraintLayout, so
                                                                    // the layout's root element must be one or this cast
                                                                    // throws ClassCastException.
                                                                    ValraNixMenuBinding inflate = new ValraNixMenuBinding((ConstraintLayout) view, button,
                                                                            firstLayout, secondLayout, thirdLayout, fourthLayout, selectLayout,
                                                                            borderCard, firstIcon, secondIcon, thirdIcon, fourthIcon, firstMarker,
                                                                            secondMarker, thirdMarker, fourthMarker);
                                                                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                                                    this.binding = inflate;
                                                                    if (inflate == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The view returned to the fragment is the same root
                                                                    // that was inflated above, read back through the
                                                                    // binding.
                                                                    ConstraintLayout constraintLayout = inflate.rootLayout;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                    return constraintLayout;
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
        // Reached when any lookup returned null; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here aborts view creation before binding is assigned, so a layout missing a
        // child fails at once rather than later inside a listener.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ValraNixMenuBinding valraNixMenuBinding = this.binding;
        if (valraNixMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each slot layout gets its own focus listener, but all four forward to
        // applyFocusHighlight with the layout as the view, so one rule decides highlighting for
        // every slot.
        valraNixMenuBinding.firstItemLayout.setOnFocusChangeListener(new SlotOneFocusListener(this));
        ValraNixMenuBinding valraNixMenuBinding3 = this.binding;
        if (valraNixMenuBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding3.secondItemLayout.setOnFocusChangeListener(new SlotTwoFocusListener(this));
        ValraNixMenuBinding valraNixMenuBinding4 = this.binding;
        if (valraNixMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding4.thirdItemLayout.setOnFocusChangeListener(new SlotThreeFocusListener(this));
        ValraNixMenuBinding valraNixMenuBinding5 = this.binding;
        if (valraNixMenuBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding5.fourthItemLayout.setOnFocusChangeListener(new SlotFourFocusListener(this));
        ValraNixMenuBinding valraNixMenuBinding6 = this.binding;
        if (valraNixMenuBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click listeners only swap which slot image is visible and update focusedView; they do
        // not move focus or touch the highlight.
        valraNixMenuBinding6.firstItemLayout.setOnClickListener(new SlotOneClickListener(this));
        ValraNixMenuBinding valraNixMenuBinding7 = this.binding;
        if (valraNixMenuBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding7.secondItemLayout.setOnClickListener(new SlotTwoClickListener(this));
        ValraNixMenuBinding valraNixMenuBinding8 = this.binding;
        if (valraNixMenuBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding8.thirdItemLayout.setOnClickListener(new SlotThreeClickListener(this));
        ValraNixMenuBinding valraNixMenuBinding9 = this.binding;
        if (valraNixMenuBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding9.fourthItemLayout.setOnClickListener(new SlotFourClickListener(this));
        ValraNixMenuBinding valraNixMenuBinding10 = this.binding;
        if (valraNixMenuBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = valraNixMenuBinding10.firstItemLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clKidsChooseScreenTime1Hours");
        // The focus listeners were attached above before this call, so any focus change that
        // requestFocusOn triggers on the first slot already reaches applyFocusHighlight.
        requestFocusOn(constraintLayout);
        ValraNixMenuBinding valraNixMenuBinding11 = this.binding;
        if (valraNixMenuBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = valraNixMenuBinding11.secondImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgKidsChooseScreenTime2Hours");
        // focusedView starts as the second slot's image, not the first's, so the first slot click
        // always hides that image; e.g. clicking slot one sets imgKidsChooseScreenTime2Hours GONE,
        // shows imgKidsChooseScreenTime1Hours and stores it.
        this.focusedView = appCompatImageView;
        // The confirm button moves the kid setup on to the picture step.
        valraNixMenuBinding11.button.setOnClickListener(new ChooseScreenTimeClickListener(this));
    }

    /**
     * Called by all four slot focus listeners with the slot layout and its new focus state: true
     * goes to ViewUtils.highlight, false to ViewUtils.unhighlight. When focus moves between slots,
     * the one losing focus and the one gaining it each get their own call.
     */
    public final void applyFocusHighlight(View it, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.highlight(it);
        } else {
            ViewUtils.unhighlight(it);
        }
    }
}
