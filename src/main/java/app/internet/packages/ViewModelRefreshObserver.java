/*
 * RxJava consumer that reloads the fragment's profile image on every bus event it receives.
 */
package app.internet.packages;

import app.di.BusEvent;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewModelRefreshObserver implements Consumer {

    public final InternetPackageFragment2 fragment;

    public ViewModelRefreshObserver(InternetPackageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        InternetPackageFragment2 this_initViewModel = this.fragment;
        // Anything other than a BusEvent delivered here throws ClassCastException.
        BusEvent it = (BusEvent) obj;
        int defaultValue = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_initViewModel, "this$0");
        // The event's contents are not read; every accepted BusEvent triggers a reload.
        this_initViewModel.loadProfileImage();
    }
}
