/*
 * Holds the mod ID shared by annotations, the logger and registry names.
 */
package aardvark.cactusjuice14.util;

public class Reference {
    public static final String MOD_ID = "cactusjuice14";
}
