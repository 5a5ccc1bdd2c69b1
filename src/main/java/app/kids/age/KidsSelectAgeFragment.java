package app.kids.age;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.KidsMenuBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * فرگمنت انتخاب بازه سنی:
 *  - inflate کردن چیدمان و ساخت {@link KidsMenuBinding}.
 *  - فوکوس روی اولین کارت.
 *  - گوش دادن به تغییر فوکوس هر کارت تا هایلایت مربوطه را نشان دهد.
 */
public final class KidsSelectAgeFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public KidsMenuBinding binding;

    /**
     * Inflates the age layout and looks up eleven child views in a fixed order. It returns the
     * root only if every one is found. Otherwise it throws a NullPointerException naming the first
     * missing view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means container is used only for layout params, so the inflated view is
        // not attached to it here.
        View view = inflater.inflate(R.layout.fragment_kids_select_age, container, false);
        // شناسهٔ آخرین ویوی جست‌وجوشده، برای پیام خطا در صورت نبودن آن
        int id = R.id.btnKidsChooseAge;
        CustomValraNixButton modeButton = (CustomValraNixButton) view.findViewById(R.id.btnKidsChooseAge);
        // Each step sets id before its lookup, so when a lookup returns null, id still names that
        // view.
        if (modeButton != null) {
            id = R.id.clKidsChooseAge1upto3;
            ConstraintLayout age1upto3 = (ConstraintLayout) view.findViewById(R.id.clKidsChooseAge1upto3);
            if (age1upto3 != null) {
                id = R.id.clKidsChooseAge3upto6;
                ConstraintLayout age3upto6 = (ConstraintLayout) view.findViewById(R.id.clKidsChooseAge3upto6);
                if (age3upto6 != null) {
                    id = R.id.clKidsChooseAge6upto9;
                    ConstraintLayout age6upto9 = (ConstraintLayout) view.findViewById(R.id.clKidsChooseAge6upto9);
                    if (age6upto9 != null) {
                        id = R.id.clKidsChooseAge9upto12;
                        ConstraintLayout age9upto12 = (ConstraintLayout) view.findViewById(R.id.clKidsChooseAge9upto12);
                        if (age9upto12 != null) {
                            id = R.id.clKidsSelectAge;
                            ConstraintLayout selectAgeLayout = (ConstraintLayout) view.findViewById(R.id.clKidsSelectAge);
                            if (selectAgeLayout != null) {
                                id = R.id.cvKids1upto3Border;
                                CardView border1upto3 = (CardView) view.findViewById(R.id.cvKids1upto3Border);
                                if (border1upto3 != null) {
                                    id = R.id.viewKids1upto3;
                                    View view1upto3 = view.findViewById(R.id.viewKids1upto3);
                                    if (view1upto3 != null) {
                                        id = R.id.viewKids3upto6;
                                        View view3upto6 = view.findViewById(R.id.viewKids3upto6);
                                        if (view3upto6 != null) {
                                            id = R.id.viewKids6upto9;
                                            View view6upto9 = view.findViewById(R.id.viewKids6upto9);
                                            if (view6upto9 != null) {
                                                id = R.id.viewKids9upto12;
                                                View view9upto12 = view.findViewById(R.id.viewKids9upto12);
                                                if (view9upto12 != null) {
                                                    // The layout's top element must be a
                                                    // ConstraintLayout, or this cast throws.
                                                    KidsMenuBinding binding = new KidsMenuBinding((ConstraintLayout) view,
                                                            modeButton, age1upto3, age3upto6, age6upto9, age9upto12,
                                                            selectAgeLayout, border1upto3, view1upto3, view3upto6,
                                                            view6upto9, view9upto12);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                                    this.binding = binding;
                                                    ConstraintLayout root = binding.rootLayout;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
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
        // Reached only when a lookup returned null. getResourceName turns the kept id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding from onCreateView. Focus starts on the 1-3 card, and then each of the four
     * cards gets its own listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        KidsMenuBinding b = binding;
        // binding is null only if onCreateView did not complete, and this branch always throws.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout firstCell = b.firstCell;
        Intrinsics.checkNotNullExpressionValue(firstCell, "binding.clKidsChooseAge1upto3");
        // The focus listeners are attached after this request, so they are not yet registered when
        // it is made.
        requestFocusOn(firstCell);

        // Each card gets a separate listener instance. All four call applyFocusHighlight with the
        // view that changed focus.
        b.firstCell.setOnFocusChangeListener(new FirstAgeFocusListener(this));
        b.secondCell.setOnFocusChangeListener(new SecondAgeFocusListener(this));
        b.thirdCell.setOnFocusChangeListener(new ThirdAgeFocusListener(this));
        b.fourthCell.setOnFocusChangeListener(new FourthAgeFocusListener(this));
        // The confirm button moves the kid setup on to the screen-time step.
        b.button.setOnClickListener(new ChooseAgeClickListener(this));
    }

    /**
     * وقتی کارت فوکوس می‌گیرد هایلایت نمایش داده و وقتی فوکوس را از دست می‌دهد برداشته می‌شود.
     */
    public final void applyFocusHighlight(View view, boolean hasFocus) {
        // Only the given view's focus frame changes; the card itself stays visible. Repeated calls
        // with the same state leave it as it is.
        if (hasFocus) {
            ViewUtils.highlight(view);
        } else {
            ViewUtils.unhighlight(view);
        }
    }
}
