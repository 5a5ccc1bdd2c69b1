/*
 * Base fragment that builds its dependency-injection component on first use and injects
 * NewPlaylistFragment once, when it is attached. Attaching creates a context wrapper tied to this
 * fragment. getContext and layout inflation hand out that wrapper instead of the raw context, and
 * the default ViewModel factory is wrapped by the Hilt fragment factory. The wrapper and the
 * injected flag keep injection to at most once per instance, and attaching again to a different
 * activity fails a state check.
 */
package music.newlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public ContextWrapper contextWrapper;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: volatile on componentManager makes a manager built under the lock
      // visible to other threads, so at most one is created.
      if (componentManager == null) {
         synchronized(componentLock) {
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
      ContextWrapper wrapper = contextWrapper;
      boolean sameActivity;
      // On the first attach there is no wrapper yet, so the check passes; after that the wrapper's
      // activity must be the activity now attaching.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get the component-aware wrapper as their context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }


   public final void injectIfNeeded() {
      // The wrapper doubles as an attach marker, so a later onAttach, including the second
      // overload, skips both wrapping and injection.
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         if (!injected) {
            // The flag is set before injecting. The cast means any subclass other than
            // NewPlaylistFragment fails here with ClassCastException.
            injected = true;
            ((FragmentInjector)this.generatedComponent()).injectNewPlaylistFragment((NewPlaylistFragment) this);
         }
      }

   }

   @Override
   public void onAttach(Context context) {
      // Both onAttach overloads call injectIfNeeded; whichever runs second does nothing.
      super.onAttach(context);
      injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Null while the fragment is not attached.
      if (super.getContext() == null) {
         return null;
      }
      // While attached, callers get the wrapper rather than the base context.
      return contextWrapper;
   }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
