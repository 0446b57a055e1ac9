package common;

/**
 * Posted on AppBus by drawer item 34 (mobile bank).
 */
public class MobileBankEvent {
}
