package app.ui.setting.update.force.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolin.torletra.tv.nl.R;

import app.ui.common.BaseFragment;

/**
 * The page of the forced-update screen: tells the user this version can no longer be used and the
 * new one is being downloaded.
 */
public final class UpdateRequiredFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_required, container, false);
    }
}
