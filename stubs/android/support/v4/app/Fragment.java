// Stand-in for the support library's Fragment: the framework's own Fragment under the name the
// app uses.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one extends the framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
