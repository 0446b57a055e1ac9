package com.github.io;

/** The accounts handed whole to ResponseView.showItems; no caller reads a member of it. */
public class AccountList {
}
