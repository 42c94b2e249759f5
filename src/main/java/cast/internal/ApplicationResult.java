/*
 * Holds the outcome of connecting to a receiver application: a Status plus the metadata,
 * application name, session id and launched flag. All five are set once in the constructor and
 * never changed, and each interface getter returns its field as stored, with no null checks.
 */
package cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

public final class ApplicationResult
        implements com.google.android.gms.cast.a_2.a_3 {
    
    public final ApplicationMetadata applicationMetadata;
    public final String applicationName;
    public final String sessionId;
    public final Status status;
    public final boolean wasLaunched;
    
    public ApplicationResult(
            Status status, 
            ApplicationMetadata applicationMetadata, 
            String applicationName, 
            String sessionId, 
            boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.applicationName = applicationName;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }
    
    @Override
    public final String getSessionId() {
        return this.sessionId;
    }
    
    @Override
    public final Status getStatus() {
        return this.status;
    }
    
    /**
     * The short-named accessors map as l to wasLaunched, p to applicationName and r to
     * applicationMetadata; swapping a return here changes what callers of the interface see.
     */
    @Override
    public final boolean l() {
        return this.wasLaunched;
    }
    
    @Override
    public final String p() {
        return this.applicationName;
    }
    
    @Override
    public final ApplicationMetadata r() {
        return this.applicationMetadata;
    }
    
}
