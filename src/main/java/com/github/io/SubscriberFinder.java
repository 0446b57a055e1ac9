/*
 * Defines how a listener's subscriber and producer methods are found, keyed by class; DEFAULT
 * delegates both lookups to SubscriberScanner's static finders.
 */
package com.github.io;

import java.util.Map;
import java.util.Set;

/**
 * Finds the subscriber and producer methods of a listener object.
 */
interface SubscriberFinder {

  Map<Class<?>, Set<EventSubscriber>> getSubscribers(Object listener);
  Map<Class<?>, EventProducer> getProducers(Object listener);

  SubscriberFinder DEFAULT = new SubscriberFinder() {
    @Override
    public Map<Class<?>, Set<EventSubscriber>> getSubscribers(Object listener) {
      return SubscriberScanner.findSubscribers(listener);
    }

    @Override
    public Map<Class<?>, EventProducer> getProducers(Object listener) {
      return SubscriberScanner.findProducers(listener);
    }
  };
}
