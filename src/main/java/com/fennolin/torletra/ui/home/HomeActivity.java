/*
 * Hosts the home screen. Twelve side-menu rows are registered as HomeMenuModel entries, and
 * openMenu swaps a section fragment into homeFragmentContainer while keeping at most one row
 * marked as selected. Around that, the activity binds the music service when it is already
 * running, to feed the now-playing widget. It also refreshes the wallet balance on each resume,
 * checks the session token on a Timer, and uploads stored usage records one per call, with
 * DataUsageObserver calling back into onDataUsageHandled for the next. Logout ends the session,
 * resets the header and returns to the home section, and onDestroy tears down the timer, receiver,
 * RxBus subscription and service binding.
 */
package com.fennolin.torletra.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.HomeMenuModel;
import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.data.model.remote.request.DataUsage;
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest;
import com.fennolin.torletra.data.model.remote.request.RefreshTokenRequest;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.common.NoInternetActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.core.resource.Result;
import app.di.EmptyMarker;
import app.di.RxBus;
import app.home.listeners.AccountClickListener;
import app.home.listeners.ApkInstallReceiver;
import app.home.listeners.AppStoreFocusListener;
import app.home.listeners.AppStoreMenuClickListener;
import app.home.listeners.ApplicationsFocusListener;
import app.home.listeners.AudioMenuClickListener;
import app.home.listeners.AudioMenuFocusListener;
import app.home.listeners.BluetoothSettingsClickListener;
import app.home.listeners.DataUsageObserver;
import app.home.listeners.DataUsagePostCoroutineKt;
import app.home.listeners.DateSettingsClickListener;
import app.home.listeners.DeleteTokenCoroutineKt;
import app.home.listeners.DialogConfirmListener;
import app.home.listeners.DialogDismissListener2;
import app.home.listeners.DrawerOpenClickListener;
import app.home.listeners.DrawerStateListener;
import app.home.listeners.EducationMenuClickListener;
import app.home.listeners.EducationMenuFocusListener;
import app.home.listeners.ElapsedTimeRunnable;
import app.home.listeners.GameMenuFocusListener;
import app.home.listeners.HomeBalanceObserver;
import app.home.listeners.HomeDismissListener;
import app.home.listeners.HomeFragment;
import app.home.listeners.HomeMenuFocusListener;
import app.home.listeners.HomeWidgetClickListener;
import app.home.listeners.IgnoringObserver;
import app.home.listeners.InjectableBaseActivity;
import app.home.listeners.InputPickerClickListener;
import app.home.listeners.LogoutFocusListener;
import app.home.listeners.MediaItemObserver;
import app.home.listeners.MyListMenuClickListener;
import app.home.listeners.MyListMenuFocusListener;
import app.home.listeners.NewsMenuClickListener;
import app.home.listeners.NewsMenuFocusListener;
import app.home.listeners.OpenSettingsClickListener;
import app.home.listeners.PlaybackObserver;
import app.home.listeners.ProfileImageObserver;
import app.home.listeners.SearchFocusListener;
import app.home.listeners.SettingsMenuClickListener;
import app.home.listeners.SettingsMenuClickListener2;
import app.home.listeners.SettingsMenuFocusListener;
import app.home.listeners.SideApplicationsClickListener;
import app.home.listeners.SideFragmentClickListener;
import app.home.listeners.SideGameClickListener;
import app.home.listeners.SideHomeClickListener;
import app.home.listeners.SideSearchClickListener;
import app.home.listeners.SlidingPanelListener;
import app.home.listeners.TokenRefreshTask;
import app.home.listeners.ValraNixClickListener;
import app.home.listeners.VelnoVioFocusListener;
import app.home.listeners.VelnoVioMenuClickListener;
import app.home.listeners.VideoFocusListener;
import app.home.listeners.VideoMenuClickListener;
import app.home.listeners.ViewHeightUpdater;
import app.home.listeners.WalletFetchCoroutineKt;
import app.home.listeners.WidgetMenuFocusListener;
import app.home.listeners.WifiSettingsClickListener;
import app.model.ItemDetail;
import app.model.UserProfile2;
import app.profile.edit.ProfileMenuFragment;
import app.store.more.fetch.ViewUtils;
import app.tv.settings.SettingMenuFragment;
import app.ui.binding.HomeActivityBinding;
import app.ui.common.BaseFragment;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The home screen: a side menu of sections (shown in homeFragmentContainer), a header with the
 * profile icon and wallet balance, an account drawer with quick device settings and logout, and the
 * now-playing widget. While it is open it keeps the session token fresh and uploads stored usage
 * records.
 */
