package com.github.io;

import com.telnono.lib.mpl.co.interfaces.TopStatusResponse;

/**
 * The toll replies' name for TopStatusResponse; it adds no members of its own.
 */
public interface ResponseListener<R> extends TopStatusResponse<R> {
}
