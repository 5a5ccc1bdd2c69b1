/*
 * Hilt-style base fragment that creates its dependency component lazily and wraps the fragment's
 * context and layout inflater with that component. It injects the fragment once, on first attach.
 * Both onAttach overloads lead into injectIfNecessary, and the view model factory is wrapped with
 * Hilt's default factories.
 */
package faq.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    @Nullable
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment() {
        this.injected = false;
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never cleared, so a second attach to a different activity fails this
        // check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @NotNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectIfNecessary() {
        // The body runs only on the first attach, since the wrapper stays set afterwards; the
        // injected flag further guards the injection call.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            if (!this.injected) {
                this.injected = true;
                // Because of this cast, FaqFragment is the only subclass this works with; any
                // other subclass throws ClassCastException here.
                FaqFragment faqFragment = (FaqFragment) this;
                ((FaqFragmentInjector) generatedComponent()).injectFragment(faqFragment);
            }
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Callers get the component-wrapped context created at attach time rather than the base
        // context.
        return this.contextWrapper;
    }

    @NotNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory, and this is the
        // factory the lazy view model in FaqFragment ends up using.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
