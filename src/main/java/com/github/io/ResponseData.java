package com.github.io;

/**
 * The data ResultListener4 delivers with a result's code and message.
 */
public class ResponseData {
}
