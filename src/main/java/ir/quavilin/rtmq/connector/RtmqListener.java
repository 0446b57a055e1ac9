/*
 * Callbacks an app implements to receive inbox messages, broadcast messages and unicast messages.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;

public interface RtmqListener {
	void onRtmqGotInboxEvent(List<RtmqMessage> messages);

	void onRtmqBroadcastEvent(RtmqMessage message);

	void onRtmqUnicastEvent(RtmqMessage message);
}
