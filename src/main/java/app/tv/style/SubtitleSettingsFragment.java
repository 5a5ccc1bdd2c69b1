/*
 * Lets a TV user choose subtitle size and background options and keeps those choices as one
 * Gson-serialized MovieSubtitleModel stored under "movieSubtitle" in SettingsStore. onCreateView
 * inflates the layout and builds the binding by hand. onViewCreated then attaches focus and click
 * listeners and restores the highlighted options from the stored model, or stores defaults when
 * there is none. selectFontSize and selectColorOption each keep one selected view per option group
 * in fields, restyling the old choice when the choice moves. updateFontSize and saveFontSize read
 * the stored model, change part of it and write the whole record back through
 * saveSubtitleSettings.
 */
package app.tv.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.FragmentSubtitleSettingBinding;
import app.settings.SettingsStore;
import app.ui.common.BaseFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;
import com.fennolin.torletra.tv.nl.R;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSettingsFragment extends BaseFragment {


    /**
     * Color row currently styled as selected; null until selectColorOption first runs, and always
     * replaced together with selectedColorText.
     */
    public LinearLayout selectedColorLayout;

    /**
     * Label inside selectedColorLayout, kept so its text can be turned back to white when another
     * row is chosen.
     */
    public CustomTextViewMedium selectedColorText;

    /**
     * Size option currently styled as selected; null until selectFontSize first runs.
     */
    public CustomTextViewMedium selectedSizeView;


    /**
     * Styles the given option as chosen (dark text on a white curved background). When it differs
     * from the stored choice, the old one gets white text, the gradient background and is
     * unselected before the field moves. Calling it again on the current choice only restyles it;
     * ViewUtils.select runs in both cases.
     */
    public final void selectFontSize(CustomTextViewMedium view) {
        ViewUtils.unhighlight(view);
        view.setTextColor(getResources().getColor(R.color.black_gray_900, null));
        view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.curve6_white, null));
        if (!Intrinsics.areEqual(selectedSizeView, view)) {
            CustomTextViewMedium ctvmOldSizeView = selectedSizeView;
            if (ctvmOldSizeView != null) {
                ctvmOldSizeView.setTextColor(getResources().getColor(R.color.white, null));
            }
            CustomTextViewMedium ctvmOldSizeView2 = selectedSizeView;
            if (ctvmOldSizeView2 != null) {
                ctvmOldSizeView2.setBackground(
                    getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
            }
            CustomTextViewMedium customTextViewMedium = selectedSizeView;
            if (customTextViewMedium != null) {
                ViewUtils.unselect(customTextViewMedium);
            }
            selectedSizeView = view;
        }
        ViewUtils.select(view);
    }

    /**
     * Same scheme as selectFontSize, but the row and its label are passed separately because the
     * text colour lives on the child label. The row is cast to LinearLayout when the choice
     * changes, so any other view type throws ClassCastException. Here ViewUtils.select runs before
     * the comparison.
     */
    public final void selectColorOption(View view, CustomTextViewMedium selectedTextView) {
        ViewUtils.unhighlight(view);
        selectedTextView.setTextColor(getResources().getColor(R.color.black_gray_900, null));
        view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.curve6_white, null));
        ViewUtils.select(view);
        if (!Intrinsics.areEqual(selectedColorLayout, view)) {
            TextView textView = selectedColorText;
            if (textView != null) {
                textView.setTextColor(getResources().getColor(R.color.white, null));
            }
            LinearLayout linearLayout = selectedColorLayout;
            if (linearLayout != null) {
                linearLayout.setBackground(
                    getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
            }
            LinearLayout linearLayout2 = selectedColorLayout;
            if (linearLayout2 != null) {
                ViewUtils.unselect(linearLayout2);
            }
            selectedColorLayout = (LinearLayout) view;
            selectedColorText = selectedTextView;
        }
    }


    /**
     * A row that is not the current choice gets the gradient background and white text either way,
     * and is highlighted and selected while focused, then unhighlighted and unselected when focus
     * leaves. The chosen row only toggles its highlight, so it keeps its white chosen look.
     */
    public final void setColorHighlight(View view, CustomTextViewMedium selectedTextView, boolean hasFocus) {
        if (!Intrinsics.areEqual(selectedColorLayout, view)) {
            if (hasFocus) {
                view.setBackground(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_curve_with_gradient_bluegray, null));
                ViewUtils.highlight(view);
                selectedTextView.setTextColor(getResources().getColor(R.color.white, null));
                ViewUtils.select(view);
            } else {
                ViewUtils.unhighlight(view);
                view.setBackground(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_curve_with_gradient_bluegray, null));
                selectedTextView.setTextColor(getResources().getColor(R.color.white, null));
                ViewUtils.unselect(view);
            }
        } else if (hasFocus) {
            ViewUtils.highlight(view);
        } else {
            ViewUtils.unhighlight(view);
        }
    }


    /**
     * Set once in onCreateView; any read through getBinding before that throws.
     */
    public FragmentSubtitleSettingBinding binding;

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException via Intrinsics when
     * onCreateView has not yet set it.
     */
    public final FragmentSubtitleSettingBinding getBinding() {
        FragmentSubtitleSettingBinding fragmentSubtitleSettingBinding = this.binding;
        if (fragmentSubtitleSettingBinding != null) {
            return fragmentSubtitleSettingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the root is
        // returned to the framework instead.
        View view = inflater.inflate(R.layout.fragment_setting_subtitle, container, false);
        // Id of the view looked up last; reported when that view is missing
        int missingId = R.id.llBgBlack;
        // Each lookup is preceded by updating missingId, so the first null result leaves that
        // view's id for the error at the end. For example, a layout lacking llBgBlue falls through
        // with missingId equal to R.id.llBgBlue.
        LinearLayout llBgBlack = (LinearLayout) view.findViewById(R.id.llBgBlack);
        if (llBgBlack != null) {
            missingId = R.id.llBgBlue;
            LinearLayout llBgBlue = (LinearLayout) view.findViewById(R.id.llBgBlue);
            if (llBgBlue != null) {
                missingId = R.id.llBgGray;
                LinearLayout llBgGray = (LinearLayout) view.findViewById(R.id.llBgGray);
                if (llBgGray != null) {
                    missingId = R.id.llStyleDef;
                    LinearLayout llStyleDef = (LinearLayout) view.findViewById(R.id.llStyleDef);
                    if (llStyleDef != null) {
                        missingId = R.id.tvBgBlack;
                        CustomTextViewMedium tvBgBlack = (CustomTextViewMedium) view.findViewById(R.id.tvBgBlack);
                        if (tvBgBlack != null) {
                            missingId = R.id.tvBgBlue;
                            CustomTextViewMedium tvBgBlue = (CustomTextViewMedium) view.findViewById(R.id.tvBgBlue);
                            if (tvBgBlue != null) {
                                missingId = R.id.tvBgGray;
                                CustomTextViewMedium tvBgGray = (CustomTextViewMedium) view.findViewById(R.id.tvBgGray);
                                if (tvBgGray != null) {
                                    missingId = R.id.tvDisplayStyle;
                                    CustomTextViewRegular tvDisplayStyle = (CustomTextViewRegular) view.findViewById(R.id.tvDisplayStyle);
                                    if (tvDisplayStyle != null) {
                                        missingId = R.id.tvFontSize;
                                        CustomTextViewRegular tvFontSize = (CustomTextViewRegular) view.findViewById(R.id.tvFontSize);
                                        if (tvFontSize != null) {
                                            missingId = R.id.tvLargeSize;
                                            CustomTextViewMedium tvLargeSize = (CustomTextViewMedium) view.findViewById(R.id.tvLargeSize);
                                            if (tvLargeSize != null) {
                                                missingId = R.id.tvMediumSize;
                                                CustomTextViewMedium tvMediumSize = (CustomTextViewMedium) view.findViewById(R.id.tvMediumSize);
                                                if (tvMediumSize != null) {
                                                    missingId = R.id.tvSmallSize;
                                                    CustomTextViewMedium tvSmallSize = (CustomTextViewMedium) view.findViewById(R.id.tvSmallSize);
                                                    if (tvSmallSize != null) {
                                                        missingId = R.id.tvStyleDef;
                                                        CustomTextViewMedium tvStyleDef = (CustomTextViewMedium) view.findViewById(R.id.tvStyleDef);
                                                        if (tvStyleDef != null) {
                                                            // The layout root must be a ScrollView, or this cast
                                                            // throws.
                                                            FragmentSubtitleSettingBinding fragmentSubtitleSettingBindingInflate = new FragmentSubtitleSettingBinding(
                                                                (ScrollView) view, llBgBlack, llBgBlue, llBgGray, llStyleDef,
                                                                tvBgBlack, tvBgBlue, tvBgGray, tvDisplayStyle, tvFontSize,
                                                                tvLargeSize, tvMediumSize, tvSmallSize, tvStyleDef);
                                                            Intrinsics.checkNotNullExpressionValue(fragmentSubtitleSettingBindingInflate, "inflate(inflater, container, false)");
                                                            Intrinsics.checkNotNullParameter(fragmentSubtitleSettingBindingInflate, "<set-?>");
                                                            this.binding = fragmentSubtitleSettingBindingInflate;
                                                            CustomTextViewMedium customTextViewMedium = getBinding().tvSmallSize;
                                                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium, "binding.tvSmallSize");
                                                            // Initial focus goes to the small size option, so
                                                            // remote navigation starts at the top of the size
                                                            // group.
                                                            requestFocusOn(customTextViewMedium);
                                                            ScrollView root = getBinding().rootView;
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
            }
        }
        // Reached only when some lookup returned null; the resource name makes the
        // NullPointerException message point at the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Boxes every argument into a new MovieSubtitleModel and replaces the whole stored record, so
     * callers must pass every field. The argument order differs from the constructor order: both
     * positions come before the three flags there. apply() writes to disk asynchronously.
     */
    public final void saveSubtitleSettings(int fontColor, int fontBackground, int fontType, int fontSize, boolean useTypeFace, boolean useLanguage, int fontSizePosition, int fontColorPosition, boolean moviePlayerEnable, String captionLanguage) {
        MovieSubtitleModel movieSubtitleModel = new MovieSubtitleModel(Integer.valueOf(fontColor), Integer.valueOf(fontBackground), Integer.valueOf(fontType), Integer.valueOf(fontSize), Integer.valueOf(fontSizePosition), Integer.valueOf(fontColorPosition), Boolean.valueOf(useTypeFace), Boolean.valueOf(useLanguage), Boolean.valueOf(moviePlayerEnable), captionLanguage);
        SettingsStore instance = SettingsStore.getInstance();
        String strG = new Gson().toJson(movieSubtitleModel);
        instance.settingsEditor.putString("movieSubtitle", strG);
        instance.settingsEditor.apply();
    }

    /**
     * Value stored in fontSizePosition for the large option; small is SIZE_SMALL_POSITION (0) and
     * medium is MEDIUM_INDEX (1).
     */
    public final int LARGE_INDEX = 2;

    public final int MEDIUM_INDEX = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One focus listener instance is shared by all three size options.
        ItemFocusListener focusListener = new ItemFocusListener(this);
        getBinding().tvSmallSize.setOnFocusChangeListener(focusListener);
        getBinding().tvMediumSize.setOnFocusChangeListener(focusListener);
        getBinding().tvLargeSize.setOnFocusChangeListener(focusListener);

        // Each size option gets its own click listener.
        getBinding().tvSmallSize.setOnClickListener(new FontSizeSmallListener(this));
        getBinding().tvMediumSize.setOnClickListener(new FontSizeMediumListener(this));
        getBinding().tvLargeSize.setOnClickListener(new FontSizeLargeListener(this));


        // Each color row gets its own focus and click listener.
        getBinding().llStyleDef.setOnFocusChangeListener(new StyleDefFocusListener(this));
        getBinding().llBgGray.setOnFocusChangeListener(new BgGrayFocusListener(this));
        getBinding().llBgBlack.setOnFocusChangeListener(new BgBlackFocusListener(this));
        getBinding().llBgBlue.setOnFocusChangeListener(new BgBlueFocusListener(this));


        getBinding().llStyleDef.setOnClickListener(new StyleDefClickListener(this));
        getBinding().llBgGray.setOnClickListener(new BgGrayClickListener(this));
        getBinding().llBgBlack.setOnClickListener(new BgBlackClickListener(this));
        getBinding().llBgBlue.setOnClickListener(new BgBlueClickListener(this));
        // A null result means no subtitle record exists yet.
        MovieSubtitleModel movieSubtitleModel = SettingsStore.getInstance().getMovieSubtitle();
        if (movieSubtitleModel == null) {
            // Stores the first record: size MEDIUM_SIZE at position 1 and color position 0. That
            // is the same pair the selection calls below highlight, so stored state and screen
            // agree.
            saveSubtitleSettings(
                -1,
                -16777216,
                2,
                MEDIUM_SIZE,
                true,
                false,
                1,
                0,
                true,
                SUBTITLE_LANGUAGE_UNSELECTED_VALUE);
            CustomTextViewMedium tvMediumSize = getBinding().tvMediumSize;
            Intrinsics.checkNotNullExpressionValue(tvMediumSize, "binding.tvMediumSize");
            selectFontSize(tvMediumSize);
            LinearLayout llStyleDef = getBinding().llStyleDef;
            Intrinsics.checkNotNullExpressionValue(llStyleDef, "binding.llStyleDef");
            CustomTextViewMedium tvStyleDef = getBinding().tvStyleDef;
            Intrinsics.checkNotNullExpressionValue(tvStyleDef, "binding.tvStyleDef");
            selectColorOption(llStyleDef, tvStyleDef);
        } else {
            // A null size position, or any value other than 0, 1 or 2, leaves no size option
            // selected.
            Integer fontSizePosition = movieSubtitleModel.getFontSizePosition();
            if (fontSizePosition != null && fontSizePosition.intValue() == SIZE_SMALL_POSITION) {
                CustomTextViewMedium tvSmallSize = getBinding().tvSmallSize;
                Intrinsics.checkNotNullExpressionValue(tvSmallSize, "binding.tvSmallSize");
                selectFontSize(tvSmallSize);
            } else if (fontSizePosition != null && fontSizePosition.intValue() == MEDIUM_INDEX) {
                CustomTextViewMedium tvMediumSize = getBinding().tvMediumSize;
                Intrinsics.checkNotNullExpressionValue(tvMediumSize, "binding.tvMediumSize");
                selectFontSize(tvMediumSize);
            } else if (fontSizePosition != null && fontSizePosition.intValue() == LARGE_INDEX) {
                CustomTextViewMedium tvLargeSize = getBinding().tvLargeSize;
                Intrinsics.checkNotNullExpressionValue(tvLargeSize, "binding.tvLargeSize");
                selectFontSize(tvLargeSize);
            }
            // Color positions map to rows as 0 StyleDef, 1 Gray, 2 Black and 3 Blue; any other
            // value or null leaves no row selected.
            Integer fontColorPosition = movieSubtitleModel.getFontColorPosition();
            if (fontColorPosition != null && fontColorPosition.intValue() == 0) {
                LinearLayout llStyleDef = getBinding().llStyleDef;
                Intrinsics.checkNotNullExpressionValue(llStyleDef, "binding.llStyleDef");
                CustomTextViewMedium tvStyleDef = getBinding().tvStyleDef;
                Intrinsics.checkNotNullExpressionValue(tvStyleDef, "binding.tvStyleDef");
                selectColorOption(llStyleDef, tvStyleDef);
            } else if (fontColorPosition != null && fontColorPosition.intValue() == 1) {
                LinearLayout llBgGray = getBinding().llBgGray;
                Intrinsics.checkNotNullExpressionValue(llBgGray, "binding.llBgGray");
                CustomTextViewMedium tvBgGray = getBinding().tvBgGray;
                Intrinsics.checkNotNullExpressionValue(tvBgGray, "binding.tvBgGray");
                selectColorOption(llBgGray, tvBgGray);
            } else if (fontColorPosition != null && fontColorPosition.intValue() == 2) {
                LinearLayout llBgBlack = getBinding().llBgBlack;
                Intrinsics.checkNotNullExpressionValue(llBgBlack, "binding.llBgBlack");
                CustomTextViewMedium tvBgBlack = getBinding().tvBgBlack;
                Intrinsics.checkNotNullExpressionValue(tvBgBlack, "binding.tvBgBlack");
                selectColorOption(llBgBlack, tvBgBlack);
            } else if (fontColorPosition != null && fontColorPosition.intValue() == FONT_COLOR_BLUE_POSITION) {
                LinearLayout llBgBlue = getBinding().llBgBlue;
                Intrinsics.checkNotNullExpressionValue(llBgBlue, "binding.llBgBlue");
                CustomTextViewMedium tvBgBlue = getBinding().tvBgBlue;
                Intrinsics.checkNotNullExpressionValue(tvBgBlue, "binding.tvBgBlue");
                selectColorOption(llBgBlue, tvBgBlue);
            }
        }
    }


    /**
     * Position 0, shared by the stored record and the first size option.
     */
    public static final int SIZE_SMALL_POSITION = 0;

    /**
     * Font sizes stored in fontSize: small 22, medium 28, large 32.
     */
    public final int MEDIUM_SIZE = 28;

    private final int SMALL_SIZE = 22;

    private final int LARGE_SIZE = 32;


    /**
     * Keys accepted by updateFontSize, compared case-sensitively; callers must pass these exact
     * strings, including "fontSizLarge".
     */
    private final String FONT_SIZE_SMALL = "fontSizeSmall";

    private final String FONT_SIZE_MEDIUM = "fontSizeMedium";

    private final String FONT_SIZE_LARGE = "fontSizLarge";


    /**
     * Expects a stored record: a null one fails the non-null check at once. The type string picks
     * the size and its position. For example, "fontSizeMedium" yields size 28 at position 1, and
     * "fontSizLarge" yields 32 at position 2. All other fields are copied from the record, and the
     * old size position is discarded.
     */
    public final void updateFontSize(String fontSizeType) {
        MovieSubtitleModel movieSubtitleModel = SettingsStore.getInstance().getMovieSubtitle();
        Intrinsics.checkNotNullExpressionValue(movieSubtitleModel, "getInstance().movieSubtitle");
        int size = MEDIUM_SIZE;
        // An unknown type keeps the medium size but stores the first position
        int sizePosition = SIZE_SMALL_POSITION;
        if (StringsKt.equals(fontSizeType, FONT_SIZE_SMALL, false)) {
            size = SMALL_SIZE;
            sizePosition = SIZE_SMALL_POSITION;
        } else if (StringsKt.equals(fontSizeType, FONT_SIZE_MEDIUM, false)) {
            size = MEDIUM_SIZE;
            sizePosition = MEDIUM_INDEX;
        } else if (StringsKt.equals(fontSizeType, FONT_SIZE_LARGE, false)) {
            size = LARGE_SIZE;
            sizePosition = LARGE_INDEX;
        }
        // Every copied field must be non-null; any null throws NullPointerException before
        // anything is saved.
        Integer fontColor = movieSubtitleModel.getFontColor();
        Intrinsics.checkNotNull(fontColor);
        int fontColor2 = fontColor;
        Integer fontBackground = movieSubtitleModel.getFontBackground();
        Intrinsics.checkNotNull(fontBackground);
        int fontBackground2 = fontBackground;
        Integer fontType = movieSubtitleModel.getFontType();
        Intrinsics.checkNotNull(fontType);
        int fontType2 = fontType;
        Boolean useTypeFace = movieSubtitleModel.getUseTypeFace();
        Intrinsics.checkNotNull(useTypeFace);
        boolean useTypeFace2 = useTypeFace;
        Boolean useLanguage = movieSubtitleModel.getUseLanguage();
        Intrinsics.checkNotNull(useLanguage);
        boolean useLanguage2 = useLanguage;
        Integer fontColorPosition = movieSubtitleModel.getFontColorPosition();
        Intrinsics.checkNotNull(fontColorPosition);
        int fontColorPosition2 = fontColorPosition;
        Boolean moviePlayerEnable = movieSubtitleModel.getSubtitleEnabled();
        Intrinsics.checkNotNull(moviePlayerEnable);
        boolean moviePlayerEnable2 = moviePlayerEnable;
        String captionLanguage = movieSubtitleModel.getCaptionLanguage();
        Intrinsics.checkNotNull(captionLanguage);
        // Writes the whole record again with only the size and its position changed.
        saveSubtitleSettings(fontColor2, fontBackground2, fontType2, size, useTypeFace2, useLanguage2, sizePosition, fontColorPosition2, moviePlayerEnable2, captionLanguage);
    }

    /**
     * Position stored for the blue row; it must stay in step with the color position checks in
     * onViewCreated.
     */
    public final int FONT_COLOR_BLUE_POSITION = 3;


    /**
     * Caption language written in the default record when nothing is stored.
     */
    public final String SUBTITLE_LANGUAGE_UNSELECTED_VALUE = "fa";


    /**
     * Despite its name, this writes the given color, background and color position. Size, size
     * position, the enabled flag and the caption language are kept from the stored record. With no
     * stored record, fontSize is null and the non-null check throws.
     */
    public final void saveFontSize(int fontColor, int fontBackground, int fontColorPosition) {
        MovieSubtitleModel movieSubtitleModel = SettingsStore.getInstance().getMovieSubtitle();
        Integer fontSize = movieSubtitleModel == null ? null : movieSubtitleModel.getFontSize();
        Intrinsics.checkNotNull(fontSize);
        int fontSize2 = fontSize;
        Integer fontSizePosition = movieSubtitleModel.getFontSizePosition();
        Intrinsics.checkNotNull(fontSizePosition);
        int fontSizePosition2 = fontSizePosition;
        Boolean moviePlayerEnable = movieSubtitleModel.getSubtitleEnabled();
        Intrinsics.checkNotNull(moviePlayerEnable);
        boolean moviePlayerEnable2 = moviePlayerEnable;
        String captionLanguage = movieSubtitleModel.getCaptionLanguage();
        Intrinsics.checkNotNull(captionLanguage);
        // Font type is forced to 0 and both useTypeFace and useLanguage to true, whatever was
        // stored before.
        saveSubtitleSettings(fontColor, fontBackground, 0, fontSize2, true, true, fontSizePosition2, fontColorPosition, moviePlayerEnable2, captionLanguage);
    }

}
