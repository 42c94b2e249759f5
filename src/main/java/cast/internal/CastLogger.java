/*
 * Writes messages to the Android log under one tag, optionally prefixed with "[prefix] ". Error,
 * warning and info messages are always written, debug messages pass through isDebugLoggable, and
 * verbose messages need a non-user build, a tag of at most 23 characters and Log.isLoggable at
 * VERBOSE. Every log method formats through formatMessage, and the only mutable state is
 * debugEnabled, which enableDebug sets and nothing resets.
 */
package cast.internal;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * A simple logger with a tag and an optional message prefix.
 */
@gmsannotation.SdkApi
public class CastLogger {
    
    @NonNull
    public final String tag;
    public final String prefix;
    public final boolean tagValid;
    public boolean debugEnabled;
    
    /**
     * Constructs CastLogger with a specific tag.
     *
     * @param tag The tag to use
     */
    @gmsannotation.SdkApi
    public CastLogger(@NonNull String tag) {
        this(tag, null);
    }
    
    /**
     * Any Build.TYPE other than exactly "user", such as "userdebug" or "eng", counts as a debug
     * build.
     */
    public static final boolean isDebugBuild() {
        return !Build.TYPE.equals("user");
    }
    
    @gmsannotation.SdkApi
    public void logDebug(@NonNull String message,
            @NonNull Object... args) {
        if (isDebugLoggable()) {
            Log.d(tag, formatMessage(message, args));
        }
    }
    
    @gmsannotation.SdkApi
    public void logDebugWithThrowable(
            @NonNull Throwable throwable, 
            @NonNull String message, 
            @NonNull Object... args
            ) {
        if (isDebugLoggable()) {
            Log.d(tag, formatMessage(message, args), throwable);
        }
    }
    
    @gmsannotation.SdkApi
    public void logError(
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.e(tag, formatMessage(message, args));
    }
    
    @gmsannotation.SdkApi
    public void logErrorWithThrowable(
            @NonNull Throwable throwable, 
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.e(tag, formatMessage(message, args), throwable);
    }
    
    @gmsannotation.SdkApi
    public void logInfo(
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.i(tag, formatMessage(message, args));
    }
    
    @gmsannotation.SdkApi
    public void logInfoWithThrowable(
            @NonNull Throwable throwable, 
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.i(tag, formatMessage(message, args), throwable);
    }
    
    /**
     * Unlike the debug methods, this ignores debugEnabled, so enableDebug never makes verbose
     * messages appear.
     */
    @gmsannotation.SdkApi
    public void logVerbose(
            @NonNull String message, 
            @NonNull Object... args
            ) {
        if (isDebugBuild() && tagValid && Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, formatMessage(message, args));
        }
    }
    
    @gmsannotation.SdkApi
    public void logWarning(
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.w(tag, formatMessage(message, args));
    }
    
    @gmsannotation.SdkApi
    public void logWarningWithThrowable(
            @NonNull Throwable throwable, 
            @NonNull String message, 
            @NonNull Object... args
            ) {
        Log.w(tag, formatMessage(message, args), throwable);
    }
    
    /**
     * Formatting with Locale.ROOT keeps numbers the same on every device; for example prefix
     * "Cast", message "x=%d" and args {5} give "[Cast] x=5". With no args the message is used as
     * is, so a literal % needs no escaping.
     */
    @NonNull
    public final String formatMessage(
            @NonNull String message, 
            @NonNull Object... args
            ) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        String prefix = this.prefix;
        // An empty or null prefix produces no bracket part, and the message is returned without
        // concatenation.
        String temp = TextUtils.isEmpty(prefix) ? "" : String.format("[%s] ", prefix);
        return !TextUtils.isEmpty(temp) ? temp.concat(String.valueOf(message)) : message;
    }
    
    // The argument is ignored; debug logging is always switched on.
    public final void enableDebug(boolean enabled) {
        this.debugEnabled = true;
    }
    
    /**
     * On a user build this is always false; otherwise it is true once debugEnabled is set, or when
     * the tag fits and Log.isLoggable allows DEBUG. With a tag longer than 23 characters, only
     * enableDebug can turn debug output on.
     */
    public final boolean isDebugLoggable() {
        if (isDebugBuild()) {
            if (!this.debugEnabled && (!this.tagValid || !Log.isLoggable(this.tag, Log.DEBUG))) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public CastLogger(@NonNull String tag, @NonNull String prefix) {
        boolean validTag = false;
        // The tag is checked before any field is assigned; the prefix is stored without any check.
        gmsclient.Checks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.prefix = prefix;
        // Log tags longer than 23 characters are not checked with Log.isLoggable
        if (tag.length() <= 23) {
            validTag = true;
        }
        this.tagValid = validTag;
        this.debugEnabled = false;
    }
    
}
