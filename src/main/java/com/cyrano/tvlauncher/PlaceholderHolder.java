/*
 * Public final class with no members; it holds no state and defines no behavior.
 */
package com.cyrano.tvlauncher;

public final class PlaceholderHolder {
}
