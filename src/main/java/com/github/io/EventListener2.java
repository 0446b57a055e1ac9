/*
 * Callback that receives a ResultEvent through its single onEvent method.
 */
package com.github.io;

public interface EventListener2 {

    void onEvent(ResultEvent event);

}
