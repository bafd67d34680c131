/*
 * WebSocket client that forwards every text message and every error to the app's event bus, each
 * wrapped as a single-entry map in a PublicEventBean; opening and closing post nothing.
 */
package com.lanterex.timeoftheark.utils;

import com.lanterex.timeoftheark.bean.PublicEventBean;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class LiveWebSocketClient extends WebSocketClient {

    public LiveWebSocketClient(URI serverUri, int Draft) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {
        // Subscribers find the raw message text under the "liveMessage" key.
        Map<String, Object> map = new HashMap<>();
        map.put("liveMessage", message);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {
        // Errors carry no detail: only "isWebSocket" set to true is posted, and the exception
        // itself is dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("isWebSocket", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    @Override
    public void close() {
        super.close();
    }


}
