/*
 * Screen for naming and creating a new playlist bookmark. onCreateView builds the binding.
 * onViewCreated wires focus, click and keyboard listeners, and the click and keyboard ones lead to
 * submitPlaylist. onViewReady subscribes BookmarkStateObserver to the ViewModel's bookmark result.
 * submitPlaylist checks the typed name, maps the content type to one of three request categories,
 * and then either sends an AddBookmarkRequest through the ViewModel or opens login. The ViewModel
 * is created lazily and kept in this fragment's own store.
 */
package music.newlist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ErrorInputBinding;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.request.AddBookmarkRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.music.new_list.view_model.MusicNewListViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import app.music.bookmark.AddBookmarkActionKt;

import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewPlaylistFragment extends HiltFragmentBase {
   /**
    * Set in onCreateView. Until then it is null, and every reader throws an uninitialized-property
    * exception.
    */
   public ErrorInputBinding binding;

   public static final int DEFAULT_FLAG = 0;

   /**
    * Resolves MusicNewListViewModel on the first getValue, using this fragment's store through the
    * owner and store providers and its default creation extras.
    */
   public final Lazy viewModelLazy;

   /**
    * Content type taken from the arguments; an empty string means none was set.
    */
   public String contentType;

   /**
    * Reads contentType from args, defaulting to "". The value is kept on the field and in the
    * new bundle passed to setArguments.
    */
   public static final NewPlaylistFragment newInstance(Bundle args) {
      NewPlaylistFragment fragment = new NewPlaylistFragment();
      Bundle arguments = new Bundle();

      String type = args.getString("contentType", "");
      Intrinsics.checkNotNullExpressionValue(type, "args.getString(ARG_CONTENT_TYPE, \"\")");
      fragment.contentType = type;
      arguments.putString("contentType", type);

      // Arguments survive recreation. The constructor resets contentType to "", so after
      // recreation submitPlaylist reads the type back from these arguments.
      fragment.setArguments(arguments);
      return fragment;
   }

   public NewPlaylistFragment() {
      FragmentOwnerProvider ownerProvider = (new FragmentOwnerProvider(this));
      Function0 storeProvider = (new ViewModelStoreProvider(ownerProvider));
      // A null factory producer makes the lazy use the default factory, which HiltFragmentBase
      // wraps.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicNewListViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, null);
      this.contentType = "";
   }

   public final MusicNewListViewModel getViewModel() {
      return (MusicNewListViewModel)this.viewModelLazy.getValue();
   }

   public final void submitPlaylist() {
      MusicNewListViewModel viewModel = this.getViewModel();
      String s;

      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The name is read as it appears, so surrounding spaces count toward its length.
      s = this.binding.edtMusicNewPlaylist.getEditTextString().toString();
      String type;
      Objects.requireNonNull(viewModel);
      FormErrorsModel formErrorsModel;
      // Length 0 shows the hint text as the error, length 1 shows the invalid-name text, and 2 or
      // more passes. For example, "a" has length 1 and gets music_not_valid_name.
      if (s.length() == 0) {
         formErrorsModel = new FormErrorsModel(true, ViewUtils.context.getString(R.string.new_music_playlist_hint));
      } else if (s.length() < 2) {
         formErrorsModel = new FormErrorsModel(true, ViewUtils.context.getString(R.string.music_not_valid_name));
      } else {
         formErrorsModel = new FormErrorsModel(false, null);
      }
      // On an error only the message is shown, and no request is built.
      if (formErrorsModel.getHasError()) {
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         CustomSupportEditTextWithError input_field = this.binding.edtMusicNewPlaylist;
         s = formErrorsModel.getMessage();
         Intrinsics.checkNotNull(s);
         input_field.setErrorText(s);
      } else {
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         s = this.binding.edtMusicNewPlaylist.getEditTextString().toString();
         type = this.contentType;
         // Falls back to the saved arguments when the field is empty, for example after
         // recreation.
         if (type.length() == 0 && this.getArguments() != null) {
            type = this.getArguments().getString("contentType", "");
         }
         // Parent and album types collapse onto base categories. For example,
         // "podcastparent-content" becomes "podcast-content" and "album-content" becomes
         // "music-content". Any other value, including "", is sent as "".
         if (Intrinsics.areEqual(type, "album-content") ? true : Intrinsics.areEqual(type, "music-content")) {
            type = "music-content";
         } else if (Intrinsics.areEqual(type, "podcast-content") ? true : Intrinsics.areEqual(type, "podcastparent-content")) {
            type = "podcast-content";
         } else if (Intrinsics.areEqual(type, "audiobook-content") ? true : Intrinsics.areEqual(type, "audiobookparent-content")) {
            type = "audiobook-content";
         } else {
            type = "";
         }
         AddBookmarkRequest request = new AddBookmarkRequest(s, type);
         // The keyboard is hidden before the network check, so it also closes when no request is
         // sent.
         ViewUtils.hideKeyboard(this.requireActivity());
         // Without a network nothing further happens: no request and no message.
         if (ViewUtils.isNetworkAvailable(this.getActivity())) {
            // When logged out, the login screen opens and this request is dropped, so the user
            // must submit again.
            if (ViewUtils.isLoggedIn()) {
               viewModel = this.getViewModel();
               Objects.requireNonNull(viewModel);
               // The outcome arrives through bookmarkResult, which onViewReady observes.
               AddBookmarkActionKt.addBookmark(viewModel, request);
            } else {
               Intent intent = new Intent(this.getActivity(), LoginActivity.class);
               this.startActivityKeepFocus(intent);
            }
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The root is inflated without attaching it to the container and is later cast to
      // ConstraintLayout.
      View view = inflater.inflate(R.layout.fragment_music_new_list, container, false);
      // resource always holds the ID last looked up, so the failure below names the first missing
      // view. For example, if edtMusicNewPlaylist is absent, resource is R.id.edtMusicNewPlaylist.
      int resource = R.id.btnMusicNewPlaylist;
      CustomButtonMediumWithLoader btnMusicNewPlaylist = view.findViewById(resource);
      if (btnMusicNewPlaylist != null) {
         resource = R.id.edtMusicNewPlaylist;
         CustomSupportEditTextWithError edtMusicNewPlaylist = view.findViewById(resource);
         if (edtMusicNewPlaylist != null) {
            resource = R.id.glMusicNewPlaylist35;
            Guideline glMusicNewPlaylist35 = view.findViewById(resource);
            if (glMusicNewPlaylist35 != null) {
               resource = R.id.glMusicNewPlaylist87;
               Guideline glMusicNewPlaylist87 = view.findViewById(resource);
               if (glMusicNewPlaylist87 != null) {
                  resource = R.id.imgMusicNewPlaylist;
                  AppCompatImageView imgMusicNewPlaylist = view.findViewById(resource);
                  if (imgMusicNewPlaylist != null) {
                     resource = R.id.llMusicNewPlaylist;
                     LinearLayout llMusicNewPlaylist = view.findViewById(resource);
                     if (llMusicNewPlaylist != null) {
                        ErrorInputBinding newBinding = new ErrorInputBinding((ConstraintLayout) view, btnMusicNewPlaylist, edtMusicNewPlaylist, glMusicNewPlaylist35, glMusicNewPlaylist87, imgMusicNewPlaylist, llMusicNewPlaylist);
                        Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
                        this.binding = newBinding;

                        if (this.binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        CustomSupportEditTextWithError inputField = this.binding.edtMusicNewPlaylist;
                        Intrinsics.checkNotNullExpressionValue(inputField, "binding.edtMusicNewPlaylist");
                        this.requestFocusOn(inputField);

                        if (this.binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ConstraintLayout root = this.binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                     }
                  }
               }
            }
         }
      }
      // Reached only when one of the lookups returned null.
      String resourceName = view.getResources().getResourceName(resource);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Restyles the submit button as it gains or loses focus.
      this.binding.submitButton.setOnFocusChangeListener(new PlaylistNameFocusListener(this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      this.binding.submitButton.setOnClickListener(new SubmitClickListener(this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The keyboard's done action submits, just like clicking the button.
      this.binding.edtMusicNewPlaylist.getEditText().setOnEditorActionListener(new PlaylistNameEditorListener(this));
   }

   @Override
   public void onViewReady() {
      ViewUtils.hideKeyboard(this.requireActivity());
      // Uses the view lifecycle so the observer goes away with the view, which is also when the
      // binding stops being valid.
      this.getViewModel().bookmarkResult.observe(this.getViewLifecycleOwner(), new BookmarkStateObserver(this));
   }

}
