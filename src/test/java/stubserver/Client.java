package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.prilalio.kassaklassa.admin.C;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.Msg;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultLogin;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Talks to a StubServer over HTTP as the app's CommandSender does. */
class Client {
    final int port;
    final String email;
    final String name;
    String token;

    Client(int port, String email, String name) {
        this.port = port;
        this.email = email;
        this.name = name;
    }

    /** Signs in through the Google sign-in stand-in, as the app does. */
    static Task<GoogleSignInAccount> signIn(String email, String name) {
        System.setProperty("signin.email", email);
        System.setProperty("signin.name", name);
        return GoogleSignIn.getClient(null, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(C.GOOGLE_CLIENT_ID).requestEmail().build()).silentSignIn();
    }

    ResultLogin login() throws Exception {
        return login(signIn(email, name).getResult().getIdToken());
    }

    ResultLogin login(String idToken) throws Exception {
        HttpURLConnection c = open("/api/auth", System.currentTimeMillis(), Map.of("GoogleIdToken", idToken), null);
        ResultLogin result = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), UTF_8), ResultLogin.class);
        token = result.authToken;
        return result;
    }

    @SuppressWarnings("unchecked")
    <T extends Result> T send(Command command) throws Exception {
        HttpURLConnection c = open("/api/svc", System.currentTimeMillis(), Map.of("AuthHeader", token), command.toJson());
        assertEquals(200, c.getResponseCode());
        return (T) Msg.fromJson(new String(c.getInputStream().readAllBytes(), UTF_8));
    }

    /** A request with Key1/Key2 made from the given time, as CommandSender.makeConnection does. */
    HttpURLConnection open(String path, long time, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        headers.forEach(c::setRequestProperty);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(C.PWD, C.SALT, 371, 256)).getEncoded();
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        c.setRequestProperty("Key1", Base64.getEncoder().encodeToString(cipher.doFinal(String.valueOf(time).getBytes(UTF_8))));
        c.setRequestProperty("Key2", Base64.getEncoder().encodeToString(cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV()));
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        return c;
    }
}
