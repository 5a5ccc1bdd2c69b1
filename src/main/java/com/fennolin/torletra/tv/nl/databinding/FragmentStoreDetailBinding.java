/*
 * Holds typed references to every view of the fragment_store_detail layout, so a store page can
 * reach them without repeated lookups. inflate builds the layout without attaching it during
 * inflation, adds it to the parent only when asked, and passes the root to the private
 * constructor. The constructor resolves each view id through find. find throws as soon as one id
 * is absent, so a binding exists only when every listed view is present. getRoot returns the
 * FrameLayout that the caller installs as the fragment's content.
 */
package com.fennolin.torletra.tv.nl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of an app's store page (fragment_store_detail): icon, name, category and size, the install
 * / progress / open-uninstall button rows, the screenshot gallery, the about text and related apps.
 */
public final class FragmentStoreDetailBinding {
    /**
     * The inflated layout root. The constructor casts it to FrameLayout, so the layout's top
     * element must be a FrameLayout or construction fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The install, cancel-install, open and uninstall buttons are all bound here. The binding
     * itself never hides or shows any of them.
     */
    @NonNull
    public final CustomButtonMedium btnInnerStoreCancelInstall;
    @NonNull
    public final CustomButtonMedium btnInnerStoreInstallApp;
    @NonNull
    public final CustomButtonMedium btnInnerStoreOpenApp;
    @NonNull
    public final CustomButtonMedium btnInnerStoreUninstallApp;
    @NonNull
    public final ConstraintLayout clInnerStoreFoundedApp;
    @NonNull
    public final ConstraintLayout clInnerStoreInstallApp;
    @NonNull
    public final ConstraintLayout clInnerStoreInstallButton;
    @NonNull
    public final CardView cvInnerStoreAppImage;
    @NonNull
    public final AppCompatImageView imgInnerStore;
    /**
     * The Lottie loader and the download ProgressBar are bound like every other view. The binding
     * sets no visibility, animation or progress on them.
     */
    @NonNull
    public final LottieAnimationView loaderInnerStore;
    @NonNull
    public final ProgressBar progressDownloadManager;
    /**
     * Two leanback HorizontalGridView rows, the screenshot gallery and the related apps. The
     * binding holds them but attaches no adapter.
     */
    @NonNull
    public final HorizontalGridView rvInnerStoreAppImages;
    @NonNull
    public final HorizontalGridView rvInnerStoreRelatedApp;
    @NonNull
    public final NestedScrollView svInnerStore;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAboutApp;
    @NonNull
    public final CustomTextViewBold txtInnerStoreAboutAppTitle;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAppCategory;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAppCategoryText;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAppDesc;
    @NonNull
    public final CustomTextViewBold txtInnerStoreAppName;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAppSize;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreAppSizeText;
    @NonNull
    public final CustomTextViewBold txtInnerStoreImagesTitle;
    @NonNull
    public final CustomTextViewMedium txtInnerStoreInstallApp;
    @NonNull
    public final CustomTextViewBold txtRelatedAppTitle;

    /**
     * Private, so instances come only from inflate. Each field is found by id and cast to the type
     * the layout must declare for it, so a type mismatch in the XML fails here rather than at
     * first use.
     */
    private FragmentStoreDetailBinding(@NonNull View root) {
        this.rootView = (FrameLayout) root;
        this.btnInnerStoreCancelInstall = (CustomButtonMedium) find(root, R.id.btnInnerStoreCancelInstall);
        this.btnInnerStoreInstallApp = (CustomButtonMedium) find(root, R.id.btnInnerStoreInstallApp);
        this.btnInnerStoreOpenApp = (CustomButtonMedium) find(root, R.id.btnInnerStoreOpenApp);
        this.btnInnerStoreUninstallApp = (CustomButtonMedium) find(root, R.id.btnInnerStoreUninstallApp);
        this.clInnerStoreFoundedApp = (ConstraintLayout) find(root, R.id.clInnerStoreFoundedApp);
        this.clInnerStoreInstallApp = (ConstraintLayout) find(root, R.id.clInnerStoreInstallApp);
        this.clInnerStoreInstallButton = (ConstraintLayout) find(root, R.id.clInnerStoreInstallButton);
        this.cvInnerStoreAppImage = (CardView) find(root, R.id.cvInnerStoreAppImage);
        this.imgInnerStore = (AppCompatImageView) find(root, R.id.imgInnerStore);
        this.loaderInnerStore = (LottieAnimationView) find(root, R.id.loaderInnerStore);
        this.progressDownloadManager = (ProgressBar) find(root, R.id.progressDownloadManager);
        this.rvInnerStoreAppImages = (HorizontalGridView) find(root, R.id.rvInnerStoreAppImages);
        this.rvInnerStoreRelatedApp = (HorizontalGridView) find(root, R.id.rvInnerStoreRelatedApp);
        this.svInnerStore = (NestedScrollView) find(root, R.id.svInnerStore);
        this.txtInnerStoreAboutApp = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAboutApp);
        this.txtInnerStoreAboutAppTitle = (CustomTextViewBold) find(root, R.id.txtInnerStoreAboutAppTitle);
        this.txtInnerStoreAppCategory = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAppCategory);
        this.txtInnerStoreAppCategoryText = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAppCategoryText);
        this.txtInnerStoreAppDesc = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAppDesc);
        this.txtInnerStoreAppName = (CustomTextViewBold) find(root, R.id.txtInnerStoreAppName);
        this.txtInnerStoreAppSize = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAppSize);
        this.txtInnerStoreAppSizeText = (CustomTextViewMedium) find(root, R.id.txtInnerStoreAppSizeText);
        this.txtInnerStoreImagesTitle = (CustomTextViewBold) find(root, R.id.txtInnerStoreImagesTitle);
        this.txtInnerStoreInstallApp = (CustomTextViewMedium) find(root, R.id.txtInnerStoreInstallApp);
        this.txtRelatedAppTitle = (CustomTextViewBold) find(root, R.id.txtRelatedAppTitle);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the layout gets fitting layout params. attachToParent false
        // stops inflate from adding the view itself, so it is added at most once, below.
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        // When attachToParent is true, parent is dereferenced, so a caller passing true must also
        // pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentStoreDetailBinding(root);
    }

    /**
     * Looks up one required view. A missing id throws a NullPointerException that names the
     * resource, e.g. "Missing required view with ID: <package>:id/imgInnerStore", instead of
     * leaving a null field.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
