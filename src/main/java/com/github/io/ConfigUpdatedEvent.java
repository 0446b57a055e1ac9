package com.github.io;

/** Bus event (MainThreadDispatcher): The configuration (services, layout) was loaded or changed; the home screen redraws its layout. */
public class ConfigUpdatedEvent {
}
