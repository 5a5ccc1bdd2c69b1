/*
 * On click, builds a StoreDetailFragment for a fixed package name and shows it in the home
 * fragment container through the owning fragment's hideAndAdd.
 */
package app.tv.remote;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.common.BaseFragment;
import app.ui.store.fragment.StoreDetailFragment;

public final class AppPageClickListener implements View.OnClickListener {
    public final RemoteControlFragment fragment;

    public AppPageClickListener(RemoteControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment owner = this.fragment;
        int initialIndex = RemoteControlFragment.INITIAL_INDEX;
        Bundle arguments = new Bundle();
        arguments.putString("applicationPackageName", "com.example.boxservice.systemApp");
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle detailArguments = new Bundle();
        // No applicationId key was put into arguments, so getLong returns its 0L default here.
        fragment.applicationId = arguments.getLong("applicationId", 0L);
        // Yields the fixed package name stored above; the empty default applies only when that key
        // is absent.
        String packageName = arguments.getString("applicationPackageName", "");
        fragment.applicationPackageName = packageName;
        fragment.setArguments(detailArguments);
        owner.hideAndAdd(fragment, R.id.homeFragmentContainer);
    }
}
