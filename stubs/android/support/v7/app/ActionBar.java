// Stand-in for the support library's ActionBar: hands on to the framework's action bar.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {

	final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void setBackgroundDrawable(Drawable background) {
		bar.setBackgroundDrawable(background);
	}
}
