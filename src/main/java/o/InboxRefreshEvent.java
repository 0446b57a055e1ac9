package o;

/**
 * Bus event: a push message was stored in the inbox.
 */
public class InboxRefreshEvent {
}
