/*
 * Links nodes one way, each exposing and replacing its single successor.
 */
package com.github.io;

public interface ChainNode {
    ChainNode getNext();

    void setNext(ChainNode node);
}
