/*
 * Base fragment that builds its Hilt component lazily, wraps its context so the component can be
 * reached, and injects the fragment on its first attach. Both onAttach overloads go through
 * injectIfNeeded, which creates componentContext once and runs injection once by handing the
 * fragment to the component's onContentChanged. getContext and onGetLayoutInflater return the
 * wrapped context, and view models come from Hilt's default factory.
 */
package app.news.detail.listener;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment
	implements GeneratedComponentManager {

  /**
   * volatile lets the unlocked first check in generatedComponent see a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
	// Double-checked locking takes the lock only while the manager is still null, so at most one
	// FragmentComponentManager is ever created.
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
  public Context getContext() {
	  // This is null while detached and until injectIfNeeded has run on attach.
	  if (super.getContext() == null) {
		return null;
	  }
	  // While attached, this returns the Hilt wrapper instead of the plain host context.
	  return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
	// Views inflated for this fragment get the wrapped context, so they can reach the fragment's
	// component.
	return LayoutInflater.from(
		FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
	super.onAttach(activity);
	ContextWrapper componentContext = this.componentContext;
	// A second attach is only allowed to the same activity the wrapper was built from; a different
	// activity makes checkState throw IllegalStateException.
	Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be"
			+ " retained.");
	injectIfNeeded();
  }

  // Wraps the base context once and injects this fragment on the first attach.
  public final void injectIfNeeded() {
	if (componentContext == null) {
	  Context context = super.getContext();
	  componentContext = FragmentComponentManager.createContextWrapper(context, this);
	  if (!injected) {
		injected = true;
		// These casts require the component to implement ContentListener and the instance to be a
		// NewsDetailFragment; any other subclass fails here with ClassCastException.
		ContentListener _generatedComponent = (ContentListener) generatedComponent();
		_generatedComponent.onContentChanged((NewsDetailFragment) this);
	  }
	}
  }

  @Override
  public void onAttach(Context context) {
	super.onAttach(context);
	injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	// Wraps the superclass factory so that view models annotated for Hilt receive their
	// dependencies.
	return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
