/*
 * Reads a class invite link with the path kassa/welcome and the query parameters classId and wlk
 * into a class id and key, and tracks whether it has been sent. A link is usable when the key is
 * non-empty and the class id parses as an ObjectId. check then turns away links to a class the
 * user is already an active member of, showing a toast for that case or for a malformed link.
 */
package com.prilalio.kassaklassa.admin;

import android.net.Uri;
import android.widget.Toast;

import com.prilalio.kassaklassa.R;

import org.bson.types.ObjectId;

public class WelcomeLink {
    public enum SendStatus {NotSent, Sent, Success}
    /**
     * All fields are null, so isEmpty is true; State starts with this value.
     */
    public static final WelcomeLink EMPTY = new WelcomeLink();

    private WelcomeLink() {}

    public SendStatus sendStatus = SendStatus.NotSent;
    public Uri uri;
    public String classId;
    public String key;

    /**
     * Any URI is kept, but classId and key are filled only when the first two path segments are
     * kassa and welcome, in any case. Any other URI gives a non-empty link that fails ok, so check
     * reports it as wrong.
     */
    public WelcomeLink(Uri uri) {
        this.uri = uri;
        if (uri != null && uri.getPathSegments().size() > 1) {
            String pathPart1 = uri.getPathSegments().get(0);
            String pathPart2 = uri.getPathSegments().get(1);
            if ("kassa".equalsIgnoreCase(pathPart1) && "welcome".equalsIgnoreCase(pathPart2)) {
                this.classId = uri.getQueryParameter("classId");
                this.key = uri.getQueryParameter("wlk");
            }
        }
    }

    public WelcomeLink(String classId, String key) {
        this.classId = classId;
        this.key = key;
    }

    /**
     * Returns null when classId is null or is not a valid ObjectId string.
     */
    public ObjectId getClassId() {
        try {
            return new ObjectId(classId);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean ok() {
        return !A.isEmpty(key) && getClassId() != null;
    }

    /**
     * Returns true only for a non-empty, unsent, well-formed link to a class the user is not
     * actively in. It does not change sendStatus.
     */
    public boolean check(MyApplication myApplication) {
        if (!isEmpty() && sendStatus == SendStatus.NotSent) {
            if (ok()) {
                State state = myApplication.getState();
                if (state.isMyClass(getClassId())) {
                    Toast.makeText(myApplication, R.string.already_in_class, Toast.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            } else {
                Toast.makeText(myApplication, R.string.wrong_welcome_link, Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return key == null && classId == null && uri == null;
    }

    @Override
    public String toString() {
        // Rebuilds the link from classId and key; a null field is printed as "null".
        return String.format("https://school-fund.example/kassa/welcome?classId=%s&wlk=%s", classId, key);
    }
}
