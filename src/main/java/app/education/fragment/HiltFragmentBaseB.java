package app.education.fragment;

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

/**
 * Hilt base class that lazily creates the fragment's component and injects the fragment
 * once it is attached.
 */
abstract public class HiltFragmentBaseB extends BaseFragment
    implements GeneratedComponentManager {

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Creates the component manager at most once, even under concurrent calls. The lock is taken
   * only while it is still null.
   */
  @Override
  public final Object generatedComponent() {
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

    // The condition holds on first attach, or on a reattach to the same activity the context was
    // wrapped for.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
  }

  /**
   * Views inflated through this inflater see the Hilt wrapper context rather than the plain one.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Wraps the context and injects the fragment the first time it is called.
   */
  public final void ensureInjected() {
    // Runs once per instance, so later attaches see a non-null wrapper and skip injection. Only a
    // EducationMenuFragment passes the cast.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((MenuCallback) generatedComponent()).onMenuReady((EducationMenuFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
  }

  /**
   * Returns the Hilt context wrapper, which is null while the fragment is not attached.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
