package com.github.io;

public final class EmptyPlaceholder {}
