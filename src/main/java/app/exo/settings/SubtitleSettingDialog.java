/*
 * Shows a dialog for picking the subtitle font size from three text options and the subtitle color
 * from four layout options. The chosen item of each group gets a white background and dark text,
 * and the others get a gradient background and white text. onCreateView inflates the binding.
 * onViewCreated then attaches focus and click listener objects, each given this dialog, and marks
 * the choices stored in SettingsStore. selectFontSizeView and selectColorOption keep one selected
 * view per group in fields, and highlightOption restyles color options around that selection.
 */
package app.exo.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;
import com.fennolin.torletra.tv.nl.R;

import app.movie.callback.TabEventListener;
import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DialogSubtitleSettingBinding;

import java.util.Objects;

/**
 * Dialog to set the subtitle font size and color
 */
public final class SubtitleSettingDialog extends DialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so it is null until the view has been
     * inflated.
     */
    public DialogSubtitleSettingBinding binding;

    public TabEventListener listener;

    /**
     * The current selection of each group, null until the first selection is made.
     * selectedColorLayout and selectedColorText are always assigned together.
     */
    public CustomTextViewRegular selectedFontSizeView;
    public LinearLayout selectedColorLayout;
    public CustomTextViewRegular selectedColorText;

    public static final int DEFAULT_INDEX = 0;

    public final int FIRST_OPTION = 1;

    public final int SECOND_OPTION = 2;

    public final int THIRD_OPTION = 3;

    /**
     * Inflate view and set binding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gives the window a transparent background so only the layout's own drawables show. Both
        // the dialog and its window are checked for null first.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Inflated without a parent and not attached; the fragment attaches the returned root
        // itself.
        binding = DialogSubtitleSettingBinding.inflate(inflater, null, false);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.setCurrentActivity(getActivity());
    }


    /**
     * Set view listeners and show the saved selection
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The three size views share one focus listener instance, while each color option gets its
        // own focus and click listener classes.
        ItemFocusListener focusListener = new ItemFocusListener(this);

        binding.tvSmallSize.setOnFocusChangeListener(focusListener);
        binding.tvMediumSize.setOnFocusChangeListener(focusListener);
        binding.tvLargeSize.setOnFocusChangeListener(focusListener);

        //set font size OnClickListener
        binding.tvSmallSize.setOnClickListener(new FontSizeSmallClickListener(this));
        binding.tvMediumSize.setOnClickListener(new FontSizeMediumClickListener(this));
        binding.tvLargeSize.setOnClickListener(new FontSizeLargeClickListener(this));

        //set font color OnFocusChangeListener
        binding.llStyleDef.setOnFocusChangeListener(new StyleDefFocusListener(this));
        binding.llBgGray.setOnFocusChangeListener(new SettingsFocusListener(this));
        binding.llBgBlack.setOnFocusChangeListener(new BgBlackFocusListener(this));
        binding.llBgBlue.setOnFocusChangeListener(new BgBlueFocusListener(this));

        //set font color OnClickListener
        binding.llStyleDef.setOnClickListener(new StyleDefClickListener(this));
        binding.llBgGray.setOnClickListener(new BgGrayClickListener(this));
        binding.llBgBlack.setOnClickListener(new BgBlackClickListener(this));
        binding.llBgBlue.setOnClickListener(new BgBlueClickListener(this));

        //show selected size
        MovieSubtitleModel model = SettingsStore.getInstance().getMovieSubtitle();
        // Stored positions 0, 1 and 2 map to small, medium and large. A null or any other value
        // leaves no size marked. For example, a stored 2 calls selectFontSizeView(tvLargeSize),
        // which records it in selectedFontSizeView.
        Integer fontSizePosition = model.getFontSizePosition();
        if (fontSizePosition != null) {



            if (fontSizePosition == 0) {
                selectFontSizeView(binding.tvSmallSize);
            } else if (fontSizePosition == 1) {
                selectFontSizeView(binding.tvMediumSize);
            } else if (fontSizePosition == 2) {
                selectFontSizeView(binding.tvLargeSize);
            }

        }

        //show selected color
        Integer fontColorePosition = model.getFontColorPosition();

        // Positions 0 to 3 map to the default style, gray, black and blue. A null or other value
        // leaves no color marked.
        if (fontColorePosition != null) {
            if (fontColorePosition == 0) {
                selectColorOption(binding.llStyleDef, binding.tvStyleDef);
            } else if (fontColorePosition == 1) {
                selectColorOption(binding.llBgGray, binding.tvBgGray);
            } else if (fontColorePosition == 2) {
                selectColorOption(binding.llBgBlack, binding.tvBgBlack);
            } else if (fontColorePosition == 3) {
                selectColorOption(binding.llBgBlue, binding.tvBgBlue);
            }


        }
    }

    /**
     * select font size Views
     *
     * @param current the font size view to select
     */
    public void selectFontSizeView(CustomTextViewRegular current) {
        // The new view is styled as selected first. The previous view is restored and unselected
        // only when it differs from the new one, so repeating the same view keeps its selected
        // style. For example, with medium selected, picking small turns small white with dark
        // text, returns medium to the gradient with white text, and stores small.
        ViewUtils.unhighlight(current);
        current.setTextColor(getResources().getColor(R.color.black_gray_900, null));
        current.setBackground(getResources().getDrawable(R.drawable.curve6_white, null));

        if (!Objects.equals(selectedFontSizeView, current)) {
            if (selectedFontSizeView != null)
                selectedFontSizeView.setTextColor(getResources().getColor(R.color.white, null));
            if (selectedFontSizeView != null)
                selectedFontSizeView.setBackground(getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));

            if (selectedFontSizeView != null)
                ViewUtils.unselect(selectedFontSizeView);

            selectedFontSizeView = current;
        }
        ViewUtils.select(current);

    }

    /**
     * select font color Views
     *
     * @param root the color option layout to select
     * @param current the text of the color option
     */
    public void selectColorOption(View root, CustomTextViewRegular current) {
        // Follows the same swap as selectFontSizeView, except that the layout takes the background
        // and the separate text view takes the text color.
        ViewUtils.unhighlight(root);
        current.setTextColor(getResources().getColor(R.color.black_gray_900, null));
        root.setBackground(getResources().getDrawable(R.drawable.curve6_white, null));
        ViewUtils.select(root);
        if (!Objects.equals(selectedColorLayout, root)) {
            if (selectedColorText != null)
                selectedColorText.setTextColor(getResources().getColor(R.color.white, null));
            if (selectedColorLayout != null)
                selectedColorLayout.setBackground(getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));

            if (selectedColorLayout != null)
                ViewUtils.unselect(selectedColorLayout);

            // root is cast to LinearLayout, so callers must pass a LinearLayout or a
            // ClassCastException is thrown.
            selectedColorLayout = (LinearLayout) root;
            selectedColorText = current;
        }


    }

    /**
     * Restyles a color option for isSelected true or false. An option other than the stored
     * selection gets the gradient background and white text either way: with highlight and select
     * when true, and with unhighlight and unselect when false. The stored selection only toggles
     * its highlight, which keeps its white selected background.
     */
    public void highlightOption(View root, CustomTextViewRegular current, boolean isSelected) {
        if (!Objects.equals(selectedColorLayout, root)) {
            if (isSelected) {
                root.setBackground(getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
                ViewUtils.highlight(root);
                current.setTextColor(getResources().getColor(R.color.white, null));
                ViewUtils.select(root);
            } else {
                ViewUtils.unhighlight(root);
                root.setBackground(getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
                current.setTextColor(getResources().getColor(R.color.white, null));
                ViewUtils.unselect(root);
            }

        } else {
            if (isSelected) {
                ViewUtils.highlight(root);
            } else {
                ViewUtils.unhighlight(root);
            }
        }
    }

    /**
     * Save the listener if the host implements it
     *
     * @param context the host context
     */
    @Override
    public void onAttach(Context context) {

        if (context instanceof TabEventListener)
            listener = (TabEventListener) context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Pass the dismiss on to the activity if it listens for it
     *
     * @param dialog the dismissed dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }

    }
}
