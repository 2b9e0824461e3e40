// Stand-in for a support library widget class that the app only declares fields of.
package android.support.v7.widget;

public class dm {
}
