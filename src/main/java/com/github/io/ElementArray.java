/*
 * Fixed list of Element values that can be iterated over and read by index. The array constructor
 * copies its input, so later changes to the caller's array do not show here.
 */
package com.github.io;

import java.util.Iterator;

public class ElementArray
    implements TypedIterable<Element>
{
    Element[]   elements;

    public ElementArray(
        Element[]   elements)
    {
        this.elements = new Element[elements.length];

        // Copies entries into a new array; a null array fails on length.
        System.arraycopy(elements, 0, this.elements, 0, elements.length);
    }

    public ElementArray(
        Element     element)
    {
        this.elements = new Element[1];
        this.elements[0] = element;
    }

    /**
     * Indexes straight into the array, so values outside zero to size minus one throw.
     */
    public Element getElement(int i)
    {
        return elements[i];
    }

    public boolean isEmpty()
    {
        return (elements.length == 0);
    }

    @Override
    public Iterator<Element> iterator()
    {
        return new ArrayHashes.ArrayIterator<Element>(elements);
    }

    public int size()
    {
        return elements.length;
    }
}
