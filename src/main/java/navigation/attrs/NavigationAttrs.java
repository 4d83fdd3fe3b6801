/*
 * Holds one shared array of four attribute resource ids. Being abstract, the class cannot be
 * instantiated directly.
 */
package navigation.attrs;

public abstract class NavigationAttrs {
	// Attribute resource ids.
	public static final int[] navigationAttrIds = {2130969139, 2130969379, 2130969380, 2130969381};
}
