package com.github.io;

/** Bus event (MainThreadDispatcher): A screen is being opened by FragmentNavigator. */
public class FragmentOpeningEvent {
}
