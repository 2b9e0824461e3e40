// Stand-in for the support library's FragmentManager: hands on to the framework's own.
package android.support.v4.app;

public class FragmentManager {

	public final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** The fragment with this view id, or null. */
	public Fragment findFragmentById(int id) {
		// The cast throws if the fragment found is a plain framework Fragment.
		return (Fragment) manager.findFragmentById(id);
	}
}
