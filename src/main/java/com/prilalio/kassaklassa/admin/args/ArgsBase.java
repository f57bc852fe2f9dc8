/*
 * Keeps a payload as JSON text plus the runtime class name of the original value, so subclasses
 * can carry arbitrary arguments as strings. setArgs fills both fields, and the getArgs overloads
 * read argsJson back through A: by an explicit class, by a Type, or by the stored class name.
 */
package com.prilalio.kassaklassa.admin.args;

import com.prilalio.kassaklassa.admin.A;

import java.lang.reflect.Type;

public class ArgsBase {

    private String argsJson;
    private String argsClassName;

    public <T> T getArgs(Class<T> T) {
        return A.tryUnpackFromJson(argsJson, T);
    }

    public Object getArgs() {
        return A.tryUnpackFromJson(argsJson, argsClassName);
    }

    /**
     * Any exception during parsing is swallowed and null is returned.
     */
    public <T> T getArgs(Type type) {
        try {
            return A.Gson.fromJson(argsJson, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public <T> T getArgs(Class<T> T, T defaultValue) {
        return A.tryUnpackFromJson(argsJson, T, defaultValue);
    }

    String getArgsJson() {
        return argsJson;
    }

    String getArgsClassName() {
        return argsClassName;
    }

    /**
     * value must be non-null, since getClass() is called on it to record the class name.
     */
    public void setArgs(Object value) {
        this.argsJson = A.Gson.toJson(value);
        this.argsClassName = value.getClass().getName();
    }

    void setArgsJson(String argsJson, String argsClassName) {
        this.argsJson = argsJson;
        this.argsClassName = argsClassName;
    }
}
