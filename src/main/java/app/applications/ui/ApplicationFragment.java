/*
 * Screen that lists apps in a grid and acts on them. onCreateView builds and binds the views, and
 * onViewCreated subscribes StateObserver and ApplicationListObserver to the view model. Every
 * onResume starts a load on the IO dispatcher, and the results arrive through those observers.
 * StateObserver builds the ApplicationAdapter with this fragment as its AppModelListener. Card
 * clicks therefore come back to onAppModelAdded, which launches the app or offers an update
 * dialog. Long presses come back to onAppModelRemoved, which opens the system settings page for
 * the app.
 */
package app.applications.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;

import app.snap.ToastMessages;
import app.ui.binding.LoadingListBinding;
import app.applications.adapter.ApplicationAdapter;
import app.applications.listener.AppModelListener;
import app.applications.viewmodel.coroutine.ApplicationModelsLoader;
import app.store.more.fetch.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ApplicationFragment extends InjectableFragment implements AppModelListener {
    /**
     * Resolves ApplicationViewModel on the first getValue. The owner chain of OwnerProvider inside
     * ViewModelStoreProvider scopes the view model to this fragment's own ViewModelStore, so it
     * survives the view being recreated.
     */
    public final Lazy viewModelLazy;
    /**
     * Set in onCreateView. The observers read it and throw an uninitialized-property error while
     * it is null.
     */
    public LoadingListBinding binding;
    /**
     * Assigned by StateObserver on each successful load that carries data; ApplicationListObserver
     * skips its notifications while this is null.
     */
    public ApplicationAdapter adapter;

    public ApplicationFragment() {
        super();
        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory, which
        // InjectableFragment overrides with the Hilt factory. Creation extras are read from this
        // fragment only when the value is first needed.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ApplicationViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates fragment_application; the id of the first missing view is reported
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        int missingId = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            missingId = R.id.rvApplication;
            VerticalGridView list = (VerticalGridView) view.findViewById(R.id.rvApplication);
            if (list != null) {
                missingId = R.id.txtApplicationNoData;
                CustomTextViewBold noDataText = (CustomTextViewBold) view.findViewById(R.id.txtApplicationNoData);
                if (noDataText != null) {
                    // The root is cast to ConstraintLayout, and this binding's rootLayout becomes
                    // the fragment's view.
                    final LoadingListBinding binding = new LoadingListBinding((ConstraintLayout) view, loader, list, noDataText);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                    this.binding = binding;

                    VerticalGridView verticalGridView = binding.verticalList;
                    Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvApplication");
                    requestFocusOn(verticalGridView);
                    VerticalGridView verticalGridView2 = binding.verticalList;
                    Intrinsics.checkNotNullExpressionValue(verticalGridView2, "binding.rvApplication");
                    setTopMargin(verticalGridView2);

                    LoadingListBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final ConstraintLayout constraintLayout = binding1.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");

                    return constraintLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        ApplicationViewModel viewModel = getViewModel();
        // Runs on every resume, including a return from a launched app or from the settings
        // screen, so the list reloads each time. Running in the view model's scope, the load is
        // cancelled only when the view model is cleared, not when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplicationModelsLoader(viewModel, null));
    }

    public final ApplicationViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (ApplicationViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Both observers follow the fragment view's lifecycle, so each pair registered here is
        // removed when its view is destroyed.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new StateObserver(this));
        getViewModel().applicationsLiveData.observe(getViewLifecycleOwner(), new ApplicationListObserver(this));
    }

    @Override
    public final void onAppModelAdded(AppModel app) {
        Intrinsics.checkNotNullParameter(app, "app");

        // Apps without a pending update open at once. Apps with one get a dialog that offers to
        // open the app anyway or to see its details.
        if (!app.getHasUpdate()) {
            // getLaunchIntentForPackage returns null when the package has no launcher entry. That
            // case shows an error toast instead of starting anything.
            Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = getString(R.string.opening_application_has_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.opening_application_has_error)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
            }
        } else {
            final FragmentActivity activity = getActivity();
            // Throws if the fragment is no longer attached to an activity.
            Intrinsics.checkNotNull(activity);

            final Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_app_update);

            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // The size is applied after show by copying the window's current attributes and
            // changing only width and height.
            layoutParams.copyFrom(window2.getAttributes());
            // Half the screen width, for example 960 on a screen width of 1920; the height follows
            // the dialog's content.
            layoutParams.width = ViewUtils.getScreenWidth() / 2;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window2.setBackgroundDrawableResource(android.R.color.transparent);
            window2.setAttributes(layoutParams);
            AppCompatButton btnIgnore = (AppCompatButton) dialog.findViewById(R.id.btnIgnore);
            AppCompatButton btnUpdate = (AppCompatButton) dialog.findViewById(R.id.btnUpdate);

            // The buttons can still take focus, but not on touch, so a single tap triggers their
            // click instead of only focusing them.
            btnIgnore.setFocusableInTouchMode(false);
            btnUpdate.setFocusableInTouchMode(false);

            // Ignore dismisses the dialog and launches the app as the no-update path does; Update
            // dismisses it and opens the app's detail page.
            btnIgnore.setOnClickListener(new LaunchClickListener(dialog, this, app));

            btnUpdate.setOnClickListener(new AppDetailsClickListener(dialog, app, this));
        }
    }

    @Override
    public final void onAppModelRemoved(AppModel app) {
        Intrinsics.checkNotNullParameter(app, "app");

        // Opens the system app details screen for the URI package:<packageName>;
        // startActivityKeepFocus is inherited from BaseFragment.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", app.getPackageName())));

        startActivityKeepFocus(intent);
    }

    public static final int initialPosition;

    static {
        initialPosition = 0;
    }
}
