/*
 * Stand-in of the club's game server, which can't be reached from here: a plain replacement that lets the app
 * run and be tested. JDK only (com.sun.net.httpserver), on 127.0.0.1:80; stubs/hosts points the app's host names
 * here. Its state is in memory, seeded from stubs/members.txt, and every reply is computed from that state and the
 * request. It answers only the commands the app sends: GET .../api/Apiurl.aspx, Apiurlgame2.aspx or
 * Apiurlewallet.aspx?Mobile=<mobile>&msg=<command>%20<arg>...
 * Start it from the project's root: java stubs/ClubServer.java
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubServer implements HttpHandler {
    static final String[] PROFILE = {"Name", "Email", "Mobile", "panNo", "city", "bankacc", "accname", "bankname", "branchnm", "bankcity", "ifscode"};
    // Profile fields whose spaces the app sends as dashes
    static final List<String> TEXT = Arrays.asList("Name", "city", "accname", "bankname", "branchnm", "bankcity");
    static final Map<String, String[]> COLUMNS = new HashMap<>();
    static {
        COLUMNS.put("lastwin", new String[]{"box"});
        COLUMNS.put("member", new String[]{"login", "mobile", "Name", "Email", "panNo", "city", "bankacc", "accname", "bankname", "branchnm", "bankcity", "ifscode", "chips", "earned"});
        COLUMNS.put("pin", new String[]{"member", "PinName", "PinAmount", "Date", "PinNo", "Status"});
        COLUMNS.put("box", new String[]{"member", "Card_No", "Chips", "Date", "Status"});
        COLUMNS.put("game", new String[]{"member", "BoardNo", "StartDate", "EndDate", "Status"});
        COLUMNS.put("statement", new String[]{"member", "TransId", "Date", "Credit", "Debit", "Remark"});
        COLUMNS.put("support", new String[]{"member", "message", "branch", "franchise"});
    }

    final List<Map<String, String>> records = new ArrayList<>();

    public ClubServer(String seed) throws IOException {
        for (String line : Files.readAllLines(Paths.get(seed), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                String[] fields = line.split("\\|", -1);
                add(fields[0], Arrays.copyOfRange(fields, 1, fields.length));
            }
        }
    }

    public static HttpServer start(String seed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", new ClubServer(seed));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "stubs/members.txt");
        System.out.println("Club server stand-in listening on http://127.0.0.1:80");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The raw target: the app's "//api/..." would otherwise be read as an authority
        String target = exchange.getRequestURI().toString();
        int q = target.indexOf('?');
        Map<String, String> params = new HashMap<>();
        for (String pair : q < 0 ? new String[0] : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        boolean known = (q < 0 ? target : target.substring(0, q)).toLowerCase().matches(".*/api/apiurl(game2|ewallet)?\\.aspx");
        byte[] body = (known ? answer(params.get("Mobile"), params.get("msg")) : "Not found").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized String answer(String mobile, String msg) {
        String[] a = msg == null ? new String[]{""} : msg.trim().split(" ");
        if (a[0].equals("ChipLastwin")) {
            return rows("lastwin", null).get(0).get("box");
        }
        Map<String, String> m = a.length > 1 ? rows("member", null).stream()
                .filter(r -> r.get("login").equals(a[1]) && r.get("mobile").equals(mobile)).findFirst().orElse(null) : null;
        if (m == null) {
            return "Unknown member";
        }
        String login = a[1];
        switch (a[0]) {
            case "support":
                if (a.length < 4) {
                    return "Incomplete support request";
                }
                add("support", login, a[2], a[3], a.length > 4 ? a[4] : "");
                return "Support request No. " + rows("support", null).size() + " sent to " + a[3];
            case "PinDetails":
                return json(a[0], rows("pin", login), "PinName", "PinAmount", "Date", "Status");
            case "SMPinReport":
                return json(a[0], rows("pin", login), "PinName", "PinAmount", "PinNo", "Status");
            case "ChipsReport":
                return json(a[0], rows("box", login), "Card_No", "Chips", "Date", "Status");
            case "GameReport":
                return json(a[0], rows("game", login), "BoardNo", "StartDate", "EndDate", "Status");
            case "EwalletReport":
                return json(a[0], rows("statement", login), "TransId", "Date", "Credit", "Debit", "Remark");
            case "ChipTicket":
                return m.get("chips");
            case "ChipIncomeWallet":
                return m.get("earned");
            case "profile":
                StringBuilder xml = new StringBuilder("<Profiles><Profile>");
                for (String field : PROFILE) {
                    String value = field.equals("Mobile") ? m.getOrDefault("Mobile", m.get("mobile")) : m.get(field);
                    xml.append('<').append(field).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
                            .append("</").append(field).append('>');
                }
                return xml.append("</Profile></Profiles>").toString();
            case "EditProfile":
                if (a.length < 2 + PROFILE.length) {
                    return "Incomplete profile";
                }
                for (int i = 0; i < PROFILE.length; i++) {
                    m.put(PROFILE[i], TEXT.contains(PROFILE[i]) ? a[i + 2].replace('-', ' ') : a[i + 2]);
                }
                return "Profile of " + login + " updated";
            case "AddBox":
                return addBox(m, a);
            default:
                return "Unknown command " + a[0];
        }
    }

    String addBox(Map<String, String> m, String[] a) {
        int box, chips;
        try {
            box = Integer.parseInt(a[2]);
            chips = Integer.parseInt(a[3]);
        } catch (RuntimeException e) {
            return "Give a box and a number of chips";
        }
        int available = Integer.parseInt(m.get("chips"));
        if (box < 1 || box > 15 || chips < 1) {
            return "Choose a box from 1 to 15 and at least one chip";
        }
        if (chips > available) {
            return "Not enough chips: " + available + " available";
        }
        m.put("chips", String.valueOf(available - chips));
        add("box", a[1], String.valueOf(box), String.valueOf(chips), LocalDate.now().toString(), "Pending");
        return chips + " chips placed on box " + box + ", " + (available - chips) + " chips left";
    }

    void add(String type, String... values) {
        Map<String, String> record = new HashMap<>();
        String[] columns = COLUMNS.get(type);
        for (int i = 0; i < columns.length; i++) {
            record.put(columns[i], values[i]);
        }
        record.put("type", type);
        records.add(record);
    }

    List<Map<String, String>> rows(String type, String member) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : records) {
            if (r.get("type").equals(type) && (member == null || member.equals(r.get("member")))) {
                rows.add(r);
            }
        }
        return rows;
    }

    static String json(String key, List<Map<String, String>> rows, String... columns) {
        StringBuilder json = new StringBuilder("{\"" + key + "\":[");
        for (int i = 0; i < rows.size(); i++) {
            json.append(i == 0 ? "{" : ",{");
            for (int c = 0; c < columns.length; c++) {
                json.append(c == 0 ? "" : ",").append(quote(columns[c])).append(':').append(quote(rows.get(i).get(columns[c])));
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
