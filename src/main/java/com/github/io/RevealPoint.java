package com.github.io;

import java.io.Serializable;

/**
 * The screen point a scanner screen's reveal starts from (CameraScanFragment.newInstance keeps it in its
 * arguments).
 */
public class RevealPoint implements Serializable {
    public int x;
    public int y;
}
