/*
 * Builds the my-list music entry screen and decides what it shows each time it resumes.
 * onCreateView inflates the layout, looks up eleven required views and wraps them with the root
 * ScrollView in a SettingsScreenBinding. onResume then takes one of two paths. When the user is
 * logged in and a network is available, it requests music from a MyListMusicViewModel and observes
 * the result with MyListMusicObserver. When logged out, it shows the login section and wires the
 * login button. The view model is created lazily through two small Function0 classes that resolve
 * this fragment's own ViewModelStore, so the model is scoped to this fragment. The binding is
 * valid only between onCreateView and onDestroyView, and the listener only between onAttach and
 * onDetach.
 */
package app.mylist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.SettingsScreenBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * قطعه‌ی ورودی فهرست من؛ اگر کاربر وارد شده باشد موسیقی‌های فهرست را درخواست می‌کند و
 * در غیر این صورت دکمه‌ی ورود را نشان می‌دهد.
 */
public final class MyListMusicFragment2 extends HiltAudioBookBaseFragment {

    public static final int DEFAULT_COLUMN = 0;
    /**
     * Assigned in onCreateView and set to null in onDestroyView; onViewCreated and onResume
     * dereference it, so they rely on running inside that window.
     */
    public SettingsScreenBinding binding;
    /**
     * Stays null when the host Context does not implement MusicFragmentListener, and is cleared
     * again in onDetach.
     */
    public MusicFragmentListener listener;
    /**
     * Lazy holder for the MyListMusicViewModel; the model is first built when onResume reaches
     * getValue in the logged-in, online branch.
     */
    public final Lazy viewModelDelegate;
    /**
     * The LiveData observed by the latest onResume; it is kept so its observers can be removed
     * before a new request replaces it.
     */
    private LiveData myListMusicData;

    public MyListMusicFragment2() {
        // MusicFragmentOwnerGetter returns this fragment and MusicViewModelStoreGetter turns it
        // into that fragment's ViewModelStore; creation extras come from
        // getDefaultViewModelCreationExtras, and the null factory producer leaves the fragment's
        // default factory in use.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyListMusicViewModel.class), new MusicViewModelStoreGetter(new MusicFragmentOwnerGetter(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check means a host that doesn't implement the interface leaves listener
        // null instead of causing a ClassCastException.
        if (context instanceof MusicFragmentListener)
            this.listener = (MusicFragmentListener) context;
    }

