/*
 * Stand-in for the maker's two servers, which can't be had here: region-server.example (states and
 * districts, served for real from regions.txt) and app-server.example (the dealer sign-in, a plain
 * stand-in over dealers.txt). It listens on 127.0.0.1:443 over HTTPS with the certificate that
 * pom.xml makes, and surefire starts it as a run listener before the tests and the start run.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StandInServer extends RunListener {
    private static final Path DIR = Paths.get(System.getProperty("stubs.dir", "stubs"));
    private static HttpsServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/PanServ", StandInServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(eq < 0 ? pair : pair.substring(0, eq),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String op = query.getOrDefault("op", "");
        String answer;
        if (op.equals("GETSTATE")) {
            answer = states();
        } else if (op.equals("GETDIST")) {
            answer = districts(query.getOrDefault("stte", ""));
        } else if (op.equals("ChkDLRLogin")) {
            answer = dealerLogin(query.getOrDefault("xidno", ""), query.getOrDefault("xpass", ""));
        } else {
            answer = "UNKNOWN_OP";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String states() throws IOException {
        Set<String> states = new LinkedHashSet<>();
        for (String[] row : rows("regions.txt")) {
            states.add(row[0]);
        }
        StringBuilder answer = new StringBuilder();
        for (String state : states) {
            answer.append("<STTE>").append(state).append("</STTE>");
        }
        return answer.toString();
    }

    private static String districts(String state) throws IOException {
        StringBuilder answer = new StringBuilder();
        for (String[] row : rows("regions.txt")) {
            if (row[0].equals(state)) {
                answer.append("<DCOD>").append(row[1]).append("</DCOD><DNAM>").append(row[2]).append("</DNAM>");
            }
        }
        return answer.toString();
    }

    private static String dealerLogin(String id, String password) throws IOException {
        for (String[] row : rows("dealers.txt")) {
            if (row[0].equals(id)) {
                if (row.length > 3 && row[3].equals("in use")) {
                    return "PAN_ALREADYINUSE";
                }
                if (!row[1].equals(password)) {
                    return "PAN_PASSINVALID";
                }
                return "<PAN_OK><MESG>Welcome, " + row[2] + "</MESG>";
            }
        }
        return "PAN_REGNINVALID";
    }

    private static List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }
}
