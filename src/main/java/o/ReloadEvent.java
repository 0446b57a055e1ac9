package o;

/**
 * Bus event posted when a reply asks the open screen to reload (status 1).
 */
public class ReloadEvent {
}