public final class HomeActivity extends InjectableBaseActivity implements ProfileMenuFragment.ProfileMenuListener {
    public static int classInit;

    /** Minutes between two looks at the token's expiry. */
    private static final long TOKEN_CHECK_PERIOD = 60000L;

    public HomeActivityBinding binding;
    /**
     * The store and factory producers get this activity, so the HomeViewModel is scoped to it and
     * built on the first getViewModel call.
     */
    public final ViewModelLazy<HomeViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(HomeViewModel.class),
            new HomeActivityStoreProducer(this), new HomeActivityFactoryProducer(this));
    /**
     * Filled once by initMenuModels in menu order. openMenu and the focus handlers look rows up
     * here by their Menu value.
     */
    public final List<HomeMenuModel> homeMenuModels = new ArrayList<>();

    /**
     * The menu row that focus should return to. It starts as the Home row and is moved by
     * setLastFocusedMenuItem.
     */
    public View lastFocusedMenuItem;
    /**
     * Whether the sliding pane can slide. It is read after the first layout pass in onCreate, once
     * the width is measured.
     */
    public boolean isPanelMode;
    /**
     * Becomes true once a track's name and artist have been shown. Until then, focusing the widget
     * keeps its placeholder.
     */
    public boolean widgetDataLoaded;
    public boolean isFirstPlayback = true;
    /**
     * Stops showLogoutDialog from stacking a second dialog. HomeDismissListener gets this activity
     * when the dialog closes.
     */
    public boolean isDialogAlive;
    public Handler handler;
    public Runnable runnable;

    public MusicAudioService musicService;
    public boolean isMusicServiceBound;
    /**
     * Once the service is bound, two of its LiveData drive the now-playing widget through
     * PlaybackObserver and MediaItemObserver.
     */
    public final ServiceConnection musicServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicAudioService.LocalBinder) service).getService();
            isMusicServiceBound = true;
            // Both observers follow this activity's lifecycle, so they stop receiving values once
            // it is destroyed, even if the service lives on.
            musicService.getCurrentItemLive().observe(HomeActivity.this, new PlaybackObserver(HomeActivity.this));
            musicService.getReadyLive().observe(HomeActivity.this, new MediaItemObserver(HomeActivity.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With musicService cleared, updateWidgetData and stopOtherPlayers skip their player
            // calls while the service is disconnected.
            isMusicServiceBound = false;
            musicService = null;
        }
    };

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity starts. The result of the started activity is ignored.
     */
    public final ActivityResultLauncher<Intent> installLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), IgnoringObserver.INSTANCE);
    public ApkInstallReceiver apkInstallReceiver;
    public Timer tokenTimer;
    public Disposable profileImageSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // The menu models must exist before the listeners and openMenu use them, hence this order.
        initMenuModels();
        initListeners();
        // The FloatRef gives the slide listener one mutable float that lasts across its callbacks.
        binding.sideMenu.addPanelSlideListener(new SlidingPanelListener(new Ref.FloatRef(), this));
        binding.drawerLayout.addDrawerListener(new DrawerStateListener(this));
        // Posted so it runs after the first layout, when isSlideable reflects the measured width
        // and the view heights are known.
        binding.rootView.post(() -> {
            isPanelMode = binding.sideMenu.isSlideable();
            new ViewHeightUpdater(this).run();
        });

        apkInstallReceiver = new ApkInstallReceiver(this);
        // Listens for the local broadcast "DOWNLOAD FINISHED" until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(apkInstallReceiver, new IntentFilter("DOWNLOAD FINISHED"));
        // Every EmptyMarker on the bus, including the one onLoggedOut sends, reaches
        // ProfileImageObserver until onDestroy disposes the subscription.
        profileImageSubscription = RxBus.subscribe(EmptyMarker.class, new ProfileImageObserver(this));
        getViewModel().getDataUsage().observe(this, new DataUsageObserver(this));

        lastFocusedMenuItem = binding.llMenuHome;
        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // section that was on show, and the offline screen is not opened again.
        if (savedInstanceState == null) {
            openMenu(Menu.HOME, HomeFragment.newInstance(null));
            // When the device is offline, the no-internet screen opens over home, and it finishes
            // itself on a resume that finds a connection.
            if (!ViewUtils.isNetworkAvailable()) {
                startActivity(new Intent(this, NoInternetActivity.class));
            }
        }
        // The token check and the usage upload start on every creation, recreation included.
        startTokenCheck();
        onDataUsageHandled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadWalletBalance();
        // Binds only when the service already runs and is not bound yet, so repeated resumes never
        // bind twice.
        if (!isMusicServiceBound && ViewUtils.isServiceRunning(MusicAudioService.class)) {
            bindService(new Intent(this, MusicAudioService.class), musicServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer keeps TokenRefreshTask from running against this activity once it
        // is destroyed.
        if (tokenTimer != null) {
            tokenTimer.cancel();
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(apkInstallReceiver);
        profileImageSubscription.dispose();
        if (isMusicServiceBound) {
            unbindService(musicServiceConnection);
            isMusicServiceBound = false;
        }
        super.onDestroy();
    }

    public final HomeActivityBinding getBinding() {
        return binding;
    }

    public final HomeViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final List<HomeMenuModel> getHomeMenuModels() {
        return homeMenuModels;
    }

    public final void setLastFocusedMenuItem(View view) {
        lastFocusedMenuItem = view;
    }

    /**
     * Shows the normal icon right away and registers the row as not selected. normalIcon and
     * focusedIcon are the drawable ids that are swapped on focus and selection.
     */
    private void addMenuModel(Menu menu, LinearLayout row, androidx.appcompat.widget.AppCompatTextView text,
                              androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatImageView marker,
                              int normalIcon, int focusedIcon) {
        icon.setImageResource(normalIcon);
        homeMenuModels.add(new HomeMenuModel(menu, row, text, icon, marker, normalIcon, focusedIcon, false));
    }

    /**
     * The call order here fixes the order of homeMenuModels. Menu.WIDGET gets no entry;
     * onMenuFocused handles it on its own.
     */
    private void initMenuModels() {
        HomeActivityBinding b = binding;
        addMenuModel(Menu.SEARCH, b.llMenuSearch, b.txtMenuSearch, b.imgMenuSearch, b.imgBilbilakSearch, R.drawable.ic_microphone, R.drawable.ic_microphone_selected);
        addMenuModel(Menu.HOME, b.llMenuHome, b.txtMenuHome, b.imgMenuHome, b.imgBilbilakHome, R.drawable.ic_play_def, R.drawable.ic_play_focused);
        addMenuModel(Menu.VIDEO, b.llMenuVideo, b.txtMenuVideo, b.imgMenuVideo, b.imgBilbilakVideo, R.drawable.ic_film, R.drawable.ic_film_selected);
        addMenuModel(Menu.AUDIO, b.llMenuAudio, b.txtMenuAudio, b.imgMenuAudio, b.imgBilbilakAudio, R.drawable.ic_music, R.drawable.ic_music_selected);
        addMenuModel(Menu.APP_STORE, b.llMenuAppStore, b.txtMenuAppStore, b.imgMenuAppStore, b.imgBilbilakAppStore, R.drawable.ic_update_gray, R.drawable.ic_update_white);
        addMenuModel(Menu.PODI_PAY, b.llMenuVelnoVio, b.txtMenuVelnoVio, b.imgMenuVelnoVio, b.imgBilbilakVelnoVio, R.drawable.ic_payment_by_id_black_gray, R.drawable.ic_payment_by_id_blue_gray);
        addMenuModel(Menu.EDUCATION, b.llMenuEducation, b.txtMenuEducation, b.imgMenuEducation, b.imgBilbilakEducation, R.drawable.ic_book, R.drawable.ic_book_selected);
        addMenuModel(Menu.NEWS, b.llMenuNews, b.txtMenuNews, b.imgMenuNews, b.imgBilbilakNews, R.drawable.ic_news, R.drawable.ic_news_selected);
        addMenuModel(Menu.GAME, b.llMenuGame, b.txtMenuGame, b.imgMenuGame, b.imgBilbilakGame, R.drawable.ic_remote_gray, R.drawable.ic_remote_focused);
        addMenuModel(Menu.APPLICATIONS, b.llMenuApplications, b.txtMenuApplications, b.imgMenuApplications, b.imgBilbilakApplications, R.drawable.ic_folder_gray, R.drawable.ic_folder_white);
        addMenuModel(Menu.MY_LIST, b.llMenuMyList, b.txtMenuMyList, b.imgMenuMyList, b.imgBilbilakMyList, R.drawable.ic_mylist_white, R.drawable.ic_mylist_blue);
        addMenuModel(Menu.SETTINGS, b.llMenuSettings, b.txtMenuSettings, b.imgMenuSettings, b.imgBilbilakSettings, R.drawable.ic_setting_def, R.drawable.ic_setting_focused);
    }

    private void initListeners() {
        HomeActivityBinding b = binding;
        b.llMenuSearch.setOnClickListener(new SideSearchClickListener(this));
        b.llMenuHome.setOnClickListener(new SideHomeClickListener(this));
        b.llMenuVideo.setOnClickListener(new VideoMenuClickListener(this));
        b.llMenuAudio.setOnClickListener(new AudioMenuClickListener(this));
        b.llMenuAppStore.setOnClickListener(new AppStoreMenuClickListener(this));
        b.llMenuVelnoVio.setOnClickListener(new VelnoVioMenuClickListener(this));
        b.llMenuEducation.setOnClickListener(new EducationMenuClickListener(this));
        b.llMenuNews.setOnClickListener(new NewsMenuClickListener(this));
        b.llMenuGame.setOnClickListener(new SideGameClickListener(this));
        b.llMenuApplications.setOnClickListener(new SideApplicationsClickListener(this));
        b.llMenuMyList.setOnClickListener(new MyListMenuClickListener(this));
        b.llMenuSettings.setOnClickListener(new SettingsMenuClickListener(this));
        b.llWidgetData.setOnClickListener(new HomeWidgetClickListener(this));

        b.llMenuSearch.setOnFocusChangeListener(new SearchFocusListener(this));
        b.llMenuHome.setOnFocusChangeListener(new HomeMenuFocusListener(this));
        b.llMenuVideo.setOnFocusChangeListener(new VideoFocusListener(this));
        b.llMenuAudio.setOnFocusChangeListener(new AudioMenuFocusListener(this));
        b.llMenuAppStore.setOnFocusChangeListener(new AppStoreFocusListener(this));
        b.llMenuVelnoVio.setOnFocusChangeListener(new VelnoVioFocusListener(this));
        b.llMenuEducation.setOnFocusChangeListener(new EducationMenuFocusListener(this));
        b.llMenuNews.setOnFocusChangeListener(new NewsMenuFocusListener(this));
        b.llMenuGame.setOnFocusChangeListener(new GameMenuFocusListener(this));
        b.llMenuApplications.setOnFocusChangeListener(new ApplicationsFocusListener(this));
        b.llMenuMyList.setOnFocusChangeListener(new MyListMenuFocusListener(this));
        b.llMenuSettings.setOnFocusChangeListener(new SettingsMenuFocusListener(this));
        b.llWidgetData.setOnFocusChangeListener(new WidgetMenuFocusListener(this));

        b.ivProfile.setOnClickListener(new AccountClickListener(this));
        b.menuButton.setOnClickListener(new DrawerOpenClickListener(this));
        b.llDrawerProfile.setOnClickListener(new SideFragmentClickListener(this));
        b.llDrawerSettings.setOnClickListener(new SettingsMenuClickListener2(this));
        b.llDrawerWifi.setOnClickListener(new WifiSettingsClickListener(this));
        b.llDrawerBluetooth.setOnClickListener(new BluetoothSettingsClickListener(this));
        b.llDrawerDate.setOnClickListener(new DateSettingsClickListener(this));
        b.llDrawerAndroidSettings.setOnClickListener(new OpenSettingsClickListener(this));
        // The input-method and logout rows open dialogs built in this class rather than going
        // through listener classes.
        b.llDrawerInputMethod.setOnClickListener(v -> showInputMethodDialog());
        b.llDrawerKidsMode.setOnClickListener(new ValraNixClickListener(this));
        b.logoutLayout.setOnClickListener(v -> showLogoutDialog());
        b.logoutLayout.setOnFocusChangeListener(new LogoutFocusListener(this));
    }

    // <editor-fold desc="side menu">

    private HomeMenuModel findMenuModel(Menu menu) {
        // A linear search over the rows. It returns null for a Menu that has no row, such as
        // WIDGET.
        for (HomeMenuModel model : homeMenuModels) {
            if (model.getMenu() == menu) {
                return model;
            }
        }
        return null;
    }

    /**
     * Shows a section: its menu row becomes the selected one, the side menu closes and the
     * section's page replaces whatever homeFragmentContainer held.
     */
    public final void openMenu(Menu menu, BaseFragment fragment) {
        // First every selected row goes back to grey text, its normal icon and a hidden marker, so
        // after this loop no row is selected.
        for (HomeMenuModel model : homeMenuModels) {
            if (model.isFocused()) {
                model.getTxtMenu().setTextColor(ContextCompat.getColor(this, R.color.black_gray_500));
                model.getImgMenu().setImageDrawable(ContextCompat.getDrawable(this, model.getNormalIconDrawable()));
                model.getImgBilbilak().setVisibility(View.INVISIBLE);
                model.setFocused(false);
            }
        }
        // Then the requested row is highlighted. If it has no model, the section still opens with
        // no row selected.
        HomeMenuModel selected = findMenuModel(menu);
        if (selected != null) {
            selected.getTxtMenu().setTextColor(ContextCompat.getColor(this, R.color.white));
            selected.getImgMenu().setImageDrawable(ContextCompat.getDrawable(this, selected.getFocusedIconDrawable()));
            selected.getImgBilbilak().setVisibility(View.VISIBLE);
            selected.setFocused(true);
        }
        // replace removes the previous section's fragment. commit is asynchronous, and calling it
        // after the activity's state was saved throws an IllegalStateException.
        binding.sideMenu.close();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeFragmentContainer, fragment)
                .commit();
    }

    /**
     * A menu row that gains focus is drawn white with its focused icon; the now-playing widget
     * swaps its placeholder for the track once one has been loaded.
     */
    public final void onMenuFocused(Menu menu) {
        // The widget is not a HomeMenuModel, so it is handled before the lookup. Until a track has
        // been loaded it keeps its placeholder.
        if (menu == Menu.WIDGET) {
            if (widgetDataLoaded) {
                binding.widgetContent.setVisibility(View.VISIBLE);
                updateWidgetData();
                binding.widgetPlaceholder.setVisibility(View.GONE);
            }
            return;
        }
        // Focus changes only the text colour and the icon; isFocused stays as it was, so focus
        // alone never selects a section.
        HomeMenuModel model = findMenuModel(menu);
        if (model != null) {
            model.getTxtMenu().setTextColor(ContextCompat.getColor(this, R.color.white));
            model.getImgMenu().setImageDrawable(ContextCompat.getDrawable(this, model.getFocusedIconDrawable()));
        }
    }

    /**
     * A row that loses focus goes back to grey, unless it is the section on show.
     */
    public final void onMenuUnfocused(Menu menu) {
        HomeMenuModel model = findMenuModel(menu);
        // The row of the section on show keeps its white text and focused icon after focus moves
        // away.
        if (model != null && !model.isFocused()) {
            model.getTxtMenu().setTextColor(ContextCompat.getColor(this, R.color.black_gray_500));
            model.getImgMenu().setImageDrawable(ContextCompat.getDrawable(this, model.getNormalIconDrawable()));
        }
    }

    /**
     * Records the settings row as the one to return focus to, then opens the settings page through
     * openMenu.
     */
    public final void showSettingsPage() {
        setLastFocusedMenuItem(binding.llMenuSettings);
        openMenu(Menu.SETTINGS, new SettingMenuFragment());
    }

    /**
     * Forces a new layout, then re-runs ViewHeightUpdater after it, as onCreate does after the
     * first layout.
     */
    public final void updateLayout() {
        binding.rootView.requestLayout();
        binding.rootView.post(new ViewHeightUpdater(this));
    }

    // </editor-fold>

    // <editor-fold desc="account drawer">

    public final void openSystemSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public final void onLoggedInAccountClick() {
        binding.llDrawerProfile.requestFocus();
    }

    /**
     * The drawer's open button is hidden while the drawer is shown, and focus moves to the profile
     * entry.
     */
    public final void onDrawerShown() {
        binding.menuButton.setVisibility(View.GONE);
        binding.llDrawerProfile.requestFocus();
    }

    private void showInputMethodDialog() {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_method);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new InputPickerClickListener(dialog, this));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener2(dialog));
        dialog.show();
    }

    private void showLogoutDialog() {
        // A second request while a logout dialog is already open is ignored.
        if (isDialogAlive) {
            return;
        }
        isDialogAlive = true;
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_logout);
        dialog.findViewById(R.id.btnLogOut).setOnClickListener(new DialogConfirmListener(dialog, this));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener2(dialog));
        dialog.setOnDismissListener(new HomeDismissListener(this));
        dialog.show();
    }

    /** Logout confirmed in the account drawer. */
    public final void onDialogConfirmed() {
        logout();
    }

    /** Logout confirmed in the profile menu. */
    @Override
    public void onProfileMenuClosed() {
        // Both confirmation paths, the drawer's and the profile menu's, end in the same logout.
        logout();
    }

    /**
     * Asks the server to drop the session's refresh token, then ends the session here. Offline,
     * or without a stored user, the session ends at once.
     */
    private void logout() {
        // Reads the first stored user; without one there is no refresh token to send.
        UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        if (user == null || !ViewUtils.isNetworkAvailable()) {
            onLoggedOut();
            return;
        }
        HomeViewModel viewModel = getViewModel();
        MutableLiveData<Result<EmptyResponse>> result = new MutableLiveData<>();
        // The stored refresh token is sent so the server can drop it.
        RefreshTokenRequest request = new RefreshTokenRequest(user.refreshToken);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteTokenCoroutineKt.deleteTokenCoroutine(result, viewModel, request, continuation));
        // Any answer other than Loading ends the local session, whether the server call succeeded
        // or failed.
        result.observe(this, response -> {
            if (!(response instanceof Result.Loading)) {
                onLoggedOut();
            }
        });
    }

    private void onLoggedOut() {
        // In order: the stored session is cleared, the balance is blanked, the account drawer
        // closes, bus subscribers such as ProfileImageObserver are notified, and the home section
        // is shown.
        ViewUtils.logoutUser();
        binding.tvWalletPrice.setText("");
        binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.END);
        RxBus.busSubject.onNext(new EmptyMarker());
        openMenu(Menu.HOME, HomeFragment.newInstance(null));
    }

    // </editor-fold>

    // <editor-fold desc="session">

    private void startTokenCheck() {
        tokenTimer = new Timer();
        // Timer periods are in milliseconds, so 60000 runs TokenRefreshTask once a minute, with
        // the first run at once.
        tokenTimer.schedule(new TokenRefreshTask(this), 0L, TOKEN_CHECK_PERIOD);
    }

    /** Starts the expiry checks over, a full period after a refresh. */
    public final void restartTokenCheck() {
        // The old Timer is cancelled and replaced, because a cancelled java.util.Timer cannot
        // schedule again. tokenTimer is already set, since startTokenCheck ran in onCreate.
        tokenTimer.cancel();
        tokenTimer = new Timer();
        tokenTimer.schedule(new TokenRefreshTask(this), TOKEN_CHECK_PERIOD, TOKEN_CHECK_PERIOD);
    }

    private void loadWalletBalance() {
        // Skipped when signed out or offline. Otherwise every resume fetches the balance again,
        // and HomeBalanceObserver receives it.
        if (!ViewUtils.isLoggedIn() || !ViewUtils.isNetworkAvailable()) {
            return;
        }
        HomeViewModel viewModel = getViewModel();
        MutableLiveData<Result<GetBalanceResponse>> balance = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> WalletFetchCoroutineKt.fetchWallet(balance, viewModel, continuation));
        balance.observe(this, new HomeBalanceObserver(this));
    }

    /**
     * Sends the next finished usage record (one at a time); DataUsageObserver removes or retries
     * it and calls back here for the next.
     */
    public final void onDataUsageHandled() {
        if (!ViewUtils.isLoggedIn() || !ViewUtils.isNetworkAvailable()) {
            return;
        }
        // Records whose extra contains "STATUS_RUNNING" are skipped. The first other record is
        // sent and the method returns, so each call starts at most one upload.
        for (ItemDetail item : TorleTraDatabase.Companion.getInstance().dataUsageDao().getAll()) {
            if (item.extra != null && item.extra.contains("STATUS_RUNNING")) {
                continue;
            }
            ArrayList<DataUsage> usages = new ArrayList<>();
            // The stored item's title, code and text are parsed into the three Long values of a
            // DataUsage. Long.valueOf throws NumberFormatException if one of them is not a number.
            usages.add(new DataUsage(Long.valueOf(item.title), Long.valueOf(item.code), Long.valueOf(item.text)));
            DataUsageRequest request = new DataUsageRequest(usages);
            HomeViewModel viewModel = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> DataUsagePostCoroutineKt.postDataUsage(viewModel, request, item, continuation));
            return;
        }
    }

    // </editor-fold>

    // <editor-fold desc="now playing widget">

    /** The music service keeps a track's name, artist and image in its media item's extras. */
    public final void showMediaItem(MediaItem item) {
        // Nothing is shown for a missing item or one without extras, and widgetDataLoaded keeps
        // its previous value.
        if (item == null || item.mediaMetadata.extras == null) {
            return;
        }
        widgetDataLoaded = true;
        binding.tvWidgetTitle.setText(item.mediaMetadata.extras.getString("name"));
        binding.tvWidgetArtist.setText(item.mediaMetadata.extras.getString("artist"));
    }

    public final void showMediaArtwork(MediaItem item) {
        // Without an "image" extra, the artwork already shown stays in place.
        if (item == null || item.mediaMetadata.extras == null || item.mediaMetadata.extras.getString("image") == null) {
            return;
        }
        Glide.with(this).load(item.mediaMetadata.extras.getString("image")).centerCrop().into(binding.ivWidgetArtwork);
    }

    public final void updateWidgetData() {
        // With no service or an empty playlist, the widget is left untouched.
        if (musicService == null || musicService.getPlayer().getMediaItemCount() == 0) {
            return;
        }
        MediaItem item = musicService.getPlayer().getCurrentMediaItem();
        showMediaItem(item);
        showMediaArtwork(item);
        // The position in milliseconds becomes minutes and seconds. For example, 125400 ms gives
        // 125 s, which is passed on as 2 and 5.
        long seconds = musicService.getPlayer().getCurrentPosition() / 1000;
        runOnUiThread(new ElapsedTimeRunnable(this, (int) (seconds / 60), (int) (seconds % 60)));
    }

    // </editor-fold>

    // <editor-fold desc="pages with their own drawer or player">

    /** A page opened a drawer of its own: the side menu and account drawer stay shut meanwhile. */
    public final void onDrawerOpened() {
        // Locking both keeps the side menu and the account drawer from opening over the page's own
        // drawer. onDrawerClosed unlocks them again.
        binding.sideMenu.setLockMode(SlidingPaneLayout.LOCK_MODE_LOCKED);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public final void onDrawerClosed() {
        binding.sideMenu.setLockMode(SlidingPaneLayout.LOCK_MODE_UNLOCKED);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** Another player is about to play: the now-playing music pauses. */
    public final void stopOtherPlayers() {
        // Only pauses the player. The position and queue stay as they were, and nothing here
        // resumes playback.
        if (musicService != null && musicService.getPlayer().isPlaying()) {
            musicService.getPlayer().pause();
        }
    }

    // </editor-fold>
}
