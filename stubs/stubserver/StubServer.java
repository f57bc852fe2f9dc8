// Stub server: the small working replacement for the app's backend, in memory on 127.0.0.1.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilalio.kassaklassa.admin.C;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.Msg;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultLogin;
import com.solrevia.data.msg.ResultWrongCommand;
import com.solrevia.data.msg.Txt;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stub server: a stand-in for the app's backend on 127.0.0.1, with GET /api/auth (Google ID
 * token from the sign-in stand-in -> auth token) and POST /api/svc (a Command in Msg JSON -> a
 * Result). Both check Key1/Key2, the current time the app encrypts with admin.C's key.
 * Run: java stubserver.StubServer [port], default 8088.
 */
public class StubServer {
    /** How far a request's Key1 time may be from the server's clock. */
    static final long FRESH_MILLIS = 5 * 60_000L;

    public final Service service = new Service();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final SecretKey key;
    private HttpServer http;

    public StubServer() throws Exception {
        PBEKeySpec spec = new PBEKeySpec(C.PWD, C.SALT, 371, 256);
        key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
    }

    public static void main(String[] args) throws Exception {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Stub server on http://127.0.0.1:" + port);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/auth", this::auth);
        http.createContext("/api/svc", this::svc);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void auth(HttpExchange ex) throws IOException {
        if (!keysFresh(ex.getRequestHeaders())) {
            reply(ex, 403, null);
            return;
        }
        Headers h = ex.getRequestHeaders();
        String[] account = verifyIdToken(h.getFirst("GoogleIdToken"));
        if (account == null) {
            reply(ex, 200, ResultLogin.constructFailed(null, Txt.GOOGLE_AUTH_ERROR));
            return;
        }
        Integer androidVersion = null;
        try {
            androidVersion = Integer.valueOf(h.getFirst("AndroidVersion"));
        } catch (NumberFormatException e) {
        }
        service.login(account[0], account[1], h.getFirst("PhoneModel"), androidVersion);
        String token = new BigInteger(160, random).toString(36);
        tokens.put(token, account[0]);
        reply(ex, 200, ResultLogin.constructOK(null, token, account[0]));
    }

    private void svc(HttpExchange ex) throws IOException {
        if (!keysFresh(ex.getRequestHeaders())) {
            reply(ex, 403, null);
            return;
        }
        String token = ex.getRequestHeaders().getFirst("AuthHeader");
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            reply(ex, 401, null);
            return;
        }
        Msg msg = Msg.fromJson(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        reply(ex, 200, msg instanceof Command c ? service.execute(userId, c) : ResultWrongCommand.construct());
    }

    private static void reply(HttpExchange ex, int code, Result result) throws IOException {
        byte[] body = result == null ? new byte[0] : result.toJson().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Key1 = Base64(AES/CBC(current millis)), Key2 = Base64(IV); only a time close to now passes. */
    private boolean keysFresh(Headers h) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Base64.getDecoder().decode(h.getFirst("Key2"))));
            long time = Long.parseLong(new String(cipher.doFinal(Base64.getDecoder().decode(h.getFirst("Key1"))), UTF_8));
            return Math.abs(System.currentTimeMillis() - time) <= FRESH_MILLIS;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The sign-in stand-in's ID token: base64url(JSON claims) + "." + base64url(HmacSHA256 of the
     * claims part keyed with the server client id). Returns {email, name}, or null if it doesn't verify.
     */
    private static String[] verifyIdToken(String idToken) {
        try {
            // Google's own ID tokens are three-part JWTs (header, payload and signature) signed by
            // Google with RSA keys, and their verification also checks the issuer and expiry
            // claims. This stub instead takes a two-part token whose signature is an HMAC keyed
            // with the client id, and it checks only the audience claim.
            String[] parts = idToken.split("\\.");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(C.GOOGLE_CLIENT_ID.getBytes(UTF_8), "HmacSHA256"));
            if (!MessageDigest.isEqual(mac.doFinal(parts[0].getBytes(UTF_8)), Base64.getUrlDecoder().decode(parts[1])))
                return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), UTF_8)).getAsJsonObject();
            if (!C.GOOGLE_CLIENT_ID.equals(claims.get("aud").getAsString()))
                return null;
            return new String[]{claims.get("email").getAsString(), claims.get("name").getAsString()};
        } catch (Exception e) {
            return null;
        }
    }
}
