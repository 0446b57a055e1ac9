package common;

/**
 * Posted on AppBus by drawer item 35 (bank home).
 */
public class TopFrontEvent {
}
