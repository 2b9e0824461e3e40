// Stand-in for the support library's ActionBar: hands on to the framework's action bar.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {

	final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	/** Shows the home-as-up arrow. */
	public void b(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	/** Sets the bar's background. */
	public void c(Drawable background) {
		bar.setBackgroundDrawable(background);
	}
}
