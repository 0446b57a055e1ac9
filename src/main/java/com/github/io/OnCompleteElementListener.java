/*
 * Single-method callback that receives a String key.
 */
package com.github.io;

public interface OnCompleteElementListener
{
    void onCompleteElement( String key );


}
