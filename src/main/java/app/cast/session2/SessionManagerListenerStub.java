/*
 * Receives incoming binder transactions for a session manager listener and turns each transaction
 * code into a call on the matching SessionManagerListenerApi method. c reads the arguments from
 * the request parcel in a fixed order, calls the abstract callback, then writes the reply.
 * Subclasses supply the callbacks themselves.
 */
package app.cast.session2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.j1_2;

import wrapper.ObjectWrapper;

public abstract class SessionManagerListenerStub extends com.google.android.gms.internal.cast.k0_2 implements SessionManagerListenerApi {
    public SessionManagerListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    @Override
    public final boolean c(int code, final Parcel parcel, final Parcel parcel2, final int n) throws RemoteException {
        switch (code) {
            case 1: {
                // For code 1, writeNoException is written before the wrapper, so the caller reads
                // the status first and the binder after it.
                final ObjectWrapper wrapped = this.getWrappedListener();
                parcel2.writeNoException();
                j1_2.e(parcel2, wrapped);
                break;
            }
            case 2: {
                // The session arrives as a strong binder and is turned into an ObjectWrapper;
                // arguments must be read in the same order the sender wrote them.
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // j1_2.b runs on the request once all arguments are read, before the callback.
                j1_2.b(parcel);
                this.onSessionStarting(session);
                // writeNoException comes after the callback, so if the callback throws, no success
                // status is written to the reply.
                parcel2.writeNoException();
                break;
            }
            case 3: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final String string = parcel.readString();
                j1_2.b(parcel);
                this.onSessionStarted(session, string);
                parcel2.writeNoException();
                break;
            }
            case 4: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // Cases 4, 6, 9 and 10 share one layout: a binder followed by an int read with
                // readInt.
                final int value = parcel.readInt();
                j1_2.b(parcel);
                this.onSessionStartFailed(session, value);
                parcel2.writeNoException();
                break;
            }
            case 5: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                j1_2.b(parcel);
                this.onSessionEnding(session);
                parcel2.writeNoException();
                break;
            }
            case 6: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int value = parcel.readInt();
                j1_2.b(parcel);
                this.onSessionEnded(session, value);
                parcel2.writeNoException();
                break;
            }
            case 7: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final String string = parcel.readString();
                j1_2.b(parcel);
                this.onSessionResuming(session, string);
                parcel2.writeNoException();
                break;
            }
            case 8: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // The resumed flag is read through j1_2.f rather than readInt, right after the
                // binder.
                final boolean flag = j1_2.f(parcel);
                j1_2.b(parcel);
                this.onSessionResumed(session, flag);
                parcel2.writeNoException();
                break;
            }
            case 9: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int value = parcel.readInt();
                j1_2.b(parcel);
                this.onSessionResumeFailed(session, value);
                parcel2.writeNoException();
                break;
            }
            case 10: {
                final ObjectWrapper session = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int value = parcel.readInt();
                j1_2.b(parcel);
                this.onSessionSuspended(session, value);
                parcel2.writeNoException();
                break;
            }
            case 11: {
                // Reports the version this listener was built against.
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                break;
            }
            // Returns false for any code outside 1 to 11, which this method leaves unhandled.
            default:
                return false;
        }
        return true;
    }
}
