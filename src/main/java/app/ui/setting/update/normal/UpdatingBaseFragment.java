package app.ui.setting.update.normal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for UpdatingFragment: owns the component manager, wraps the fragment context and injects
 * the fragment once.
 */
public abstract class UpdatingBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Built lazily by double-checked locking; volatile publishes the finished manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        Q = true;
        ContextWrapper componentContext = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when attaching
        // again to the same activity.
        f.f.a.e.a.C(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = q1();
        // Views inflated through this inflater get a context wrapping this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Wraps the fragment context and injects the fragment on first attach
    public final void initializeComponentContext() {
        // Only the first attach builds the wrapper; later attaches reuse it, and injected keeps
        // injection to a single run.
        if (componentContext == null) {
            Context context = super.j1();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((UpdatingFragmentInjector) generatedComponent()).injectUpdatingFragment((UpdatingFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context j1() {
        // Returns the wrapper, which is null until initializeComponentContext has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
