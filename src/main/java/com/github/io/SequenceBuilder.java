/*
 * Collects GeneralName entries in insertion order, singly or from an existing list, and builds a
 * GeneralNamesList from them.
 */
package com.github.io;

import java.util.Vector;

public class SequenceBuilder {
    private Vector elements = new Vector();


    public SequenceBuilder add(GeneralName name) {
        elements.addElement(name);

        // Returning this lets add and addAll calls chain.
        return this;
    }


    public SequenceBuilder addAll(GeneralNamesList names) {
        GeneralName[] n = names.getNames();

        for (int i = 0; i != n.length; i++) {
            elements.addElement(n[i]);
        }

        return this;
    }


    /**
     * Each call copies the current entries into a new array, so the builder can keep growing
     * afterwards; with no entries, the array has zero length.
     */
    public GeneralNamesList build() {
        GeneralName[] names = new GeneralName[elements.size()];

        for (int i = 0; i != names.length; i++) {
            names[i] = (GeneralName) elements.elementAt(i);
        }

        return new GeneralNamesList(names);
    }
}
