/*
 * Hosts the screen that renames or deletes one playlist, identified by the id, name and content
 * type passed in its arguments. onCreateView inflates the layout and binds its four required
 * views, and onViewCreated wires the focus and click listeners and prefills the name. onViewReady
 * then observes the view model's delete and rename results. The listener and observer classes hold
 * this fragment and read or replace its public fields, such as binding, dialog and the playlist
 * values, so those fields are mutable state shared across all of them.
 */
package playlist.edit.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.LoginFormBinding;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class EditDeleteFragment extends BaseEditDeleteFragment {
    public LoginFormBinding binding;
    public ConfirmDialogBinding confirmDialogBinding;
    /**
     * Sent with rename requests; onViewCreated changes "album-content" to "music-content" before
     * any request can be built.
     */
    public String contentType = "";
    /**
     * Null until the delete button is first clicked, and replaced on every later click.
     */
    public Dialog dialog;
    public String playlistName = "";
    public long playlistId;
    /**
     * Created in the constructor, but the view model itself is resolved only on the first
     * getViewModel call.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditDeleteFragment() {
        FragmentOwnerLambda fragmentOwnerLambda = new FragmentOwnerLambda(this);
        // Resolves the view model from this fragment's own ViewModelStore, through
        // FragmentOwnerLambda returning this fragment and ViewModelStoreLambda reading its store;
        // with no factory producer given, the default factory comes from the Hilt-wrapped override
        // in the base class.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditDeletePlaylistViewModel.class), new ViewModelStoreLambda(fragmentOwnerLambda), this::getDefaultViewModelCreationExtras, null);
    }

    public final EditDeletePlaylistViewModel getViewModel() {
        return (EditDeletePlaylistViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fields are read again from the arguments, so they are restored when the fragment is
        // recreated; missing keys give an empty name and type and an id of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.playlistName = arguments.getString("name", "");
            this.playlistId = arguments.getLong("playlist id");
            this.contentType = arguments.getString("content type", "");
        }
    }

    /**
     * Copies only the three known keys into a fresh arguments bundle, dropping any other entries
     * of the given bundle, and also sets the fields directly so they are usable before onCreate.
     */
    public static final EditDeleteFragment newInstance(Bundle bundle) {
        EditDeleteFragment editDeleteFragment = new EditDeleteFragment();
        Bundle bundle2 = new Bundle();
        String string = bundle.getString("name", "");
        editDeleteFragment.playlistName = string;
        editDeleteFragment.playlistId = bundle.getLong("playlist id");
        String string2 = bundle.getString("content type", "");
        editDeleteFragment.contentType = string2;
        bundle2.putString("name", string);
        bundle2.putLong("playlist id", editDeleteFragment.playlistId);
        bundle2.putString("content type", string2);
        editDeleteFragment.setArguments(bundle2);
        return editDeleteFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_delete_playlist, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; for example, if btnPlaylistRenameSubmit is absent, id still holds
        // that id when the chain falls through.
        int id = R.id.btnPlaylistDelete;
        CustomButtonMediumWithLoader customButtonMediumWithLoader = (CustomButtonMediumWithLoader) inflate.findViewById(R.id.btnPlaylistDelete);
        if (customButtonMediumWithLoader != null) {
            id = R.id.btnPlaylistRenameSubmit;
            CustomButtonMediumWithLoader customButtonMediumWithLoader2 = (CustomButtonMediumWithLoader) inflate.findViewById(R.id.btnPlaylistRenameSubmit);
            if (customButtonMediumWithLoader2 != null) {
                id = R.id.edtPlaylistRename;
                CustomSupportEditTextWithError customSupportEditTextWithError = (CustomSupportEditTextWithError) inflate.findViewById(R.id.edtPlaylistRename);
                if (customSupportEditTextWithError != null) {
                    id = R.id.guideline1;
                    Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline1);
                    if (guideline != null) {
                        // Judging by the listeners set in onViewCreated, primaryButton serves as
                        // the delete button and secondaryButton as the rename submit button.
                        LoginFormBinding loginFormBinding = new LoginFormBinding((ConstraintLayout) inflate, customButtonMediumWithLoader, customButtonMediumWithLoader2, customSupportEditTextWithError, guideline);
                        this.binding = loginFormBinding;
                        // Starts with focus on the name field.
                        requestFocusOn(loginFormBinding.inputField);
                        ConstraintLayout constraintLayout = this.binding.rootView;
                        return constraintLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.secondaryButton.setOnFocusChangeListener(new RenameSubmitFocusListener(this));
        this.binding.primaryButton.setOnFocusChangeListener(new DeleteFocusListener(this));
        this.binding.secondaryButton.setOnClickListener(new RenameClickListener(this));
        this.binding.primaryButton.setOnClickListener(new DeleteClickListener(this));
        // Album playlists are renamed as music content
        if (Intrinsics.areEqual(this.contentType, "album-content")) {
            this.contentType = "music-content";
        }
        // Prefills the field with the stored name, untrimmed.
        this.binding.inputField.getEditText().setText(this.playlistName);
    }

    @Override
    public void onViewReady() {
        ViewUtils.hideKeyboard(requireActivity());
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again each time onViewReady runs.
        getViewModel().deleteResult.observe(getViewLifecycleOwner(), new DeletePlaylistObserver(this));
        ViewUtils.hideKeyboard(requireActivity());
        getViewModel().updateResult.observe(getViewLifecycleOwner(), new RenamePlaylistObserver(this));
    }
}
