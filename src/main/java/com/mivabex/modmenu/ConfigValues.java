/*
 * Holds the one setting that summonClone reads: when it is false, no clone is made.
 */
package com.mivabex.modmenu;

public class ConfigValues {
    public static boolean showClone = true;
}
