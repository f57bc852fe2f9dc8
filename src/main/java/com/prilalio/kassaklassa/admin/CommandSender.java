/*
 * Sends one command to the server and delivers its reply. send() runs the blocking HTTP exchange
 * on A.getExecutor(). The first attempt reuses the stored auth token; otherwise authorize() takes
 * a Google ID token through silent sign-in and exchanges it at /api/auth for a new auth token kept
 * in State. The command is then posted as JSON to /api/svc, and a 401 on the first attempt retries
 * once after a fresh authorization. The parsed Msg, or null on any failure, reaches reply(), which
 * calls the caller's OnReply and then HttpConnection.onCommandReply.
 */
package com.prilalio.kassaklassa.admin;

import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmErrorLogCommand;
import com.solrevia.data.msg.Msg;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultLogin;
import com.prilalio.kassaklassa.BuildConfig;
import com.prilalio.kassaklassa.R;

import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bson.internal.Base64;

public class CommandSender {
    private final HttpConnection httpConnection;
    private final MyApplication myApplication;
    private final State state;
    /**
     * Public so HttpConnection can key its in-flight map by command.id.
     */
    public final Command command;
    private final OnReply onReply;
    /**
     * When true, showError stays silent unless the call is forced.
     */
    final boolean inBackground;


    /**
     * Derived once when the class loads. It stays null if the derivation below throws;
     * makeConnection's cipher init then fails and the Key1/Key2 headers are left out.
     */
    private static SecretKey secret = null;

