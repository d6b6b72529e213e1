/**
 * Stand-in for the lock maker's cloud API server (the hosts behind MxHttpApiUrlConfig and its SOLUTION_HOST) and for
 * the Qiniu upload host: a loopback HTTP server that keeps everything in memory and answers from what earlier calls
 * stored, in the envelope the app parses ({code, message, data}; code "0" is success, any other code is a refusal).
 * A verification code is made per request and printed to the log, standing for the SMS.
 */
package com.belderix.stubs.hosts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {

    /** A refusal: its code and message go back in the envelope. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as a handler sees it: path groups, query, JSON body, the caller (null on open routes). */
    static class Call {
        String[] p;
        Map<String, String> q = new HashMap<>();
        JSONObject body;
        JSONObject user;
        HttpExchange ex;
        byte[] raw;

        String s(String key) {
            return body.getString(key);
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** An answer sent as it is, outside the envelope (the upload host, the agreement page, stored files). */
    static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, String text) {
            this(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final int USER_LIMIT = 10, PHONE_LIMIT = 5, ONCE_LIMIT = 10;
    private HttpServer mServer;
    private final List<Object[]> mRoutes = new ArrayList<>();
    private final Map<String, List<JSONObject>> mTables = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, String> mAccessTokens = new HashMap<>();
    private final Map<String, String[]> mRefreshTokens = new HashMap<>();
    private final Map<String, String> mBindCodes = new HashMap<>();
    private final Map<String, String> mShareCodes = new HashMap<>();
    private final Map<String, String> mAgreements = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final Map<String, LockDevice> mLocks = new HashMap<>();
    private final Random mRandom = new Random();
    private int mNextId = 1;

    public CloudServer() {
        // ------------ 账号 ------------
        open("POST", "account/register/code/", c -> {
            if (row("users", "phone", c.s("phone")) != null) throw new Fail(11029, "phone already registered");
            return sms(c.s("area"), c.s("phone"));
        });
        open("POST", "account/register/code/check/", c -> checkCode(c));
        open("POST", "account/register/", c -> {
            if (row("users", "phone", c.s("phone")) != null) throw new Fail(11029, "phone already registered");
            if (c.s("password") == null) throw new Fail(10400, "password missing");
            checkCode(c);
            JSONObject user = addUser(c.s("area"), c.s("phone"), c.s("password"), c);
            mCodes.remove(c.s("phone"));
            return login(user);
        });
        open("POST", "account/login/", c -> {
            JSONObject user = need(11024, "users", "phone", c.s("phone"));
            if (!user.getString("password").equalsIgnoreCase(c.s("password"))) throw new Fail(11040, "wrong password");
            return login(user);
        });
        open("POST", "account/login/code/", c -> sms(need(11024, "users", "phone", c.s("phone")).getString("area"), c.s("phone")));
        open("POST", "account/login/by_code/", c -> {
            JSONObject user = need(11024, "users", "phone", c.s("phone"));
            checkCode(c);
            mCodes.remove(c.s("phone"));
            return login(user);
        });
        open("POST", "account/tokens/refresh/", c -> {
            String[] session = mRefreshTokens.remove(String.valueOf(c.s("refresh_token")));
            if (session == null) throw new Fail(10401, "refresh token no longer valid");
            // the old access token stays valid: the app keeps sending it after a refresh (WelcomeActivity)
            return login(row("users", "enduser_key", session[1]));
        });
        open("POST", "account/password/forget/code/", c -> sms(need(11024, "users", "phone", c.s("phone")).getString("area"), c.s("phone")));
        open("POST", "account/password/forget/code/check/", c -> {
            need(11024, "users", "phone", c.s("phone"));
            return checkCode(c);
        });
        open("POST", "account/password/reset/", c -> {
            JSONObject user = need(11024, "users", "phone", c.s("phone"));
            checkCode(c);
            mCodes.remove(c.s("phone"));
            user.put("password", c.s("password"));
            return login(user);
        });
        on("POST", "account/password/", c -> {
            if (!c.user.getString("password").equalsIgnoreCase(c.s("old_password"))) throw new Fail(11040, "wrong password");
            if (c.s("old_password").equalsIgnoreCase(c.s("new_password"))) throw new Fail(11041, "old and new passwords are the same");
            c.user.put("password", c.s("new_password"));
            return new JSONObject();
        });
        on("POST", "account/logout/", c -> {
            mAccessTokens.remove(token(c));
            return new JSONObject();
        });
        on("GET", "account/userinfo/", c -> userView(c.user));
        on("POST", "account/userinfo/", c -> {
            boolean changed = false;
            for (String key : new String[]{"avatar", "nickname", "birthday", "lang", "gender", "client_open"}) {
                if (c.body.containsKey(key)) {
                    c.user.put(key, "avatar".equals(key) ? fileUrl(c.s(key)) : c.body.get(key));
                    changed = true;
                }
            }
            if (!changed) throw new Fail(10400, "nothing to change");
            return userView(c.user);
        });
        open("GET", "apps/([^/]+)/agreement/", c -> {
            if (!mAgreements.containsKey(c.p[0])) throw new Fail(10404, "no agreement");
            return obj("uri", "/agreements/" + c.p[0] + ".html");
        });
        // ------------ 首页, 推送, 产品, 上传 ------------
        on("GET", "banners/", c -> table("banners"));
        on("POST", "push/client/", c -> bindPush(c, "client_type"));
        on("POST", "push/getui/", c -> bindPush(c, "client_os"));
        on("POST", "feedback/", c -> {
            if (c.s("content") == null || c.s("content").trim().isEmpty()) throw new Fail(10400, "empty feedback");
            return add("feedback", obj("content", c.s("content"), "enduser_key", key(c)));
        });
        on("GET", "mqtt/info/", c -> obj("mqtt_done", false, "mqtt_client_id", c.user.get("client_id"),
                "mqtt_username", key(c), "mqtt_password", c.user.get("mqtt_password")));
        on("GET", "products/", c -> table("products"));
        on("GET", "products/([^/]+)/config/", c -> obj("config", need(10404, "products", "product_key", c.p[0]).get("config")));
        on("POST", "upload/token/", c -> {
            String policy = obj("scope", "smartlock", "deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString();
            String token = "ak" + key(c) + ":" + UUID.randomUUID() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            add("upload_tokens", obj("token", token));
            return obj("token", token);
        });
        // ------------ 绑定 ------------
        on("POST", "binding/bind/", c -> {
            JSONObject device = need(10404, "devices", "device_key", c.s("device_key"));
            JSONObject binding = row("bindings", "device_key", device.get("device_key"), "enduser_key", key(c));
            return binding != null ? binding : bind(device, key(c), c.body.getBooleanValue("is_admin") && row("bindings", "device_key", device.get("device_key"), "is_admin", true) == null);
        });
        on("POST", "binding/unbind/", c -> {
            JSONObject binding = bound(c, c.s("device_key"));
            table("bindings").remove(binding);
            return new JSONObject();
        });
        on("GET", "binding/state/", c -> {
            String deviceKey = mBindCodes.get(c.q.get("bind_code"));
            boolean bound = deviceKey != null && row("bindings", "device_key", deviceKey, "enduser_key", key(c)) != null;
            return obj("is_bound", bound, "device_key", bound ? deviceKey : "");
        });
        // ------------ 设备 ------------
        on("GET", "devices/", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject binding : rows("bindings", "enduser_key", key(c))) {
                list.add(obj("id", binding.get("id"), "device_id", binding.get("device_id"), "is_admin", binding.get("is_admin"),
                        "device_alias", binding.get("device_alias"), "created_at", binding.get("created_at"),
                        "device", row("devices", "device_key", binding.get("device_key"))));
            }
            return list;
        });
        on("GET", "devices/([^/]+)/", c -> detail(bound(c, c.p[0])));
        on("POST", "devices/([^/]+)/", c -> {
            JSONObject binding = bound(c, c.p[0]);
            JSONObject device = row("devices", "device_key", c.p[0]);
            for (String key : new String[]{"device_nickname", "country", "province", "city", "lat", "lng"}) {
                if (c.body.containsKey(key)) device.put(key, c.body.get(key));
            }
            return detail(binding);
        });
        on("POST", "devices/([^/]+)/alias/", c -> {
            JSONObject binding = bound(c, c.p[0]);
            binding.put("device_alias", c.s("device_alias"));
            return detail(binding);
        });
        on("POST", "devices/([^/]+)/share_code/", c -> {
            admin(c);
            String code = String.format("%08d", mRandom.nextInt(100000000));
            mShareCodes.put(c.p[0], code + " " + (System.currentTimeMillis() + 10 * 60 * 1000));
            return obj("shared_code", code);
        });
        on("POST", "devices/([^/]+)/share/", c -> {
            JSONObject device = need(10404, "devices", "device_key", c.p[0]);
            String[] share = mShareCodes.getOrDefault(c.p[0], "- 0").split(" ");
            if (!share[0].equals(c.s("shared_code")) || Long.parseLong(share[1]) < System.currentTimeMillis()) {
                throw new Fail(17016, "share code wrong or expired");
            }
            JSONObject binding = row("bindings", "device_key", c.p[0], "enduser_key", key(c));
            if (binding != null) return binding;
            if (rows("bindings", "device_key", c.p[0]).size() >= USER_LIMIT) throw new Fail(17017, "user limit reached");
            return bind(device, key(c), false);
        });
        on("GET", "devices/([^/]+)/users/", c -> {
            bound(c, c.p[0]);
            JSONArray list = new JSONArray();
            for (JSONObject binding : rows("bindings", "device_key", c.p[0])) {
                JSONObject user = row("users", "enduser_key", binding.get("enduser_key"));
                list.add(obj("id", binding.get("id"), "is_admin", binding.get("is_admin"), "enduser", obj("phone", user.get("phone"),
                        "avatar", user.get("avatar"), "nickname", user.get("nickname"), "enduser_key", user.get("enduser_key"))));
            }
            return list;
        });
        on("POST", "devices/([^/]+)/users/delete/", c -> {
            admin(c);
            for (Object enduserKey : c.body.getJSONArray("enduser_keys")) {
                table("bindings").removeAll(rows("bindings", "device_key", c.p[0], "enduser_key", enduserKey, "is_admin", false));
            }
            return new JSONObject();
        });
        // ------------ 报警电话 ------------
        on("GET", "devices/([^/]+)/alarm_configs/", c -> {
            bound(c, c.p[0]);
            return rows("alarm_configs", "device_key", c.p[0]);
        });
        on("POST", "devices/([^/]+)/alarm_configs/", c -> {
            bound(c, c.p[0]);
            checkPhone(rows("alarm_configs", "device_key", c.p[0]), "lockalarm_phone", c.s("lockalarm_phone"), null);
            return add("alarm_configs", obj("device_key", c.p[0], "is_deleted", "false", "ext", new JSONObject(),
                    "lockalarm_area", c.s("lockalarm_area"), "lockalarm_phone", c.s("lockalarm_phone")));
        });
        on("POST", "devices/([^/]+)/alarm_configs/([^/]+)/", c -> {
            bound(c, c.p[0]);
            JSONObject alarm = need(10404, "alarm_configs", "device_key", c.p[0], "id", c.p[1]);
            checkPhone(rows("alarm_configs", "device_key", c.p[0]), "lockalarm_phone", c.s("lockalarm_phone"), alarm);
            alarm.put("lockalarm_area", c.s("lockalarm_area"));
            alarm.put("lockalarm_phone", c.s("lockalarm_phone"));
            return alarm;
        });
        on("POST", "devices/([^/]+)/alarm_configs/([^/]+)/delete/", c -> {
            bound(c, c.p[0]);
            table("alarm_configs").remove(need(10404, "alarm_configs", "device_key", c.p[0], "id", c.p[1]));
            return new JSONObject();
        });
        // ------------ 用户组 ------------
        on("GET", "devices/([^/]+)/lockgroups/", c -> {
            bound(c, c.p[0]);
            return rows("lockgroups", "device_key", c.p[0]);
        });
        on("GET", "devices/([^/]+)/lockgroups/with_users/", c -> {
            bound(c, c.p[0]);
            JSONArray list = new JSONArray();
            for (JSONObject group : rows("lockgroups", "device_key", c.p[0])) {
                JSONObject view = (JSONObject) group.clone();
                view.put("GroupRole", group.get("lockgroup_role"));
                view.put("lockusers", rows("lockusers", "device_key", c.p[0], "lockgroup_id", group.get("id")));
                list.add(view);
            }
            return list;
        });
        on("POST", "devices/([^/]+)/lockgroups/", c -> {
            bound(c, c.p[0]);
            if (c.s("lockgroup_name") == null || c.s("lockgroup_name").isEmpty()) throw new Fail(10400, "group name missing");
            return add("lockgroups", obj("device_key", c.p[0], "lockgroup_name", c.s("lockgroup_name"),
                    "lockgroup_avatar", fileUrl(c.s("lockgroup_avatar")), "lockgroup_role", 0, "is_virtual", false, "ext", new JSONObject(),
                    "lockgroup_seq", rows("lockgroups", "device_key", c.p[0]).size() + 1, "timestamp_ms", String.valueOf(System.currentTimeMillis())));
        });
        on("POST", "devices/([^/]+)/lockgroups/([^/]+)/", c -> {
            JSONObject group = group(c, c.p[1]);
            if (c.body.containsKey("lockgroup_name")) group.put("lockgroup_name", c.s("lockgroup_name"));
            if (c.body.containsKey("lockgroup_avatar")) group.put("lockgroup_avatar", fileUrl(c.s("lockgroup_avatar")));
            return group;
        });
        on("POST", "devices/([^/]+)/lockgroups/([^/]+)/delete/", c -> {
            JSONObject group = group(c, c.p[1]);
            table("lockgroups").remove(group);
            table("hijack_contacts").removeAll(rows("hijack_contacts", "lockgroup_id", group.get("id")));
            for (JSONObject user : rows("lockusers", "lockgroup_id", group.get("id"))) user.put("lockgroup_id", "");
            return new JSONObject();
        });
        // ------------ 防劫持电话 ------------
        on("GET", "devices/([^/]+)/lockgroups/([^/]+)/hijack_contacts/", c -> {
            group(c, c.p[1]);
            return rows("hijack_contacts", "lockgroup_id", c.p[1]);
        });
        on("POST", "devices/([^/]+)/lockgroups/([^/]+)/hijack_contacts/", c -> {
            group(c, c.p[1]);
            checkPhone(rows("hijack_contacts", "lockgroup_id", c.p[1]), "lockhijack_phone", c.s("lockhijack_phone"), null);
            return add("hijack_contacts", obj("device_key", c.p[0], "lockgroup_id", c.p[1], "ext", new JSONObject(),
                    "lockhijack_area", c.s("lockhijack_area"), "lockhijack_phone", c.s("lockhijack_phone")));
        });
        on("POST", "devices/([^/]+)/lockgroups/([^/]+)/hijack_contacts/([^/]+)/", c -> {
            group(c, c.p[1]);
            JSONObject contact = need(10404, "hijack_contacts", "lockgroup_id", c.p[1], "id", c.p[2]);
            checkPhone(rows("hijack_contacts", "lockgroup_id", c.p[1]), "lockhijack_phone", c.s("lockhijack_phone"), contact);
            contact.put("lockhijack_area", c.s("lockhijack_area"));
            contact.put("lockhijack_phone", c.s("lockhijack_phone"));
            return new JSONObject();
        });
        on("POST", "devices/([^/]+)/lockgroups/([^/]+)/hijack_contacts/([^/]+)/delete/", c -> {
            group(c, c.p[1]);
            table("hijack_contacts").remove(need(10404, "hijack_contacts", "lockgroup_id", c.p[1], "id", c.p[2]));
            return new JSONObject();
        });
        // ------------ 锁用户 ------------
        on("GET", "devices/([^/]+)/lockusers/", c -> {
            bound(c, c.p[0]);
            return rows("lockusers", "device_key", c.p[0]);
        });
        on("GET", "devices/([^/]+)/lockusers/with_lockgroup/", c -> {
            bound(c, c.p[0]);
            JSONArray list = new JSONArray();
            for (JSONObject user : rows("lockusers", "device_key", c.p[0])) {
                JSONObject view = (JSONObject) user.clone();
                JSONObject group = row("lockgroups", "id", user.get("lockgroup_id"));
                view.put("lockgroup", group == null ? null : obj("id", group.get("id"), "lockgroup_name", group.get("lockgroup_name"),
                        "lockgroup_role", group.get("lockgroup_role"), "lockgroup_seq", group.get("lockgroup_seq"), "timestamp", group.get("timestamp_ms")));
                list.add(view);
            }
            return list;
        });
        on("GET", "devices/([^/]+)/lockusers/lockgroup/", c -> {
            bound(c, c.p[0]);
            return groupOf(row("lockusers", "device_key", c.p[0], "lockuser_type", c.q.get("lockuser_type"),
                    "lockuser_role", c.q.get("lockuser_role"), "lockuser_seq", c.q.get("lockuser_seq")));
        });
        on("GET", "devices/([^/]+)/lockusers/([^/]+)/lockgroup/", c -> {
            bound(c, c.p[0]);
            return groupOf(need(25100, "lockusers", "device_key", c.p[0], "id", c.p[1]));
        });
        on("POST", "devices/([^/]+)/lockusers/(relate|replace)/", c -> {
            JSONObject group = group(c, c.s("lockgroup_id"));
            List<JSONObject> users = lockUsers(c);
            if ("replace".equals(c.p[1])) {
                for (JSONObject user : rows("lockusers", "lockgroup_id", group.get("id"))) user.put("lockgroup_id", "");
            }
            for (JSONObject user : users) user.put("lockgroup_id", group.get("id"));
            return new JSONObject();
        });
        on("POST", "devices/([^/]+)/lockusers/remove/", c -> {
            for (JSONObject user : lockUsers(c)) user.put("lockgroup_id", "");
            return new JSONObject();
        });
        // ------------ 开门记录, 报警记录 ------------
        on("GET", "devices/([^/]+)/records/", c -> {
            bound(c, c.p[0]);
            List<JSONObject> list = new ArrayList<>();
            List<String> types = java.util.Arrays.asList(String.valueOf(c.q.get("types")).split(","));
            for (JSONObject record : rows("records", "device_key", c.p[0])) {
                JSONObject payload = record.getJSONObject("payload");
                if (types.contains(payload.getString("MsgType")) && (c.q.get("lockuser_type") == null
                        || c.q.get("lockuser_type").equals(payload.getString("UserType")))) {
                    list.add(0, record);
                }
            }
            return page(list, "_id", c);
        });
        // ------------ 远程开门 ------------
        on("GET", "remote_open/", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject binding : rows("bindings", "enduser_key", key(c), "is_admin", true)) {
                for (JSONObject remote : rows("remote_opens", "device_key", binding.get("device_key"), "status", 2)) {
                    list.add(0, obj("remote_id", remote.get("remote_id"), "device_key", remote.get("device_key"), "status", 2, "result", 0,
                            "time", remote.get("time"), "device_alias", binding.get("device_alias"), "payload", remote.get("payload")));
                }
            }
            return list;
        });
        on("GET", "devices/([^/]+)/remote_open/([^/]+)/", c -> {
            bound(c, c.p[0]);
            return need(25200, "remote_opens", "device_key", c.p[0], "remote_id", c.p[1]);
        });
        on("POST", "devices/([^/]+)/remote_open/", c -> {
            admin(c);
            JSONObject remote = need(25200, "remote_opens", "device_key", c.p[0], "remote_id", c.s("remote_id"), "status", 2);
            LockDevice lock = mLocks.get(c.p[0]);
            if ("0".equals(c.s("operation_type"))) {
                if (lock == null || !lock.isRunning()) throw new Fail(10100, "the lock did not get the message");
                remote.put("result", lock.remoteOpen(c.s("password"), remote.getJSONObject("payload").getString("Indentifier") + "-" + c.s("remote_id")));
            }
            remote.put("status", 5);
            remote.put("time", System.currentTimeMillis() / 1000);
            return new JSONObject();
        });
        // ------------ 临时密码 ------------
        on("GET", "devices/([^/]+)/temp_passwords/", c -> {
            bound(c, c.p[0]);
            List<JSONObject> list = new ArrayList<>(rows("temp_passwords", "device_key", c.p[0]));
            java.util.Collections.reverse(list);
            JSONObject page = page(list, "id", c);
            page.put("current_size", page.getJSONArray("results").size());
            return page;
        });
        on("POST", "devices/([^/]+)/temp_passwords/(once|visitor|short_rent|loop)/", c -> {
            bound(c, c.p[0]);
            int model = java.util.Arrays.asList("once", "visitor", "short_rent", "loop").indexOf(c.p[1]);
            JSONObject ext = new JSONObject();
            if (model == 0 && rows("temp_passwords", "device_key", c.p[0], "key_model", 0).size() >= ONCE_LIMIT) {
                throw new Fail(25003, "too many once passwords");
            } else if (model == 1) {
                if (c.body.getIntValue("minutes") <= 0) throw new Fail(10400, "minutes missing");
                ext.put("minutes", c.body.getIntValue("minutes"));
            } else if (model == 2) {
                if (c.body.getLongValue("stop_ts") <= c.body.getLongValue("start_ts")) throw new Fail(25001, "stop before start");
                ext.put("start_ts", c.s("start_ts"));
                ext.put("stop_ts", c.s("stop_ts"));
            } else if (model == 3) {
                if (c.body.getIntValue("stop_hour") <= c.body.getIntValue("start_hour")) throw new Fail(25002, "stop before start");
                ext.put("start_hour", c.body.getIntValue("start_hour"));
                ext.put("stop_hour", c.body.getIntValue("stop_hour"));
                ext.put("loop_model", c.body.getIntValue("loop_model"));
            }
            return add("temp_passwords", obj("device_key", c.p[0], "key_model", model, "remark", c.s("remark"), "is_deleted", "false",
                    "temp_key", String.format("%08d", mRandom.nextInt(100000000)), "effective_time", String.valueOf(System.currentTimeMillis() / 1000), "ext", ext));
        });
        on("POST", "temp_passwords/remark/", c -> {
            JSONObject temp = need(10404, "temp_passwords", "id", c.s("temp_id"));
            bound(c, temp.getString("device_key"));
            temp.put("remark", c.s("remark"));
            return temp;
        });
    }

    // ------------ 启动, 设置 ------------

    /** Starts on a free loopback port and points the app's settings (cloud hosts, agreement host, upload host) here. */
    public CloudServer start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
        for (String host : new String[]{"mx.api.host.development", "mx.api.host.test", "mx.api.host.pressure_test"}) {
            System.setProperty(host, baseUrl());
        }
        System.setProperty("mx.solution.host", "http://127.0.0.1:" + port());
        System.setProperty("mx.qiniu.up.host", "127.0.0.1:" + port());
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ------------ 查看和准备数据 (for tests and the start) ------------

    /** The rows of a table whose fields equal the given key/value pairs, e.g. rows("lockgroups", "device_key", dk). */
    public synchronized List<JSONObject> rows(String table, Object... keyValues) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= String.valueOf(keyValues[i + 1]).equals(String.valueOf(row.get((String) keyValues[i])));
            }
            if (match) result.add(row);
        }
        return result;
    }

    public synchronized JSONObject row(String table, Object... keyValues) {
        List<JSONObject> rows = rows(table, keyValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The last SMS code sent to a phone. */
    public synchronized String lastCode(String phone) {
        return mCodes.get(phone);
    }

    /** The bytes uploaded under a key. */
    public synchronized byte[] file(String key) {
        return mFiles.get(key);
    }

    /** Registers a user as the register call does; the password is the MD5 the app sends. Returns the user row. */
    public synchronized JSONObject addUser(String area, String phone, String md5Password) {
        return addUser(area, phone, md5Password, null);
    }

    /** Ends every session, as when tokens expire. */
    public synchronized void expireTokens() {
        mAccessTokens.clear();
        mRefreshTokens.clear();
    }

    public synchronized JSONObject addBanner(String picUrl, String action, String param) {
        return add("banners", obj("pic_url", picUrl, "action", action, "param", param));
    }

    public synchronized JSONObject addProduct(String productKey, String name, String pic, JSONObject config) {
        return add("products", obj("product_key", productKey, "product_name", name, "pic", pic, "config", config,
                "category", "door_lock", "is_active", true, "is_deleted", "false", "ext", new JSONObject()));
    }

    public synchronized void putAgreement(String appKey, String html) {
        mAgreements.put(appKey, html);
    }

    // ------------ 设备那边 (called by LockDevice) ------------

    /** The lock registers the app's bind_code: it is bound to that user (as admin if it has none). */
    synchronized boolean registerDevice(LockDevice lock, String bindCode, String enduserKey) {
        if (row("users", "enduser_key", enduserKey) == null) {
            System.out.println("[cloud] lock " + lock.deviceKey + " registered an unknown user " + enduserKey);
            return false;
        }
        mLocks.put(lock.deviceKey, lock);
        JSONObject device = row("devices", "device_key", lock.deviceKey);
        if (device == null) {
            JSONObject product = row("products", "product_key", lock.productKey);
            device = add("devices", obj("device_key", lock.deviceKey, "product_key", lock.productKey, "identifier", lock.identifier,
                    "wifi_ver", lock.wifiVersion, "device_nickname", product == null ? lock.productKey : product.get("product_name"),
                    "product_pic", product == null ? null : product.get("pic"), "product_id", product == null ? null : product.get("id"),
                    "app_key", row("users", "enduser_key", enduserKey).get("app_key"), "props", new JSONObject(), "ext", new JSONObject()));
        }
        mBindCodes.put(bindCode, lock.deviceKey);
        if (row("bindings", "device_key", lock.deviceKey, "enduser_key", enduserKey) == null) {
            bind(device, enduserKey, row("bindings", "device_key", lock.deviceKey, "is_admin", true) == null);
        }
        report(lock);
        return true;
    }

    /** The lock's state (battery, door, main lock) as the snapshot of its device. */
    synchronized void report(LockDevice lock) {
        JSONObject device = row("devices", "device_key", lock.deviceKey);
        if (device != null) {
            device.put("online", lock.isRunning());
            device.put("snapshot", obj("request_id", UUID.randomUUID().toString(), "update_tme", now(), "profile_version", 1,
                    "data", obj("BatteryPercentage", lock.battery, "DoorState", lock.doorState, "MainLockState", lock.mainLockState)));
        }
    }

    /** A lock event (open-door, alarm, remote-open request) with its payload fields; returns the stored row. */
    synchronized JSONObject event(LockDevice lock, String msgType, JSONObject fields) {
        JSONObject device = row("devices", "device_key", lock.deviceKey);
        JSONObject payload = obj("AppKey", device == null ? null : device.get("app_key"), "ProductKey", lock.productKey,
                "DeviceKey", lock.deviceKey, "Indentifier", lock.identifier, "MsgSeq", mNextId, "MsgType", msgType,
                "Timestamp", String.valueOf(System.currentTimeMillis() / 1000), "BatteryPercentage", lock.battery);
        payload.putAll(fields);
        report(lock);
        if ("DeviceRemoteReq".equals(msgType)) {
            payload.put("RemoteId", mNextId);
            payload.put("TotalTimes", 1);
            return add("remote_opens", obj("remote_id", mNextId, "device_key", lock.deviceKey, "status", 2, "result", false,
                    "time", System.currentTimeMillis() / 1000, "payload", payload));
        }
        JSONObject user = row("lockusers", "device_key", lock.deviceKey, "lockuser_type", payload.get("UserType"),
                "lockuser_role", payload.get("UserRole"), "lockuser_seq", payload.get("UserSeq"));
        JSONObject group = user == null ? null : row("lockgroups", "id", user.get("lockgroup_id"));
        payload.put("GroupRole", group == null ? 0 : group.get("lockgroup_role"));
        return add("records", obj("_id", String.valueOf(mNextId), "topic", "device/" + lock.deviceKey + "/event", "device_key", lock.deviceKey,
                "product_key", lock.productKey, "app_key", payload.get("AppKey"), "ctimestamp", System.currentTimeMillis(),
                "ltimestamp", System.currentTimeMillis(), "lockuser_id", user == null ? 0 : user.get("id"),
                "lockgroup_id", group == null ? 0 : group.get("id"), "lockgroup_name", group == null ? null : group.get("lockgroup_name"),
                "lockgroup_avatar", group == null ? null : group.get("lockgroup_avatar"), "payload", payload));
    }

    /** A user enrolled at the lock (fingerprint, card, password...). */
    synchronized JSONObject lockUserAdded(LockDevice lock, int type, int role, int seq) {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        return add("lockusers", obj("device_key", lock.deviceKey, "lockuser_type", type, "lockuser_role", role, "lockuser_seq", seq,
                "lockgroup_id", "", "timestamp", now, "timestamp_ms", now + "000", "show_timestamp", now(), "show_lockuser_seq", String.valueOf(seq)));
    }

    // ------------ 内部 ------------

    private void open(String method, String path, Handler handler) {
        mRoutes.add(new Object[]{method, Pattern.compile("/api/v1/" + path), false, handler});
    }

    private void on(String method, String path, Handler handler) {
        mRoutes.add(new Object[]{method, Pattern.compile("/api/v1/" + path), true, handler});
    }

    private void serve(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.ex = ex;
        c.raw = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getRawPath();
        Object answer = null;
        synchronized (this) {
            try {
                answer = new Raw(404, "text/plain", "no such path");
                if ("POST".equals(ex.getRequestMethod()) && "/".equals(path)) {
                    answer = upload(c);
                } else if (path.startsWith("/agreements/") && mAgreements.containsKey(path.substring(12).replace(".html", ""))) {
                    answer = new Raw(200, "text/html;charset=utf-8", mAgreements.get(path.substring(12).replace(".html", "")));
                } else if (path.startsWith("/files/") && mFiles.containsKey(path.substring(7))) {
                    answer = new Raw(200, "application/octet-stream", mFiles.get(path.substring(7)));
                }
                for (Object[] route : mRoutes) {
                    Matcher m = ((Pattern) route[1]).matcher(path);
                    if (route[0].equals(ex.getRequestMethod()) && m.matches()) {
                        c.p = new String[m.groupCount()];
                        for (int i = 0; i < c.p.length; i++) c.p[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
                        String query = ex.getRequestURI().getRawQuery();
                        for (String pair : query == null ? new String[0] : query.split("&")) {
                            String[] kv = pair.split("=", 2);
                            c.q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                        }
                        c.body = c.raw.length == 0 ? new JSONObject() : JSON.parseObject(new String(c.raw, StandardCharsets.UTF_8));
                        if ((Boolean) route[2]) {
                            String enduserKey = mAccessTokens.get(token(c));
                            if (enduserKey == null) throw new Fail(10401, "token no longer valid");
                            c.user = row("users", "enduser_key", enduserKey);
                        }
                        answer = obj("code", "0", "message", "success", "data", ((Handler) route[3]).handle(c));
                        break;
                    }
                }
            } catch (Fail f) {
                answer = obj("code", String.valueOf(f.code), "message", f.getMessage(), "data", null);
            } catch (Exception e) {
                answer = obj("code", "10400", "message", "bad request: " + e, "data", null);
            }
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json;charset=utf-8", JSON.toJSONString(answer));
        System.out.println("[cloud] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                + (answer instanceof JSONObject ? ((JSONObject) answer).get("code") : String.valueOf(raw.status)));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        ex.getResponseBody().write(raw.bytes);
        ex.close();
    }

    /** The Qiniu form upload: multipart fields token, key and file; the token must be one this server issued. */
    private Raw upload(Call c) throws IOException {
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null || !type.contains("boundary=") ? "-" : type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        for (String part : new String(c.raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split > 0 && name.find() && name.start() < split) {
                fields.put(name.group(1), part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()));
            }
        }
        // Qiniu itself verifies the upload token's signature and its put policy. This stub only
        // checks that the token is one its upload/token route stored.
        if (fields.get("token") == null || row("upload_tokens", "token", fields.get("token")) == null) {
            return new Raw(401, "application/json", "{\"error\":\"bad token\"}");
        }
        String key = fields.containsKey("key") ? new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : UUID.randomUUID().toString();
        byte[] bytes = fields.containsKey("file") ? fields.get("file").getBytes(StandardCharsets.ISO_8859_1) : new byte[0];
        mFiles.put(key, bytes);
        // Qiniu returns the content's etag as hash. This stub returns the hex of Java's
        // Arrays.hashCode of the bytes instead, so the value matches nothing Qiniu would give for
        // the same file.
        return new Raw(200, "application/json", obj("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(bytes))).toJSONString());
    }

    private JSONObject sms(String area, String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        System.out.println("[cloud SMS] to +" + area + " " + phone + ": your verification code is " + code);
        return new JSONObject();
    }

    private JSONObject checkCode(Call c) throws Fail {
        if (c.s("pin") == null || !c.s("pin").equals(mCodes.get(c.s("phone")))) throw new Fail(11050, "verification code wrong or expired");
        return new JSONObject();
    }

    private JSONObject addUser(String area, String phone, String md5Password, Call c) {
        return add("users", obj("area", area, "phone", phone, "username", phone, "password", md5Password, "enduser_key", UUID.randomUUID().toString().replace("-", ""),
                "nickname", phone, "avatar", "", "lang", "zh-hans", "region", "cn", "gender", 0, "role", 0, "is_active", true,
                "client_open", true, "mqtt_password", UUID.randomUUID().toString(), "ext", new JSONObject(),
                "app_key", c == null ? null : c.ex.getRequestHeaders().getFirst("X-App-Key")));
    }

    private JSONObject login(JSONObject user) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        mAccessTokens.put(access, user.getString("enduser_key"));
        mRefreshTokens.put(refresh, new String[]{access, user.getString("enduser_key")});
        user.put("last_login", now());
        return obj("access_token", access, "refresh_token", refresh, "user_key", user.get("enduser_key"));
    }

    private JSONObject userView(JSONObject user) {
        JSONObject view = (JSONObject) user.clone();
        view.remove("password");
        return view;
    }

    private JSONObject bindPush(Call c, String osKey) {
        c.user.put("client_id", c.s("client_id"));
        c.user.put("client_os", c.s(osKey));
        return new JSONObject();
    }

    /** An uploaded key becomes the address this server serves it at; anything else stays as sent. */
    private String fileUrl(String value) {
        return value != null && mFiles.containsKey(value) ? baseUrl() + "files/" + value : value;
    }

    private JSONObject bind(JSONObject device, String enduserKey, boolean admin) {
        return add("bindings", obj("device_key", device.get("device_key"), "device_id", device.get("id"), "enduser_key", enduserKey,
                "is_admin", admin, "device_alias", device.get("device_nickname")));
    }

    private JSONObject detail(JSONObject binding) {
        JSONObject view = (JSONObject) row("devices", "device_key", binding.get("device_key")).clone();
        view.put("device_alias", binding.get("device_alias"));
        view.put("is_admin", binding.get("is_admin"));
        return view;
    }

    /** The caller's binding to the device, or 17014 (the device has been unbound). */
    private JSONObject bound(Call c, String deviceKey) throws Fail {
        return need(17014, "bindings", "device_key", deviceKey, "enduser_key", key(c));
    }

    private JSONObject admin(Call c) throws Fail {
        JSONObject binding = bound(c, c.p[0]);
        if (!binding.getBooleanValue("is_admin")) throw new Fail(10403, "only the lock's admin may do this");
        return binding;
    }

    private JSONObject group(Call c, String groupId) throws Fail {
        bound(c, c.p[0]);
        return need(25101, "lockgroups", "device_key", c.p[0], "id", groupId);
    }

    private List<JSONObject> lockUsers(Call c) throws Fail {
        bound(c, c.p[0]);
        List<JSONObject> users = new ArrayList<>();
        for (Object id : c.body.getJSONArray("lockuser_ids")) users.add(need(25100, "lockusers", "device_key", c.p[0], "id", id));
        return users;
    }

    private JSONObject groupOf(JSONObject user) {
        JSONObject group = user == null ? null : row("lockgroups", "id", user.get("lockgroup_id"));
        return obj("has_group", group != null, "lockgroup_id", group == null ? "" : group.get("id"),
                "lockgroup_name", group == null ? "" : group.get("lockgroup_name"));
    }

    /** 25050 when the phone is already listed, 25051 when the list is full. */
    private void checkPhone(List<JSONObject> rows, String key, String phone, JSONObject self) throws Fail {
        for (JSONObject row : rows) {
            if (row != self && String.valueOf(phone).equals(row.getString(key))) throw new Fail(25050, "phone already listed");
        }
        if (self == null && rows.size() >= PHONE_LIMIT) throw new Fail(25051, "too many phones");
    }

    /** Newest first: the rows after end_id (all when it is empty), page_size of them; end_id "0" means the last page. */
    private JSONObject page(List<JSONObject> newestFirst, String idKey, Call c) {
        String endId = c.q.get("end_id");
        int size = c.q.get("page_size") == null ? 20 : Integer.parseInt(c.q.get("page_size"));
        List<JSONObject> results = new ArrayList<>();
        boolean more = false;
        for (JSONObject row : newestFirst) {
            if (endId == null || endId.isEmpty() || endId.equals("0") || Long.parseLong(row.getString(idKey)) < Long.parseLong(endId)) {
                if (results.size() == size) {
                    more = true;
                    break;
                }
                results.add(row);
            }
        }
        return obj("start_id", results.isEmpty() ? "0" : results.get(0).get(idKey),
                "end_id", more ? results.get(results.size() - 1).get(idKey) : "0", "results", results);
    }

    private JSONObject need(int code, String table, Object... keyValues) throws Fail {
        JSONObject row = row(table, keyValues);
        if (row == null) throw new Fail(code, table + " not found");
        return row;
    }

    private List<JSONObject> table(String name) {
        List<JSONObject> table = mTables.get(name);
        if (table == null) mTables.put(name, table = new ArrayList<>());
        return table;
    }

    private JSONObject add(String table, JSONObject row) {
        if (!row.containsKey("id")) row.put("id", String.valueOf(mNextId));
        mNextId++;
        row.put("created_at", now());
        row.put("updated_at", row.get("created_at"));
        table(table).add(row);
        return row;
    }

    private String key(Call c) {
        return c.user.getString("enduser_key");
    }

    private static String token(Call c) {
        String auth = c.ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Token ") ? auth.substring(6) : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
