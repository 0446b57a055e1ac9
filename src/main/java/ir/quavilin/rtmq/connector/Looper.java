/*
 * Runs one background worker that takes connect and disconnect commands from a one-slot queue and
 * acts on each according to the connectivity state read from Rtmq. On its first pass the worker
 * notifies threads waiting on Rtmq.STARTER, so a starter can wait until the loop is ready. offer
 * refuses a command while connecting or disconnecting or when the slot is taken, whereas put
 * blocks. stop interrupts the worker and swaps in a fresh executor so that start can run the loop
 * again.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.ConnectivityState;
import ir.quavilin.rtmq.connector.model.RtmqCommand;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Looper implements Runnable {
	boolean notifyStarter;
	private volatile boolean waiting;
	private boolean running;
	ExecutorService executor;
	private final Rtmq rtmq;

	volatile BlockingQueue<RtmqCommand> commandQueue;

	public Looper(final Rtmq rtmq) {
		this.rtmq = rtmq;
		this.notifyStarter = true;
		this.waiting = false;
		this.running = true;
		this.executor = Executors.newSingleThreadExecutor();
		// Capacity one: while a command is pending, offer returns false and put blocks until the
		// worker takes it.
		this.commandQueue = new ArrayBlockingQueue<RtmqCommand>(1);
	}

	protected void start() {
		this.running = true;
		this.executor.execute(this);
	}

	protected void stop(){
		this.running = false;
		this.executor.shutdownNow();
		this.executor = Executors.newSingleThreadExecutor();
	}

	protected boolean offer(RtmqCommand command) {
		ConnectivityState connectivityState = this.rtmq.acquireConnectivityState();
		if (connectivityState != null)
			this.rtmq.releaseConnectivityState();
		// A null state passes both checks, so the command is still offered to the queue.
		return connectivityState != ConnectivityState.CONNECTING &&
				connectivityState != ConnectivityState.DISCONNECTING &&
				this.commandQueue.offer(command);
	}

	@Override
	public void run() {
		while (this.running){
			try {
				this.waiting = true;
				if (this.notifyStarter) {
					synchronized (Rtmq.STARTER) {
						Rtmq.STARTER.notify();
						this.notifyStarter = false;
					}
				}
				// shutdownNow from stop interrupts this wait; the empty catch swallows it and the
				// loop then re-reads running.
				RtmqCommand comand = this.commandQueue.take();
				this.waiting = false;
				if (comand.isConnect()) {
					handleConnect();
				} else if (comand.isDisconnect()) {
					handleDisconnect();
				}
			} catch (InterruptedException e) {

			}
		}
	}

	private void handleDisconnect() {
		ConnectivityState connectivityState = this.rtmq.acquireConnectivityState();
		if (connectivityState != null)
			this.rtmq.releaseConnectivityState();
		if (connectivityState != null)
			switch(connectivityState) {
				case CONNECTED:
					// Setting DISCONNECTING before tearing down makes offer reject new commands
					// during the teardown.
					this.rtmq.setConnectivityState(ConnectivityState.DISCONNECTING);
					this.rtmq.disconnectBroker();
					break;
			}
	}

	private void handleConnect() {
		ConnectivityState connectivityState = this.rtmq.acquireConnectivityState();
		if (connectivityState != null)
			this.rtmq.releaseConnectivityState();
		if (connectivityState != null)
			switch (connectivityState) {
				case DISCONNECTED:
					// Only a DISCONNECTED state starts a connection; a connect command arriving in
					// any other state is dropped.
					this.rtmq.fetchAndConnect();
					break;
			}
	}

	public void put(RtmqCommand commandConnect) throws InterruptedException {
		this.commandQueue.put(commandConnect);
	}
}
