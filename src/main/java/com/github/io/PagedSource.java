/*
 * Supplies JsonWritable items a page at a time by page number, plus a current item.
 */
package com.github.io;

import java.util.List;

public interface PagedSource<M extends JsonWritable> {
    List<M> getPage(int n);

    M getCurrent();
}