    static {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // PBKDF2 with 371 iterations yields a 256-bit key, whose raw bytes are rewrapped as an
            // AES key.
            KeySpec spec = new PBEKeySpec(C.PWD, C.SALT, 371, 256);
            SecretKey tmp = factory.generateSecret(spec);
            secret = new SecretKeySpec(tmp.getEncoded(), "AES");
        } catch (Exception e) {
        }
    }

    CommandSender(HttpConnection httpConnection, Command command, OnReply onReply, boolean inBackground) {
        this.httpConnection = httpConnection;
        this.myApplication = httpConnection.myApplication;
        this.state = myApplication.getState();
        this.command = command;
        this.onReply = onReply;
        this.inBackground = inBackground;
    }


    /**
     * Blocks on silent Google sign-in, so it must not run on the main thread; it is reached only
     * through send(boolean) on the worker executor. It also stores the account's email and display
     * name in State. On failure it logs the user out and returns null, which authorize() turns
     * into a DataException.
     */
    private String getGoogleIdToken() {
        try {
            Task<GoogleSignInAccount> task = A.getGoogleSignInClient(myApplication).silentSignIn();
            GoogleSignInAccount account = Tasks.await(task);
            state.setGoogleAccount(account.getEmail(), account.getDisplayName());
            return account.getIdToken();
        }
        catch (ExecutionException | InterruptedException e) {
            myApplication.logout();
            return null;
        }
    }

    /**
     * Adds the caller's headers, the JSON content type, the timestamp headers and 20 s timeouts.
     * The body is written as UTF-8 only when it is non-empty, so a GET such as /api/auth sends no
     * body.
     */
    private HttpURLConnection makeConnection(String url, String method, Map<String, String> headers, String body) throws IOException {
        URL obj = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) obj.openConnection();
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            connection.setRequestProperty(h.getKey(), h.getValue());
        }
        connection.setRequestProperty("content-type", "application/json; charset=utf-8");
        // Encrypted current timestamp and its IV are sent as request headers
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secret);
            AlgorithmParameters params = cipher.getParameters();
            byte[] iv = params.getParameterSpec(IvParameterSpec.class).getIV();
            // The plaintext is the current epoch milliseconds as decimal text, encrypted under the
            // IV the cipher chose during init.
            connection.setRequestProperty("Key1", Base64.encode(cipher.doFinal(String.valueOf(System.currentTimeMillis()).getBytes(A.UTF8()))));
            connection.setRequestProperty("Key2", Base64.encode(iv));
        } catch (Exception e) {
        }
        // Expiry of either timeout surfaces as SocketTimeoutException in send(boolean).
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        if (!A.isEmpty(body)) {
            connection.setDoOutput(true);
            PrintStream out = new PrintStream(connection.getOutputStream(), true, A.UTF8().name());
            out.print(body);
        }
        return connection;
    }

    /**
     * Clears the old auth token before requesting a new one, so a refused or failed login leaves
     * none stored. Returns true only when the server answers ok. A server refusal shows its
     * message and a network failure shows no_connection; both return false. A missing Google token
     * throws DataException instead.
     */
    boolean authorize() throws DataException {
        String googleToken = getGoogleIdToken();
        if (A.isEmpty(googleToken))
            throw new DataException();
        try {
            state.setAuthToken(null);
            Map<String, String> headers = new HashMap<>();
            headers.put("GoogleIdToken", googleToken);
            headers.put("PhoneModel", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
            headers.put("AndroidVersion", String.valueOf(Build.VERSION.SDK_INT));
            HttpURLConnection connection = makeConnection(C.serverUrl() + "/api/auth", "GET", headers, null);
            String json = A.readStream(connection.getInputStream());
            ResultLogin resultLogin = A.tryUnpackFromJson(json, ResultLogin.class);
            if (resultLogin != null) {
                if (resultLogin.ok) {
                    state.setAuthToken(resultLogin.authToken);
                    return true;
                } else if (!A.isEmpty(resultLogin.message)) {
                    myApplication.showMessage(resultLogin.message, true);
                }
            }
        } catch (IOException e) {
            showError(R.string.no_connection, false);
        }
        return false;
    }

    void send() {
        // The listener is added without an executor, so reply runs on the main thread once the
        // worker finishes.
        Tasks.call(A.getExecutor(), () -> send(true)).addOnCompleteListener(this::reply);
    }

    private Msg send(boolean isFirstAttempt) {
        try {
            // && binds tighter than ||, so a first attempt with a stored token skips authorize().
            // A retry, or a first attempt without a token, authorizes first, and a false result
            // skips the request and returns null.
            if (isFirstAttempt && !A.isEmpty(state.getAuthToken()) || authorize()) {
                command.commandUserId = state.userData().userId;
                command.appVersionCode = BuildConfig.VERSION_CODE;
                Map<String, String> headers = new HashMap<>();
                headers.put("AuthHeader", state.getAuthToken());
                HttpURLConnection connection = makeConnection(C.serverUrl() + "/api/svc", "POST", headers, command.toJson());
                if (connection.getResponseCode() == 200) {
                    String json = A.readStream(connection.getInputStream());
                    return Msg.fromJson(json);
                }
                else if (isFirstAttempt && connection.getResponseCode() == 401) {
                    return send(false);
                }
                else if (connection.getResponseCode() == 503) {
                    showError(R.string.no_connection, false);
                }
                else {
                    showError(R.string.connection_error, false);
                }
            }
        } catch (SocketTimeoutException e) {
            showError(R.string.command_timeout, true);
        } catch (IOException e) {
            // Forced, so a lost connection is reported even for background commands.
            showError(R.string.no_connection, true, true);
        } catch (DataException e) {
            // The error report is a command too: when it fails the same way, reporting it again
            // would loop.
            if (!(command instanceof AdmErrorLogCommand))
                myApplication.onDataError(e);
        }
        return null;
    }

    void showError(int messageID, boolean asToast) {
        showError(messageID, asToast, false);
    }

    /**
     * Toasts are posted to the UI executor because this is called from the worker thread.
     */
    void showError(int messageID, boolean asToast, boolean forced) {
        if (!this.inBackground || forced) {
            if (asToast) {
                Tasks.call(A.getUIExecutor(), () -> {
                    Toast.makeText(myApplication, messageID, Toast.LENGTH_SHORT).show();
                    return null;
                });
            } else {
                myApplication.showMessage(myApplication.getString(messageID), true);
            }
        }
    }

    /**
     * A failed task, or a Msg that is not a Result, yields a CSResult with a null result. The
     * caller's callback runs before HttpConnection removes the sender and reacts to the reply.
     */
    void reply(Task<Msg> task) {
        Msg msg = task.isSuccessful() ? task.getResult() : null;
        Result result = (msg instanceof Result) ? (Result) msg : null;
        CSResult csResult = new CSResult(command, result, inBackground);
        if (onReply != null) {
            onReply.onReply(csResult);
        }
        httpConnection.onCommandReply(this, csResult);
    }

    public interface OnReply {
        void onReply(CSResult cmdResult);
    }

}
