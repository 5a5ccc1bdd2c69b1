/*
 * Connects the fragment to Hilt's generated component and hands the wrapped context to everything
 * that asks for one. The component manager is created lazily under a lock. The first attach wraps
 * the host context and makes the one-time navigateTo call on the component, and any later attach
 * must come from the same activity. getContext and the layout inflater both return the wrapped
 * context, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.store.fragment;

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

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   /**
    * volatile together with componentLock gives double-checked locking, so only one
    * FragmentComponentManager is created even if several threads ask at once.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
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

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A first attach, with no wrapper yet, always passes. A later attach to a different activity
      // fails here instead of reusing a wrapper tied to the old one.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated from this fragment's layouts get the Hilt-wrapped context rather than the
      // plain one.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectIfNeeded() {
      // The wrapper is built once and reused by later attaches. injected guards the component call
      // so it runs only on the first attach, and the cast requires the instance to be a
      // StoreMoreFragment.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         if (!this.injected) {
            this.injected = true;
            ((Navigator) this.generatedComponent()).navigateTo((StoreMoreFragment) this);
         }
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Null while the fragment is not attached.
      if (super.getContext() == null) {
         return null;
      }
      // When attached, callers receive the wrapper built in injectIfNeeded instead of the raw host
      // context.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
