package o;

/**
 * Bus event: inbox messages were marked read.
 */
public class InboxChangedEvent {
}
