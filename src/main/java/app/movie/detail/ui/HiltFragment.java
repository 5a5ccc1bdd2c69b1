/*
 * Gives MovieDetailFragment a lazily built Hilt component, a context wrapped around that
 * component, and an inflater and ViewModel factory based on it. Attaching calls initContext. On
 * its first run it wraps the framework context and injects the fragment through
 * MovieDetailFragmentComponent. Until that happens, getContext returns componentContext, which is
 * still null.
 */
package app.movie.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of {@link MovieDetailFragment} that creates its Hilt component and injects it.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
	/**
	 * Stays null until initContext runs, so getContext() returns null before the first attach.
	 */
	public ContextWrapper componentContext;
	/**
	 * Volatile, so a thread that sees it as non-null after the locked check also sees a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Guards injectFragment so that it runs at most once for this instance.
	 */
	public boolean contextInjected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
		// stops two threads from each building a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The wrapped context must belong to the activity that is being attached.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
							+ "Hilt Fragments should not be retained.");
		// Safe to call again because initContext does nothing once componentContext is set.
		HiltFragment.this.initContext();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated for this fragment get a context wrapped around the fragment's component
		// rather than the plain inflater context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContext() {
		if (componentContext == null) {
			// super.getContext is used because the overridden getContext would return the
			// still-null componentContext here.
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			if (!contextInjected) {
				contextInjected = true;
				((MovieDetailFragmentComponent) generatedComponent())
						.injectFragment((MovieDetailFragment) this);
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both onAttach overloads call initContext; the null check there makes whichever call
		// comes second a no-op.
		initContext();
	}

	@Override
	public Context getContext() {
		// Null while the fragment is not attached.
		if (super.getContext() == null) {
			return null;
		}
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the framework's default factory, so Hilt-provided ViewModels and plain ones are
		// both created through this fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
