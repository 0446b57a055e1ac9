package com.github.io;

/**
 * The kind of action PlaqueListFragment.openPlaqueAction is asked for on a plaque. No caller names
 * a kind, so none is listed.
 */
public enum PlaqueActionType {
}
