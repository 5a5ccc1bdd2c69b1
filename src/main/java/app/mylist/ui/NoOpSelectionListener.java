/*
 * PositionCallback whose onPosition ignores every position it receives.
 */
package app.mylist.ui;

import app.news.category.listeners.PositionCallback;

public  final class NoOpSelectionListener implements PositionCallback {

	@Override
	public void onPosition(int position) {
		// Do nothing
	}
}