    /**
     * نماهای لازم را پیدا می‌کند و در نبود هر کدام NullPointerException می‌دهد.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false so the fragment manager attaches the view itself; the root must be
        // a ScrollView because the binding constructor below casts it.
        View view =
                inflater.inflate(R.layout.fragment_my_list_entry, container, false);

        // Each lookup reuses id, so a missing view's exception message names the exact resource,
        // for example the full resource name of btnMyListBack.
        int id = R.id.btnMyListBack;
        CustomButtonMedium btnMyListBack = view.findViewById(id);
        if (btnMyListBack == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));

        id = R.id.btnMyListLogin;
        CustomButtonMedium btnMyListLogin = view.findViewById(id);
        if (btnMyListLogin == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));

        id = R.id.clMyListContainer;
        ConstraintLayout clMyListContainer = view.findViewById(id);
        if (clMyListContainer == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.clMyListEmptyList;
        ConstraintLayout clMyListEmptyList = view.findViewById(id);
        if (clMyListEmptyList == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.clMyListLogin;
        ConstraintLayout clMyListLogin = view.findViewById(id);
        if (clMyListLogin == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.imgMyListLogo;
        AppCompatImageView imgMyListLogo = view.findViewById(id);
        if (imgMyListLogo == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.llMyListBackground;
        LinearLayout llMyListBackground = view.findViewById(id);
        if (llMyListBackground == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.loaderMyList;
        LottieAnimationView loaderMyList = view.findViewById(id);
        if (loaderMyList == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.txtMyListEmptyList;
        CustomTextViewMedium txtMyListEmptyList = view.findViewById(id);
        if (txtMyListEmptyList == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.txtMyListLogin;
        CustomTextViewMedium txtMyListLogin = view.findViewById(id);
        if (txtMyListLogin == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));


        id = R.id.txtMyListTitle;
        CustomTextViewMedium txtMyListTitle = view.findViewById(id);
        if (txtMyListTitle == null)
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));

        // The inflated root is cast to ScrollView and passed first; the eleven looked-up views
        // follow in the order the binding constructor expects.
        SettingsScreenBinding inflatedBinding =
                new SettingsScreenBinding((ScrollView) view, btnMyListBack, btnMyListLogin,
                        clMyListContainer, clMyListEmptyList, clMyListLogin, imgMyListLogo,
                        llMyListBackground, loaderMyList, txtMyListEmptyList, txtMyListLogin,
                        txtMyListTitle);
        binding = inflatedBinding;
        ScrollView scrollView = binding.scrollView;

        // Returns the binding's ScrollView, which is the same root view inflated above.
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setTopMargin receives the container section once, after the view exists.
        ConstraintLayout constraintLayout = binding.firstSection;
        // binding is already set by this point, because onCreateView runs before onViewCreated.
        setTopMargin(constraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is checked each time onResume runs, so the screen follows any login or logout
        // that happened in between.
        if (ViewUtils.isLoggedIn()) {
            // INVISIBLE rather than GONE, so the hidden section still takes up its layout space.
            binding.thirdSection.setVisibility(View.INVISIBLE);

            // When offline, no request is made and the current observer is left alone, so the
            // screen keeps whatever it last showed.
            if (ViewUtils.isNetworkAvailable(this.getActivity())) {
                MyListMusicViewModel viewModel =
                        (MyListMusicViewModel) this.viewModelDelegate.getValue();

                // Without this removal, every resume would add another MyListMusicObserver, and
                // each result would be delivered once for every earlier resume.
                if (myListMusicData != null)
                    myListMusicData.removeObservers(this.getViewLifecycleOwner());
                // A new LiveData is requested on every logged-in, online resume, so returning to
                // the screen refreshes the list.
                LiveData viewModelMyListMusic =
                        viewModel.getMyListMusic(null, null, 1, 0);
                myListMusicData = viewModelMyListMusic;
                // Observing with the view lifecycle owner detaches the observer automatically when
                // the view is destroyed.
                viewModelMyListMusic.observe(this.getViewLifecycleOwner(), new MyListMusicObserver(this));
            }
        } else {
            // Logged-out branch: the login section becomes visible and the second section is
            // hidden.
            binding.thirdSection.setVisibility(View.VISIBLE);
            binding.secondSection.setVisibility(View.INVISIBLE);
            CustomButtonMedium btnMyListLogin = binding.secondaryButton;
            // Focus moves to the login button so it is the element selected when the screen
            // appears.
            requestFocusOn(btnMyListLogin);
            CustomButtonMedium button = binding.secondaryButton;
            // The click listener is attached after requestFocusOn has run on the same button.
            button.setOnClickListener(new LoginClickListener(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is recreated, the first onResume finds myListMusicData null and skips
        // removeObservers.
        myListMusicData = null;
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host, which is set only while the fragment is attached.
        this.listener = null;
    }

    /**
     * رابطی که Context میزبان برای دریافت رویداد این قطعه پیاده‌سازی می‌کند.
     */
    public interface MusicFragmentListener {
        void onBack();
    }

    /**
     * Function0 with arity 0 that returns the stored fragment; the constructor uses it as the
     * owner producer for the view model store.
     */
    public static final class MusicFragmentOwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return this.fragment;
        }

        public MusicFragmentOwnerGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Calls the owner producer and casts the result to ViewModelStoreOwner; a producer that
     * returns anything else causes a ClassCastException.
     */
    public static final class MusicViewModelStoreGetter extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        @Override
        public Object invoke() {
            // The owner is resolved on each invoke, not captured once.
            ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return store;
        }

        public MusicViewModelStoreGetter(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }

}
