/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package caller.name.location.hot.bhabhi;

public class PlaceholderClass {
}
