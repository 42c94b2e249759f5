/*
 * A Runnable that calls m_2.i0 on the owner's m_2 session. It then hands the stored status code to
 * each StatusListener in the list returned by m_2.w0 for that session.
 */
package app.cast.session;

import com.google.android.gms.cast.l_2;
import com.google.android.gms.cast.m_2;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifier implements Runnable
{
    public final l_2 owner;
    public final int statusCode;

    public ListenerNotifier(l_2 owner, int statusCode)
    {
        this.owner = owner;
        this.statusCode = statusCode;
    }

    @Override
    public final void run()
    {
        m_2 session = owner.a;
        // Puts the session into state 4 before the listeners hear the status code
        m_2.i0(session, 4);

        final int statusCode = this.statusCode;
        // The listener list itself is the lock, and listeners run while it is held, so a slow
        // onStatus holds up any other code that locks the same list.
        synchronized (m_2.w0(session)) {

            // The unchecked cast assumes the list holds only StatusListener objects; any other
            // element makes the cast on the next line fail.
            Iterator iter = ((List<StatusListener>) m_2.w0(session)).iterator();
            while (iter.hasNext()) {
                StatusListener listener = (StatusListener) iter.next();
                listener.onStatus(statusCode);
            }
        }
    }
}
