// STAND-IN, not the real thing: a small local replacement for a smart device waiting on its own
// access point to be set up, which cannot be had here. Like the device, it is a WebSocket server;
// it runs on 127.0.0.1 (any free port) and answers what the add-device screen (step 4) sends:
//   {"type":1,...}                  -> its unique ids, "<unique id>,<device type>" joined by '#'
//   {"type":2,...}                  -> the Wi-Fi networks it sees, "ssid*rssi#ssid*rssi..."
//   {"type":3,"ssid":..,"password":..} -> keeps the home network it is to join and answers "ok"
package stubs;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class GW_Device_StandIn extends NanoWSD {

    private final String uniqueIds;
    private final String networks;
    private volatile String ssid;
    private volatile String password;

    /** A one-channel switch that sees three networks. */
    public GW_Device_StandIn() {
        this("GWSW7F3A9C,1", "Home-WiFi*-48#Office-5G*-67#Neighbour*-81");
    }

    /**
     * @param uniqueIds its id text, "<unique id>,<device type>" entries joined by '#'
     * @param networks  the networks it sees, "ssid*rssi" entries joined by '#'
     */
    public GW_Device_StandIn(String uniqueIds, String networks) {
        super("127.0.0.1", 0);
        this.uniqueIds = uniqueIds;
        this.networks = networks;
    }

    /** Starts listening on 127.0.0.1 at a free port; see getUrl(). */
    public GW_Device_StandIn startServer() throws IOException {
        start(0, true);
        return this;
    }

    public void stopServer() {
        stop();
    }

    /** "ws://127.0.0.1:PORT", the address the add-device screen is to open. */
    public String getUrl() {
        return "ws://127.0.0.1:" + getListeningPort();
    }

    /** The home network it was told to join (null until a type 3 message). */
    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public String getUniqueIds() {
        return uniqueIds;
    }

    @Override
    protected WebSocket openWebSocket(NanoHTTPD.IHTTPSession handshake) {
        return new WebSocket(handshake) {
            @Override
            protected void onOpen() {
            }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            }

            @Override
            protected void onMessage(WebSocketFrame frame) {
                String answer;
                try {
                    JSONObject message = new JSONObject(frame.getTextPayload());
                    switch (message.optInt("type", 0)) {
                        case 1:
                            answer = uniqueIds;
                            break;
                        case 2:
                            answer = networks;
                            break;
                        case 3:
                            String s = message.optString("ssid", "");
                            if (s.isEmpty()) {
                                answer = "error: no ssid";
                            } else {
                                ssid = s;
                                password = message.optString("password", "");
                                answer = "ok";
                            }
                            break;
                        default:
                            answer = "error: unknown type";
                    }
                } catch (JSONException e) {
                    answer = "error: not JSON";
                }
                try {
                    send(answer);
                } catch (IOException ignored) {
                    // the screen has closed the socket
                }
            }

            @Override
            protected void onPong(WebSocketFrame pong) {
            }

            @Override
            protected void onException(IOException exception) {
            }
        };
    }
}
