/*
 * Holds the mod id string shared by the annotations and the registry names.
 */
package aardvark.cactusjuice.util;

public class Reference {
	public static final String MOD_ID = "cactusjuice";
}
