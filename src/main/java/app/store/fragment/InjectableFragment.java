package app.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.r.ViewModelProvider;

import g.a.a.c.c.FragmentComponentManager;
import g.a.b.GeneratedComponentManager;

/**
 * Builds the component lazily and injects the fragment once per instance.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The field is volatile and re-checked under the lock, so concurrent callers share a single
      // component manager.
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
   public void F1(Activity activity) {
      this.Q = true;
      ContextWrapper context = this.componentContext;
      // Rejects attachment to a different activity than the one the stored context belongs to. A
      // retained fragment would otherwise keep a component built for the old one.
      f.f.a.e.a.C(context == null || FragmentComponentManager.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater Q1(Bundle bundle) {
      LayoutInflater inflater = q1();
      // Inflated views get the fragment's wrapped context.
      return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   public final void injectIfNeeded() {
      // The context wrapper is created once. The injected flag keeps injection single even though
      // both attach paths call this method.
      if (this.componentContext == null) {
         Context context = super.j1();
         this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
         if (!this.injected) {
            this.injected = true;
            ((StoreMoreFragmentInjector) this.generatedComponent()).inject((StoreMoreFragment) this);
         }
      }
   }

   @Override
   public void G1(Context context) {
      super.G1(context);
      this.injectIfNeeded();
   }

   @Override
   public Context j1() {
      // Null until the first attach has created the wrapper.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory k1() {
      return f.f.a.e.a.f0(this, super.k1());
   }
}
