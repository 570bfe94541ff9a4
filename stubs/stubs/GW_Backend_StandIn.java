// STAND-IN, not the real thing: a small local replacement for the app's backend server (the server
// that keeps the account, the rooms and the devices and commands the devices), which cannot be had
// here. It answers, on 127.0.0.1, the calls the app makes (GW_BackEnd_Server_IP + "/api/...") with
// the JSON the app reads, worked out from what it is sent and from its state in memory, and it
// serves the SignalR hub at /deviceHub on the same port: shortly after a device changes it sends
// UpdateDeviceState (no arguments) to every open hub connection. Nothing is stored on disk.
// The text message with the sign-in code is printed on System.out instead of being sent.
package stubs;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GW_Backend_StandIn extends NanoWSD {

    /** A mobile number that is registered from the start, so one can sign in without registering. */
    public static final String SEED_MOBILE = "09120000000";

    private static final String RS = "\u001e";            // SignalR record separator
    private static final String CMD = "action.devices.commands.";
    private static final int REPORT_DELAY_MS = 300;       // from a change to the device's report

    static class Room { int id; String name, desc, image; }

    static class Device {
        int id, roomId, type;
        String name, icon, uniqueId;
        boolean online = true, on, favorite, lock;
        int pulseTime = -1;                                // -1: the device has no pulse setting
        String mode = "auto", season = "heat";
        int threshold = 1, setpoint = 24, ambient = 22, humidity = 40;
        int fanPercent;
        boolean waterpump;
        int timer;
        String open = "close";
        final int[][] log = new int[24][];                // by hour: {ambient, setpoint}
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();              // token -> mobile
    private final Map<String, String> hubTokens = new ConcurrentHashMap<>(); // connectionToken -> mobile
    private final Set<HubSocket> hubSockets = ConcurrentHashMap.newKeySet();
    private final TreeMap<Integer, Room> rooms = new TreeMap<>();
    private final TreeMap<Integer, Device> devices = new TreeMap<>();
    private int nextRoomId = 1, nextDeviceId = 101;
    private ScheduledExecutorService hubExecutor;
    private final AtomicInteger pendingReports = new AtomicInteger();

    public GW_Backend_StandIn() {
        super("127.0.0.1", 0);
        JSONObject seedAccount = new JSONObject();
        try {
            seedAccount.put("mobile", SEED_MOBILE).put("email", "user@example.com").put("country", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        accounts.put(SEED_MOBILE, seedAccount);

        Room living = addRoom("Living room", "/image/livingRoom1.jpg");
        Room kitchen = addRoom("Kitchen", "/image/kitchen1.jpg");
        addRoom("Bedroom", "/image/bedroom1.jpg");

        Device d = addDevice(living.id, 1, "Ceiling lamp", "/icon/deviceIcons/lamp1.svg", "GWSW00A1,1");
        d.on = true; d.favorite = true;
        d = addDevice(living.id, 4, "Thermostat", null, "GWTH00A2,4");
        d.on = true; d.fanPercent = 33;
        addDevice(living.id, 5, "Air cooler", "/icon/deviceIcons/cooler2.svg", "GWAC00A3,5");
        addDevice(living.id, 6, "Curtain", "/icon/deviceIcons/curtain1.svg", "GWCU00A4,6");
        d = addDevice(kitchen.id, 1, "Kitchen lamp", "/icon/deviceIcons/lamp2.svg", "GWSW00B1,1");
        d.pulseTime = -1;
        d = addDevice(kitchen.id, 4, "Kitchen thermostat", null, "GWTH00B2,4");
        d.online = false; d.season = "cool"; d.mode = "eco"; d.setpoint = 23; d.ambient = 27;
        d = addDevice(kitchen.id, 5, "Kitchen cooler", "/icon/deviceIcons/cooler1.svg", "GWAC00B3,5");
        d.on = true; d.fanPercent = 100; d.timer = 2;
        d = addDevice(kitchen.id, 6, "Kitchen curtain", "/icon/deviceIcons/curtain2.svg", "GWCU00B4,6");
        d.open = "open";
        // The thermostats' recorded history: one sample for every hour of the last day.
        for (Device t : devices.values()) {
            if (t.type == 4) {
                for (int h = 0; h < 24; h++) {
                    t.log[h] = new int[]{t.ambient + (h >= 10 && h < 18 ? 1 : h < 6 ? -1 : 0), t.setpoint};
                }
                record(t);
            }
        }
    }

    // ------------------------------------------------------------------ for tests and the start command

    /** Starts listening on 127.0.0.1 at a free port; see getBaseUrl(). */
    public GW_Backend_StandIn startServer() throws IOException {
        start(0, true);                               // no read timeout: hub sockets stay open
        hubExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "GW_Backend_StandIn-hub");
            t.setDaemon(true);
            return t;
        });
        // This sends a ping every 10 seconds, while a SignalR server by default sends one every 15
        // seconds.
        hubExecutor.scheduleAtFixedRate(() -> sendToHub("{\"type\":6}"), 10, 10, TimeUnit.SECONDS);
        return this;
    }

    public void stopServer() {
        if (hubExecutor != null) hubExecutor.shutdownNow();
        stop();
    }

    /** "http://127.0.0.1:PORT", the value for GW_Global_Variable.GW_BackEnd_Server_IP. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    /** The last sign-in code "sent" to this mobile (null if none). */
    public synchronized String getLastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The rooms as GET /api/Room/Rooms returns them. */
    public synchronized JSONArray getRooms() throws JSONException {
        return roomsJson();
    }

    /** One device as GET /api/Device/AllDevices shows it (plus its room), or null. */
    public synchronized JSONObject getDevice(int id) throws JSONException {
        Device d = devices.get(id);
        return d == null ? null : deviceJson(d);
    }

    /** The id of the first device with this name, or -1. */
    public synchronized int findDeviceId(String name) {
        for (Device d : devices.values()) if (d.name.equals(name)) return d.id;
        return -1;
    }

    /** Another client's command: the same as POST /api/Device/Execute; the hub tells the app. */
    public JSONObject execute(int deviceId, String command, JSONObject params) throws JSONException {
        JSONObject execution = new JSONObject().put("command", command).put("params", params);
        return execute(new JSONObject().put("deviceId", deviceId).put("execution", execution));
    }

    /** The device goes off or on line (as its own connection would tell the server). */
    public void setOnline(int deviceId, boolean online) {
        synchronized (this) { devices.get(deviceId).online = online; }
        sendUpdateDeviceState();
    }

    /** A thermostat reports a new room temperature; it is recorded for this hour. */
    public void setAmbient(int deviceId, int ambient) {
        synchronized (this) {
            Device d = devices.get(deviceId);
            d.ambient = ambient;
            record(d);
        }
        sendUpdateDeviceState();
    }

    /** Device changes whose UpdateDeviceState has not been sent yet. */
    public int getPendingReportCount() {
        return pendingReports.get();
    }

    /** Hub connections that finished the SignalR handshake. */
    public int getHubConnectionCount() {
        return hubSockets.size();
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.equalsIgnoreCase("/deviceHub") && isWebsocketRequested(session)) {
            List<String> ids = session.getParameters().get("id");
            String mobile = ids == null ? null : hubTokens.remove(ids.get(0));
            if (mobile == null) return text(Response.Status.NOT_FOUND, "No Connection with that ID");
            return super.serve(session);
        }
        Response response;
        boolean push;
        try {
            String body = readBody(session);
            synchronized (this) {
                changed = false;
                response = route(session, uri, body);
                push = changed;
            }
        } catch (IOException | JSONException | NumberFormatException e) {
            return json(Response.Status.BAD_REQUEST, fail("Bad request: " + e.getMessage()));
        }
        if (push) reportLater();
        return response;
    }

    private boolean changed;                          // set by a call that changed a device

    private Response route(IHTTPSession s, String uri, String body) throws JSONException {
        Method m = s.getMethod();
        String path = uri.toLowerCase();
        if (path.startsWith("/api/auth/")) {
            JSONObject in = new JSONObject(body.isEmpty() ? "{}" : body);
            if (m != Method.POST) return methodNotAllowed();
            if (path.equals("/api/auth/register")) return json(register(in));
            if (path.equals("/api/auth/login")) return json(login(in));
            if (path.equals("/api/auth/token")) return json(token(in));
            return notFound();
        }
        if (path.equals("/devicehub/negotiate")) {
            String mobile = mobileOf(s);
            if (mobile == null) return unauthorized();
            if (m != Method.POST) return methodNotAllowed();
            // Only WebSockets is offered here, while a SignalR server by default also lists
            // Server-Sent Events and long polling.
            String connectionId = randomHex(11), connectionToken = randomHex(16);
            hubTokens.put(connectionToken, mobile);
            JSONArray transports = new JSONArray().put(new JSONObject().put("transport", "WebSockets")
                    .put("transferFormats", new JSONArray().put("Text").put("Binary")));
            return json(new JSONObject().put("negotiateVersion", 1).put("connectionId", connectionId)
                    .put("connectionToken", connectionToken).put("availableTransports", transports));
        }
        if (!path.startsWith("/api/")) return notFound();
        String mobile = mobileOf(s);
        if (mobile == null) return unauthorized();
        JSONObject in = new JSONObject(body.isEmpty() ? "{}" : body);
        switch (path) {
            case "/api/setting/info":
                if (m != Method.GET) return methodNotAllowed();
                return json(ok(null).put("data", accounts.get(mobile)));
            case "/api/device/alldevices":
                if (m != Method.GET) return methodNotAllowed();
                return json(ok(null).put("data", allDevices()));
            case "/api/device/execute":
                if (m != Method.POST) return methodNotAllowed();
                return json(executeLocked(in));
            case "/api/device/deviceinfo":
                if (m != Method.POST) return methodNotAllowed();
                return json(deviceInfo(in.optInt("Id", -1)));
            case "/api/device/setfavorite":
                if (m != Method.POST) return methodNotAllowed();
                return json(setFavorite(in.optInt("Id", -1)));
            case "/api/device/edit":
                if (m != Method.PUT) return methodNotAllowed();
                return json(edit(in));
            case "/api/device/delete":
                if (m != Method.DELETE) return methodNotAllowed();
                return json(delete(in.optInt("Id", -1)));
            case "/api/device/devicelog":
                if (m != Method.POST) return methodNotAllowed();
                return json(deviceLog(in.optInt("Id", -1)));
            case "/api/device/add":
                if (m != Method.POST) return methodNotAllowed();
                return json(addDevices(in));
            case "/api/room/rooms":
                if (m != Method.GET) return methodNotAllowed();
                return json(ok(null).put("data", roomsJson()));
            case "/api/room/add":
                if (m != Method.POST) return methodNotAllowed();
                return json(roomAdd(in));
            case "/api/room/update":
                if (m != Method.PUT) return methodNotAllowed();
                return json(roomUpdate(in));
            case "/api/room/delete":
                if (m != Method.DELETE) return methodNotAllowed();
                return json(roomDelete(in.optInt("Id", -1)));
            default:
                return notFound();
        }
    }

    // ------------------------------------------------------------------ Auth

    private JSONObject register(JSONObject in) throws JSONException {
        String mobile = in.optString("mobile", "").trim();
        if (mobile.isEmpty()) return fail("The mobile number is missing.");
        if (accounts.containsKey(mobile)) return fail("This mobile number is already registered.");
        accounts.put(mobile, new JSONObject().put("mobile", mobile).put("email", in.optString("email", ""))
                .put("country", in.optInt("country", 0)));
        return ok("Your account has been created.");
    }

    private JSONObject login(JSONObject in) throws JSONException {
        String mobile = in.optString("mobile", "").trim();
        if (!accounts.containsKey(mobile)) return fail("This mobile number is not registered.");
        String code = String.valueOf(10000 + random.nextInt(90000));
        smsCodes.put(mobile, code);
        System.out.println("[GW_Backend_StandIn] SMS to " + mobile + ": your sign-in code is " + code);
        return ok("The code has been sent.");
    }

    private JSONObject token(JSONObject in) throws JSONException {
        String mobile = in.optString("mobile", "").trim();
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(in.optString("otp", "").trim())) return fail("The code is not correct.");
        smsCodes.remove(mobile);
        String token = randomHex(32);
        tokens.put(token, mobile);
        return ok(null).put("data", token);
    }

    private String mobileOf(IHTTPSession s) {
        String auth = s.getHeaders().get("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        synchronized (this) {
            return tokens.get(auth.substring(7).trim());
        }
    }

    // ------------------------------------------------------------------ Devices

    private JSONArray allDevices() throws JSONException {
        JSONArray data = new JSONArray();
        for (Room r : rooms.values()) {
            JSONObject list = new JSONObject();
            for (Device d : devices.values()) if (d.roomId == r.id) list.put(String.valueOf(d.id), deviceJson(d));
            data.put(roomJson(r).put("devices", list));
        }
        return data;
    }

    private JSONObject deviceJson(Device d) throws JSONException {
        JSONObject o = new JSONObject().put("id", d.id).put("name", d.name).put("type", d.type)
                .put("icon", d.icon == null ? JSONObject.NULL : d.icon).put("fkRoomId", d.roomId)
                .put("online", d.online).put("isFavorite", d.favorite).put("lock", d.lock);
        if (d.type != 6) o.put("on", d.on);
        if (d.pulseTime >= 0) o.put("pulseTime", d.pulseTime);
        if (d.type == 4) {
            o.put("thermostatMode", d.mode).put("thermostatSeason", d.season)
                    .put("thermostatValve", d.on && ("heat".equals(d.season) ? d.ambient < d.setpoint : d.ambient > d.setpoint))
                    .put("thermostatThreshold", d.threshold).put("thermostatTemperatureSetpoint", d.setpoint)
                    .put("thermostatTemperatureAmbient", d.ambient).put("thermostatHumidityAmbient", d.humidity);
        }
        if (d.type == 4 || d.type == 5) o.put("fanSpeed", fanWord(d)).put("fanSpeedPercent", d.fanPercent);
        if (d.type == 5) o.put("waterpump", d.waterpump).put("timer", d.timer);
        if (d.type == 6) o.put("open", d.open);
        return o;
    }

    // A thermostat's fan has four steps (0/33/66/100), an air cooler's three (0/50/100).
    private static String fanWord(Device d) {
        int p = d.fanPercent;
        if (p <= 0) return "off";
        if (d.type == 5) return p <= 50 ? "low" : "high";
        return p <= 33 ? "low" : p <= 66 ? "medium" : "high";
    }

    private JSONObject execute(JSONObject in) throws JSONException {
        JSONObject out;
        boolean push;
        synchronized (this) {
            changed = false;
            out = executeLocked(in);
            push = changed;
        }
        if (push) reportLater();
        return out;
    }

    private JSONObject executeLocked(JSONObject in) throws JSONException {
        Device d = devices.get(in.optInt("deviceId", -1));
        if (d == null) return fail("Device not found.").put("errorCode", "deviceNotFound");
        if (!d.online) return fail("The device is offline.").put("errorCode", "deviceOffline");
        JSONObject execution = in.optJSONObject("execution");
        if (execution == null) return fail("The execution is missing.").put("errorCode", "protocolError");
        String command = execution.optString("command", "");
        JSONObject p = execution.optJSONObject("params");
        if (p == null) p = new JSONObject();
        String error = null;
        int t = d.type;
        if (command.equals(CMD + "OnOff") && t != 6 && p.opt("on") instanceof Boolean) {
            d.on = p.getBoolean("on");
            if (t == 5 && !d.on) d.fanPercent = 0;
            if (t == 5 && d.on && d.fanPercent == 0) d.fanPercent = 50;
        } else if (command.equals(CMD + "OpenClose") && t == 6) {
            String open = p.optString("open", "");
            if (open.equals("open") || open.equals("close")) d.open = open;
            else if (!open.equals("stop")) error = "valueOutOfRange";     // a stop keeps the last open/close
        } else if (command.equals(CMD + "SetLock") && p.opt("lock") instanceof Boolean) {
            d.lock = p.getBoolean("lock");
        } else if (command.equals(CMD + "SetPulseTime") && t == 1 && p.has("pulseTime")) {
            int v = p.optInt("pulseTime", -1);
            if (v >= 0 && v <= 3600) d.pulseTime = v; else error = "valueOutOfRange";
        } else if (command.equals(CMD + "ThermostatTemperatureSetpoint") && t == 4 && p.has("thermostatTemperatureSetpoint")) {
            int v = p.optInt("thermostatTemperatureSetpoint", -1);
            if (v >= 13 && v <= 40) d.setpoint = v; else error = "valueOutOfRange";
        } else if (command.equals(CMD + "ThermostatSetMode") && t == 4) {
            String v = p.optString("thermostatMode", "");
            if (Arrays.asList("auto", "eco", "manual", "sleep", "turbo", "away").contains(v)) d.mode = v;
            else error = "valueOutOfRange";
        } else if (command.equals(CMD + "ThermostatSetSeason") && t == 4) {
            String v = p.optString("thermostatSeason", "");
            if (v.equals("heat") || v.equals("cool")) d.season = v; else error = "valueOutOfRange";
        } else if (command.equals(CMD + "SetFanSpeed") && (t == 4 || t == 5) && p.has("fanSpeedPercent")) {
            int v = p.optInt("fanSpeedPercent", -1);
            if (v >= 0 && v <= 100) d.fanPercent = v; else error = "valueOutOfRange";
        } else if (command.equals(CMD + "Waterpump") && t == 5 && p.opt("waterpump") instanceof Boolean) {
            d.waterpump = p.getBoolean("waterpump");
        } else if (command.equals(CMD + "SetTimer") && t == 5 && p.has("timer")) {
            int v = p.optInt("timer", -1);
            if (v >= 0 && v <= 24) d.timer = v; else error = "valueOutOfRange";
        } else {
            error = "functionNotSupported";
        }
        JSONObject data = new JSONObject().put("deviceId", d.id);
        if (error != null) return ok(null).put("data", data.put("status", "ERROR").put("errorCode", error));
        if (t == 4) record(d);
        changed = true;
        return ok(null).put("data", data.put("status", "SUCCESS").put("states", deviceJson(d)));
    }

    private JSONObject deviceInfo(int id) throws JSONException {
        Device d = devices.get(id);
        if (d == null) return fail("Device not found.");
        JSONArray list = new JSONArray();
        for (Room r : rooms.values()) {
            list.put(new JSONObject().put("disabled", false).put("group", JSONObject.NULL)
                    .put("selected", r.id == d.roomId).put("text", r.name).put("value", String.valueOf(r.id)));
        }
        JSONObject device = new JSONObject().put("id", d.id).put("fkRoomId", d.roomId).put("name", d.name)
                .put("icon", d.icon == null ? JSONObject.NULL : d.icon).put("type", d.type);
        return ok(null).put("data", new JSONObject().put("device", device).put("roomsList", list));
    }

    private JSONObject setFavorite(int id) throws JSONException {
        Device d = devices.get(id);
        if (d == null) return fail("Device not found.");
        d.favorite = !d.favorite;
        changed = true;
        return ok(d.favorite ? "Added to favourites." : "Removed from favourites.")
                .put("data", new JSONObject().put("isFavorite", d.favorite));
    }

    private JSONObject edit(JSONObject in) throws JSONException {
        Device d = devices.get(in.optInt("id", -1));
        if (d == null) return fail("Device not found.");
        String name = in.optString("name", "").trim();
        if (name.isEmpty()) return fail("The name is empty.");
        Room r = rooms.get(in.optInt("fkRoomId", -1));           // the app sends the room id as text
        if (r == null) return fail("Room not found.");
        d.name = name;
        d.roomId = r.id;
        if (!in.isNull("icon") && !in.optString("icon", "").isEmpty()) d.icon = in.getString("icon");
        changed = true;
        return ok("The device has been saved.");
    }

    private JSONObject delete(int id) throws JSONException {
        Device d = devices.remove(id);
        if (d == null) return fail("Device not found.");
        changed = true;
        return ok("The device has been deleted.");
    }

    private JSONObject deviceLog(int id) throws JSONException {
        Device d = devices.get(id);
        if (d == null) return fail("Device not found.");
        if (d.type != 4) return fail("This device keeps no temperature log.");
        StringBuilder report = new StringBuilder();
        for (int h = 0; h < 24; h++) {
            if (d.log[h] == null) continue;
            if (report.length() > 0) report.append('#');
            report.append(h).append('*').append(d.log[h][0]).append('*').append(d.log[h][1]);
        }
        return ok(null).put("data", new JSONObject().put("deviceId", d.id)
                .put("params", new JSONObject().put("report", report.toString())));
    }

    // Each entry of uniqeIds is "<unique id>,<device type>" as the device tells it on its access
    // point (GW_Device_StandIn); an entry without a type is taken as a switch.
    private JSONObject addDevices(JSONObject in) throws JSONException {
        Room r = rooms.get(in.optInt("roomId", -1));
        if (r == null) return fail("Room not found.");
        JSONArray ids = in.optJSONArray("uniqeIds");
        if (ids == null || ids.length() == 0) return fail("No device id was sent.");
        List<String[]> parts = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            String[] p = ids.optString(i, "").split(",", 2);
            String uid = p[0].trim();
            if (uid.isEmpty()) return fail("A device id is empty.");
            for (Device d : devices.values()) {
                if (uid.equals(d.uniqueId)) return fail("This device is already registered.");
            }
            int type = 1;
            try {
                if (p.length == 2) type = Integer.parseInt(p[1].trim());
            } catch (NumberFormatException e) {
                return fail("Unknown device type.");
            }
            if (type != 1 && type != 4 && type != 5 && type != 6) return fail("Unknown device type.");
            parts.add(new String[]{uid, String.valueOf(type)});
        }
        JSONArray added = new JSONArray();
        for (String[] p : parts) {
            int type = Integer.parseInt(p[1]);
            String kind = type == 1 ? "Switch" : type == 4 ? "Thermostat" : type == 5 ? "Air cooler" : "Curtain";
            Device d = addDevice(r.id, type, kind + " " + nextDeviceId, null, p[0]);
            if (type == 4) record(d);
            added.put(d.id);
        }
        changed = true;
        return ok("The device has been added.").put("data", added);
    }

    // ------------------------------------------------------------------ Rooms

    private JSONArray roomsJson() throws JSONException {
        JSONArray data = new JSONArray();
        for (Room r : rooms.values()) data.put(roomJson(r));
        return data;
    }

    private JSONObject roomJson(Room r) throws JSONException {
        int count = 0;
        for (Device d : devices.values()) if (d.roomId == r.id) count++;
        return new JSONObject().put("id", r.id).put("name", r.name).put("desc", r.desc)
                .put("image", r.image).put("devicesCount", count);
    }

    private JSONObject roomAdd(JSONObject in) throws JSONException {
        String name = in.optString("name", "").trim();
        if (name.isEmpty()) return fail("The name is empty.");
        Room r = addRoom(name, in.optString("image", ""));
        r.desc = in.optString("desc", "");
        return ok("The space has been added.").put("data", roomJson(r));
    }

    private JSONObject roomUpdate(JSONObject in) throws JSONException {
        Room r = rooms.get(in.optInt("id", -1));
        if (r == null) return fail("Room not found.");
        String name = in.optString("name", "").trim();
        if (name.isEmpty()) return fail("The name is empty.");
        r.name = name;
        r.desc = in.optString("desc", r.desc);
        if (in.has("image") && !in.isNull("image")) r.image = in.getString("image");
        return ok("The space has been saved.").put("data", roomJson(r));
    }

    // The room goes with the devices in it.
    private JSONObject roomDelete(int id) throws JSONException {
        Room r = rooms.remove(id);
        if (r == null) return fail("Room not found.");
        devices.values().removeIf(d -> d.roomId == id);
        changed = true;
        return ok("The space has been deleted.");
    }

    // ------------------------------------------------------------------ helpers

    private Room addRoom(String name, String image) {
        Room r = new Room();
        r.id = nextRoomId++;
        r.name = name;
        r.desc = "";
        r.image = image;
        rooms.put(r.id, r);
        return r;
    }

    private Device addDevice(int roomId, int type, String name, String icon, String uniqueId) {
        Device d = new Device();
        d.id = nextDeviceId++;
        d.roomId = roomId;
        d.type = type;
        d.name = name;
        d.icon = icon;
        d.uniqueId = uniqueId.split(",")[0];
        if (type == 1) d.pulseTime = 0;
        devices.put(d.id, d);
        return d;
    }

    private static void record(Device d) {
        d.log[LocalTime.now().getHour()] = new int[]{d.ambient, d.setpoint};
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("success", true).put("message", message == null ? JSONObject.NULL : message);
    }

    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("success", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private static String readBody(IHTTPSession s) throws IOException {
        String length = s.getHeaders().get("content-length");
        int n = length == null ? 0 : Integer.parseInt(length.trim());
        byte[] buf = new byte[n];
        InputStream in = s.getInputStream();
        int read = 0;
        while (read < n) {
            int r = in.read(buf, read, n - read);
            if (r < 0) break;
            read += r;
        }
        return new String(buf, 0, read, StandardCharsets.UTF_8).trim();
    }

    private static Response json(JSONObject o) {
        return json(Response.Status.OK, o);
    }

    private static Response json(Response.Status status, JSONObject o) {
        return newFixedLengthResponse(status, "application/json; charset=utf-8", o.toString());
    }

    private static Response text(Response.Status status, String s) {
        return newFixedLengthResponse(status, MIME_PLAINTEXT, s);
    }

    // A missing or unknown token gets 401 with no body, as a token-protected server answers.
    private static Response unauthorized() {
        return text(Response.Status.UNAUTHORIZED, "");
    }

    private static Response notFound() {
        return json(Response.Status.NOT_FOUND, fail("Not found."));
    }

    private static Response methodNotAllowed() {
        return json(Response.Status.METHOD_NOT_ALLOWED, fail("Method not allowed."));
    }

    // ------------------------------------------------------------------ SignalR hub (/deviceHub)

    // The device reports its new state to the server shortly after the command reached it, so the
    // hub is told after the answer to the command has gone out.
    private void reportLater() {
        pendingReports.incrementAndGet();
        hubExecutor.schedule(() -> {
            sendUpdateDeviceState();
            pendingReports.decrementAndGet();
        }, REPORT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /** Sends UpdateDeviceState, with no arguments, to every hub connection. */
    public void sendUpdateDeviceState() {
        sendToHub("{\"type\":1,\"target\":\"UpdateDeviceState\",\"arguments\":[]}");
    }

    private void sendToHub(String message) {
        for (HubSocket socket : hubSockets) {
            try {
                socket.send(message + RS);
            } catch (IOException e) {
                hubSockets.remove(socket);
            }
        }
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new HubSocket(handshake);
    }

    /** One hub connection speaking the JSON hub protocol, version 1. */
    private class HubSocket extends WebSocket {
        private final StringBuilder pending = new StringBuilder();
        private boolean handshakeDone;

        HubSocket(IHTTPSession handshake) {
            super(handshake);
        }

        @Override
        protected void onOpen() {
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            hubSockets.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            // A connection that sends nothing is never closed here, whereas a SignalR server by
            // default closes one it has heard nothing from for 30 seconds.
            pending.append(frame.getTextPayload());
            int end;
            while ((end = pending.indexOf(RS)) >= 0) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                try {
                    JSONObject message = new JSONObject(record);
                    if (!handshakeDone) {
                        if ("json".equals(message.optString("protocol")) && message.optInt("version", -1) == 1) {
                            handshakeDone = true;
                            send("{}" + RS);
                            hubSockets.add(this);
                        } else {
                            send("{\"error\":\"The protocol '" + message.optString("protocol") + "' is not supported.\"}" + RS);
                            close(WebSocketFrame.CloseCode.PolicyViolation, "handshake", false);
                        }
                    } else if (message.optInt("type") == 7) {
                        close(WebSocketFrame.CloseCode.NormalClosure, "", false);
                    }
                    // type 6 (ping) needs no answer; the app invokes no hub method.
                } catch (JSONException | IOException e) {
                    hubSockets.remove(this);
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            hubSockets.remove(this);
        }
    }
}
