package app.movie.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base class of {@link MovieDetailFragment} that creates its Hilt component and injects it.
 */
public abstract class HiltFragment extends BaseFragment implements g.a.b.b {
	/**
	 * Stays null until initContext runs, so j1() returns null before the first attach.
	 */
	public ContextWrapper componentContext;
	public volatile g.a.a.c.c.f_2 componentManager;
	public final Object componentLock = new Object();
	public boolean contextInjected = false;

	@Override
	public final Object C() {
		// Double-checked locking: the field is volatile so the inner check sees a manager built by
		// another thread, and only one manager is ever created.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new g.a.a.c.c.f_2(this);
				}
			}
		}
		return componentManager.C();
	}

	@Override
	public void F1(Activity activity) {
		super.F1(activity);
		// The wrapped context must belong to the activity that is being attached.
		f.f.a.e.a.C(
					componentContext == null || g.a.a.c.c.f_2.b(componentContext) == activity,
					"onAttach called multiple times with different Context! "
							+ "Hilt Fragments should not be retained.");
		// Runs after the check, so re-attaching to the same activity keeps the existing wrapper.
		HiltFragment.this.initContext();
	}

	@Override
	public LayoutInflater Q1(Bundle savedInstanceState) {
		LayoutInflater inflater = q1();
		return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	public final void initContext() {
		if (componentContext == null) {
			Context context = super.j1();
			componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
			// contextInjected keeps injectFragment to at most one call per instance; the cast
			// throws for any subclass other than MovieDetailFragment.
			if (!contextInjected) {
				contextInjected = true;
				((MovieDetailFragmentComponent) C())
						.injectFragment((MovieDetailFragment) this);
			}
		}
	}

	@Override
	public void G1(Context context) {
		super.G1(context);
		initContext();
	}

	@Override
	public Context j1() {
		return componentContext;
	}

	@Override
	public e.r.f0.b k1() {
		return f.f.a.e.a.f0(this, super.k1());
	}
}
